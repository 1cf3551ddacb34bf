/*
 * Contract for managing a user's subscriptions. Listener triggers self-count queries, list
 * refresh, deletion and settings queries. Presenter extends BaseView, receives each result bean
 * and the generic response, and returns paging values and the subscription id.
 */
package subscribe.contract;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.SubscribeSettingQueryInfo;
import com.zensavik.jsk.bean.SubscriptionManagementInfo;

import com.zensavik.common.base.net.common.business.BaseView;

public interface SubscriptionManagementContract {

    interface Listener{
        void querySelfCount();

        void refreshList();

        void deleteSubscription();

        void querySettings();
    }

    interface Presenter extends BaseView {

        int getPageSize();

        int getPageNum();

        void showSettings(SubscribeSettingQueryInfo info);

        void showSelfCount(SubscribeSelfCountInfo info);

        /**
         * The subscription id is a String here, unlike the integer id lists used in the precept
         * list contract.
         */
        String getSubscriptionId();

        void showSubscriptionList(SubscriptionManagementInfo info);

        void onRequestResult(BaseResponseModel baseModel);

    }
}
