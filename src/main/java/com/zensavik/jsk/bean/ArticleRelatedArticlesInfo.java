/*
 * Holds a response whose data is a list of related entries, each with title, view count, publish
 * date, cover and id; no setters exist, so nothing here changes them.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class ArticleRelatedArticlesInfo extends BaseResponseModel {

    private List<ArticleRelatedArticlesInfo.DataBean> data;

    public List<ArticleRelatedArticlesInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * String here while ArchitecturalInfo keeps an int count, so the two lists can't share
         * count code without converting.
         */
        private String viewCount;
        private long publicDate;
        private String cover;
        private int id;

        public String getTitle() {
            return title;
        }

        public String getViewCount() {
            return viewCount;
        }

        public long getPublicDate() {
            return publicDate;
        }

        public String getCover() {
            return cover;
        }

        public int getId() {
            return id;
        }
    }
}
