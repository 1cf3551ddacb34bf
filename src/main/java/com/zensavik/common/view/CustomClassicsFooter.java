/*
 * Load-more footer for SmartRefreshLayout that only shows an animated GIF. The constructors
 * inflate a layout, start a Glide GIF load into its image view and add that layout as this
 * FrameLayout's single child. getView hands the refresh layout this view, the spinner style is
 * fixed to Translate, and the drag, state, color and no-more-data callbacks do nothing, so the GIF
 * is shown unchanged in every state.
 */
package com.zensavik.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zensavik.common.ResourceIds;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CustomClassicsFooter extends FrameLayout implements RefreshFooter {

    /**
     * The inflated footer content, added as the child in initView; getFooterView returns it, while
     * getView returns this container.
     */
    private View footerView;

    public CustomClassicsFooter(Context context) {
        super(context);
        initView(context);
    }

    public CustomClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // 这里可以inflate自定义的footer布局，这里以inflate一个gif为例
        footerView = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.custom_classics_footer, null);
        ImageView gifImageView = footerView.findViewById(ResourceIds.Id.footer_gif);
        // Glide loads the GIF asynchronously, so the image view may be empty until it arrives.
        Glide.with(context).asGif().load(ResourceIds.Images.footer_loading).into(gifImageView);
        //直接在这里添加footer布局
        addView(getFooterView());
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {
        // 设置主题颜色的方法
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int maxDragHeight, int threshold) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // 状态改变的方法
    }

    /**
     * Reports true without storing anything, so the footer looks the same with or without more
     * data.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // 没有更多数据的方法
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onHorizontalDrag(float percent, int offset, int maxDragHeight) {
    }

    /**
     * Returns 500 for both success and failure and runs no finish animation of its own.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // 完成刷新的方法
        return 500;
    }

    public View getFooterView() {
        return footerView;
    }
}
