/*
 * Models a response whose payload is a list of groups, each with an id, a group name and a company
 * count, all read-only.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class QueryRelationGroupInfo extends BaseResponseModel {

    /**
     * This class never assigns it and has no setter, so it stays null unless filled from outside;
     * getData returns this very list, not a copy.
     */
    private List<QueryRelationGroupInfo.DataBean> data;

    public List<QueryRelationGroupInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int companyNum;
        private String id;
        private String groupName;

        public int getCompanyNum() {
            return companyNum;
        }

        public String getId() {
            return id;
        }

        public String getGroupName() {
            return groupName;
        }
    }
}
