/*
 * Pairs a BaseView extension that receives the article detail and the related articles and
 * supplies page index, page size and an int article id with an interface that hides the loading
 * state or shows an error.
 */
package app.detail.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ArticleDetailInfo;
import com.zensavik.jsk.bean.ArticleRelatedArticlesInfo;

public interface ArticleDetailContract {
    interface ArticleDetailPresenter extends BaseView {
        /**
         * 文章详情
         */
        void showArticleDetail(ArticleDetailInfo info);

        /**
         * 相关文章列表
         */
        void showRelatedArticles(ArticleRelatedArticlesInfo info);

        int getPageIndex();

        int getPageSize();

        /**
         * 获取文章ID
         */
        int getId();
    }

    interface ArticleDetailStateView {
        void hideLoading();

        void showError();
    }
}
