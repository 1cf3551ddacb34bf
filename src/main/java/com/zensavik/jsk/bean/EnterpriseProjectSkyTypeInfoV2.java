/*
 * Holds a list of projectType names, each paired with an int num, kept in filled order with no
 * sorting; an unset num reads 0.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class EnterpriseProjectSkyTypeInfoV2 extends BaseResponseModel {

    private List<EnterpriseProjectSkyTypeInfoV2.DataBean> data;

    public List<EnterpriseProjectSkyTypeInfoV2.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String projectType;
        private int num;

        public String getProjectType() {
            return projectType;
        }

        public int getNum() {
            return num;
        }
    }
}
