/*
 * ReceiptView receives a BaseResponseModel and supplies a receipt number and id. ReceiptListener's
 * only callback reports cancellation.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

public interface ReceiptContract {


    interface ReceiptView extends BaseView {


        void showResult(BaseResponseModel result);

        String getReceiptNo();

        String getReceiptId();

    }

    interface ReceiptListener {

        void onCancelled();

    }
}
