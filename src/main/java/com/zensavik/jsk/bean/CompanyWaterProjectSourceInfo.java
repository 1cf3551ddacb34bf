/*
 * Holds a list of DataBean elements that declare no fields, so each element carries no data and
 * only the list's size or nullness can be read.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class CompanyWaterProjectSourceInfo extends BaseResponseModel {

    private List<CompanyWaterProjectSourceInfo.DataBean> data;

    public List<CompanyWaterProjectSourceInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
