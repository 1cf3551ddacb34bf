/*
 * Models a paged list response: the top object holds a DataBean of paging counters and a list of
 * ListBean rows, and each row stores many project, company, staff, permission and record-keeping
 * attributes. Every member is a plain field with a getter and setter, and no field is computed,
 * validated or checked against another. Many row fields are typed as Object, so their runtime type
 * depends on whatever code fills them. A row can also carry styled title text and a list of
 * BaseMultipleChoiceInfo labels.
 */
package com.zensavik.jsk.bean;

import android.text.Spanned;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;

import java.util.List;

public class ZhongBiaoAchievementOptionResultsInfo extends BaseResponseModel {

    /**
     * Null until setData runs; getData hands back that same reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Paging values are held as given and unset counters read as 0; totalPage is not derived
         * from totalCount and pageSize.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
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

        /**
         * Returns the live list, not a copy, so edits a caller makes change this bean; null if
         * never set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Object-typed fields like this one accept any value and their getters return it
             * unchanged, so callers must check for null and the runtime type before casting.
             */
            private Object md5Company;
            private Object tag;
            /**
             * cityId, districId and provinceId are each Object-typed and set separately; no code
             * here checks that they agree.
             */
            private Object cityId;
            /**
             * sourceUrl is an Object here, so callers that need a String must convert it
             * themselves.
             */
            private Object sourceUrl;
            private String ename;
            private Object architectId;
            private Object id;
            private Object districId;
            private Object sourceType;
            private Object lowerRate;
            private String projectName;
            private Object projectAllName;
            private String projectType;
            /**
             * int fields such as pid, projectUnitId, jskEid and permissionType default to 0 when
             * never set, so 0 cannot be told apart from a missing value.
             */
            private int pid;
            private Object status;
            private String staffId;
            private Object projectUnit;
            private Object bidNo;
            private Object bidType;
            /**
             * permissionDescribe and permissionTrigger are plain strings kept beside the int
             * permissionType; nothing here relates the three.
             */
            private String permissionDescribe;
            private int projectUnitId;
            private Object period;
            private String permissionTrigger;
            private Object companyId;
            private String buildCorpName;
            private String division;
            private int jskEid;
            private int permissionType;
            /**
             * lowerRateStr is stored independently of the Object lowerRate, and setting one does
             * not update the other.
             */
            private String lowerRateStr;
            private Object name;
            private String staffName;
            /**
             * Styled text typed as android.text.Spanned, unlike the plain String fields around it;
             * the getter returns whatever Spanned instance setTitle last received.
             */
            private Spanned title;
            /**
             * The amount and time are kept as strings, with no numeric or date parsing in this
             * class.
             */
            private String winBidAmount;
            private String winBidTime;
            /**
             * A plain String; this class does not restrict it to any fixed set of values.
             */
            private String achievementType;

            public Object getCityId() {
                return cityId;
            }

            public void setCityId(Object cityId) {
                this.cityId = cityId;
            }

            public Object getTag() {
                return tag;
            }

            public void setTag(Object tag) {
                this.tag = tag;
            }

            public String getWinBidAmount() {
                return winBidAmount;
            }

            public void setWinBidAmount(String winBidAmount) {
                this.winBidAmount = winBidAmount;
            }

            public String getWinBidTime() {
                return winBidTime;
            }

            public void setWinBidTime(String winBidTime) {
                this.winBidTime = winBidTime;
            }

            public Object getLowerRate() {
                return lowerRate;
            }

            public void setLowerRate(Object lowerRate) {
                this.lowerRate = lowerRate;
            }

            public Object getMd5Company() {
                return md5Company;
            }

            public void setMd5Company(Object md5Company) {
                this.md5Company = md5Company;
            }

            public Object getBidNo() {
                return bidNo;
            }

            public void setBidNo(Object bidNo) {
                this.bidNo = bidNo;
            }

            public Object getBidType() {
                return bidType;
            }

            public void setBidType(Object bidType) {
                this.bidType = bidType;
            }

            public Object getArchitectId() {
                return architectId;
            }

            public void setArchitectId(Object architectId) {
                this.architectId = architectId;
            }

            public Object getPeriod() {
                return period;
            }

            public void setPeriod(Object period) {
                this.period = period;
            }

            /**
             * name is Object-typed and separate from projectName and ename, and each getter
             * returns only its own field.
             */
            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public Object getSourceType() {
                return sourceType;
            }

            public void setSourceType(Object sourceType) {
                this.sourceType = sourceType;
            }

            public Object getSourceUrl() {
                return sourceUrl;
            }

            public void setSourceUrl(Object sourceUrl) {
                this.sourceUrl = sourceUrl;
            }

            public Object getProjectUnit() {
                return projectUnit;
            }

            public void setProjectUnit(Object projectUnit) {
                this.projectUnit = projectUnit;
            }

            public Spanned getTitle() {
                return title;
            }

            public void setTitle(Spanned title) {
                this.title = title;
            }

            public String getDivision() {
                return division;
            }

            public void setDivision(String division) {
                this.division = division;
            }

