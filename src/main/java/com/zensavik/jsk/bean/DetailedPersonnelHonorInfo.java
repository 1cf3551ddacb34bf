/*
 * Models one page of rows: data holds the list and totalCount, and each ListBean carries id, name,
 * nameFull, ename, type, year, a viewed flag and an Android SpannableString for styled text.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;
import android.text.SpannableString;

public class DetailedPersonnelHonorInfo extends BaseResponseModel {

    private DetailedPersonnelHonorInfo.DataBean data;

    public DetailedPersonnelHonorInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DetailedPersonnelHonorInfo.DataBean.ListBean> list;
        private int totalCount;

        public List<DetailedPersonnelHonorInfo.DataBean.ListBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public static class ListBean {

            private String id;
            private boolean viewed;
            /**
             * Nothing in the row builds this from its own fields, so it stays null until
             * setSpannableString is called.
             */
            private SpannableString spannableString;
            private String name;
            private String nameFull;
            private String ename;
            private String type;
            /**
             * year is text, so numeric comparison needs parsing.
             */
            private String year;

            public String getId() {
                return id;
            }

            public boolean isViewed() {
                return viewed;
            }

            /**
             * Only viewed and spannableString are writable; the other fields keep the values the
             * row was filled with.
             */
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
        }
    }
}
