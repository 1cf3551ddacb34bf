/*
 * Builds request bodies for the subscription screens from values read off the attached view, posts
 * each one as JSON through the shared CommonApiClient, and hands the decoded response to a
 * matching show method on the view. Each public method is a separate request and keeps no state of
 * its own. The only shared state is the inherited view: it is read when a body is built and
 * checked again for null inside each onNext, so a result delivered while the view is null is
 * dropped. The methods need no particular call order and can be fired independently.
 */
package com.zensavik.jsk.ui.mine.subscribe.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.UserSession;
import com.zensavik.jsk.bean.SubscribeKeywordSelectListInfo;
import com.zensavik.jsk.bean.SubscribePeriodCountInfo;
import com.zensavik.jsk.bean.SubscribePreceptListInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.SubscribeTypeSelectListInfo;
import com.zensavik.jsk.bean.UserSubscribeListInfo;
import com.zensavik.jsk.bean.permission.PermissionUserSubscriptionListInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import subscribe.contract.PreceptListContract;

public class SubscribePresenter extends BusinessContainer<PreceptListContract.Presenter> implements PreceptListContract.Listener {

    public SubscribePresenter(PreceptListContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * Fetches one page of subscription results. Page size and index go at the top level, and every
     * filter sits inside a nested condition map. Each filter key is added only when its list is
     * non-null and non-empty, or its string is non-empty, so the server sees an absent key rather
     * than an empty value. For example, page size 20, page 1 and type ids [3, 5] with no other
     * filters send {pageSize:20, pageIndex:1, condition:{userId:…, preceptIdList:[3, 5]}}.
     */
    @Override
    public void onLoaded() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageNum());

        HashMap<String, Object> condition = new HashMap<>();
        // userId is put unconditionally, so the condition map is never empty even when no filter
        // is chosen.
        condition.put("userId", UserSession.getUserId());
        List<Integer> keywordTypes = view.getTypeIds();
        if (keywordTypes != null && keywordTypes.size() > 0) {
            condition.put("preceptIdList", keywordTypes);
        }
        // Each filter is identified by the key it is sent under, not by the getter name. For
        // example, getSelectedIds feeds provinceId, getDeletedIds feeds areaId and getSearchText
        // feeds endTime, so match on the key when changing a filter.
        List<Integer> provinceIds = view.getSelectedIds();
        if (provinceIds != null && provinceIds.size() > 0) {
            condition.put("provinceId", provinceIds);
        }
        List<Integer> cityIds = view.getCheckedIds();
        if (cityIds != null && cityIds.size() > 0) {
            condition.put("cityId", cityIds);
        }
        List<Integer> districtIds = view.getDeletedIds();
        if (districtIds != null && districtIds.size() > 0) {
            condition.put("areaId", districtIds);
        }
        // TextUtils.isEmpty treats null and "" alike but does not trim, so whitespace-only text is
        // still sent.
        String keyword = view.getPeriodText();
        if (!TextUtils.isEmpty(keyword)) {
            condition.put("keyword", keyword);
        }
        List<String> pausedKeywords = view.getKeywords();
        if (pausedKeywords != null && pausedKeywords.size() > 0) {
            condition.put("businessOpportunityType", pausedKeywords);
        }
        String startTime = view.getPreceptText();
        if (!TextUtils.isEmpty(startTime)) {
            condition.put("startTime", startTime);
        }
        String endTime = view.getSearchText();
        if (!TextUtils.isEmpty(endTime)) {
            condition.put("endTime", endTime);
        }
        params.put("condition", condition);

