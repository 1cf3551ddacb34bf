/*
 * Declares the callbacks of a home screen. HomeView extends BaseView, receives fetched data
 * through its show methods, and supplies a version and a page count. SubscribeView does not extend
 * BaseView; it drives a subscription list through content, empty, retry, error and loading states.
 */
package app.view.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.BannerBean;
import com.zensavik.jsk.bean.CommonLocationInfo;
import com.zensavik.jsk.bean.HomeArticleListInfo;
import com.zensavik.jsk.bean.HomeMenuInfo;
import com.zensavik.jsk.bean.HomeProjectRankInfo;
import com.zensavik.jsk.bean.SubscribePreceptListInfo;
import com.zensavik.jsk.bean.UserSubscribeListInfo;

import java.util.List;

public interface HomeContract {
    interface HomeView extends BaseView {
        void showLocation(CommonLocationInfo locationInfo);

        void showBanner(BannerBean bannerBean, int requestId);

        void showArticleList(HomeArticleListInfo response);

        void showPrecept(SubscribePreceptListInfo response);

        void showProjectRank(boolean loadMore, int orderId, int rankId, HomeProjectRankInfo response);

        void showResponse(BaseResponseModel response);

        void showUserSubscribe(boolean isEmpty, UserSubscribeListInfo response);

        /**
         * 显示菜单
         */
        void showMenu(HomeMenuInfo menu, int page);

        /**
         * getVersion, getPageCount and showMenu match the signatures in MenuContract.MenuView, so
         * one class can implement both interfaces with a single set of these methods.
         */
        int getVersion();

        int getPageCount();

    }

    interface SubscribeView {
        /**
         * Paging numbers and the region and subscription ids arrive as plain values, and
         * subscribeIds is a single String rather than a list.
         */
        void showSubscribeDetail(boolean isLoadMore, int total, int currentPage, int currentSize, int pageSize, String regionId, String subscribeIds, String comment);

        void showContent();

        void showEmpty();

        void showRetry();

        /**
         * Takes an int resId instead of a message string.
         */
        void showError(int resId);

        void showLoading();

        void hideLoading();

        /**
         * isContentEmpty arrives beside the name list as a separate flag.
         */
        void showSubscribeList(boolean isContentEmpty, List<String> projectNameList);
    }
}
