/*
 * Wraps a single riskScore double inside data, read as getData().getRiskScore() after a null check
 * on data; a score never assigned reads 0.0 because the field is a primitive.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class CompanyRiskScoreInfo extends BaseResponseModel {

    private CompanyRiskScoreInfo.DataBean data;

    public CompanyRiskScoreInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private double riskScore;

        public double getRiskScore() {
            return riskScore;
        }
    }
}
