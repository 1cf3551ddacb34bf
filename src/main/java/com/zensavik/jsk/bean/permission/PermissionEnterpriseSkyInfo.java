/*
 * Response model that nests data, then page, then an int viewDataMax, all read through getters.
 * Nothing here assigns the fields, so getData and getPage return null, and viewDataMax returns 0,
 * until they are set.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class PermissionEnterpriseSkyInfo extends BaseResponseModel {

    private PermissionEnterpriseSkyInfo.DataBean data;

    public PermissionEnterpriseSkyInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PermissionEnterpriseSkyInfo.DataBean.PageBean page;

        public PermissionEnterpriseSkyInfo.DataBean.PageBean getPage() {
            return page;
        }

        public static class PageBean {

            private int viewDataMax;

            public int getViewDataMax() {
                return viewDataMax;
            }
        }
    }
}
