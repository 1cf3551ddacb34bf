/*
 * Paged company search: the view supplies the page index, page size and search text and receives
 * the result bean; the presenter's load takes a flag for showing a loading indicator.
 */
package contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.NewSelectCompanyInfo;

public interface CompanySearchContract {
    interface CompanySearchView extends BaseView {
        int getPageIndex();

        int getPageSize();

        String getSearchText();

        void onCompanyInfoLoaded(NewSelectCompanyInfo bean);
    }

    interface CompanySearchPresenterContract {
        void loadCompanies(boolean showLoading);
    }
}
