/*
 * Response model whose data is a list of per-area entries: a name plus three int values. Every
 * getter returns the stored value, so an entry that never received a value reads null for areaName
 * and 0 for each int.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class EnterpriseAreaInfoV2  extends BaseResponseModel {



    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String areaName;
        private int count;
        /**
         * Kept as a raw int with no mapping to a boolean or named state in this class, so callers
         * interpret its values themselves.
         */
        private int isReg;
        /**
         * Primitive int, so a missing value reads 0 rather than null, and 0 cannot be told apart
         * from a real zero.
         */
        private int provinceIdArea;

        public String getAreaName() {
            return areaName;
        }

        public int getCount() {
            return count;
        }

        public int getIsReg() {
            return isReg;
        }

        public int getProvinceIdArea() {
            return provinceIdArea;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIsReg(int isReg) {
            this.isReg = isReg;
        }

        public void setProvinceIdArea(int provinceIdArea) {
            this.provinceIdArea = provinceIdArea;
        }
    }
}
