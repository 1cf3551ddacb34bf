/*
 * Pairs a BaseView subtype that supplies a search-parameter map and receives a selected company
 * with a callback that only toggles a loading flag.
 */
package contract2;

import com.zensavik.jsk.bean.CompanyQuerySelectInfo;

import java.util.HashMap;

public interface CompanyQuerySelectContract {
    interface CompanyQuerySelectPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        HashMap<String, Object> getSearchParams();
        void onCompanySelected(CompanyQuerySelectInfo info);
    }

    interface CompanyQuerySelectCallback {
        void setLoading(boolean loading);
    }
}
