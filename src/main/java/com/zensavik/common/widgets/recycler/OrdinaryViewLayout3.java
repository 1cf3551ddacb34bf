/*
 * Frames a caller's content view together with a plain loading pane, an error pane and an empty
 * pane, and keeps at most one of them visible. The loading pane comes from the ordinary loading
 * layout, which has no skeleton list. The constructors create and add the panes. setNormalContent
 * attaches the content and switches to FIRST, the loading state. setStateType skips a repeat of
 * the current state and otherwise has refreshStateViews apply the visibilities and shimmer, and
 * getStateType reports the current state.
 */
package com.zensavik.common.widgets.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.common.widgets.recycler.stateview.ErrorView;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 普通加载中样式
 */
public class OrdinaryViewLayout3 extends FrameLayout {

    /**
     * Initial NORMAL hides every pane during initViews; afterwards only setStateType changes this
     * field.
     */
    private StateType stateType = StateType.NORMAL;

    protected String emptyMessage;

    private View normalView;
    protected EmptyView emptyView;
    /**
     * Null when the loading layout has no shimmer container, which is why every state branch
     * checks it.
     */
    private ShimmerFrameLayout shimmerView;
    protected ErrorView errorView;

    private View loadingView;
    protected EmptyView.EmptyType emptyType = EmptyView.EmptyType.NO_DATA;

    public OrdinaryViewLayout3(Context context) {
        super(context);
        initViews();
    }

    public OrdinaryViewLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        emptyView = new EmptyView(getContext());
        errorView = new ErrorView(getContext());
        // A null parent here means the pane receives the frame's default layout params when added
        // below.
        loadingView = LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.ordinary_loading_layout, null);
        shimmerView = loadingView.findViewById(ResourceIds.Id.shimmer_view_container);
        addView(loadingView);
        addView(errorView);
        // The first refresh runs in NORMAL with no content yet, so the frame starts with nothing
        // visible.
        addView(emptyView);
        refreshStateViews();
    }

    /**
     * Posts a MessageEvent built with code 5 on the default EventBus, for whatever subscriber
     * handles it.
     */
    private static void postRetryEvent(View view) {
        EventBus.getDefault().post(new MessageEvent(5));
    }

    /**
     * 设置空布局按钮事件
     *
     * @param emptyTipText       空布局类型
     * @param emptyButtonClickLl 设置点击事件
     */
    public void setEmptyAction(EmptyView.EmptyType emptyTipText, View.OnClickListener emptyButtonClickLl) {
        // The stored emptyMessage is left unchanged here, unlike in setEmptyType.
        emptyType = emptyTipText;
        emptyView.setEmptyType(emptyTipText);
        //空布局按钮
        emptyView.setEmptyButtomOnClickListener(emptyButtonClickLl);
    }

    /**
     * The inner view must contain an empty_layout child, because its lookup is used unchecked.
     * isClick decides whether that child consumes taps.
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
     * A String message containing "VIP" keeps the caller's button listener, and other Strings get
     * postRetryEvent instead. A non-String or null keeps the caller's listener. The content is set
     * first, so a repeated ERROR still refreshes the text.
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
        // Pass contained as true when the view is already inside this frame; otherwise it is added
        // as the top child.
        this.normalView = normalView;
        if (!contained && normalView != null) {
            addView(normalView);
        }

        // Attaching content leaves the frame in FIRST, so the loading pane shows until NORMAL is
        // set.
        showFirstState();
    }

    public void showFirstState() {
        setStateType(StateType.FIRST);
    }

    /**
     * One visible view per state, with the shimmer running only in FIRST. It can also be called
     * directly to reapply the current state.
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
        // Dropping the message keeps emptyMessage in step with a type that carries no text.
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

    public StateType getStateType() {
        return stateType;
    }

    public void setStateType(StateType stateType) {
        // Returning on an unchanged state avoids reapplying visibilities and restarting the
        // shimmer.
        if (this.stateType == stateType) {
            return;
        }
        this.stateType = stateType;
        refreshStateViews();
    }
}
