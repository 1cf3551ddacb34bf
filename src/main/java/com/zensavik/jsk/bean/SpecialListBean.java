/*
 * Models a list payload: a total count beside a list of entries. Each entry has a title, subtitle,
 * view count, article count, cover and id, all read-only.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;
import java.util.List;

public class SpecialListBean extends BaseResponseModel {

    private SpecialListBean.DataBean data;

    public SpecialListBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stored apart from list, so it need not equal list.size(); nothing here ties the two
         * together.
         */
        private int totalCount;
        private List<SpecialListBean.DataBean.ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<SpecialListBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String title;
            /**
             * viewCount and articleCount are strings, unlike the int totalCount, so they must be
             * parsed before arithmetic.
             */
            private String viewCount;
            private String articleCount;
            private String cover;
            private int id;
            private String subTitle;

            public String getTitle() {
                return title;
            }

            public String getViewCount() {
                return viewCount;
            }

            public String getArticleCount() {
                return articleCount;
            }

            public String getCover() {
                return cover;
            }

            public int getId() {
                return id;
            }

            public String getSubTitle() {
                return subTitle;
            }
        }
    }
}
