/*
 * Models a response of land supply rows: data holds an int totalCount and a list of ListBean rows.
 * Each row carries int ids for itself and its company, a project name, industry, land use, supply
 * way, province, city, area, company name, an int transaction price, contract sign time, address,
 * a label list and three permission fields. The three permission fields and the label list have
 * getters and setters, so code outside can rewrite them after creation; the rest can only be read.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class LandSupplyInquiryInfo extends BaseResponseModel {

    private LandSupplyInquiryInfo.DataBean data;

    public LandSupplyInquiryInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A count separate from list, and nothing here links it to list.size(), so paging code
         * should read both rather than assume they match.
         */
        private int totalCount;
        private List<LandSupplyInquiryInfo.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<LandSupplyInquiryInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * The permission fields start as 0 and null; their setters store whatever they get
             * with no checks, and the getters return the last value stored.
             */
            private int permissionType;
            private String permissionTrigger;
            private String permissionDescribe;
            private int companyId;
            /**
             * id and companyId are ints defaulting to 0, so an unset id reads as 0.
             */
            private int id;
            private String projectName;
            private List<BaseMultipleChoiceInfo> labelList;
            private String industry;
            private String landUse;
            private String supplyLandWay;
            private String province;
            private String city;
            private String area;
            private String companyName;
            /**
             * An int here, while LandInfoDetailsInfo keeps transactionPrice as a String, so values
             * moved between the two need conversion, and an int has no fractional part, so 1200.5
             * cannot be held.
             */
            private int transactionPrice;
            private String contractSignTime;
            private String landAddr;

            /**
             * An explicit public no-arg constructor, so a row can be built with new ListBean() and
             * filled through the setters.
             */
            public ListBean() {
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public int getCompanyId() {
                return companyId;
            }

            public int getId() {
                return id;
            }

            public String getProjectName() {
                return projectName;
            }

            public List<BaseMultipleChoiceInfo> getLabelList() {
                return labelList;
            }

            /**
             * Stores the caller's list reference without copying, so later edits to that list show
             * in this row.
             */
            public void setLabelList(List<BaseMultipleChoiceInfo> labelList) {
                this.labelList = labelList;
            }

            public String getIndustry() {
                return industry;
            }

            public String getLandUse() {
                return landUse;
            }

            public String getSupplyLandWay() {
                return supplyLandWay;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getCompanyName() {
                return companyName;
            }

            public int getTransactionPrice() {
                return transactionPrice;
            }

            public String getContractSignTime() {
                return contractSignTime;
            }

            public String getLandAddr() {
                return landAddr;
            }
        }
    }
}
