/*
 * Presenter extends BaseView, exposes the sort type, paging and a query map, and takes inquiry,
 * self-count, popup-card and land-result data. View2 declares a list load with a refresh flag, a
 * self-count load, a permission-list load keyed by an int and a prompt load.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.LandSupplyInquiryInfo;
import com.zensavik.jsk.bean.SubscribePopupBoxCardInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryLandResultListInfo;

import java.util.Map;

public interface LandQueryContract {
    interface Presenter extends BaseView {
        int getSortType();

        int getPageIndex();

        Map<String, Object> getQueryMap();

        void showInquiry(LandSupplyInquiryInfo inquiryInfo);

        void showSelfCount(SubscribeSelfCountInfo selfCountInfo);

        void showPopupCard(SubscribePopupBoxCardInfo popupBoxCardInfo);

        /**
         * Besides the list, showLandResult takes an int, the same type loadPermissionList takes.
         */
        void showLandResult(PermissionQueryLandResultListInfo listInfo, int sourceType);

        int getPageSize();
    }

    interface View2 {
        void loadLandList(boolean isRefresh);

        void loadSelfCount();

        void loadPermissionList(int fromType);

        void loadPrompt();

    }

}
