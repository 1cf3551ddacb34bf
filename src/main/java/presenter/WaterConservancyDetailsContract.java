/*
 * Presenter extends BaseView, exposes a detail id and takes the details. View2 declares one
 * argument-free refresh.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.WaterConservancyDetailsInfo;

public interface WaterConservancyDetailsContract {
    interface Presenter extends BaseView {
        String getDetailId();

        void showDetails(WaterConservancyDetailsInfo details);
    }

    interface View2 {
        void refresh();
    }

}
