/*
 * Holds a response whose data is a list of honor records with id, name, full name, ename, type,
 * year and three award counts. Each record also keeps a viewed flag and an android
 * SpannableString, which only their setters assign; no other field can be changed.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;
import android.text.SpannableString;

public class CombinedCompanyHonorInfo extends BaseResponseModel {

    private CombinedCompanyHonorInfo.DataBean data;

    public CombinedCompanyHonorInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CombinedCompanyHonorInfo.DataBean.ListBean> list;

        public List<CombinedCompanyHonorInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            /**
             * false until setViewed(true) is called.
             */
            private boolean viewed;
            /**
             * Nothing in this class builds it, so it stays null until setSpannableString is
             * called; readers must check for null.
             */
            private SpannableString spannableString;
            private String name;
            private String nameFull;
            private String ename;
            private String type;
            private String year;
            /**
             * The three award counts are ints, so a count absent from the data reads 0, the same
             * as a real zero.
             */
            private int enterpriseAwardCount;
            private int projectAwardCount;
            private int personAwardCount;

            public String getId() {
                return id;
            }

            public boolean isViewed() {
                return viewed;
            }

            public void setViewed(boolean viewed) {
                this.viewed = viewed;
            }

            public SpannableString getSpannableString() {
                return spannableString;
            }

            public void setSpannableString(SpannableString spannableString) {
                this.spannableString = spannableString;
            }

            public String getName() {
                return name;
            }

            public String getNameFull() {
                return nameFull;
            }

            public String getEname() {
                return ename;
            }

            public String getType() {
                return type;
            }

            public String getYear() {
                return year;
            }

            public int getEnterpriseAwardCount() {
                return enterpriseAwardCount;
            }

            public int getProjectAwardCount() {
                return projectAwardCount;
            }

            public int getPersonAwardCount() {
                return personAwardCount;
            }
        }
    }
}
