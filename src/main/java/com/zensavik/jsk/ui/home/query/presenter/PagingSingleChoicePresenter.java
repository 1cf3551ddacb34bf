/*
 * Fetches a page of options for a single choice dialog from an endpoint the view names. Each
 * onFinish call refills one reused map with pageIndex, pageSize and, when present, the hint as
 * keyword. It then posts the map to view.getRequestUrl() and delivers the result through
 * onChoiceSelected.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import android.text.TextUtils;

import com.zensavik.jsk.bean.SearchPagingSingleChoiceComponentDialogInfo;
import contract2.PagingSingleChoiceContract.PagingSingleChoiceCallback;
import contract2.PagingSingleChoiceContract.PagingSingleChoiceView;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

public class PagingSingleChoicePresenter extends BusinessContainer<PagingSingleChoiceView> implements PagingSingleChoiceCallback {
    private final Map<String, Object> queryParams = new HashMap<>();

    public PagingSingleChoicePresenter(PagingSingleChoiceView view) {
        super(view);
    }

    @Override
    public void onFinish() {
        queryParams.clear();
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("pageSize", view.getPageSize());
        // TextUtils.isEmpty treats both null and the empty string as empty, so a blank hint sends
        // no keyword key at all and the request carries paging only.
        if (!TextUtils.isEmpty(view.getHint())) {
            queryParams.put("keyword", view.getHint());
        }
        // getRequestUrl is used as the request path, so it must hold an endpoint.
        CommonApiClient.getInstance().postJson(view.getRequestUrl(), queryParams, new ApiObserver<SearchPagingSingleChoiceComponentDialogInfo>(view, false) {
            @Override
            public void onNext(SearchPagingSingleChoiceComponentDialogInfo bean) {
                super.onNext(bean);
                if (view != null) {
                    view.onChoiceSelected(bean);
                }
            }
        });
    }
}
