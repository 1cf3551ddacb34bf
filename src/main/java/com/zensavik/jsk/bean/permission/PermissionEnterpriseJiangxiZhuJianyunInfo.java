/*
 * BaseResponseModel subclass whose data holds a list of SearchBean entries and one PageBean. Each
 * SearchBean has a label, a permission flag, a limit, a trigger and a describe string. PageBean
 * adds viewDataMax next to maxDataSize, so the page carries two separate int limits. Callers check
 * getData, getSearch and getPage for null before use.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class PermissionEnterpriseJiangxiZhuJianyunInfo extends BaseResponseModel {

    private PermissionEnterpriseJiangxiZhuJianyunInfo.DataBean data;

    public PermissionEnterpriseJiangxiZhuJianyunInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PermissionEnterpriseJiangxiZhuJianyunInfo.DataBean.SearchBean> search;
        private PermissionEnterpriseJiangxiZhuJianyunInfo.DataBean.PageBean page;

        public List<PermissionEnterpriseJiangxiZhuJianyunInfo.DataBean.SearchBean> getSearch() {
            return search;
        }

        public PermissionEnterpriseJiangxiZhuJianyunInfo.DataBean.PageBean getPage() {
            return page;
        }

        /**
         * permission reads false and maxDataSize reads 0 when absent. Nothing here links an
         * entry's limit to the page's limits.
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
         * maxDataSize and viewDataMax are independent ints, each 0 when absent. This class neither
         * enforces an order between them nor clamps one to the other.
         */
        public static class PageBean {

            private int maxDataSize;
            private String trigger;
            private String describe;
            /**
             * A viewDataMax of 0 can mean missing or a real zero; the getter gives no way to tell
             * which.
             */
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
    }
}
