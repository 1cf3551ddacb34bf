/*
 * Declares nested interfaces for company search: CompanySearchView has four void load methods
 * taking either an isLoading flag or a page number, and CompanySearchPresenter extends BaseView
 * with show methods for quick-entrance, hot, permission and company-result beans plus getters for
 * keyword, type, paging and a parameter map.
 */
package app.search.contract;

import com.zensavik.jsk.bean.HomeSearchCompanyInfo;
import com.zensavik.jsk.bean.HomeSearchQuickEntranceInfo;
import com.zensavik.jsk.bean.SearchEnterpriseHotInfo;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;

import com.zensavik.common.base.net.common.business.BaseView;

import java.util.Map;

public interface CompanySearchContract {

    interface CompanySearchView {
        void loadHotEnterprises(boolean isLoading);

        void loadPermissionResults(int page);

        void loadRecommendations(boolean isLoading);

        void loadEnterprisePage(boolean isLoading);
    }

    interface CompanySearchPresenter extends BaseView {
        void showQuickEntrance(HomeSearchQuickEntranceInfo quickEntrance);

        /**
         * Unlike the other show methods here, this one carries a boolean request flag next to the
         * bean.
         */
        void showHotSearch(SearchEnterpriseHotInfo hotInfo, boolean request);

        void showPermission(PermissionHomeSearchInfo permissionInfo, int type);

        void showCompanyResult(HomeSearchCompanyInfo searchCompanyInfo);

        String getKeyword();

        int getType();

        int getPageIndex();

        int getPageSize();

        Map<String, Object> getParams();
    }
}
