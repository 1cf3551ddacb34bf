/*
 * PhoneCheckView receives a CheckPhoneBean and a BaseResponseModel and supplies a phone id and
 * number. PhoneCheckListener has cancel and retry callbacks but none for success.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.ui.mine.entity.CheckPhoneBean;

public interface PhoneCheckContract {


    interface PhoneCheckView extends BaseView {


        void showPhoneInfo(CheckPhoneBean result);


        void showPhoneResult(BaseResponseModel result);

        String getPhoneId();

        String getPhoneNo();


    }

    interface PhoneCheckListener {

        void onPhoneCancel();


        void onPhoneRetry();

    }
}
