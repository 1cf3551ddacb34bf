/*
 * Monomer-info details contract: one side supplies an id and receives SKYMonomerInfoDetailsInfo,
 * and the other gets a submit notification.
 */
package project;

import com.zensavik.jsk.bean.SKYMonomerInfoDetailsInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface MonomerInfoDetailsContract {
    interface MonomerInfoDetailsPresenter extends BaseView {
        String getId();

        void showDetails(SKYMonomerInfoDetailsInfo skyMonomerInfoDetailsInfo);
    }

    interface MonomerInfoDetailsView {
        void onSubmitted();
    }
}
