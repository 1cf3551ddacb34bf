/*
 * BaseResponseModel subclass whose data wraps a list of company entries. Each ListBean has an id,
 * a name, a status and a logo URL, plus a Spanned form of the name that code sets after creation.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;
import android.text.Spanned;

public class SubscribeSearchCompanyInfo extends BaseResponseModel {

    private SubscribeSearchCompanyInfo.DataBean data;

    public SubscribeSearchCompanyInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SubscribeSearchCompanyInfo.DataBean.ListBean> list;

        public List<SubscribeSearchCompanyInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * companyNameSpanned is the only field with a setter, so it is the one part of a
             * ListBean that callers change in place. It reads null until setCompanyNameSpanned is
             * called, and nothing here derives it from companyName.
             */
            private Spanned companyNameSpanned;
            private String businessStatus;
            private String logoUrl;
            /**
             * id is a boxed Integer, so it can be null; assigning getId() to an int when it is
             * null throws NullPointerException.
             */
            private Integer id;
            private String companyName;

            public Spanned getCompanyNameSpanned() {
                return companyNameSpanned;
            }

            public void setCompanyNameSpanned(Spanned companyNameSpanned) {
                this.companyNameSpanned = companyNameSpanned;
            }

            public String getBusinessStatus() {
                return businessStatus;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public Integer getId() {
                return id;
            }

            public String getCompanyName() {
                return companyName;
            }
        }
    }
}
