/*
 * Models a response whose data is a list of lists of article entries, so each outer element is
 * itself a group of articles. Each entry carries an id, view count, title, a publish date both as
 * a long and as text, article type, file path, cover and author. Only viewCount and publicDateText
 * have setters, so those two are the values code outside can rewrite after the object exists.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class HomeArticleListInfo extends BaseResponseModel {

    /**
     * Two levels: getData().get(i) is a whole group and getData().get(i).get(j) is one article,
     * and either level is null if never assigned.
     */
    private List<List<HomeArticleListInfo.DataBean>> data;

    public List<List<HomeArticleListInfo.DataBean>> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int viewCount;
        private String title;
        private String publicDateText;
        /**
         * Kept apart from publicDateText, and nothing here keeps the two in step, so setting the
         * text leaves this number unchanged.
         */
        private long publicDate;
        private int articleType;
        private String filePath;
        private String cover;
        private String author;

        public int getId() {
            return id;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public String getTitle() {
            return title;
        }

        public String getPublicDateText() {
            return publicDateText;
        }

        public void setPublicDateText(String publicDateText) {
            this.publicDateText = publicDateText;
        }

        public long getPublicDate() {
            return publicDate;
        }

        public int getArticleType() {
            return articleType;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getCover() {
            return cover;
        }

        public String getAuthor() {
            return author;
        }
    }
}
