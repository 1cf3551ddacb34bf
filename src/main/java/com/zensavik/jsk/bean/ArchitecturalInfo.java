/*
 * Holds a response whose data is a list of entries with title, author, cover, file path, id,
 * article type, view count, publish date and two duration fields. viewCount and duration have
 * setters, so callers can change them after the object is built; no other field can be changed.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class ArchitecturalInfo extends BaseResponseModel {

    private List<ArchitecturalInfo.DataBean> data;

    public List<ArchitecturalInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * Kept as an int here, unlike the String viewCount of ArticleDetailInfo and
         * ArticleRelatedArticlesInfo, so the same count needs different handling in each.
         */
        private int viewCount;
        private long publicDate;
        private int articleType;
        /**
         * duration and videoDuration are separate fields; setDuration changes only duration.
         */
        private String duration;
        private String videoDuration;
        private String cover;
        private int id;
        private String filePath;
        private String author;

        public String getTitle() {
            return title;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public long getPublicDate() {
            return publicDate;
        }

        public int getArticleType() {
            return articleType;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public String getCover() {
            return cover;
        }

        public int getId() {
            return id;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getAuthor() {
            return author;
        }
    }
}
