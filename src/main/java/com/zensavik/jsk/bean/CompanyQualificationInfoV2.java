/*
 * Response model for a company's qualification certificates. data holds a total count and a page
 * of rows. Each row gives a certificate name, number, source, issue date and validity date, all as
 * read-only strings.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyQualificationInfoV2 extends BaseResponseModel {

    private CompanyQualificationInfoV2.DataBean data;

    public CompanyQualificationInfoV2.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * totalCount is separate from list, and this class does not keep it equal to list.size().
         */
        private int totalCount;
        private List<CompanyQualificationInfoV2.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<CompanyQualificationInfoV2.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String certName;
            private String certificateNo;
            private String sources;
            /**
             * Both dates stay as strings; nothing here parses or checks them, and an absent date
             * reads null.
             */
            private String issueDate;
            private String validityDate;

            public String getCertName() {
                return certName;
            }

            public String getCertificateNo() {
                return certificateNo;
            }

            public String getSources() {
                return sources;
            }

            public String getIssueDate() {
                return issueDate;
            }

            public String getValidityDate() {
                return validityDate;
            }
        }
    }
}
