/*
 * Wraps a response whose payload holds two boolean flags, monitorBounced and bounced, read through
 * getData().
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class MonitorPopupStatusInfo extends BaseResponseModel {

    /**
     * Stays null until assigned from outside this class, since no setter or constructor sets it.
     */
    private MonitorPopupStatusInfo.DataBean data;

    public MonitorPopupStatusInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean monitorBounced;
        private boolean bounced;

        public boolean isMonitorBounced() {
            return monitorBounced;
        }

        public boolean isBounced() {
            return bounced;
        }
    }
}
