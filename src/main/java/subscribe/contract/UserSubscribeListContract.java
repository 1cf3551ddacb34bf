/*
 * Contract for a paged user subscription list. The listener signals that loading has finished, and
 * the presenter supplies the page size and number and receives the list bean.
 */
package subscribe.contract;

import com.zensavik.jsk.bean.UserSubscribeListInfo;

import com.zensavik.common.base.net.common.business.BaseView;

public interface UserSubscribeListContract {

    interface Listener{
        void onLoaded();

    }

    interface Presenter extends BaseView {

        int getPageSize();

        int getPageNum();

        void showSubscribeList(UserSubscribeListInfo info);

    }
}
