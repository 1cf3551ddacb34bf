/*
 * Searches companies by name for the subscription screens. onEmpty reads the keyword and paging
 * values from the view, posts them as JSON, and passes the parsed SubscribeSearchCompanyInfo back
 * through view.searchCompany.
 */
package com.zensavik.jsk.ui.mine.subscribe.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SubscribeSearchCompanyInfo;

import java.util.HashMap;
import java.util.Map;

import subscribe.contract.SearchCompanyContract;

/**
 * 搜索企业
 */
public class CompanySearchPresenter extends BusinessContainer<SearchCompanyContract.Presenter> implements SearchCompanyContract.Listener {

    public CompanySearchPresenter(SearchCompanyContract.Presenter view) {
        super(view);
    }

    @Override
    public void onEmpty() {
        // An empty or null keyword sends no request and calls no view method; view must be
        // non-null here since it is dereferenced directly.
        if (TextUtils.isEmpty(view.getKeyword())) {
            return;
        }
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("companyName", view.getKeyword());
        mapParams.put("pageIndex", view.getPageNum());
        mapParams.put("pageSize", view.getPageSize());
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/search/cname", mapParams, new ApiObserver<SubscribeSearchCompanyInfo>(view, false) {
            @Override
            public void onNext(SubscribeSearchCompanyInfo subscribeSearchItemInfo) {
                super.onNext(subscribeSearchItemInfo);
                if (view != null) {
                    view.searchCompany(subscribeSearchItemInfo);
                }
            }
        });
    }

}
