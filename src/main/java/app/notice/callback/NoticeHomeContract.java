/*
 * Pairs a view that renders notice home data, built on BaseView, with a separate callback for a
 * home action.
 */
package app.notice.callback;

import com.zensavik.jsk.bean.NoticeHomeInfo;
import com.zensavik.common.base.net.common.business.BaseView;

/**
 * 通知界面的契约类
 */
public interface NoticeHomeContract {
    interface NoticeHomeView extends BaseView {
        //配置通知主界面布局
        void showNoticeHome(NoticeHomeInfo data);

    }

    interface NoticeHomeCallback {
        void onHomeAction();
    }
}
