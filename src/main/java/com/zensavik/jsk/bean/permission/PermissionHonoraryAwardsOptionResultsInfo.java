/*
 * Holds a DataBean that pairs one PageBean with a list of SortBean entries, each entry holding a
 * field name, an order string, a label and two flags. Every accessor simply stores or returns its
 * field, with no parsing of order and no check that field values are distinct. A new instance has
 * null references, including the sort list and the Integer maxDataSize, and false flags. Readers
 * go through data to page or sort and must handle null at each step.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class PermissionHonoraryAwardsOptionResultsInfo extends BaseResponseModel {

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
         * Stored and returned by reference, so changes through getSort alter this DataBean; the
         * entries stay in whatever order was set, since nothing here sorts or deduplicates them.
         */
        private List<SortBean> sort;

        public PageBean getPage() {
            return page;
        }

        public List<SortBean> getSort() {
            return sort;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public void setSort(List<SortBean> sort) {
            this.sort = sort;
        }

        public static class PageBean {
            private String describe;
            private String trigger;
            private boolean detailsPermission;
            private String url;
            private String backgroundColor;
            /**
             * Boxed Integer, so it stays null when unset; assigning getMaxDataSize to an int in
             * that case throws NullPointerException on unboxing.
             */
            private Integer maxDataSize;
            private boolean isShowIcon;

            public String getDescribe() {
                return describe;
            }

            public String getTrigger() {
                return trigger;
            }

            public boolean isDetailsPermission() {
                return detailsPermission;
            }

            public String getUrl() {
                return url;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public Integer getMaxDataSize() {
                return maxDataSize;
            }

            /**
             * getIsShowIcon with setIsShowIcon gives a JavaBeans property called isShowIcon, while
             * isDetailsPermission with setDetailsPermission gives detailsPermission.
             */
            public boolean getIsShowIcon() {
                return isShowIcon;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setTrigger(String trigger) {
                this.trigger = trigger;
            }

            public void setDetailsPermission(boolean detailsPermission) {
                this.detailsPermission = detailsPermission;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setMaxDataSize(Integer maxDataSize) {
                this.maxDataSize = maxDataSize;
            }

            public void setIsShowIcon(boolean isShowIcon) {
                this.isShowIcon = isShowIcon;
            }
        }

        public static class SortBean {
            private String field;
            private String trigger;
            /**
             * Kept as a free string; no set of allowed values is checked, so any text, null or
             * empty passes through unchanged.
             */
            private String order;
            private boolean isShowIcon;
            private String label;
            private boolean permission;

            public String getField() {
                return field;
            }

            public String getTrigger() {
                return trigger;
            }

            public String getOrder() {
                return order;
            }

            public boolean getIsShowIcon() {
                return isShowIcon;
            }

            public String getLabel() {
                return label;
            }

            /**
             * Reads the boolean through a get prefix, which JavaBeans also accepts as a read
             * method, so the property is still named permission.
             */
            public boolean getPermission() {
                return permission;
            }

            public void setField(String field) {
                this.field = field;
            }

            public void setTrigger(String trigger) {
                this.trigger = trigger;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public void setIsShowIcon(boolean isShowIcon) {
                this.isShowIcon = isShowIcon;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setPermission(boolean permission) {
                this.permission = permission;
            }
        }
    }
}
