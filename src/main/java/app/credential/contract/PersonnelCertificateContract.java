/*
 * Pairs a BaseView extension that receives the list of personnel certificates with an interface
 * whose one method hides the certificate loading state.
 */
package app.credential.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.entity.CommonPersonnelCertificateInfo;

import java.util.List;

public interface PersonnelCertificateContract {
    interface PersonnelCertificatePresenter extends BaseView {
        void showPersonnelCertificates(List<CommonPersonnelCertificateInfo> data);
    }

    interface PersonnelCertificateView {
        void hideCertificateLoading();
    }
}
