/*
 * Marks one message as read on the server: markMessageRead takes the data type and message id from
 * the view, posts them as JSON to "app/user/readMsg", and passes the response back to the view.
 */
package com.zensavik.jsk.ui.vip.presenter;

import contract.ReadMessageContract;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.HashMap;

public class ReadMessagePresenter extends BusinessContainer<ReadMessageContract.View> implements ReadMessageContract.Presenter {

    public ReadMessagePresenter(ReadMessageContract.View view) {
        super(view);
    }

    /**
     * 读取消息
     */
    @Override
    public void markMessageRead() {
        HashMap<String, Object> params = new HashMap<>();
        // Both values are read from the view at call time, so the view must already hold the
        // message being marked.
        params.put("dataType", view.getDataType());
        params.put("id", view.getMessageId());
        CommonApiClient.getInstance().postJson("app/user/readMsg", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                // The result is forwarded only while the view field is non-null, after the base
                // observer has handled the response.
                if (ReadMessagePresenter.this.view != null) {
                    ReadMessagePresenter.this.view.onMessageReadSuccess(baseResponseModel);
                }
            }
        });
    }
}
