package com.zensavik.jsk.ui.mine.entity;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * Response model whose data holds a single validity flag. getData is null when no data was set,
 * and the primitive flag reads false when never set.
 */
public class CheckPhoneBean extends BaseResponseModel {

    private CheckPhoneBean.DataBean data;

    public CheckPhoneBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean userValidity;

        public boolean isUserValidity() {
            return userValidity;
        }
    }
}
