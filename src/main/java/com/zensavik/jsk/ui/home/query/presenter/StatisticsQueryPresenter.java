/*
 * Connects the statistics query view to BusinessContainer; it declares no requests, fields or
 * overrides, so its behaviour comes only from the base class.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import contract.StatisticsQueryContract;
import com.zensavik.common.base.net.common.business.BusinessContainer;

public class StatisticsQueryPresenter extends BusinessContainer<StatisticsQueryContract.StatisticsQueryView> implements StatisticsQueryContract.StatisticsQueryCallback {
    public StatisticsQueryPresenter(StatisticsQueryContract.StatisticsQueryView view) {
        super(view);
    }
}
