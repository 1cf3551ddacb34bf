/*
 * Loads a company's paged bid-performance list with optional filters, and checks the permission
 * that goes with it. buildParams reads every filter from the view into one shared map that
 * loadBidPerformance posts. hasFilter answers whether any of those filters is set. loadPermission
 * asks the permission page service for the enterprise-jiangxi-zhu-jianyun key and returns the
 * result along with the caller's from value. Each result reaches the view only if the view is
 * still set when the response arrives.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.DateUtil;
import com.zensavik.jsk.bean.CompanyJiangxiBidPerformanceInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseJiangxiZhuJianyunInfo;
import presenter.CompanyJiangxiBidPerformanceContract;

import java.util.HashMap;
import java.util.Map;

public class CompanyBidPerformancePresenter extends BusinessContainer<CompanyJiangxiBidPerformanceContract.Presenter> implements CompanyJiangxiBidPerformanceContract.View2 {
    /**
     * Shared by successive list requests; buildParams clears it before filling it.
     */
    private final Map<String, Object> requestParams = new HashMap<>();

    public CompanyBidPerformancePresenter(CompanyJiangxiBidPerformanceContract.Presenter view) {
        super(view);
    }

    @Override
    public void loadBidPerformance() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/jiangxi/bidPerformance", buildParams(), new ApiObserver<CompanyJiangxiBidPerformanceInfo>(view, false) {
            @Override
            public void onNext(CompanyJiangxiBidPerformanceInfo data) {
                super.onNext(data);
                if (CompanyBidPerformancePresenter.this.view != null) {
                    CompanyBidPerformancePresenter.this.view.onBidPerformanceResult(data);
                }
            }
        });
    }

    public Map<String, Object> buildParams() {
        // Clearing first drops the optional filters from the previous call, so a filter the user
        // has removed is not sent again.
        requestParams.clear();
        requestParams.put("companyId", view.getCompanyId());
        // The company id is sent twice, under companyId and under cid.
        requestParams.put("cid", view.getCompanyId());
        requestParams.put("pageIndex", view.getPageIndex());
        requestParams.put("pageSize", view.getPageSize());
        if (!TextUtils.isEmpty(view.getSearchKeyword())) {
            requestParams.put("projectName", view.getSearchKeyword());
        }
        if (!TextUtils.isEmpty(view.getProjectKeyword())) {
            // The text from getProjectKeyword is read as a date and sent as bidStartTime in
            // milliseconds. A parse result of zero or less leaves the key out.
            long bidStartTime = DateUtil.parseToMillis(view.getProjectKeyword());
            if (bidStartTime > 0) {
                requestParams.put("bidStartTime", bidStartTime);
            }
        }
        if (!TextUtils.isEmpty(view.getBuildCompanyKeyword())) {
            // The same rule applies to the end date taken from getBuildCompanyKeyword, sent as
            // bidEndTime.
            long bidEndTime = DateUtil.parseToMillis(view.getBuildCompanyKeyword());
            if (bidEndTime > 0) {
                requestParams.put("bidEndTime", bidEndTime);
            }
        }
        // Both amount bounds are sent as the raw strings the view returns, with no parsing.
        if (!TextUtils.isEmpty(view.getMinAmount())) {
            requestParams.put("bidMinAmount", view.getMinAmount());
        }
        if (!TextUtils.isEmpty(view.getMaxAmount())) {
            requestParams.put("bidMaxAmount", view.getMaxAmount());
        }
        // -1 means no choice. Any other value is sent as text, e.g. 1 becomes "1" under actual.
        if (view.getChoiceValue() != -1) {
            requestParams.put("actual", String.valueOf(view.getChoiceValue()));
        }
        return requestParams;
    }

    @Override
    public void loadPermission(int from) {
        // The request has no body parameters; the permission key selects which rights are
        // returned. from is handed back unchanged with the result.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null, "enterprise-jiangxi-zhu-jianyun", new ApiObserver<PermissionEnterpriseJiangxiZhuJianyunInfo>(view, false) {
            @Override
            public void onNext(PermissionEnterpriseJiangxiZhuJianyunInfo data) {
                super.onNext(data);
                if (CompanyBidPerformancePresenter.this.view != null) {
                    CompanyBidPerformancePresenter.this.view.onPermissionResult(data, from);
                }
            }
        });
    }

    /**
     * Uses the same tests buildParams uses to add optional keys, with one difference. A non-empty
     * date text counts as a filter here even when its parse result is not positive and buildParams
     * leaves that key out.
     */
    @Override
    public boolean hasFilter() {
        if (!TextUtils.isEmpty(view.getSearchKeyword())) {
            return true;
        }
        if (!TextUtils.isEmpty(view.getProjectKeyword())) {
            return true;
        }
        if (!TextUtils.isEmpty(view.getBuildCompanyKeyword())) {
            return true;
        }
        if (!TextUtils.isEmpty(view.getMinAmount())) {
            return true;
        }
        if (!TextUtils.isEmpty(view.getMaxAmount())) {
            return true;
        }
        if (view.getChoiceValue() != -1) {
            return true;
        }
        return false;
    }
}
