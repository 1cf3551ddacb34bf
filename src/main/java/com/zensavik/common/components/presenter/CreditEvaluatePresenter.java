/*
 * Requests the credit evaluation JSON file through FilesClient when hideCreditLoading is called.
 * It forwards the resulting list to the inherited view's showCreditEvaluate, and nothing else in
 * the class holds state.
 */
package com.zensavik.common.components.presenter;

import app.credential.contract.CreditEvaluateContract;
import com.zensavik.common.base.net.client.FilesClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.entity.CommonCreditEvaluateInfo;

import java.util.List;

public class CreditEvaluatePresenter extends BusinessContainer<CreditEvaluateContract.CreditEvaluatePresenter>
        implements CreditEvaluateContract.CreditEvaluateView {

    public CreditEvaluatePresenter(CreditEvaluateContract.CreditEvaluatePresenter view) {
        super(view);
    }

    @Override
    public void hideCreditLoading() {
        // 获取信用等级
        String fileUrl = "file/json/common/creditEvaluate.json";
        // The observer gets view and false, and its CommonCreditEvaluateInfo type argument is the
        // element type the file's entries must fit.
        FilesClient.getInstance().get(fileUrl, null, new ApiObserver<List<CommonCreditEvaluateInfo>>(view, false) {
            @Override
            public void onNext(List<CommonCreditEvaluateInfo> commonCreditEvaluateInfos) {
                // The base onNext is called first so the observer's shared handling still runs.
                super.onNext(commonCreditEvaluateInfos);
                // A null view means the result is silently discarded.
                if (CreditEvaluatePresenter.this.view != null) {
                    CreditEvaluatePresenter.this.view.showCreditEvaluate(commonCreditEvaluateInfos);
                }
            }
        });
    }
}
