/*
 * Holds a two-level list that is read only through getters: each ListBean has a title and
 * children, and each child holds value, type, level, sectionType and nameStr strings. No shown
 * constructor or setter assigns any of these fields.
 */
package com.zensavik.common.entity;

import java.util.List;

public class BaseErWeiShuZuListInfo {

    private List<BaseErWeiShuZuListInfo.ListBean> list;

    public List<BaseErWeiShuZuListInfo.ListBean> getList() {
        return list;
    }

    /**
     * One titled group in the outer list.
     */
    public static class ListBean {

        private String title;
        private List<BaseErWeiShuZuListInfo.ListBean.ChildrenBean> children;

        public String getTitle() {
            return title;
        }

        public List<BaseErWeiShuZuListInfo.ListBean.ChildrenBean> getChildren() {
            return children;
        }

        /**
         * One entry inside a group. All five of its fields are kept as strings, even level and
         * type.
         */
        public static class ChildrenBean {

            private String value;
            private String type;
            private String level;
            private String sectionType;
            private String nameStr;

            public String getValue() {
                return value;
            }

            public String getType() {
                return type;
            }

            public String getLevel() {
                return level;
            }

            public String getSectionType() {
                return sectionType;
            }

            public String getNameStr() {
                return nameStr;
            }
        }
    }
}
