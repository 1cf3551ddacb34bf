/*
 * Gives typed access to the views of a search screen with a tab strip over a paging container.
 * Static factories supply instances: bind wraps an already inflated tree and inflate builds it.
 * Both routes pass the layout id to ViewDataBinding and downcast what comes back. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.SmoothScrollViewPager;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.app.resources.R;
import com.flyco.tablayout.SlidingTabLayout3;

/**
 * Binding for R.layout.act_new_home_search_company holding six final views. Every factory method below names
 * that same layout id, so they change together.
 */
public abstract class TabViewPagerBinding extends ViewDataBinding {
    /**
     * Although named titleShape, this field is a JskCommonEditTextShape, the same type used for
     * input fields in the other bindings here.
     */
    @NonNull
    public final JskCommonEditTextShape titleShape;

    /**
     * backIcon and moreIcon share a type, so only constructor argument order keeps them apart.
     */
    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * slidingTabs and contentPager are held separately and nothing here connects them, so the code
     * using the binding must link the tabs to the pager.
     */
    @NonNull
    public final SlidingTabLayout3 slidingTabs;

    @NonNull
    public final SmoothScrollViewPager contentPager;

    /**
     * Arguments go to fields by position with no null checks; the two AppCompatImageView
     * parameters are the one pair that a swap would not catch at compile time.
     */
    protected TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  JskCommonEditTextShape titleShape,
                                  AppCompatImageView backIcon,
                                  AppCompatImageView moreIcon,
                                  LinearLayout contentLayout,
                                  SlidingTabLayout3 slidingTabs,
                                  SmoothScrollViewPager contentPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleShape = titleShape;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.contentLayout = contentLayout;
        this.slidingTabs = slidingTabs;
        this.contentPager = contentPager;
    }

    /**
     * Binds an existing tree from this layout using DataBindingUtil's default component, which is
     * null until set.
     */
    public static TabViewPagerBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabViewPagerBinding bindViewWithComponent(@NonNull View view,
                                                            @Nullable Object component) {
        // The cast throws ClassCastException if the layout id maps to a binding of another class.
        return (TabViewPagerBinding) ViewDataBinding.bind(component, view, R.layout.act_new_home_search_company);
    }

    @NonNull
    public static TabViewPagerBinding inflateView(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent, so it is unattached and has no parent layout params.
        return inflateDetachedView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabViewPagerBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // With attachToParent true the root is also added to parent; with false it only gets
        // parent's layout params.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabViewPagerBinding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // This call and inflateDetachedView are the two places that inflate this layout.
        return (TabViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_new_home_search_company, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static TabViewPagerBinding inflateDetachedView(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Null parent and false together form the detached case; a null component is allowed.
        return (TabViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_new_home_search_company,
                null, false, component);
    }
}
