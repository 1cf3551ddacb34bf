/*
 * Models a list of hot bid entries, each with a full project name, winning amount, company name,
 * company id and entry id, all read-only.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class SearchBidHotListInfo extends BaseResponseModel {

    private List<SearchBidHotListInfo.DataBean> data;

    public List<SearchBidHotListInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String projectAllName;
        /**
         * A double that reads 0.0 when absent and carries floating-point rounding.
         */
        private double winBidAmount;
        private String companyName;
        /**
         * Both ids are ints, so a missing one reads 0.
         */
        private int companyId;
        private int id;

        public String getProjectAllName() {
            return projectAllName;
        }

        public double getWinBidAmount() {
            return winBidAmount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getCompanyId() {
            return companyId;
        }

        public int getId() {
            return id;
        }
    }
}
