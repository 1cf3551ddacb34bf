/*
 * Contract for a company achievements screen: the view supplies token, session id, company name
 * and a request tag, and receives the achievements, the collect status and one response callback
 * each for a general request, a collect and a collect cancel; the listener carries retry, share,
 * collect, cancel-collect and submit-success events.
 */
package app.highway.mvp;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.HighwayCompanyAchievementsDetailsInfo;

public interface CompanyContract {
    interface CompanyView extends BaseView {
        String getToken();

        String getSessionId();

        String getCompanyName();

        String getRequestTag();

        void onAchievementsLoaded(HighwayCompanyAchievementsDetailsInfo companyInfo);

        void onBaseResponse(BaseResponseModel baseResponseModel);

        void onCollectResponse(BaseResponseModel baseResponseModel);

        void onCollectCancelResponse(BaseResponseModel baseResponseModel);

        void onCollectStatus(AppUserCollectStatusInfo userCollectStatusInfo);
    }

    interface CompanyListener {
        void onRetry();

        void onShare();

        void onCollect();

        void onCancelCollect();

        void onSubmitSuccess();
    }
}
