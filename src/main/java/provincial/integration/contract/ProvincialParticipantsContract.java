/*
 * Pairs a paged view keyed by project id, which gives page index and page size and receives a
 * ProvincialParticipantsAndPrincipalsInfo, with a Callback2 offering only onRefresh.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialParticipantsAndPrincipalsInfo;

public interface ProvincialParticipantsContract {

    public interface View2 extends BaseView {
        int getPageIndex();
        int getPageSize();
        String getProjectId();
        void showParticipants(ProvincialParticipantsAndPrincipalsInfo participants);
    }

    public interface Callback2 {
        void onRefresh();
    }
}
