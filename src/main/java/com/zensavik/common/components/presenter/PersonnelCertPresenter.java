/*
 * Requests the personnel certificate type JSON file through FilesClient when
 * hideCertificateLoading is called. It passes the resulting list to the inherited view's
 * showPersonnelCertificates, and the class keeps no state of its own.
 */
package com.zensavik.common.components.presenter;

import app.credential.contract.PersonnelCertificateContract;
import com.zensavik.common.base.net.client.FilesClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.entity.CommonPersonnelCertificateInfo;

import java.util.List;

public class PersonnelCertPresenter extends BusinessContainer<PersonnelCertificateContract.PersonnelCertificatePresenter>
        implements PersonnelCertificateContract.PersonnelCertificateView {

    public PersonnelCertPresenter(PersonnelCertificateContract.PersonnelCertificatePresenter view) {
        super(view);
    }

    @Override
    public void hideCertificateLoading() {
        // 获取人员证书类型
        String fileUrl = "file/json/common/personCertResetApp.json";
        // The second argument is null, and the observer is created with view and false. Its
        // CommonPersonnelCertificateInfo type argument is the element type the file must supply.
        FilesClient.getInstance().get(fileUrl, null,
                new ApiObserver<List<CommonPersonnelCertificateInfo>>(view, false) {
                    @Override
                    public void onNext(List<CommonPersonnelCertificateInfo> commonPersonnelCertificateInfos) {
                        // Base handling in ApiObserver runs before the list is forwarded.
                        super.onNext(commonPersonnelCertificateInfos);
                        // When view is null, the fetched list is dropped rather than delivered.
                        if (PersonnelCertPresenter.this.view != null) {
                            PersonnelCertPresenter.this.view.showPersonnelCertificates(commonPersonnelCertificateInfos);
                        }
                    }
                });
    }
}
