/*
 * Loads one page of withdrawal records and passes the result to the view. onToggled starts from
 * the common base parameters, adds the page size and number the view reports, and posts them to
 * the record endpoint. After ApiObserver's own onNext, it calls showWithdrawalRecord if the view
 * is still set.
 */
package com.zensavik.jsk.ui.mine.presenter;

import app.WithdrawalRecordContract;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.WithdrawalRecordInfo;

import java.util.Map;

/**
 * @description: 提现记录
 */
public class WithdrawalRecordPresenter extends BusinessContainer<WithdrawalRecordContract.WithdrawalRecordPresenter> implements WithdrawalRecordContract.WithdrawalRecordView {

    public WithdrawalRecordPresenter(WithdrawalRecordContract.WithdrawalRecordPresenter view) {
        super(view);
    }

    /**
     * @description:  获取提现记录
     */
    @Override
    public void onToggled(boolean scrollTop) {
        Map<String, Object> params = CommonParams.getBaseParams();
        params.put("pageSize", view.getPageSize());
        // The server's pageIndex is filled from getPageNum, so the page number the view counts is
        // sent as is, with no offset.
        params.put("pageIndex", view.getPageNum());
        CommonApiClient.getInstance().postJson("app/partner/cash/record",
                params, new ApiObserver<WithdrawalRecordInfo>(view, scrollTop) {
                    @Override
                    public void onNext(WithdrawalRecordInfo item) {
                        super.onNext(item);
                        if (WithdrawalRecordPresenter.this.view != null) {
                            WithdrawalRecordPresenter.this.view.showWithdrawalRecord(item);
                        }
                    }
                });
    }
}
