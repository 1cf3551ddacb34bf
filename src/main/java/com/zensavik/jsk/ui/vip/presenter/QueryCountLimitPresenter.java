/*
 * Connects a QueryCountLimitContract view to the BusinessContainer base and defines no requests or
 * callbacks of its own.
 */
package com.zensavik.jsk.ui.vip.presenter;

import contract.QueryCountLimitContract;
import com.zensavik.common.base.net.common.business.BusinessContainer;

public class QueryCountLimitPresenter extends BusinessContainer<QueryCountLimitContract.View> implements QueryCountLimitContract.Presenter {

    public QueryCountLimitPresenter(QueryCountLimitContract.View view) {
        super(view);
    }
}
