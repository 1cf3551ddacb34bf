/*
 * Load-more footer for SmartRefreshLayout that shows an arrow image, a progress image and a title,
 * all inflated from its own layout. The two-argument constructor reads styled attributes for
 * sizes, margins, drawables, colors, finish duration, spinner style and seven texts, then shows
 * the pull-up text with the arrow. onStateChanged maps each refresh state to a title and to an
 * arrow rotation or visibility. setNoMoreData locks the footer on the no-more-data text until it
 * is cleared.
 */
package com.zensavik.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.zensavik.common.ResourceIds;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.drawable.ProgressDrawable;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 下拉刷新上拉加载
 */
public class ClassicsFooterV2 extends InternalClassicsV2<ClassicsFooterV2> implements RefreshFooter {
    /**
     * Static fallbacks that the constructor reads when the matching XML attribute is absent; each
     * instance reads them once, so set them before footers are built. A null value falls through
     * to the string resource.
     */
    public static String DefaultLoadingText;
    public static String DefaultRefreshingText;
    /**
     * Only this default starts non-null, so the no-more-data text comes from this literal, not the
     * string resource, unless the field is set to null.
     */
    public static String DefaultNoMoreDataText = "已全部加载完毕";
    public static String DefaultFailedText;
    public static String DefaultFinishText;
    public static String DefaultPullUpText;
    public static String DefaultReleaseText;

    /**
     * Per-instance texts fixed in the constructor; the state methods only switch the title between
     * them.
     */
    protected String pullUpText;
    protected String releaseText;
    protected String loadingText;
    protected String refreshingText;

    protected String finishText;
    protected String failedText;
    protected String noMoreDataText;

    /**
     * While true, state changes, the finish call and onStartAnimator are all ignored, so the no-more-data text
     * stays on screen.
     */
    protected boolean mNoMoreData = false;

