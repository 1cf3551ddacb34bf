/*
 * Contract for a paged body-structure list: the view supplies token, page index and page size for
 * each load and receives the list, and the listener opens a detail.
 */
package app.highway.mvp;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.HighwayProjectBodyStructureListInfo;

public interface BodyStructureContract {
    interface BodyStructureView extends BaseView {
        String getToken();

        int getPageIndex();

        int getPageSize();

        void onBodyStructureLoaded(HighwayProjectBodyStructureListInfo listInfo);
    }

    interface BodyStructureListener {
        void onOpenDetail();
    }
}
