/*
 * BaseResponseModel subclass whose data holds a single PageBean with an int maxDataSize and two
 * strings, trigger and describe. Callers check getData and getPage for null before reading the
 * limit.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class PermissionCombinedQueryResultListInfo extends BaseResponseModel {

    private PermissionCombinedQueryResultListInfo.DataBean data;

    public PermissionCombinedQueryResultListInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PermissionCombinedQueryResultListInfo.DataBean.PageBean page;

        public PermissionCombinedQueryResultListInfo.DataBean.PageBean getPage() {
            return page;
        }

        /**
         * maxDataSize reads 0 when absent, so a missing limit and a limit of zero cannot be told
         * apart. trigger and describe stay null unless filled by reflection.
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
