/*
 * Groups the event and view-side interfaces for the subscription precept list screen. Listener
 * holds hooks for the loaded, load-more, empty, reset, show and hide states, for item selection
 * and for a keyword result. Presenter extends BaseView and mixes handlers that receive response
 * beans with getters that return selected, checked and deleted ids, texts, keywords, type ids and
 * paging numbers.
 */
package subscribe.contract;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.SubscribeKeywordSelectListInfo;
import com.zensavik.jsk.bean.SubscribePeriodCountInfo;
import com.zensavik.jsk.bean.SubscribePreceptListInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.SubscribeTypeSelectListInfo;
import com.zensavik.jsk.bean.UserSubscribeListInfo;
import com.zensavik.jsk.bean.permission.PermissionUserSubscriptionListInfo;

import java.util.List;

import com.zensavik.common.base.net.common.business.BaseView;

public interface PreceptListContract {

    interface Listener{
        void onLoaded();

        void onLoadMore();

        void onEmptyList();

        /**
         * Takes a numeric code, a description text and a regex string together, so all three
         * arrive in one callback.
         */
        void showKeywordResult(int code,String desc, String regex);

        void selectItem(int selectedIndex);

        void onReset();

        void onShow();

        void onHide();

    }

    interface Presenter extends BaseView {

        void showTypeSelect(SubscribeTypeSelectListInfo info);

        String getSubtitle();

        List<Integer> getSelectedIds();

        void showKeywordSelect(SubscribeKeywordSelectListInfo info);

        /**
         * Both this method and showPeriodCount take a term number, but in opposite argument
         * positions, so implementers must match each signature exactly.
         */
        void showPermissionList(PermissionUserSubscriptionListInfo info, int termNum);

        void showPeriodCount(int termNum,SubscribePeriodCountInfo info);

        void showSelfCount(SubscribeSelfCountInfo info);

        void showPreceptList(SubscribePreceptListInfo info);

        void onRequestResult(BaseResponseModel baseModel);

        List<Integer> getCheckedIds();

        String getSearchText();

        String getPeriodText();

        String getPreceptText();

        List<Integer> getDeletedIds();

        List<String> getKeywords();
        List<Integer> getTypeIds();

        void showSubscribeList(UserSubscribeListInfo info);

        /**
         * Page size and page number are plain ints with no stated base, so callers and
         * implementers must agree on whether numbering starts at zero or one.
         */
        int getPageSize();

        int getPageNum();

    }
}
