/*
 * Pairs a BaseView subtype with a callback. The subtype supplies a search-parameter map and
 * receives a selected proposed project or dictionary entry. The callback takes a loading flag and
 * a dismiss signal.
 */
package contract2;

import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.CommonSearchProposedProjectInfo;

import java.util.HashMap;

public interface ProposedProjectSearchContract {
    interface ProposedProjectSearchPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        HashMap<String, Object> getSearchParams();
        void onProjectSelected(CommonSearchProposedProjectInfo info);
        void onDicSelected(CommonSearchDicJsonInfo value);
    }

    interface ProposedProjectSearchCallback {
        void setLoading(boolean loading);
        void onDismiss();
    }
}
