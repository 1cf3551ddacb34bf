/*
 * Backs the proposed project subscription list with four separate requests that report to the
 * view. setLoading sends the view's rows plus paging and descending order to establishmentPage for
 * onProjectSelected. showPage checks page permission for the proposed project result list, and
 * onRefresh loads the subscription self count. onFinish loads the subscription prompt card. The
 * class holds no fields, so each call reads fresh values from the view.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.jsk.bean.CommonSearchProposedProjectInfo;
import com.zensavik.jsk.bean.SubscribePopupBoxCardInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import contract2.ProposedProjectSubscribeContract.ProposedProjectSubscribeCallback;
import contract2.ProposedProjectSubscribeContract.ProposedProjectSubscribePresenter;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.Map;

public class ProposedProjectListPresenter extends BusinessContainer<ProposedProjectSubscribePresenter> implements ProposedProjectSubscribeCallback {
    public ProposedProjectListPresenter(ProposedProjectSubscribePresenter view) {
        super(view);
    }

    // 构建查询参数
    public Map<String, Object> buildQueryParams() {
        // No new map is built: paging and order keys are added to the map getRows returned, so
        // they remain in the view's object. A second call overwrites rather than duplicates them,
        // and a null from getRows would throw on the first put.
        Map<String, Object> map = view.getRows();
        map.put("pageSize", view.getPageSize());
        map.put("pageIndex", view.getPageIndex());
        map.put("order", "desc");
        return map;
    }

    @Override
    public void setLoading(boolean loading) {
        Map<String, Object> queryParams = buildQueryParams();
        if (queryParams == null) {
            view.onProjectSelected(null);
        } else {
            CommonApiClient.getInstance().postJson(
                    "api/app/jsk/search/establishmentPage",
                    queryParams,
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

    @Override
    public void showPage(int page) {
        // Sends no body; the list key selects the permission entry, and page is carried through to
        // onPermissionResult.
        CommonApiClient.getInstance().postJsonWithPage(
                "api-module-permission/permission/page",
                null,
                "query-proposed-project-result-list",
                new ApiObserver<PermissionQueryResultInfo>(view, false) {
                    @Override
                    public void onNext(PermissionQueryResultInfo bean) {
                        super.onNext(bean);
                        if (view != null) {
                            view.onPermissionResult(bean, page);
                        }
                    }
                }
        );
    }

    @Override
    public void onRefresh() {
        // Independent of the list query: it sends no parameters and does not touch the rows map,
        // so it can run before or after setLoading.
        CommonApiClient.getInstance().postJson(
                "api/app/subscribe/selfCount",
                null,
                new ApiObserver<SubscribeSelfCountInfo>(view, false) {
                    @Override
                    public void onNext(SubscribeSelfCountInfo bean) {
                        super.onNext(bean);
                        if (view != null) {
                            view.onSelfCountLoaded(bean);
                        }
                    }
                }
        );
    }

    @Override
    public void onFinish() {
        // Like onRefresh, this posts an empty body; the card reaches the view only if the view is
        // still set when the response arrives.
        CommonApiClient.getInstance().postJson(
                "api/app/subscribe/prompt",
                null,
                new ApiObserver<SubscribePopupBoxCardInfo>(view, false) {
                    @Override
                    public void onNext(SubscribePopupBoxCardInfo bean) {
                        super.onNext(bean);
                        if (view != null) {
                            view.onPopupCardSelected(bean);
                        }
                    }
                }
        );
    }
}
