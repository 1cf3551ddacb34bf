/*
 * Declares nested interfaces for personnel search: PersonnelSearchView has four void load methods,
 * three taking a loading flag and one a page number, and PersonnelSearchPresenter extends BaseView
 * with show methods for quick-entrance, hot, permission and search-result beans plus getters for
 * keyword, type, paging and a parameter map.
 */
package app.search.contract;

import com.zensavik.jsk.bean.CommonSearchPersonnelInfo;
import com.zensavik.jsk.bean.HomeSearchQuickEntranceInfo;
import com.zensavik.jsk.bean.SearchPersonnelHotInfo;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;

import com.zensavik.common.base.net.common.business.BaseView;

import java.util.Map;

public interface PersonnelSearchContract {

    interface PersonnelSearchView {
        void loadPersonnelPage(boolean loading);

        void loadPermissionResults(int page);

        void loadRecommendations(boolean loading);

        void loadHotSearches(boolean loading);
    }

    interface PersonnelSearchPresenter extends BaseView {
        void showQuickEntrance(HomeSearchQuickEntranceInfo quickEntrance);

        /**
         * The boolean request travels with the hot-search bean.
         */
        void showHotSearch(SearchPersonnelHotInfo hotInfo, boolean request);

        void showPermission(PermissionHomeSearchInfo permissionInfo, int type);

        void showSearchResult(CommonSearchPersonnelInfo searchPersonnelInfo);

        String getKeyword();

        int getType();

        int getPageIndex();

        int getPageSize();

        Map<String, Object> getParams();
    }
}
