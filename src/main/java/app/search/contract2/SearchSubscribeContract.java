/*
 * Pairs two subscription search interfaces. The one extending BaseView receives the subscription
 * precept list, the user's subscription count and the hot search keys. The other shows an error,
 * shows the subscription loading state or hides the hot-key loading state.
 */
package app.search.contract2;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.SearchBusinessHotKeyInfo;
import com.zensavik.jsk.bean.SubscribePreceptListInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;

public interface SearchSubscribeContract {
    interface SearchSubscribePresenter extends BaseView {
        void showSubscribePrecepts(SubscribePreceptListInfo subscribePreceptListInfo);

        void showSubscribeCount(SubscribeSelfCountInfo subscribeSelfCountInfo);

        void showHotKeys(SearchBusinessHotKeyInfo searchBusinessHotKeyInfo);
    }

    interface SearchSubscribeView {
        void showSearchError();

        void showSubscribeLoading();

        void hideHotKeyLoading();

    }
}
