/*
 * Runs the safety production licence query and passes the parsed result to the view.
 * loadSecurityLicense asks buildParams for the request map, which is the view's query filters plus
 * paging. It posts that map as JSON, and onNext hands the response to onSafetyPermitResults. The
 * presenter stores no filters or page numbers itself, so whatever the view reports at call time is
 * what gets sent.
 */
package com.zensavik.jsk.ui.home.licence.presenter;

import com.zensavik.common.base.net.client.CapiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SafetyPermitResultsInfo;
import contract.SafetyPermitContract.SafetyPermitPresenterContract;
import contract.SafetyPermitContract.SafetyPermitView;

import java.util.Map;

/**
 * 安全生产许可查询 presenter
 */
public class SafetyPermitPresenter extends BusinessContainer<SafetyPermitView> implements SafetyPermitPresenterContract {

    public SafetyPermitPresenter(SafetyPermitView view) {
        super(view);
    }

    /**
     * 构建请求参数
     *
     * @return 返回参数
     */
    public Map<String, Object> buildParams() {
        // pageSize and pageIndex are written into the map returned by getQueryParams, so a filter
        // using either key name is overwritten by the paging value.
        Map<String, Object> map = view.getQueryParams();
        map.put("pageSize", view.getPageSize());
        // The view's getCurrentPage value is sent under the key pageIndex.
        map.put("pageIndex", view.getCurrentPage());
        return map;
    }

    /**
     * 获取安全生产许可信息
     *
     * @param showLoading 是否显示加载
     */
    @Override
    public void loadSecurityLicense(boolean showLoading) {
        // buildParams is evaluated once per call, so each request carries the filters and page
        // that the view reports when loadSecurityLicense runs.
        CapiClient.getInstance().postJson("app-old/jsk/search/securityLicense"
                , buildParams()
                , new ApiObserver<SafetyPermitResultsInfo>(view, showLoading) {
                    @Override
                    public void onNext(SafetyPermitResultsInfo safetyPermitResultsInfo) {
                        super.onNext(safetyPermitResultsInfo);
                        // The response arrives after the request was posted, so the view is
                        // checked again; onSafetyPermitResults is only called while it is non-null.
                        if (SafetyPermitPresenter.this.view != null) {
                            SafetyPermitPresenter.this.view.onSafetyPermitResults(safetyPermitResultsInfo);
                        }
                    }
                });
    }
}
