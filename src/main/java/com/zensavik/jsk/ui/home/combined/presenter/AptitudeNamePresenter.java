/*
 * Loads a bundled JSON resource through FilesClient and hands the parsed object to view.onResult2.
 * The tag argument to onToggle does not affect the request, and the params passed are null.
 */
package com.zensavik.jsk.ui.home.combined.presenter;

import app.jsk.contract.EvaluationContract;
import com.zensavik.common.base.net.client.FilesClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.Map;

public class AptitudeNamePresenter extends BusinessContainer<EvaluationContract.ObjectResultCallback> implements EvaluationContract.BooleanCallback {

    public AptitudeNamePresenter(EvaluationContract.ObjectResultCallback mView) {
        super(mView);
    }

    @Override
    public void onToggle(boolean tag) {
        // 从JSON文件加载
        Map<String, Object> params = null;
        String filePath = "file/json/common/composeAptitudeName.json";
        // The observer is built with the view and false, and onNext forwards the raw data
        // unchanged.
        ApiObserver<Object> observer = new ApiObserver<Object>((EvaluationContract.ObjectResultCallback) view, false) {
            @Override
            public void onNext(Object data) {
                super.onNext(data);
                // The result is forwarded only while the view is still non-null.
                if (AptitudeNamePresenter.this.view != null) {
                    AptitudeNamePresenter.this.view.onResult2(data);
                }
            }
        };

        FilesClient.getInstance().get(filePath, params, observer);
    }
}
