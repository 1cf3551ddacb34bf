/*
 * Supplies the real layout and child view ids from ResourceIds for the load-more footer, so that
 * LoadMoreView's status switching has actual views to show and hide.
 */
package com.zensavik.common.adapter.base.loadmore;

import com.zensavik.common.ResourceIds;

public final class DefaultLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return ResourceIds.Id.load_more_loading_view;
    }

    @Override
    protected int getLoadCompleteViewId() {
        return ResourceIds.Id.load_more_complete_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return ResourceIds.Id.load_more_fail_view;
    }


}
