/*
 * Connects the project query view to BusinessContainer and defines no requests, fields or callback
 * overrides of its own.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import contract.ProjectQueryContract;
import com.zensavik.common.base.net.common.business.BusinessContainer;

public class ProjectQueryPresenter extends BusinessContainer<ProjectQueryContract.ProjectQueryView> implements ProjectQueryContract.ProjectQueryCallback {
    public ProjectQueryPresenter(ProjectQueryContract.ProjectQueryView view) {
        super(view);
    }
}
