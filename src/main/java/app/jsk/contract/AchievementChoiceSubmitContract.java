/*
 * Pairs a callback reporting a boolean result with an int code and a BaseView extension that
 * submits CombinedQueryAchievementChoiceInfo at an index and supplies a keyword.
 */
package app.jsk.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CombinedQueryAchievementChoiceInfo;

/**
 * 成果选择提交
 */
public interface AchievementChoiceSubmitContract {

    interface SubmitCallback{
        void onSubmitted(boolean bool,int code);
    }

    interface SubmitPresenter extends BaseView{
        void submitChoice(CombinedQueryAchievementChoiceInfo data,int index);
        String getKeyword();
    }

}
