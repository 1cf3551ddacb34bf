/*
 * Models a response whose payload carries a status, a requested amount, an account string and a
 * numeric balance, all read-only.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class PartnerCashApply2Info extends BaseResponseModel {

    private PartnerCashApply2Info.DataBean data;

    public PartnerCashApply2Info.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String status;
        /**
         * The amount is a string while balance is a double, so comparing them requires parsing
         * applyAmount first.
         */
        private String applyAmount;
        private String account;
        private double balance;

        public String getStatus() {
            return status;
        }

        public String getApplyAmount() {
            return applyAmount;
        }

        public String getAccount() {
            return account;
        }

        public double getBalance() {
            return balance;
        }
    }
}
