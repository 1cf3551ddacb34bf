/*
 * Pairs a BaseView extension that receives a special detail bean and supplies page index, page
 * size and an int id with an interface that loads the special details.
 */
package app.detail.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.SpecialDetailsBean;

public interface SpecialDetailContract {
    interface SpecialDetailPresenter extends BaseView {
        void showSpecialDetail(SpecialDetailsBean detailsBean);

        int getPageIndex();

        int getPageSize();

        int getId();
    }

    interface SpecialDetailStateView {
        void loadSpecialDetails();
    }
}
