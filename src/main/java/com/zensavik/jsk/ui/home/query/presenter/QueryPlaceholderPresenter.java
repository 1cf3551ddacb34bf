/*
 * Binds a placeholder view to the shared presenter base through the constructor alone, adding no
 * requests or callbacks of its own.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.common.base.net.common.business.BusinessContainer;

import app.PlaceholderContract;

public class QueryPlaceholderPresenter extends BusinessContainer<PlaceholderContract.PlaceholderPresenter> implements PlaceholderContract.PlaceholderView {

    public QueryPlaceholderPresenter(PlaceholderContract.PlaceholderPresenter view) {
        super(view);
    }
}
