/*
 * Drives a company's project list screen and its filter options. Region, node and type choices
 * each come from their own endpoint keyed only by company id. The project list is posted with
 * paging plus whichever filters the view currently holds, and a permission lookup returns with the
 * caller's flag. Each request answers through an ApiObserver whose onNext forwards the parsed
 * result to the matching view callback while the view is still set.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import android.text.TextUtils;

import com.zensavik.jsk.bean.EnterpriseProjectSkyListInfo;
import com.zensavik.jsk.bean.EnterpriseProjectSkyNodeInfo;
import com.zensavik.jsk.bean.EnterpriseProjectSkyRegionInfo;
import com.zensavik.jsk.bean.EnterpriseProjectSkyTypeInfoV2;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseSkyInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import presenter.EnterpriseProjectSkyContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyProjectPresenter extends BusinessContainer<EnterpriseProjectSkyContract.Presenter> implements EnterpriseProjectSkyContract.View2 {

    // 列表请求参数，每次构建时先清空再复用
    private final Map<String, Object> params = new HashMap<>();

    public CompanyProjectPresenter(EnterpriseProjectSkyContract.Presenter view) {
        super(view);
    }

    @Override
    public void loadRegions() {
        // The region, node and type lookups start from CommonParams.getBaseParams() and add only
        // companyId, so they never read the shared params field or the view's paging and filters.
        Map<String, Object> params = CommonParams.getBaseParams();
        params.put("companyId", view.getCompanyId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyRegion", params, new ApiObserver<EnterpriseProjectSkyRegionInfo>(view, false) {
            @Override
            public void onNext(EnterpriseProjectSkyRegionInfo info) {
                super.onNext(info);

                if(view !=null) {
                    view.onRegionsLoaded(info);
                }
            }
        });
    }

    @Override
    public void loadProjectList() {
        // The list request is the only one built from the shared params field, through
        // buildListParams.
        Map<String, Object> params = buildListParams();
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyList", params, new ApiObserver<EnterpriseProjectSkyListInfo>(view, false) {
            @Override
            public void onNext(EnterpriseProjectSkyListInfo info) {
                super.onNext(info);

                if(view !=null) {
                    view.onListLoaded(info);
                }
            }
        });
    }

    @Override
    public void loadNodes() {
        Map<String, Object> params = CommonParams.getBaseParams();
        params.put("companyId", view.getCompanyId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyNode", params, new ApiObserver<EnterpriseProjectSkyNodeInfo>(view, false) {
            @Override
            public void onNext(EnterpriseProjectSkyNodeInfo info) {
                super.onNext(info);

                if(view !=null) {
                    view.onNodesLoaded(info);
                }
            }
        });
    }

    /**
     * Rebuilds the shared map from the view's current state. companyId and the page keys are
     * always written, then each filter only when the view returns a non-empty value, so an absent
     * filter is left out rather than sent empty. The page number goes under pageIndex and the
     * region name under provinces.
     */
    public Map<String, Object> buildListParams() {
        params.clear();
        params.put("companyId", view.getCompanyId());
        params.put("pageIndex", view.getPageNum());
        params.put("pageSize", view.getPageSize());

        if (!TextUtils.isEmpty(view.getSearchKeyword())) {
            params.put("keywords", view.getSearchKeyword());
        }

        if (!TextUtils.isEmpty(view.getRegionName())) {
            params.put("provinces", view.getRegionName());
        }

        if (!TextUtils.isEmpty(view.getTypeName())) {
            params.put("projectType", view.getTypeName());
        }

        // "-1" 表示未限定节点
        List<Integer> nodes = view.getSelectedPurposeIds();
        // The nodes are joined with commas only to test for the sentinel; the list itself is what
        // gets sent. For [-1] the join is "-1" and nothing is sent, while [-1, 3] joins to "-1,3"
        // and is sent whole, as is [2, 5].
        if (nodes != null && nodes.size() > 0 && !"-1".equals(TextUtils.join(",", nodes))) {
            params.put("projectNodes", nodes);
        }

        if (!TextUtils.isEmpty(view.getMinAmount())) {
            params.put("bidAmountMin", view.getMinAmount());
        }

        if (!TextUtils.isEmpty(view.getMaxAmount())) {
            params.put("bidAmountMax", view.getMaxAmount());
        }

        return params;
    }

    @Override
    public void loadPermissions(int flag) {
        // No request body is built here; the permission endpoint is reached through
        // postJsonWithPage with this fixed identify string.
        Map<String, Object> params = null;
        String identify = "enterprise-jiangxi-zhu-jianyun";
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", params, identify, new ApiObserver<PermissionEnterpriseSkyInfo>(view, false) {
            @Override
            public void onNext(PermissionEnterpriseSkyInfo info) {
                super.onNext(info);

                if(view !=null) {
                    // flag is passed back unchanged to onPermissionLoaded, which lets one callback
                    // serve several callers of loadPermissions.
                    view.onPermissionLoaded(info, flag);
                }
            }
        });
    }

    @Override
    public void loadTypes() {
        Map<String, Object> params = CommonParams.getBaseParams();
        params.put("companyId", view.getCompanyId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyType", params, new ApiObserver<EnterpriseProjectSkyTypeInfoV2>(view, false) {
            @Override
            public void onNext(EnterpriseProjectSkyTypeInfoV2 info) {
                super.onNext(info);
                if(view !=null) {
                    view.onTypesLoaded(info);
                }
            }
        });
    }
}
