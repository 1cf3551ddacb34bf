/*
 * Loads one page of options for a multiple choice dialog whose endpoint is supplied by the view.
 * onFinish rebuilds a reused parameter map from the view's page index, page size and optional
 * keyword. It posts that map to view.getRequestUrl() and passes the parsed result to
 * onChoiceConfirmed.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import android.text.TextUtils;

import com.zensavik.jsk.bean.SearchPagingMultipleChoiceComponentDialogInfo;
import contract2.PagingMultipleChoiceContract.PagingMultipleChoiceCallback;
import contract2.PagingMultipleChoiceContract.PagingMultipleChoiceView;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

public class PagingMultipleChoicePresenter extends BusinessContainer<PagingMultipleChoiceView> implements PagingMultipleChoiceCallback {
    private final Map<String, Object> queryParams = new HashMap<>();

    public PagingMultipleChoicePresenter(PagingMultipleChoiceView view) {
        super(view);
    }

    @Override
    public void onFinish() {
        // Clearing first matters because the map is reused: without it, a keyword from an earlier
        // search would stay in the request after the hint was emptied.
        queryParams.clear();
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("pageSize", view.getPageSize());
        if (!TextUtils.isEmpty(view.getHint())) {
            queryParams.put("keyword", view.getHint());
        }
        // getRequestUrl is used as the request path, so it must hold an endpoint.
        CommonApiClient.getInstance().postJson(view.getRequestUrl(), queryParams, new ApiObserver<SearchPagingMultipleChoiceComponentDialogInfo>(view, false) {
            @Override
            public void onNext(SearchPagingMultipleChoiceComponentDialogInfo bean) {
                super.onNext(bean);
                if (view != null) {
                    view.onChoiceConfirmed(bean);
                }
            }
        });
    }
}
