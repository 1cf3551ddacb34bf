/*
 * Sends the article screen's network requests for one article: its detail, its related articles,
 * adding and removing a collection entry, checking collection status, and adding a browse record.
 * Each method reads its inputs from the view, posts JSON to one endpoint through the
 * CommonApiClient singleton, and passes the parsed response to one matching view callback. The
 * detail and related-article requests share one reusable parameter map. The collect, cancel,
 * status and browse requests each start from the map returned by CommonParams.getParams().
 */
package com.zensavik.jsk.ui.news.presenter;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.ArticleDetailInfo;
import com.zensavik.jsk.bean.ArticleRelatedArticlesInfo;
import app.detail.contract.ArticleCollectContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 类:文章详情及收藏的presenter
 */
public class ArticleCollectPresenter extends BusinessContainer<ArticleCollectContract.ArticleCollectPresenter>
        implements ArticleCollectContract.ArticleCollectView {

    /**
     * Used only by loadArticleDetail and loadRelatedArticles; each clears it and then puts only
     * "id", so a request never carries keys left over from the other.
     */
    private final HashMap<String, Object> requestParams = new HashMap<>();

    public ArticleCollectPresenter(ArticleCollectContract.ArticleCollectPresenter view) {
        super(view);
    }

    /**
     * 文章详情
     */
    @Override
    public void loadArticleDetail() {
        // Clearing first removes whatever the previous call using this shared map put into it.
        requestParams.clear();
        requestParams.put("id", view.getId());
        CommonApiClient.getInstance().postJson("app/article/detail", requestParams, new ApiObserver<ArticleDetailInfo>(view, false) {
            @Override
            public void onNext(ArticleDetailInfo response) {
                super.onNext(response);
                // The callback runs after the request has completed, so the view is checked for
                // null again before the result is handed over.
                if (ArticleCollectPresenter.this.view != null) {
                    ArticleCollectPresenter.this.view.showArticleDetail(response);
                }
            }
        });
    }

    /**
     * 相关文章
     */
    @Override
    public void loadRelatedArticles() {
        requestParams.clear();
        requestParams.put("id", view.getId());
        // Sends the same id as the detail request, this time to the related-articles endpoint; the
        // result is passed to showRelatedArticles.
        CommonApiClient.getInstance().postJson("app/article/relatedArticles", requestParams, new ApiObserver<ArticleRelatedArticlesInfo>(view, false) {
            @Override
            public void onNext(ArticleRelatedArticlesInfo response) {
                super.onNext(response);
                if (ArticleCollectPresenter.this.view != null) {
                    ArticleCollectPresenter.this.view.showRelatedArticles(response);
                }
            }
        });
    }

    /**
     * 收藏
     */
    @Override
    public void collect() {
        // dataId is taken from getArticleType and dataName from getShareUrl; addBrowseRecord sends
        // the same pair.
        Map<String, Object> params = CommonParams.getParams();
        params.put("collectType", 5);
        params.put("dataId", view.getArticleType());
        params.put("dataName", view.getShareUrl());
        params.put("lowerType", 3);
        // dataAll repeats the same two values as a JSON string nested inside the JSON body. For
        // example, an id of 12 and a title "t" serialize to an object with id 12, title "t" and
        // type 0; HashMap leaves the key order unspecified.
        Map dataall = new HashMap();
        dataall.put("id",view.getArticleType());
        dataall.put("title",view.getShareUrl());
        dataall.put("type",0);
        params.put("dataAll", GsonUtil.getGson().toJson(dataall));

        // The server reply is passed unchanged to onLikeResult, so the view decides what counts as
        // success.
        CommonApiClient.getInstance().postJson("app/user/addCollect",params, new ApiObserver<BaseResponseModel>(view,false){
            @Override
            public void onNext(BaseResponseModel response) {
                super.onNext(response);
                if (ArticleCollectPresenter.this.view!=null){
                    ArticleCollectPresenter.this.view.onLikeResult(response);
                }
            }
        });
    }

    /**
     * 取消收藏
     */
    @Override
    public void cancelCollect() {
        // Sends only the collectType and dataId fields that collect also sends, without dataName,
        // lowerType or dataAll.
        Map<String, Object> params = CommonParams.getParams();
        params.put("collectType", 5);
        params.put("dataId", view.getArticleType());
        CommonApiClient.getInstance().postJson("app/user/collectDel",params, new ApiObserver<BaseResponseModel>(view,false){
            @Override
            public void onNext(BaseResponseModel response) {
                super.onNext(response);
                if (ArticleCollectPresenter.this.view != null){
                    ArticleCollectPresenter.this.view.onCancelFollowResult(response);
                }
            }
        });
    }

    /**
     * 判断是否已经收藏
     */
    @Override
    public void loadCollectStatus() {
        // Uses the same collectType and dataId pair as collect and cancelCollect; the reply goes
        // to showCollectStatus.
        Map<String,Object> params = CommonParams.getParams();
        params.put("collectType",5);
        params.put("dataId",view.getArticleType());
        CommonApiClient.getInstance().postJson("app/user/collectStatus",params,new ApiObserver<AppUserCollectStatusInfo>(view,false){
            @Override
            public void onNext(AppUserCollectStatusInfo response) {
                super.onNext(response);
                if (ArticleCollectPresenter.this.view != null){
                    ArticleCollectPresenter.this.view.showCollectStatus(response);
                }
            }
        });
    }

    /**
     * 添加浏览记录
     */
    @Override
    public void addBrowseRecord() {
        // Uses browsingHistoryType instead of collectType; the reply is routed to onFollowResult.
        Map<String, Object> params = CommonParams.getParams();
        params.put("browsingHistoryType", 5);
        params.put("dataId", view.getArticleType());
        params.put("dataName", view.getShareUrl());
        CommonApiClient.getInstance().postJson("app/user/browsingHistoryAdd",params, new ApiObserver<BaseResponseModel>(view,false){
            @Override
            public void onNext(BaseResponseModel response) {
                super.onNext(response);
                if (ArticleCollectPresenter.this.view!=null){
                    ArticleCollectPresenter.this.view.onFollowResult(response);
                }
            }
        });

    }
}
