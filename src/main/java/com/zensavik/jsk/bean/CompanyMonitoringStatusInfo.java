/*
 * Response model whose data is a single boolean that reads false when absent.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class CompanyMonitoringStatusInfo extends BaseResponseModel {

    private boolean data;

    public boolean getData() {
        return data;
    }
}
