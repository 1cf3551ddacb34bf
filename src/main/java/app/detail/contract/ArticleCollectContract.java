/*
 * Groups the article page's two interfaces. One extends BaseView and receives the article detail,
 * the collect status, the related articles and the responses to follow, cancel-follow and like. It
 * also supplies paging values, the article id, type and share URL.
 */
package app.detail.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.ArticleDetailInfo;
import com.zensavik.jsk.bean.ArticleRelatedArticlesInfo;

public interface ArticleCollectContract {
    interface ArticleCollectPresenter extends BaseView {
        void showArticleDetail(ArticleDetailInfo resource);

        /**
         * Follow, cancel-follow and like each receive only the common BaseResponseModel, not a
         * typed payload.
         */
        void onFollowResult(BaseResponseModel model);

        void showCollectStatus(AppUserCollectStatusInfo collectStatusInfo);
        void onCancelFollowResult(BaseResponseModel model);

        void onLikeResult(BaseResponseModel model);

        void showRelatedArticles(ArticleRelatedArticlesInfo infoList);

        int getPageIndex();

        int getPageSize();

        /**
         * 获取文章ID
         */
        String getId();

        /**
         * The id above is a String here, while ArticleDetailContract returns an int id.
         */
        String getArticleType();
        String getShareUrl();
    }

    /**
     * Requests for the article, its related list, collecting and its status, and the browse
     * record.
     */
    interface ArticleCollectView {
        void loadArticleDetail();

        void loadRelatedArticles();

        void collect();

        void cancelCollect();

        void loadCollectStatus();
        void addBrowseRecord();
    }
}
