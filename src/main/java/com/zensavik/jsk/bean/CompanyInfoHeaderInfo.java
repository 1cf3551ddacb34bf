/*
 * Response model for a company header: the company's name, logo, short name, legal person,
 * registered capital, date and address, plus a type, two flags and an insured count. Every field
 * is read-only here.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class CompanyInfoHeaderInfo extends BaseResponseModel {

    private CompanyInfoHeaderInfo.DataBean data;

    public CompanyInfoHeaderInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String companyName;
        private String logoUrl;
        private String nameSimple;
        private String corporatePerson;
        private String regCapital;
        private String registeredDate;
        private String addressDetail;
        /**
         * type is an int and reads 0 when absent.
         */
        private int type;
        /**
         * taxLvl is a boolean read through getTaxLvl rather than isTaxLvl.
         */
        private boolean taxLvl;
        /**
         * isHighTech is an int, not a boolean, so callers compare its value instead of testing it.
         * It reads 0 when absent.
         */
        private int isHighTech;
        /**
         * insuredNum reads 0 when absent.
         */
        private int insuredNum;

        public String getCompanyName() {
            return companyName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getNameSimple() {
            return nameSimple;
        }

        public String getCorporatePerson() {
            return corporatePerson;
        }

        public String getRegCapital() {
            return regCapital;
        }

        public String getRegisteredDate() {
            return registeredDate;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public int getType() {
            return type;
        }

        public boolean getTaxLvl() {
            return taxLvl;
        }

        public int getIsHighTech() {
            return isHighTech;
        }

        public int getInsuredNum() {
            return insuredNum;
        }
    }
}
