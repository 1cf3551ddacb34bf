/*
 * Holds a paged response whose payload nests four levels of plain getter/setter holders. The
 * response's DataBean carries paging counts and a list of ListBean entries. Each ListBean carries
 * one PreceptConditionBean, which holds four category holders: BidNewsBean, BiddingBean,
 * LandMarketBean and ProposedBean. No method computes, validates or links anything, so any rule
 * between fields must be kept by whoever fills or reads them. Unset int fields read as 0 and unset
 * references as null, so callers must null-check data, list, preceptCondition and each sub-holder
 * before walking down.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**
 * Adds only the data payload to BaseResponseModel; nothing in this class reads or changes what the
 * base type carries.
 */
public class SubscriptionManagementInfo extends BaseResponseModel {

    /**
     * Null until setData runs; getData returns exactly the stored reference, so
     * getData().getList() needs a guard against a null payload first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging counts plus the current page's rows. The four counts are independent ints with no
     * derivation or cross-check here, so a list whose size differs from pageSize, or a currPage
     * above totalPage, passes through unchanged.
     */
    public static class DataBean {
        private int currPage;
        private int totalPage;
        private int pageSize;
        private int totalCount;
        /**
         * Null when never set; setList keeps the caller's list object itself, so later changes to
         * that list show through getList and the other way round.
         */
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list. Identifiers mix types: id is a String while userId and businessNum
         * are ints. status is a raw int with no mapping in this class, so comparisons must use the
         * matching type and values.
         */
        public static class ListBean {

            private int businessNum;
            /**
             * createTime and updateTime stay as unparsed Strings; no method here turns them into a
             * date or milliseconds, unlike the lazily parsing getters of the notice and order
             * holders in this package.
             */
            private String createTime;
            private String id;
            /**
             * Nested object, null when absent. preceptConditionMd5 below sits beside it as a
             * separate String; nothing here computes it from this object or compares the two, so
             * changing one leaves the other as it was.
             */
            private PreceptConditionBean preceptCondition;
            private String preceptConditionMd5;
            private String preceptName;
            private String region;
            private int status;
            private String updateTime;
            private int userId;
            /**
             * Stored by reference like list above; null when never set, and kept apart from an
             * empty list.
             */
            private List<String> dataSourcesList;

            public int getBusinessNum() {
                return businessNum;
            }

