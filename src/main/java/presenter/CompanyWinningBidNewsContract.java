package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyWinningBidExpressNewsInfo;

public interface CompanyWinningBidNewsContract {
    /**
     * Supplies the company id, keywords, page index and page size. News arrives through showNews.
     */
    interface Presenter extends BaseView {
        String getCompanyId();

        String getKeywords();

        int getPageIndex();

        int getPageSize();

        void showNews(CompanyWinningBidExpressNewsInfo bidExpressNewsInfo);
    }

    interface View2 {
        void loadNews();
    }

}
