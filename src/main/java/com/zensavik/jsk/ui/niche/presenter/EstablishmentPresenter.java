/*
 * Loads one page of proposed-project results. buildQueryParams writes paging values from the view
 * into the map that view.getQueryParams returns, adds a fixed sort (updateTime, descending) and
 * source "business", and nests a filter map under "establishmentDto". setProposedLoading posts
 * that map as JSON to the establishment page endpoint and passes the decoded ProposedProjectInfo
 * to view.showProposedProject. The parameters are rebuilt on every call, so whatever page index
 * the view reports at that moment is the one sent.
 */
package com.zensavik.jsk.ui.niche.presenter;

import android.text.TextUtils;

import app.search.contract2.ProposedProjectContract;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.ProposedProjectInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 拟建项目
 */
public class EstablishmentPresenter extends BusinessContainer<ProposedProjectContract.ProposedProjectPresenter> implements ProposedProjectContract.ProposedProjectView {

    public EstablishmentPresenter(ProposedProjectContract.ProposedProjectPresenter presenter) {
        super(presenter);
    }
    /**
     * Filter values come from view getters: getKeyword is sent as province, getSortOrder as city
     * and getSearchSource as district. A null or empty value leaves its key out, and the nested
     * map is added even when it is empty. For example, keyword "A" with the other two empty gives
     * establishmentDto {province: "A"}.
     */
    public Map<String, Object> buildQueryParams() {
        Map<String, Object> queryParams = view.getQueryParams();
        queryParams.put("pageSize", view.getPageSize());
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("field", "updateTime");
        queryParams.put("order", "desc");
        queryParams.put("source", "business");

        Map<String, Object> establishmentDto = new HashMap<>();
        if (!TextUtils.isEmpty(view.getKeyword())) {
            establishmentDto.put("province", view.getKeyword());
        }
        if (!TextUtils.isEmpty(view.getSortOrder())) {
            establishmentDto.put("city", view.getSortOrder());
        }
        if (!TextUtils.isEmpty(view.getSearchSource())) {
            establishmentDto.put("district", view.getSearchSource());
        }

        queryParams.put("establishmentDto", establishmentDto);
        return queryParams;
    }

    @Override
    public void setProposedLoading(boolean enableSkeleton) {
        // enableSkeleton is forwarded unchanged to the observer; this method sets up the request
        // and returns without waiting for the reply.
        CommonApiClient.getInstance().postJson("api/app/jsk/search/establishmentPage", buildQueryParams(), new ApiObserver<ProposedProjectInfo>(view, enableSkeleton) {

            @Override
            public void onNext(ProposedProjectInfo info) {
                super.onNext(info);
                // The reply can arrive after the view has been cleared; this check skips delivery
                // in that case.
                if (EstablishmentPresenter.this.view != null) {
                    EstablishmentPresenter.this.view.showProposedProject(info);
                }
            }
        });
    }
}
