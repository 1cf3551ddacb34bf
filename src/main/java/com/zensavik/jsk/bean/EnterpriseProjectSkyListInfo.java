/*
 * Paged response model for project rows. DataBean holds the page counters and the row list, and
 * each ListBean holds one project's text details, int counters, an invest amount, a viewed flag
 * and two lists of BaseMultipleChoiceInfo. Every accessor reads or writes one field directly, with
 * no checks or conversions. The paging layout matches the other paged model in this package, with
 * the same four counters and a list that may be null.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;

import java.util.List;

/**
 *
 *  企业查询-项目列表（蓝）
 *
 */
public class EnterpriseProjectSkyListInfo extends BaseResponseModel {

    /**
     * Null until setData runs, so getData can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging envelope. currPage, totalPage, pageSize and totalCount are independent ints that
     * default to 0, and no consistency between them is enforced here.
     */
    public static class DataBean {

        private int currPage;
        private int totalPage;
        private int pageSize;
        private int totalCount;
        /**
         * Not initialised, so getList returns null until setList is called.
         */
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * One project row. Primitive fields default to 0, 0.0 or false, and String and List fields
         * default to null.
         */
        public static class ListBean {

            private String buildCorpCode;
            private String buildCorpName;
            /**
             * censor, completion, completionCheck, contract, licence and tender are plain ints
             * with no range checks, so any int assigned is kept.
             */
            private int censor;
            private int completion;
            private int completionCheck;
            private int contract;
            /**
             * Stored as a double with no rounding or formatting here, so display code has to
             * format it itself.
             */
            private double invest;
            /**
             * The field name starts with "is", but the accessors are isViewed() and
             * setViewed(boolean) and not getIsViewed or setIsViewed. Anything that binds
             * properties by accessor name sees the property as "viewed".
             */
            private boolean isViewed;
            private int licence;
            private String nature;
            private String projectName;
            private String projectNo;
            private String projectType;
            private String purpose;
            private String region;
            private int tender;
            /**
             * countList and labelList are separate lists, each null until its own setter runs, and
             * each getter returns the stored reference without copying it.
             */
            private List<BaseMultipleChoiceInfo> countList;
            private List<BaseMultipleChoiceInfo> labelList;

            public String getBuildCorpCode() {
                return buildCorpCode;
            }

            public String getBuildCorpName() {
                return buildCorpName;
            }

            public int getCensor() {
                return censor;
            }

            public int getCompletion() {
                return completion;
            }

            public int getCompletionCheck() {
                return completionCheck;
            }

            public int getContract() {
                return contract;
            }

            public List<BaseMultipleChoiceInfo> getCountList() {
                return countList;
            }

            public double getInvest() {
                return invest;
            }

            public List<BaseMultipleChoiceInfo> getLabelList() {
                return labelList;
            }

            public int getLicence() {
                return licence;
            }

            public String getNature() {
                return nature;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectNo() {
                return projectNo;
            }

            public String getProjectType() {
                return projectType;
            }

            public String getPurpose() {
                return purpose;
            }

            public String getRegion() {
                return region;
            }

            public int getTender() {
                return tender;
            }

            /**
             * Returns false for any row whose flag was never set, because boolean fields default
             * to false.
             */
            public boolean isViewed() {
                return isViewed;
            }

            public void setBuildCorpCode(String buildCorpCode) {
                this.buildCorpCode = buildCorpCode;
            }

            public void setBuildCorpName(String buildCorpName) {
                this.buildCorpName = buildCorpName;
            }

            public void setCensor(int censor) {
                this.censor = censor;
            }

            public void setCompletion(int completion) {
                this.completion = completion;
            }

            public void setCompletionCheck(int completionCheck) {
                this.completionCheck = completionCheck;
            }

            public void setContract(int contract) {
                this.contract = contract;
            }

            public void setCountList(List<BaseMultipleChoiceInfo> countList) {
                this.countList = countList;
            }

            public void setInvest(double invest) {
                this.invest = invest;
            }

            public void setLabelList(List<BaseMultipleChoiceInfo> labelList) {
                this.labelList = labelList;
            }

            public void setLicence(int licence) {
                this.licence = licence;
            }

            public void setNature(String nature) {
                this.nature = nature;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public void setProjectNo(String projectNo) {
                this.projectNo = projectNo;
            }

            public void setProjectType(String projectType) {
                this.projectType = projectType;
            }

            public void setPurpose(String purpose) {
                this.purpose = purpose;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setTender(int tender) {
                this.tender = tender;
            }

            public void setViewed(boolean viewed) {
                // The parameter is named viewed, so the unqualified field name isViewed refers
                // unambiguously to the field and needs no `this.`.
                isViewed = viewed;
            }
        }
    }
}
