/*
 * Contract for a paged, sorted section-design list: the view supplies token, page index, page size
 * and sort order and receives the design info, and the listener reports a loaded page.
 */
package app.highway.mvp;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.HighwayProjectSectionDesignInfo;

public interface SectionDesignContract {
    interface SectionDesignView extends BaseView {
        String getToken();

        int getPageIndex();

        int getPageSize();

        int getSortOrder();

        void onSectionDesignLoaded(HighwayProjectSectionDesignInfo sectionDesignInfo);
    }

    interface SectionDesignListener {
        void onPageLoaded();
    }
}
