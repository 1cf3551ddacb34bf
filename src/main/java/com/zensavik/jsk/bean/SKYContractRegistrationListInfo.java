/*
 * Carries one page of contract-registration summaries: the data field holds a DataBean with paging
 * counters and a List of ListBean rows. The counters and the list are stored side by side with no
 * cross-checks. Each ListBean is a reduced contract row with a String id. Its types differ from
 * the details bean in two places: provinceContractNo is an Object, and the propietor party is
 * identified by id and name rather than code and name.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**合同备案
 */
public class SKYContractRegistrationListInfo extends BaseResponseModel {

    /**
     * Null until setData is called; callers must check it before reading counters or rows.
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
         * currPage, pageSize, totalCount and totalPage are independent ints that read 0 when
         * unset. For example, pageSize 20 with totalCount 45 works out to 3 pages, but whatever
         * totalPage was set is what getTotalPage returns.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Null until setList is called. Callers should treat null and an empty list as distinct
         * cases before iterating.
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

        /**
         * The stored list is returned directly, so adding or removing rows through it changes this
         * DataBean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String contractDate;
            private String contractType;
            private String contractorCorpId;
            private String contractorCorpName;
            private String dataLevel;
            private String id;
            /**
             * money is a primitive double, so a missing amount reads 0.0 and decimal amounts are
             * approximate.
             */
            private double money;
            /**
             * Here the propietor party has an id and a name, whereas the details DataBean carries
             * a code and a name for it.
             */
            private String propietorCorpId;
            private String propietorCorpName;
            /**
             * Declared as Object, so any kind of value can be stored. Before casting, a caller
             * must check the type, because a cast to String throws ClassCastException if another
             * type was set.
             */
            private Object provinceContractNo;
            private String recordNo;

            public String getContractDate() {
                return contractDate;
            }

            public void setContractDate(String contractDate) {
                this.contractDate = contractDate;
            }

            public String getContractType() {
                return contractType;
            }

            public void setContractType(String contractType) {
                this.contractType = contractType;
            }

            public String getContractorCorpId() {
                return contractorCorpId;
            }

            public void setContractorCorpId(String contractorCorpId) {
                this.contractorCorpId = contractorCorpId;
            }

            public String getContractorCorpName() {
                return contractorCorpName;
            }

            public void setContractorCorpName(String contractorCorpName) {
                this.contractorCorpName = contractorCorpName;
            }

            public String getDataLevel() {
                return dataLevel;
            }

            public void setDataLevel(String dataLevel) {
                this.dataLevel = dataLevel;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getPropietorCorpId() {
                return propietorCorpId;
            }

            public void setPropietorCorpId(String propietorCorpId) {
                this.propietorCorpId = propietorCorpId;
            }

            public String getPropietorCorpName() {
                return propietorCorpName;
            }

            public void setPropietorCorpName(String propietorCorpName) {
                this.propietorCorpName = propietorCorpName;
            }

            /**
             * Returns the stored Object unchanged. Calling toString on it throws
             * NullPointerException when nothing was set.
             */
            public Object getProvinceContractNo() {
                return provinceContractNo;
            }

            public void setProvinceContractNo(Object provinceContractNo) {
                this.provinceContractNo = provinceContractNo;
            }

            public String getRecordNo() {
                return recordNo;
            }

            public void setRecordNo(String recordNo) {
                this.recordNo = recordNo;
            }
        }
    }
}
