/*
 * Pairs a BaseView-derived interface that receives InvitationListInfo with a second interface that
 * receives a boolean toggle flag.
 */
package app;

import com.zensavik.jsk.bean.InvitationListInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface InvitationListContract {
    interface InvitationListPresenter extends BaseView {
        void showInvitationList(InvitationListInfo invitationListInfo);
    }

    interface InvitationListView {
        void onToggled(boolean toggled);
    }
}
