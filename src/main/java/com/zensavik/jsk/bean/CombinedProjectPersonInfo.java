/*
 * Holds a response whose data is a list of person records and a separate totalCount. Each record
 * has a name, id, jskEid, md5Company, a registerInfo string and a registerInfoStr string;
 * registerInfoStr and the viewed flag are the only ones callers can change.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CombinedProjectPersonInfo extends BaseResponseModel {

    private CombinedProjectPersonInfo.DataBean data;

    public CombinedProjectPersonInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CombinedProjectPersonInfo.DataBean.ListBean> list;
        /**
         * Stored apart from list, so it can differ from the number of records in it; 0 when unset.
         */
        private int totalCount;

        public List<CombinedProjectPersonInfo.DataBean.ListBean> getList() {
            return list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public static class ListBean {

            private String name;
            /**
             * registerInfo and registerInfoStr are distinct fields; setRegisterInfoStr changes
             * only registerInfoStr, leaving registerInfo as it was.
             */
            private String registerInfoStr;
            private String registerInfo;
            /**
             * false until setViewed(true) is called, as a boolean field starts false.
             */
            private boolean viewed;
            private String id;
            private String jskEid;
            private String md5Company;

            public String getName() {
                return name;
            }

            public String getRegisterInfoStr() {
                return registerInfoStr;
            }

            public void setRegisterInfoStr(String registerInfoStr) {
                this.registerInfoStr = registerInfoStr;
            }

            public String getRegisterInfo() {
                return registerInfo;
            }

            public boolean isViewed() {
                return viewed;
            }

            public void setViewed(boolean viewed) {
                this.viewed = viewed;
            }

            public String getId() {
                return id;
            }

            public String getJskEid() {
                return jskEid;
            }

            public String getMd5Company() {
                return md5Company;
            }
        }
    }
}
