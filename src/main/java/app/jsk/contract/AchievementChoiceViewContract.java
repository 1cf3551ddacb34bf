/*
 * Same shape as the achievement choice contract, except that its callback, onChoiceChanged,
 * carries a boolean; the BaseView extension shows CombinedQueryAchievementChoiceInfo and supplies
 * a title.
 */
package app.jsk.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CombinedQueryAchievementChoiceInfo;

/**
 * 成果选择
 */
public interface AchievementChoiceViewContract {

    interface ChoiceView{
        void onChoiceChanged(boolean bool);
    }

    interface ChoicePresenter extends BaseView{
        void showChoice(CombinedQueryAchievementChoiceInfo data);
        String getTitle();
    }

}
