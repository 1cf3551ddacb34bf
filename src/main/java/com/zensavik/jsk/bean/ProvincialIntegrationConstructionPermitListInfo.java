/*
 * Models a response whose payload holds a list of permit rows, each with a licence number, data
 * level, money, area, release date and id, all read-only strings.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class ProvincialIntegrationConstructionPermitListInfo extends BaseResponseModel {

    private ProvincialIntegrationConstructionPermitListInfo.DataBean data;

    public ProvincialIntegrationConstructionPermitListInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Returned as stored and may be null.
         */
        private List<ProvincialIntegrationConstructionPermitListInfo.DataBean.ListBean> list;

        public List<ProvincialIntegrationConstructionPermitListInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String licenceNo;
            private String dataLevel;
            /**
             * Money and area are strings, so sorting or totalling rows needs parsing; string order
             * differs from numeric order, e.g. "9" sorts after "10".
             */
            private String money;
            private String area;
            private String releaseDate;
            private String id;

            public String getLicenceNo() {
                return licenceNo;
            }

            public String getDataLevel() {
                return dataLevel;
            }

            public String getMoney() {
                return money;
            }

            public String getArea() {
                return area;
            }

            public String getReleaseDate() {
                return releaseDate;
            }

            public String getId() {
                return id;
            }
        }
    }
}
