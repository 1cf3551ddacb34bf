package app.view.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

public interface ResponseContract {
    interface ResponseView extends BaseView {
        void showResponse(BaseResponseModel response);
    }

    /**
     * Takes an int resource id rather than message text, and does not extend BaseView.
     */
    interface ResponseErrorView {
        void showError(int errorResId);
    }
}
