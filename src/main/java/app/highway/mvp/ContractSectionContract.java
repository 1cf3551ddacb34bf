/*
 * Contract for a paged, sorted contract-section list: the view supplies token, page index, page
 * size and sort order for each load and receives the section info, and the listener asks for a
 * refresh.
 */
package app.highway.mvp;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.HighwayProjectContractSectionInfo;

public interface ContractSectionContract {
    interface ContractSectionView extends BaseView {
        String getToken();

        int getPageIndex();

        int getPageSize();

        int getSortOrder();

        void onSectionLoaded(HighwayProjectContractSectionInfo sectionInfo);
    }

    interface ContractSectionListener {
        void onRefresh();
    }
}
