/*
 * Models a response with a list of company rows plus an order string. Each row has a company name,
 * an int company id, a count, a rounded money amount and a symbol, all except the id kept as text.
 * There are no setters, so code outside the class can only read these objects.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class HomeProjectRankInfo extends BaseResponseModel {

    private HomeProjectRankInfo.DataBean data;

    public HomeProjectRankInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HomeProjectRankInfo.DataBean.ListBean> list;
        /**
         * A plain string next to the list, and nothing here reorders list according to it.
         */
        private String order;

        public List<HomeProjectRankInfo.DataBean.ListBean> getList() {
            return list;
        }

        public String getOrder() {
            return order;
        }

        public static class ListBean {

            private String companyName;
            /**
             * Count and money are strings, so summing or sorting them needs parsing first, and
             * plain string order puts "10" before "9".
             */
            private String count;
            private String roundedMoney;
            private String symbol;
            private int companyId;

            public String getCompanyName() {
                return companyName;
            }

            public String getCount() {
                return count;
            }

            public String getRoundedMoney() {
                return roundedMoney;
            }

            public String getSymbol() {
                return symbol;
            }

            public int getCompanyId() {
                return companyId;
            }
        }
    }
}
