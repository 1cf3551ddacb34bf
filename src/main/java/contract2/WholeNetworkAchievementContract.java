/*
 * Defines a BaseView subtype and a callback. The subtype supplies a search-parameter map and
 * receives a selected attribute entry, achievement or dictionary entry. The callback takes a
 * loading flag plus finish and dismiss signals, the same three methods as the attribute-select
 * callback.
 */
package contract2;

import com.zensavik.jsk.bean.CommonAttributeSelectListInfo;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.WholeNetworkAchievementInfo;

import java.util.HashMap;

public interface WholeNetworkAchievementContract {
    interface WholeNetworkAchievementPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        HashMap<String, Object> getSearchParams();
        void onAttributeSelected(CommonAttributeSelectListInfo info);
        void onAchievementSelected(WholeNetworkAchievementInfo value);
        void onDicSelected(CommonSearchDicJsonInfo value);
    }

    interface WholeNetworkAchievementCallback {
        void setLoading(boolean loading);
        void onFinish();
        void onDismiss();
    }
}
