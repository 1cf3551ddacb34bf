/*
 * Requests a company's contacts through CachedCapiClient, always asking for a fixed first page of
 * two entries, and passes the parsed reply to the view's showTelephone.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.common.base.net.client.CachedCapiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CompanyTelephoneInfo;

import java.util.HashMap;
import java.util.Map;

import presenter.CompanyTelephoneContract;

public class CompanyTelephonePresenter extends BusinessContainer<CompanyTelephoneContract.Presenter>
        implements CompanyTelephoneContract.View2{

    public CompanyTelephonePresenter(CompanyTelephoneContract.Presenter view){
        super(view);
    }

    @Override
    public void setLoading(boolean isRefresh) {
        Map<String, Object> params=new HashMap<>();
        params.put("companyId", view.getCompanyId());
        // Page index and size are constants here, so every call requests the same first page of
        // two entries, whatever value isRefresh has.
        params.put("pageIndex", 1);
        params.put("pageSize", 2);

        CachedCapiClient.getInstance().postJson("api-module-data/enterprise/allContact",
                params,new ApiObserver<CompanyTelephoneInfo>(view,false){
                    @Override
                    public void onNext(CompanyTelephoneInfo data) {
                        super.onNext(data);
                        // view may be null by the time the reply arrives, so it is checked before
                        // showTelephone is called.
                        if(CompanyTelephonePresenter.this.view!=null){
                          CompanyTelephonePresenter.this.view.showTelephone(data);
                        }
                    }
                });
    }
}
