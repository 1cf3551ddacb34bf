/*
 * Declares nested interfaces for proposed-project search: ProposedProjectSearchView has four void
 * load methods, three taking an isLoading flag and one a page number, and
 * ProposedProjectSearchPresenter extends BaseView with callbacks for project-list, hot,
 * quick-entrance and permission beans plus getters for keyword, tab index, paging and a parameter
 * map.
 */
package app.search.contract;

import com.zensavik.jsk.bean.CommonSearchProposedProjectInfo;
import com.zensavik.jsk.bean.HomeSearchQuickEntranceInfo;
import com.zensavik.jsk.bean.ProposedProjectMarketHotSearchInfo;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;

import com.zensavik.common.base.net.common.business.BaseView;

import java.util.Map;

public interface ProposedProjectSearchContract {

    interface ProposedProjectSearchView {
        void loadHotProposedProjects(boolean isLoading);

        void loadProposedPage(boolean isLoading);

        void loadPermissionResults(int page);

        void loadRecommendations(boolean isLoading);
    }

    interface ProposedProjectSearchPresenter extends BaseView {
        void showQuickEntrance(HomeSearchQuickEntranceInfo quickEntrance);

        void onProjectsLoaded(CommonSearchProposedProjectInfo searchProjectInfo);

        void showHotSearch(ProposedProjectMarketHotSearchInfo hotInfo);

        void showPermission(PermissionHomeSearchInfo permissionInfo, int type);

        String getKeyword();

        /**
         * A tab index takes the place of the int type getter used in the sibling contracts.
         */
        int getTabIndex();

        int getPageIndex();

        int getPageSize();

        Map<String, Object> getSearchParams();
    }
}
