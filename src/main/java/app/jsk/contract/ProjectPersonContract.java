/*
 * Declares a boolean load callback and a BaseView extension that saves CombinedProjectPersonInfo
 * and supplies page, page size, an eid string and a query parameter map.
 */
package app.jsk.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CombinedProjectPersonInfo;

import java.util.Map;

/**
 * 项目人员列表
 */
public interface ProjectPersonContract {

    interface PersonView{
        void onLoaded(boolean bool);
    }

    interface PersonPresenter extends BaseView{
        void savePerson(CombinedProjectPersonInfo data);

        int getPage();
        int getPageSize();

        String getJskEid();
        Map<String, Object> getQueryParams();
    }

}
