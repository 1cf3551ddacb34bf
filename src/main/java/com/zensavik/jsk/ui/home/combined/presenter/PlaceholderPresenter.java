/*
 * Meets the choice-view contract without doing anything: onChoiceChanged has an empty body, so a
 * choice change triggers no request and no view update.
 */
package com.zensavik.jsk.ui.home.combined.presenter;

import com.zensavik.common.base.net.common.business.BusinessContainer;

import app.jsk.contract.AchievementChoiceViewContract;

public class PlaceholderPresenter extends BusinessContainer<AchievementChoiceViewContract.ChoicePresenter> implements AchievementChoiceViewContract.ChoiceView {

    public PlaceholderPresenter(AchievementChoiceViewContract.ChoicePresenter view) {
        super(view);
    }

    @Override
    public void onChoiceChanged(boolean flag) {
    }
}
