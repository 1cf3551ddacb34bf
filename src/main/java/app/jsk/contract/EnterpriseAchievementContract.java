/*
 * Declares a boolean load callback and a BaseView extension that receives
 * CombinedEnterpriseAchievementInfo and supplies page, page size, an id through getEid (where
 * sibling contracts use getJskEid) and a query parameter map.
 */
package app.jsk.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CombinedEnterpriseAchievementInfo;

import java.util.Map;

/**
 * 成果列表
 */
public interface EnterpriseAchievementContract {

    /**
     * 回调标记
     */
    interface AchievementView{
        void onLoaded(boolean bool);
    }

    /**
     * presenter方法
     */
    interface AchievementPresenter extends BaseView{
        void saveAchievement(CombinedEnterpriseAchievementInfo data);
        int getPage();
        int getPageSize();

        String getEid();
        Map<String, Object> getQueryParams();
    }

}
