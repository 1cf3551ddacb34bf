/*
 * Minimal contract: one side receives a generic BaseResponseModel, and the other receives a toggle
 * flag.
 */
package app;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

public interface ResponseContract {
    interface ResponsePresenter extends BaseView {
        void onResponse(BaseResponseModel baseResponseApply);
    }

    interface ResponseView {
        void onToggled(boolean toggled);

    }
}
