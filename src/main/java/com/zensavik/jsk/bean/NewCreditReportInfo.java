/*
 * Models a response whose payload is a list of entries, each with a title, file format list,
 * export type, path and links to a current and a next service holding price strings. Callers read
 * getData() as a list, then per entry the nested CurrentServiceBean and NextServiceBean, any of
 * which may be null. Only supportFileType and exportType can be changed after loading, through
 * their setters.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class NewCreditReportInfo extends BaseResponseModel {

    /**
     * A list rather than a single object, unlike most responses in this package; it is returned as
     * stored, not copied.
     */
    private List<NewCreditReportInfo.DataBean> data;

    public List<NewCreditReportInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String lable;
        private String splicingRemark;
        /**
         * Returned as stored; may be null or empty, so callers must check it before reading
         * entries.
         */
        private List<String> fileFormat;
        private int supportFileType;
        private NewCreditReportInfo.DataBean.CurrentServiceBean currentService;
        private String exportType;
        private NewCreditReportInfo.DataBean.NextServiceBean nextService;
        private String nextLevel;
        private String path;

        public String getTitle() {
            return title;
        }

        public String getLable() {
            return lable;
        }

        public String getSplicingRemark() {
            return splicingRemark;
        }

        public List<String> getFileFormat() {
            return fileFormat;
        }

        public int getSupportFileType() {
            return supportFileType;
        }

        public void setSupportFileType(int supportFileType) {
            this.supportFileType = supportFileType;
        }

        public NewCreditReportInfo.DataBean.CurrentServiceBean getCurrentService() {
            return currentService;
        }

        public String getExportType() {
            return exportType;
        }

        public void setExportType(String exportType) {
            this.exportType = exportType;
        }

        public NewCreditReportInfo.DataBean.NextServiceBean getNextService() {
            return nextService;
        }

        public String getNextLevel() {
            return nextLevel;
        }

        public String getPath() {
            return path;
        }

        public static class CurrentServiceBean {

            private String serviceCode;
            /**
             * Both prices are strings, so comparing or adding them requires parsing first; nothing
             * here keeps them consistent.
             */
            private String currentPrice;
            private String price;

            public String getServiceCode() {
                return serviceCode;
            }

            public String getCurrentPrice() {
                return currentPrice;
            }

            public String getPrice() {
                return price;
            }
        }

        public static class NextServiceBean {

            private String currentPrice;

            public String getCurrentPrice() {
                return currentPrice;
            }
        }
    }
}
