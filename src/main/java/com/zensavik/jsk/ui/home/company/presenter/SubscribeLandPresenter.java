/*
 * Backs the land subscription screen with four requests: a paged land search, a permission check,
 * the user's subscription count and a prompt card. Each one posts to its endpoint and forwards the
 * parsed reply to its own view callback while the view is still set. The search body is the view's
 * query map plus paging, a sort field picked from the view's sort type, descending order and a
 * fixed source of index.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.jsk.bean.LandSupplyInquiryInfo;
import com.zensavik.jsk.bean.SubscribePopupBoxCardInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryLandResultListInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import presenter.LandQueryContract;

import java.util.Map;

public class SubscribeLandPresenter extends BusinessContainer<LandQueryContract.Presenter> implements LandQueryContract.View2 {

    public SubscribeLandPresenter(LandQueryContract.Presenter view) {
        super(view);
    }

    public Map<String, Object> buildParams(int fromType) {
        // The paging, sort and source keys are written into the map the view returns from
        // getQueryMap, overwriting any keys of the same names already there.
        Map<String, Object> params = view.getQueryMap();
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());

        String sortField = "contractSignTime";
        // Sort type 0 sorts by contract time, 1 by transaction price, and any other value, such as
        // 2 or -1, by acreage.
        if (view.getSortType() == 0) {
            sortField = "contractSignTime";
        } else if (view.getSortType() == 1) {
            sortField = "transactionPrice";
        } else {
            sortField = "acreage";
        }

        params.put("field", sortField);
        params.put("order", "desc"); // 指定降序排列

        params.put("source", "index");
        return params;
    }

    @Override
    public void loadPermissionList(int fromType) {
        // No body is sent. The permission endpoint is reached with this fixed identify string, and
        // fromType is handed back unchanged to showLandResult.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null, "query-land-result-list", new ApiObserver<PermissionQueryLandResultListInfo>(view, false) {
            @Override
            public void onNext(PermissionQueryLandResultListInfo info) {
                super.onNext(info);
                if (view != null) {
                    view.showLandResult(info, fromType);
                }
            }
        });
    }

    @Override
    public void loadSelfCount() {
        // The subscription count and prompt requests both send a null body.
        CommonApiClient.getInstance().postJson("api/app/subscribe/selfCount", null, new ApiObserver<SubscribeSelfCountInfo>(view, false) {
            @Override
            public void onNext(SubscribeSelfCountInfo info) {
                super.onNext(info);
                if (view != null) {
                    view.showSelfCount(info);
                }
            }
        });
    }

    @Override
    public void loadPrompt() {
        CommonApiClient.getInstance().postJson("api/app/subscribe/prompt", null, new ApiObserver<SubscribePopupBoxCardInfo>(view, false) {
            @Override
            public void onNext(SubscribePopupBoxCardInfo info) {
                super.onNext(info);
                if (view != null) {
                    view.showPopupCard(info);
                }

            }
        });
    }

    @Override
    public void loadLandList(boolean isRefresh) {
        Map<String, Object> params = buildParams(0);
        if (params == null) {
            if (view != null) {
                // When params is null, showInquiry(null) is called and no request is made.
                view.showInquiry(null);
            }
            return;
        }

        CommonApiClient.getInstance().postJson("api/app/jsk/search/landMarket/page", params, new ApiObserver<LandSupplyInquiryInfo>(view, false) {
            @Override
            public void onNext(LandSupplyInquiryInfo info) {
                super.onNext(info);
                if (view != null) {
                    view.showInquiry(info);
                }
            }
        });
    }
}
