package com.zensavik.common.widgets.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ordinary loading layout as layouts use it: the content is the first child declared in the
 * layout XML, and the loading, error and empty panes of OrdinaryViewLayout3 take its place.
 */
public class OrdinaryViewLayout extends OrdinaryViewLayout3 {

    public OrdinaryViewLayout(Context context) {
        super(context);
    }

    public OrdinaryViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The constructor already added the loading, error and empty panes, so the XML children
     * start at index 3. The content is kept as the normal view and the loading pane shows first.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 3) {
            setNormalContent(getChildAt(3), true);
        }
    }

    /**
     * With isShow the loading pane replaces the content; without it the content comes back.
     */
    public void showLoading(Object tips, boolean isShow) {
        setStateType(isShow ? StateType.FIRST : StateType.NORMAL);
    }

    public void showLoadingView(Object tips, boolean isShow) {
        showLoading(tips, isShow);
    }

    public void showLoadingState(Object tips, boolean isShow) {
        showLoading(tips, isShow);
    }

    public void showState(Object tips, boolean isShow) {
        showLoading(tips, isShow);
    }

    public void setLoadingState(Object tips, boolean isShow) {
        showLoading(tips, isShow);
    }

    public void load(Object tips, boolean isShow) {
        showLoading(tips, isShow);
    }

    public void j(Object tips, boolean isShow) {
        showLoading(tips, isShow);
    }

    public void showErrorView(Object errMsg, View.OnClickListener onClickListener) {
        showError(errMsg, onClickListener);
    }

    public void showErrorState(Object errMsg, View.OnClickListener onClickListener) {
        showError(errMsg, onClickListener);
    }

    public void showLoadError(Object errMsg, View.OnClickListener onClickListener) {
        showError(errMsg, onClickListener);
    }

    public void f(Object errMsg, View.OnClickListener onClickListener) {
        showError(errMsg, onClickListener);
    }
}
