/*
 * Contract for subscription settings. The listener sets a switch state and reloads settings, while
 * the presenter reports the setting count, receives queried settings and update results, and
 * exposes enabled and updating flags.
 */
package subscribe.contract;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.SubscribeSettingQueryInfo;

import com.zensavik.common.base.net.common.business.BaseView;

public interface SubscribeSettingContract {

    interface Listener{
        void setSwitchState(int switchState);

        void loadSettings();

    }

    interface Presenter extends BaseView {

        int getSettingCount();

        void loadSettings(SubscribeSettingQueryInfo info);

        void onSettingUpdated(int result, BaseResponseModel baseModel);

        /**
         * Returns a boxed Boolean, so null is possible, and unboxing a null in a condition throws
         * a NullPointerException.
         */
        Boolean isEnabled();

        Boolean isUpdating();
    }
}
