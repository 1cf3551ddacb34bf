/*
 * Drives a paged bidding-project list. It adds paging and a sort choice to the view's filter rows,
 * posts them to the bid search endpoint and hands the result to onBiddingSelected. Separate calls
 * fetch a page-permission result tagged for this list, a self count and a prompt card, and each
 * one reports through its own view callback. Every callback is skipped when the view reference is
 * null by the time the response arrives. Each request reads the view's rows, page index and page
 * size when it is made, so the view must hold current values before setLoading runs.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CommonSearchBiddingInfo;
import com.zensavik.jsk.bean.SubscribePopupBoxCardInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;

import java.util.Map;

import contract2.SubscribeContract;

public class BiddingProjectPresenter extends BusinessContainer<SubscribeContract.SubscribePresenter> implements SubscribeContract.SubscribeCallback {

    public BiddingProjectPresenter(SubscribeContract.SubscribePresenter view) {
        super(view);
    }

    /**
     * Builds the search body by putting keys into the map returned by getRows() rather than into a
     * fresh map, and returns that same map. The sort order is always "desc"; only the sort field
     * varies.
     */
    public Map<String, Object> buildQueryParams() {
        Map<String, Object> params = view.getRows();
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        String field = "";
        // getTotalCount() picks the sort field: 0 gives "punishDate", 1 gives "projectAmount" and
        // 2 gives "overTime". Any other value leaves the field as an empty string, which is still
        // sent. For example, a value of 1 yields field "projectAmount" with order "desc".
        if (view.getTotalCount() == 0) {
            field = "punishDate";
        }
        if (view.getTotalCount() == 1) {
            field = "projectAmount";
        }
        if (view.getTotalCount() == 2) {
            field = "overTime";
        }
        params.put("field", field);
        params.put("order", "desc");
        return params;
    }

    @Override
    public void showPage(int pageIndex) {
        String tag = "query-bidding-project-result-list";
        // The page number is not sent in the request. It is kept in the closure and passed back
        // with the permission result, so the view can match the answer to the page it asked for.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null, tag, new ApiObserver<PermissionQueryResultInfo>(view, false) {
            @Override
            public void onNext(PermissionQueryResultInfo permissionQueryResultInfo) {
                super.onNext(permissionQueryResultInfo);
                // The view reference may be null by the time the response comes back; skipping the
                // callback then avoids calling into it.
                if (BiddingProjectPresenter.this.view != null) {
                    BiddingProjectPresenter.this.view.onPermissionResult(permissionQueryResultInfo, pageIndex);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        CommonApiClient.getInstance().postJson("api/app/subscribe/selfCount", null, new ApiObserver<SubscribeSelfCountInfo>(view, false) {
            @Override
            public void onNext(SubscribeSelfCountInfo commonSearchSubscribeInfo) {
                super.onNext(commonSearchSubscribeInfo);
                if (BiddingProjectPresenter.this.view != null) {
                    BiddingProjectPresenter.this.view.onSelfCountLoaded(commonSearchSubscribeInfo);
                }
            }
        });
    }

    @Override
    public void onFinish() {
        CommonApiClient.getInstance().postJson("api/app/subscribe/prompt", null, new ApiObserver<SubscribePopupBoxCardInfo>(view, false) {
            @Override
            public void onNext(SubscribePopupBoxCardInfo subscribePopupBoxCardInfo) {
                super.onNext(subscribePopupBoxCardInfo);
                if (BiddingProjectPresenter.this.view != null) {
                    BiddingProjectPresenter.this.view.onPopupCardSelected(subscribePopupBoxCardInfo);
                }
            }
        });
    }

    @Override
    public void setLoading(boolean isSearch) {
        // isSearch is not read here, so every call posts the current filters and paging.
        Map<String, Object> params = buildQueryParams();
        if (params == null) {
            view.onBiddingSelected(null);
            return;
        }
        CommonApiClient.getInstance().postJson("api/app/jsk/search/jskBidPage", params, new ApiObserver<CommonSearchBiddingInfo>(view, false) {
            @Override
            public void onNext(CommonSearchBiddingInfo commonSearchSubscribeInfo) {
                super.onNext(commonSearchSubscribeInfo);
                if (BiddingProjectPresenter.this.view != null) {
                    BiddingProjectPresenter.this.view.onBiddingSelected(commonSearchSubscribeInfo);
                }
            }
        });
    }
}
