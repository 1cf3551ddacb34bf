package app;

import com.zensavik.jsk.bean.PartnerCashApply2Info;
import com.zensavik.jsk.bean.PartnerCashWxOAuthInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface PartnerCashContract {
    /**
     * Exposes the account name and number, and receives the apply result and the Wx OAuth result
     * through separate callbacks.
     */
    interface PartnerCashPresenter extends BaseView {

        void showApplyResult(@d6.d_2 PartnerCashApply2Info apply2Info);

        void showWxOAuthResult(@d6.d_2 PartnerCashWxOAuthInfo wxOAuthInfo);

        @d6.d_2
        String getAccountName();

        @d6.d_2
        String getAccountNo();
    }

    interface PartnerCashView {
        void onApplyToggled(boolean toggled);

        void onWxAuthToggled(boolean toggled);
    }
}
