/*
 * Presenter extends BaseView, exposes a detail id, paging and a parameter map, and takes the
 * project source result. View2 declares only a loading toggle.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyWaterProjectSourceInfo;

import java.util.Map;

public interface CompanyWaterProjectSourceContract {
    interface Presenter extends BaseView {
        String getDetailId();

        int getPageIndex();

        int getPageSize();

        Map<String, Object> getRequestParams();

        void showSource(CompanyWaterProjectSourceInfo sourceInfo);
    }

    interface View2 {
        void setLoading(boolean isLoading);
    }

}
