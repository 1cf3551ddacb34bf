/*
 * Response model for one page of list rows, nested as data then DataBean then ListBean. DataBean
 * carries the page counters and the row list. ListBean holds two groups of fields: project and
 * achievement fields, and a separate block of certificate fields. The seven-argument constructor
 * fills only itemType and the certificate block, so rows built that way keep null or zero in every
 * project field. No getter here derives or checks anything; each returns exactly what was last
 * assigned, or the Java default when nothing was.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;

import java.util.List;

/**
 *
 * 项目经理-业绩列表（橙）
 *
 */
public class EligibleDataPersonelAchievementInfo extends BaseResponseModel {

    /**
     * Stays null until setData runs, so callers of getData must handle a missing page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging envelope around the row list. The four counters are independent ints with no relation
     * enforced between them here, and each reads 0 when never set.
     */
    public static class DataBean {

        /**
         * Nothing in this class checks currPage against totalPage, so a caller deciding whether to
         * load more must compare the two itself.
         */
        private int totalPage;
        private int currPage;
        private int pageSize;
        private int totalCount;
        /**
         * May be null as well as empty, because nothing initialises it and setList accepts any
         * reference.
         */
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        /**
         * Returns the stored reference itself, so changes a caller makes to the list are seen by
         * every later getList call.
         */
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
         * Row type holding both project and achievement fields and certificate fields. itemType is
         * the only field the non-default constructors always set, which makes it the one value
         * that tells the two kinds of row apart.
         */
        public static class ListBean {

            /**
             * Declared as Object rather than a concrete type, so getAchievementType hands back
             * whatever was stored and a caller must check or cast it before use.
             */
            private Object achievementType;
            private String buildCorpName;
            /**
             * dateSplit and dateStr are separate Strings with no conversion between them in this
             * class; setting one leaves the other unchanged.
             */
            private String dateSplit;
            private String dateStr;
            private String division;
            /**
             * Object-typed like achievementType, md5Company, nature, projectJskeid and staffId, so
             * all of these need the same type check before use.
             */
            private Object duty;
            private String endDateSplit;
            private Object md5Company;
            /**
             * moneySplit and moneyStr are kept independently, like the date pair, and neither is
             * computed from the other.
             */
            private String moneySplit;
            private String moneyStr;
            private Object nature;
            private String personName;
            private String pid;
            private String projectEname;
            private Object projectJskeid;
            private String projectName;
            private String projectStatus;
            private String projectType;
            private String purpose;
            private String sourceName;
            /**
             * Primitive int, so a row that never received a value reads 0 and not null.
             */
            private int sourceType;
            private Object staffId;
            private String staffName;
            private String startDateSplit;
            /**
             * Set by both non-default constructors. A row made with the no-arg constructor keeps 0
             * unless setItemType is called.
             */
            private int itemType;

            /**
             * 注册资格证书
             */
            //专业
            private String specialty;

            //有效期至
            private String validDate;

            //注册资格类型
            private String registerType;

            //印章编号
            private String sealNumber;

            //证书编号
            private String cardNumber;

            //证书类型
            private String certType;

            /**
             * Unset by every constructor, so it stays null until setLabelList is called.
             */
            private List<BaseMultipleChoiceInfo> labelList;

            /**
             * Java supplies no implicit no-arg constructor once the two other constructors are
             * declared, so this explicit one keeps `new ListBean()` usable.
             */
            public ListBean() {}

            public Object getAchievementType() {
                return achievementType;
            }

            public String getBuildCorpName() {
                return buildCorpName;
            }

            public String getCardNumber() {
                return cardNumber;
            }

            public String getCertType() {
                return certType;
            }

            public String getDateSplit() {
                return dateSplit;
            }

            public String getDateStr() {
                return dateStr;
            }

            public String getDivision() {
                return division;
            }

            public Object getDuty() {
                return duty;
            }

            public String getEndDateSplit() {
                return endDateSplit;
            }

            public int getItemType() {
                return itemType;
            }

            /**
             * Returns the same list object that setLabelList stored; no copy is made here.
             */
            public List<BaseMultipleChoiceInfo> getLabelList() {
                return labelList;
            }

