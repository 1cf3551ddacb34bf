/*
 * Contract for adding and updating subscription precepts. Listener covers the loading, empty,
 * dialog dismissal, refresh and retry events. SubscriptionOptionView extends BaseView and receives
 * the result bean of each keyword save, precept update or add, default-name save, party
 * subscription and dictionary search.
 */
package subscribe.contract;

import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.SubscribePartyAsUnitInfo;
import com.zensavik.jsk.bean.SubscribePreceptAddInfo;
import com.zensavik.jsk.bean.SubscribePreceptDefaultDefaultNameInfo;
import com.zensavik.jsk.bean.SubscribePreceptUpdateInfo;
import com.zensavik.jsk.bean.SubscriptionCommonKeywordsInfo;

import java.util.HashMap;

import com.zensavik.common.base.net.common.business.BaseView;

public interface SubscribePreceptContract {

    interface Listener{
        void showLoading();

        void hideLoading();

        void showEmpty();

        void dismissDialog();

        void onRefresh();

        void onRetry();

    }

    interface SubscriptionOptionView extends BaseView {
        void saveKeywords(SubscriptionCommonKeywordsInfo info);

        void updatePrecept(SubscribePreceptUpdateInfo info);

        void addPrecept(SubscribePreceptAddInfo info);

        void saveDefaultName(SubscribePreceptDefaultDefaultNameInfo info);

        void subscribeParty(SubscribePartyAsUnitInfo info);

        void searchDictionary(CommonSearchDicJsonInfo info);

        /**
         * Returns a HashMap with Object values, so the implementer chooses the stored types and
         * any reader must cast each value.
         */
        HashMap<String, Object> getRequestParams();

        String getDefaultName();

    }
}
