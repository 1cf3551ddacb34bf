/*
 * Connects a SwitchContract view to the BusinessContainer base; onSwitchChanged takes the switch
 * state and does nothing with it.
 */
package com.zensavik.jsk.ui.vip.presenter;

import contract.SwitchContract;
import com.zensavik.common.base.net.common.business.BusinessContainer;

public class SwitchPresenter extends BusinessContainer<SwitchContract.View> implements SwitchContract.Presenter {

    public SwitchPresenter(SwitchContract.View view) {
        super(view);
    }

    @Override
    public void onSwitchChanged(boolean isOpened) {
    }
}
