/*
 * Holds three lists of strings, grade, name and section, inside one DataBean wrapped by a
 * BaseResponseModel subclass. Each list is stored and returned as given, with no sorting, merging
 * or copying.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**
 *荣誉表彰-筛选
 */
public class HonoraryAwardsOptionInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each list stays null until its setter runs, so a caller must check for null before iterating
     * any of them.
     */
    public static class DataBean {

        private List<String> grade;
        private List<String> name;
        private List<String> section;

        public List<String> getGrade() {
            return grade;
        }

        public void setGrade(List<String> grade) {
            this.grade = grade;
        }

        public List<String> getName() {
            return name;
        }

        public void setName(List<String> name) {
            this.name = name;
        }

        public List<String> getSection() {
            return section;
        }

        public void setSection(List<String> section) {
            this.section = section;
        }
    }
}
