/*
 * Pairs a BaseView subtype that receives a selected dictionary entry with a callback whose single
 * method signals the dictionary closing.
 */
package contract2;

import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;

public interface DicSearchContract {
    interface DicSearchPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        void onDicSelected(CommonSearchDicJsonInfo value);
    }

    interface DicSearchCallback {
        void onDicClosed();
    }
}
