/*
 * The view supplies a news id and shows the loaded news-flash detail; the presenter's single
 * method starts the load.
 */
package contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ZhongBiaoNewsFlashDetailsInfo;

public interface BidNewsDetailContract {
    interface View2 extends BaseView {
        String getNewsId();

        void showNewsFlashDetail(ZhongBiaoNewsFlashDetailsInfo response);
    }

    interface Presenter {
        void loadBidNewsDetail();
    }
}
