/*
 * Models a response whose payload is a list of entries with a codeX string, a value and an int
 * status; codeX and status can be rewritten through setters while value is read-only.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class PersonalCenterPlatformInfo extends BaseResponseModel {

    private List<PersonalCenterPlatformInfo.DataBean> data;

    public List<PersonalCenterPlatformInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String codeX;
        private String value;
        private int status;

        /**
         * Explicit no-argument constructor; a new instance starts with nulls and status 0.
         */
        public DataBean() {
        }

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public String getValue() {
            return value;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
