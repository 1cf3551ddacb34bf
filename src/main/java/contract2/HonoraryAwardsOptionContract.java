/*
 * Defines a BaseView subtype that supplies award year, type, category and level strings. It
 * receives changed or selected award options and dictionary entries. It is paired with a callback
 * that reloads, dismisses and reports a count.
 */
package contract2;

import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.HonoraryAwardsOptionInfo;

public interface HonoraryAwardsOptionContract {
    interface HonoraryAwardsOptionPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        String getAwardYear();
        String getAwardType();
        String getAwardCategory();
        String getAwardLevel();
        void onAwardChanged(HonoraryAwardsOptionInfo info);
        void onAwardSelected(HonoraryAwardsOptionInfo info);
        void onDicSelected(CommonSearchDicJsonInfo value);
    }

    interface HonoraryAwardsOptionCallback {
        void onReload();
        void onDismiss();
        /**
         * Unlike its void siblings, this callback method returns an int count.
         */
        int getCount();
    }
}
