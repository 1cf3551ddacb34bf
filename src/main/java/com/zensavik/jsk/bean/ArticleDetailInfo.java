/*
 * Holds a response whose data is one article with title, author, view count, publish date, content
 * and tag, all read-only through getters.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class ArticleDetailInfo extends BaseResponseModel {

    private ArticleDetailInfo.DataBean data;

    public ArticleDetailInfo.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * A String rather than a number, so comparing or adding counts needs parsing first, and it
         * is null when unset.
         */
        private String viewCount;
        private String author;
        private long publicDate;
        private String content;
        private String tag;

        public String getTitle() {
            return title;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getAuthor() {
            return author;
        }

        public long getPublicDate() {
            return publicDate;
        }

        public String getContent() {
            return content;
        }

        public String getTag() {
            return tag;
        }
    }
}
