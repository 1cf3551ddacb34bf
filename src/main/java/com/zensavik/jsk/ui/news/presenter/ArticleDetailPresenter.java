/*
 * Loads an article's detail and its related articles for the detail screen, each time by posting
 * the view's id to an article endpoint and passing the parsed result to showArticleDetail or
 * showRelatedArticles. The requests are issued from the interface's hideLoading and showError
 * overrides, so calling either one starts a network request and does not change any loading or
 * error state here. Both overrides share one parameter map that is cleared before each use.
 */
package com.zensavik.jsk.ui.news.presenter;

import com.zensavik.jsk.bean.ArticleDetailInfo;
import com.zensavik.jsk.bean.ArticleRelatedArticlesInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import app.detail.contract.ArticleDetailContract;

import java.util.HashMap;

/**
 * 类:文章详情的presenter
 */
public class ArticleDetailPresenter extends BusinessContainer<ArticleDetailContract.ArticleDetailPresenter>
        implements ArticleDetailContract.ArticleDetailStateView {
    /**
     * Shared by both requests; each clears it and puts only "id", so keys never carry over between
     * calls.
     */
    private final HashMap<String, Object> requestParams = new HashMap<>();

    public ArticleDetailPresenter(ArticleDetailContract.ArticleDetailPresenter view) {
        super(view);
    }

    /**
     * 文章详情
     */
    @Override
    public void hideLoading() {
        requestParams.clear();
        requestParams.put("id", view.getId());
        CommonApiClient.getInstance().postJson("app/article/detail", requestParams, new ApiObserver<ArticleDetailInfo>(view, false) {
            @Override
            public void onNext(ArticleDetailInfo response) {
                super.onNext(response);
                // Checked inside the callback because it runs after the request completes, when
                // the view may no longer be set.
                if (ArticleDetailPresenter.this.view != null) {
                    ArticleDetailPresenter.this.view.showArticleDetail(response);
                }
            }
        });
    }

    /**
     * 相关文章
     */
    @Override
    public void showError() {
        requestParams.clear();
        requestParams.put("id", view.getId());
        CommonApiClient.getInstance().postJson("app/article/relatedArticles", requestParams, new ApiObserver<ArticleRelatedArticlesInfo>(view, false) {
            @Override
            public void onNext(ArticleRelatedArticlesInfo response) {
                super.onNext(response);
                if (ArticleDetailPresenter.this.view != null) {
                    // The related-article result is delivered separately from the detail, so the
                    // view may receive the two in either order.
                    ArticleDetailPresenter.this.view.showRelatedArticles(response);
                }
            }
        });
    }
}
