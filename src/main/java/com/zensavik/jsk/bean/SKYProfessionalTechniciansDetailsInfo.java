/*
 * Models one technician record holding a person's name and role and the company name, all
 * read-only strings.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class SKYProfessionalTechniciansDetailsInfo extends BaseResponseModel {

    private SKYProfessionalTechniciansDetailsInfo.DataBean data;

    public SKYProfessionalTechniciansDetailsInfo.DataBean getData() {
        return data;
    }

    /**
     * A single object rather than a list, unlike the personnel classes; it stays null until
     * assigned from outside.
     */
    public static class DataBean {

        private String personName;
        private String personRole;
        private String corpName;

        public String getPersonName() {
            return personName;
        }

        public String getPersonRole() {
            return personRole;
        }

        public String getCorpName() {
            return corpName;
        }
    }
}
