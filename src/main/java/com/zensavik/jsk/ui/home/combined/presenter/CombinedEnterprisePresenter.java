/*
 * Loads each section of a combined enterprise profile with its own request: the header,
 * achievements, project persons, credit evaluations, honors and aptitudes. Each section method
 * except onLoadStart first checks a view predicate; when that check fails, it calls the matching
 * save method with null instead of sending a request. The section requests take their body from
 * loadPage, which rebuilds the single pageParams map from the view's query params plus the
 * enterprise id and paging fields. onLoadStart instead posts the separate params map holding only
 * companyId.
 */
package com.zensavik.jsk.ui.home.combined.presenter;

import app.jsk.contract.CompanyProfileContract;
import com.zensavik.jsk.bean.CombinedBehaviorCreditEvaluateInfo;
import com.zensavik.jsk.bean.CombinedCompanyHonorInfo;
import com.zensavik.jsk.bean.CombinedEnterpriseAchievementInfo;
import com.zensavik.jsk.bean.CombinedEnterpriseAptitudeInfo;
import com.zensavik.jsk.bean.CombinedProjectPersonInfo;
import com.zensavik.jsk.bean.CompanyInfoHeaderInfo;
import com.zensavik.common.base.net.client.CapiClient;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

public class CombinedEnterprisePresenter extends BusinessContainer<CompanyProfileContract.ProfilePresenter> implements CompanyProfileContract.ProfileView {

    private final Map<String, Object> params = new HashMap<>();
    private final Map<String, Object> pageParams = new HashMap<>();

    public CombinedEnterprisePresenter(CompanyProfileContract.ProfilePresenter mView) {
        super(mView);
    }

