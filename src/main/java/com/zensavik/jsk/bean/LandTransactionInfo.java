/*
 * Models a response whose data holds a list of land transaction rows, with no total count beside
 * it. Each row has land use, province, city, area, int company and row ids, company name, address,
 * acreage, update time, a publish date text and a label list. Only publicDateText and labelList
 * have setters, so those are the two values code outside can replace.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class LandTransactionInfo extends BaseResponseModel {

    private LandTransactionInfo.DataBean data;

    public LandTransactionInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Unlike several beans in this package, no totalCount sits beside the list, so its size is
         * the only count this class gives.
         */
        private List<LandTransactionInfo.DataBean.ListBean> list;

        public List<LandTransactionInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String landUse;
            private String province;
            private String city;
            private String area;
            private int companyId;
            /**
             * The setter replaces only this text and leaves updateTime and every other field as
             * they were.
             */
            private String publicDateText;
            private String updateTime;
            private String companyName;
            private String landAddr;
            /**
             * A String here but a double in LandInfoDetailsInfo, so the same quantity must be
             * parsed when it is compared with or carried over to that type.
             */
            private String acreage;
            /**
             * id and companyId are ints that default to 0 when unset.
             */
            private int id;
            private List<BaseMultipleChoiceInfo> labelList;

            public String getLandUse() {
                return landUse;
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

            public int getCompanyId() {
                return companyId;
            }

            public String getPublicDateText() {
                return publicDateText;
            }

            public void setPublicDateText(String publicDateText) {
                this.publicDateText = publicDateText;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getLandAddr() {
                return landAddr;
            }

            public String getAcreage() {
                return acreage;
            }

            public int getId() {
                return id;
            }

            public List<BaseMultipleChoiceInfo> getLabelList() {
                return labelList;
            }

            /**
             * Stores the given reference as it is, so the row and the caller share one list.
             */
            public void setLabelList(List<BaseMultipleChoiceInfo> labelList) {
                this.labelList = labelList;
            }
        }
    }
}
