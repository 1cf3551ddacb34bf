/*
 * Declares the certificate-list view contract, which adds nothing to BaseView.
 */
package v2;

import com.zensavik.common.base.net.common.business.BaseView;

public interface CertificateListContract {
    interface CertificateListView extends BaseView {
    }
}
