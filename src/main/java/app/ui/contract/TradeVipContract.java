/*
 * TradeVipView receives a TradeVipSubmitInfo and supplies a VIP code, name and token.
 * TradeVipListener has a single method, submitVipOrder.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.TradeVipSubmitInfo;

public interface TradeVipContract {


    interface TradeVipView extends BaseView {

        void showSubmitInfo(TradeVipSubmitInfo result);

        String getVipCode();

        String getVipName();

        String getVipToken();

    }

    interface TradeVipListener {

        void submitVipOrder();

    }
}
