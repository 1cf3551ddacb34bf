/*
 * Paged participants contract: the BaseView-derived side supplies page size, keyword and page
 * number and receives SKYParticipantsAndPrincipalsInfo. The other side gets an empty notification.
 */
package project;

import com.zensavik.jsk.bean.SKYParticipantsAndPrincipalsInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface ParticipantsContract {
    interface ParticipantsPresenter extends BaseView {
        void showList(SKYParticipantsAndPrincipalsInfo skyParticipantsAndPrincipalsInfo);

        int getPageSize();

        String getKeyword();

        int getPageNum();
    }

    interface ParticipantsView {
        void onEmpty();
    }
}
