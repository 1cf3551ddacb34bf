/*
 * Drives an avatar upload in two steps. onObsRetry posts to the storage-generate endpoint with no
 * body and hands the returned GenerateOBSInfo to the view through showObsUpload. onObsUploaded
 * then sends the resulting avatar value in a base-info modify request and passes the server
 * response to showObsResult. The view inherited from BusinessContainer is the only shared state,
 * and each callback checks it for null again because the response arrives after the request
 * completes.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.GenerateOBSInfo;

import app.ui.contract.ObsUploadContract;

import java.util.Map;

public class AvatarPresenter extends BusinessContainer<ObsUploadContract.ObsUploadView> implements ObsUploadContract.ObsUploadListener {

    public AvatarPresenter(ObsUploadContract.ObsUploadView baseView) {
        super(baseView);
    }

    @Override
    public void onObsRetry() {
        CommonApiClient.getInstance().postJson("api-platform-sys/tos/generate", null,
                new ApiObserver<GenerateOBSInfo>(view, false) {
                    @Override
                    public void onNext(GenerateOBSInfo result) {
                        // The base observer handles the result first, and the view gets it only
                        // afterwards.
                        super.onNext(result);
                        if (view != null) {
                            view.showObsUpload(result);
                        }
                    }
                });
    }

    @Override
    public void onObsUploaded(String avatarValue) {
        // With no view attached, the method returns without sending the update, so no request is
        // made.
        if (view == null) return;

        // The params start from CommonParams.create() rather than an empty map, so whatever
        // entries that supplies are sent along with avatar.
        Map<String, Object> params = CommonParams.create();
        params.put("avatar", avatarValue);
        CommonApiClient.getInstance().postJson("app/user/baseInfoModify", params,
                new ApiObserver<BaseResponseModel>(view, false) {
                    @Override
                    public void onNext(BaseResponseModel result) {
                        super.onNext(result);
                        if (view != null) {
                            view.showObsResult(result);
                        }
                    }
                });
    }


}
