/*
 * Pairs a BaseView subtype with a callback. The BaseView subtype supplies a search-parameter map
 * and receives a selected bidding entry or dictionary entry. The callback takes a loading flag and
 * a dismiss signal.
 */
package contract2;

import com.zensavik.jsk.bean.CommonSearchBiddingInfo;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;

import java.util.HashMap;

public interface BiddingSearchContract {
    interface BiddingSearchPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        void onBiddingSelected(CommonSearchBiddingInfo value);
        void onDicSelected(CommonSearchDicJsonInfo value);
        HashMap<String, Object> getSearchParams();
    }

    interface BiddingSearchViewCallback {
        void setLoading(boolean loading);
        void onDismiss();
    }
}
