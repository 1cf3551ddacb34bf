/*
 * Ties the expert query view to BusinessContainer without adding any requests, state or callback
 * methods of its own.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import contract.ExpertQueryContract;
import com.zensavik.common.base.net.common.business.BusinessContainer;

public class ExpertQueryPresenter extends BusinessContainer<ExpertQueryContract.ExpertQueryView> implements ExpertQueryContract.ExpertQueryCallback {
    public ExpertQueryPresenter(ExpertQueryContract.ExpertQueryView view) {
        super(view);
    }
}
