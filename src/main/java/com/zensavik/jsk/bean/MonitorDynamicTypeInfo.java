/*
 * Models a tree of dimensions: data is the list of top-level nodes, and each node holds children
 * of its own type plus an int dimension id, a name and a parent id. Each node also has an open
 * flag with a setter, which starts as false and is kept on the node itself.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class MonitorDynamicTypeInfo extends BaseResponseModel {

    private List<MonitorDynamicTypeInfo.DataBean> data;

    public List<MonitorDynamicTypeInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Recursive: each child is again a DataBean, so walking the tree needs recursion or a
         * stack, and a null children list has to be checked before iterating.
         */
        private List<MonitorDynamicTypeInfo.DataBean> children;
        private int dimensionId;
        private String dimensionName;
        /**
         * parentId and children describe the same link twice, and nothing here keeps the two
         * consistent.
         */
        private int parentId;
        private boolean open;

        public List<MonitorDynamicTypeInfo.DataBean> getChildren() {
            return children;
        }

        public int getDimensionId() {
            return dimensionId;
        }

        public String getDimensionName() {
            return dimensionName;
        }

        public int getParentId() {
            return parentId;
        }

        public boolean isOpen() {
            return open;
        }

        /**
         * Changes only this node; its children keep their own open values.
         */
        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
