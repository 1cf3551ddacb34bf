/*
 * Holds a response whose payload, reached through data, pairs one PageBean with one OptionBean,
 * and adds plain getters and setters to whatever BaseResponseModel carries. Every setter stores
 * the value it is given and every getter returns it as is, with no checks, defaults or copying. A
 * caller therefore walks data, then page or option, and must null-check each step. PageBean
 * carries four strings, a boxed size and one flag; OptionBean carries two strings and five flags.
 */
package com.zensavik.jsk.bean.permission;

import com.zensavik.common.base.net.model.BaseResponseModel;

/**
 * 用户订阅
 */
public class PermissionUserSubscriptionListInfo extends BaseResponseModel {

    /**
     * Null until set, so code reading getData().getPage() must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Payload container; either nested object can be null regardless of whether the other one is
     * set.
     */
    public static class DataBean {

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
         * Page-level settings; the strings are kept verbatim, and no format or allowed value is
         * enforced here.
         */
        public static class PageBean {
            private String trigger;
            private String url;
            private String describe;
            private String backgroundColor;
            /**
             * Boxed Integer, so it is null when never set, and unboxing it into an int in that
             * case throws NullPointerException.
             */
            private Integer maxDataSize;
            private boolean isShowIcon;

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
             * Exposed as getIsShowIcon/setIsShowIcon, while OptionBean exposes its field of the
             * same name as isShowIcon/setShowIcon, so code moving between the two nested classes
             * must use different accessor names.
             */
            public boolean getIsShowIcon() {
                return isShowIcon;
            }

            public void setIsShowIcon(boolean isShowIcon) {
                this.isShowIcon = isShowIcon;
            }
        }

        /**
         * Option-level settings; each boolean is a primitive, so an unset flag reads as false
         * rather than null, and unset cannot be told apart from an explicit false.
         */
        public static class OptionBean {
            private String trigger;
            private String describe;
            private boolean keyword;
            private boolean region;
            private boolean source;
            private boolean releaseTime;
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

            public boolean isKeyword() {
                return keyword;
            }

            public void setKeyword(boolean keyword) {
                this.keyword = keyword;
            }

            public boolean isRegion() {
                return region;
            }

            public void setRegion(boolean region) {
                this.region = region;
            }

            public boolean isSource() {
                return source;
            }

            public void setSource(boolean source) {
                this.source = source;
            }

            public boolean isReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(boolean releaseTime) {
                this.releaseTime = releaseTime;
            }

            public boolean isShowIcon() {
                return isShowIcon;
            }

            public void setShowIcon(boolean isShowIcon) {
                this.isShowIcon = isShowIcon;
            }
        }
    }
}
