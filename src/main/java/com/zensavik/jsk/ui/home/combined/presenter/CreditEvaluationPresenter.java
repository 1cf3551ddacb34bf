/*
 * Fetches the credit-evaluation type list and passes it to the view. onQueried posts the params
 * map, which this class never fills, to the typeList endpoint. isEdit goes to the observer's
 * second argument, and search is passed back with the result to view.submitQuery.
 */
package com.zensavik.jsk.ui.home.combined.presenter;

import app.jsk.contract.CreditEvaluationQueryContract;
import com.zensavik.jsk.bean.CombinedQueryCreditEvaluationInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

public class CreditEvaluationPresenter extends BusinessContainer<CreditEvaluationQueryContract.QueryPresenter> implements CreditEvaluationQueryContract.QueryCallback {

    private final Map<String, Object> params = new HashMap<>();

    public CreditEvaluationPresenter(CreditEvaluationQueryContract.QueryPresenter mView) {
        super(mView);
    }

    @Override
    public void onQueried(boolean isEdit, boolean search) {
        // 请求参数
        final Map<String, Object> params = this.params;
        String url = "api/app/jsk/search/behavior/creditEvaluate/typeList";
        // 创建回调
        ApiObserver<CombinedQueryCreditEvaluationInfo> observer = new ApiObserver<CombinedQueryCreditEvaluationInfo>((CreditEvaluationQueryContract.QueryPresenter) view, isEdit) {

            /**
             * 请求成功
             * @param data 请求结果
             */
            @Override
            public void onNext(CombinedQueryCreditEvaluationInfo data) {
                super.onNext(data);
                // Results that arrive after the view is null are discarded.
                if (CreditEvaluationPresenter.this.view != null) {
                    CreditEvaluationPresenter.this.view.submitQuery(data, search);
                }
            }
        };
        CommonApiClient.getInstance().postJson(url, params, observer);
    }
}
