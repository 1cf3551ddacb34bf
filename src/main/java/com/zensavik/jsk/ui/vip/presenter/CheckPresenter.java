/*
 * Connects a CheckContract view to the BusinessContainer base; onCheckChanged takes the checked
 * state and does nothing with it.
 */
package com.zensavik.jsk.ui.vip.presenter;

import contract.CheckContract;
import com.zensavik.common.base.net.common.business.BusinessContainer;

public class CheckPresenter extends BusinessContainer<CheckContract.View> implements CheckContract.Presenter {

    public CheckPresenter(CheckContract.View view) {
        super(view);
    }

    @Override
    public void onCheckChanged(boolean isChecked) {
    }
}
