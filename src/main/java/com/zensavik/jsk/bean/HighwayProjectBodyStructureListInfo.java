/*
 * Holds one page of list entries. The outer class wraps a DataBean whose four int counters
 * describe paging and whose list holds ListBean items, each with its own CommonDataInfo list.
 * Every accessor only stores or returns a field, so the paging numbers are taken as set and are
 * never recomputed or checked against each other.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.CommonDataInfo;

import java.util.List;

public class HighwayProjectBodyStructureListInfo extends BaseResponseModel {

    /**
     * Null until setData runs, so getData().getList() throws NullPointerException on an unfilled
     * instance.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The four paging counters are independent ints that default to 0. For example, totalCount
         * 45 with pageSize 10 is not turned into totalPage 5 here, so whoever sets them must keep
         * them consistent.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Returns the stored list itself, or null if it was never set, so an empty page and an
         * unset page must be checked separately.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Typed Object, so a caller checks the runtime type before using it as a number.
             */
            private Object count;
            private int id;
            /**
             * A boxed Double that may be null. setLength does not touch lengthStr, so the two can
             * disagree unless both are set.
             */
            private Double length;
            private String lengthStr;
            private String mark;
            private String pid;
            private String pileNo;
            private String projectName;
            private String structureForm;
            private String structureName;
            /**
             * Primitive int, so it reads 0 when never set.
             */
            private int type;
            private List<CommonDataInfo> dataInfoList;

            public Object getCount() {
                return count;
            }

            public void setCount(Object count) {
                this.count = count;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * May return null; double d = getLength() then throws NullPointerException.
             */
            public Double getLength() {
                return length;
            }

            public void setLength(Double length) {
                this.length = length;
            }

            public String getLengthStr() {
                return lengthStr;
            }

            public void setLengthStr(String lengthStr) {
                this.lengthStr = lengthStr;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getPileNo() {
                return pileNo;
            }

            public void setPileNo(String pileNo) {
                this.pileNo = pileNo;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getStructureForm() {
                return structureForm;
            }

            public void setStructureForm(String structureForm) {
                this.structureForm = structureForm;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getStructureName() {
                return structureName;
            }

            public void setStructureName(String structureName) {
                this.structureName = structureName;
            }

            public List<CommonDataInfo> getDataInfoList() {
                return dataInfoList;
            }

            public void setDataInfoList(List<CommonDataInfo> dataInfoList) {
                this.dataInfoList = dataInfoList;
            }
        }
    }
}
