/*
 * Gives typed access to the views of layout act_company_water_conservancy_v2: an included header
 * binding, a recycler layout, a TabLayout and a ViewPager2. The inflate overloads create that tree
 * through inflateInternal, and bind wraps an existing root. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating. The tabs and pager are stored side by
 * side, but nothing here connects them; any linking is the caller's job.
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

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout2;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract; instances come from inflate or bind only.
 */
public abstract class TabPagerBinding7 extends ViewDataBinding {
    /**
     * Nested binding for the included header layout.
     */
    @NonNull
    public final ImageTextBinding8 includeHeader;

    @NonNull
    public final OrdinaryViewLayout2 list;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    /**
     * The include_header parameter goes into includeHeader, and the other arguments go into the
     * fields of the same name. _localFieldCount is passed to ViewDataBinding.
     */
    protected TabPagerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
            ImageTextBinding8 include_header, OrdinaryViewLayout2 list, TabLayout tabs, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = include_header;
        this.list = list;
        this.tabs = tabs;
        this.pager = pager;
    }

    @NonNull
    public static TabPagerBinding7 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, returning a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot adds the root to root only when root is non-null.
        return inflateInternal(inflater, com.app.resources.R.layout.act_company_water_conservancy_v2, root, attachToRoot, component);
    }

    @NonNull
    public static TabPagerBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, com.app.resources.R.layout.act_company_water_conservancy_v2, null, false, component);
    }

    public static TabPagerBinding7 bind(@NonNull View view) {
        // For an already inflated view; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBinding7 bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only if view is the root of act_company_water_conservancy_v2.
        return (TabPagerBinding7) bind(component, view, com.app.resources.R.layout.act_company_water_conservancy_v2);
    }
}
