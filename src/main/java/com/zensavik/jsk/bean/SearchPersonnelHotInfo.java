/*
 * Carries a list of personnel rows with its own code and msg fields; code is an Integer, so a
 * missing value stays null instead of reading as 0. Each DataBean row gets a background colour id
 * chosen at random on its first getBgColorId call and reused afterwards.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.util.TextFormatUtils;

import java.util.List;

public class SearchPersonnelHotInfo {

    private Integer code;
    private String msg;
    private List<DataBean> data;

    public Integer getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String certName;
        /**
         * Integer rather than int, so getCompanyId can return null; unboxing it into an int
         * without a check would throw NullPointerException.
         */
        private Integer companyId;
        private String staffId;
        private String staffName;
        private String surname;
        private String winBidTime;
        /**
         * -1 means no colour has been chosen yet; the getter replaces it on first read.
         */
        private int bgColorId=-1;


        /**
         * Draws TextFormatUtils.randomAvatar() once and caches it via setBgColorId; setting -1
         * again makes the next call draw a new value.
         */
        public int getBgColorId(){
            if(bgColorId!=-1){
                return bgColorId;
            }
            return setBgColorId(TextFormatUtils.randomAvatar());
        }

        public String getCertName() {
            return certName;
        }

        public Integer getCompanyId() {
            return companyId;
        }

        public String getStaffId() {
            return staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getSurname() {
            return surname;
        }

        public String getWinBidTime() {
            return winBidTime;
        }

        public int setBgColorId(int bgColorId) {
            this.bgColorId = bgColorId;
            return bgColorId;
        }

        public void setCertName(String certName) {
            this.certName = certName;
        }

        public void setCompanyId(Integer companyId) {
            this.companyId = companyId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public void setWinBidTime(String winBidTime) {
            this.winBidTime = winBidTime;
        }
    }


}
