/*
 * Declares nested interfaces for land search: LandSearchView has five void load methods, one
 * taking a page number and four an isLoading flag, and LandSearchPresenter extends BaseView with
 * show methods for quick-entrance, select-list, hot-search, supply-result and permission beans
 * plus getters for query inputs.
 */
package app.search.contract;

import com.zensavik.jsk.bean.HomeSearchQuickEntranceInfo;
import com.zensavik.jsk.bean.LandMarketHotSearchInfo;
import com.zensavik.jsk.bean.LandMarketSelectListInfo;
import com.zensavik.jsk.bean.LandSupplyInquiryInfo;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;

import com.zensavik.common.base.net.common.business.BaseView;

import java.util.List;
import java.util.Map;

public interface LandSearchContract {

    interface LandSearchView {
        void loadPermissionResults(int page);

        void loadLandSelectList(boolean isLoading);

        void loadRecommendations(boolean isLoading);

        void loadHotSearches(boolean isLoading);

        void loadLandPage(boolean isLoading);
    }

    interface LandSearchPresenter extends BaseView {
        void showQuickEntrance(HomeSearchQuickEntranceInfo quickEntrance);

        void showSelectList(LandMarketSelectListInfo selectListInfo);

        void showHotSearch(LandMarketHotSearchInfo hotInfo);

        void showSupplyResult(LandSupplyInquiryInfo supplyInquiryInfo);

        void showPermission(PermissionHomeSearchInfo permissionInfo, int type);

        String getKeyword();

        int getType();

        /**
         * Start and end dates are passed as strings, so their format is set by the implementer and
         * the consumer rather than by this interface.
         */
        String getStartDate();

        String getEndDate();

        List<Integer> getCityIds();

        List<Integer> getRegionIds();

        List<Integer> getIndustryIds();

        int getPageIndex();

        int getPageSize();

        Map<String, Object> getParams();
    }
}
