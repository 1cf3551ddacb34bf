/*
 * Carries the order filter options as a list of entries, each with an id, a display name and a
 * selection flag; the list is null until set.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

/**
 * 订单首页筛选条件信息Info
 */
public class OrderFilterConditionInfo extends BaseResponseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String typeName;
        /**
         * Primitive flag read by isSelection and written by setSelection; it starts false unless a
         * value is given.
         */
        private boolean isSelection;

        /**
         * Sets all three fields at once, so entries can also be built directly in code instead of
         * only being filled through setters.
         */
        public DataBean(int id, String typeName, boolean isSelection) {
            this.id = id;
            this.typeName = typeName;
            this.isSelection = isSelection;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public boolean isSelection() {
            return isSelection;
        }

        public void setSelection(boolean selection) {
            isSelection = selection;
        }
    }
}
