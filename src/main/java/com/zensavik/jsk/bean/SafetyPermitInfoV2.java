/*
 * Holds one record of permit details, reached through getData, in a subclass of BaseResponseModel.
 * The nested DataBean is a plain mutable holder: each field starts as null, or 0 for companyId,
 * until its setter runs, and no getter checks or converts anything.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class SafetyPermitInfoV2 extends BaseResponseModel{

    /**
     * Stays null until setData is called, so callers must check it before reading any DataBean
     * field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String certNo;
        private String companyAddr;
        /**
         * The only numeric field of the record; an unset value reads as 0, which a caller cannot
         * tell apart from a real id of 0.
         */
        private int companyId;
        /**
         * Dates are kept as raw strings with no parsing or format check, so comparing or sorting
         * them needs the caller to parse them first.
         */
        private String issueDate;
        private String liceId;
        private String majorManager;
        private String validityDate;

        public String getCertNo() {
            return certNo;
        }

        public String getCompanyAddr() {
            return companyAddr;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getLiceId() {
            return liceId;
        }

        public String getMajorManager() {
            return majorManager;
        }

        public String getValidityDate() {
            return validityDate;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public void setCompanyAddr(String companyAddr) {
            this.companyAddr = companyAddr;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public void setLiceId(String liceId) {
            this.liceId = liceId;
        }

        public void setMajorManager(String majorManager) {
            this.majorManager = majorManager;
        }

        public void setValidityDate(String validityDate) {
            this.validityDate = validityDate;
        }
    }
}
