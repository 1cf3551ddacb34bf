/*
 * Groups two nested interfaces for attribute selection. One extends BaseView, supplies a
 * search-parameter map and receives a selected attribute, personnel entry or dictionary entry. The
 * other stands alone and takes a loading flag and finish and dismiss signals.
 */
package contract2;

import com.zensavik.jsk.bean.CommonAttributeSelectListInfo;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.CommonSearchPersonnelInfo;

import java.util.HashMap;

public interface AttributeSelectContract {
    interface AttributeSelectPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        HashMap<String, Object> getSearchParams();
        void onAttributeSelected(CommonAttributeSelectListInfo info);
        void onPersonnelSelected(CommonSearchPersonnelInfo value);
        void onDicSelected(CommonSearchDicJsonInfo value);
    }

    interface AttributeSelectCallback {
        void setLoading(boolean loading);
        void onFinish();
        void onDismiss();
    }
}
