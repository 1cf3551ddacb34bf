/*
 * Loads the paged list of recent projects. onReload posts the body from buildQueryParams to the
 * recent project page endpoint and hands the result to onOptionSelected. showPage asks the
 * permission page endpoint under this list's tag and returns the answer with the requested page
 * index. The body is rebuilt in one presenter-held map on every reload, from the view's rows,
 * keyword, paging and order at that moment.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.ZhongBiaoAchievementOptionResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionZhongBiaoQueryResultsInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract2.ZhongBiaoAchievementContract;

public class RecentlyProjectPresenter extends BusinessContainer<ZhongBiaoAchievementContract.ZhongBiaoAchievementPresenter> implements ZhongBiaoAchievementContract.ZhongBiaoAchievementCallback {

    /**
     * Emptied at the start of each build, so a filter list or keyword cleared since the last call
     * is not sent again.
     */
    private final Map<String, Object> queryParams;

    public RecentlyProjectPresenter(ZhongBiaoAchievementContract.ZhongBiaoAchievementPresenter view) {
        super(view);
        queryParams = new HashMap<>();
    }

    @Override
    public void onReload() {
        CommonApiClient.getInstance().postJson("api/app/jsk/search/recently/projectPage", buildQueryParams(), new ApiObserver<ZhongBiaoAchievementOptionResultsInfo>(view, false) {
            @Override
            public void onNext(ZhongBiaoAchievementOptionResultsInfo resultsInfo) {
                super.onNext(resultsInfo);
                if (RecentlyProjectPresenter.this.view != null) {
                    RecentlyProjectPresenter.this.view.onOptionSelected(resultsInfo);
                }
            }
        });
    }

    @Override
    public void showPage(int pageIndex) {
        String tag = "query-zhong-biao-result-list";
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null, tag, new ApiObserver<PermissionZhongBiaoQueryResultsInfo>(view, false) {
            @Override
            public void onNext(PermissionZhongBiaoQueryResultsInfo permissionZhongBiaoQueryResultsInfo) {
                super.onNext(permissionZhongBiaoQueryResultsInfo);
                if (RecentlyProjectPresenter.this.view != null) {
                    RecentlyProjectPresenter.this.view.onPermissionResult(permissionZhongBiaoQueryResultsInfo, pageIndex);
                }
            }
        });
    }

    public Map<String, Object> buildQueryParams() {
        queryParams.clear();
        // Rows here are a list of maps, nested as one value under a single key and left out when
        // null or empty.
        List<Map<String, Object>> rows = view.getRows();
        if (rows != null && rows.size() > 0) {
            queryParams.put("recentlyBidQueryDto", rows);
        }
        // The keyword is added only when non-empty. Because the map was cleared above, no keyword
        // from an earlier build remains when it is blank.
        if (!TextUtils.isEmpty(view.getSearchKeyword())) {
            queryParams.put("field", view.getSearchKeyword());
        }
        queryParams.put("pageSize", view.getPageSize());
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("order", view.getOrder());
        queryParams.put("source", "index");
        return queryParams;
    }

}
