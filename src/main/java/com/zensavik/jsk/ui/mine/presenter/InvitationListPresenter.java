/*
 * Fetches the invitation list. onToggled posts the default parameters from CommonParams.create()
 * to the invite-list endpoint and passes the parsed InvitationListInfo to showInvitationList.
 */
package com.zensavik.jsk.ui.mine.presenter;

import app.InvitationListContract;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.InvitationListInfo;

import java.util.Map;

public class InvitationListPresenter extends BusinessContainer<InvitationListContract.InvitationListPresenter> implements InvitationListContract.InvitationListView {
    public InvitationListPresenter(InvitationListContract.InvitationListPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onToggled(boolean state) {
        // No filter or paging keys are added, so the request carries only what
        // CommonParams.create() supplies.
        Map<String, Object> params = CommonParams.create();
        // The state flag goes into ApiObserver unchanged, together with view; super.onNext runs
        // before the result reaches the view.
        CommonApiClient.getInstance().postJson("app/user/inviteList", params, new ApiObserver<InvitationListInfo>(this.view, state) {
            @Override
            public void onNext(InvitationListInfo info) {
                super.onNext(info);
                // Delivery is skipped when view is null by the time the response comes back.
                if (InvitationListPresenter.this.view != null) {
                    ((InvitationListContract.InvitationListPresenter) InvitationListPresenter.this.view).showInvitationList(info);
                }
            }
        });
    }
}
