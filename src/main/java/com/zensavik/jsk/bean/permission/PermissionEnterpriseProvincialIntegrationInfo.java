/*
 * BaseResponseModel subclass with the same fields as PermissionEnterpriseJiangxiZhuJianyunInfo: a
 * list of SearchBean entries and one PageBean that carries both maxDataSize and viewDataMax. It
 * remains a separate type, so its nested beans cannot be passed where the other class's beans are
 * expected. Callers check getData, getSearch and getPage for null before use.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class PermissionEnterpriseProvincialIntegrationInfo extends BaseResponseModel {

    private PermissionEnterpriseProvincialIntegrationInfo.DataBean data;

    public PermissionEnterpriseProvincialIntegrationInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PermissionEnterpriseProvincialIntegrationInfo.DataBean.SearchBean> search;
        private PermissionEnterpriseProvincialIntegrationInfo.DataBean.PageBean page;

        public List<PermissionEnterpriseProvincialIntegrationInfo.DataBean.SearchBean> getSearch() {
            return search;
        }

        public PermissionEnterpriseProvincialIntegrationInfo.DataBean.PageBean getPage() {
            return page;
        }

        /**
         * maxDataSize and viewDataMax are separate ints, each 0 when absent. This class does not
         * check either against the other.
         */
        public static class PageBean {

            private int maxDataSize;
            private String trigger;
            private String describe;
            private int viewDataMax;

            public int getMaxDataSize() {
                return maxDataSize;
            }

            public String getTrigger() {
                return trigger;
            }

            public String getDescribe() {
                return describe;
            }

            public int getViewDataMax() {
                return viewDataMax;
            }
        }

        /**
         * Each entry has its own label, permission flag and maxDataSize. permission reads false
         * and maxDataSize reads 0 when the value was never set.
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
    }
}
