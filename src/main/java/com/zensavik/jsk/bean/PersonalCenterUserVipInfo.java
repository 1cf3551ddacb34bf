/*
 * Holds the personal-center VIP status response. data carries one expiry flag for each membership
 * tier and region variant, the current type, countdown values, start and end times as strings, an
 * expiry timestamp, an account type, and flags for renewal, pending benefits and a next level. No
 * getter derives anything: each returns its field as stored, so callers combine the flags
 * themselves.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * 个人中心-用户VIP 等级信息
 */
public class PersonalCenterUserVipInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * These seven flags and svipzxQYExpired below are primitive booleans, so a flag that is
         * never set reads false, the same as not expired.
         */
        private boolean svipExpired;
        private boolean svipzxExpired;
        private boolean vipofflineExpired;
        private boolean vipofflineQYExpired;
        private boolean vipQYExpired;
        private boolean vipExpired;
        private boolean svipQYExpired;


        private boolean svipzxQYExpired; //- 至尊会员区域到期
        /**
         * type is a raw String and is not checked against any set of values here.
         */
        private String type;
        private int countdown; //- 到期倒计时
        private int totaldown; //- 总共倒计时  天数
        /**
         * endTime and effectiveTime stay strings as received, while the expiry is also given as
         * the long timestamp; the class neither parses nor cross-checks them.
         */
        private String endTime;//- 到期时间
        private String effectiveTime;//- 生效时间
        private long timestamp;// 权限到期时间戳
        private int accountType;// 角色类型
        /**
         * renewal, pendingBenefits and hasNextLevel are plain values with no derived logic;
         * pendingBenefits reads 0 and the booleans read false when unset.
         */
        private boolean renewal;
        private int pendingBenefits;
        private boolean hasNextLevel;
        private String roleExpireMsg;

        public int getPendingBenefits() {
            return pendingBenefits;
        }

        public void setPendingBenefits(int pendingBenefits) {
            this.pendingBenefits = pendingBenefits;
        }

        /**
         * The getter for hasNextLevel is named isHasNextLevel, so bean introspection sees the
         * property as hasNextLevel.
         */
        public boolean isHasNextLevel() {
            return hasNextLevel;
        }

        public void setHasNextLevel(boolean hasNextLevel) {
            this.hasNextLevel = hasNextLevel;
        }

        public String getRoleExpireMsg() {
            return roleExpireMsg;
        }

        public void setRoleExpireMsg(String roleExpireMsg) {
            this.roleExpireMsg = roleExpireMsg;
        }

        /**
         * Returned as stored; this class does not relate it to countdown or endTime, so any ratio
         * between them is left to the caller.
         */
        public int getTotaldown() {
            return totaldown;
        }

        public void setTotaldown(int totaldown) {
            this.totaldown = totaldown;
        }

        public boolean isVipofflineExpired() {
            return vipofflineExpired;
        }

        public void setVipofflineExpired(boolean vipofflineExpired) {
            this.vipofflineExpired = vipofflineExpired;
        }

        public boolean isVipofflineQYExpired() {
            return vipofflineQYExpired;
        }

        public void setVipofflineQYExpired(boolean vipofflineQYExpired) {
            this.vipofflineQYExpired = vipofflineQYExpired;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public boolean isRenewal() {
            return renewal;
        }

        public void setRenewal(boolean renewal) {
            this.renewal = renewal;
        }

        public boolean isSvipzxExpired() {
            return svipzxExpired;
        }

        public void setSvipzxExpired(boolean svipzxExpired) {
            this.svipzxExpired = svipzxExpired;
        }


        public boolean isSvipzxQYExpired() {
            return svipzxQYExpired;
        }

        public void setSvipzxQYExpired(boolean svipzxQYExpired) {
            this.svipzxQYExpired = svipzxQYExpired;
        }


        /**
         * Returned as a long with no conversion; endTime holds the expiry separately as a string.
         */
        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public int getAccountType() {
            return accountType;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        /**
         * Declared among the methods but an ordinary DataBean field like the others, accessed
         * through isUser and setUser.
         */
        private boolean user; //- 是否为普通用户

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSvipExpired() {
            return svipExpired;
        }

        public void setSvipExpired(boolean svipExpired) {
            this.svipExpired = svipExpired;
        }

        public boolean isVipQYExpired() {
            return vipQYExpired;
        }

        public void setVipQYExpired(boolean vipQYExpired) {
            this.vipQYExpired = vipQYExpired;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public boolean isVipExpired() {
            return vipExpired;
        }

        public void setVipExpired(boolean vipExpired) {
            this.vipExpired = vipExpired;
        }

        public boolean isSvipQYExpired() {
            return svipQYExpired;
        }

        public void setSvipQYExpired(boolean svipQYExpired) {
            this.svipQYExpired = svipQYExpired;
        }

        public boolean isUser() {
            return user;
        }

        public void setUser(boolean user) {
            this.user = user;
        }
    }
}
