package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyQualificationInfoV2;

import java.util.Map;

public interface CompanyQualificationContract {
    /**
     * Offers a parameter map alongside individual type, source and paging getters. Results
     * arrive through showQualification.
     */
    interface Presenter extends BaseView {
        String getCompanyId();

        String getType();

        String getSource();

        int getPageIndex();

        int getPageSize();

        Map<String, Object> getFilterParams();

        void showQualification(CompanyQualificationInfoV2 qualificationInfo);
    }

    interface View2 {
        void loadQualifications(boolean isLoadMore);
    }

}
