/*
 * Splits the contract in two. ProfileView carries load lifecycle callbacks, paging hooks and
 * per-type counts. ProfilePresenter, a BaseView, receives six kinds of data, each through its own
 * save method and bean type. It also answers nine boolean state queries and supplies an eid and a
 * query parameter map.
 */
package app.jsk.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CombinedBehaviorCreditEvaluateInfo;
import com.zensavik.jsk.bean.CombinedCompanyHonorInfo;
import com.zensavik.jsk.bean.CombinedEnterpriseAchievementInfo;
import com.zensavik.jsk.bean.CombinedEnterpriseAptitudeInfo;
import com.zensavik.jsk.bean.CombinedProjectPersonInfo;
import com.zensavik.jsk.bean.CompanyInfoHeaderInfo;

import java.util.Map;

/**
 * 企业主页
 */
public interface CompanyProfileContract {

    /**
     * 回调
     */
    interface ProfileView{
        void onLoadStart();
        void setLoading(int page, boolean loadIcon);
        void onLoadEnd();
        void onRefresh();
        /**
         * Unlike the void callbacks around it, this returns a String-to-Object map for a given
         * page number and page size.
         */
        Map<String, Object> loadPage(int page, int size);
        int getPageSize();
        void onEmpty();
        void onError();

        /**
         * The int type selects which count is returned; this interface does not fix which values
         * it accepts.
         */
        int getCount(int type);
    }

    /**
     * presenter
     */
    interface ProfilePresenter extends BaseView{
        void saveHeader(CompanyInfoHeaderInfo data);
        void saveBehaviorCredit(CombinedBehaviorCreditEvaluateInfo data);
        void saveAptitude(CombinedEnterpriseAptitudeInfo data);
        void saveAchievement(CombinedEnterpriseAchievementInfo data);
        void saveProjectPerson(CombinedProjectPersonInfo data);
        /**
         * This is the only save method with a second argument, the add flag.
         */
        void saveHonor(CombinedCompanyHonorInfo data,boolean add);

        boolean isEmpty();
        boolean isSelected();
        boolean isRefreshing();
        boolean isEditable();

        boolean isLoading();
        boolean isVisible();
        boolean isChecked();
        boolean isValid();

        boolean hasMore();


        String getJskEid();
        Map<String, Object> getQueryParams();
    }

}
