/*
 * Declares two view callbacks, each with a showLoading flag. It also declares a BaseView extension
 * that saves personnel honor and achievement details, reports validity and editability, and
 * supplies page, page size, code, company id, date and a query parameter map.
 */
package app.jsk.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.DetailedPersonnelAchievementInfo;
import com.zensavik.jsk.bean.DetailedPersonnelHonorInfo;

import java.util.Map;

/**
 * 人员详情
 */
public interface PersonnelDetailContract {

    interface DetailView{
        void onRefreshed(boolean showLoading);
        void onLoadedFlag(boolean showLoading);
    }

    interface DetailPresenter extends BaseView{
        void saveHonor(DetailedPersonnelHonorInfo data);
        void saveAchievement(DetailedPersonnelAchievementInfo data);

        boolean isValid();
        boolean isEditable();

        int getPage();
        int getPageSize();

        String getCode();
        String getCompanyId();
        String getDate();
        Map<String, Object> getQueryParams();
    }

}
