/*
 * Holds a response whose data is two string lists, source and projectType; both getters return the
 * stored list itself, which is null when the data lacks it.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CombinedQueryAchievementChoiceInfo extends BaseResponseModel {

    private CombinedQueryAchievementChoiceInfo.DataBean data;

    public CombinedQueryAchievementChoiceInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> source;
        private List<String> projectType;

        public List<String> getSource() {
            return source;
        }

        public List<String> getProjectType() {
            return projectType;
        }
    }
}
