/*
 * Wraps a caller's content view in a frame with three state panes: a shimmering skeleton list for
 * loading, an error pane and an empty pane. At most one of them is visible at a time. The
 * constructors build and add the panes. setNormalContent or setNormalView then attaches the
 * content and moves to FIRST, which shows the skeleton. Every later change goes through
 * setStateType, which ignores a repeat of the current state and otherwise lets refreshStateViews
 * set each view's visibility and start or stop the shimmer. The style and set methods give the
 * error and empty panes their text, button listeners and backgrounds.
 */
package com.zensavik.common.widgets.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.common.widgets.recycler.stateview.ErrorView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 骨架屏加载中样式
 */
public class OrdinaryViewLayout2 extends FrameLayout {

    /**
     * Starts as NORMAL, so the refresh at the end of initViews hides all three panes while no
     * content exists yet.
     */
    private StateType stateType = StateType.NORMAL;

    protected String emptyMessage;

    /**
     * Stays null until setNormalContent runs, which is why every branch of refreshStateViews
     * checks it before touching it.
     */
    private View normalView;
    protected EmptyView emptyView;
    /**
     * Found inside the inflated loading layout and may be null if that layout lacks the container,
     * hence the guard in each branch.
     */
    private ShimmerFrameLayout shimmerView;
    protected ErrorView errorView;

    private View loadingView;
    protected EmptyView.EmptyType emptyType = EmptyView.EmptyType.NO_DATA;

    /**
     * Data list for the skeleton adapter; nothing in this class adds to it, so the rows come from
     * the fixed item count rather than from data.
     */
    private final List<String> skeletonItems = new ArrayList<>();

    public OrdinaryViewLayout2(Context context) {
        super(context);
        initViews();
    }

