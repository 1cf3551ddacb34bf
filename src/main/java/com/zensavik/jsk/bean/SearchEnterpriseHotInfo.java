/*
 * Carries a list of company rows with its own code, bizCode and msg fields instead of extending
 * BaseResponseModel. Each DataBean row fills two display values lazily inside getters: a
 * background colour id drawn at random, and a label built from nameSimple. The first getter call
 * therefore mutates the row, and later calls return the cached value.
 */
package com.zensavik.jsk.bean;

import android.text.TextUtils;

import com.zensavik.common.util.TextFormatUtils;

import java.util.List;

public class SearchEnterpriseHotInfo {

    private int bizCode;
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getBizCode() {
        return bizCode;
    }

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private int companyId;
        private int id;
        private String companyName;
        private String logoUrl;
        private String nameSimple;
        private String projectAllName;
        private double winBidAmount;
        private String winBidTime;
        /**
         * -1 marks that no colour has been chosen yet; any other value, including one passed to
         * setBgColorId, is returned as is.
         */
        private int bgColorId=-1;
        private String nameSimpleLabel;

        /**
         * The first call draws TextFormatUtils.randomAvatar() and stores it through setBgColorId,
         * so a row keeps one colour across repeated reads; if the draw itself returns -1 it is not
         * cached and the next call draws again.
         */
        public int getBgColorId(){
            if(bgColorId!=-1){
                return bgColorId;
            }
            return setBgColorId(TextFormatUtils.randomAvatar());
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getId() {
            return id;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getNameSimple() {
            return nameSimple;
        }

        /**
         * Returns "" without caching when nameSimple is null or empty. Otherwise a cached
         * non-empty label wins, so changing nameSimple after the first read does not refresh the
         * label; setNameSimpleLabel(null) clears it and the next call formats again via
         * TextFormatUtils.formatNameLines.
         */
        public String getNameSimpleLabel() {
            if(TextUtils.isEmpty(getNameSimple())){
                return "";
            }
            if(!TextUtils.isEmpty(nameSimpleLabel)){
                return nameSimpleLabel;
            }
            return setNameSimpleLabel(TextFormatUtils.formatNameLines(nameSimple));
        }

        public String getProjectAllName() {
            return projectAllName;
        }

        public double getWinBidAmount() {
            return winBidAmount;
        }

        public String getWinBidTime() {
            return winBidTime;
        }

        /**
         * Returns the stored value so the getter can assign and return in one step.
         */
        public int setBgColorId(int bgColorId) {
            this.bgColorId = bgColorId;
            return bgColorId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setNameSimple(String nameSimple) {
            this.nameSimple = nameSimple;
        }

        public String setNameSimpleLabel(String nameSimpleLabel) {
            this.nameSimpleLabel = nameSimpleLabel;
            return nameSimpleLabel;
        }

        public void setProjectAllName(String projectAllName) {
            this.projectAllName = projectAllName;
        }

        public void setWinBidAmount(double winBidAmount) {
            this.winBidAmount = winBidAmount;
        }

        public void setWinBidTime(String winBidTime) {
            this.winBidTime = winBidTime;
        }
    }
}
