/*
 * Report-order-details contract. The BaseView-derived side supplies the order id and receives
 * ReportOrderDetailsInfo, plus delete and cancel results as BaseResponseModel. The other side gets
 * submit, empty, toggle and cancel notifications.
 */
package app;

import com.zensavik.jsk.bean.ReportOrderDetailsInfo;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

public interface ReportOrderDetailsContract {
    interface ReportOrderDetailsPresenter extends BaseView {
        void showReportOrder(ReportOrderDetailsInfo reportOrderDetailsInfo);

        String getOrderId();

        void onDeleteResult(BaseResponseModel baseResponseApply);

        /**
         * Takes a plain Object, so implementers must check its runtime type before using it.
         */
        void onDataChanged(Object data);

        void onCancelResult(BaseResponseModel baseResponseApply);
    }

    interface ReportOrderDetailsView {
        void onSubmitted();

        void onEmpty();

        void onToggled(boolean toggled);

        void onCancelled();
    }
}
