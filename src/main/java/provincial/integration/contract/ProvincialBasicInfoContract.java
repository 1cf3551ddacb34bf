/*
 * Pairs a view, which supplies a request id and receives a ProvincialIntegrationBasicInfo to show,
 * with a Listener whose only callback is a no-argument onRetry.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialIntegrationBasicInfo;

/**
 * 省级综合平台基础信息契约
 * 定义视图接口和回调接口
 */
public interface ProvincialBasicInfoContract {
    
    /**
     * 视图接口，负责UI展示和获取参数
     */
    public interface View2 extends BaseView {
        String getRequestId();
        void showBasicInfo(ProvincialIntegrationBasicInfo basicInfo);
    }
    
    /**
     * 回调接口
     */
    public interface Listener {
        void onRetry();
    }
}
