/*
 * Completion-acceptance details contract: one side supplies an id and receives the details info,
 * and the other gets a submit notification.
 */
package project;

import com.zensavik.jsk.bean.SKYCompletionAcceptanceDetailsInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface CompletionAcceptanceDetailsContract {
    interface CompletionAcceptanceDetailsView {
        void onSubmitted();
    }

    interface CompletionAcceptanceDetailsPresenter extends BaseView {
        String getId();

        void showDetails(SKYCompletionAcceptanceDetailsInfo skyCompletionAcceptanceDetailsInfo);
    }
}
