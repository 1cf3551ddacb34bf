/*
 * Models one page of company rows: data holds the list and totalCount, and each ListBean gives
 * companyName, a list of label strings, corporatePerson, regCapital, registeredDate, logoUrl and a
 * numeric companyId. Only viewed has a setter, so it is the one field a caller can change after
 * the row is built.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CreditChinaResultsInfo extends BaseResponseModel {

    private CreditChinaResultsInfo.DataBean data;

    public CreditChinaResultsInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CreditChinaResultsInfo.DataBean.ListBean> list;
        private int totalCount;

        public List<CreditChinaResultsInfo.DataBean.ListBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public static class ListBean {

            /**
             * A primitive, so a new row reads false unless the field is assigned when the row is
             * filled; after that only setViewed changes it, and only on this one row object.
             */
            private boolean viewed;
            private String companyName;
            private List<String> labelList;
            private String corporatePerson;
            /**
             * regCapital and registeredDate are strings, so amounts and dates need parsing before
             * any comparison.
             */
            private String regCapital;
            private String registeredDate;
            private String logoUrl;
            private int companyId;

            public boolean isViewed() {
                return viewed;
            }

            public void setViewed(boolean viewed) {
                this.viewed = viewed;
            }

            public String getCompanyName() {
                return companyName;
            }

            public List<String> getLabelList() {
                return labelList;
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

            public String getLogoUrl() {
                return logoUrl;
            }

            public int getCompanyId() {
                return companyId;
            }
        }
    }
}
