/*
 * Gives typed access to the views of the act_detailed_honorary_awards layout: an included binding,
 * a sliding tab strip, a ViewPager, a RelativeLayout, a ShadowLayout and a list layout. The class
 * is abstract. ViewDataBinding constructs the concrete binding, which passes the views to the
 * protected constructor, and each static inflate or bind method casts that result to this type.
 * Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TabViewPagerBinding2 extends ViewDataBinding {

    @NonNull
    public final com.zensavik.jsk.databinding.ImageGridLayoutBinding includedBinding;
    /**
     * Tab strip shown alongside viewPager; the two are separate fields and linking them is left to
     * the caller.
     */
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    public final com.zensavik.common.widgets.recycler.OrdinaryViewLayout viewLayout;
    /**
     * The tab layout and ViewPager come last in the parameter list although they are declared
     * second and third; each is still stored under its own name.
     */
    protected TabViewPagerBinding2(Object _bindingComponent, View _root,
                                   int _localFieldCount, com.zensavik.jsk.databinding.ImageGridLayoutBinding includedBinding
            , android.widget.RelativeLayout relativeLayout, com.lihang.ShadowLayout shadowLayout
            , com.zensavik.common.widgets.recycler.OrdinaryViewLayout viewLayout
            , com.flyco.tablayout.SlidingTabLayout tabLayout
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.relativeLayout = relativeLayout;
        this.shadowLayout = shadowLayout;
        this.viewLayout = viewLayout;
    }
    @NonNull
    public static TabViewPagerBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabViewPagerBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // bindingComponent may be null; with a null parent the root's XML layout parameters are
        // not applied.
        return (TabViewPagerBinding2) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_detailed_honorary_awards, null, false, bindingComponent);
    }
    @NonNull
    public static TabViewPagerBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabViewPagerBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TabViewPagerBinding2) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_detailed_honorary_awards, root, attachToRoot, bindingComponent);
    }
    public static TabViewPagerBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabViewPagerBinding2 bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for view under this layout's id, so view must be that layout's
        // root.
        return (TabViewPagerBinding2) bind(bindingComponent, view, com.app.resources.R.layout.act_detailed_honorary_awards);
    }
}
