/*
 * Callback contracts: a view supplying a search keyword and receiving the loaded condition info,
 * and a plain boolean result callback.
 */
package water.callback;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.WaterConservancyConditionInfo;

public interface WaterInfoCallbacks {
    interface ConditionCallback extends BaseView {
        String getKeyword();
        void onConditionLoaded(WaterConservancyConditionInfo info);
    }

    interface BooleanCallback {
        void onResult(boolean result);
    }
}