        // No paging state is kept here; pageIndex is read from the view on every call, and the
        // whole response goes to showSubscribeList.
        CommonApiClient.getInstance().postJson("api/app/subscribe/result/page", params,
                new ApiObserver<UserSubscribeListInfo>(view, false) {
                    @Override
                    public void onNext(UserSubscribeListInfo userSubscribeListInfo) {
                        super.onNext(userSubscribeListInfo);
                        // The view is read again through the outer instance at delivery time
                        // rather than captured when the request was built, so a null view at that
                        // moment skips display.
                        if (SubscribePresenter.this.view != null) {
                            SubscribePresenter.this.view.showSubscribeList(userSubscribeListInfo);
                        }
                    }
                });

    }

    /**
     * Takes nothing from the view; posts a null body to the precept-list endpoint and forwards the
     * whole response to showPreceptList.
     */
    @Override
    public void onLoadMore() {
        CommonApiClient.getInstance().postJson("api/app/subscribe/preceptList", null,
                new ApiObserver<SubscribePreceptListInfo>(view, false) {
                    @Override
                    public void onNext(SubscribePreceptListInfo subscribePreceptListInfo) {
                        super.onNext(subscribePreceptListInfo);
                        if (SubscribePresenter.this.view != null) {
                            SubscribePresenter.this.view.showPreceptList(subscribePreceptListInfo);
                        }
                    }
                });
    }

    /**
     * Requests keyword options, filtered by preceptName only when the view's subtitle is
     * non-empty; otherwise an empty map is posted, not null.
     */
    @Override
    public void onEmptyList() {
        Map<String, Object> params = new HashMap<>();
        String subtitle = view.getSubtitle();
        if (!TextUtils.isEmpty(subtitle)) {
            params.put("preceptName", subtitle);
        }
        CommonApiClient.getInstance().postJson("api/app/subscribe/keyword/selectList", params,
                new ApiObserver<SubscribeKeywordSelectListInfo>(view, false) {
                    @Override
                    public void onNext(SubscribeKeywordSelectListInfo subscribeKeywordSelectListInfo) {
                        super.onNext(subscribeKeywordSelectListInfo);
                        if (SubscribePresenter.this.view != null) {
                            SubscribePresenter.this.view.showKeywordSelect(subscribeKeywordSelectListInfo);
                        }
                    }
                });
    }

    /**
     * isShow is never sent to the server; the callback captures it and hands it back unchanged to
     * showPeriodCount. Unlike onLoaded, startTime and endTime are put even when they are null or
     * empty.
     */
    @Override
    public void showKeywordResult(int isShow, String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        CommonApiClient.getInstance().postJson("api/app/subscribe/periodCount", params,
                new ApiObserver<SubscribePeriodCountInfo>(view, false) {
                    @Override
                    public void onNext(SubscribePeriodCountInfo subscribePeriodCountInfo) {
                        super.onNext(subscribePeriodCountInfo);
                        if (SubscribePresenter.this.view != null) {
                            SubscribePresenter.this.view.showPeriodCount(isShow, subscribePeriodCountInfo);
                        }
                    }
                });
    }

    /**
     * 权限判断
     */
    @Override
    public void selectItem(int scroll) {
        // Uses postJsonWithPage with the page tag my-subscription-list and no body; scroll is not
        // sent and only travels through to showPermissionList.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null, "my-subscription-list",
                new ApiObserver<PermissionUserSubscriptionListInfo>(view, false) {
                    @Override
                    public void onNext(PermissionUserSubscriptionListInfo permissionUserSubscriptionListInfo) {
                        super.onNext(permissionUserSubscriptionListInfo);
                        if (SubscribePresenter.this.view != null) {
                            SubscribePresenter.this.view.showPermissionList(permissionUserSubscriptionListInfo, scroll);
                        }
                    }
                });
    }

    @Override
    public void onReset() {
        // Posts a null body to selfCount and passes the response to showSelfCount; nothing is read
        // from the view.
        CommonApiClient.getInstance().postJson("api/app/subscribe/selfCount", null,
                new ApiObserver<SubscribeSelfCountInfo>(view, false) {
                    @Override
                    public void onNext(SubscribeSelfCountInfo subscribeSelfCountInfo) {
                        super.onNext(subscribeSelfCountInfo);
                        if (SubscribePresenter.this.view != null) {
                            SubscribePresenter.this.view.showSelfCount(subscribeSelfCountInfo);
                        }
                    }
                });
    }

    /**
     * 显示订阅类型
     */
    @Override
    public void onShow() {
        // Builds the same conditional preceptName body as onEmptyList, but sends it to the
        // type-list endpoint.
        Map<String, Object> params = new HashMap<>();
        String subtitle = view.getSubtitle();
        if (!TextUtils.isEmpty(subtitle)) {
            params.put("preceptName", subtitle);
        }
        CommonApiClient.getInstance().postJson("api/app/subscribe/type/selectList", params,
                new ApiObserver<SubscribeTypeSelectListInfo>(view, false) {
                    @Override
                    public void onNext(SubscribeTypeSelectListInfo subscribeTypeSelectListInfo) {
                        super.onNext(subscribeTypeSelectListInfo);
                        if (SubscribePresenter.this.view != null) {
                            SubscribePresenter.this.view.showTypeSelect(subscribeTypeSelectListInfo);
                        }
                    }
                });
    }

    @Override
    public void onHide() {
        // Posts readUpdate with no body and returns the bare BaseResponseModel to onRequestResult,
        // leaving the success check to the view.
        CommonApiClient.getInstance().postJson("api/app/subscribe/readUpdate", null,
                new ApiObserver<BaseResponseModel>(view, false) {
                    @Override
                    public void onNext(BaseResponseModel baseResponseModel) {
                        super.onNext(baseResponseModel);
                        if (SubscribePresenter.this.view != null) {
                            SubscribePresenter.this.view.onRequestResult(baseResponseModel);
                        }
                    }
                });
    }
}
