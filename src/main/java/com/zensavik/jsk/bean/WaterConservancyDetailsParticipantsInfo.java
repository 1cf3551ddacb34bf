/*
 * BaseResponseModel subclass whose data wraps a list of participant entries. Each ListBean holds a
 * person's name, staff id, duty, post, license name and number, papers and grade. It also holds a
 * CommonDataInfo list that callers attach after creation through its setter. Callers check getData
 * and getList for null before iterating.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.CommonDataInfo;
import java.util.List;

public class WaterConservancyDetailsParticipantsInfo extends BaseResponseModel {

    private WaterConservancyDetailsParticipantsInfo.DataBean data;

    public WaterConservancyDetailsParticipantsInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<WaterConservancyDetailsParticipantsInfo.DataBean.ListBean> list;

        public List<WaterConservancyDetailsParticipantsInfo.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Every field except dataInfoList is read-only here. Strings stay null unless filled by
         * reflection.
         */
        public static class ListBean {

            private String name;
            private String staffId;
            /**
             * dataInfoList is the only settable field; it reads null until setDataInfoList is
             * called. The setter stores the given list reference as is, so later changes to that
             * list show through the getter.
             */
            private List<CommonDataInfo> dataInfoList;
            private String duty;
            private String postName;
            private String licenseName;
            /**
             * licenseName and licenseNum are separate strings, so one can be set without the
             * other.
             */
            private String licenseNum;
            private String professionalPapers;
            private String grade;

            public String getName() {
                return name;
            }

            public String getStaffId() {
                return staffId;
            }

            public List<CommonDataInfo> getDataInfoList() {
                return dataInfoList;
            }

            public void setDataInfoList(List<CommonDataInfo> dataInfoList) {
                this.dataInfoList = dataInfoList;
            }

            public String getDuty() {
                return duty;
            }

            public String getPostName() {
                return postName;
            }

            public String getLicenseName() {
                return licenseName;
            }

            public String getLicenseNum() {
                return licenseNum;
            }

            public String getProfessionalPapers() {
                return professionalPapers;
            }

            public String getGrade() {
                return grade;
            }
        }
    }
}
