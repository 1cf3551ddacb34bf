/*
 * Stacks four panes in one FrameLayout: the subclass's normal view, then the loading, error and
 * empty views, built once by initViews from both constructors. The private stateType is the one
 * switch; setStateType and showError change it and refreshStateViews turns it into visibilities.
 * Calls about refreshing and load-more go to the RefreshLayout the subclass returns and are
 * skipped when that is null, while scrolling and footer state are left to the abstract methods.
 * Most short public methods are alternative names forwarding unchanged to a single implementation.
 */
package com.zensavik.common.widgets.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.common.widgets.recycler.stateview.ErrorView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the list layouts. The subclass builds the normal content in initNormalView; this class
 * stacks it with the loading, error and empty panes and shows one of them per StateType.
 */
public abstract class BaseStateLayout2 extends FrameLayout {

    /**
     * Starts as NORMAL, so setStateType(NORMAL) does nothing until another state was shown.
     */
    private StateType stateType = StateType.NORMAL;

    /**
     * Last type and text handed to the empty view: the one-argument setEmptyType stores a null
     * text, the two- and three-argument setters store the given one.
     */
    protected EmptyView.EmptyType mEmptyType = EmptyView.EmptyType.NO_DATA;
    protected String mEmptyText;

    /**
     * Created only in initViews and never reassigned, so the getters below return the same
     * instances for the life of the layout.
     */
    private View loadingView;
    private EmptyView emptyView;
    private ErrorView errorView;

    public BaseStateLayout2(Context context) {
        super(context);
        initViews();
    }

