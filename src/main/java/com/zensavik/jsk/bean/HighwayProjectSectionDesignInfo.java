/*
 * Holds a paged set of design-value rows, one per section, each with design speed, roadbed width,
 * technical level and pile number. The outer object extends BaseResponseModel and holds one
 * DataBean. That DataBean holds the page counters and a list of ListBean rows. Each row also keeps
 * a project name, timestamps stored as strings, a pid and a list of CommonDataInfo entries. Every
 * getter returns the stored field unchanged and every setter only assigns, so nothing is checked,
 * derived or copied here.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.entity.CommonDataInfo;

import java.util.List;

/**
 *公路-项目部设计工程建设标准
 */
public class HighwayProjectSectionDesignInfo extends BaseResponseModel {

    /**
     * Stays null until setData is called, so callers of getData must handle a null result before
     * reaching the page or its rows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The four int counters read 0 and the list reads null until their setters run. No counter is
     * computed from the list, so totalCount or totalPage need not match list.size().
     */
    public static class DataBean {

        private int currPage;
        private int pageSize;
        private int    totalCount;
        private int    totalPage;
        /**
         * The setter stores the caller's list reference itself, so later changes made to that list
         * are seen through getList.
         */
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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String createTime;
            /**
             * Boxed Double so an absent value stays null; unboxing it into a double without a null
             * check throws NullPointerException.
             */
            private Double designSpeed;
            /**
             * Stored apart from designSpeed and never built from it, so the two can differ when
             * only one of them is set.
             */
            private String       designSpeedStr;
            /**
             * id is an int that reads 0 when unset, while pid is a String; neither is checked
             * against the other.
             */
            private int          id;
            private String       pid;
            private String       pileNo;
            private String       projectName;
            /**
             * Boxed like designSpeed, so it may be null and needs the same check before unboxing.
             */
            private Double       roadbedWidth;
            private String       technicalLevel;
            private String       updateTime;
            /**
             * Null until setDataInfoList runs; the getter returns the stored list itself, not a
             * copy.
             */
            private List<CommonDataInfo> dataInfoList;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Double getDesignSpeed() {
                return designSpeed;
            }

            public void setDesignSpeed(Double designSpeed) {
                this.designSpeed = designSpeed;
            }

            public String getDesignSpeedStr() {
                return designSpeedStr;
            }

            public void setDesignSpeedStr(String designSpeedStr) {
                this.designSpeedStr = designSpeedStr;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public Double getRoadbedWidth() {
                return roadbedWidth;
            }

            public void setRoadbedWidth(Double roadbedWidth) {
                this.roadbedWidth = roadbedWidth;
            }

            public String getTechnicalLevel() {
                return technicalLevel;
            }

            public void setTechnicalLevel(String technicalLevel) {
                this.technicalLevel = technicalLevel;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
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
