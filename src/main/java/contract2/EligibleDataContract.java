/*
 * Defines a BaseView subtype and a callback. The subtype supplies a search keyword, a row map,
 * page index and page size, and receives a selected personnel achievement or certificate. The
 * callback only signals finish or reload.
 */
package contract2;

import com.zensavik.jsk.bean.EligibleDataPersonelAchievementInfo;
import com.zensavik.jsk.bean.EligibleDataPersonnelCertificateInfo;

import java.util.Map;

public interface EligibleDataContract {
    interface EligibleDataView extends com.zensavik.common.base.net.common.business.BaseView{
        String getSearchKeyword();
        Map<String, Object> getRows();
        int getPageIndex();
        int getPageSize();
        void onAchievementSelected(EligibleDataPersonelAchievementInfo info);
        void onCertificateSelected(EligibleDataPersonnelCertificateInfo info);
    }

    interface EligibleDataCallback {
        void onFinish();
        void onReload();
    }
}
