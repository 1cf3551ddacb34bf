/*
 * Models a response whose payload holds a list of project rows, each with industry, domicile,
 * company, project name, id, two time strings and a list of labels. Callers go getData(),
 * getList(), then per row; publicDateText and labelList have setters so they can be rewritten
 * after loading, while the rest stay as filled from outside.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class ProposedProjectInfo extends BaseResponseModel {

    private ProposedProjectInfo.DataBean data;

    public ProposedProjectInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ProposedProjectInfo.DataBean.ListBean> list;

        public List<ProposedProjectInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String industry;
            private String domicile;
            /**
             * An int, unlike id which is a String; defaults to 0 when unset.
             */
            private int companyId;
            private String publicDateText;
            private String updateTime;
            private String companyName;
            private String projectName;
            private String id;
            /**
             * Items are of the shared BaseMultipleChoiceInfo type; the list is returned and
             * replaced as is, not copied, and may be null.
             */
            private List<BaseMultipleChoiceInfo> labelList;

            public String getIndustry() {
                return industry;
            }

            public String getDomicile() {
                return domicile;
            }

            public int getCompanyId() {
                return companyId;
            }

            public String getPublicDateText() {
                return publicDateText;
            }

            /**
             * Replaces the stored text outright; updateTime is unaffected.
             */
            public void setPublicDateText(String publicDateText) {
                this.publicDateText = publicDateText;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getId() {
                return id;
            }

            public List<BaseMultipleChoiceInfo> getLabelList() {
                return labelList;
            }

            public void setLabelList(List<BaseMultipleChoiceInfo> labelList) {
                this.labelList = labelList;
            }
        }
    }
}
