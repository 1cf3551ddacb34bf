/*
 * Presenter extends BaseView, exposes a parameter map and the company id with no paging getters,
 * and takes the area result. View2 declares only a loading toggle.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.EnterpriseAreaInfoV2;

import java.util.Map;

public interface EnterpriseAreaContract {
    interface Presenter extends BaseView {
        Map<String, Object> getRequestParams();

        String getCompanyId();

        void showArea(EnterpriseAreaInfoV2 areaInfo);
    }

    interface View2 {
        void setLoading(boolean isLoading);
    }

}
