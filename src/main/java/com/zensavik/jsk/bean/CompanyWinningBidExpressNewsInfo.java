/*
 * Models one page of winning-bid rows: data holds totalCount and the list, and each ListBean
 * exposes project name, amount, stage, tenderee, region, issue time and id through getters only.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyWinningBidExpressNewsInfo extends BaseResponseModel {

    private CompanyWinningBidExpressNewsInfo.DataBean data;

    public CompanyWinningBidExpressNewsInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalCount;
        private List<CompanyWinningBidExpressNewsInfo.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<CompanyWinningBidExpressNewsInfo.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String projectName;
            /**
             * An int, so the amount is capped at 2,147,483,647 and a missing value reads as 0
             * rather than null.
             */
            private int dealBidWinAmount;
            private String tenderStage;
            private String tenderee;
            /**
             * tendereeId is numeric while the row's own id is a string, so the two keys are
             * compared in different ways.
             */
            private int tendereeId;
            private String region;
            /**
             * Kept as text; any date arithmetic must parse it first.
             */
            private String issueTime;
            private String id;

            public String getProjectName() {
                return projectName;
            }

            public int getDealBidWinAmount() {
                return dealBidWinAmount;
            }

            public String getTenderStage() {
                return tenderStage;
            }

            public String getTenderee() {
                return tenderee;
            }

            public int getTendereeId() {
                return tendereeId;
            }

            public String getRegion() {
                return region;
            }

            public String getIssueTime() {
                return issueTime;
            }

            public String getId() {
                return id;
            }
        }
    }
}
