/*
 * Construction-permit details contract. The BaseView-derived side supplies a permit id and a
 * project id and receives the permit details and the company personnel info. The other side gets
 * submit and cancel notifications.
 */
package project;

import com.zensavik.jsk.bean.SKYConstructionPermitCompanyPersonnelInfo;
import com.zensavik.jsk.bean.SKYConstructionPermitDetailsInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface ConstructionPermitDetailsContract {
    interface ConstructionPermitDetailsPresenter extends BaseView {
        String getPermitId();

        void showDetails(SKYConstructionPermitDetailsInfo skyConstructionPermitDetailsInfo);

        String getProjectId();

        void showPersonnel(SKYConstructionPermitCompanyPersonnelInfo skyConstructionPermitCompanyPersonnelInfo);
    }

    interface ConstructionPermitDetailsView {
        void onSubmitted();

        void onCancelled();
    }
}
