/*
 * Presenter extends BaseView, exposes a detail id and takes the land information. View2 declares
 * the one argument-free load.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.LandInfoDetailsInfo;

public interface LandInfoDetailsContract {
    interface Presenter extends BaseView {
        String getDetailId();

        void showLandInfo(LandInfoDetailsInfo landInfoDetailsInfo);
    }

    interface View2 {
        void loadLandInfo();
    }

}
