/*
 * Holds one page of person records inside a response object that extends BaseResponseModel. The
 * data field carries paging counters and a list of ListBean entries, and each entry carries text
 * and count fields plus two lists of value/label pairs. Apart from the accessors, the only logic
 * is a background colour id on each entry. That id is chosen at random on the first read and kept
 * on the entry, so later reads of the same entry return the same value.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.TextFormatUtils;

import java.util.List;

/**
 * Adds a single data field to what BaseResponseModel declares. data is null until setData runs, so
 * code that reads the page must check it first.
 */
public class CommonSearchPersonnelInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The paging counters are primitive ints, so any that is never set reads as 0 rather than
     * null. The setters store values as given, with no check that totalPage, totalCount and
     * pageSize agree. For example, totalCount 45 with pageSize 10 can sit beside any totalPage
     * value.
     */
    public static class DataBean {
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Null until setList runs. An empty page and a page whose list was never set look
         * different: an empty list versus null.
         */
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One person record. Its fields are filled independently through their setters, and apart
         * from bgColorId none has a default other than null or 0.
         */
        public static class ListBean {

            private String ename;
            private String id;
            private String phone;
            private String idCardNo;
            private String domicile;
            private String name;
            /**
             * Every int counter on the entry defaults to 0, so a count that was never set cannot
             * be told apart from a real zero.
             */
            private int no;
            private String permissionTrigger;
            private String permissionDescribe;
            private int awardCount;
            private String md5Company;
            private int projectCount;
            private int permissionType;
            private int certCount;
            private String surname;
            private String registerInfo;
            private int numSkyProject;
            private int numProjectZb;
            /**
             * Both label lists use the same element type, RegisterLabelBean, and each stays null
             * until set.
             */
            private List<RegisterLabelBean> registerLabel;
            private List<RegisterLabelBean> shortCertLabel;
            private int jskEid;

            /**
             * -1 is the marker for "no colour chosen yet". The field initialiser sets it on every
             * new entry, so the first getBgColorId call always draws a value.
             */
            private int bgColorId = -1;

            public String getEname() {
                return ename;
            }

            public String getId() {
                return id;
            }

            public String getPhone() {
                return phone;
            }

            public String getIdCardNo() {
                return idCardNo;
            }

            public String getDomicile() {
                return domicile;
            }

            public String getName() {
                return name;
            }

            public int getNo() {
                return no;
            }

            public String getPermissionTrigger() {
                return permissionTrigger;
            }

            public String getPermissionDescribe() {
                return permissionDescribe;
            }

            public int getAwardCount() {
                return awardCount;
            }

            public String getMd5Company() {
                return md5Company;
            }

            public int getProjectCount() {
                return projectCount;
            }

            public int getPermissionType() {
                return permissionType;
            }

            public int getCertCount() {
                return certCount;
            }

            public String getSurname() {
                return surname;
            }

            public String getRegisterInfo() {
                return registerInfo;
            }

            public int getNumSkyProject() {
                return numSkyProject;
            }

            public int getNumProjectZb() {
                return numProjectZb;
            }

            public List<RegisterLabelBean> getRegisterLabel() {
                return registerLabel;
            }

            public List<RegisterLabelBean> getShortCertLabel() {
                return shortCertLabel;
            }

            public int getJskEid() {
                return jskEid;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setIdCardNo(String idCardNo) {
                this.idCardNo = idCardNo;
            }

            public void setDomicile(String domicile) {
                this.domicile = domicile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNo(int no) {
                this.no = no;
            }

            public void setPermissionTrigger(String permissionTrigger) {
                this.permissionTrigger = permissionTrigger;
            }

            public void setPermissionDescribe(String permissionDescribe) {
                this.permissionDescribe = permissionDescribe;
            }

            public void setAwardCount(int awardCount) {
                this.awardCount = awardCount;
            }

            public void setMd5Company(String md5Company) {
                this.md5Company = md5Company;
            }

            public void setProjectCount(int projectCount) {
                this.projectCount = projectCount;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }

            public void setCertCount(int certCount) {
                this.certCount = certCount;
            }

            public void setSurname(String surname) {
                this.surname = surname;
            }

            public void setRegisterInfo(String registerInfo) {
                this.registerInfo = registerInfo;
            }

            public void setNumSkyProject(int numSkyProject) {
                this.numSkyProject = numSkyProject;
            }

            public void setNumProjectZb(int numProjectZb) {
                this.numProjectZb = numProjectZb;
            }

            public void setRegisterLabel(List<RegisterLabelBean> registerLabel) {
                this.registerLabel = registerLabel;
            }

            public void setShortCertLabel(List<RegisterLabelBean> shortCertLabel) {
                this.shortCertLabel = shortCertLabel;
            }

            public void setJskEid(int jskEid) {
                this.jskEid = jskEid;
            }


            /**
             *  获取背景颜色
             * */
            public int getBgColorId(){
                // Any value other than -1 is treated as already chosen and is returned as is. If
                // the random source ever returns -1, that value is not kept as chosen, and the
                // next call draws again.
                if(bgColorId!=-1){
                    return bgColorId;
                }else{
                    // Draws a value, stores it through setBgColorId and returns it, all in one
                    // expression. For example, if the draw gives 3, the field becomes 3, this call
                    // returns 3, and later calls take the branch above and return 3.
                    return setBgColorId(TextFormatUtils.randomAvatar());
                }
            }

            /**
             * Unlike the other setters, this one returns its argument so getBgColorId can store
             * and return in one step. Passing -1 puts the entry back in the "not chosen" state, so
             * the next read draws a new value.
             */
            public int setBgColorId(int bgColorId) {
                this.bgColorId = bgColorId;
                return bgColorId;
            }

            /**
             * A plain value/label pair used as the element of both label lists. Both fields are
             * null until their setters run.
             */
            public static class RegisterLabelBean {

                private String value;
                private String label;

                public String getValue() {
                    return value;
                }

                public String getLabel() {
                    return label;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public void setLabel(String label) {
                    this.label = label;
                }
            }
        }
    }
}
