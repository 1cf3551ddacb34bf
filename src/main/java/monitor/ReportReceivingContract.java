/*
 * Declares a view told of refresh completion and the open state, plus a BaseView-extending query,
 * result and state side.
 */
package monitor;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.QueryReportReceivingSettingsInfo;

public interface ReportReceivingContract {
    public interface ReportReceivingView{
        void onRefreshComplete();
        void onSettingsChanged(boolean isOpen);
    }
    
    public interface ReportReceivingPresenter extends BaseView{
        void queryReportSettings(QueryReportReceivingSettingsInfo info);
        /**
         * Takes the requested open state, the same value onSettingsChanged hands to the view.
         */
        void handleSettingResult(BaseResponseModel response, boolean isOpen);
        boolean isReceivingEnabled();
    }
}
