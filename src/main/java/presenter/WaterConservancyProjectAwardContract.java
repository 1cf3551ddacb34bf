package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.WaterConservancyDetailsProjectAwardInfo;

public interface WaterConservancyProjectAwardContract {
    /**
     * Supplies the detail id, page index and page size. Award data comes back through
     * showProjectAward.
     */
    interface Presenter extends BaseView {
        String getDetailId();

        int getPageIndex();

        int getPageSize();

        void showProjectAward(WaterConservancyDetailsProjectAwardInfo projectAwardInfo);
    }

    interface View2 {
        void loadAwardList();
    }

}
