/*
 * Fetches one page of a project's completion-filing list. onRefreshed sends the view's page size,
 * page number and keyword (as "pid") and passes the response to showList.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SKYCompletionFilingListInfo;
import project.CompletionFilingListContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 竣工备案列表
 */
public class CompletionFilingListPresenter extends BusinessContainer<CompletionFilingListContract.CompletionFilingListPresenter>
        implements CompletionFilingListContract.CompletionFilingListView {

    public CompletionFilingListPresenter(CompletionFilingListContract.CompletionFilingListPresenter view) {
        super(view);
    }

    /**
     * One map is reused for every request; each buildParams call overwrites the same three keys in
     * place.
     */
    private final Map<String, Object> params = new HashMap<>();

    /**
     * Returns the shared map itself, so the values it holds are the ones read at the most recent
     * call.
     */
    public Map<String, Object> buildParams() {
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageNum());
        params.put("pid", view.getKeyword());
        return params;
    }

    /**
     * The call to onRefreshed sends the list request for whatever page the view currently reports.
     */
    @Override
    public void onRefreshed() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyCompletionList",
                buildParams(),
                new ApiObserver<SKYCompletionFilingListInfo>(view, false) {
                    @Override
                    public void onNext(SKYCompletionFilingListInfo model) {
                        super.onNext(model);
                        if (CompletionFilingListPresenter.this.view != null) {
                            CompletionFilingListPresenter.this.view.showList(model);
                        }
                    }
                });
    }
}
