/*
 * Holds a response whose data carries a role string and a list of integer cid values, read back
 * through getters only; no code here assigns either field.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class AddCompanyMonitoringInfo extends BaseResponseModel {

    private AddCompanyMonitoringInfo.DataBean data;

    public AddCompanyMonitoringInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String role;
        private List<Integer> cid;

        public String getRole() {
            return role;
        }

        public List<Integer> getCid() {
            return cid;
        }
    }
}
