/*
 * Models a response of invoice records: data holds an int totalCount and a list of rows with a
 * name, int status, order number, formatted creation time and money. Each row also holds an
 * Android SpannableString which, unlike the other fields, has a setter, so styled display text can
 * be attached to a row after it is built.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;
import android.text.SpannableString;

public class InvoiceRecordInfo extends BaseResponseModel {

    private InvoiceRecordInfo.DataBean data;

    public InvoiceRecordInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Separate from list, and nothing here keeps it equal to list.size().
         */
        private int totalCount;
        private List<InvoiceRecordInfo.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<InvoiceRecordInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * An android.text.SpannableString, which ties this class to the Android framework
             * classes; it is null until the setter is called.
             */
            private SpannableString spannableString;
            private String name;
            /**
             * An int defaulting to 0, and no mapping of its values is defined here.
             */
            private int status;
            private String orderSn;
            private String createTimeFormat;
            private String money;

            public SpannableString getSpannableString() {
                return spannableString;
            }

            public void setSpannableString(SpannableString spannableString) {
                this.spannableString = spannableString;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public String getCreateTimeFormat() {
                return createTimeFormat;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
