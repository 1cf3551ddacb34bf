/*
 * Declares MenuView, which extends BaseView and receives menus, and MenuLoadingView, whose only
 * method is hideLoading.
 */
package app.view.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.HomeMenuInfo;

public interface MenuContract {
    interface MenuView extends BaseView {
        /**
         * 显示菜单
         */
        void showMenu(HomeMenuInfo menu, int page);

        int getVersion();

        int getPageCount();
    }

    interface MenuLoadingView {
        void hideLoading();
    }
}
