/*
 * Paged order-list contract. Besides the page number and page size, the BaseView-derived side
 * gives a status string and an int order type, and it receives UserNewOrderInfo. OrderCallback
 * reports an enable flag.
 */
package app;

import com.zensavik.jsk.bean.UserNewOrderInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface OrderContract {
    interface OrderPresenter extends BaseView {
        void showOrder(UserNewOrderInfo userNewOrderInfo);

        int getPageNum();

        int getPageSize();

        String getStatus();

        int getOrderType();
    }

    interface OrderCallback {
        void onStatusChanged(boolean enable);
    }
}
