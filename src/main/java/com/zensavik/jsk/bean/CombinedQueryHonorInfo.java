/*
 * Holds a response whose data is eight string lists, province, city, section, industry, name,
 * grade, org and enterpriseRole, plus a vagueAwards value of type Object. Only vagueAwards can be
 * replaced after the object is built.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CombinedQueryHonorInfo extends BaseResponseModel {

    private CombinedQueryHonorInfo.DataBean data;

    public CombinedQueryHonorInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> province;
        private List<String> city;
        private List<String> section;
        private List<String> industry;
        private List<String> name;
        private List<String> grade;
        private List<String> org;
        private List<String> enterpriseRole;
        /**
         * Typed as Object, so this class fixes no shape for it; readers must check its runtime
         * type before casting, and it is null when unset.
         */
        private Object vagueAwards;

        /**
         * Each list getter returns the stored list itself, so edits by a caller change this
         * object.
         */
        public List<String> getProvince() {
            return province;
        }

        public List<String> getCity() {
            return city;
        }

        public List<String> getSection() {
            return section;
        }

        public List<String> getIndustry() {
            return industry;
        }

        public List<String> getName() {
            return name;
        }

        public List<String> getGrade() {
            return grade;
        }

        public List<String> getOrg() {
            return org;
        }

        public List<String> getEnterpriseRole() {
            return enterpriseRole;
        }

        public Object getVagueAwards() {
            return vagueAwards;
        }

        public void setVagueAwards(Object vagueAwards) {
            this.vagueAwards = vagueAwards;
        }
    }
}
