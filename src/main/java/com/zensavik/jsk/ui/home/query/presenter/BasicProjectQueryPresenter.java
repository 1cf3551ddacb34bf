/*
 * Runs a project-achievement lookup: setLoading posts a paged query built by buildQueryParams and
 * passes the result to onAchievementSelected. showPage loads a permission list page and echoes its
 * page number to onPermissionResult. Both callbacks run from ApiObserver.onNext after super.onNext
 * and are skipped when view is null. The request map is a single field, cleared and refilled on
 * each build.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.jsk.bean.WholeNetworkAchievementInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryLandResultListInfo;
import contract2.WholeNetworkLandContract;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 基础项目业绩查询控制器：分页查询项目业绩并回调 View。
 */
public class BasicProjectQueryPresenter extends BusinessContainer<WholeNetworkLandContract.WholeNetworkLandPresenter>
        implements WholeNetworkLandContract.WholeNetworkLandCallback {

    /**
     * Reused by every build, so each returned map is the same instance.
     */
    private final Map<String, Object> params = new HashMap<>();

    public BasicProjectQueryPresenter(WholeNetworkLandContract.WholeNetworkLandPresenter view) {
        super(view);
    }

    /**
     * 分页查询项目业绩
     */
    @Override
    public void setLoading(boolean isLoading) {
        // The query is rebuilt from the view's rows, page and total count on each call.
        Map<String, Object> queryParams = buildQueryParams();
        if (queryParams == null) {
            view.onAchievementSelected(null);
            return;
        }
        CommonApiClient.getInstance().postJson("api/app/jsk/search/projectBasicPage", queryParams,
                new ApiObserver<WholeNetworkAchievementInfo>(view, false) {
                    @Override
                    public void onNext(WholeNetworkAchievementInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.onAchievementSelected(entity);
                        }
                    }
                });
    }

    /**
     * 构建请求参数
     */
    public Map<String, Object> buildQueryParams() {
        params.clear();
        final Map<String, Object> projectId = view.getRows();
        // The row map from getRows is nested as basicAchievements only when it is non-empty;
        // otherwise the key is absent.
        if (projectId != null && projectId.size() > 0) {
            params.put("basicAchievements", projectId);
        }
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        // A total count of exactly 1 sorts by maxMoney. Any other value, such as 0 or 5, sends an
        // empty field string.
        params.put("field", view.getTotalCount() == 1 ? "maxMoney" : "");
        params.put("order", "desc");//排序（desc 从大到小  asc从小到大）
        // source is index here, whereas the search screens send search.
        params.put("source", "index");
        return params;
    }

    /** 获取当前权限的查询结果-分页查询 */
    @Override
    public void showPage(int page) {
        // The body is null; the page code selects the basic-project result list, and page is only
        // returned with the result.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null,
                "query-basic-project-result-list", new ApiObserver<PermissionQueryLandResultListInfo>(view, false) {
                    @Override
                    public void onNext(PermissionQueryLandResultListInfo entity) {
                        super.onNext(entity);
                        // 通知View更新
                        if (view != null) {
                            view.onPermissionResult(entity, page);
                        }
                    }
                });
    }
}
