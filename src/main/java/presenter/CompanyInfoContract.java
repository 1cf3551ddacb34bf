/*
 * Contract for a company detail page. Presenter extends BaseView and exposes the company's id,
 * name, source and category types, collect status and a boolean flag. It declares seventeen result
 * callbacks. View2 declares seventeen actions whose subjects match those callbacks, for example
 * addCollect with onAddCollect and loadRiskScore with showRiskScore.
 */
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
    interface Presenter extends BaseView {
        String getCompanyId();

        String getCompanyName();

        int getSourceType();

        int getCategoryType();

        int getCollectStatus();

        boolean getIsFy();

        void showHeader(CompanyInfoHeaderInfoV2 headerInfo);

        void onModuleConfig(CompanyModuleConfigInfo moduleConfigInfo);

        /**
         * Four write actions report back only a plain BaseResponseModel: add collect, cancel
         * collect, add browsing history and cancel monitoring. addMonitoring's result instead
         * arrives as an AddCompanyMonitoringInfo through onAddMonitoring.
         */
        void onAddCollect(BaseResponseModel responseModel);

        void onCollectStatus(AppUserCollectStatusInfo collectStatusInfo);

        /**
         * This is the cancelCollect callback, though its name does not use the on- or show- prefix
         * of the others.
         */
        void handleCancelCollectResponse(BaseResponseModel responseModel);

        void onAddBrowsingHistory(BaseResponseModel responseModel);

        void onCancelMonitoring(BaseResponseModel responseModel);

        void showTelephone(CompanyTelephoneInfo telephoneInfo);

        void onMonitoringStatus(CompanyMonitoringStatusInfo monitoringStatusInfo);

        /**
         * Besides the permission info, showPermission takes an int, the same type that
         * loadPermission takes as its level.
         */
        void showPermission(PermissionEnterpriseDetailsInfo permissionEnterpriseInfo, int tenderType);

        void onMonitorPopupStatus(MonitorPopupStatusInfo popupStatusInfo);

        void onAddMonitoring(AddCompanyMonitoringInfo responseInfo);

        void onDataOverview(EnterpriseDataOverviewInfo overviewInfo);

        void onRiskInfo(CompanyRiskInfoInfo riskInfoInfo);

        void showRiskScore(CompanyRiskScoreInfo riskScoreInfo);

        void onSuppliers(CompanySupplierInfo supplierInfo);

        void onCustomers(CompanyCustomerInfo customerInfo);
    }

    interface View2 {
        void addCollect();

        void cancelCollect();

        void loadCollectStatus();

        void loadDataOverview();

        void loadRiskInfo();

        void loadRiskScore();

        void addBrowsingHistory();

        void loadSupplier();

        void loadCustomer();

        void cancelMonitoring();

        /**
         * This is the only View2 action that takes an argument.
         */
        void loadPermission(int level);

        void loadModuleConfig();

        void loadTelephone();

        void loadMonitoringStatus();

        void addMonitoring();

        void loadHeaderInfo();

        void loadMonitorPopupStatus();

    }

}
