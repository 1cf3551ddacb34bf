/*
 * BaseResponseModel subclass whose data is a list of DataBean entries, each pairing a project
 * status string with an int count.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class WaterProjectStatusEngineeringInfo extends BaseResponseModel {

    private List<WaterProjectStatusEngineeringInfo.DataBean> data;

    public List<WaterProjectStatusEngineeringInfo.DataBean> getData() {
        return data;
    }

    /**
     * count reads 0 when absent, so a missing count and a real zero cannot be told apart.
     */
    public static class DataBean {

        private String projectStatus;
        private int count;

        public String getProjectStatus() {
            return projectStatus;
        }

        public int getCount() {
            return count;
        }
    }
}
