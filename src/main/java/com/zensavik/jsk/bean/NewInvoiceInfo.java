/*
 * Models a paged response listing payment records with amount, order number, pay type, name and a
 * preformatted creation time, plus a total count. Each row carries a select flag that callers set
 * to mark rows, which defaults to false.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class NewInvoiceInfo extends BaseResponseModel {

    private NewInvoiceInfo.DataBean data;

    public NewInvoiceInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalCount;
        private List<NewInvoiceInfo.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<NewInvoiceInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * The only writable row field; it starts false and changes only through setSelect.
             */
            private boolean select;
            /**
             * A double, so summing selected rows can pick up binary rounding, e.g. 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double money;
            private String orderSn;
            private String moneyName;
            private int payType;
            private String name;
            private String createTimeFormat;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public double getMoney() {
                return money;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public String getMoneyName() {
                return moneyName;
            }

            public int getPayType() {
                return payType;
            }

            public String getName() {
                return name;
            }

            public String getCreateTimeFormat() {
                return createTimeFormat;
            }
        }
    }
}