    public OrdinaryViewLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        emptyView = new EmptyView(getContext());
        errorView = new ErrorView(getContext());
        // Inflated with a null parent, so addView below gives it the frame's default layout
        // params.
        loadingView = LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.skeleton_loading_layout, null);
        shimmerView = loadingView.findViewById(ResourceIds.Id.shimmer_view_container);
        setSkeletonDiagramAdapter((RecyclerView) loadingView.findViewById(ResourceIds.Id.skeleton_recycler));
        // Panes are added before any content, so a content view added later by setNormalContent is
        // stacked above them.
        addView(loadingView);
        addView(errorView);
        addView(emptyView);
        refreshStateViews();
    }

    private static void postRetryEvent(View view) {
        EventBus.getDefault().post(new MessageEvent(5));
    }

    /**
     * 设置骨架屏适配器
     *
     * @param recyclerView 骨架屏列表
     */
    private void setSkeletonDiagramAdapter(RecyclerView recyclerView) {
        if (recyclerView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            // convert binds nothing, so each row shows the item_skeleton layout exactly as
            // inflated.
            HeaderRecyclerAdapter<String> skeletonDiagramAdapter = new HeaderRecyclerAdapter<String>(getContext(), skeletonItems) {
                @Override
                public void convert(RecyclerViewHolder viewHolder, boolean isItem, String data, int position) {
                }

                @Override
                public int getLayoutType(String emoji, int position) {
                    return ResourceIds.LayoutIds.item_skeleton;
                }
            };
            // Asks the adapter for five placeholder rows, since the backing list is empty.
            skeletonDiagramAdapter.setFixedItemCount(5);
            recyclerView.setAdapter(skeletonDiagramAdapter);
        }
    }

    /**
     * 设置空布局按钮事件
     *
     * @param emptyTipText       空布局类型
     * @param emptyButtonClickLl 设置点击事件
     */
    public void setEmptyAction(EmptyView.EmptyType emptyTipText, View.OnClickListener emptyButtonClickLl) {
        // Unlike setEmptyTypeWithMessage and setEmptyType, this leaves emptyMessage as it was.
        emptyType = emptyTipText;
        emptyView.setEmptyType(emptyTipText);
        //空布局按钮
        emptyView.setEmptyButtomOnClickListener(emptyButtonClickLl);
    }

    /**
     * Sets the background on the empty pane's inner view, and sets whether its empty_layout child
     * takes clicks. That child must exist in the pane, since the lookup result is used without a
     * check.
     */
    public void styleEmptyView(@DrawableRes int dId, boolean isClick) {
        EmptyView emptyView = getEmptyView();
        if (emptyView != null) {
            View view = emptyView.getEmptyView();
            if (view != null) {
                view.setBackground(ResourceUtils.getDrawable(dId));
                view.findViewById(ResourceIds.Id.empty_layout).setClickable(isClick);
            }
        }
    }

    /**
     * The content is set before the state change, so a second error while already in ERROR still
     * updates the text even though setStateType returns early. The button listener is chosen by
     * the message. A String containing "VIP" keeps the caller's listener. Any other String, such
     * as "timeout", replaces it with postRetryEvent. A non-String, null included, keeps the
     * caller's listener.
     */
    public void showError(Object errMsg, View.OnClickListener onClickListener) {
        errorView.setErrorContent(errMsg);
        setStateType(StateType.ERROR);
        if (errMsg instanceof String) {
            if (((String) errMsg).contains("VIP")) {
                errorView.setErrorButtonOnclickListener(onClickListener);
            } else {
                errorView.setErrorButtonOnclickListener((View.OnClickListener) view -> postRetryEvent(view));
            }
        } else {
            errorView.setErrorButtonOnclickListener(onClickListener);
        }
    }

    public void styleErrorView(@DrawableRes int dId, boolean isClick) {
        ErrorView errorView = getErrorView();
        if (errorView != null) {
            View view = errorView.getErrorView();
            if (view != null) {
                view.setBackground(ResourceUtils.getDrawable(dId));
                view.findViewById(ResourceIds.Id.error_layout).setClickable(isClick);
            }
        }
    }

    public EmptyView getEmptyView() {
        return emptyView;
    }

    public ErrorView getErrorView() {
        return errorView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public void styleLoadingView(@DrawableRes int dId, boolean isClick) {
        View view = getLoadingView();
        if (view != null) {
            view.setBackground(ResourceUtils.getDrawable(dId));
            view.findViewById(ResourceIds.Id.loading_layout).setClickable(isClick);
        }
    }

    public void setEmptyTypeWithMessage(EmptyView.EmptyType type, String message) {
        emptyType = type;
        emptyMessage = message;
        emptyView.setEmptyTypeAndMessage(type, message);
    }

    /**
     * 保存 Normal 的内容布局
     */
    public void setNormalContent(View normalView, boolean contained) {
        // With contained true the view is assumed to be a child of this frame already and is only
        // recorded, not added a second time.
        this.normalView = normalView;
        if (!contained && normalView != null) {
            addView(normalView);
        }

        // Attaching content always ends in FIRST, so the skeleton covers the content until a
        // caller moves to NORMAL.
        showFirstState();
    }

    public void showFirstState() {
        setStateType(StateType.FIRST);
    }

    public void showLoading() {
        showFirstState();
    }

    /**
     * With isShow the skeleton replaces the content; without it the content comes back.
     */
    public void showLoading(Object tips, boolean isShow) {
        setStateType(isShow ? StateType.FIRST : StateType.NORMAL);
    }

    public void setEmptyContent(EmptyView.EmptyType type, String message) {
        setEmptyTypeWithMessage(type, message);
    }

    // Names under which callers style the panes; a colour resource serves as a drawable too.
    public void setLoadingBackground(@DrawableRes int dId, boolean isClick) { styleLoadingView(dId, isClick); }
    public void setLoadingBackgroundColor(@DrawableRes int dId, boolean isClick) { styleLoadingView(dId, isClick); }
    public void setErrorBackground(@DrawableRes int dId, boolean isClick) { styleErrorView(dId, isClick); }
    public void setErrorBackgroundColor(@DrawableRes int dId, boolean isClick) { styleErrorView(dId, isClick); }
    public void setEmptyBackground(@DrawableRes int dId, boolean isClick) { styleEmptyView(dId, isClick); }
    public void setEmptyBackgroundColor(@DrawableRes int dId, boolean isClick) { styleEmptyView(dId, isClick); }

    /**
     * Each branch hides the other views and shows one. Only FIRST starts the shimmer; every other
     * state stops and hides it. Because this is public, calling it directly reapplies the current
     * state even when stateType has not changed.
     */
    public void refreshStateViews() {
        switch (stateType) {
            case EMPTY:
                if (normalView != null) {
                    normalView.setVisibility(GONE);
                }
                errorView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                emptyView.setVisibility(VISIBLE);
                if (shimmerView != null) {
                    shimmerView.stopShimmer();
                    shimmerView.hideShimmer();
                }
                break;
            case ERROR:
                if (normalView != null) {
                    normalView.setVisibility(GONE);
                }
                emptyView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                errorView.setVisibility(VISIBLE);
                if (shimmerView != null) {
                    shimmerView.stopShimmer();
                    shimmerView.hideShimmer();
                }
                break;
            case FIRST:
                if (normalView != null) {
                    normalView.setVisibility(GONE);
                }
                errorView.setVisibility(GONE);
                emptyView.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                if (shimmerView != null) {
                    shimmerView.startShimmer();
                    // Passing true makes the shimmer show and also animate.
                    shimmerView.showShimmer(true);
                }
                break;
            case NORMAL:
                errorView.setVisibility(GONE);
                emptyView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                if (normalView != null) {
                    normalView.setVisibility(VISIBLE);
                }
                if (shimmerView != null) {
                    shimmerView.stopShimmer();
                    shimmerView.hideShimmer();
                }
                break;
        }
    }

    /**
     * 设置空布局类型
     *
     * @param emptyType 空布局类型
     */
    public void setEmptyType(EmptyView.EmptyType emptyType) {
        this.emptyType = emptyType;
        // Clearing the message keeps emptyMessage consistent with a type set without text.
        emptyMessage = null;
        emptyView.setEmptyType(emptyType);
    }

    public void setEmptyViewBackground(@DrawableRes int dId) {
        styleEmptyView(dId, true);
    }

    public void setErrorViewBackground(@DrawableRes int dId) {
        styleErrorView(dId, true);
    }

    public void setLoadingViewBackground(@DrawableRes int dId) {
        styleLoadingView(dId, true);
    }

    public void setNormalView(View normalRview) {
        setNormalContent(normalRview, false);
    }

    /**
     * The early return means a repeated call for the current state does nothing, so for example a
     * second showLoading does not restart the shimmer.
     */
    public void setStateType(StateType stateType) {
        if (this.stateType == stateType) {
            return;
        }
        this.stateType = stateType;
        refreshStateViews();
    }
}
