package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyWinningBidExpressNewsInfo;

public interface CompanyWinningBidNewsContract {
    /**
     * Supplies the detail id, version, page index and source type. News arrives through showNews.
     */
    interface Presenter extends BaseView {
        String getDetailId();

        String getVersion();

        int getPageIndex();

        int getSourceType();

        void showNews(CompanyWinningBidExpressNewsInfo bidExpressNewsInfo);
    }

    interface View2 {
        void loadNews();
    }

}
