/*
 * Adds to a version update count keyed by the app unique code that the view supplies; the view
 * receives the response on success.
 */
package contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

public interface VersionUpdateCountContract {
    interface ResponseView extends BaseView {
        String getAppUniqueCode();

        void onVersionUpdateCountSuccess(BaseResponseModel response);
    }

    interface Presenter {
        void addVersionUpdateCount();
    }
}
