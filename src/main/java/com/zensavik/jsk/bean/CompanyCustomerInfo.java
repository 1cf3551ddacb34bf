/*
 * Response model for a company's customers. data holds a total count and rows that each name a
 * purchaser with a logo, and carry both the purchaser's and the supplier's ids.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyCustomerInfo extends BaseResponseModel {

    private CompanyCustomerInfo.DataBean data;

    public CompanyCustomerInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CompanyCustomerInfo.DataBean.ListBean> list;
        /**
         * totalCount is kept apart from the list, with no check against its size here.
         */
        private int totalCount;

        public List<CompanyCustomerInfo.DataBean.ListBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public static class ListBean {

            private String logoUrl;
            private String purchaserName;
            /**
             * count and amount are strings, not numbers. Any sum or sort must parse them first,
             * and a missing value reads null rather than 0.
             */
            private String count;
            private String amount;
            private String supplierId;
            private String purchaserId;

            /**
             * This no-argument constructor is the only one and there are no setters, so fields
             * keep their defaults unless filled from outside this class.
             */
            public ListBean() {
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getPurchaserName() {
                return purchaserName;
            }

            public String getCount() {
                return count;
            }

            public String getAmount() {
                return amount;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public String getPurchaserId() {
                return purchaserId;
            }
        }
    }
}
