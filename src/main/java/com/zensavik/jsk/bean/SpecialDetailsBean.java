/*
 * Models a detail payload with two parts: a topic holding an inside image, and an article list.
 * Each article entry carries a size type, title, view count, publish date, cover and id. Reaching
 * an entry takes getData, getArtcleList, then getList, and any step may return null.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class SpecialDetailsBean extends BaseResponseModel {

    private SpecialDetailsBean.DataBean data;

    public SpecialDetailsBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private SpecialDetailsBean.DataBean.TopicBean topic;
        /**
         * Not a list itself but an object wrapping one, so callers need the extra getList step.
         */
        private SpecialDetailsBean.DataBean.ArtcleListBean artcleList;

        public SpecialDetailsBean.DataBean.TopicBean getTopic() {
            return topic;
        }

        public SpecialDetailsBean.DataBean.ArtcleListBean getArtcleList() {
            return artcleList;
        }

        public static class ArtcleListBean {

            private List<SpecialDetailsBean.DataBean.ArtcleListBean.ListBean> list;

            public List<SpecialDetailsBean.DataBean.ArtcleListBean.ListBean> getList() {
                return list;
            }

            public static class ListBean {

                /**
                 * An int given no meaning here; it reads 0 when absent.
                 */
                private int sizeType;
                private String title;
                /**
                 * Kept as text rather than a number, so it is shown as given and must be parsed
                 * before any arithmetic.
                 */
                private String viewCount;
                private String publicDate;
                private String cover;
                private int id;

                public int getSizeType() {
                    return sizeType;
                }

                public String getTitle() {
                    return title;
                }

                public String getViewCount() {
                    return viewCount;
                }

                public String getPublicDate() {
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

        public static class TopicBean {

            private String insideImg;

            public String getInsideImg() {
                return insideImg;
            }
        }
    }
}
