/*
 * Holds one page of entries. The outer class carries a DataBean with four int paging counters and
 * a list of ListBean items. Each ListBean holds amounts, dates, names and identifiers plus its own
 * CommonDataInfo list. Accessors only store and return fields, with no parsing, formatting or
 * cross-checking. Lists are shared by reference, and boxed numbers may be null.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.CommonDataInfo;

import java.util.List;

/**
 * 合同标段
 */
public class HighwayProjectContractSectionInfo extends BaseResponseModel {

    /**
     * Stays null until setData runs, so callers check it before reaching into DataBean.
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
         * These counters are plain ints, defaulting to 0, with nothing deriving one from another.
         * For example, a totalCount of 21 and a pageSize of 10 still leave totalPage at whatever
         * was set.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Returns the stored list reference or null, so callers handle both null and empty.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * btRatio and btRatioStr are set separately, and setting one leaves the other as it
             * was; for example, setBtRatio(0.5) does not change btRatioStr.
             */
            private Double btRatio;
            private String btRatioStr;
            private String certificateNo;
            /**
             * changeAmount and completeAmount are Strings while contractAmount is a Double, so
             * combining them needs parsing. Double.parseDouble throws NumberFormatException on
             * non-numeric text and NullPointerException on null.
             */
            private String changeAmount;
            private String completeAmount;
            /**
             * Boxed Double, so it is null when unset.
             */
            private Double contractAmount;
            /**
             * Both contract dates are Strings, so comparing them by compareTo orders them as text,
             * not as dates, unless their format makes the two agree.
             */
            private String contractEndDate;
            private String contractPeriodConstruction;
            private String contractPeriodSupervision;
            private String contractStartDate;
            private String createTime;
            private String eid;
            private String enterpriseName;
            /**
             * id is an int, while pid, eid and jskCid are Strings, so matching id against any of
             * them needs a conversion.
             */
            private int id;
            private String jskCid;
            /**
             * Like btRatio, this has a separate String companion in lengthStr that setLength
             * leaves untouched.
             */
            private Double length;
            private String lengthStr;
            private String personCode;
            private String personName;
            private String pid;
            private String pileNo;
            private String projectName;
            private String serviceObject;
            private String tenderBase;
            private String testLab;
            /**
             * Primitive int, so it reads 0 when never set.
             */
            private int type;
            private String updateTime;
            /**
             * Null until set, and kept by reference.
             */
            private List<CommonDataInfo> dataInfoList;

            /**
             * Can return null; unboxing it into a double throws NullPointerException.
             */
            public Double getBtRatio() {
                return btRatio;
            }

            public void setBtRatio(Double btRatio) {
                this.btRatio = btRatio;
            }

            public String getBtRatioStr() {
                return btRatioStr;
            }

            public void setBtRatioStr(String btRatioStr) {
                this.btRatioStr = btRatioStr;
            }

            public String getCertificateNo() {
                return certificateNo;
            }

            public void setCertificateNo(String certificateNo) {
                this.certificateNo = certificateNo;
            }

            public String getChangeAmount() {
                return changeAmount;
            }

            public void setChangeAmount(String changeAmount) {
                this.changeAmount = changeAmount;
            }

            public String getCompleteAmount() {
                return completeAmount;
            }

            public void setCompleteAmount(String completeAmount) {
                this.completeAmount = completeAmount;
            }

            /**
             * Returns the boxed value as stored. For example, an unset amount returns null, and
             * getContractAmount() + 1 then throws NullPointerException.
             */
            public Double getContractAmount() {
                return contractAmount;
            }

            public void setContractAmount(Double contractAmount) {
                this.contractAmount = contractAmount;
            }

            public String getContractEndDate() {
                return contractEndDate;
            }

            public void setContractEndDate(String contractEndDate) {
                this.contractEndDate = contractEndDate;
            }

            public String getContractPeriodConstruction() {
                return contractPeriodConstruction;
            }

            public void setContractPeriodConstruction(String contractPeriodConstruction) {
                this.contractPeriodConstruction = contractPeriodConstruction;
            }

            public String getContractPeriodSupervision() {
                return contractPeriodSupervision;
            }

            public void setContractPeriodSupervision(String contractPeriodSupervision) {
                this.contractPeriodSupervision = contractPeriodSupervision;
            }

            public String getContractStartDate() {
                return contractStartDate;
            }

            public void setContractStartDate(String contractStartDate) {
                this.contractStartDate = contractStartDate;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getEid() {
                return eid;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getJskCid() {
                return jskCid;
            }

            public void setJskCid(String jskCid) {
                this.jskCid = jskCid;
            }

            public Double getLength() {
                return length;
            }

            public void setLength(Double length) {
                this.length = length;
            }

            public String getLengthStr() {
                return lengthStr;
            }

            public void setLengthStr(String lengthStr) {
                this.lengthStr = lengthStr;
            }

            public String getPersonCode() {
                return personCode;
            }

            public void setPersonCode(String personCode) {
                this.personCode = personCode;
            }

            public String getPersonName() {
                return personName;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getPileNo() {
                return pileNo;
            }

            public void setPileNo(String pileNo) {
                this.pileNo = pileNo;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getServiceObject() {
                return serviceObject;
            }

            public void setServiceObject(String serviceObject) {
                this.serviceObject = serviceObject;
            }

            public String getTenderBase() {
                return tenderBase;
            }

            public void setTenderBase(String tenderBase) {
                this.tenderBase = tenderBase;
            }

            public String getTestLab() {
                return testLab;
            }

            public void setTestLab(String testLab) {
                this.testLab = testLab;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns the stored list itself, so changes made through it alter this entry.
             */
            public List<CommonDataInfo> getDataInfoList() {
                return dataInfoList;
            }

            /**
             * Stores the given reference without copying.
             */
            public void setDataInfoList(List<CommonDataInfo> dataInfoList) {
                this.dataInfoList = dataInfoList;
            }
        }
    }
}
