/*
 * Loads one page of the order list. onStatusChanged builds the common parameters plus paging and
 * filter values read from the view. It posts them to app/trade/orderSnList and forwards the parsed
 * UserNewOrderInfo to showOrder while the view is non-null.
 */
package com.zensavik.jsk.ui.mine.presenter;

import android.text.TextUtils;

import app.OrderContract;
import com.zensavik.jsk.bean.UserNewOrderInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;

import java.util.Map;

public class OrderSnListPresenter extends BusinessContainer<OrderContract.OrderPresenter>implements OrderContract.OrderCallback {

    public OrderSnListPresenter(OrderContract.OrderPresenter view) {
        super(view);
    }

    @Override
    public void onStatusChanged(boolean isLoadMore) {
        Map<String, Object> params = CommonParams.buildCommonParams();
        params.put("pageIndex", view.getPageNum());
        params.put("pageSize", view.getPageSize());
        // Filters are optional: status is sent only when non-empty, and type only when it is not
        // -1. For example, an empty status with type -1 sends just the common keys plus pageIndex
        // and pageSize.
        if (!TextUtils.isEmpty(view.getStatus())) {
            params.put("status", view.getStatus());
        }
        if (view.getOrderType() != -1) {
            params.put("type", view.getOrderType());
        }
        CommonApiClient.getInstance()
                .postJson("app/trade/orderSnList", params, new ApiObserver<UserNewOrderInfo>(view, isLoadMore) {
                    @Override
                    public void onNext(UserNewOrderInfo o) {
                        super.onNext(o);
                        if (view != null) {
                            view.showOrder(o);
                        }
                    }
                });
    }
}
