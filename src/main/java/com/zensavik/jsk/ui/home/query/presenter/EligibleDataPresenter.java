/*
 * Queries eligible-personnel data for one person in two ways. onReload posts to the personnel
 * achievement endpoint and onFinish posts to the certificate list endpoint. Each hands its result
 * to its own view callback, onAchievementSelected or onCertificateSelected. Both build the request
 * body through buildQueryParams, which clears and refills a single map held by the presenter, so
 * both requests carry the same filters, paging and person id.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.EligibleDataPersonelAchievementInfo;
import com.zensavik.jsk.bean.EligibleDataPersonnelCertificateInfo;

import java.util.HashMap;
import java.util.Map;

import contract2.EligibleDataContract;

public class EligibleDataPresenter extends BusinessContainer<EligibleDataContract.EligibleDataView> implements EligibleDataContract.EligibleDataCallback {

    /**
     * Reused for every request and emptied at the start of each build. This keeps keys from an
     * earlier view state, such as a filter group that is now empty, from lingering in the next
     * body.
     */
    private final Map<String, Object> queryParams;

    public EligibleDataPresenter(EligibleDataContract.EligibleDataView view) {
        super(view);
        queryParams = new HashMap<>();
    }

    public Map<String, Object> buildQueryParams() {
        queryParams.clear();
        Map<String, Object> rows = view.getRows();
        // Filter rows are nested under one key and left out entirely when null or empty. An
        // unfiltered query then sends only paging and the person id.
        if (rows != null && rows.size() > 0) {
            queryParams.put("composePersonnelQueryDto", rows);
        }
        queryParams.put("pageSize", view.getPageSize());
        queryParams.put("pageIndex", view.getPageIndex());
        // The person id comes from getSearchKeyword() and is put even when it is null or empty.
        queryParams.put("personId", view.getSearchKeyword());
        return queryParams;
    }

    @Override
    public void onReload() {
        Map<String, Object> params = buildQueryParams();
        if (params == null) {
            view.onAchievementSelected(null);
            return;
        }
        CommonApiClient.getInstance().postJson("api/app/jsk/search/eligible/personelAchievement", params, new ApiObserver<EligibleDataPersonelAchievementInfo>(view, false) {
            @Override
            public void onNext(EligibleDataPersonelAchievementInfo optionInfo) {
                super.onNext(optionInfo);
                if (EligibleDataPresenter.this.view != null) {
                    EligibleDataPresenter.this.view.onAchievementSelected(optionInfo);
                }
            }
        });
    }

    @Override
    public void onFinish() {
        Map<String, Object> params = buildQueryParams();
        if (params == null) {
            view.onCertificateSelected(null);
            return;
        }
        CommonApiClient.getInstance().postJson("api/app/jsk/search/personal/certificateList", params, new ApiObserver<EligibleDataPersonnelCertificateInfo>(view, false) {
            @Override
            public void onNext(EligibleDataPersonnelCertificateInfo optionInfo) {
                super.onNext(optionInfo);
                if (EligibleDataPresenter.this.view != null) {
                    EligibleDataPresenter.this.view.onCertificateSelected(optionInfo);
                }
            }
        });
    }

}
