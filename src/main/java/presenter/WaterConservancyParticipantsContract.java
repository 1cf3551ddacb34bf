package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.WaterConservancyDetailsParticipantsInfo;

public interface WaterConservancyParticipantsContract {
    /**
     * Supplies the detail id, page index and page size. Participants come back through
     * showParticipants.
     */
    interface Presenter extends BaseView {
        String getDetailId();

        int getPageIndex();

        int getPageSize();

        void showParticipants(WaterConservancyDetailsParticipantsInfo participantsInfo);
    }

    interface View2 {
        void loadStaffList();
    }

}
