/*
 * Pairs a BaseView subtype that receives one selected attribute entry with a standalone callback
 * whose only method signals finishing.
 */
package contract2;

import com.zensavik.jsk.bean.CommonAttributeSelectListInfo;

public interface AttributeSelectListContract {
    interface AttributeSelectListPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        void onAttributeSelected(CommonAttributeSelectListInfo value);
    }

    interface AttributeSelectListCallback {
        void onFinish();
    }
}
