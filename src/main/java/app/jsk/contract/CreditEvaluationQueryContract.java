/*
 * Declares a callback taking two booleans, showLoading and loadIcon, and a BaseView extension that
 * submits CombinedQueryCreditEvaluationInfo with its own loadIcon flag.
 */
package app.jsk.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CombinedQueryCreditEvaluationInfo;

/**
 * 信用评价查询
 */
public interface CreditEvaluationQueryContract {

    interface QueryCallback{
        void onQueried(boolean showLoading,boolean loadIcon);
    }

    interface QueryPresenter extends BaseView{
        void submitQuery(CombinedQueryCreditEvaluationInfo data,boolean loadIcon);
    }

}
