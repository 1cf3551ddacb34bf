/*
 * Gives typed access to the views of act_combined_auery_company_achievement: an included
 * IconGridBinding, a SlidingTabLayout2 and a ViewPager. The inflate overloads without a component
 * add DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which call
 * ViewDataBinding.inflateInternal with the layout id. bind goes through ViewDataBinding.bind in
 * the same way. The concrete subclass supplies the three views through the protected constructor,
 * and they are kept in final fields.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout2;

public abstract class TabLayoutBinding2 extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final IconGridBinding includedBar;
    /**
     * Exposed together with viewPager so callers can connect the tabs to the pager; neither one is
     * linked to the other here.
     */
    @androidx.annotation.NonNull
    public final SlidingTabLayout2 tabLayout;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;
    /**
     * The three views are stored in argument order, each in the field of the same name.
     */
    protected TabLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , IconGridBinding includedBar
        , SlidingTabLayout2 tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBar = includedBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @androidx.annotation.NonNull
    public static TabLayoutBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static TabLayoutBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static TabLayoutBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id here must match the one in the other inflateInternal call and in bind.
        return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_combined_auery_company_achievement, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TabLayoutBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_combined_auery_company_achievement, null, false, bindingComponent);
    }
    public static TabLayoutBinding2 bind(@androidx.annotation.NonNull View view) {
        // Reuses an existing view tree rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabLayoutBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast succeeds only if view is the root of this layout.
        return (TabLayoutBinding2)ViewDataBinding.bind(bindingComponent, view, com.app.resources.R.layout.act_combined_auery_company_achievement);
    }
}
