package presenter;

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
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.net.common.business.BaseView;

public interface CompanyInfoContract {
    /**
     * Header, module, collect, monitoring, risk, supplier and customer results each have their own
     * callback, so each load can finish independently of the others.
     */
    interface Presenter extends BaseView {
        String getCompanyId();

        String getCompanyName();

        int getTabCount();

        int getPageIndex();

        int getPageSize();

        /**
         * Monitoring flag read through a getter, separate from the status delivered to
         * showMonitoringStatus.
         */
        boolean isMonitored();

        void showHeader(CompanyInfoHeaderInfoV2 headerInfo);

        void showModuleConfig(CompanyModuleConfigInfo moduleConfigInfo);

        /**
         * This and the two collect handlers take the raw response model rather than a typed bean.
         */
        void handleResponse(BaseResponseModel responseModel);

        void showCollectStatus(AppUserCollectStatusInfo collectStatusInfo);

        void handleCancelCollectResponse(BaseResponseModel responseModel);

        void handleUpdateCollectResponse(BaseResponseModel responseModel);

        void showResponse(BaseResponseModel responseModel);

        void showTelephone(CompanyTelephoneInfo telephoneInfo);

        void showMonitoringStatus(CompanyMonitoringStatusInfo monitoringStatusInfo);

        /**
         * The tender type arrives together with the permission data instead of through a getter.
         */
        void showPermission(PermissionEnterpriseDetailsInfo permissionEnterpriseInfo, int tenderType);

        void showMonitorPopup(MonitorPopupStatusInfo popupStatusInfo);

        void addMonitoring(AddCompanyMonitoringInfo responseInfo);

        void showOverview(EnterpriseDataOverviewInfo overviewInfo);

        void showRisk(CompanyRiskInfoInfo riskInfoInfo);

        void showRiskScore(CompanyRiskScoreInfo riskScoreInfo);

        void showSupplier(CompanySupplierInfo supplierInfo);

        void showCustomer(CompanyCustomerInfo customerInfo);
    }

    /**
     * Most load actions pair with a show callback on the presenter side, for example loadRiskScore
     * with showRiskScore.
     */
    interface View2 {
        void collect();

        void cancelCollect();

        void loadCollectStatus();

        void loadDataOverview();

        void loadRiskInfo();

        void loadRiskScore();

        void updateCollect();

        void loadSupplier();

        void loadCustomer();

        void cancelMonitoring();

        void setLevel(int level);

        void loadModuleConfig();

        void loadTelephone();

        void loadMonitoringStatus();

        void startMonitoring();

        void loadHeaderInfo();

        void loadMonitorPopupStatus();

    }

}
