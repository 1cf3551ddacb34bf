/*
 * Presenter extends BaseView and exposes a land search as separate String parameters plus three
 * integer id lists and paging. The String parameters are area, price and date ranges, industry,
 * land use, supply way, three shape levels and a third min/max pair. It takes the search count,
 * the select list and a search dictionary. View2 declares filter clearing and two loads that each
 * take a refresh flag.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.LandMarketSelectListInfo;
import com.zensavik.jsk.bean.LandSupplyInquiryInfo;

import java.util.List;

public interface LandSupplyInquiryContract {
    interface Presenter extends BaseView {
        /**
         * getAllSelectXzqId sits beside getSelectXzqId1 and getSelectXzqId2, and the contract does
         * not define how the three lists relate.
         */
        List<Integer> getAllSelectXzqId();

        String getAreaSizeMaxParam();

        String getAreaSizeMinParam();

        String getEndDateParam();

        String getFirstShapeParam();

        String getIndustryParam();

        String getLandUseParam();

        int getPageIndex();

        int getPageSize();

        String getPriceMaxParam();

        String getPriceMinParam();

        String getSecondShapeParam();

        List<Integer> getSelectXzqId1();

        List<Integer> getSelectXzqId2();

        String getStartDateParam();

        String getSupplyWayParam();

        String getThirdMaxParam();

        String getThirdMinParam();

        String getThirdShapeParam();

        void onSearchCountLoaded(LandSupplyInquiryInfo json);

        void onSelectListLoaded(LandMarketSelectListInfo json);

        void onDicLoaded(CommonSearchDicJsonInfo input);
    }

    interface View2 {
        void clearFilters();

        void loadSelectList(final boolean isRefresh);

        void loadLandList(boolean isRefresh);
    }
}
