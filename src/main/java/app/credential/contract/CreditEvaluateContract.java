/*
 * Pairs a BaseView extension that receives the list of credit evaluation entries with an interface
 * whose one method hides the loading state.
 */
package app.credential.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.entity.CommonCreditEvaluateInfo;

import java.util.List;

public interface CreditEvaluateContract {
    interface CreditEvaluatePresenter extends BaseView {
        void showCreditEvaluate(List<CommonCreditEvaluateInfo> infoList);
    }

    interface CreditEvaluateView {
        void hideCreditLoading();
    }
}
