/*
 * Order-details contract. The BaseView-derived side exposes both an order id and an order number
 * and receives the ExportDataOrderDetailsInfo. Delete, cancel and refund each report back through
 * their own callback carrying a BaseResponseModel. The other interface gets submit, empty, cancel
 * and switch notifications.
 */
package app;

import com.zensavik.jsk.bean.ExportDataOrderDetailsInfo;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

public interface OrderDetailsContract {
    interface OrderDetailsPresenter extends BaseView {
        String getOrderId();

        String getOrderNo();

        void showOrderDetails(ExportDataOrderDetailsInfo exportDataOrderDetailsInfo);

        void onDeleteResult(BaseResponseModel baseResponseApply);

        void onCancelResult(BaseResponseModel baseResponseApply);

        void onRefundResult(BaseResponseModel baseResponseApply);
    }

    interface OrderDetailsView {
        void onSubmitted();

        void onEmpty();

        void onCancelled();

        void onSwitchChanged(boolean toggled);
    }
}
