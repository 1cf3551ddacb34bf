/*
 * Response model for a company's winning bids. data carries a total count and a page of rows. Each
 * row gives a project name, amount, time and region, plus a staff member's id and name.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyBidWinningInfo extends BaseResponseModel {

    private CompanyBidWinningInfo.DataBean data;

    public CompanyBidWinningInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * totalCount is separate from list, and nothing here keeps it equal to list.size().
         */
        private int totalCount;
        private List<CompanyBidWinningInfo.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<CompanyBidWinningInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * staffId is a string while id is an int, so the two ids are compared in different
             * ways.
             */
            private String staffId;
            private int id;
            private String projectAllName;
            /**
             * winBidAmount is an int, so it holds whole numbers only and reads 0 when absent.
             * winBidTime stays an unparsed string.
             */
            private int winBidAmount;
            private String winBidTime;
            private String region;
            private String staffName;

            public String getStaffId() {
                return staffId;
            }

            public int getId() {
                return id;
            }

            public String getProjectAllName() {
                return projectAllName;
            }

            public int getWinBidAmount() {
                return winBidAmount;
            }

            public String getWinBidTime() {
                return winBidTime;
            }

            public String getRegion() {
                return region;
            }

            public String getStaffName() {
                return staffName;
            }
        }
    }
}
