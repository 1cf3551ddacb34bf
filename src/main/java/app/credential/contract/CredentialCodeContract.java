/*
 * Pairs two interfaces for credential codes. The one extending BaseView receives the aptitude code
 * list and the aptitude name list, and the other hides the loading state or shows an error.
 */
package app.credential.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.entity.CommonAptitudeCodeInfo;
import com.zensavik.common.entity.CommonAptitudeNameInfo;

import java.util.List;

public interface CredentialCodeContract {
    interface CredentialCodePresenter extends BaseView {
        void showAptitudeCodes(List<CommonAptitudeCodeInfo> data);

        void showAptitudeNames(List<CommonAptitudeNameInfo> model);
    }

    interface CredentialCodeView {
        void hideCredentialLoading();
        void showCredentialError();
    }
}
