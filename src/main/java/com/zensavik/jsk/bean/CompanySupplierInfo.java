/*
 * Models one page of supplier rows: data holds the list and a totalCount, and each ListBean gives
 * a logo, supplierName, count, amount and a supplierId and purchaserId pair. Every field has only
 * a getter, so the rows cannot be changed through this class once built.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanySupplierInfo extends BaseResponseModel {

    private CompanySupplierInfo.DataBean data;

    public CompanySupplierInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CompanySupplierInfo.DataBean.ListBean> list;
        private int totalCount;

        public List<CompanySupplierInfo.DataBean.ListBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public static class ListBean {

            private String logoUrl;
            private String supplierName;
            /**
             * count and amount are strings, so formatting or arithmetic on them needs parsing
             * first.
             */
            private String count;
            private String amount;
            /**
             * Both ids are strings, so compare them with equals rather than ==.
             */
            private String supplierId;
            private String purchaserId;

            public ListBean() {
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getSupplierName() {
                return supplierName;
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
