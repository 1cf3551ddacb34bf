/*
 * Contract for a company search screen. The listener reports an empty result, and the presenter
 * extends BaseView, receives search results and returns the keyword and paging values.
 */
package subscribe.contract;

import com.zensavik.jsk.bean.SubscribeSearchCompanyInfo;

import com.zensavik.common.base.net.common.business.BaseView;

public interface SearchCompanyContract {

    interface Listener{
        void onEmpty();
    }

    interface Presenter extends BaseView {

        void searchCompany(SubscribeSearchCompanyInfo info);

        int getPageSize();

        int getPageNum();

        String getKeyword();

    }
}
