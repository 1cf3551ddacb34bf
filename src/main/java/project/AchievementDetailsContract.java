package project;

import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.SKYAchievementDetailsInfo;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

public interface AchievementDetailsContract {
    /**
     * Supplies the ids, type and keyword used for the lookup and receives the details. Save,
     * delete and update each report back through their own callback.
     */
    interface AchievementDetailsPresenter extends BaseView {
        void showCollectStatus(AppUserCollectStatusInfo appUserCollectStatusInfo);

        String getAchievementId();

        String getUserId();

        String getType();

        String getKeyword();

        void showDetails(SKYAchievementDetailsInfo skyAchievementDetailsInfo);

        void onSaveResult(BaseResponseModel baseResponseModel);

        void onDeleteResult(BaseResponseModel baseResponseModel);

        void onUpdateResult(BaseResponseModel baseResponseModel);

        String getTitle();

        String getProjectId();
    }

    interface AchievementDetailsView {
        void showLoading();

        void hideLoading();

        void onFinish();

        void showEmpty();

        void showMessage(String message);
    }
}
