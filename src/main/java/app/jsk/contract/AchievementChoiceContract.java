/*
 * Declares a no-argument completion callback and a BaseView extension that takes
 * CombinedQueryAchievementChoiceInfo to show and supplies a title string.
 */
package app.jsk.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CombinedQueryAchievementChoiceInfo;

/**
 * 成果选择
 */
public interface AchievementChoiceContract {

    interface DoneCallback{
        void onDone();
    }

    interface AchievementChoicePresenter extends BaseView{
        void showChoice(CombinedQueryAchievementChoiceInfo data);
        String getTitle();
    }

}
