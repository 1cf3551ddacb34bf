/*
 * Achievement-basic contract: the BaseView-derived side supplies an achievement id and receives
 * SKYAchievementBasicInfo, and a separate callback signals refresh.
 */
package project;

import com.zensavik.jsk.bean.SKYAchievementBasicInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface AchievementBasicContract {
    interface AchievementBasicCallback {
        void onRefresh();
    }

    interface AchievementBasicPresenter extends BaseView {
        String getAchievementId();

        void showBasicInfo(SKYAchievementBasicInfo skyAchievementBasicInfo);
    }
}
