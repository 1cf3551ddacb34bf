/*
 * Holds a DataBean with two parts: an OptionBean made mostly of boolean flags plus two strings,
 * and a PageBean of strings, a boxed maxDataSize and one flag. Neither part depends on the other,
 * and every method only reads or writes one field. Unset flags read false and unset strings and
 * maxDataSize read null. The data, option and page objects stay null until their setters run, so
 * readers must check each level.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class PermissionMonitorDynamicInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private OptionBean option;
        private PageBean page;

        public OptionBean getOption() {
            return option;
        }

        public PageBean getPage() {
            return page;
        }

        public void setOption(OptionBean option) {
            this.option = option;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class OptionBean {
            private String trigger;
            /**
             * monitorType, riskLevel and updateDate are primitive booleans, so a value never set
             * and an explicit false read the same, and their isX getters name the JavaBeans
             * properties monitorType, riskLevel and updateDate.
             */
            private boolean monitorType;
            private String describe;
            private boolean riskLevel;
            private boolean updateDate;
            private boolean isShowIcon;

            public String getTrigger() {
                return trigger;
            }

            public boolean isMonitorType() {
                return monitorType;
            }

            public String getDescribe() {
                return describe;
            }

            public boolean isRiskLevel() {
                return riskLevel;
            }

            public boolean isUpdateDate() {
                return updateDate;
            }

            /**
             * OptionBean pairs isShowIcon with setShowIcon, giving property showIcon, while
             * PageBean below uses getIsShowIcon and setIsShowIcon, giving isShowIcon, so the same
             * kind of flag has different property names in the two parts.
             */
            public boolean isShowIcon() {
                return isShowIcon;
            }

            public void setTrigger(String trigger) {
                this.trigger = trigger;
            }

            public void setMonitorType(boolean monitorType) {
                this.monitorType = monitorType;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setRiskLevel(boolean riskLevel) {
                this.riskLevel = riskLevel;
            }

            public void setUpdateDate(boolean updateDate) {
                this.updateDate = updateDate;
            }

            public void setShowIcon(boolean showIcon) {
                isShowIcon = showIcon;
            }
        }

        public static class PageBean {
            private String trigger;
            private String describe;
            private String backgroundColor;
            private String url;
            /**
             * Boxed Integer, so null means unset; unboxing it into an int without a null check
             * throws NullPointerException.
             */
            private Integer maxDataSize;
            private boolean isShowIcon;

            public String getTrigger() {
                return trigger;
            }

            public String getDescribe() {
                return describe;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Returns the stored Integer object, so callers comparing two values should use
             * equals, since == compares references and only small values are cached by
             * Integer.valueOf.
             */
            public Integer getMaxDataSize() {
                return maxDataSize;
            }

            public boolean getIsShowIcon() {
                return isShowIcon;
            }

            public void setTrigger(String trigger) {
                this.trigger = trigger;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setMaxDataSize(Integer maxDataSize) {
                this.maxDataSize = maxDataSize;
            }

            public void setIsShowIcon(boolean isShowIcon) {
                this.isShowIcon = isShowIcon;
            }
        }
    }
}
