/*
 * Holds a single PageBean inside a DataBean inside the model, with no list section, unlike the
 * search and sort models nearby. All members are plain fields behind direct getters and setters,
 * so unset strings stay null, maxDataSize stays 0 and both flags stay false. Readers reach the
 * values by data, then page, and must check each level for null because neither is created
 * automatically.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class PermissionHomeSearchInfo extends BaseResponseModel {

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
            private String trigger;
            private String describe;
            private String backgroundColor;
            private String url;
            /**
             * A primitive int, so a missing value reads as 0 and cannot be told apart from an
             * explicit zero.
             */
            private int maxDataSize;
            private boolean detailsPermission;
            private boolean isShowIcon;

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

            public boolean isDetailsPermission() {
                return detailsPermission;
            }

            public void setDetailsPermission(boolean detailsPermission) {
                this.detailsPermission = detailsPermission;
            }

            /**
             * This isShowIcon and setShowIcon pair yields a JavaBeans property named showIcon,
             * while the detailsPermission pair above yields detailsPermission.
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
