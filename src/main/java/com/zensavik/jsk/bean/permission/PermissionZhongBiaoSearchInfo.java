/*
 * Holds a response whose payload, reached through data, pairs one PageBean with one OptionBean,
 * adding only accessors to what BaseResponseModel carries. Values go in and out unchanged, with no
 * validation, defaulting or copying. As a result data, page and option are each null until set,
 * and a reader must check them in that order. PageBean holds four strings, a boxed size and two
 * flags, and OptionBean holds two strings and four flags.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * 中标搜索权限
 */
public class PermissionZhongBiaoSearchInfo extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Either member may be null on its own; a set page says nothing about whether option is
         * set.
         */
        private PageBean page;
        private OptionBean option;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public OptionBean getOption() {
            return option;
        }

        public void setOption(OptionBean option) {
            this.option = option;
        }

        /**
         * Page-level settings; detailsPermission and isShowIcon are primitives, so an absent value
         * reads as false and cannot be told apart from an explicit false.
         */
        public static class PageBean {

            private String trigger;
            private String url;
            private String describe;
            private String backgroundColor;
            /**
             * Boxed, so null when never set; assigning it to an int in that case throws
             * NullPointerException.
             */
            private Integer maxDataSize;
            private boolean isShowIcon;
            private boolean detailsPermission;

            public String getTrigger() {
                return trigger;
            }

            public void setTrigger(String trigger) {
                this.trigger = trigger;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public Integer getMaxDataSize() {
                return maxDataSize;
            }

            public void setMaxDataSize(Integer maxDataSize) {
                this.maxDataSize = maxDataSize;
            }

            /**
             * PageBean names this pair getIsShowIcon/setIsShowIcon, whereas OptionBean below names
             * the pair for its same-named field isShowIcon/setShowIcon, so the calls differ
             * between the two classes.
             */
            public boolean getIsShowIcon() {
                return isShowIcon;
            }

            public void setIsShowIcon(boolean isShowIcon) {
                this.isShowIcon = isShowIcon;
            }

            public boolean isDetailsPermission() {
                return detailsPermission;
            }

            public void setDetailsPermission(boolean detailsPermission) {
                this.detailsPermission = detailsPermission;
            }
        }

        /**
         * Option-level settings: two strings kept verbatim plus tenderType, engineeringType,
         * winningBidder and isShowIcon, all primitive flags that default to false.
         */
        public static class OptionBean {

            private String trigger;
            private String describe;
            private boolean tenderType;
            private boolean engineeringType;
            private boolean winningBidder;
            private boolean isShowIcon;

            public String getTrigger() {
                return trigger;
            }

            public void setTrigger(String trigger) {
                this.trigger = trigger;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public boolean isTenderType() {
                return tenderType;
            }

            public void setTenderType(boolean tenderType) {
                this.tenderType = tenderType;
            }

            public boolean isEngineeringType() {
                return engineeringType;
            }

            public void setEngineeringType(boolean engineeringType) {
                this.engineeringType = engineeringType;
            }

            public boolean isWinningBidder() {
                return winningBidder;
            }

            public void setWinningBidder(boolean winningBidder) {
                this.winningBidder = winningBidder;
            }

            public boolean isShowIcon() {
                return isShowIcon;
            }

            /**
             * The parameter is called showIcon, so the assignment needs no this prefix; the field
             * it writes is still isShowIcon.
             */
            public void setShowIcon(boolean showIcon) {
                isShowIcon = showIcon;
            }
        }
    }
}
