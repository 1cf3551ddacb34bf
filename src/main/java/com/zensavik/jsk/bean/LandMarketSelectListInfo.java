/*
 * Models a response whose data holds three option lists, for land use, industry and supply land
 * way, all built from the same BaseBean type with an int id and a value string. Because they share
 * one element type, the same code can handle any of the three lists. There are no setters.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class LandMarketSelectListInfo extends BaseResponseModel {

    private LandMarketSelectListInfo.DataBean data;

    public LandMarketSelectListInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<LandMarketSelectListInfo.DataBean.BaseBean> landUseList;
        private List<LandMarketSelectListInfo.DataBean.BaseBean> industryList;
        private List<LandMarketSelectListInfo.DataBean.BaseBean> supplyLandWayList;

        public List<LandMarketSelectListInfo.DataBean.BaseBean> getLandUseList() {
            return landUseList;
        }

        public List<LandMarketSelectListInfo.DataBean.BaseBean> getIndustryList() {
            return industryList;
        }

        public List<LandMarketSelectListInfo.DataBean.BaseBean> getSupplyLandWayList() {
            return supplyLandWayList;
        }

        /**
         * Shared by all three lists; an unset id reads as 0, so it looks the same as a real id of
         * 0.
         */
        public static class BaseBean {

            private int id;
            private String value;

            public int getId() {
                return id;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
