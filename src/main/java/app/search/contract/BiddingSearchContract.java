/*
 * Declares nested interfaces for bidding search: BiddingSearchView has five void load methods,
 * four taking an isLoading flag and one a page number, while BiddingSearchPresenter extends
 * BaseView with callbacks for quick-entrance, hot-search, filter-dictionary, permission and
 * result-list beans plus getters for query inputs.
 */
package app.search.contract;

import com.zensavik.jsk.bean.BiddingMarketHotSearchInfo;
import com.zensavik.jsk.bean.CommonSearchBiddingInfo;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.HomeSearchQuickEntranceInfo;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;

import com.zensavik.common.base.net.common.business.BaseView;

import java.util.List;
import java.util.Map;

public interface BiddingSearchContract {

    interface BiddingSearchView {
        void loadBiddingPage(boolean isLoading);

        void loadSearchDictionary(boolean isLoading);

        void loadPermissionResults(int page);

        void loadRecommendations(boolean isLoading);

        void loadHotSearches(boolean isLoading);
    }

    interface BiddingSearchPresenter extends BaseView {
        void showQuickEntrance(HomeSearchQuickEntranceInfo quickEntrance);

        void showHotSearch(BiddingMarketHotSearchInfo hotInfo);

        void onFilterDataLoaded(CommonSearchDicJsonInfo searchDicJsonInfo);

        void onPermissionLoaded(PermissionHomeSearchInfo quickEntrance, int type);

        void onBiddingListLoaded(CommonSearchBiddingInfo searchBiddingInfo);

        String getKeyword();

        int getBadgeCount();

        String getSelectedLabels();

        String getProjectFilter();

        /**
         * Region, industry and method filters come back as lists of integer ids, while labels,
         * project and area filters are single strings.
         */
        List<Integer> getRegionIds();

        List<Integer> getIndustryIds();

        List<Integer> getMethodIds();

        String getAreaFilter();

        int getPageIndex();

        int getPageSize();

        /**
         * getParams offers an untyped map of string keys to values next to the typed getters.
         */
        Map<String, Object> getParams();
    }
}