            public String getEname() {
                return ename;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public int getJskEid() {
                return jskEid;
            }

            public void setJskEid(int jskEid) {
                this.jskEid = jskEid;
            }

            public String getLowerRateStr() {
                return lowerRateStr;
            }

            public void setLowerRateStr(String lowerRateStr) {
                this.lowerRateStr = lowerRateStr;
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public Object getDistricId() {
                return districId;
            }

            public void setDistricId(Object districId) {
                this.districId = districId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getProjectType() {
                return projectType;
            }

            public void setProjectType(String projectType) {
                this.projectType = projectType;
            }

            public int getProjectUnitId() {
                return projectUnitId;
            }

            public void setProjectUnitId(int projectUnitId) {
                this.projectUnitId = projectUnitId;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public String getBuildCorpName() {
                return buildCorpName;
            }

            public void setBuildCorpName(String buildCorpName) {
                this.buildCorpName = buildCorpName;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }

            public String getAchievementType() {
                return achievementType;
            }

            public void setAchievementType(String achievementType) {
                this.achievementType = achievementType;
            }

            /**
             * The sourceName field is declared further down; Java methods may use fields declared
             * later, so the order has no effect.
             */
            public Object getSourceName() {
                return sourceName;
            }

            public void setSourceName(Object sourceName) {
                this.sourceName = sourceName;
            }

            /**
             * This field is Object-typed, unlike the String sourceName in OtherSourceBean, so
             * values from one cannot be assumed to have the other's type.
             */
            private Object sourceName;

            public Object getCompanyId() {
                return companyId;
            }

            public void setCompanyId(Object companyId) {
                this.companyId = companyId;
            }


            public Object getProjectAllName() {
                return projectAllName;
            }

            public void setProjectAllName(Object projectAllMame) {
                this.projectAllName = projectAllMame;
            }

            /**
             * The record-keeping ids and timestamps below are all Object-typed. This createTime is
             * returned as stored, unlike the parsed creation time in WithdrawalRecordInfo.
             */
            private Object createId;
            private Object editId;
            private Object createTime;
            private Object updateTime;
            private Object contentId;
            private Object eid;
            private Object updateId;
            private Object provinceId;
            private Object registerNo;
            private Object snapshootPic;

            public Object getCreateId(){
                return createId;
            }
            /**
             * The parameter is named id, but only createId is assigned; the separate id field is
             * left untouched.
             */
            public void setCreateId(Object id){
                this.createId=id;
            }

            public Object getEditId(){
                return editId;
            }
            /**
             * Writes editId only, even though the parameter is called id.
             */
            public void setEditId(Object id){
                this.editId=id;
            }

            /**
             * Returns the raw stored object; no time conversion happens here.
             */
            public Object getCreateTime(){
                return createTime;
            }
            public void setCreateTime(Object time){
                this.createTime=time;
            }

            public Object getUpdateTime(){
                return updateTime;
            }
            public void setUpdateTime(Object time){
                this.updateTime=time;
            }

            public Object getContentId(){
                return contentId;
            }
            /**
             * Writes contentId only; the id field is not changed.
             */
            public void setContentId(Object id){
                this.contentId=id;
            }

            public Object getEid(){
                return eid;
            }
            /**
             * Writes the Object eid only; the int jskEid is a separate field and is unaffected.
             */
            public void setEid(Object id){
                this.eid=id;
            }

            public Object getUpdateId(){
                return updateId;
            }
            /**
             * Writes updateId only, despite the parameter name id.
             */
            public void setUpdateId(Object id){
                this.updateId=id;
            }

            public Object getProvinceId(){
                return provinceId;
            }
            /**
             * Writes provinceId only; cityId and districId are set through their own setters.
             */
            public void setProvinceId(Object id){
                this.provinceId=id;
            }
            //登记号

            public Object getRegisterNo(){
                return registerNo;
            }
            public void setRegisterNo(Object no){
                this.registerNo=no;
            }

            //快照
            public Object getSnapshootPic(){
                return snapshootPic;
            }
            public void setSnapshootPic(Object pic){
                this.snapshootPic=pic;
            }
            /**
             * 标签类型
             */

            private List<BaseMultipleChoiceInfo> labelList;

            /**
             * Returns the stored label list itself; it is null until setLabelList is called, and
             * an empty list stays empty.
             */
            public List<BaseMultipleChoiceInfo> getLabelList() {
                return labelList;
            }

            /**
             * Keeps the caller's list reference rather than copying it, so later changes to that
             * list are visible through getLabelList.
             */
            public void setLabelList(List<BaseMultipleChoiceInfo>labelList) {
                this.labelList=labelList;
            }

            /**
             * A small holder of a source name and URL, both typed as String, unlike the row's
             * Object-typed sourceName and sourceUrl.
             */
            public static class OtherSourceBean {
                private String sourceName;
                private String sourceUrl;

                public String getSourceName() {
                    return sourceName;
                }

                public String getSourceUrl() {
                    return sourceUrl;
                }

                public void setSourceName(String sourceName) {
                    this.sourceName = sourceName;
                }

                public void setSourceUrl(String sourceUrl) {
                    this.sourceUrl = sourceUrl;
                }
            }
        }
    }
}
