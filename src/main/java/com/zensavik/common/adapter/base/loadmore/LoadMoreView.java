/*
 * Drives a load-more footer by holding one status value. In convert it shows one of the loading,
 * complete and fail child views of a holder, or none of them. Subclasses supply the layout and the
 * three child ids. Callers set the status and then bind again so that convert applies it. The
 * endGone flag only feeds isLoadMoreEnabled.
 */
package com.zensavik.common.adapter.base.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.zensavik.common.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    /**
     * These are the status values that convert checks. Any other value set through setStatus
     * matches no case and leaves the views as they were.
     */
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_END = 3;
    public static final int STATUS_FAIL = 4;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 加载中
     *
     * @return IdRes
     */
    @IdRes
    protected abstract int getLoadingViewId();

    /**
     * 加载完成
     *
     * @return IdRes
     */
    @IdRes
    protected abstract int getLoadCompleteViewId();

    /**
     * 加载失败
     *
     * @return IdRes
     */
    @IdRes
    protected abstract int getLoadFailViewId();

    /**
     * Starts at STATUS_DEFAULT (1), so a fresh footer binds with all three child views hidden.
     */
    private int status = 1;
    private boolean endGone = false;

    /**
     * 设置加载中的可见性
     */
    private void setLoadingVisible(BaseViewHolder holder, boolean visible) {
        // A loading id of 0 means the subclass has no loading view, so its visibility is left
        // alone. The complete and fail ids are not checked this way.
        int loadingViewId = getLoadingViewId();
        if (loadingViewId != 0) {
            holder.setVisible(loadingViewId, visible);
        }
    }

    /**
     * 设置加载完成的可见性
     */
    private void setLoadCompleteVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(getLoadCompleteViewId(), visible);
    }

    /**
     * 设置加载失败的可见性
     */
    private void setLoadFailVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(getLoadFailViewId(), visible);
    }


    public void convert(BaseViewHolder holder) {
        switch (status) {
            case STATUS_LOADING:
                setLoadFailVisible(holder, false);
                setLoadCompleteVisible(holder, false);
                setLoadingVisible(holder, true);
                break;
            case STATUS_FAIL:
                setLoadFailVisible(holder, true);
                setLoadCompleteVisible(holder, false);
                setLoadingVisible(holder, false);
                break;
            case STATUS_END:
                setLoadFailVisible(holder, false);
                setLoadCompleteVisible(holder, true);
                setLoadingVisible(holder, false);
                break;
            case STATUS_DEFAULT:
                setLoadFailVisible(holder, false);
                setLoadCompleteVisible(holder, false);
                setLoadingVisible(holder, false);
                break;
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Deprecated
    public boolean isEndGone() {
        return endGone;
    }

    /**
     * Returns true whenever there is no loading view (id 0). Otherwise the result is the flag set
     * through setEndGone.
     */
    public final boolean isLoadMoreEnabled() {
        //默认显示
        if (getLoadingViewId() == 0) {
            return true;
        }
        return endGone;
    }

    /**
     * 设置"没有更多"布局是否隐藏
     * {@code true} 如果没有更多数据时需隐藏 loading
     * {@code false} 如果没有更多数据时需显示 loading
     */
    public final void setEndGone(boolean endGone) {
        this.endGone = endGone;
    }

}
