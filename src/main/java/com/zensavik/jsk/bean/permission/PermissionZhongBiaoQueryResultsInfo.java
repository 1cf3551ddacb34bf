/*
 * Holds a response whose payload, reached through data, pairs one PageBean with a list of SortBean
 * entries, on top of what BaseResponseModel carries. The types do nothing but store and return
 * values, with no checks or defaults. A reader goes from data to page or sort, and each of these
 * can be null when never set.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**
 * 中标结果查询权限
 */
public class PermissionZhongBiaoQueryResultsInfo extends BaseResponseModel {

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
         * Null when never set and possibly empty when set; callers should check both before
         * iterating, as nothing here substitutes an empty list.
         */
        private List<SortBean> sort;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * the result changes what this object holds.
         */
        public List<SortBean> getSort() {
            return sort;
        }

        public void setSort(List<SortBean> sort) {
            this.sort = sort;
        }

        /**
         * Page-level settings; besides the strings, boxed size and icon flag it carries
         * detailsPermission, a primitive that reads false when unset.
         */
        public static class PageBean {

            private String trigger;
            private String url;
            private String describe;
            private String backgroundColor;
            /**
             * Boxed, so null when never set; auto-unboxing it into an int then throws
             * NullPointerException.
             */
            private Integer maxDataSize;
            private boolean isShowIcon;
            private boolean detailsPermission;

            public String getTrigger() {
                return trigger;
            }

            public void setTrigger(String trigger) {
                this.trigger = trigger;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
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

            public Integer getMaxDataSize() {
                return maxDataSize;
            }

            public void setMaxDataSize(Integer maxDataSize) {
                this.maxDataSize = maxDataSize;
            }

            public boolean getIsShowIcon() {
                return isShowIcon;
            }

            public void setIsShowIcon(boolean isShowIcon) {
                this.isShowIcon = isShowIcon;
            }

            public boolean isDetailsPermission() {
                return detailsPermission;
            }

            public void setDetailsPermission(boolean detailsPermission) {
                this.detailsPermission = detailsPermission;
            }
        }

        /**
         * One entry of the sort list: field, label and order are strings stored verbatim, and
         * permission and isShowIcon are primitive flags that default to false.
         */
        public static class SortBean {

            private String trigger;
            private String field;
            private String label;
            private String order;
            private boolean permission;
            private boolean isShowIcon;

            public String getTrigger() {
                return trigger;
            }

            public void setTrigger(String trigger) {
                this.trigger = trigger;
            }

            public String getField() {
                return field;
            }

            public void setField(String field) {
                this.field = field;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getOrder() {
                return order;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            /**
             * Boolean read through getPermission rather than the is prefix used by
             * isDetailsPermission above; when unset it reads false.
             */
            public boolean getPermission() {
                return permission;
            }

            public void setPermission(boolean permission) {
                this.permission = permission;
            }

            public boolean getIsShowIcon() {
                return isShowIcon;
            }

            public void setIsShowIcon(boolean isShowIcon) {
                this.isShowIcon = isShowIcon;
            }
        }
    }
}
