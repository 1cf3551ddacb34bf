/*
 * VipOrderDetailsView receives a VIPOrderDetailsInfo and a BaseResponseModel and supplies a token,
 * and VipOrderDetailsListener reports cancel or paid. These shapes match VipOrderContract method
 * for method, but the two contracts are distinct types and cannot stand in for each other.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.VIPOrderDetailsInfo;

public interface VipOrderDetailsContract {


    interface VipOrderDetailsView extends BaseView {


        void showVipDetailsInfo(VIPOrderDetailsInfo result);


        void showVipDetailsResult(BaseResponseModel result);


        String getVipDetailsToken();

    }

    interface VipOrderDetailsListener {

        void onVipDetailsCancel();

        void onVipDetailsPaid();

    }
}