            public Object getMd5Company() {
                return md5Company;
            }

            public String getMoneySplit() {
                return moneySplit;
            }

            public String getMoneyStr() {
                return moneyStr;
            }

            public Object getNature() {
                return nature;
            }

            public String getPersonName() {
                return personName;
            }

            public String getPid() {
                return pid;
            }

            public String getProjectEname() {
                return projectEname;
            }

            public Object getProjectJskeid() {
                return projectJskeid;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectStatus() {
                return projectStatus;
            }

            public String getProjectType() {
                return projectType;
            }

            public String getPurpose() {
                return purpose;
            }

            public String getRegisterType() {
                return registerType;
            }

            public String getSealNumber() {
                return sealNumber;
            }

            public String getSourceName() {
                return sourceName;
            }

            public int getSourceType() {
                return sourceType;
            }

            public String getSpecialty() {
                return specialty;
            }

            public Object getStaffId() {
                return staffId;
            }

            public String getStaffName() {
                return staffName;
            }

            public String getStartDateSplit() {
                return startDateSplit;
            }

            public String getValidDate() {
                return validDate;
            }

            public void setAchievementType(Object achievementType) {
                this.achievementType = achievementType;
            }

            public void setBuildCorpName(String buildCorpName) {
                this.buildCorpName = buildCorpName;
            }

            public void setCardNumber(String cardNumber) {
                this.cardNumber = cardNumber;
            }

            public void setCertType(String certType) {
                this.certType = certType;
            }

            public void setDateSplit(String dateSplit) {
                this.dateSplit = dateSplit;
            }

            public void setDateStr(String dateStr) {
                this.dateStr = dateStr;
            }

            public void setDivision(String division) {
                this.division = division;
            }

            public void setDuty(Object duty) {
                this.duty = duty;
            }

            public void setEndDateSplit(String endDateSplit) {
                this.endDateSplit = endDateSplit;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public void setLabelList(List<BaseMultipleChoiceInfo> labelList) {
                this.labelList = labelList;
            }

            public void setMd5Company(Object md5Company) {
                this.md5Company = md5Company;
            }

            public void setMoneySplit(String moneySplit) {
                this.moneySplit = moneySplit;
            }

            public void setMoneyStr(String moneyStr) {
                this.moneyStr = moneyStr;
            }

            public void setNature(Object nature) {
                this.nature = nature;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setProjectEname(String projectEname) {
                this.projectEname = projectEname;
            }

            public void setProjectJskeid(Object projectJskeid) {
                this.projectJskeid = projectJskeid;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public void setProjectStatus(String projectStatus) {
                this.projectStatus = projectStatus;
            }

            public void setProjectType(String projectType) {
                this.projectType = projectType;
            }

            public void setPurpose(String purpose) {
                this.purpose = purpose;
            }

            public void setRegisterType(String registerType) {
                this.registerType = registerType;
            }

            public void setSealNumber(String sealNumber) {
                this.sealNumber = sealNumber;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public void setSpecialty(String specialty) {
                this.specialty = specialty;
            }

            public void setStaffId(Object staffId) {
                this.staffId = staffId;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public void setStartDateSplit(String startDateSplit) {
                this.startDateSplit = startDateSplit;
            }

            public void setValidDate(String validDate) {
                this.validDate = validDate;
            }

            /**
             * Builds a row carrying only its itemType. Every other field keeps null, or 0 for
             * sourceType.
             */
            public ListBean(int itemType) {
                this.itemType = itemType;
            }

            /**
             * Fills itemType and the six certificate fields from its arguments in parameter order.
             * It leaves all project and achievement fields null, and sourceType 0, so this row
             * only carries certificate data.
             */
            public ListBean(int itemType, String specialty, String validDate, String registerType, String sealNumber, String cardNumber, String certType) {
                this.itemType = itemType;
                this.specialty = specialty;
                this.validDate = validDate;
                this.registerType = registerType;
                this.sealNumber = sealNumber;
                this.cardNumber = cardNumber;
                this.certType = certType;
            }
        }
    }
}
