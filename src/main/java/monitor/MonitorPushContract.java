/*
 * Declares a view for follow success, per-row push status changes and saves. It also declares a
 * BaseView-extending interface that queries push configuration and types and exposes the selected
 * push types.
 */
package monitor;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.MonitorDynamicTypeInfo;
import com.zensavik.jsk.bean.QueryMonitoringPushConfigurationInfo;

import java.util.List;

public interface MonitorPushContract {
    public interface MonitorPushView{
        void onFollowSuccess();
        void onPushStatusChanged(boolean enable, int position);
        void onPushSaved();
    }
    
    public interface MonitorPushPresenter extends BaseView{
        void queryPushConfiguration(QueryMonitoringPushConfigurationInfo info);
        void queryMonitorDynamicType(MonitorDynamicTypeInfo info);
        /**
         * Carries the requested enable value and row position, the same pair onPushStatusChanged
         * takes, so the outcome can be shown on the right row.
         */
        void handlePushResult(BaseResponseModel response, boolean enablePush, int position);
        List<String> getPushTypes();
    }
}
