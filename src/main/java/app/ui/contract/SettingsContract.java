/*
 * SettingsView receives a UserBean and two BaseResponseModel results, and supplies an id, key,
 * value and name. SettingsListener gets saved, reset and cancel callbacks.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.ui.mine.entity.UserBean;

public interface SettingsContract {


    interface SettingsView extends BaseView {


        void showSettingsUser(UserBean data);


        /**
         * Takes the same parameter type as showSettingsResult, so only the method chosen tells the
         * two responses apart.
         */
        void showSettingsStatus(BaseResponseModel result);


        void showSettingsResult(BaseResponseModel result);

        String getSettingsId();

        String getSettingsKey();

        String getSettingsValue();

        String getSettingsName();

    }

    interface SettingsListener {

        void onSettingsSaved();

        void onSettingsReset();

        void onSettingsCancel();

    }
}
