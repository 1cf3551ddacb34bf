/*
 * Binds a RecordPresenter to the RecordView contract through BusinessContainer and adds no
 * requests or state of its own.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.common.business.BusinessContainer;
import project.RecordContract.RecordPresenter;
import project.RecordContract.RecordView;

public class DrawingReviewPresenter extends BusinessContainer<RecordPresenter> implements RecordView {
    public DrawingReviewPresenter(RecordPresenter view) {
        super(view);
    }
}
