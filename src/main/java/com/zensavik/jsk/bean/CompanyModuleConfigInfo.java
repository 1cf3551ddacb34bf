/*
 * Describes how a company page's modules are configured. data is a list of groups, and each group
 * holds a header list and a properties list of the same PropertiesBean type. Each PropertiesBean
 * carries display and navigation settings for one entry. The class only stores values and computes
 * nothing from them. Two int fields start at -1 and one at 0 when an instance is built.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class CompanyModuleConfigInfo  extends BaseResponseModel {

    /**
     * A list, not a single bean. Group order is the list order, and the list may be null or empty.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A group name with two item lists. Nothing here checks that the lists are non-null or that
     * the group name is unique.
     */
    public static class DataBean {

        private String group;
        /**
         * Header and properties share one item type, so the same rendering code can read both
         * lists.
         */
        private List<PropertiesBean> header;
        private List<PropertiesBean> properties;

        public String getGroup() {
            return group;
        }

        public List<PropertiesBean> getHeader() {
            return header;
        }

        public List<PropertiesBean> getProperties() {
            return properties;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public void setHeader(List<PropertiesBean> header) {
            this.header = header;
        }

        public void setProperties(List<PropertiesBean> properties) {
            this.properties = properties;
        }

        public static class PropertiesBean {
            /**
             * color : 字体色值
             * count : 角标
             * field : 字段
             * fieldOfNum : 拼接数字类型字段
             * herf : 跳转链接
             * hrefType : 跳转类型，默认 -1
             * localPageType : 要跳转的页面类型，默认 -1
             * icon : 头标
             * noDataColor : 背景色
             * noDataIcon : 背景图标
             * noDataMsg : 描述信息
             * words : 标题文字
             * wordsParam : 标题样式
             */

            private String color;
            /**
             * Starts at 0, which matches Java's own int default. setCount overwrites it with any
             * value, including a negative one.
             */
            private int count = 0;
            private String field;
            /**
             * Both field and fieldOfNum hold field names as text. This class does not resolve or
             * join them.
             */
            private String fieldOfNum;
            /**
             * The field is named herf, and its accessors are getHerf and setHerf. Code looking it
             * up by name must use that spelling.
             */
            private String herf;
            /**
             * hrefType and localPageType start at -1 when constructed, not at 0. So an instance
             * whose setters were never called reports -1.
             */
            private int hrefType = -1;
            private int localPageType = -1;
            private String icon;
            private String noDataColor;
            private String noDataIcon;
            private String noDataMsg;
            private String words;
            private String wordsParam;

            public String getColor() {
                return color;
            }

            public int getCount() {
                return count;
            }

            public String getField() {
                return field;
            }

            public String getFieldOfNum() {
                return fieldOfNum;
            }

            public String getHerf() {
                return herf;
            }

            public int getHrefType() {
                return hrefType;
            }

            public String getIcon() {
                return icon;
            }

            public int getLocalPageType() {
                return localPageType;
            }

            public String getNoDataColor() {
                return noDataColor;
            }

            public String getNoDataIcon() {
                return noDataIcon;
            }

            public String getNoDataMsg() {
                return noDataMsg;
            }

            public String getWords() {
                return words;
            }

            public String getWordsParam() {
                return wordsParam;
            }

            public void setColor(String color) {
                this.color = color;
            }

            /**
             * Stores the count as given, with no floor at 0.
             */
            public void setCount(int count) {
                this.count = count;
            }

            public void setField(String field) {
                this.field = field;
            }

            public void setFieldOfNum(String fieldOfNum) {
                this.fieldOfNum = fieldOfNum;
            }

            public void setHerf(String herf) {
                this.herf = herf;
            }

            /**
             * Replaces the -1 starting value. Passing -1 again restores the default meaning
             * described in the field list.
             */
            public void setHrefType(int hrefType) {
                this.hrefType = hrefType;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            /**
             * Any int is accepted. Only the constructed starting value is fixed, at -1.
             */
            public void setLocalPageType(int localPageType) {
                this.localPageType = localPageType;
            }

            public void setNoDataColor(String noDataColor) {
                this.noDataColor = noDataColor;
            }

            public void setNoDataIcon(String noDataIcon) {
                this.noDataIcon = noDataIcon;
            }

            public void setNoDataMsg(String noDataMsg) {
                this.noDataMsg = noDataMsg;
            }

            public void setWords(String words) {
                this.words = words;
            }

            public void setWordsParam(String wordsParam) {
                this.wordsParam = wordsParam;
            }
        }
    }
}