    @Override
    public void onLoadStart() {
        // 构建请求参数
        params.put("companyId", view.getJskEid());
        // 发起网络请求
        CapiClient.getInstance().postJson("app-old/jsk/enterprise/infoHeaderV2", params, new ApiObserver<CompanyInfoHeaderInfo>((CompanyProfileContract.ProfilePresenter) view, false) {

            /**
             * 请求成功
             * @param data 请求结果
             */
            @Override
            public void onNext(CompanyInfoHeaderInfo data) {
                super.onNext(data);
                if (CombinedEnterprisePresenter.this.view != null) {
                    CombinedEnterprisePresenter.this.view.saveHeader(data);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // When isVisible is false, the view receives null for achievements without any request.
        if (!view.isVisible()) {
            view.saveAchievement(null);
        } else {
            // Arguments (-1, -1) mean the default page size of 2 and no award fields.
            CommonApiClient.getInstance().postJson("api/app/jsk/search/eligible/enterpriseAchievement", loadPage(-1, -1), new ApiObserver<CombinedEnterpriseAchievementInfo>((CompanyProfileContract.ProfilePresenter) view, false) {

                /**
                 * 请求成功
                 * @param data 请求结果
                 */
                @Override
                public void onNext(CombinedEnterpriseAchievementInfo data) {
                    super.onNext(data);
                    if (CombinedEnterprisePresenter.this.view != null) {
                        CombinedEnterprisePresenter.this.view.saveAchievement(data);
                    }
                }
            });
        }
    }

    @Override
    public void onEmpty() {
        // Any one of the three predicates is enough to request project persons. Otherwise the view
        // gets null.
        if (view.isSelected() || view.isLoading() || view.isValid()) {
            CommonApiClient.getInstance().postJson("api/app/jsk/search/eligible/projectPerson", loadPage(-1, -1), new ApiObserver<CombinedProjectPersonInfo>((CompanyProfileContract.ProfilePresenter) view, false) {

                /**
                 * 请求成功
                 * @param data 请求结果
                 */
                @Override
                public void onNext(CombinedProjectPersonInfo data) {
                    super.onNext(data);
                    if (CombinedEnterprisePresenter.this.view != null) {
                        CombinedEnterprisePresenter.this.view.saveProjectPerson(data);
                    }
                }
            });
        } else {
            view.saveProjectPerson(null);
        }
    }

    @Override
    public void onError() {
        // The credit request is made only when hasMore is true.
        if (view.hasMore()) {
            CommonApiClient.getInstance().postJson("api/app/jsk/search/behavior/enterpriseCreditEvaluate", loadPage(-1, -1), new ApiObserver<CombinedBehaviorCreditEvaluateInfo>((CompanyProfileContract.ProfilePresenter) view, false) {

                /**
                 * 请求成功
                 * @param data 请求结果
                 */
                @Override
                public void onNext(CombinedBehaviorCreditEvaluateInfo data) {
                    super.onNext(data);
                    if (CombinedEnterprisePresenter.this.view != null) {
                        CombinedEnterprisePresenter.this.view.saveBehaviorCredit(data);
                    }
                }
            });
        } else {
            view.saveBehaviorCredit(null);
        }
    }

    @Override
    public void setLoading(int code, boolean isLoading) {
        if (view.isChecked()) {
            // Type 2 adds awardType equal to code, so the requested award category comes from the
            // caller. isLoading is forwarded unchanged to saveHonor.
            CommonApiClient.getInstance().postJson("api/app/jsk/search/eligible/enterpriseAwardList", loadPage(2, code), new ApiObserver<CombinedCompanyHonorInfo>((CompanyProfileContract.ProfilePresenter) view, false) {

                /**
                 * 请求成功
                 * @param data 请求结果
                 */
                @Override
                public void onNext(CombinedCompanyHonorInfo data) {
                    super.onNext(data);
                    if (CombinedEnterprisePresenter.this.view != null) {
                        CombinedEnterprisePresenter.this.view.saveHonor(data, isLoading);
                    }
                }
            });
        } else {
            // When not checked, saveHonor gets null with true as its flag.
            view.saveHonor(null, true);
        }
    }

    @Override
    public void onLoadEnd() {
        if (view.isEditable()) {
            // Type 1 selects a page size of 1000000 for aptitudes.
            CommonApiClient.getInstance().postJson("api/app/jsk/search/eligible/enterpriseAptitude", loadPage(1, -1), new ApiObserver<CombinedEnterpriseAptitudeInfo>((CompanyProfileContract.ProfilePresenter) view, false) {

                /**
                 * 请求成功
                 * @param data 请求结果
                 */
                @Override
                public void onNext(CombinedEnterpriseAptitudeInfo data) {
                    super.onNext(data);
                    if (CombinedEnterprisePresenter.this.view != null) {
                        CombinedEnterprisePresenter.this.view.saveAptitude(data);
                    }
                }
            });
        } else {
            view.saveAptitude(null);
        }
    }

    @Override
    public Map<String, Object> loadPage(int type, int option) {
        // The map is cleared first so fields from an earlier section cannot leak into this one.
        pageParams.clear();
        final Map<String, Object> params = view.getQueryParams();
        // If the view has no query params, the cleared map is returned empty, without eid or
        // paging.
        if (params != null) {
            pageParams.putAll(params);
            pageParams.put("eid", view.getJskEid());
            pageParams.put("pageIndex", getPageSize());
            pageParams.put("pageSize", getCount(type));
            // For example, loadPage(2, 5) adds the view params, eid, pageIndex 1, pageSize 2,
            // awardType 5 and awardQueryType "and".
            if (type == 2) {
                pageParams.put("awardType", option);
                pageParams.put("awardQueryType", "and");
            }
        }
        return pageParams;
    }

    @Override
    public int getPageSize() {
        // Always 1, so every request here asks for the first page.
        return 1;
    }

    @Override
    public int getCount(int type) {
        // getCount(1) gives 1000000, and any other type, including -1 and 2, gives 2.
        return type == 1 ? 1000000 : 2;
    }
}
