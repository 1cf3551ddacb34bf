/*
 * Loads the credit report data for the view. onToggled posts a one-field JSON body through the
 * shared CommonApiClient and hands the parsed NewCreditReportInfo to showCreditReport.
 */
package com.zensavik.jsk.ui.mine.presenter;

import app.CreditReportContract;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.NewCreditReportInfo;

import java.util.HashMap;
import java.util.Map;

public class CreditReportPresenter extends BusinessContainer<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView {
    public CreditReportPresenter(CreditReportContract.CreditReportPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onToggled(boolean state) {
        Map<String, Object> params = new HashMap<>();
        // The body is built fresh on each call and holds only serviceType, fixed at 1; nothing is
        // read from the view.
        params.put("serviceType", 1);
        CommonApiClient.getInstance().postJson("api-module-trade/trade/properties", params, new ApiObserver<NewCreditReportInfo>(this.view, state) {
            @Override
            public void onNext(NewCreditReportInfo info) {
                super.onNext(info);
                // The response arrives later, in this callback, so view is checked again here, and
                // the result is dropped when it is null.
                if (CreditReportPresenter.this.view != null) {
                    ((CreditReportContract.CreditReportPresenter) CreditReportPresenter.this.view).showCreditReport(info);
                }
            }
        });
    }
}
