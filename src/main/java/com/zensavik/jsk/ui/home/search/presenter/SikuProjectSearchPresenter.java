/*
 * Runs the project search and its supporting lookups, reading filters from the object held in view
 * and delivering each decoded response back to it through the matching on...Result callback. Every
 * request uses an ApiObserver whose onNext calls super first and then forwards the result only
 * while view is non-null. fetchSikuProjects is the one request with a body, built by
 * buildSikuParams from the view's getters at call time; the permission, attribute-list and
 * hot-list requests send none. The body is a single shared map that each build clears and refills.
 */
package com.zensavik.jsk.ui.home.search.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CachedApiClient;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CommonAttributeSelectListInfo;
import com.zensavik.jsk.bean.SearchSkyHotListInfo;
import com.zensavik.jsk.bean.SikuyipingtaiOptionResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionSikuProjectSearchInfo;

import app.search.contract.SkySearchContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SikuProjectSearchPresenter extends BusinessContainer<SkySearchContract.SkySearchPresenter> implements SkySearchContract.SkySearchView {
    /**
     * Shared request body returned by buildSikuParams; each build clears it, so a map returned
     * earlier changes under its holder on the next build.
     */
    private final Map<String, Object> params = new HashMap<>();

    public SikuProjectSearchPresenter(SkySearchContract.SkySearchPresenter view) {
        super(view);
    }

    @Override
    public void fetchSikuProjects() {
        // The body is rebuilt on every fetch, so changing page or filters means updating the view
        // before calling this.
        CommonApiClient.getInstance().postJson("api/app/jsk/search/siKu/projectPage", buildSikuParams(), new ApiObserver<SikuyipingtaiOptionResultsInfo>(view, false) {
            @Override
            public void onNext(SikuyipingtaiOptionResultsInfo sikuyipingtaiOptionResultsInfo) {
                super.onNext(sikuyipingtaiOptionResultsInfo);
                if (SikuProjectSearchPresenter.this.view != null) {
                    SikuProjectSearchPresenter.this.view.onSearchResult(sikuyipingtaiOptionResultsInfo);
                }
            }
        });
    }

    /**
     * Gathers the non-empty filters into one map and wraps it in a one-element list. For example
     * keyword "bridge" and project type "road" give enterpriseAchievementQueryDto =
     * [{singleKeywordIn: bridge, singleKeywordInNode: projectName, projectType: road}].
     */
    public Map<String, Object> buildSikuParams() {
        params.clear();
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(view.getKeyword())) {
            map.put("singleKeywordIn", view.getKeyword());
            // The keyword is always paired with projectName as its node, so both keys appear
            // together or not at all.
            map.put("singleKeywordInNode", "projectName");
        }
        String projectType = view.getSelectedProjectTypes();
        if (!TextUtils.isEmpty(projectType)) {
            map.put("projectType", projectType);
        }
        String purposeStr = view.getSelectedPurposes();
        if (!TextUtils.isEmpty(purposeStr)) {
            map.put("purposeStr", purposeStr);
        }
        String ename = view.getParticipatingUnits();
        if (!TextUtils.isEmpty(ename)) {
            map.put("ename", ename);
        }
        // With no filter set, the enterpriseAchievementQueryDto key is left out entirely instead
        // of sending an empty list.
        if (map.size() > 0) {
            List<Map<String, String>> maps = new ArrayList<>();
            maps.add(map);
            params.put("enterpriseAchievementQueryDto", maps);
        }
        // The secondary order getter feeds field, the key the other presenter fills from its
        // category.
        if (!TextUtils.isEmpty(view.getSecondaryOrder())) {
            params.put("field", view.getSecondaryOrder());
        }
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        // Order is fixed to desc here; the view has no say in direction.
        params.put("order", "desc");
        params.put("source", "search");
        return params;
    }

    @Override
    public void loadPermissionPage(int permissionType) {
        // permissionType is not part of the request; it is echoed to onPermissionResult so the
        // view knows which check was answered.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null, "home-search-siku", new ApiObserver<PermissionSikuProjectSearchInfo>(view, false) {
            @Override
            public void onNext(PermissionSikuProjectSearchInfo permissionSikuProjectSearchInfo) {
                super.onNext(permissionSikuProjectSearchInfo);
                if (SikuProjectSearchPresenter.this.view != null) {
                    SikuProjectSearchPresenter.this.view.onPermissionResult(permissionSikuProjectSearchInfo, permissionType);
                }
            }
        });
    }

    @Override
    public void loadAttributeSelectList() {
        // The attribute list goes through CachedApiClient, while every other request here uses
        // CommonApiClient.
        CachedApiClient.getInstance().postJson("api/app/jsk/search/attributeSelectList", null, new ApiObserver<CommonAttributeSelectListInfo>(view, false) {
            @Override
            public void onNext(CommonAttributeSelectListInfo commonAttributeSelectListInfo) {
                super.onNext(commonAttributeSelectListInfo);
                if (SikuProjectSearchPresenter.this.view != null) {
                    SikuProjectSearchPresenter.this.view.onSelectListResult(commonAttributeSelectListInfo);
                }
            }
        });
    }

    @Override
    public void loadSkyHotList() {
        CommonApiClient.getInstance().postJson("api/app/jsk/search/project/searchSkyHotList", null, new ApiObserver<SearchSkyHotListInfo>(view, false) {
            @Override
            public void onNext(SearchSkyHotListInfo searchSkyHotListInfo) {
                super.onNext(searchSkyHotListInfo);
                if (SikuProjectSearchPresenter.this.view != null) {
                    SikuProjectSearchPresenter.this.view.onHotListResult(searchSkyHotListInfo);
                }
            }
        });
    }
}
