package com.zensavik.jsk.ui.notice.presenter;

import app.notice.callback.NoticeHomeContract;

import com.zensavik.common.base.net.common.business.BusinessContainer;

/**
 * Presenter of the notice tab. The tab makes no requests of its own; its page loads its list.
 */
public class NoticeHomePresenter extends BusinessContainer<NoticeHomeContract.NoticeHomeView> {

    public NoticeHomePresenter(NoticeHomeContract.NoticeHomeView view) {
        super(view);
    }
}
