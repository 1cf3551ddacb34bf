/*
 * Declares ResponseView, a BaseView that receives a BaseResponseModel, and ResponseErrorView,
 * whose recordAccess takes an int type; this file defines no constants for that type.
 */
package app.view.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

public interface ResponseContract {
    interface ResponseView extends BaseView {
        void showResponse(BaseResponseModel response);
    }

    /**
     * Does not extend BaseView.
     */
    interface ResponseErrorView {
        void recordAccess(int type);
    }
}
