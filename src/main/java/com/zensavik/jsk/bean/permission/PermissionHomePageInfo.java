/*
 * Holds a recursive tree of SearchBean entries directly on the model, with no DataBean wrapper,
 * unlike the other models here. Each entry carries strings, two flags and an optional list of
 * child entries. Accessors only read or write fields, so a fresh entry has null strings and
 * children and false flags.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class PermissionHomePageInfo extends BaseResponseModel {

    private SearchBean search;

    public SearchBean getSearch() {
        return search;
    }

    public void setSearch(SearchBean search) {
        this.search = search;
    }

    public static class SearchBean {
        private String trigger;
        private String label;
        private boolean permission;
        private String url;
        private String field;
        private boolean isShowIcon;
        // Nested entries share the same structure as their parent
        private List<SearchBean> children;

        public String getTrigger() {
            return trigger;
        }

        public void setTrigger(String trigger) {
            this.trigger = trigger;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean isPermission() {
            return permission;
        }

        public void setPermission(boolean permission) {
            this.permission = permission;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        /**
         * Because this pair is isShowIcon and setShowIcon, JavaBeans introspection names the
         * property showIcon, not isShowIcon.
         */
        public boolean isShowIcon() {
            return isShowIcon;
        }

        public void setShowIcon(boolean showIcon) {
            isShowIcon = showIcon;
        }

        /**
         * Returns the stored list itself, not a copy; null means no children, so recursive walks
         * over the tree must stop on null as well as on an empty list.
         */
        public List<SearchBean> getChildren() {
            return children;
        }

        public void setChildren(List<SearchBean> children) {
            this.children = children;
        }
    }
}
