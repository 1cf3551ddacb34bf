/*
 * Loads a company's bid news page. loadNews builds the request map from the view's company id,
 * page index, page size and optional keyword, posts it to the bid news endpoint, and hands the
 * parsed result to view.showNews.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import android.text.TextUtils;

import com.zensavik.jsk.bean.CompanyWinningBidExpressNewsInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import presenter.CompanyWinningBidNewsContract;

import java.util.HashMap;
import java.util.Map;

public class CompanyBidNewsPresenter extends BusinessContainer<CompanyWinningBidNewsContract.Presenter> implements CompanyWinningBidNewsContract.View2 {

    // 请求参数，每次构建时先清空再复用
    private final Map<String, Object> params = new HashMap<>();

    public CompanyBidNewsPresenter(CompanyWinningBidNewsContract.Presenter view) {
        super(view);
    }

    public Map<String, Object> buildParams() {
        // Clearing first matters because the map is a field reused on every call. Without it, a
        // keyword sent for an earlier page would stay in the next request after the user emptied
        // the search box.
        params.clear();

        params.put("companyId", view.getCompanyId());
        params.put("pageIndex", view.getPageIndex());
        params.put("pageSize", view.getPageSize());

        if (!TextUtils.isEmpty(view.getKeywords())) {
            params.put("key", view.getKeywords());
        }

        return params;
    }

    @Override
    public void loadNews() {
        Map<String, Object> params = buildParams();
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/bidNewsList", params, new ApiObserver<CompanyWinningBidExpressNewsInfo>(view, false) {
            @Override
            public void onNext(CompanyWinningBidExpressNewsInfo info) {
                super.onNext(info);
                if(view != null) {
                    view.showNews(info);
                }
            }
        });
    }
}
