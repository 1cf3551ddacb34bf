/*
 * Searches companies by name and passes the parsed result back to the view. loadCompanies reads
 * the search text, page index and page size from the view. It adds them to the common request
 * parameters and posts them as JSON to the enterprise-name search endpoint. The response arrives
 * in the ApiObserver's onNext, which forwards it to onCompanyInfoLoaded. The presenter keeps no
 * paging state of its own, so the view must update its page index before each call for the next
 * page to be fetched.
 */
package com.zensavik.jsk.ui.home.licence.presenter;

import com.zensavik.common.base.net.client.CapiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.NewSelectCompanyInfo;
import contract.CompanySearchContract.CompanySearchPresenterContract;
import contract.CompanySearchContract.CompanySearchView;

import java.util.Map;

/**
 * 企业查询 presenter
 */
public class CompanySearchPresenter extends BusinessContainer<CompanySearchView> implements CompanySearchPresenterContract {

    public CompanySearchPresenter(CompanySearchView companyProducesView) {
        super(companyProducesView);
    }

    /**
     * 获取企业
     *
     * @param showLoading 是否显示加载
     */
    @Override
    public void loadCompanies(boolean showLoading) {
        // The three search keys are added on top of the map from CommonParams, and a key already
        // there with the same name would be replaced.
        Map<String, Object> params = CommonParams.getCommonParams();
        params.put("keys", view.getSearchText());
        params.put("pageIndex", view.getPageIndex());
        params.put("pageSize", view.getPageSize());
        CapiClient.getInstance().postJson("app-old/jsk/search/enterpriseName"
                , params
                , new ApiObserver<NewSelectCompanyInfo>(view, showLoading) {
                    @Override
                    public void onNext(NewSelectCompanyInfo newSelectCompanyInfo) {
                        super.onNext(newSelectCompanyInfo);
                        // The view is checked again on arrival; onCompanyInfoLoaded is only called while
                        // it is non-null.
                        if (CompanySearchPresenter.this.view != null) {
                            CompanySearchPresenter.this.view.onCompanyInfoLoaded(newSelectCompanyInfo);
                        }
                    }
                });
    }
}
