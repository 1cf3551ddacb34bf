/*
 * Holds a DataBean split into an OptionBean with two strings and one boolean, and a PageBean with
 * strings, a boxed maxDataSize and a flag. The two parts are independent, and every accessor reads
 * or writes one field. Nothing is created or checked, so data, option and page start null and must
 * be set before readers walk them.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class PermissionMonitorReportInfo extends BaseResponseModel {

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
             * Primitive, so it reads false until setReportList(true) is called, and an unset value
             * cannot be told apart from an explicit false.
             */
            private boolean reportList;
            private String describe;

            public String getTrigger() {
                return trigger;
            }

            public boolean isReportList() {
                return reportList;
            }

            public String getDescribe() {
                return describe;
            }

            public void setTrigger(String trigger) {
                this.trigger = trigger;
            }

            public void setReportList(boolean reportList) {
                this.reportList = reportList;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }
        }

        public static class PageBean {
            private String trigger;
            private String describe;
            private String backgroundColor;
            private String url;
            /**
             * Boxed Integer, left null when unset; assigning it to an int then throws
             * NullPointerException, so check for null or supply a default first.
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

            public Integer getMaxDataSize() {
                return maxDataSize;
            }

            /**
             * getIsShowIcon and setIsShowIcon make a JavaBeans property named isShowIcon here,
             * while OptionBean has no icon flag at all.
             */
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
