/*
 * Same layout as the behavior credit contract, but for CombinedCompanyHonorInfo, with an extra
 * getTotal int beside page and page size; the callback reports loading through a single boolean.
 */
package app.jsk.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CombinedCompanyHonorInfo;

import java.util.Map;

/**
 * 荣誉列表
 */
public interface CompanyHonorContract {

    /**
     * 回调
     */
    interface HonorListView{
        void onLoaded(boolean bool);
    }

    /**
     * presenter
     */
    interface HonorListPresenter extends BaseView {
        void saveHonor(CombinedCompanyHonorInfo data);

        int getPage();
        int getPageSize();

        int getTotal();

        String getJskEid();
        Map<String, Object> getQueryParams();
    }

}
