/*
 * Loads two static JSON lists through FilesClient and hands each one to the view field inherited
 * from BusinessContainer. One method requests the aptitude names file and the other the aptitude
 * codes file. The two requests share nothing but that view field, so they can run in either order.
 * Each result reaches the view only through its observer's onNext.
 */
package com.zensavik.common.components.presenter;

import app.credential.contract.CredentialCodeContract;
import com.zensavik.common.base.net.client.FilesClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.entity.CommonAptitudeCodeInfo;
import com.zensavik.common.entity.CommonAptitudeNameInfo;

import java.util.List;

public class AptitudePresenter extends BusinessContainer<CredentialCodeContract.CredentialCodePresenter>
        implements CredentialCodeContract.CredentialCodeView {

    public AptitudePresenter(CredentialCodeContract.CredentialCodePresenter view) {
        super(view);
    }

    @Override
    public void hideCredentialLoading() {
        // 获取资质名称
        String fileUrl = "file/json/common/aptitudeName.json";
        // The observer is built from view and false, and its type argument is the element type
        // this file's entries must match, here CommonAptitudeNameInfo.
        FilesClient.getInstance().get(fileUrl, null, new ApiObserver<List<CommonAptitudeNameInfo>>(view, false) {
            @Override
            public void onNext(List<CommonAptitudeNameInfo> commonAptitudeNameInfos) {
                // The base onNext runs first so ApiObserver's own handling happens before the list
                // is forwarded.
                super.onNext(commonAptitudeNameInfos);
                // When view is null the fetched list is dropped without an error.
                if (AptitudePresenter.this.view != null) {
                    AptitudePresenter.this.view.showAptitudeNames(commonAptitudeNameInfos);
                }
            }
        });
    }

    @Override
    public void showCredentialError() {
        // 获取资质编号
        String fileUrl = "file/json/common/aptitudeCode.json";
        // Same flow as the names request, but the codes file is typed as CommonAptitudeCodeInfo
        // and delivered to showAptitudeCodes.
        FilesClient.getInstance().get(fileUrl, null, new ApiObserver<List<CommonAptitudeCodeInfo>>(view, false) {
            @Override
            public void onNext(List<CommonAptitudeCodeInfo> commonAptitudeCodeInfos) {
                super.onNext(commonAptitudeCodeInfos);
                if (AptitudePresenter.this.view != null) {
                    AptitudePresenter.this.view.showAptitudeCodes(commonAptitudeCodeInfos);
                }
            }
        });
    }
}
