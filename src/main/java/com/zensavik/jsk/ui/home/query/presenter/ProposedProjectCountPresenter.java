/*
 * Fetches data for the proposed project count view. setLoading(true) posts the view's search
 * parameters with first-page, single-row paging to establishmentPage and delivers the result to
 * onProjectSelected, while setLoading(false) only passes null. onDismiss loads the shared search
 * dictionary JSON through FilesClient for onDicSelected. The two paths share no fields, so their
 * order does not matter here.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.CommonSearchProposedProjectInfo;
import contract2.ProposedProjectSearchContract.ProposedProjectSearchCallback;
import contract2.ProposedProjectSearchContract.ProposedProjectSearchPresenter;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.client.FilesClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;

public class ProposedProjectCountPresenter extends BusinessContainer<ProposedProjectSearchPresenter> implements ProposedProjectSearchCallback {
    public ProposedProjectCountPresenter(ProposedProjectSearchPresenter view) {
        super(view);
    }

    // 构建查询条件
    public HashMap<String, Object> buildBaseParams() {
        // Returns the view's map itself; setLoading then writes paging keys straight into it.
        return view.getSearchParams();
    }

    @Override
    public void onDismiss() {
        FilesClient.getInstance().get(
                "file/json/common/searchDic.json",
                null,
                new ApiObserver<CommonSearchDicJsonInfo>(view, false) {
                    @Override
                    public void onNext(CommonSearchDicJsonInfo bean) {
                        super.onNext(bean);
                        if (view != null) {
                            view.onDicSelected(bean);
                        }
                    }
                }
        );
    }

    @Override
    public void setLoading(boolean loading) {
        // With false, no request is made and the view is told null.
        if (!loading) {
            view.onProjectSelected(null);
        } else {
            HashMap<String, Object> map = buildBaseParams();
            // Page 1 of size 1 limits the response to at most one record; these puts overwrite any
            // pageIndex or pageSize already in the view's map.
            map.put("pageIndex", 1);
            map.put("pageSize", 1);

            CommonApiClient.getInstance().postJson(
                    "api/app/jsk/search/establishmentPage",
                    map,
                    new ApiObserver<CommonSearchProposedProjectInfo>(view, false) {
                        @Override
                        public void onNext(CommonSearchProposedProjectInfo bean) {
                            super.onNext(bean);
                            if (view != null) {
                                view.onProjectSelected(bean);
                            }
                        }
                    }
            );
        }
    }
}
