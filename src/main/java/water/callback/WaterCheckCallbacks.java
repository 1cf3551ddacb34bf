/*
 * Callback contracts: a view supplying request parameters, page index and page size and receiving
 * the loaded check info, and a plain boolean result callback.
 */
package water.callback;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.NewCheckWaterConservancynfoTwo;

import java.util.Map;

public interface WaterCheckCallbacks {
    interface CheckWaterListener extends BaseView {
        Map<String, Object> getRequestParams();

        int getPageIndex();

        int getPageSize();

        void onCheckLoaded(NewCheckWaterConservancynfoTwo info);
    }

    interface BooleanCallback {
        void onResult(boolean result);
    }
}
