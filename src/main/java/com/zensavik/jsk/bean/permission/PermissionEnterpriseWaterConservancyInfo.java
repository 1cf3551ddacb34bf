/*
 * Holds a two-level tree of values with no logic. The outer model exposes one DataBean, which
 * pairs a single PageBean with a list of SearchBean entries. Every accessor reads or writes one
 * field directly, so nothing is checked, copied or derived. A fresh instance has null objects and
 * lists, zero ints and false flags; the one non-default value is viewDataMax, which starts at 3.
 * Readers walk data, then page or search, and must check for null at each step, since no level is
 * created on its own.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class PermissionEnterpriseWaterConservancyInfo extends BaseResponseModel {

    /**
     * Null until setData is called; getData hands back the same DataBean object, so changes made
     * through it show up in this model.
     */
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
         * The list is stored and returned by reference, so adding or removing through getSearch
         * changes this DataBean; it may be null or empty, and duplicate entries are kept as given.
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
            private String backgroundColor;
            private String describe;
            private String trigger;
            private String url;
            private int maxDataSize;
            /**
             * Starts at 3 rather than 0, so a PageBean that never gets setViewDataMax still
             * reports 3; a later call overwrites it with any int, including zero or a negative
             * number, as no range is enforced.
             */
            private int viewDataMax = 3;
            private boolean isShowIcon;

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getDescribe() {
                return describe;
            }

            public String getTrigger() {
                return trigger;
            }

            public String getUrl() {
                return url;
            }

            public int getMaxDataSize() {
                return maxDataSize;
            }

            public int getViewDataMax() {
                return viewDataMax;
            }

            /**
             * The getIsShowIcon and setIsShowIcon pair gives a JavaBeans property named
             * isShowIcon, unlike models here whose isShowIcon and setShowIcon pair gives one named
             * showIcon; renaming either method changes what introspection-based tools see.
             */
            public boolean getIsShowIcon() {
                return isShowIcon;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setTrigger(String trigger) {
                this.trigger = trigger;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setMaxDataSize(int maxDataSize) {
                this.maxDataSize = maxDataSize;
            }

            public void setViewDataMax(int viewDataMax) {
                this.viewDataMax = viewDataMax;
            }

            public void setIsShowIcon(boolean isShowIcon) {
                this.isShowIcon = isShowIcon;
            }
        }

        public static class SearchBean {
            private String trigger;
            private String label;
            private String field;
            private boolean permission;
            private String url;
            private int maxDataSize;
            private boolean isShowIcon;
            /**
             * The element type is left open, so reading an element yields only an Object that the
             * caller must cast, and setChildren accepts a list of anything.
             */
            private List<?> children;
            private String describe;

            public String getTrigger() {
                return trigger;
            }

            public String getLabel() {
                return label;
            }

            public String getField() {
                return field;
            }

            public boolean getPermission() {
                return permission;
            }

            public String getUrl() {
                return url;
            }

            public int getMaxDataSize() {
                return maxDataSize;
            }

            public boolean getIsShowIcon() {
                return isShowIcon;
            }

            public List<?> getChildren() {
                return children;
            }

            public String getDescribe() {
                return describe;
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

            public void setMaxDataSize(int maxDataSize) {
                this.maxDataSize = maxDataSize;
            }

            public void setIsShowIcon(boolean isShowIcon) {
                this.isShowIcon = isShowIcon;
            }

            public void setChildren(List<?> children) {
                this.children = children;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }
        }
    }
}
