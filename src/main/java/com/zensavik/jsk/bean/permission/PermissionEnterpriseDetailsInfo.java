/*
 * BaseResponseModel subclass whose data holds a list of DetailsBean nodes. Each node carries a
 * field key, a label, a permission flag, a trigger string and an icon flag. A node can also hold
 * child nodes of the same type, so the list forms a tree. Reading it fully needs a recursive or
 * stack-based walk with null checks at each level.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class PermissionEnterpriseDetailsInfo extends BaseResponseModel {

    private PermissionEnterpriseDetailsInfo.DataBean data;

    public PermissionEnterpriseDetailsInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PermissionEnterpriseDetailsInfo.DataBean.DetailsBean> details;

        public List<PermissionEnterpriseDetailsInfo.DataBean.DetailsBean> getDetails() {
            return details;
        }

        /**
         * A node is a leaf when children is null or empty. Both booleans read false when absent.
         */
        public static class DetailsBean {

            /**
             * children has the same type as its parent, so nesting depth is set only by the data.
             * A recursive walk goes one call deeper for each level.
             */
            private List<PermissionEnterpriseDetailsInfo.DataBean.DetailsBean> children;
            private String field;
            /**
             * permission defaults to false, so an absent flag reads the same as an explicit false.
             */
            private boolean permission;
            private String trigger;
            private boolean showIcon;
            private String label;

            public List<PermissionEnterpriseDetailsInfo.DataBean.DetailsBean> getChildren() {
                return children;
            }

            public String getField() {
                return field;
            }

            public boolean getPermission() {
                return permission;
            }

            public String getTrigger() {
                return trigger;
            }

            public boolean getShowIcon() {
                return showIcon;
            }

            public String getLabel() {
                return label;
            }
        }
    }
}
