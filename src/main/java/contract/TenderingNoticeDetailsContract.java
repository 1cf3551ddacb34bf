/*
 * Tendering notice details: the view supplies the notice id, shows the details, and gets the
 * result of setting a key-focus state along with that state. The presenter loads the details, with
 * a flag for a loading indicator, and handles refresh requests for a page number.
 */
package contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.TenderingNoticeDetailsInfo;

public interface TenderingNoticeDetailsContract {
    interface TenderingNoticeDetailsView extends BaseView {
        String getId();

        void onKeyfocusSet(BaseResponseModel baseResponseModel, int keyfocusState);

        void showDetails(TenderingNoticeDetailsInfo detailsInfo);
    }

    interface TenderingNoticeDetailsPresenterContract {
        void onRefreshRequested(int currentPage);

        void loadDetail(boolean showLoading);
    }
}
