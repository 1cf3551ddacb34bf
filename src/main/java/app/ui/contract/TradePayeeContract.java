/*
 * TradePayeeView is a BaseView that receives a TradeVipSubmitInfo, a DataExportCreditReportInfo
 * with an int type, a BaseResponseModel and a TradePayeeInfo. It supplies a payee code, account,
 * name and token. TradePayeeListener gets submit, page-change, cancel and retry callbacks.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.DataExportCreditReportInfo;
import com.zensavik.jsk.bean.TradePayeeInfo;
import com.zensavik.jsk.bean.TradeVipSubmitInfo;

public interface TradePayeeContract {


    interface TradePayeeView extends BaseView {

        /**
         * Has the same signature as TradeVipView.showSubmitInfo, so a class implementing both
         * views needs only one such method.
         */
        void showSubmitInfo(TradeVipSubmitInfo result);


        void showExport(DataExportCreditReportInfo result, int type);

        String getPayeeCode();

        String getPayeeAccount();

        String getPayeeName();

        String getPayeeToken();


        void showStatus(BaseResponseModel result);

        void showPayee(TradePayeeInfo result);

    }

    interface TradePayeeListener {

        void onSubmit();

        void onPageChanged(int type);

        void onCancelled();
        void onRetry();
    }
}
