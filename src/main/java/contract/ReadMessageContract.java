/*
 * Marks a message as read: the view supplies the data type and message id, the presenter sends the
 * request, and the view gets the response on success.
 */
package contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

public interface ReadMessageContract {
    interface View extends BaseView {
        int getDataType();

        int getMessageId();

        void onMessageReadSuccess(BaseResponseModel response);
    }

    interface Presenter {
        void markMessageRead();
    }
}
