/*
 * Runs the two partner cash requests, each starting from the common parameters. onApplyToggled
 * posts to app/partner/cash/wxOAuth and passes the result to showWxOAuthResult. onWxAuthToggled
 * posts to app/partner/cash/apply2 and passes the result to showApplyResult. Each result is
 * forwarded only when the view reference is non-null.
 */
package com.zensavik.jsk.ui.mine.presenter;

import android.text.TextUtils;

import app.PartnerCashContract;
import com.zensavik.jsk.bean.PartnerCashApply2Info;
import com.zensavik.jsk.bean.PartnerCashWxOAuthInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;

import java.util.Map;

public class PartnerCashPresenter extends BusinessContainer<PartnerCashContract.PartnerCashPresenter> implements PartnerCashContract.PartnerCashView {

    public PartnerCashPresenter(PartnerCashContract.PartnerCashPresenter view) {
        super(view);
    }

    @Override
    public void onApplyToggled(boolean isLoadMore) {
        Map<String, Object> params = CommonParams.buildCommonParams();
        // openid is taken from getAccountNo and left out when that value is empty.
        if (!TextUtils.isEmpty(view.getAccountNo())) {
            params.put("openid", view.getAccountNo());
        }
        CommonApiClient.getInstance()
                .postJson("app/partner/cash/wxOAuth", params, new ApiObserver<PartnerCashWxOAuthInfo>(view, isLoadMore) {
                    @Override
                    public void onNext(PartnerCashWxOAuthInfo regionBean) {
                        super.onNext(regionBean);
                        if (view != null) {
                            view.showWxOAuthResult(regionBean);
                        }
                    }
                });
    }

    @Override
    public void onWxAuthToggled(boolean isLoadMore) {
        Map<String, Object> params = CommonParams.buildCommonParams();
        // The value from getAccountName is sent as applyAmount with no check in this method.
        params.put("applyAmount", view.getAccountName());
        CommonApiClient.getInstance()
                .postJson("app/partner/cash/apply2", params, new ApiObserver<PartnerCashApply2Info>(view, isLoadMore) {
                    @Override
                    public void onNext(PartnerCashApply2Info regionBean) {
                        super.onNext(regionBean);
                        if (view != null) {
                            view.showApplyResult(regionBean);
                        }
                    }
                });
    }

}
