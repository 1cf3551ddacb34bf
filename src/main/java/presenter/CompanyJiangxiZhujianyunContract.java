/*
 * Contract for one bid-performance detail item. Presenter extends BaseView, exposes identifiers
 * and display strings, and takes results for the detail, the collect status, collect, cancel
 * collect and browsing history. View2 declares the five matching actions, none taking arguments.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.CompanyJiangxiZhujianyunDetailsInfo;

public interface CompanyJiangxiZhujianyunContract {
    interface Presenter extends BaseView {
        String getBidAmountText();

        String getBundleId();

        String getCompanyId();

        String getItemId();

        String getProjectName2();

        void onBrowsingHistoryResult(BaseResponseModel baseResponseModel);

        void onCancelCollectResult(BaseResponseModel baseResponseModel);

        /**
         * The three write actions report back only a BaseResponseModel, while the two loads return
         * typed beans.
         */
        void onCollectResult(BaseResponseModel baseResponseModel);

        void onCollectStatusLoaded(AppUserCollectStatusInfo itemInfo);

        void onDetailLoaded(CompanyJiangxiZhujianyunDetailsInfo itemInfo);

        String getTenderCompany2();
    }

    interface View2 {
        void addCollect();

        void removeCollect();

        void loadCollectStatus();

        void addBrowsingHistory();

        void loadBidPerformanceDetails();
    }
}
