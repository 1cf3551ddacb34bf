package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.HighwayAchievementsPersonnelInfo;

public interface HighwayPersonnelContract {
    /**
     * Supplies the detail id, page index and page size. Personnel data arrives through
     * showPersonnel.
     */
    interface Presenter extends BaseView {
        String getDetailId();

        int getPageIndex();

        int getPageSize();

        void showPersonnel(HighwayAchievementsPersonnelInfo personnelInfo);
    }

    interface View2 {
        void loadStaff();
    }

}
