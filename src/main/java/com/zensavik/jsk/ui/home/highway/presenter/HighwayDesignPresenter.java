/*
 * Fetches one page of design blocks for a highway project. onPageLoaded builds a parameter map
 * from the view's token and paging values and posts it to the road design block endpoint. The
 * parsed result goes to onSectionDesignLoaded.
 */
package com.zensavik.jsk.ui.home.highway.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.HighwayProjectSectionDesignInfo;
import app.highway.mvp.SectionDesignContract;

import java.util.HashMap;
import java.util.Map;

public class HighwayDesignPresenter extends BusinessContainer<SectionDesignContract.SectionDesignView> implements SectionDesignContract.SectionDesignListener {
    public HighwayDesignPresenter(SectionDesignContract.SectionDesignView view) {
        super(view);
    }

    @Override
    public void onPageLoaded() {
        // A new map is built on every call, so no values from an earlier request carry over.
        Map<String, Object> params = new HashMap<>();
        params.put("id", view.getToken());
        params.put("pageIndex", view.getPageIndex());
        params.put("pageSize", view.getPageSize());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/road/design/block", params, new ApiObserver<HighwayProjectSectionDesignInfo>(view, false) {
            @Override
            public void onNext(HighwayProjectSectionDesignInfo sectionDesignInfo) {
                super.onNext(sectionDesignInfo);
                // The base observer's onNext runs first. The view is told only after that, and
                // only if the field is still non-null when the response arrives.
                if (HighwayDesignPresenter.this.view != null) HighwayDesignPresenter.this.view.onSectionDesignLoaded(sectionDesignInfo);
            }
        });
    }
}
