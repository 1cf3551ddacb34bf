/*
 * Holds a DataBean with an OptionBean of two strings and four flags and a PageBean of strings, a
 * boxed maxDataSize and one flag. The two parts do not refer to each other, and every method reads
 * or writes exactly one field, so no value is checked or computed. The data, option and page
 * objects start null and unset flags start false. Readers walk data, then option or page, testing
 * each for null.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class PermissionSikuProjectSearchInfo extends BaseResponseModel {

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
             * participatingUnits, engineeringPurposes and projectType are primitive booleans read
             * through isX getters, so each reads false until set and an unset flag looks the same
             * as an explicit false.
             */
            private boolean participatingUnits;
            private String describe;
            private boolean engineeringPurposes;
            private boolean projectType;
            private boolean isShowIcon;

            public String getTrigger() {
                return trigger;
            }

            public boolean isParticipatingUnits() {
                return participatingUnits;
            }

            public String getDescribe() {
                return describe;
            }

            public boolean isEngineeringPurposes() {
                return engineeringPurposes;
            }

            public boolean isProjectType() {
                return projectType;
            }

            /**
             * OptionBean uses isShowIcon with setShowIcon, giving property showIcon, while
             * PageBean below uses getIsShowIcon with setIsShowIcon, giving isShowIcon; code that
             * maps names by introspection must use the matching name for each part.
             */
            public boolean isShowIcon() {
                return isShowIcon;
            }

            public void setTrigger(String trigger) {
                this.trigger = trigger;
            }

            public void setParticipatingUnits(boolean participatingUnits) {
                this.participatingUnits = participatingUnits;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setEngineeringPurposes(boolean engineeringPurposes) {
                this.engineeringPurposes = engineeringPurposes;
            }

            public void setProjectType(boolean projectType) {
                this.projectType = projectType;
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
             * Boxed Integer, so it is null when unset, and unboxing it into an int then throws
             * NullPointerException.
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
             * Returns the stored Integer object; compare values with equals, since == compares
             * references and only small values are cached by Integer.valueOf.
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
