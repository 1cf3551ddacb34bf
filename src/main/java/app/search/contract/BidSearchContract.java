/*
 * Declares a pair of nested interfaces for bid search: BidSearchView holds four void load
 * requests, and BidSearchPresenter, which extends BaseView, accepts each kind of result bean
 * through a show method and exposes getters for the keyword, filters, order and paging.
 */
package app.search.contract;

import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.SearchBidHotListInfo;
import com.zensavik.jsk.bean.ZhongBiaoAchievementOptionResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionZhongBiaoSearchInfo;

import com.zensavik.common.base.net.common.business.BaseView;

public interface BidSearchContract {

    interface BidSearchView {
        void loadBidHotList();

        /**
         * showPermission likewise takes an int type next to its result bean.
         */
        void loadZhongBiaoPermissionPage(int permissionType);

        void loadRecentProjectPage();

        void loadSearchDicJson();
    }

    interface BidSearchPresenter extends BaseView {
        void showHotList(SearchBidHotListInfo hotList);

        void showDicResult(CommonSearchDicJsonInfo searchDicJsonInfo);

        void showAchievementResults(ZhongBiaoAchievementOptionResultsInfo searchInfo);

        void showPermission(PermissionZhongBiaoSearchInfo permission, int type);

        String getKeyword();

        String getSearchType();

        String getBuyerType();

        String getRegion();

        String getArea();

        String getCategory();

        String getOrder();

        int getPageIndex();

        int getPageSize();
    }
}
