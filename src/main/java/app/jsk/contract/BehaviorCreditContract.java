/*
 * Declares a boolean load callback and a BaseView extension that receives
 * CombinedBehaviorCreditEvaluateInfo and supplies page and page size ints, an eid string and a
 * String-to-Object map of query parameters.
 */
package app.jsk.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CombinedBehaviorCreditEvaluateInfo;

import java.util.Map;

/**
 * 行为信用列表
 */
public interface BehaviorCreditContract {

    /**
     * 回调标记
     */
    interface BehaviorView{
        void onLoaded(boolean bool);
    }

    /**
     * presenter方法
     */
    interface BehaviorPresenter extends BaseView {
        void saveBehavior(CombinedBehaviorCreditEvaluateInfo data);
        int getPage();
        int getPageSize();

        String getJskEid();
        Map<String, Object> getQueryParams();
    }

}
