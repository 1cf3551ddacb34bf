/*
 * Professional-technicians details contract: the BaseView-derived side supplies an id and receives
 * the technicians details info. The other side gets a submit notification.
 */
package project;

import com.zensavik.jsk.bean.SKYProfessionalTechniciansDetailsInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface ProfessionalTechniciansDetailsContract {
    interface ProfessionalTechniciansDetailsPresenter extends BaseView {
        String getId();

        void showDetails(SKYProfessionalTechniciansDetailsInfo skyProfessionalTechniciansDetailsInfo);
    }

    interface ProfessionalTechniciansDetailsView {
        void onSubmitted();
    }
}
