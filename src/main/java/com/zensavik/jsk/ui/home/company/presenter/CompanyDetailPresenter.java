/*
 * Backs the company detail screen. Each method builds a request from the view's company id (and
 * for some, its name), posts it to one endpoint, and passes the parsed reply to a matching view
 * callback. Nine lookups go through CachedCapiClient. The header, popup status and permission
 * lookups, and every call that adds or removes collect, browsing or monitoring entries, go through
 * CommonApiClient. The class keeps no state of its own and needs no call order. Each reply is
 * delivered in onNext after the view is re-checked for null, because it arrives after the call has
 * returned.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.common.base.net.client.CachedCapiClient;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.jsk.bean.AddCompanyMonitoringInfo;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.CompanyCustomerInfo;
import com.zensavik.jsk.bean.CompanyInfoHeaderInfoV2;
import com.zensavik.jsk.bean.CompanyModuleConfigInfo;
import com.zensavik.jsk.bean.CompanyMonitoringStatusInfo;
import com.zensavik.jsk.bean.CompanyRiskInfoInfo;
import com.zensavik.jsk.bean.CompanyRiskScoreInfo;
import com.zensavik.jsk.bean.CompanySupplierInfo;
import com.zensavik.jsk.bean.CompanyTelephoneInfo;
import com.zensavik.jsk.bean.EnterpriseDataOverviewInfo;
import com.zensavik.jsk.bean.MonitorPopupStatusInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseDetailsInfo;
import presenter.CompanyInfoContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 企业详情中心
 */
public class CompanyDetailPresenter extends BusinessContainer<CompanyInfoContract.Presenter> implements CompanyInfoContract.View2 {

    public CompanyDetailPresenter(CompanyInfoContract.Presenter v) {
        super(v);
    }

    @Override
    public void loadTelephone() {
        // Requests page 1 with a page size of 2, so only the first two contacts are asked for.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", view.getCompanyId());
        params.put("pageIndex", 1);
        params.put("pageSize", 2);
        CachedCapiClient.getInstance().postJson("api-module-data/enterprise/allContact", params, new ApiObserver<CompanyTelephoneInfo>(view, false) {
            @Override
            public void onNext(CompanyTelephoneInfo companyTelephoneInfo) {
                super.onNext(companyTelephoneInfo);
                if (view != null) {
                    view.showTelephone(companyTelephoneInfo);
                }
            }
        });
    }

    @Override
    public void loadCustomer() {
        // Requests the first six clients ordered by the "count" column, with isIndex set.
        // loadSupplier sends the identical parameters to the supplier endpoint, so the two lists
        // stay alike only while both are edited together.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", view.getCompanyId());
        params.put("orderColumn", "count");
        params.put("isIndex", true);
        params.put("pageIndex", 1);
        params.put("pageSize", 6);
        CachedCapiClient.getInstance().postJson("api/app/jsk/enterpriseBusiness/clientPage", params, new ApiObserver<CompanyCustomerInfo>(view, false) {
            @Override
            public void onNext(CompanyCustomerInfo companyCustomerInfo) {
                super.onNext(companyCustomerInfo);
                if (view != null) {
                    view.onCustomers(companyCustomerInfo);
                }
            }
        });
    }

    @Override
    public void loadSupplier() {
        // Same parameters as loadCustomer; only the endpoint and the result type differ.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", view.getCompanyId());
        params.put("orderColumn", "count");
        params.put("isIndex", true);
        params.put("pageIndex", 1);
        params.put("pageSize", 6);
        CachedCapiClient.getInstance().postJson("api/app/jsk/enterpriseBusiness/supplierPage", params, new ApiObserver<CompanySupplierInfo>(view, false) {
            @Override
            public void onNext(CompanySupplierInfo companySupplierInfo) {
                super.onNext(companySupplierInfo);
                if (view != null) {
                    view.onSuppliers(companySupplierInfo);
                }
            }
        });
    }

    @Override
    public void loadHeaderInfo() {
        // The header needs only the company id. Unlike most lookups here, it goes through
        // CommonApiClient rather than CachedCapiClient.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", view.getCompanyId());

        CommonApiClient.getInstance().postJson("api/app/jsk/enterprise/infoHeader", params, new ApiObserver<CompanyInfoHeaderInfoV2>(view, false) {
            @Override
            public void onNext(CompanyInfoHeaderInfoV2 companyInfoHeaderInfo) {
                super.onNext(companyInfoHeaderInfo);
                if (view != null) {
                    view.showHeader(companyInfoHeaderInfo);
                }
            }
        });
    }

