/*
 * PayeeView receives a TradePayeeInfo detail and a BaseResponseModel status, and supplies the
 * payee name and token text. PayeeListener gets saved and retry callbacks.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.TradePayeeInfo;

public interface PayeeContract {


    interface PayeeView extends BaseView {

        void showPayeeDetail(TradePayeeInfo result);


        void showPayeeStatus(BaseResponseModel result);

        String getPayeeNameText();

        String getPayeeTokenText();

    }

    interface PayeeListener {

        void onPayeeSaved();

        void onPayeeRetry();

    }
}
