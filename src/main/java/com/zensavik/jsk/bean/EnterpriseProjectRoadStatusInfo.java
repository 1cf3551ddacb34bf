/*
 * Holds a list of entries, each pairing a constructionStatus string with an int count; a missing
 * count reads as 0, and nothing here sorts the list, so it stays in the order it was filled.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class EnterpriseProjectRoadStatusInfo extends BaseResponseModel {

    private List<EnterpriseProjectRoadStatusInfo.DataBean> data;

    public List<EnterpriseProjectRoadStatusInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String constructionStatus;
        private int count;

        public String getConstructionStatus() {
            return constructionStatus;
        }

        public int getCount() {
            return count;
        }
    }
}
