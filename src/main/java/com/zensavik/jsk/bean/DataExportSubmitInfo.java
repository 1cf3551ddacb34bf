/*
 * Wraps an order reply in data: orderSn, createOrderTime as a long, payData as an untyped Object
 * and shouldAmount as a double.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class DataExportSubmitInfo extends BaseResponseModel {

    private DataExportSubmitInfo.DataBean data;

    public DataExportSubmitInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orderSn;
        private long createOrderTime;
        private Object payData;
        /**
         * A double, so sums and equality checks on this amount are subject to binary rounding.
         */
        private double shouldAmount;

        public String getOrderSn() {
            return orderSn;
        }

        public long getCreateOrderTime() {
            return createOrderTime;
        }

        public Object getPayData() {
            return payData;
        }

        public double getShouldAmount() {
            return shouldAmount;
        }
    }
}
