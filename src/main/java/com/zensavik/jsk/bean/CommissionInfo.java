/*
 * Response model for commission figures: data holds a balance and four other amounts.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class CommissionInfo extends BaseResponseModel {

    private CommissionInfo.DataBean data;

    public CommissionInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * balance is a double and reads 0.0 when absent. The other four amounts are strings that
         * read null, so they need parsing before any arithmetic.
         */
        private double balance;
        private String totalAmount;
        private String lxmoney;
        private String fymoney;
        private String expectMoney;

        public double getBalance() {
            return balance;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getLxmoney() {
            return lxmoney;
        }

        public String getFymoney() {
            return fymoney;
        }

        public String getExpectMoney() {
            return expectMoney;
        }
    }
}
