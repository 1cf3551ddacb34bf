/*
 * Fetches one page of a project's completion-acceptance list. onEmpty triggers the request; the
 * body holds the view's page size, page number and keyword as "pid", and the response goes to
 * showList.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SKYCompletionAcceptanceListInfo;
import project.CompletionAcceptanceListContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 竣工验收列表
 */
public class CompletionAcceptanceListPresenter extends BusinessContainer<CompletionAcceptanceListContract.CompletionAcceptanceListPresenter>
        implements CompletionAcceptanceListContract.CompletionAcceptanceListView {

    public CompletionAcceptanceListPresenter(CompletionAcceptanceListContract.CompletionAcceptanceListPresenter view) {
        super(view);
    }

    /**
     * This map is shared across requests; each buildParams call overwrites its three keys, so it
     * always holds the latest paging values.
     */
    private final Map<String, Object> params = new HashMap<>();

    /**
     * Returns the shared map, not a new one, and the same instance is passed to every request.
     */
    public Map<String, Object> buildParams() {
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageNum());
        params.put("pid", view.getKeyword());
        return params;
    }

    /**
     * The call to onEmpty sends the list request, using whatever page number the view reports at
     * that moment.
     */
    @Override
    public void onEmpty() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyCompletionCheckList",
                buildParams(),
                new ApiObserver<SKYCompletionAcceptanceListInfo>(view, false) {
                    @Override
                    public void onNext(SKYCompletionAcceptanceListInfo model) {
                        super.onNext(model);
                        if (CompletionAcceptanceListPresenter.this.view != null) {
                            CompletionAcceptanceListPresenter.this.view.showList(model);
                        }
                    }
                });
    }
}
