/*
 * Pairs a BaseView extension that receives architectural qualification info and exposes page
 * index, page size and total count with an interface that loads an article list, optionally
 * clearing the cache.
 */
package app.detail.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ArchitecturalInfo;

public interface ArchitecturalContract {
    /**
     * 展示建筑资质信息
     */
    interface ArchitecturalPresenter extends BaseView {
        void showArchitecturalInfo(ArchitecturalInfo info);

        int getPageIndex();

        int getPageSize();

        int getTotalCount();
    }

    interface ArchitecturalStateView {
        void loadArticleList(boolean isClearCache);
    }
}
