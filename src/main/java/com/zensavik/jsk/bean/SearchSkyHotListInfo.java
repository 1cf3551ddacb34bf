/*
 * Holds a list of project rows inside a subclass of BaseResponseModel; each DataBean is a plain
 * mutable holder with no logic.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public class SearchSkyHotListInfo extends BaseResponseModel{

    /**
     * Null until setData runs, and getData returns the stored list itself rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String buildCorpName;
        private String id;
        /**
         * A double, so an unset amount reads as 0.0 and sums of many values may carry binary
         * rounding error.
         */
        private double invest;
        private String projectName;

        public String getBuildCorpName() {
            return buildCorpName;
        }

        public String getId() {
            return id;
        }

        public double getInvest() {
            return invest;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setBuildCorpName(String buildCorpName) {
            this.buildCorpName = buildCorpName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvest(double invest) {
            this.invest = invest;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
    }
}
