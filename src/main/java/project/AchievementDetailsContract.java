/*
 * Achievement-details contract. The BaseView-derived side supplies the ids, type, keyword and
 * category for requests and receives the details and the collect status. Save, delete and update
 * each report back through a BaseResponseModel callback. The other interface exposes parameterless
 * actions for collecting, loading and status queries, plus a project-name setter.
 */
package project;

import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.SKYAchievementDetailsInfo;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

public interface AchievementDetailsContract {
    interface AchievementDetailsPresenter extends BaseView {
        void showCollectStatus(AppUserCollectStatusInfo appUserCollectStatusInfo);

        String getAchievementId();

        String getCurrentUserId();

        String getType();

        String getKeyword();

        void showDetails(SKYAchievementDetailsInfo skyAchievementDetailsInfo);

        void onSaveResult(BaseResponseModel baseResponseModel);

        void onDeleteResult(BaseResponseModel baseResponseModel);

        void onUpdateResult(BaseResponseModel baseResponseModel);

        String getCompanyId();

        String getCategory();
    }

    /**
     * Unlike most view interfaces in this set, this one issues actions rather than only receiving
     * notifications.
     */
    interface AchievementDetailsView {
        void addCollect();

        void cancelCollect();

        void loadDetails();

        void queryCollectStatus();

        void setProjectName(String projectName);
    }
}
