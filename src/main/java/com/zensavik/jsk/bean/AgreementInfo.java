/*
 * Holds a response whose data is a list of entries, each pairing a string value with an integer
 * codeX; codeX reads 0 when unset.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class AgreementInfo extends BaseResponseModel {

    private List<AgreementInfo.DataBean> data;

    public List<AgreementInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String value;
        private int codeX;

        public String getValue() {
            return value;
        }

        public int getCodeX() {
            return codeX;
        }
    }
}
