package com.zensavik.jsk.ui.mine.entity;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * Response model for the current user's profile, wrapped in data. DataBean holds account, contact,
 * place, company and avatar fields, read through getters. Only provinceName, cityName and
 * choiceArea have setters, so those three are the only fields that can be changed after loading.
 * getData is null when no data was set, and unset String fields read as null.
 */
public class GetUserInfo extends BaseResponseModel {

    private GetUserInfo.DataBean data;

    public GetUserInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String role;
        private String phone;
        private String nickName;
        private String userAccount;
        private String email;
        private String userId;
        /**
         * Primitive ids, so an unset province or city reads 0, not null.
         */
        private int provinceId;
        private int cityId;
        private String provinceName;
        private String cityName;
        private String choiceArea;
        private String avatar;
        private String companyName;
        private String positionName;
        /**
         * Primitive flag that reads false when never set.
         */
        private boolean flag;
        private String gender;

        /**
         * Explicit no-argument constructor, so a DataBean can be created empty and filled field by
         * field.
         */
        public DataBean() {
        }

        public String getRole() {
            return role;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public String getEmail() {
            return email;
        }

        public String getUserId() {
            return userId;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        /**
         * One of the three setters in this class; the other two, setCityName and setChoiceArea,
         * follow the same pattern.
         */
        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getChoiceArea() {
            return choiceArea;
        }

        public void setChoiceArea(String choiceArea) {
            this.choiceArea = choiceArea;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPositionName() {
            return positionName;
        }

        public boolean isFlag() {
            return flag;
        }

        public String getGender() {
            return gender;
        }
    }
}
