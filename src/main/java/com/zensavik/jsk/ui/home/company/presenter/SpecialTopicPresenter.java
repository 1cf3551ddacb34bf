/*
 * Loads a topic list page. loadTopicDetail posts only the page size and page index in a fresh map
 * and passes the reply to view.showSpecialList. buildParams offers a fuller map built from the
 * view's request parameters.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.jsk.bean.SpecialListBean;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import presenter.SpecialListContract;

import java.util.HashMap;
import java.util.Map;

public class SpecialTopicPresenter extends BusinessContainer<SpecialListContract.Presenter> implements SpecialListContract.View2 {

    public SpecialTopicPresenter(SpecialListContract.Presenter view) {
        super(view);
    }

    public Map<String, Object> buildParams(int isExport) {
        // companyId comes from the view's detail id and isExport is copied from the argument. All
        // four keys are written into the map the view returns.
        Map<String, Object> params = view.getRequestParams();
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        params.put("companyId", view.getDetailId());
        params.put("isExport", isExport);

        return params;
    }

    @Override
    public void loadTopicDetail(boolean isRefresh) {
        // Building a new map on each call keeps keys from earlier requests out of this one.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());

        CommonApiClient.getInstance().postJson("app/topic/detail", params, new ApiObserver<SpecialListBean>(view, false) {
            @Override
            public void onNext(SpecialListBean info) {
                super.onNext(info);
                if (view != null) {
                    view.showSpecialList(info);
                }
            }
        });
    }
}
