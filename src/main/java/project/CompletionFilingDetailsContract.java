/*
 * Completion-filing details contract. The BaseView-derived side supplies a filing number and a
 * project id and receives two separate results, the details and the relevant details. The other
 * side exposes a matching load action for each of the two.
 */
package project;

import com.zensavik.jsk.bean.SKYCompletionFilingDetailsInfo;
import com.zensavik.jsk.bean.SKYCompletionFilingRelevantDetailsInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface CompletionFilingDetailsContract {
    interface CompletionFilingDetailsPresenter extends BaseView {
        void showDetails(SKYCompletionFilingDetailsInfo skyCompletionFilingDetailsInfo);

        void showRelevantDetails(SKYCompletionFilingRelevantDetailsInfo skyCompletionFilingRelevantDetailsInfo);

        String getFilingNo();

        String getProjectId();
    }

    interface CompletionFilingDetailsView {
        void loadRelevantDetails();

        void loadDetails();
    }
}
