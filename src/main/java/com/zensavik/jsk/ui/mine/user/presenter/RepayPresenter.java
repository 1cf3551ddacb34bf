/*
 * Pays an order again through CapiClient on an app-old path, using the order number and pay type
 * from the credit report view. It hands the result back together with the caller's type.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CapiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.DataExportCreditReportInfo;
import app.ui.contract.CreditReportContract.CreditReportListener;
import app.ui.contract.CreditReportContract.CreditReportView;

import java.util.Map;

public class RepayPresenter extends BusinessContainer<CreditReportView> implements CreditReportListener {

    public RepayPresenter(CreditReportView view) {
        super(view);
    }

    @Override
    public void onCreditPage(int type) {
        Map<String, Object> params = CommonParams.getCommonParams();

        // An empty order number shows a toast and nothing is sent; the pay type itself is not
        // checked.
        if (TextUtils.isEmpty(view.getCreditToken())) {
            view.showToast("缺少订单号参数");
            return;
        }
        // payType comes from getCreditCode, and orderSn comes from getCreditToken.
        params.put("payType", view.getCreditCode());
        params.put("orderSn", view.getCreditToken());

        CapiClient.getInstance().postJson("app-old/jsk/indent/onceAgainPay", params, new ApiObserver<DataExportCreditReportInfo>(view, "请稍等...") {

            @Override
            public void onNext(DataExportCreditReportInfo baseResponseModel) {
                super.onNext(baseResponseModel);
                if (RepayPresenter.this.view != null) {
                    // type is not sent to the server; it is only passed back to showCreditExport
                    // alongside the result.
                    RepayPresenter.this.view.showCreditExport(baseResponseModel, type);
                }
            }
        });
    }


}
