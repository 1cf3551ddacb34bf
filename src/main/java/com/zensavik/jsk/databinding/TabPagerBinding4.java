/*
 * Exposes three parts of the act_certificate_become_due layout: a TabLayout, a ViewPager2 and an
 * ImageTextBinding field. It also offers static ways to bind an existing view or to inflate the
 * layout and bind it. The methods without a component argument supply DataBindingUtil's default
 * component and call the deprecated methods that take one, which pass the fixed layout id to
 * ViewDataBinding and cast the result. The three references are final and set once, in the
 * constructor.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageTextBinding includedBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters match the field declaration order; a concrete subclass must pass the tab strip
     * and the pager that come from this layout.
     */
    protected TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , ImageTextBinding includedBar
            , TabLayout tabLayout
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBar = includedBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    //bind
    public static TabPagerBinding4 bindView(@NonNull View view) {
        // The default component is null unless the app installed one through DataBindingUtil.
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    //bind with component
    @Deprecated
    public static TabPagerBinding4 bindViewWith(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the binding found for this layout id over the view
        // is not a TabPagerBinding4.
        return (TabPagerBinding4) ViewDataBinding.bind(_bindingComponent, view, com.app.resources.R.layout.act_certificate_become_due);
    }

    //inflate with component
    @Deprecated
    @NonNull
    public static TabPagerBinding4 inflateLayoutWith(@NonNull LayoutInflater inflater
            , @Nullable Object _bindingComponent) {
        // Without a parent the inflated root is not attached and gets no layout parameters from a
        // container, so the caller must place it.
        return (TabPagerBinding4) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_certificate_become_due
                , null, false, _bindingComponent);
    }

    //inflate with default component
    @NonNull
    public static TabPagerBinding4 inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    //group inflate with component
    @Deprecated
    @NonNull
    public static TabPagerBinding4 inflateLayoutInGroupWith(@NonNull LayoutInflater factory, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // With a parent given, the root's layout parameters come from it; attachToParent decides
        // whether the view is also added as a child.
        return (TabPagerBinding4) ViewDataBinding.inflateInternal(factory, com.app.resources.R.layout.act_certificate_become_due, parent, attachToParent, _bindingComponent);
    }

    //group inflate with default component
    @NonNull
    public static TabPagerBinding4 inflateLayoutInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToRoot) {
        return inflateLayoutInGroupWith(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
