/*
 * BaseResponseModel subclass whose data holds a list of SearchBean entries and one PageBean. Each
 * SearchBean carries a label, a permission flag, a maxDataSize limit, a trigger and a describe
 * string. The PageBean carries the same trio of limit, trigger and describe. Callers check
 * getData, getSearch and getPage for null before use.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class PermissionEnterpriseHighwayProjectBodyInfo extends BaseResponseModel {

    private PermissionEnterpriseHighwayProjectBodyInfo.DataBean data;

    public PermissionEnterpriseHighwayProjectBodyInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PermissionEnterpriseHighwayProjectBodyInfo.DataBean.SearchBean> search;
        private PermissionEnterpriseHighwayProjectBodyInfo.DataBean.PageBean page;

        public List<PermissionEnterpriseHighwayProjectBodyInfo.DataBean.SearchBean> getSearch() {
            return search;
        }

        public PermissionEnterpriseHighwayProjectBodyInfo.DataBean.PageBean getPage() {
            return page;
        }

        /**
         * Holds the page-level limit. maxDataSize reads 0 when absent, which cannot be told apart
         * from a real limit of zero.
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

        /**
         * Each entry carries its own permission flag and limit alongside the page-level ones.
         * Nothing in this class combines or checks them against each other.
         */
        public static class SearchBean {

            private String label;
            /**
             * permission defaults to false when absent.
             */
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
    }
}
