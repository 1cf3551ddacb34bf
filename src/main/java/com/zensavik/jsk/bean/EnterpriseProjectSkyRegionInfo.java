/*
 * Holds a list of province names, each paired with an int num; entries stay in the order they were
 * filled, and an unset num reads 0.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class EnterpriseProjectSkyRegionInfo extends BaseResponseModel {

    private List<EnterpriseProjectSkyRegionInfo.DataBean> data;

    public List<EnterpriseProjectSkyRegionInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String province;
        private int num;

        public String getProvince() {
            return province;
        }

        public int getNum() {
            return num;
        }
    }
}
