package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.LandMarketSelectListInfo;
import com.zensavik.jsk.bean.LandSupplyInquiryInfo;

import java.util.List;

public interface LandSupplyInquiryContract {
    /**
     * Land use, supply mode and years are lists of ids for multi-select filters. The region is
     * given by five separate code getters.
     */
    interface Presenter extends BaseView {
        String getDetailId();

        List<Integer> getLandUseIds();

        List<Integer> getSupplyModeIds();

        List<Integer> getYears();

        String getLandName();

        String getProjectName();

        String getCompanyName();

        String getLocation();

        String getKeyword();

        String getProvinceCode();

        String getCityCode();

        String getAreaCode();

        String getDistrictCode();

        String getTownCode();

        String getStartDate();

        String getEndDate();

        String getVersion();

        int getPageIndex();

        int getSourceType();

        /**
         * Inquiry, dictionary and market select results each have their own callback.
         */
        void showInquiry(LandSupplyInquiryInfo inquiryInfo);

        void showDicJson(CommonSearchDicJsonInfo dicJsonInfo);

        void showMarketSelect(LandMarketSelectListInfo marketSelectListInfo);
    }

    /**
     * The inquiry and market select loads take a refresh flag. The dictionary load takes none.
     */
    interface View2 {
        void loadInquiry(boolean isRefresh);

        void loadDicJson();

        void loadMarketSelect(boolean isRefresh);

    }

}