            public void setBusinessNum(int businessNum) {
                this.businessNum = businessNum;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public PreceptConditionBean getPreceptCondition() {
                return preceptCondition;
            }

            public void setPreceptCondition(PreceptConditionBean preceptCondition) {
                this.preceptCondition = preceptCondition;
            }

            public String getPreceptConditionMd5() {
                return preceptConditionMd5;
            }

            public void setPreceptConditionMd5(String preceptConditionMd5) {
                this.preceptConditionMd5 = preceptConditionMd5;
            }

            public String getPreceptName() {
                return preceptName;
            }

            public void setPreceptName(String preceptName) {
                this.preceptName = preceptName;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public List<String> getDataSourcesList() {
                return dataSourcesList;
            }

            public void setDataSourcesList(List<String> dataSourcesList) {
                this.dataSourcesList = dataSourcesList;
            }

            /**
             * Condition fields of one entry: region text (province, city, county), money bounds, a
             * title, a scope and four optional category holders. Every scalar field is a String,
             * including startMoney, endMoney and hasMoney. Any numeric comparison therefore needs
             * parsing by the caller, and a missing value is null rather than 0.
             */
            public static class PreceptConditionBean {

                /**
                 * Each of the four category holders is set on its own and may be null
                 * independently; one being present says nothing about the others.
                 */
                private BidNewsBean bidNews;
                private BiddingBean bidding;
                private String cidContains;
                private String city;
                private String county;
                private String endMoney;
                private String hasMoney;
                private LandMarketBean landMarket;
                private ProposedBean proposed;
                private String province;
                private String queryScope;
                private String startMoney;
                private String title;

                public BidNewsBean getBidNews() {
                    return bidNews;
                }

                public void setBidNews(BidNewsBean bidNews) {
                    this.bidNews = bidNews;
                }

                public BiddingBean getBidding() {
                    return bidding;
                }

                public void setBidding(BiddingBean bidding) {
                    this.bidding = bidding;
                }

                public String getCidContains() {
                    return cidContains;
                }

                public void setCidContains(String cidContains) {
                    this.cidContains = cidContains;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getCounty() {
                    return county;
                }

                public void setCounty(String county) {
                    this.county = county;
                }

                public String getEndMoney() {
                    return endMoney;
                }

                public void setEndMoney(String endMoney) {
                    this.endMoney = endMoney;
                }

                public String getHasMoney() {
                    return hasMoney;
                }

                public void setHasMoney(String hasMoney) {
                    this.hasMoney = hasMoney;
                }

                public LandMarketBean getLandMarket() {
                    return landMarket;
                }

                public void setLandMarket(LandMarketBean landMarket) {
                    this.landMarket = landMarket;
                }

                public ProposedBean getProposed() {
                    return proposed;
                }

                public void setProposed(ProposedBean proposed) {
                    this.proposed = proposed;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getQueryScope() {
                    return queryScope;
                }

                public void setQueryScope(String queryScope) {
                    this.queryScope = queryScope;
                }

                public String getStartMoney() {
                    return startMoney;
                }

                public void setStartMoney(String startMoney) {
                    this.startMoney = startMoney;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Two plain Strings with no defaults, so both read null until set.
                 */
                public static class BidNewsBean {

                    private String businessOpportunityType;
                    private String projectType;

                    public String getBusinessOpportunityType() {
                        return businessOpportunityType;
                    }

                    public void setBusinessOpportunityType(String businessOpportunityType) {
                        this.businessOpportunityType = businessOpportunityType;
                    }

                    public String getProjectType() {
                        return projectType;
                    }

                    public void setProjectType(String projectType) {
                        this.projectType = projectType;
                    }
                }

                /**
                 * Same two fields as BidNewsBean plus recruitmentLink and recruitmentType. The
                 * four holder classes share no base type, so code handling all of them must treat
                 * each class separately even where field names match.
                 */
                public static class BiddingBean {

                    private String businessOpportunityType;
                    private String projectType;
                    private String recruitmentLink;
                    private String recruitmentType;

                    public String getBusinessOpportunityType() {
                        return businessOpportunityType;
                    }

                    public void setBusinessOpportunityType(String businessOpportunityType) {
                        this.businessOpportunityType = businessOpportunityType;
                    }

                    public String getProjectType() {
                        return projectType;
                    }

                    public void setProjectType(String projectType) {
                        this.projectType = projectType;
                    }

                    public String getRecruitmentLink() {
                        return recruitmentLink;
                    }

                    public void setRecruitmentLink(String recruitmentLink) {
                        this.recruitmentLink = recruitmentLink;
                    }

                    public String getRecruitmentType() {
                        return recruitmentType;
                    }

                    public void setRecruitmentType(String recruitmentType) {
                        this.recruitmentType = recruitmentType;
                    }
                }

                /**
                 * Carries landUse in place of the projectType field the other three holders have,
                 * so code that reads projectType across holders must skip this one.
                 */
                public static class LandMarketBean {

                    private String businessOpportunityType;
                    private String landUse;

                    public String getBusinessOpportunityType() {
                        return businessOpportunityType;
                    }

                    public void setBusinessOpportunityType(String businessOpportunityType) {
                        this.businessOpportunityType = businessOpportunityType;
                    }

                    public String getLandUse() {
                        return landUse;
                    }

                    public void setLandUse(String landUse) {
                        this.landUse = landUse;
                    }
                }

                /**
                 * Field for field the same shape as BidNewsBean but a distinct type, so a
                 * BidNewsBean cannot be passed where a ProposedBean is expected.
                 */
                public static class ProposedBean {

                    private String businessOpportunityType;
                    private String projectType;

                    public String getBusinessOpportunityType() {
                        return businessOpportunityType;
                    }

                    public void setBusinessOpportunityType(String businessOpportunityType) {
                        this.businessOpportunityType = businessOpportunityType;
                    }

                    public String getProjectType() {
                        return projectType;
                    }

                    public void setProjectType(String projectType) {
                        this.projectType = projectType;
                    }
                }
            }
        }
    }
}
