/*
 * BaseResponseModel subclass with the same fields as PermissionEnterpriseHighwayProjectBodyInfo: a
 * list of SearchBean entries and one PageBean, each holding a limit, a trigger and a describe
 * string. It is still a separate type, and its nested classes are not interchangeable with those
 * of the Body class. Callers check getData, getSearch and getPage for null before use.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class PermissionEnterpriseHighwayProjectInfo extends BaseResponseModel {

    private PermissionEnterpriseHighwayProjectInfo.DataBean data;

    public PermissionEnterpriseHighwayProjectInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PermissionEnterpriseHighwayProjectInfo.DataBean.SearchBean> search;
        private PermissionEnterpriseHighwayProjectInfo.DataBean.PageBean page;

        public List<PermissionEnterpriseHighwayProjectInfo.DataBean.SearchBean> getSearch() {
            return search;
        }

        public PermissionEnterpriseHighwayProjectInfo.DataBean.PageBean getPage() {
            return page;
        }

        /**
         * Each entry has its own label, permission flag and maxDataSize. permission reads false
         * and maxDataSize reads 0 when absent.
         */
        public static class SearchBean {

            private String label;
            private boolean permission;
            private int maxDataSize;
            private String trigger;
            private String describe;

            public String getLabel() {
                return label;
            }

            public boolean getPermission() {
                return permission;
            }

            public int getMaxDataSize() {
                return maxDataSize;
            }

            public String getTrigger() {
                return trigger;
            }

            public String getDescribe() {
                return describe;
            }
        }

        /**
         * Holds the page-level limit and message strings. maxDataSize reads 0 when the value was
         * never set.
         */
        public static class PageBean {

            private int maxDataSize;
            private String trigger;
            private String describe;

            public int getMaxDataSize() {
                return maxDataSize;
            }

            public String getTrigger() {
                return trigger;
            }

            public String getDescribe() {
                return describe;
            }
        }
    }
}
