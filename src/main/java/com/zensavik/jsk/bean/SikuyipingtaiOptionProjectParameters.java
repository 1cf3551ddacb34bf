/*
 * Holds three string values in a subclass of BaseResponseModel, with no logic beyond getters and
 * setters; each stays null until its setter runs.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class SikuyipingtaiOptionProjectParameters extends BaseResponseModel{
    /**
     * Kept as a raw string, so any structure inside it has to be parsed by the caller.
     */
    private String indexData;
    private String descriptionType;
    private  String text;

    public String getDescriptionType() {
        return descriptionType;
    }

    public String getIndexData() {
        return indexData;
    }

    public String getText() {
        return text;
    }

    public void setDescriptionType(String descriptionType) {
        this.descriptionType = descriptionType;
    }

    public void setIndexData(String indexData) {
        this.indexData = indexData;
    }

    public void setText(String text) {
        this.text = text;
    }
}
