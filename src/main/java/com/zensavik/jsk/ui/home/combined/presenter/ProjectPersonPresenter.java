/*
 * Posts a project-personnel search for one enterprise and passes the decoded reply to the view's
 * savePerson. The view's query map is extended in place with eid, pageIndex from getPage and
 * pageSize from getPageSize, then sent as the JSON body.
 */
package com.zensavik.jsk.ui.home.combined.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CombinedProjectPersonInfo;

import app.jsk.contract.ProjectPersonContract;

import java.util.Map;

/**
 * 功    能：搜索指定企业的项目人员
 */

public class ProjectPersonPresenter extends BusinessContainer<ProjectPersonContract.PersonPresenter> implements ProjectPersonContract.PersonView {

    public ProjectPersonPresenter(ProjectPersonContract.PersonPresenter view) {
        super(view);
    }

    /**
     * Returns null when view.getQueryParams() is null, and onLoaded posts that null. Otherwise eid is
     * taken from view.getJskEid().
     */
    public Map<String, Object> buildEligibleParams(){
        Map<String, Object> map = view.getQueryParams();
        if(map != null){
            map.put("eid", view.getJskEid());
            map.put("pageIndex", view.getPage());
            map.put("pageSize", view.getPageSize());
        }
        return map;
    }

    @Override
    public void onLoaded(boolean flag) {
        // flag is unused; each call rebuilds the body from the view's current map and page, so the
        // view must hold the wanted page before onLoaded is called.
        CommonApiClient.getInstance().postJson("api/app/jsk/search/eligible/projectPerson", buildEligibleParams(), new ApiObserver<CombinedProjectPersonInfo>(view, false) {
            @Override
            public void onNext(CombinedProjectPersonInfo info) {
                super.onNext(info);
                if(view != null){
                    view.savePerson(info);
                }
            }
        });
    }
}
