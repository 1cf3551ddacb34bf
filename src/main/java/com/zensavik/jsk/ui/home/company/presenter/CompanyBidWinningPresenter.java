/*
 * Fetches a company's winning-bid data for the view: loadProvinces requests the company's
 * provinces, and loadBidList requests one page of bids filtered by whatever the view currently
 * reports. Both read the company id from view and pass the parsed reply back through showProvince
 * or showBidWinning. The bid filters go through the shared bidParams map, which buildBidParams
 * rebuilds on every list load.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CompanyBidWinningInfo;
import com.zensavik.jsk.bean.CompanyBidWinningProvinceInfo;

import java.util.HashMap;
import java.util.Map;

import presenter.CompanyBidWinningContract;

public class CompanyBidWinningPresenter extends BusinessContainer<CompanyBidWinningContract.Presenter>
        implements CompanyBidWinningContract.View2{

    /**
     * Reused across list loads: buildBidParams refills this map each time and returns this same
     * instance, not a new one.
     */
    private final Map<String,Object> bidParams=new HashMap<>();
    public CompanyBidWinningPresenter(CompanyBidWinningContract.Presenter view){
        super(view);
    }
    @Override
    public void loadProvinces() {
        Map<String, Object> params=new HashMap<>();
        params.put("companyId", view.getCompanyId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/bidProvince",
                params,
                new ApiObserver<CompanyBidWinningProvinceInfo>(view,false){
                    @Override
                    public void onNext(CompanyBidWinningProvinceInfo data) {
                        super.onNext(data);
                        // The reply arrives after loadProvinces has returned, so view is checked
                        // for null again before it is used.
                        if(CompanyBidWinningPresenter.this.view!=null){
                            CompanyBidWinningPresenter.this.view.showProvince(data);
                        }
                    }
                });
    }

    public Map<String,Object> buildBidParams(){
        // Clearing first drops the filters from the previous request; without it, a keyword set
        // earlier and then erased would still be sent as key.
        this.bidParams.clear();
        bidParams.put("companyId", view.getCompanyId());
        bidParams.put("pageIndex", view.getPageIndex());
        bidParams.put("pageSize", view.getPageSize());
        // Text filters go out only when non-empty: a keyword of null or "" leaves out key entirely
        // rather than sending an empty value.
        if(!TextUtils.isEmpty(view.getKeyword())){
            bidParams.put("key", view.getKeyword());
        }

        if(!TextUtils.isEmpty(view.getMinAmount())){
            bidParams.put("amountMin", view.getMinAmount());
        }
        if(!TextUtils.isEmpty(view.getMaxAmount())){
            bidParams.put("amountMax", view.getMaxAmount());
        }
        // -1 marks amountNull as unset, so no key is sent. Any other value, 0 included, is put in
        // the map.
        if(view.getAmountNull()!=-1){
            bidParams.put("amountNull", view.getAmountNull());
        }
        if(!TextUtils.isEmpty(view.getStartDate())){
            bidParams.put("startTime", view.getStartDate());
        }
        if(!TextUtils.isEmpty(view.getEndDate())){
            bidParams.put("endTime", view.getEndDate());
        }
        // Same -1 convention: provinceId -1 adds no provinceId key, while a real id such as 12 is
        // sent as 12.
        if(view.getProvinceId()!=-1){
            bidParams.put("provinceId", view.getProvinceId());
        }
        return bidParams;
    }

    @Override
    public void loadBidList() {
        // The params are built when the call is made, so the page and filters are whatever the
        // view reports at that moment.
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/bidList",
                buildBidParams(),
                new ApiObserver<CompanyBidWinningInfo>(view,false){
                    @Override
                    public void onNext(CompanyBidWinningInfo data) {
                        super.onNext(data);
                        if(CompanyBidWinningPresenter.this.view!=null){
                          CompanyBidWinningPresenter.this.view.showBidWinning(data);
                        }
                    }
                });
    }
}
