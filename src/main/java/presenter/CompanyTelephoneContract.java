/*
 * Presenter extends BaseView, exposes a parameter map, the company id and paging, and takes the
 * telephone result. View2 declares only a loading toggle.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyTelephoneInfo;

import java.util.Map;

public interface CompanyTelephoneContract {
    interface Presenter extends BaseView {
        Map<String, Object> getRequestParams();

        String getCompanyId();

        int getPageSize();

        int getPageIndex();

        void showTelephone(CompanyTelephoneInfo data);
    }

    interface View2 {
        void setLoading(boolean isLoading);
    }

}
