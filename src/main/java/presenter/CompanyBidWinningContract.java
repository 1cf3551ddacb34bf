/*
 * Pairs two interfaces for company bid-winning data. Presenter extends BaseView, exposes the query
 * inputs through getters and takes back province and bid-list results. View2 declares two loads,
 * neither taking arguments.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyBidWinningInfo;
import com.zensavik.jsk.bean.CompanyBidWinningProvinceInfo;

public interface CompanyBidWinningContract {
    interface Presenter extends BaseView {
        String getCompanyId();

        String getKeyword();

        /**
         * Amounts and dates are Strings, while the amount-null value, the province id and paging
         * are ints.
         */
        int getAmountNull();

        int getProvinceId();

        String getMinAmount();

        String getMaxAmount();

        String getStartDate();

        String getEndDate();

        int getPageIndex();

        int getPageSize();

        void showProvince(CompanyBidWinningProvinceInfo province);

        void showBidWinning(CompanyBidWinningInfo bidWinningInfo);
    }

    /**
     * Declares the province and bid-list loads.
     */
    interface View2 {
        void loadProvinces();

        void loadBidList();
    }

}
