/*
 * Exposes an image view, a SlidingTabLayout, a ViewPager and a plain status View from
 * R.layout.act_select_check_achievement_type. Nothing in this class connects the tab layout to the
 * pager or gives the pager content; that setup belongs to the code holding the binding. The
 * overloads without a component argument add DataBindingUtil's default component and forward to
 * the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.resources.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds the views of R.layout.act_select_check_achievement_type. Callers only get this abstract type back from the
 * factories below; the data binding library creates the concrete instance.
 */
public abstract class TabPagerBinding5 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Declared as a plain View, so only View methods are available on statusView without a cast.
     */
    @NonNull
    public final View statusView;

    /**
     * The four views are matched to fields by position, and each final field is written once here.
     */
    protected TabPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, SlidingTabLayout tabLayout, ViewPager viewPager, View statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.statusView = statusView;
    }

    public static TabPagerBinding5 bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBinding5 bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        // The result is cast to TabPagerBinding5. If rootView was already bound, the library
        // returns that existing binding.
        return (TabPagerBinding5)ViewDataBinding.bind(bindingComponent, rootView, R.layout.act_select_check_achievement_type);
    }

    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true and viewGroup is non-null, the root is added to viewGroup.
        // When it is false, viewGroup only provides layout parameters.
        return (TabPagerBinding5)ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_select_check_achievement_type, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToParent false leaves the inflated root detached, so the caller
        // must add it to a hierarchy.
        return (TabPagerBinding5)ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_select_check_achievement_type, null, false, bindingComponent);
    }
}
