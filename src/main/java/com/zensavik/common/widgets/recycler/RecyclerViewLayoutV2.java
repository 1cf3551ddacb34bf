/*
 * Wraps a RecyclerViewInVP2 inside a SmartRefreshLayout, both inflated from one layout in
 * initNormalView, and exposes setters for refresh, load-more, footer rows and backgrounds. Unlike
 * RecyclerViewLayout, it registers no adapter observer, so adapter contents never switch the state
 * display here. One footerView field holds the row last added by setFooterView, setHeaderView or
 * addLoadingView. setFooterShowNoDataView shows that row while turning load-more off.
 * setControlRefreshPosition ties pull-to-refresh to scroll position, and setControlTouchEvent
 * forwards a flag to the recycler.
 */
package com.zensavik.common.widgets.recycler;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.view.RecyclerViewInVP2;
import com.zensavik.common.widgets.OffsetLinearLayoutManager;
import com.zensavik.common.widgets.recycler.stateview.ErrorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RecyclerViewLayoutV2 extends BaseStateLayout2 {

    /**
     * Set by initNormalView and null before that; it is assignable to SwipeRecyclerView, as
     * setFooterView uses it, and it also offers setControlTouchEvent.
     */
    private RecyclerViewInVP2 recyclerView;
    private SmartRefreshLayout refreshLayout;
    private View normalView;
    /**
     * Starts false, so a first scroll result of false never reaches setEnableRefresh; only changes
     * are forwarded.
     */
    private boolean refreshEnabled;
    /**
     * Row last added by setFooterView, setHeaderView or addLoadingView; earlier rows stay in the
     * list but are no longer reachable here.
     */
    private View footerView;
    /**
     * Only set by addLoadingView; setLoadingStateWithFlag skips its text handling while this is
     * null.
     */
    private TextView footerText;

    public RecyclerViewLayoutV2(Context context) {
        super(context);
    }

    public RecyclerViewLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Filters repeated values, so the scroll listener calls setEnableRefresh only when the allowed
     * state flips.
     */
    private void setRefreshEnabled(boolean enable) {
        if (refreshEnabled == enable) {
            return;
        }
        this.refreshEnabled = enable;
        setEnableRefresh(enable);
    }


    public void scrollToPosition(int position) {
        RecyclerView recyclerView = getRecyclerView();
        if(recyclerView != null){
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Sends one synthetic ACTION_DOWN at (0, 0), with down time and event time both equal to now;
     * no up event follows.
     */
    public void sendTouchEvent() {
        View recyclerView = getRecyclerView();
        if(recyclerView != null){
            // 模拟一次按下事件
            long now = SystemClock.uptimeMillis();
            MotionEvent me = MotionEvent.obtain(now, now, 0, 0.0f, 0.0f, 0);
            recyclerView.dispatchTouchEvent(me);
        }
    }


    @Override
    protected void initNormalView() {
        // Inflated without a parent and returned by getNormalView; the OffsetLinearLayoutManager
        // stays until setLayoutManager is called.
        normalView = LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.recycler_view_layout, null);
        refreshLayout = normalView.findViewById(ResourceIds.Id.refresh_layout);
        recyclerView = normalView.findViewById(ResourceIds.Id.recycler_view);
        recyclerView.setLayoutManager(new OffsetLinearLayoutManager(getContext()));
    }

    public View getFooterView() {
        return footerView;
    }

    @Override
    protected View getNormalView() {
        return normalView;
    }


    public RecyclerViewInVP2 getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public SmartRefreshLayout getSrl() {
        return refreshLayout;
    }

    /**
     * A null footer inflates recycler_footer_v2. If the recycler is missing, the view is still
     * stored but not added.
     */
    public void setFooterView(View footer) {
        if (footer == null) {
            footer = inflate(getContext(), ResourceIds.LayoutIds.recycler_footer_v2, null);
        }
        this.footerView = footer;
        SwipeRecyclerView recyclerView = getRecyclerView();
        if(recyclerView != null){
            recyclerView.addFooterView(footer);
        }
    }

    public void addLoadingView() {
        View footer = inflate(getContext(), ResourceIds.LayoutIds.recycler_footer_loading, null);
        this.footerView = footer;
        footerText = footer.findViewById(ResourceIds.Id.loading_text);
        SwipeRecyclerView recyclerView = getRecyclerView();
        if(recyclerView != null){
            recyclerView.addFooterView(footer);
        }
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        if (getRecyclerView() != null) {
            getRecyclerView().addItemDecoration(decoration);
        }
    }

    /**
     * Delegates to addItemDecoration.
     */
    public void m(RecyclerView.ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    /**
     * Same as setFooterView; the view is added below the items.
     */
    public void setHeaderView(View footer) {
        setFooterView(footer);
    }

    public void finishRefresh() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
        }
    }

    public void setLoadingState(boolean isLoading, boolean isRetrack) {
        setLoadingStateWithFlag(isLoading, isRetrack, true);
    }

    /**
     * Load-more is disabled while loading. With isFinding, the text is VISIBLE during loading;
     * otherwise isRetrack chooses INVISIBLE, keeping its space, over GONE, and isLoading no longer
     * affects the text.
     */
    public void setLoadingStateWithFlag(boolean isLoading, boolean isRetrack, boolean isFinding) {
        setEnableLoadMore(!isLoading);
        if (footerText != null) {
            if (isFinding) {
                footerText.setVisibility(isLoading ? VISIBLE : (isRetrack ? INVISIBLE : GONE));
            } else {
                footerText.setVisibility(isRetrack ? INVISIBLE : GONE);
            }
        }
    }

    /**
     * Ends both the refresh and the load-more animation.
     */
    public void finishLoading() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
            getRefreshLayout().finishLoadMore();
        }
    }

    /**
     * Only sets the adapter; no observer is registered, so any state change must be driven by the
     * caller.
     */
    public void setAdapter(RecyclerView.Adapter<RecyclerViewHolder> adapter){
        if(getRecyclerView() != null){
            getRecyclerView().setAdapter(adapter);
        }
    }

    /**
     * Every call with true adds another scroll listener. Refresh is allowed only while the first
     * completely visible position is 0 or less, which includes -1 when no item is fully visible.
     */
    public void setControlRefreshPosition(boolean isOpen){
        if(isOpen){
            RecyclerView recyclerView = getRecyclerView();
            if(recyclerView != null){
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        try {
                            // Other layout managers are ignored, and exceptions are reported
                            // rather than thrown from the scroll callback.
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                                LinearLayoutManager gridLayoutManager = (LinearLayoutManager) layoutManager;
                                int firstPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                                setRefreshEnabled(firstPosition <= 0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            CrashReporter.reportException(getClass().getName(), e);
                        }
                    }
                });
            }
        }
    }

    /**
     * Passes the flag straight to RecyclerViewInVP2, which decides its effect.
     */
    public void setControlTouchEvent(boolean isControl){
        RecyclerViewInVP2 recyclerView = getRecyclerView();
        if(recyclerView != null){
            recyclerView.setControlTouchEvent(isControl);
        }
    }

    public void setEnableAutoLoadMore(boolean isEnable){
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if(refreshLayout != null){
            refreshLayout.setEnableAutoLoadMore(isEnable);
        }
    }

    public void setEnableLoadMore(boolean isEnable){
        if(getRefreshLayout() != null){
            getRefreshLayout().setEnableLoadMore(isEnable);
        }
    }

    public void setEnableRefresh(boolean isEnable){
        if(getRefreshLayout() != null){
            getRefreshLayout().setEnableRefresh(isEnable);
        }
    }

    /**
     * Loads the id as a drawable for the error view's root, without changing any clickability.
     */
    public void setErrorViewBackground(@ColorRes int id){
        ErrorView errorView = getErrorView();
        if(errorView != null){
            View errorRealView = errorView.getErrorView();
            if(errorRealView != null){
                errorRealView.setBackground(ResourceUtils.getDrawable(id));
            }
        }
    }

    public void setErrorViewBackgroundColor(@ColorRes int id){
        ErrorView errorView = getErrorView();
        if(errorView != null){
            View errorRealView = errorView.getErrorView();
            if(errorRealView != null){
                errorRealView.setBackgroundColor(ResourceUtils.getColor(id));
            }
        }

    }

    /**
     * Colors the footer_container child of the current footer, so that id must exist inside it.
     */
    public void setFooterFindViewByIdBackgroundColor(@ColorRes int id){
        View footerView = getFooterView();
        if(footerView != null){
            footerView.findViewById(ResourceIds.Id.footer_container).setBackgroundColor(ResourceUtils.getColor(id));
        }

    }



    /**
     * Showing the footer turns load-more off and hiding it turns load-more on; with no footer,
     * nothing changes.
     */
    public void setFooterShowNoDataView(boolean isShow) {
        View footerView = getFooterView();
        if(footerView != null){
            SmartRefreshLayout refreshLayout = getRefreshLayout();
            if(refreshLayout != null) {
                refreshLayout.setEnableLoadMore(!isShow);
            }
            footerView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void setFooterViewBackgroundColor(@ColorRes int id){
        View footerView = getFooterView();
        if(footerView != null){
            footerView.setBackgroundColor(ResourceUtils.getColor(id));
        }

    }


    /**
     * A null layout installs a plain LinearLayoutManager in place of the offset one set in
     * initNormalView.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout){
        if(getRecyclerView() != null){
            getRecyclerView().setLayoutManager(layout == null ? new LinearLayoutManager(getContext()) : layout);
        }
    }

    /**
     * Applies the id as a drawable background on the inherited loading view, if there is one.
     */
    public void setLoadingViewBackground(@ColorRes int id){
        View loadingView = getLoadingView();
        if(loadingView != null){
            loadingView.setBackground(ResourceUtils.getDrawable(id));
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener){
        if(getRefreshLayout() != null){
            getRefreshLayout().setOnLoadMoreListener(onLoadMoreListener);
        }
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener){
        if(getRefreshLayout() != null){
            getRefreshLayout().setOnRefreshListener(onRefreshListener);
        }
    }

    public void setRecyclerViewBackground(@ColorRes int id){
        View recyclerView = getRecyclerView();
        if(recyclerView != null){
            recyclerView.setBackground(ResourceUtils.getDrawable(id));
        }
    }

    public void setRecyclerViewBackgroundColor(@ColorRes int id){
        View recyclerView = getRecyclerView();
        if(recyclerView != null){
            recyclerView.setBackgroundColor(ResourceUtils.getColor(id));
        }
    }

    /**
     * The cast throws for an animator that is not a SimpleItemAnimator; the exception is reported
     * and nothing changes.
     */
    public void setSupportsChangeAnimations(boolean isEnable){
        try {
            RecyclerView recyclerView = getRecyclerView();
            if(recyclerView != null){
                RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                if(itemAnimator != null){
                    ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(isEnable);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }



}
