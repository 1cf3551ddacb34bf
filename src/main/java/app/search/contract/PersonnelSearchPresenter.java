/*
 * Runs the personnel search screen's requests: the paged personnel search, the permission page,
 * recommendations and the hot staff list. Responses reach `view` from ApiObserver.onNext after
 * super.onNext, and only when view is not null. buildQueryParams reuses two map fields, the outer
 * request and the nested name query, and returns the same outer map on every call.
 */
package app.search.contract;

import android.text.TextUtils;

import com.zensavik.jsk.bean.CommonSearchPersonnelInfo;
import com.zensavik.jsk.bean.HomeSearchQuickEntranceInfo;
import com.zensavik.jsk.bean.SearchPersonnelHotInfo;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;
import app.search.contract.PersonnelSearchContract;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 公共人员查询控制器：实现业务接口，处理 API 请求并回调 View。
 */
public class PersonnelSearchPresenter extends BusinessContainer<PersonnelSearchContract.PersonnelSearchPresenter>
        implements PersonnelSearchContract.PersonnelSearchView {

    /**
     * Outer request map, cleared and refilled by each build and handed directly to the network
     * call.
     */
    private final Map<String, Object> params = new HashMap<>();
    /**
     * Holds only personName. It is attached to params only when a keyword is present.
     */
    private final Map<String, Object> personQueryDto = new HashMap<>();

    public PersonnelSearchPresenter(PersonnelSearchContract.PersonnelSearchPresenter presenter) {
        super(presenter);
    }

    @Override
    public void loadPersonnelPage(boolean loading) {
        // loading is forwarded to the observer here, while the other loaders in this class pass
        // false.
        Map<String, Object> queryParams = buildQueryParams();
        CommonApiClient.getInstance().postJson("api/app/jsk/search/personnelPage", queryParams,
                new ApiObserver<CommonSearchPersonnelInfo>(view, loading) {
                    @Override
                    public void onNext(CommonSearchPersonnelInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.showSearchResult(entity);
                        }
                    }
                });
    }

    /**
     * 构建人员查询请求参数。
     */
    public Map<String, Object> buildQueryParams() {
        params.clear();
        // With an empty keyword, the nested dto is neither cleared nor attached. Because params
        // was cleared above, its stale content is not sent.
        if (!TextUtils.isEmpty(view.getKeyword())) {
            personQueryDto.clear();
            personQueryDto.put("personName", view.getKeyword());
            params.put("composePersonnelQueryDto", personQueryDto);
        }
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        // No sort field is set, only the direction; source marks the request as coming from
        // search.
        params.put("order", "desc");//排序（desc 从大到小  asc从小到大）
        params.put("source", "search");
        return params;
    }

    @Override
    public void loadPermissionResults(int page) {
        // The page number is not part of the request; it is handed back to showPermission with the
        // result.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null,
                "home-search-personnel", new ApiObserver<PermissionHomeSearchInfo>(view, false) {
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
    public void loadRecommendations(boolean loading) {
        Map<String, Object> params = new HashMap<>();
        params.put("recommendType", "personnel_recommend");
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

    @Override
    public void loadHotSearches(boolean loading) {
        // The hot staff list takes no body. showHotSearch always receives false as its second
        // argument.
        CommonApiClient.getInstance().postJson("api/app/jsk/search/staff/searchHotList", null,
                new ApiObserver<SearchPersonnelHotInfo>(view, false) {
                    @Override
                    public void onNext(SearchPersonnelHotInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.showHotSearch(entity, false);
                        }
                    }
                });
    }
}