    public BaseStateLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // This runs inside the constructor, before a subclass's field initializers and constructor
        // body, so initNormalView and getNormalView can't rely on state the subclass sets up
        // there.
        initNormalView();
        emptyView = new EmptyView(getContext());
        errorView = new ErrorView(getContext());
        // Inflated with a null root, so addView below gives it FrameLayout's default match-parent
        // params instead of the layout root's own.
        loadingView = LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.ordinary_loading_layout, null);
        View normalView = getNormalView();
        // A null normal view leaves only the three state panes; refreshStateViews skips it the
        // same way.
        if (normalView != null) {
            addView(normalView);
        }
        // Adding order is drawing order in a FrameLayout, so loading, error and empty sit above
        // the content, with empty topmost.
        addView(loadingView);
        addView(errorView);
        addView(emptyView);
        // stateType's NORMAL initializer ran before this body, so the first pass shows only the
        // normal view and hides the rest.
        refreshStateViews();
    }

    protected abstract void initNormalView();

    protected abstract View getNormalView();

    /**
     * Allowed to return null; the forwarders below check for it.
     */
    public abstract RefreshLayout getRefreshLayout();

    public abstract void addLoadingView();

    public abstract void finishLoading();

    public abstract void finishRefresh();

    public abstract void scrollToPosition(int position);

    public abstract void setEnableLoadMore(boolean isEnable);

    public abstract void setLoadingState(boolean isLoading, boolean isRetrack);

    public abstract void setLoadingStateWithFlag(boolean isLoading, boolean isRetrack, boolean isFinding);

    /**
     * Each state makes exactly one pane visible.
     */
    private void refreshStateViews() {
        View normalView = getNormalView();
        if (normalView != null) {
            normalView.setVisibility(stateType == StateType.NORMAL ? VISIBLE : GONE);
        }
        // FIRST is the state tied to the loading pane. Example: setStateType(ERROR) leaves
        // errorView VISIBLE and sets the loading, empty and normal views GONE.
        loadingView.setVisibility(stateType == StateType.FIRST ? VISIBLE : GONE);
        errorView.setVisibility(stateType == StateType.ERROR ? VISIBLE : GONE);
        emptyView.setVisibility(stateType == StateType.EMPTY ? VISIBLE : GONE);
    }

    /**
     * Repeating the current state is ignored.
     */
    public void setStateType(StateType stateType) {
        // Because an equal state skips refreshStateViews, a visibility changed directly on a pane
        // from the getters stays until a different state is set.
        if (this.stateType == stateType) {
            return;
        }
        this.stateType = stateType;
        refreshStateViews();
    }

    public ErrorView getErrorView() {
        return errorView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public EmptyView getEmptyView() {
        return emptyView;
    }

    /**
     * The content is set before the state switches. A String containing "VIP" keeps the caller's
     * listener; any other String retries through the EventBus post of MessageEvent(5). A
     * non-String uses the caller's listener.
     */
    public void showError(Object errMsg, View.OnClickListener onClickListener) {
        errorView.setErrorContent(errMsg);
        setStateType(StateType.ERROR);
        // Example: "Network error" has no "VIP", so the button posts MessageEvent(5) and the
        // passed listener is ignored; "VIP only" or an Integer keeps the passed listener. The
        // match is case-sensitive, so "vip" counts as no match.
        if (errMsg instanceof String && !((String) errMsg).contains("VIP")) {
            // Both branches set the button listener, so each call replaces the one from an earlier
            // showError.
            errorView.setErrorButtonOnclickListener(view -> EventBus.getDefault().post(new MessageEvent(5)));
        } else {
            errorView.setErrorButtonOnclickListener(onClickListener);
        }
    }

    /**
     * This, showLoadError, setErrorView and f all forward unchanged to showError.
     */
    public void showErrorView(Object errMsg, View.OnClickListener onClickListener) {
        showError(errMsg, onClickListener);
    }

    public void showLoadError(Object errMsg, View.OnClickListener onClickListener) {
        showError(errMsg, onClickListener);
    }

    public void setErrorView(Object errMsg, View.OnClickListener onClickListener) {
        showError(errMsg, onClickListener);
    }

    public void f(Object errMsg, View.OnClickListener onClickListener) {
        showError(errMsg, onClickListener);
    }

    /**
     * Clears any custom text, so the type's default text is shown.
     */
    public void setEmptyType(EmptyView.EmptyType emptyType) {
        mEmptyType = emptyType;
        mEmptyText = null;
        emptyView.setEmptyType(emptyType);
    }

    /**
     * Both fields are stored before the view is updated; every two- and three-argument empty
     * setter in this class ends here.
     */
    public void setEmptyTypeAndText(EmptyView.EmptyType emptyType, String text) {
        mEmptyType = emptyType;
        mEmptyText = text;
        emptyView.setEmptyTypeAndMessage(emptyType, text);
    }

    /**
     * Unlike the one-argument setEmptyType, this overload keeps the given text instead of clearing
     * it.
     */
    public void setEmptyType(EmptyView.EmptyType emptyType, String text) {
        setEmptyTypeAndText(emptyType, text);
    }

    /**
     * This and setEmptyStyle, setEmptyMessage, setEmptyTypeAndMessage, g, setEmptyViewType and the
     * two-argument setEmptyState forward unchanged to setEmptyTypeAndText.
     */
    public void setEmptyView(EmptyView.EmptyType emptyType, String text) {
        setEmptyTypeAndText(emptyType, text);
    }

    public void setEmptyStyle(EmptyView.EmptyType emptyType, String text) {
        setEmptyTypeAndText(emptyType, text);
    }

    public void setEmptyMessage(EmptyView.EmptyType emptyType, String text) {
        setEmptyTypeAndText(emptyType, text);
    }

    public void setEmptyTypeAndMessage(EmptyView.EmptyType emptyType, String text) {
        setEmptyTypeAndText(emptyType, text);
    }

    public void g(EmptyView.EmptyType emptyType, String text) {
        setEmptyTypeAndText(emptyType, text);
    }

    public void setEmptyViewType(EmptyView.EmptyType emptyType, String text) {
        setEmptyTypeAndText(emptyType, text);
    }

    public void setEmptyState(EmptyView.EmptyType emptyType, String text) {
        setEmptyTypeAndText(emptyType, text);
    }

    /**
     * The listener receives the taps of the empty layout's buttons.
     */
    public void setEmptyView(EmptyView.EmptyType emptyType, String text, View.OnClickListener onClickListener) {
        // Type and text go to the view first, then the listener through setEmptyClickListener.
        setEmptyTypeAndText(emptyType, text);
        setEmptyClickListener(onClickListener);
    }

    /**
     * The three-argument setEmptyState, initEmptyView, configureEmptyView and h all forward to the
     * three-argument setEmptyView.
     */
    public void setEmptyState(EmptyView.EmptyType emptyType, String text, View.OnClickListener onClickListener) {
        setEmptyView(emptyType, text, onClickListener);
    }

    public void initEmptyView(EmptyView.EmptyType emptyType, String text, View.OnClickListener onClickListener) {
        setEmptyView(emptyType, text, onClickListener);
    }

    public void configureEmptyView(EmptyView.EmptyType emptyType, String text, View.OnClickListener onClickListener) {
        setEmptyView(emptyType, text, onClickListener);
    }

    public void h(EmptyView.EmptyType emptyType, String text, View.OnClickListener onClickListener) {
        setEmptyView(emptyType, text, onClickListener);
    }

    public void setEmptyClickListener(View.OnClickListener onClickListener) {
        // The listener is not kept in this class, only passed to the empty view.
        emptyView.setEmptyButtomOnClickListener(onClickListener);
    }

    public void setNoMoreData(boolean noMoreData) {
        RefreshLayout refreshLayout = getRefreshLayout();
        // Each RefreshLayout forwarder fetches the layout on every call and does nothing when the
        // subclass returns null, so a call made before the layout exists is dropped, not queued.
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(noMoreData);
        }
    }

    public void autoRefresh() {
        RefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    public void finishLoadMore() {
        RefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    public void finishLoadMore(int delayed) {
        RefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            // delayed passes through unchanged as the library's delay argument.
            refreshLayout.finishLoadMore(delayed);
        }
    }

    /**
     * Goes to the subclass's setEnableLoadMore; unlike setNoMoreData, the base doesn't touch the
     * RefreshLayout itself.
     */
    public void setLoadMoreEnabled(boolean isEnable) {
        setEnableLoadMore(isEnable);
    }

    /**
     * scrollToItem, A and r all forward to the subclass's scrollToPosition.
     */
    public void scrollToItem(int position) {
        scrollToPosition(position);
    }

    public void A(int position) {
        scrollToPosition(position);
    }

    public void r(int position) {
        scrollToPosition(position);
    }

    // Names under which callers stop the refresh and load-more indicators.
    public void finishLoad() { finishLoading(); }
    /**
     * Each of these, q and z included, calls the no-argument finishLoading; the three-argument
     * finishLoading near the end is a different method.
     */
    public void finishRefreshAndLoad() { finishLoading(); }
    public void finishRefreshAndLoadMore() { finishLoading(); }
    public void finishRefreshing() { finishLoading(); }
    public void stopRefreshing() { finishLoading(); }
    public void stopLoading() { finishLoading(); }
    public void q() { finishLoading(); }
    public void z() { finishLoading(); }

    // Names under which callers add the loading footer after setAdapter.
    public void initStateView() { addLoadingView(); }
    public void initStateViews() { addLoadingView(); }
    public void initialize() { addLoadingView(); }
    public void initRecycler() { addLoadingView(); }
    public void initRecyclerView() { addLoadingView(); }
    public void initLayout() { addLoadingView(); }
    public void setup() { addLoadingView(); }
    public void applySettings() { addLoadingView(); }
    public void applyConfig() { addLoadingView(); }
    public void applyDefaultConfig() { addLoadingView(); }
    public void applyEmptyViewStyle() { addLoadingView(); }
    public void finishInitialize() { addLoadingView(); }
    /**
     * notifyDataChanged and showLoadingView, like the rest of this group, only call the subclass's
     * addLoadingView; switching to the loading pane is done through setStateType(FIRST).
     */
    public void notifyDataChanged() { addLoadingView(); }
    public void showLoadingView() { addLoadingView(); }
    public void l() { addLoadingView(); }
    public void init() { addLoadingView(); }

    // Names under which callers set the load-more state (see setLoadingState).
    public void setLoadMoreState(boolean isLoading, boolean isRetrack) { setLoadingState(isLoading, isRetrack); }
    public void resetLoadState(boolean isLoading, boolean isRetrack) { setLoadingState(isLoading, isRetrack); }
    public void resetLoadMore(boolean isLoading, boolean isRetrack) { setLoadingState(isLoading, isRetrack); }
    public void resetNoMoreData(boolean isLoading, boolean isRetrack) { setLoadingState(isLoading, isRetrack); }
    public void resetFooter(boolean isLoading, boolean isRetrack) { setLoadingState(isLoading, isRetrack); }
    public void setLoading(boolean isLoading, boolean isRetrack) { setLoadingState(isLoading, isRetrack); }
    public void setFooterState(boolean isLoading, boolean isRetrack) { setLoadingState(isLoading, isRetrack); }
    /**
     * This two-boolean setNoMoreData goes to setLoadingState, whereas the one-boolean
     * setNoMoreData sets the RefreshLayout's flag directly.
     */
    public void setNoMoreData(boolean isLoading, boolean isRetrack) { setLoadingState(isLoading, isRetrack); }
    /**
     * Likewise this finishLoadMore overload reaches setLoadingState, not the RefreshLayout's
     * finishLoadMore.
     */
    public void finishLoadMore(boolean isLoading, boolean isRetrack) { setLoadingState(isLoading, isRetrack); }
    public void finishLoadMoreState(boolean isLoading, boolean isRetrack) { setLoadingState(isLoading, isRetrack); }
    public void x(boolean isLoading, boolean isRetrack) { setLoadingState(isLoading, isRetrack); }
    public void o(boolean isLoading, boolean isRetrack) { setLoadingState(isLoading, isRetrack); }
    public void setLoadMoreFooter(boolean isLoading, boolean isRetrack) { setLoadingState(isLoading, isRetrack); }
    public void updateLoadMoreState(boolean isLoading, boolean isRetrack) { setLoadingState(isLoading, isRetrack); }

    // Names under which callers end a page load (see setLoadingStateWithFlag).
    public void finishLoad(boolean isLoading, boolean isRetrack, boolean isFinding) { setLoadingStateWithFlag(isLoading, isRetrack, isFinding); }
    /**
     * The three-boolean finishLoadMore and setNoMoreData also bypass the RefreshLayout and reach
     * setLoadingStateWithFlag.
     */
    public void finishLoadMore(boolean isLoading, boolean isRetrack, boolean isFinding) { setLoadingStateWithFlag(isLoading, isRetrack, isFinding); }
    public void finishLoadMoreState(boolean isLoading, boolean isRetrack, boolean isFinding) { setLoadingStateWithFlag(isLoading, isRetrack, isFinding); }
    public void finishLoadMoreWithState(boolean isLoading, boolean isRetrack, boolean isFinding) { setLoadingStateWithFlag(isLoading, isRetrack, isFinding); }
    public void finishLoadState(boolean isLoading, boolean isRetrack, boolean isFinding) { setLoadingStateWithFlag(isLoading, isRetrack, isFinding); }
    public void finishLoadPage(boolean isLoading, boolean isRetrack, boolean isFinding) { setLoadingStateWithFlag(isLoading, isRetrack, isFinding); }
    public void updateLoadState(boolean isLoading, boolean isRetrack, boolean isFinding) { setLoadingStateWithFlag(isLoading, isRetrack, isFinding); }
    public void updateLoadMoreState(boolean isLoading, boolean isRetrack, boolean isFinding) { setLoadingStateWithFlag(isLoading, isRetrack, isFinding); }
    public void setNoMoreData(boolean isLoading, boolean isRetrack, boolean isFinding) { setLoadingStateWithFlag(isLoading, isRetrack, isFinding); }
    public void setLoadMoreFinished(boolean isLoading, boolean isRetrack, boolean isFinding) { setLoadingStateWithFlag(isLoading, isRetrack, isFinding); }
    public void completeLoad(boolean isLoading, boolean isRetrack, boolean isFinding) { setLoadingStateWithFlag(isLoading, isRetrack, isFinding); }
    public void p(boolean isLoading, boolean isRetrack, boolean isFinding) { setLoadingStateWithFlag(isLoading, isRetrack, isFinding); }
    public void y(boolean isLoading, boolean isRetrack, boolean isFinding) { setLoadingStateWithFlag(isLoading, isRetrack, isFinding); }
    public void updateLoadMore(boolean isLoading, boolean isRetrack, boolean isFinding) { setLoadingStateWithFlag(isLoading, isRetrack, isFinding); }
    /**
     * This three-argument finishLoading forwards to setLoadingStateWithFlag and is separate from
     * the abstract no-argument finishLoading.
     */
    public void finishLoading(boolean isLoading, boolean isRetrack, boolean isFinding) { setLoadingStateWithFlag(isLoading, isRetrack, isFinding); }
}