    /**
     * Delegates with null attributes, so every attribute read falls back to its default.
     */
    public ClassicsFooterV2(Context context) {//代码中实例化调用
        this(context, null);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only on an actual change, so repeating the current value leaves the title and icons
        // alone; it reports true either way.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            View arrowView = mArrowView;
            View progressView = mProgressView;
            // Entering the state hides both icons; leaving it restores the pull-up look with only
            // the arrow visible.
            if (noMoreData) {
                mTitleText.setText(noMoreDataText);
                progressView.setVisibility(GONE);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullUpText);
                progressView.setVisibility(GONE);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        View arrowView = mArrowView;
        if (mNoMoreData) return;//已经是没有更多数据
        // None has no break and falls into PullUpToLoad: it re-shows the arrow hidden by a loading
        // state, then sets the pull-up text and turns the arrow to 180 degrees. ReleaseToLoad
        // turns it back to 0, so the arrow flips between those two states. States without a case
        // leave the view unchanged.
        switch (newState) {
            case None:
                arrowView.setVisibility(VISIBLE);
            case PullUpToLoad:
                mTitleText.setText(pullUpText);
                arrowView.animate().rotation(180);
                break;
            case Loading:
            case LoadReleased:
                // Hidden while loading; None brings it back.
                arrowView.setVisibility(GONE);
                mTitleText.setText(loadingText);
                break;
            case ReleaseToLoad:
                mTitleText.setText(releaseText);
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
                mTitleText.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
            case LoadFinish:
                // Makes the footer itself visible and returns; this case sets no title.
                setVisibility(VISIBLE);
                return;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // With no more data the parent's finish handling is skipped; either way the method returns
        // 0, not the parent's result.
        if (mNoMoreData) return 0;//已经是没有更多数据
        super.onFinish(refreshLayout, success);
        return 0;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout kernel, int height, int maxDragHeight) {
        if (mNoMoreData) return;//已经是没有更多数据
        super.onStartAnimator(kernel, height, maxDragHeight);
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colors are applied only when the spinner style is SpinnerStyle.FixedBehind; otherwise the call does
        // nothing.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }

    public ClassicsFooterV2(Context context, AttributeSet attrs) {
        super(context, attrs,0);

        // Every attribute below is read from this array before it is recycled near the end;
        // nothing may read it after that.
        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.IntConstants.ClassicsFooterV2);

        // The layout is attached to this view, so the lookups that follow must come after it to
        // find the arrow, progress and title views.
        inflate(context, ResourceIds.LayoutIds.classics_footer_v2, this);

        mArrowView = findViewById(ResourceIds.Id.classics_arrow);
        mProgressView = findViewById(ResourceIds.Id.classics_progress);
        mTitleText = findViewById(ResourceIds.Id.classics_title);

        ImageView arrowView = mArrowView;
        ImageView progressView = mProgressView;
        // These casts require the layout to place both images directly in a RelativeLayout; any
        // other parent throws ClassCastException.
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // The arrow and the progress view share one right margin. The default is SmartUtil.dp2px(6.0F) when
        // the attribute is absent.
        lpProgress.rightMargin = lpArrow.rightMargin = ta.getDimensionPixelSize(ResourceIds.IntConstants.ClassicsFooterV2_drawableMarginRight,
                com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(6.0F));
        //箭头：图片，大小，颜色
        lpArrow.width = ta.getLayoutDimension(ResourceIds.IntConstants.ClassicsFooterV2_arrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(ResourceIds.IntConstants.ClassicsFooterV2_arrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(ResourceIds.IntConstants.ClassicsFooterV2_progressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(ResourceIds.IntConstants.ClassicsFooterV2_progressSize, lpProgress.height);
        // drawableSize is read after arrowSize and progressSize and overrides both when present,
        // e.g. arrowSize 20dp with drawableSize 24dp gives a 24dp arrow; each read falls back to
        // the size already in the layout params.
        lpArrow.width = ta.getLayoutDimension(ResourceIds.IntConstants.ClassicsFooterV2_drawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(ResourceIds.IntConstants.ClassicsFooterV2_drawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(ResourceIds.IntConstants.ClassicsFooterV2_drawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(ResourceIds.IntConstants.ClassicsFooterV2_drawableSize, lpProgress.height);
        // Falls back to the inherited finish duration when the attribute is absent.
        mFinishDuration = ta.getInt(ResourceIds.IntConstants.ClassicsFooterV2_animationDuration, mFinishDuration);
        // The attribute value is used directly as an index into SpinnerStyle.values. A value outside that array
        // throws ArrayIndexOutOfBoundsException.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(ResourceIds.IntConstants.ClassicsFooterV2_spinnerStyle, mSpinnerStyle.ordinal)];

        // Drawable order: the XML attribute first, then any drawable already in the layout, and
        // only then a new ArrowDrawable tinted 0xff666666.
        if (ta.hasValue(ResourceIds.IntConstants.ClassicsFooterV2_arrowDrawable)) {
            arrowView.setImageDrawable(ta.getDrawable(ResourceIds.IntConstants.ClassicsFooterV2_arrowDrawable));
        } else if (arrowView.getDrawable() == null) {
            // mArrowDrawable is assigned only on this branch, when neither the XML nor the layout
            // supplies a drawable.
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            arrowView.setImageDrawable(mArrowDrawable);
        }

        // Same order as the arrow: the XML attribute, then the layout's drawable, then a new ProgressDrawable
        // tinted 0xff666666.
        if (ta.hasValue(ResourceIds.IntConstants.ClassicsFooterV2_progressDrawable)) {
            progressView.setImageDrawable(ta.getDrawable(ResourceIds.IntConstants.ClassicsFooterV2_progressDrawable));
        } else if (progressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            progressView.setImageDrawable(mProgressDrawable);
        }
        if (ta.hasValue(ResourceIds.IntConstants.ClassicsFooterV2_textSize)) {
            // Applied as raw pixels; the 16dp fallback is never reached here because the value is
            // read only when present.
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(ResourceIds.IntConstants.ClassicsFooterV2_textSize,
                    com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(16.0F)));
        }
        if (ta.hasValue(ResourceIds.IntConstants.ClassicsFooterV2_primaryColor)) {
            // Colors go to the parent's setters only when set in XML, so the 0 fallback is never
            // used.
            super.setPrimaryColor(ta.getColor(ResourceIds.IntConstants.ClassicsFooterV2_primaryColor, 0));
        }
        if (ta.hasValue(ResourceIds.IntConstants.ClassicsFooterV2_accentColor)) {
            super.setAccentColor(ta.getColor(ResourceIds.IntConstants.ClassicsFooterV2_accentColor, 0));
        }


        //文字
        if (ta.hasValue(ResourceIds.IntConstants.ClassicsFooterV2_pullUpText)) {
            // This text and the six below resolve the same way: the XML attribute, then the static
            // Default field if non-null, then a string resource. E.g. no pullUpText attribute and
            // a null DefaultPullUpText give the footer_pull_up string.
            pullUpText = ta.getString(ResourceIds.IntConstants.ClassicsFooterV2_pullUpText);
        } else {
            if (DefaultPullUpText != null) {
                pullUpText = DefaultPullUpText;
            } else {
                pullUpText = context.getString(ResourceIds.Strings.footer_pull_up);
            }
        }
        if (ta.hasValue(ResourceIds.IntConstants.ClassicsFooterV2_releaseText)) {
            releaseText = ta.getString(ResourceIds.IntConstants.ClassicsFooterV2_releaseText);
        } else {
            if (DefaultReleaseText != null) {
                releaseText = DefaultReleaseText;
            } else {
                releaseText = context.getString(ResourceIds.Strings.footer_release);
            }
        }
        if (ta.hasValue(ResourceIds.IntConstants.ClassicsFooterV2_loadingText)) {
            loadingText = ta.getString(ResourceIds.IntConstants.ClassicsFooterV2_loadingText);
        } else {
            if (DefaultLoadingText != null) {
                loadingText = DefaultLoadingText;
            } else {
                loadingText = context.getString(ResourceIds.Strings.footer_loading);
            }
        }
        if (ta.hasValue(ResourceIds.IntConstants.ClassicsFooterV2_refreshingText)) {
            refreshingText = ta.getString(ResourceIds.IntConstants.ClassicsFooterV2_refreshingText);
        } else {
            if (DefaultRefreshingText != null) {
                refreshingText = DefaultRefreshingText;
            } else {
                refreshingText = context.getString(ResourceIds.Strings.footer_refreshing);
            }
        }
        if (ta.hasValue(ResourceIds.IntConstants.ClassicsFooterV2_finishText)) {
            finishText = ta.getString(ResourceIds.IntConstants.ClassicsFooterV2_finishText);
        } else {
            if (DefaultFinishText != null) {
                finishText = DefaultFinishText;
            } else {
                finishText = context.getString(ResourceIds.Strings.footer_finish);
            }
        }
        if (ta.hasValue(ResourceIds.IntConstants.ClassicsFooterV2_failedText)) {
            failedText = ta.getString(ResourceIds.IntConstants.ClassicsFooterV2_failedText);
        } else {
            if (DefaultFailedText != null) {
                failedText = DefaultFailedText;
            } else {
                failedText = context.getString(ResourceIds.Strings.footer_failed);
            }
        }

        if (ta.hasValue(ResourceIds.IntConstants.ClassicsFooterV2_noMoreDataText)) {
            noMoreDataText = ta.getString(ResourceIds.IntConstants.ClassicsFooterV2_noMoreDataText);
        } else {
            if (DefaultNoMoreDataText != null) {
                noMoreDataText = DefaultNoMoreDataText;
            } else {
                noMoreDataText = context.getString(ResourceIds.Strings.footer_no_more_data);
            }
        }
        // Released only after the last attribute read; the views keep the values already read out
        // of it.
        ta.recycle();

        // The progress animator gets a null interpolator, which ValueAnimator treats as linear.
        progressView.animate().setInterpolator(null);
        // In the layout editor the footer previews its loading look: loading text, progress
        // visible, arrow hidden. At runtime it starts with the pull-up text, the arrow shown and
        // the progress hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullUpText);

        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }
}
