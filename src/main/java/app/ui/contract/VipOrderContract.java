/*
 * VipOrderView receives a VIPOrderDetailsInfo and a BaseResponseModel and supplies an order token.
 * VipOrderListener reports either cancel or paid.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.VIPOrderDetailsInfo;

public interface VipOrderContract {


    interface VipOrderView extends BaseView {


        void showVipOrderDetails(VIPOrderDetailsInfo result);


        void showVipOrderResult(BaseResponseModel result);


        String getVipOrderToken();


    }

    interface VipOrderListener {

        void onVipOrderCancel();

        void onVipOrderPaid();

    }
}
