/*
 * Holds a DataBean that pairs one PageBean with a list of SearchBean entries, each entry holding a
 * label, field, url, trigger and two flags. Every accessor stores or returns a single field with
 * no checks, copies or derived values. A new instance has null references, including the search
 * list, a maxDataSize of 0 and false flags. The layout mirrors the water conservancy model except
 * that it has no children list and no viewDataMax default.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class PermissionQueryLandResultListInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private PageBean page;
        /**
         * Stored and returned as the same list object, so edits through getSearch change this
         * DataBean; the list may be null or empty, and duplicates stay as given.
         */
        private List<SearchBean> search;

        public PageBean getPage() {
            return page;
        }

        public List<SearchBean> getSearch() {
            return search;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public void setSearch(List<SearchBean> search) {
            this.search = search;
        }

        public static class PageBean {
            private String trigger;
            private String describe;
            private String backgroundColor;
            private String url;
            /**
             * Primitive int, so an unset value reads 0, the same as an explicit zero.
             */
            private int maxDataSize;
            private boolean detailsPermission;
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

            public int getMaxDataSize() {
                return maxDataSize;
            }

            public boolean isDetailsPermission() {
                return detailsPermission;
            }

            /**
             * PageBean pairs isShowIcon with setShowIcon, giving a JavaBeans property named
             * showIcon.
             */
            public boolean isShowIcon() {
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

            public void setMaxDataSize(int maxDataSize) {
                this.maxDataSize = maxDataSize;
            }

            public void setDetailsPermission(boolean detailsPermission) {
                this.detailsPermission = detailsPermission;
            }

            public void setShowIcon(boolean showIcon) {
                isShowIcon = showIcon;
            }
        }

        public static class SearchBean {
            private String trigger;
            private String label;
            private String field;
            private boolean permission;
            private String url;
            private boolean isShowIcon;

            public String getTrigger() {
                return trigger;
            }

            public String getLabel() {
                return label;
            }

            public String getField() {
                return field;
            }

            /**
             * isPermission and setPermission form the JavaBeans property permission; the flag
             * reads false until set.
             */
            public boolean isPermission() {
                return permission;
            }

            public String getUrl() {
                return url;
            }

            /**
             * With the is prefix on a boolean, JavaBeans takes isIsShowIcon as the read method for
             * property isShowIcon, which matches setIsShowIcon. SearchBean therefore exposes
             * isShowIcon while PageBean above exposes showIcon, and renaming either method changes
             * that name.
             */
            public boolean isIsShowIcon() {
                return isShowIcon;
            }

            public void setTrigger(String trigger) {
                this.trigger = trigger;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setField(String field) {
                this.field = field;
            }

            public void setPermission(boolean permission) {
                this.permission = permission;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setIsShowIcon(boolean isShowIcon) {
                this.isShowIcon = isShowIcon;
            }
        }
    }
}
