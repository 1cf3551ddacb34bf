/*
 * Contract for a project body-details screen: the view gives a session id and takes the loaded
 * info, and the listener asks for a reload.
 */
package app.highway.mvp;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.HighwayProjectBodyDetailsInfo;

public interface BodyDetailsContract {
    interface BodyDetailsView extends BaseView {
        String getSessionId();

        void onBodyDetailsLoaded(HighwayProjectBodyDetailsInfo projectInfo);
    }

    interface BodyDetailsListener {
        void onReload();
    }
}
