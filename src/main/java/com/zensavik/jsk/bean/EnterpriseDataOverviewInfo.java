/*
 * Holds a list of groups; each DataBean holds a key list of KeyBean entries, and each entry pairs
 * a name and an int count with hrefType, herf and fieldOfNum.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class EnterpriseDataOverviewInfo extends BaseResponseModel {

    private List<EnterpriseDataOverviewInfo.DataBean> data;

    public List<EnterpriseDataOverviewInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<EnterpriseDataOverviewInfo.DataBean.KeyBean> key;

        public List<EnterpriseDataOverviewInfo.DataBean.KeyBean> getKey() {
            return key;
        }

        public static class KeyBean {

            private String name;
            /**
             * A primitive int, so an entry with no count reads 0 and cannot be told apart from a
             * real zero.
             */
            private int count;
            /**
             * A plain int whose values are not interpreted anywhere in this class.
             */
            private int hrefType;
            private String herf;
            private String fieldOfNum;

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }

            public int getHrefType() {
                return hrefType;
            }

            public String getHerf() {
                return herf;
            }

            public String getFieldOfNum() {
                return fieldOfNum;
            }
        }
    }
}
