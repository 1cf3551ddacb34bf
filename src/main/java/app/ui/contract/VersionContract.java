/*
 * VersionView, a BaseView, is handed an AppVersionUpdateInfo, and VersionListener has a single
 * callback for when the version check is done.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.AppVersionUpdateInfo;

public interface VersionContract {


    interface VersionView extends BaseView {

        void showVersionUpdate(AppVersionUpdateInfo result);


    }

    interface VersionListener {

        void onVersionChecked();

    }
}
