/*
 * Presenter extends BaseView, exposes both a detail id and a company id, and takes the safety
 * permit. View2 declares the one argument-free load.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.SafetyPermitInfoV2;

public interface SafetyPermitContract {
    interface Presenter extends BaseView {
        String getDetailId();

        String getCompanyId();

        void showSafetyPermit(SafetyPermitInfoV2 permitInfo);
    }

    interface View2 {
        void loadSafetyPermit();
    }

}
