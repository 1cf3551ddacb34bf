/*
 * Holds one PageBean inside a DataBean inside the model, with no list section; the PageBean
 * carries strings, an int maxDataSize and three flags. Each method reads or writes one field and
 * nothing more, so data and page stay null until set and readers must check both levels.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class PermissionQueryResultInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class PageBean {
            /**
             * conformListPermission and detailsPermission are primitive booleans, so each reads
             * false until its setter is called with true, and an unset flag cannot be told from
             * one set to false.
             */
            private boolean conformListPermission;
            private String trigger;
            private String describe;
            private String backgroundColor;
            private boolean detailsPermission;
            private String url;
            /**
             * An int rather than the Integer used in some sibling models, so an unset value reads
             * 0 instead of null and needs no unboxing check.
             */
            private int maxDataSize;
            private boolean isShowIcon;

            public boolean isConformListPermission() {
                return conformListPermission;
            }

            public void setConformListPermission(boolean conformListPermission) {
                this.conformListPermission = conformListPermission;
            }

            public String getTrigger() {
                return trigger;
            }

            public void setTrigger(String trigger) {
                this.trigger = trigger;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public boolean isDetailsPermission() {
                return detailsPermission;
            }

            public void setDetailsPermission(boolean detailsPermission) {
                this.detailsPermission = detailsPermission;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getMaxDataSize() {
                return maxDataSize;
            }

            public void setMaxDataSize(int maxDataSize) {
                this.maxDataSize = maxDataSize;
            }

            /**
             * The isShowIcon and setShowIcon pair gives the JavaBeans property showIcon, not
             * isShowIcon.
             */
            public boolean isShowIcon() {
                return isShowIcon;
            }

            public void setShowIcon(boolean showIcon) {
                isShowIcon = showIcon;
            }
        }
    }
}
