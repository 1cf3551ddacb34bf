/*
 * Fetches a fixed JSON resource through the file client with no query parameters and hands the
 * untyped result to the view's submitObject. onFlag ignores its flag, so every call sends the same
 * request.
 */
package com.zensavik.jsk.ui.home.combined.presenter;

import com.zensavik.common.base.net.client.FilesClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import app.jsk.contract.ObjectSubmitContract;

public class PersonCertResetPresenter extends BusinessContainer<ObjectSubmitContract.ObjectPresenter> implements ObjectSubmitContract.FlagView {

    public PersonCertResetPresenter(ObjectSubmitContract.ObjectPresenter view) {
        super(view);
    }

    @Override
    public void onFlag(boolean flag) {
        FilesClient.getInstance().get("file/json/common/personCertResetApp.json", null, new ApiObserver<Object>(view, false) {
            @Override
            public void onNext(Object info) {
                // The result is passed on as a plain Object, so the receiver has to do its own
                // casting.
                super.onNext(info);
                if(view != null){
                    view.submitObject(info);
                }
            }
        });
    }
}
