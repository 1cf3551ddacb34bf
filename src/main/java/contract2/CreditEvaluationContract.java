/*
 * Pairs a BaseView subtype that supplies a search-parameter map and receives a selected credit
 * evaluation with a callback that only toggles loading.
 */
package contract2;

import com.zensavik.jsk.bean.QueryCreditEvaluationInfo;

import java.util.HashMap;

public interface CreditEvaluationContract {
    interface CreditEvaluationView extends com.zensavik.common.base.net.common.business.BaseView{
        HashMap<String, Object> getSearchParams();
        void onEvaluationSelected(QueryCreditEvaluationInfo info);
    }

    interface CreditEvaluationCallback {
        void setLoading(boolean loading);
    }
}
