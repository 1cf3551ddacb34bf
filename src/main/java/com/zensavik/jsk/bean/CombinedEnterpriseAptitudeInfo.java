/*
 * Holds a response whose data is a list of entries, each carrying only a name, and a totalCount
 * stored apart from that list.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CombinedEnterpriseAptitudeInfo extends BaseResponseModel {

    private CombinedEnterpriseAptitudeInfo.DataBean data;

    public CombinedEnterpriseAptitudeInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CombinedEnterpriseAptitudeInfo.DataBean.ListBean> list;
        /**
         * Not derived from list, so it can differ from the list's size; 0 when unset.
         */
        private int totalCount;

        public List<CombinedEnterpriseAptitudeInfo.DataBean.ListBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public static class ListBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
