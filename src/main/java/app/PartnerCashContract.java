/*
 * Partner cash-withdrawal contract: the BaseView-derived side supplies the account name and number
 * and receives both an apply result and a WeChat OAuth result. The other side gets one toggle flag
 * for each of those two flows.
 */
package app;

import com.zensavik.jsk.bean.PartnerCashApply2Info;
import com.zensavik.jsk.bean.PartnerCashWxOAuthInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface PartnerCashContract {
    interface PartnerCashPresenter extends BaseView {

        /**
         * The NotNull annotations declare that arguments and returns here are never null; the
         * annotation is a static hint and does no runtime check by itself.
         */
        void showApplyResult(@org.jetbrains.annotations.NotNull PartnerCashApply2Info apply2Info);

        void showWxOAuthResult(@org.jetbrains.annotations.NotNull PartnerCashWxOAuthInfo wxOAuthInfo);

        @org.jetbrains.annotations.NotNull
        String getAccountName();

        @org.jetbrains.annotations.NotNull
        String getAccountNo();
    }

    interface PartnerCashView {
        void onApplyToggled(boolean toggled);

        void onWxAuthToggled(boolean toggled);
    }
}
