/*
 * Presenter extends BaseView, exposes a detail id, paging and a parameter map, and takes the list
 * result. View2 declares one load that takes a boolean.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.SpecialListBean;

import java.util.Map;

public interface SpecialListContract {
    interface Presenter extends BaseView {
        String getDetailId();

        int getPageIndex();

        int getPageSize();

        Map<String, Object> getRequestParams();

        void showSpecialList(SpecialListBean listInfo);
    }

    interface View2 {
        void loadTopicDetail(boolean isLoading);
    }

}
