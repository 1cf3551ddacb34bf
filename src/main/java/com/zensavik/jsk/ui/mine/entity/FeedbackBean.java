package com.zensavik.jsk.ui.mine.entity;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

/**
 * Response model holding a list of feedback options, each with a code, a label and a checked flag.
 * Options can also be built locally, and setCheck is the only setter, so checked is the one field
 * that changes after creation.
 */
public class FeedbackBean extends BaseResponseModel {

    private List<FeedbackBean.DataBean> data;

    public List<FeedbackBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String value;
        private boolean check;
        private String codeX;

        /**
         * Takes the code first, then the label and checked flag, which is not the order the fields
         * are declared in.
         */
        public DataBean(String codeX, String value, boolean check) {
            this.codeX = codeX;
            this.value = value;
            this.check = check;
        }

        public String getValue() {
            return value;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getCodeX() {
            return codeX;
        }
    }
}
