/*
 * SimpleView receives a single BaseResponseModel result and supplies one id, and SimpleListener
 * has a single done callback.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

public interface SimpleContract {


    interface SimpleView extends BaseView {


        void showSimpleResult(BaseResponseModel result);


        String getSimpleId();

    }

    interface SimpleListener {

        void onSimpleDone();

    }
}
