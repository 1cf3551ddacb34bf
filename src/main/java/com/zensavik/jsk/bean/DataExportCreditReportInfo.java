/*
 * Wraps a single payData value typed as Object, so callers must check its runtime type before
 * casting; both it and data can be null.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class DataExportCreditReportInfo extends BaseResponseModel {

    private DataExportCreditReportInfo.DataBean data;

    public DataExportCreditReportInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private Object payData;

        public Object getPayData() {
            return payData;
        }
    }
}
