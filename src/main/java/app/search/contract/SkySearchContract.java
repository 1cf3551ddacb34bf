/*
 * Declares nested interfaces: SkySearchView has four void requests, three without arguments and
 * loadPermissionPage with an int, and SkySearchPresenter extends BaseView with callbacks for
 * hot-list, filter-list, search and permission beans plus string getters for the query and int
 * getters for paging.
 */
package app.search.contract;

import com.zensavik.jsk.bean.CommonAttributeSelectListInfo;
import com.zensavik.jsk.bean.SearchSkyHotListInfo;
import com.zensavik.jsk.bean.SikuyipingtaiOptionResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionSikuProjectSearchInfo;

import com.zensavik.common.base.net.common.business.BaseView;

public interface SkySearchContract {

    interface SkySearchView {
        void fetchSikuProjects();

        void loadPermissionPage(int permissionType);

        void loadAttributeSelectList();

        void loadSkyHotList();
    }

    interface SkySearchPresenter extends BaseView {
        void onHotListResult(SearchSkyHotListInfo hotList);

        void onSelectListResult(CommonAttributeSelectListInfo filterList);

        void onSearchResult(SikuyipingtaiOptionResultsInfo searchInfo);

        /**
         * onPermissionResult takes an int type next to the bean, just as loadPermissionPage takes
         * an int.
         */
        void onPermissionResult(PermissionSikuProjectSearchInfo permission, int type);

        String getKeyword();

        String getSelectedPurposes();

        String getNothing();

        String getSelectedProjectTypes();

        String getSecondaryOrder();

        String getOrder();

        String getParticipatingUnits();

        int getPageIndex();

        int getPageSize();
    }
}
