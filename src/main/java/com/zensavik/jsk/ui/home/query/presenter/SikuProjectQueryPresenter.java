/*
 * Searches projects on the siKu endpoint and checks page permission for that result list. onReload
 * builds parameters from the view's list of row maps, optional keyword and paging into a reused
 * map. It posts them to siKu/projectPage and passes the result to onResultSelected. showPage is
 * independent and reports the permission answer together with the page asked for.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import android.text.TextUtils;

import com.zensavik.jsk.bean.SikuyipingtaiOptionResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import contract2.SikuyipingtaiContract.SikuyipingtaiCallback;
import contract2.SikuyipingtaiContract.SikuyipingtaiPresenter;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SikuProjectQueryPresenter extends BusinessContainer<SikuyipingtaiPresenter> implements SikuyipingtaiCallback {
    /**
     * Reused across reloads and cleared at each build, so an emptied keyword or condition list
     * removes the old key.
     */
    private final Map<String, Object> queryParams = new HashMap<>();

    public SikuProjectQueryPresenter(SikuyipingtaiPresenter view) {
        super(view);
    }

    // 构建查询条件
    public Map<String, Object> buildQueryParams() {
        queryParams.clear();
        // Here rows are a list of maps, sent as enterpriseAchievementQueryDto only when the list
        // has at least one entry.
        List<Map<String, Object>> rows = view.getRows();
        if (rows != null && rows.size() > 0) {
            queryParams.put("enterpriseAchievementQueryDto", rows);
        }
        // The search keyword is sent as field, and only when it is non-empty; for example "abc"
        // gives field=abc, while null or "" omits the key.
        if (!TextUtils.isEmpty(view.getSearchKeyword())) {
            queryParams.put("field", view.getSearchKeyword());
        }
        queryParams.put("pageSize", view.getPageSize());
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("order", "desc");
        queryParams.put("source", "index");
        return queryParams;
    }

    @Override
    public void onReload() {
        // Parameters are built at call time, so each reload reflects the view's current page and
        // conditions.
        CommonApiClient.getInstance().postJson(
                "api/app/jsk/search/siKu/projectPage",
                buildQueryParams(),
                new ApiObserver<SikuyipingtaiOptionResultsInfo>(view, false) {
                    @Override
                    public void onNext(SikuyipingtaiOptionResultsInfo bean) {
                        super.onNext(bean);
                        if (view != null) {
                            view.onResultSelected(bean);
                        }
                    }
                }
        );
    }

    @Override
    public void showPage(int page) {
        CommonApiClient.getInstance().postJsonWithPage(
                "api-module-permission/permission/page",
                null,
                "query-sikuyipingtai-result-list",
                new ApiObserver<PermissionQueryResultInfo>(view, false) {
                    @Override
                    public void onNext(PermissionQueryResultInfo bean) {
                        super.onNext(bean);
                        if (view != null) {
                            view.onPermissionResult(bean, page);
                        }
                    }
                }
        );
    }
}
