/*
 * User-info contract. One side receives GetUserInfo and CommonPaymentInfo, and the other gets a
 * refresh notice plus a payment result given as a payment string and an order id.
 */
package app;

import com.zensavik.jsk.bean.CommonPaymentInfo;
import com.zensavik.jsk.ui.mine.entity.GetUserInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface UserInfoContract {
    interface UserInfoPresenter extends BaseView {
        void showUserInfo(GetUserInfo getUserInfo);

        void showPayment(CommonPaymentInfo paymentInfo);
    }

    interface UserInfoView {
        void onRefresh();

        void showPaymentResult(String payment, String orderId);
    }
}
