/*
 * Runs the proposed-project search screen's requests: hot proposed projects, the paged project
 * search, the permission page and recommendations. Each request's ApiObserver calls super.onNext
 * and then passes the response bean to `view` when it is not null. The paged search body comes
 * from buildQueryParams, which clears and refills the map returned by the view's getSearchParams.
 * The view therefore owns that map and sees it change on every build.
 */
package app.search.contract;

import android.text.TextUtils;

import com.zensavik.jsk.bean.CommonSearchProposedProjectInfo;
import com.zensavik.jsk.bean.HomeSearchQuickEntranceInfo;
import com.zensavik.jsk.bean.ProposedProjectMarketHotSearchInfo;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;
import app.search.contract.ProposedProjectSearchContract;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 拟在建搜索控制器：实现业务接口，处理 API 请求并回调 View。
 */
public class ProposedProjectSearchPresenter extends BusinessContainer<ProposedProjectSearchContract.ProposedProjectSearchPresenter>
        implements ProposedProjectSearchContract.ProposedProjectSearchView {

    public ProposedProjectSearchPresenter(ProposedProjectSearchContract.ProposedProjectSearchPresenter view) {
        super(view);
    }

    @Override
    public void loadHotProposedProjects(boolean isLoading) {
        Map<String, Object> params = new HashMap<>();
        // group selects the proposed-project list from the same hotSearch endpoint that the
        // bidding screen calls with another group.
        params.put("group", "hotSearchEstablishment");//拟在建市场
        CommonApiClient.getInstance().postJson("app/search/hotSearch", params,
                new ApiObserver<ProposedProjectMarketHotSearchInfo>(view, false) {
                    @Override
                    public void onNext(ProposedProjectMarketHotSearchInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.showHotSearch(entity);
                        }
                    }
                });
    }

    /**
     * 构建请求参数
     */
    public Map<String, Object> buildQueryParams() {
        Map<String, Object> params = view.getSearchParams();
        // Clearing first means no key from an earlier search carries over into this one.
        params.clear();
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        // Only the direction is fixed; no sort field is sent.
        params.put("order", "desc");//排序（desc 从大到小  asc从小到大）
        params.put("source", "search");//来源
        // A new dto is created on each call and attached under establishmentDto, even when it
        // stays empty.
        Map<String, Object> requiredConditionDto = new HashMap<>();

        String name = view.getKeyword();
        // An empty or null keyword is left out of the dto rather than sent blank.
        if (!TextUtils.isEmpty(name)) {
            requiredConditionDto.put("keyword", name);
        }

        params.put("establishmentDto", requiredConditionDto);
        return params;
    }

    @Override
    public void loadProposedPage(boolean isLoading) {
        // The body is rebuilt from the view's page and keyword on each call.
        Map<String, Object> queryParams = buildQueryParams();
        if (queryParams == null) {
            view.onProjectsLoaded(null);
            return;
        }

        CommonApiClient.getInstance().postJson("api/app/jsk/search/establishmentPage", queryParams,
                new ApiObserver<CommonSearchProposedProjectInfo>(view, false) {
                    @Override
                    public void onNext(CommonSearchProposedProjectInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.onProjectsLoaded(entity);
                        }
                    }
                });
    }

    @Override
    public void loadPermissionResults(int page) {
        // The request body is null. The page argument is only echoed to showPermission with the
        // result.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null,
                "home-search-proposed-project", new ApiObserver<PermissionHomeSearchInfo>(view, false) {
                    @Override
                    public void onNext(PermissionHomeSearchInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.showPermission(entity, page);
                        }
                    }
                });
    }

    @Override
    public void loadRecommendations(boolean isLoading) {
        Map<String, Object> params = new HashMap<>();
        // establishment_recommend picks this screen's list from the shared recommendType endpoint.
        params.put("recommendType", "establishment_recommend");
        CommonApiClient.getInstance().postJson("app/search/recommendType", params,
                new ApiObserver<HomeSearchQuickEntranceInfo>(view, false) {
                    @Override
                    public void onNext(HomeSearchQuickEntranceInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.showQuickEntrance(entity);
                        }
                    }
                });
    }
}
