/*
 * The presenter is told when a check state changes, and the view receives a response model.
 */
package contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

public interface CheckContract {
    interface View extends BaseView {
        void onResponse(BaseResponseModel response);
    }

    interface Presenter {
        void onCheckChanged(boolean isChecked);
    }
}
