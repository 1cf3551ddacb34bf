/*
 * Minimal pair: the view has only onAlertShown, and the BaseView-extending side only a response
 * handler.
 */
package monitor;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

public interface MonitorAlertContract {
    public interface MonitorAlertView{
        void onAlertShown();
    }
    
    public interface MonitorAlertPresenter extends BaseView{
        void handleAlertResult(BaseResponseModel response);
    }
}
