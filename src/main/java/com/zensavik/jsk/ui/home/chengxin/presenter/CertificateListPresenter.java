package com.zensavik.jsk.ui.home.chengxin.presenter;

import com.zensavik.common.base.net.common.business.BusinessContainer;

import v2.CertificateListContract;

/**
 * Binds the credit lookup form to its view; the form itself sends no request.
 */
public class CertificateListPresenter extends BusinessContainer<CertificateListContract.CertificateListView> {

    public CertificateListPresenter(CertificateListContract.CertificateListView view) {
        super(view);
    }
}
