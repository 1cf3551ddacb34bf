/*
 * BaseResponseModel subclass whose data is one DataBean with a company name, a bank and a number.
 * All three are strings, so a number with leading zeros keeps them.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class TradePayeeInfo extends BaseResponseModel {

    private TradePayeeInfo.DataBean data;

    public TradePayeeInfo.DataBean getData() {
        return data;
    }

    /**
     * Holds no setters, so each field stays null unless filled by reflection.
     */
    public static class DataBean {

        private String companyName;
        private String bank;
        private String number;

        public String getCompanyName() {
            return companyName;
        }

        public String getBank() {
            return bank;
        }

        public String getNumber() {
            return number;
        }
    }
}
