/*
 * Sends the company's area request and hands the parsed EnterpriseAreaInfoV2 to view.showArea.
 * setLoading turns its boolean into 1 or 0, and buildExportParams adds that flag and the company
 * id to the view's own request map. The ApiObserver then delivers the reply back to the same view.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.EnterpriseAreaInfoV2;
import presenter.EnterpriseAreaContract;

import java.util.Map;

/**
 * @Description: 企业地区
 */
public class CompanyAreaPresenter extends BusinessContainer<EnterpriseAreaContract.Presenter> implements EnterpriseAreaContract.View2 {

    public CompanyAreaPresenter(EnterpriseAreaContract.Presenter v) {
        super(v);
    }

    /**
     * The returned map is the one obtained from view.getRequestParams(). companyId and isExport overwrite
     * whatever the view put under those keys; every other key passes through unchanged.
     */
    public Map<String, Object> buildExportParams(int isExport) {
        // The view's map is changed in place, not copied, so any other holder of that map also
        // sees the two keys added below.
        Map<String, Object> params = view.getRequestParams();
        params.put("companyId", view.getCompanyId());
        params.put("isExport", isExport);
        return params;
    }

    @Override
    public void setLoading(boolean isExport) {
        // true becomes 1 and false becomes 0, so setLoading(true) sends isExport=1. The reply
        // reaches showArea only if view is still non-null when onNext runs, which happens after
        // this method has returned.
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseCert/recordArea", buildExportParams(isExport ? 1 : 0),
                new ApiObserver<EnterpriseAreaInfoV2>(view, false) {
                    @Override
                    public void onNext(EnterpriseAreaInfoV2 enterpriseAreaInfoV2) {
                        super.onNext(enterpriseAreaInfoV2);
                        if (view != null) {
                            view.showArea(enterpriseAreaInfoV2);
                        }
                    }
                });
    }
}
