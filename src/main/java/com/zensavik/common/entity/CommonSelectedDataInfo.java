/*
 * Holds one row of a selection summary. The layout type and data type decide how the row is shown,
 * and the row has a title plus either plain content or a list of DataBean entries.
 */
package com.zensavik.common.entity;

import java.util.List;

public class CommonSelectedDataInfo {

    private int layoutType;
    private String title;
    private String content;
    private List<CommonSelectedDataInfo.DataBean> list;
    private int dataType;

    /**
     * Sets content and leaves list null.
     */
    public CommonSelectedDataInfo(int layoutType, int dataType, String title, String content) {
        this.layoutType = layoutType;
        this.dataType = dataType;
        this.title = title;
        this.content = content;
    }

    /**
     * Sets the list and leaves content null, so each row carries one kind of payload or the other.
     */
    public CommonSelectedDataInfo(int layoutType, int dataType, String title, List<CommonSelectedDataInfo.DataBean> list) {
        this.layoutType = layoutType;
        this.dataType = dataType;
        this.title = title;
        this.list = list;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<CommonSelectedDataInfo.DataBean> getList() {
        return list;
    }

    public int getDataType() {
        return dataType;
    }

    /**
     * A summary item that is either a leaf holding content text or a group holding further
     * DataBeans. It can nest to any depth.
     */
    public static class DataBean {

        private List<CommonSelectedDataInfo.DataBean> list;
        private String content;

        public DataBean(String content) {
            this.content = content;
        }

        /**
         * Group form: content stays null.
         */
        public DataBean(List<CommonSelectedDataInfo.DataBean> list) {
            this.list = list;
        }

        public List<CommonSelectedDataInfo.DataBean> getList() {
            return list;
        }

        public String getContent() {
            return content;
        }
    }
}
