/*
 * Handles two requests for one view. showPaymentResult checks that a service code and an order
 * source are chosen, posts them to app/trade/vipSubmitv2 and passes the CommonPaymentInfo to
 * showPayment. onRefresh posts to app/user/baseInfo and passes the parsed GetUserInfo to
 * showUserInfo.
 */
package com.zensavik.jsk.ui.mine.presenter;

import android.text.TextUtils;

import app.UserInfoContract;
import com.zensavik.jsk.bean.CommonPaymentInfo;
import com.zensavik.jsk.ui.mine.entity.GetUserInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;

public class VipOrderPresenter extends BusinessContainer<UserInfoContract.UserInfoPresenter> implements UserInfoContract.UserInfoView {

    public VipOrderPresenter(UserInfoContract.UserInfoPresenter view) {
        super(view);
    }

    @Override
    public void showPaymentResult(String serviceCode, String orderSource) {
        // Checks run in order, so when both values are empty only the 请选择会员套餐 message is shown.
        if (TextUtils.isEmpty(serviceCode)) {
            view.showToast("请选择会员套餐");
            return;
        }
        if (TextUtils.isEmpty(orderSource)) {
            view.showToast("请选择支付方式");
            return;
        }
        // A plain map with only these two keys; the common parameters used by other presenters are
        // not added.
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceCode", serviceCode);
        params.put("orderSource", orderSource);

        CommonApiClient.getInstance().postJson("app/trade/vipSubmitv2", params, new ApiObserver<CommonPaymentInfo>(view, "正在提交...") {

            @Override
            public void onNext(CommonPaymentInfo commonPaymentInfo) {
                view.showPayment(commonPaymentInfo);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Sends no body and a false load-more flag; the result reaches showUserInfo only while the
        // view is non-null.
        CommonApiClient.getInstance().postJson("app/user/baseInfo", null, new ApiObserver<GetUserInfo>(view, false) {
            @Override
            public void onNext(GetUserInfo mLoginEntity) {
                super.onNext(mLoginEntity);
                if (view != null) {
                    view.showUserInfo(mLoginEntity);
                }
            }

        });
    }


}
