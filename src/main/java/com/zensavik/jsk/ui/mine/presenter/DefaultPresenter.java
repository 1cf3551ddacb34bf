/*
 * Binds a PlaceholderContract.PlaceholderPresenter to BusinessContainer without adding any
 * requests or behavior of its own.
 */
package com.zensavik.jsk.ui.mine.presenter;

import app.PlaceholderContract;
import com.zensavik.common.base.net.common.business.BusinessContainer;

public class DefaultPresenter extends BusinessContainer<PlaceholderContract.PlaceholderPresenter> implements PlaceholderContract.PlaceholderView {

    public DefaultPresenter(PlaceholderContract.PlaceholderPresenter view) {
        super(view);
    }

}
