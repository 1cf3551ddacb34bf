/*
 * Wraps a SwipeRecyclerView inside a SmartRefreshLayout, both inflated from one layout in
 * initNormalView, and switches the inherited state display as the adapter changes. setAdapter
 * registers an AdapterDataObserver. That observer moves the layout from FIRST to EMPTY or NORMAL
 * by comparing the item count with headerAndFooterCount. A single headerView field holds the extra
 * row last added through setHeaderView, setEmptyHeaderView or addLoadingView. The footer helpers
 * show or hide that row and set load-more the opposite way. Most methods null-check the inflated
 * views, because those are only assigned once initNormalView has run.
 */
package com.zensavik.common.widgets.recycler;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.OffsetLinearLayoutManager;
import com.zensavik.common.widgets.recycler.stateview.ErrorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RecyclerViewLayout extends BaseStateLayout2 {

    /**
     * Set by initNormalView and null before that, which is why most methods check it first.
     */
    private SwipeRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private View normalView;
    /**
     * Last value the scroll listener passed to setEnableRefresh; it starts true, so a first true
     * result makes no call.
     */
    private boolean refreshEnabled = true;
    /**
     * Row last added as a recycler footer by setHeaderView, setEmptyHeaderView or addLoadingView;
     * getFooterView and the visibility helpers all act on this one view.
     */
    private View headerView;
    /**
     * Only set by addLoadingView, so setLoadingStateWithFlag leaves text visibility alone until a
     * loading footer exists.
     */
    private TextView footerText;

    /**
     * Only filled when setEmptyHeaderView inflates its default layout; setEmptyHeaderVisible does
     * nothing while this is null.
     */
    private LinearLayout emptyContainer;
    private TextView emptyTitle;
    private RecyclerView.Adapter<RecyclerViewHolder> adapter;
    /**
     * Number of adapter rows that are not data; an item count equal to it counts as empty. It
     * starts at 0, so an adapter with no items is empty.
     */
    private int headerAndFooterCount = 0;
    /**
     * False until the observer's first onChanged, so the first notification after setAdapter or
     * notifyDataReset yields FIRST rather than EMPTY.
     */
    private boolean dataLoaded = false;


    /**
     * Every adapter event, including ranged and payload events, is routed to onChanged, so the
     * state follows the whole item count rather than the changed range.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // adapter is null only before setAdapter; either way this branch flips dataLoaded, so
            // the next event is judged by count.
            if(adapter == null || !dataLoaded){
                setStateType(StateType.FIRST);
                dataLoaded = true;
            }else {
                int count = adapter.getItemCount();
                int headerAndFooterCount = RecyclerViewLayout.this.headerAndFooterCount;
                // Example: with headerAndFooterCount 1 for one footer row, a count of 1 gives
                // EMPTY and a count of 6 gives NORMAL.
                if(count == headerAndFooterCount){
                    setStateType(StateType.EMPTY);
                    // mEmptyText and mEmptyType are inherited; a non-empty text is applied
                    // together with the type, otherwise only the type is set.
                    if (!TextUtils.isEmpty(mEmptyText)) {
                        setEmptyTypeAndText(mEmptyType, mEmptyText);
                    } else {
                        setEmptyType(mEmptyType);
                    }
                }else {
                    setStateType(StateType.NORMAL);
                }
            }
        }
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }
        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }
        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }
    };

    public RecyclerViewLayout(Context context) {
        super(context);
    }

    public RecyclerViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Skips the call when the value is unchanged, since the scroll listener calls this on every
     * scroll frame.
     */
    private void setRefreshEnabled(boolean enable){
        if(refreshEnabled == enable){
            return;
        }
        this.refreshEnabled = enable;
        setEnableRefresh(enable);
    }


    public void scrollToPosition(int position){
        RecyclerView recyclerView = getRecyclerView();
        if(recyclerView != null){
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Applies the drawable to the error view's root and sets clickability on its
     * error_clickable_view child, which the error layout is expected to contain.
     */
    public void setErrorViewBackgroundClickable(@DrawableRes int id, boolean clickable){
        ErrorView errorView = getErrorView();
        if(errorView != null){
            View errorRealView = errorView.getErrorView();
            if(errorRealView != null){
                errorRealView.setBackground(ResourceUtils.getDrawable(id));
                errorRealView.findViewById(ResourceIds.Id.error_clickable_view).setClickable(clickable);
            }
        }

    }

    /**
     * With a footer view, fewer than lenMax items show it and pass false to the same call
     * setEnableLoadMore uses. Without one, the stored headerView is toggled instead, by the same
     * limit: a full page of lenMax items keeps load-more on.
     */
    public void updateFooterState(int size, int lenMax, View footerView) {

        if(footerView != null){
            if(size < lenMax) {
                //如果item少于最小条数，则设置加载更多停掉
                if(refreshLayout != null){
                    refreshLayout.setEnableLoadMore(false);
                }
                footerView.setVisibility(VISIBLE);

            }else{
                footerView.setVisibility(GONE);
                if(refreshLayout != null){
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        }else {
            // Example: size 7 with lenMax 20 turns load-more off and shows headerView; size 20
            // hides it and turns load-more on. If headerView is null, only load-more changes.
            if(size < lenMax) {
                if(refreshLayout != null){
                    //如果item少于最小条数，则设置加载更多停掉
                    refreshLayout.setEnableLoadMore(false);
                }
                if(headerView != null){
                    headerView.setVisibility(VISIBLE);
                }
            }else{
                if(headerView != null){
                    headerView.setVisibility(GONE);
                }
                if(refreshLayout != null){
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        }
    }

    /**
     * Like updateFooterState with lenMax fixed at 10, except that a null footerView changes
     * nothing, including load-more.
     */
    public void updateFooterVisibility(int size, View footerView) {
        if(footerView != null){
            if(size < 10){
                if(refreshLayout != null){
                    refreshLayout.setEnableLoadMore(false);
                }
                footerView.setVisibility(VISIBLE);
            }else{
                footerView.setVisibility(GONE);
                if(refreshLayout != null){
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        }
    }

    /**
     * Clearing dataLoaded before notifying forces FIRST; the next adapter event then recomputes
     * EMPTY or NORMAL from the count.
     */
    public void notifyDataReset(){
        dataLoaded = false;
        dataObserver.onChanged();
    }

    /**
     * Dispatches one synthetic ACTION_DOWN (action 0) at (0, 0), using the current uptime as both
     * down time and event time; no up event follows.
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
        // Inflated with no parent; getNormalView hands this root to the base class. The
        // OffsetLinearLayoutManager set here stays until setLayoutManager replaces it.
        normalView = LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.recycler_view_layout, null);
        refreshLayout = normalView.findViewById(ResourceIds.Id.refresh_layout);
        recyclerView = normalView.findViewById(ResourceIds.Id.recycler_view);
        recyclerView.setLayoutManager(new OffsetLinearLayoutManager(getContext()));
    }

    /**
     * Returns headerView, the row last added by setHeaderView, setEmptyHeaderView or
     * addLoadingView.
     */
    public View getFooterView() {
        return headerView;
    }

    @Override
    protected View getNormalView() {
        return normalView;
    }

    public SwipeRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public SmartRefreshLayout getSrl() {
        return refreshLayout;
    }

    /**
     * A null header inflates the default recycler_footer layout. Each call adds another footer row
     * and overwrites headerView, so earlier rows stay in the list but are no longer controlled
     * here. initNormalView must have run first.
     */
    public void setHeaderView(View header){
        if(header == null){
            header = inflate(getContext(), ResourceIds.LayoutIds.recycler_footer,null);
        }

        headerView = header;

        getRecyclerView().addFooterView(header);
    }

    /**
     * Same as setHeaderView: the view is added as a footer row.
     */
    public void setFooterView(View header) {
        setHeaderView(header);
    }

    /**
     * Delegates to setHeaderView, so the view becomes a footer row, not an ItemDecoration.
     */
    public void setItemDecoration(View header) {
        setHeaderView(header);
    }

    /**
     * Only the default layout fills emptyContainer and emptyTitle. A caller-supplied view leaves
     * them as they were, so setEmptyHeaderVisible then acts on earlier views or on none.
     */
    public void setEmptyHeaderView(View header) {
        if(header == null){
            header = inflate(getContext(), ResourceIds.LayoutIds.recycler_footer_text,null);
            emptyContainer = header.findViewById(ResourceIds.Id.footer_container);
            emptyTitle = header.findViewById(ResourceIds.Id.footer_text);
        }

        headerView = header;

        getRecyclerView().addFooterView(header);
    }

    /**
     * Adds the loading footer and caches its loading_text view, which setLoadingStateWithFlag
     * toggles.
     */
    public void addLoadingView() {
        View footer = inflate(getContext(), ResourceIds.LayoutIds.recycler_footer_loading,null);
        headerView = footer;
        footerText = footer.findViewById(ResourceIds.Id.loading_text);
        getRecyclerView().addFooterView(footer);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration){
        if(recyclerView != null){
            recyclerView.addItemDecoration(decoration);
        }
    }

    public void finishRefresh(){
        if(refreshLayout != null){
            refreshLayout.finishRefresh();
        }
    }

    /**
     * adapter must be non-null, because the observer is registered on it. Unregistering the
     * previous adapter first stops it from still driving this layout. The immediate onChanged
     * gives FIRST on the first call, or EMPTY/NORMAL once dataLoaded is true.
     */
    public void setAdapter(RecyclerView.Adapter<RecyclerViewHolder> adapter){
        if(this.adapter != null){
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(dataObserver);
        dataObserver.onChanged();
    }

    /**
     * Each call with true adds another listener; false adds nothing and removes nothing. Refresh
     * is allowed only while the first completely visible position is 0 or below, which includes -1
     * when no item is fully visible; at position 3 refresh is turned off.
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
                            // Only LinearLayoutManager and its subclasses are handled, and other
                            // managers leave refresh as it is. Any exception is reported instead
                            // of escaping the scroll callback.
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

    public void setErrorViewBackground(@DrawableRes int id){
        setErrorViewBackgroundClickable(id,true);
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
     * Colors the footer_container child inside the current footer row, so that row's layout must
     * contain this id.
     */
    public void setFooterFindViewByIdBackgroundColor(@ColorRes int id){
        View footerView = getFooterView();
        if(footerView != null){
            footerView.findViewById(ResourceIds.Id.footer_container).setBackgroundColor(ResourceUtils.getColor(id));
        }

    }

    public void setFooterViewBackgroundColor(@ColorRes int id){
        View footerView = getFooterView();
        if(footerView != null){
            footerView.setBackgroundColor(ResourceUtils.getColor(id));
        }

    }

    /**
     * Must match the number of non-data rows counted in the adapter's item count, or the
     * observer's EMPTY check compares against the wrong number.
     */
    public void setHeaderAndFooterCount(int count){
        this.headerAndFooterCount = count;
    }

    /**
     * A null layout installs a plain LinearLayoutManager, not the OffsetLinearLayoutManager from
     * initNormalView.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout){
        if(recyclerView != null){
            recyclerView.setLayoutManager(layout == null ? new LinearLayoutManager(getContext()) : layout);
        }
    }

    public void setLoadingViewBackground(@ColorRes int id){
        View loadingView = getLoadingView();
        if(loadingView != null){
            loadingView.setBackgroundColor(ResourceUtils.getColor(id));
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener){
        if(refreshLayout != null){
            refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        }
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener){
        if(refreshLayout != null){
            refreshLayout.setOnRefreshListener(onRefreshListener);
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
     * An animator that is not a SimpleItemAnimator makes the cast throw; the exception is reported
     * and animations are left unchanged.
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

    /**
     * The threshold is fixed at 10: count 12 hides the row and enables load-more, while count 4
     * shows it and disables load-more. refreshLayout must already be set.
     */
    public void setFooterVisibleByCount(int count) {
        if(headerView != null){
            refreshLayout.setEnableLoadMore(count >= 10);
            headerView.setVisibility(count >= 10 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Order matters: setHeaderView must store headerView first, or setFooterVisibleByCount would
     * act on the previous row or on none.
     */
    public void setHeaderAndCount(View headerView,int count){
        this.setHeaderView(headerView);
        this.setFooterVisibleByCount(count);
    }


    /**
     * Showing the row disables load-more and hiding it enables load-more; nothing happens if no
     * row has been added.
     */
    public void setFooterVisible(boolean isVisible) {
        if(headerView != null) {
            if(refreshLayout != null) {
                refreshLayout.setEnableLoadMore(!isVisible);
            }
            headerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Same coupling as setFooterVisible, applied to the default empty footer's container and
     * title.
     */
    public void setEmptyHeaderVisible(boolean isVisible) {
        if(emptyContainer != null) {
            if(refreshLayout != null) {
                refreshLayout.setEnableLoadMore(!isVisible);
            }
            emptyContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            if(emptyTitle != null){
                emptyTitle.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        }
    }
    /**
     * Ends both the refresh and the load-more animation.
     */
    public void finishLoading() {
        if(refreshLayout != null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
    /**
     * Passes isFinding as true, so footerText is VISIBLE while loading.
     */
    public void setLoadingState(boolean isLoading, boolean isRetrack) {
        setLoadingStateWithFlag(isLoading, isRetrack, true);
    }

    /**
     * Load-more is off while loading. With isFinding, loading shows the text; otherwise isRetrack
     * picks INVISIBLE, which keeps its space, over GONE. Without isFinding, isLoading does not
     * affect the text.
     */
    public void setLoadingStateWithFlag(boolean isLoading, boolean isRetrack, boolean isFinding) {
        setEnableLoadMore(!isLoading);
        if (footerText!= null) {
            if(isFinding){
                footerText.setVisibility(isLoading ? VISIBLE : (isRetrack ? INVISIBLE : GONE));
            }else {
                footerText.setVisibility(isRetrack ? INVISIBLE : GONE);
            }
        }
    }
}