    @Override
    public void loadCollectStatus() {
        // Starts from the shared common parameters and adds collectType 1 with the company id as
        // dataId. cancelCollect and addCollect use the same collectType and dataId pair.
        Map<String, Object> params = CommonParams.getCommonParams();
        params.put("collectType", 1);
        params.put("dataId", view.getCompanyId());
        CachedCapiClient.getInstance().postJson("app/user/collectStatus", params, new ApiObserver<AppUserCollectStatusInfo>(view, false) {
            @Override
            public void onNext(AppUserCollectStatusInfo appUserCollectStatusInfo) {
                super.onNext(appUserCollectStatusInfo);
                if (view != null) {
                    view.onCollectStatus(appUserCollectStatusInfo);
                }
            }
        });
    }

    @Override
    public void cancelCollect() {
        // Removes by the same collectType and dataId pair; the reply is passed unchanged to
        // handleCancelCollectResponse.
        Map<String, Object> params = CommonParams.getCommonParams();
        params.put("collectType", 1);
        params.put("dataId", view.getCompanyId());
        CommonApiClient.getInstance().postJson("app/user/collectDel", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if (view != null) {
                    view.handleCancelCollectResponse(baseResponseModel);
                }
            }
        });
    }

    @Override
    public void addCollect() {
        Map<String, Object> params = CommonParams.getCommonParams();
        params.put("collectType", 1);
        params.put("dataId", view.getCompanyId());
        params.put("dataName", view.getCompanyName());
        // dataAll is not sent as a nested object. This two-key map is turned by Gson into a JSON
        // string, e.g. id "42" and name "X" give a string holding "companyId":"42" and
        // "companyName":"X". HashMap fixes no key order.
        HashMap<String, Object> dataAll = new HashMap<>();
        dataAll.put("companyId", view.getCompanyId());
        dataAll.put("companyName", view.getCompanyName());
        params.put("dataAll", GsonUtil.getGson().toJson(dataAll));

        CommonApiClient.getInstance().postJson("app/user/addCollect", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if (view != null) {
                    view.onAddCollect(baseResponseModel);
                }
            }
        });
    }

    @Override
    public void addBrowsingHistory() {
        // Browsing history uses type 1 and the same dataId and dataName keys as addCollect, but
        // sends no dataAll.
        Map<String, Object> params = CommonParams.getCommonParams();
        params.put("browsingHistoryType", 1);
        params.put("dataId", view.getCompanyId());
        params.put("dataName", view.getCompanyName());

        CommonApiClient.getInstance().postJson("app/user/browsingHistoryAdd", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if (view != null) {
                    view.onAddBrowsingHistory(baseResponseModel);
                }
            }
        });
    }

    @Override
    public void addMonitoring() {
        Map<String, Object> params = CommonParams.getCommonParams();
        // Here cid is a one-element list of ids. loadMonitoringStatus, cancelMonitoring and
        // loadMonitorPopupStatus instead send cid as the bare id string, so the two shapes are
        // tied to their endpoints and must not be swapped.
        List<String> companyIds = new ArrayList<>();
        companyIds.add(view.getCompanyId());
        params.put("cid", companyIds);
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/appAddMonitorCompany", params, new ApiObserver<AddCompanyMonitoringInfo>(view, false) {
            @Override
            public void onNext(AddCompanyMonitoringInfo addCompanyMonitoringInfo) {
                super.onNext(addCompanyMonitoringInfo);
                if (view != null) {
                    view.onAddMonitoring(addCompanyMonitoringInfo);
                }
            }
        });
    }

    @Override
    public void loadRiskScore() {
        // The risk score comes from the companyBranch endpoint with only the company id, and is
        // parsed as CompanyRiskScoreInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", view.getCompanyId());
        CachedCapiClient.getInstance().postJson("api/app/jsk/enterpriseStaff/companyBranch", params, new ApiObserver<CompanyRiskScoreInfo>(view, false) {
            @Override
            public void onNext(CompanyRiskScoreInfo companyRiskScoreInfo) {
                super.onNext(companyRiskScoreInfo);
                if (view != null) {
                    view.showRiskScore(companyRiskScoreInfo);
                }
            }
        });
    }

    @Override
    public void loadMonitoringStatus() {
        Map<String, Object> params = CommonParams.getCommonParams();
        // cid is the single id string here, not a list as in addMonitoring.
        params.put("cid", view.getCompanyId());
        CachedCapiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/whetherMonitorCompany", params, new ApiObserver<CompanyMonitoringStatusInfo>(view, false) {
            @Override
            public void onNext(CompanyMonitoringStatusInfo companyMonitoringStatusInfo) {
                super.onNext(companyMonitoringStatusInfo);
                if (view != null) {
                    view.onMonitoringStatus(companyMonitoringStatusInfo);
                }
            }
        });
    }

    @Override
    public void loadModuleConfig() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", view.getCompanyId());
        // version is fixed at 4 for this request, while loadDataOverview sends 3; in this code
        // each number is tied to its own endpoint.
        params.put("version", 4);
        CachedCapiClient.getInstance().postJson("app/enterprise/configuredCount", params, new ApiObserver<CompanyModuleConfigInfo>(view, false) {
            @Override
            public void onNext(CompanyModuleConfigInfo companyModuleConfigInfo) {
                super.onNext(companyModuleConfigInfo);
                if (view != null) {
                    view.onModuleConfig(companyModuleConfigInfo);
                }
            }
        });
    }

    @Override
    public void loadPermission(int pos) {
        // Sends no parameter map, only the page key "enterprise-details". pos is not part of the
        // request; it is handed back with the reply to showPermission, so the result can be
        // matched to the position that asked.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null,
                "enterprise-details", new ApiObserver<PermissionEnterpriseDetailsInfo>(view, false) {
                    @Override
                    public void onNext(PermissionEnterpriseDetailsInfo permissionEnterpriseDetailsInfo) {
                        super.onNext(permissionEnterpriseDetailsInfo);
                        if (view != null) {
                            view.showPermission(permissionEnterpriseDetailsInfo, pos);
                        }
                    }
                });
    }

    @Override
    public void cancelMonitoring() {
        // Cancels by the bare id in cid and passes the plain response to onCancelMonitoring.
        Map<String, Object> params = CommonParams.getCommonParams();
        params.put("cid", view.getCompanyId());
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/cancelMonitorCompany", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if (view != null) {
                    view.onCancelMonitoring(baseResponseModel);
                }
            }
        });
    }

    @Override
    public void loadMonitorPopupStatus() {
        // Uses the same bare-id cid as cancelMonitoring, and also goes through CommonApiClient
        // instead of the cached client.
        Map<String, Object> params = CommonParams.getCommonParams();
        params.put("cid", view.getCompanyId());
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/companyDetailBounced", params, new ApiObserver<MonitorPopupStatusInfo>(view, false) {
            @Override
            public void onNext(MonitorPopupStatusInfo monitorPopupStatusInfo) {
                super.onNext(monitorPopupStatusInfo);
                if (view != null) {
                    view.onMonitorPopupStatus(monitorPopupStatusInfo);
                }
            }
        });
    }

    @Override
    public void loadRiskInfo() {
        // Risk info needs only the company id.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", view.getCompanyId());
        CachedCapiClient.getInstance().postJson("api/app/jsk/enterprise/indexRiskInfo", params, new ApiObserver<CompanyRiskInfoInfo>(view, false) {
            @Override
            public void onNext(CompanyRiskInfoInfo companyRiskInfoInfo) {
                super.onNext(companyRiskInfoInfo);
                if (view != null) {
                    view.onRiskInfo(companyRiskInfoInfo);
                }
            }
        });
    }

    @Override
    public void loadDataOverview() {
        // version 3 here differs from the 4 that loadModuleConfig sends.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", view.getCompanyId());
        params.put("version", 3);
        CachedCapiClient.getInstance().postJson("app/enterprise/dataOverview", params, new ApiObserver<EnterpriseDataOverviewInfo>(view, false) {
            @Override
            public void onNext(EnterpriseDataOverviewInfo enterpriseDataOverviewInfo) {
                super.onNext(enterpriseDataOverviewInfo);
                if (view != null) {
                    view.onDataOverview(enterpriseDataOverviewInfo);
                }
            }
        });
    }
}
