/*
 * Asks the enterprise search for a single first-page record using the view's current search
 * parameters. When setLoading is called with false, it only reports null to onCompanySelected
 * without making a request.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.jsk.bean.CompanyQuerySelectInfo;
import contract2.CompanyQuerySelectContract.CompanyQuerySelectCallback;
import contract2.CompanyQuerySelectContract.CompanyQuerySelectPresenter;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;

public class EnterpriseCountPresenter extends BusinessContainer<CompanyQuerySelectPresenter> implements CompanyQuerySelectCallback {
    public EnterpriseCountPresenter(CompanyQuerySelectPresenter view) {
        super(view);
    }

    @Override
    public void setLoading(boolean loading) {
        if (!loading) {
            view.onCompanySelected(null);
        } else {
            // pageIndex and pageSize are written into the map that getSearchParams returned, so
            // they remain in that object after the call; a null map would throw
            // NullPointerException on the first put.
            HashMap<String, Object> map = buildBaseParams();
            map.put("pageIndex", 1);
            map.put("pageSize", 1);

            CommonApiClient.getInstance().postJson(
                    "api/app/jsk/search/enterprisePage",
                    map,
                    new ApiObserver<CompanyQuerySelectInfo>(view, false) {
                        @Override
                        public void onNext(CompanyQuerySelectInfo bean) {
                            super.onNext(bean);
                            if (view != null) {
                                view.onCompanySelected(bean);
                            }
                        }
                    }
            );
        }
    }

    // 构建查询条件
    public HashMap<String, Object> buildBaseParams() {
        // Hands back the view's map without making a copy here.
        return view.getSearchParams();
    }
}
