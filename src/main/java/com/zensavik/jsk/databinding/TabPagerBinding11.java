/*
 * Holds typed references for the layout identified by ResourceIds.Colors.tabPagerLayout. It
 * exposes an included header as an ImageTextBinding, an OrdinaryViewLayout2, a TabLayout and a
 * ViewPager2. The constructor stores the four views in the order it receives them. The static
 * factories pass the default DataBindingComponent unless one is given and end in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout2;
import com.app.resources.ResourceIds;
import com.google.android.material.tabs.TabLayout;

/**
 * 带 include 头部、列表布局、{@link TabLayout} 和 {@link ViewPager2} 的布局的 Binding 类。
 */
public abstract class TabPagerBinding11 extends ViewDataBinding {
    /**
     * 页面头部（include 布局的 Binding）。
     */
    @androidx.annotation.NonNull
    public final ImageTextBinding header;

    /**
     * Tab 页面区域。
     */
    @androidx.annotation.NonNull
    public final ViewPager2 pager;

    /**
     * The constructor takes it third, after header and listLayout.
     */
    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    /**
     * Typed as OrdinaryViewLayout2 from the common recycler widgets package; the constructor takes
     * it second.
     */
    @androidx.annotation.NonNull
    public final OrdinaryViewLayout2 listLayout;

    /**
     * Arguments are stored by position as header, listLayout, tabLayout, pager; this differs from
     * the field declaration order.
     */
    protected TabPagerBinding11(Object _bindingComponent, View _root, int _localFieldCount, ImageTextBinding header, OrdinaryViewLayout2 listLayout, TabLayout tabLayout, ViewPager2 pager) {
        // Must come first; ViewDataBinding keeps the component and the root, and sizes observer
        // tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // header is itself a binding, so its own views are reached through its fields rather than
        // through this class.
        this.header = header;
        this.listLayout = listLayout;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    /**
     * 绑定 Tab 页面布局，使用默认组件。
     *
     * @param view 根视图。
     */
    public static TabPagerBinding11 bind(@androidx.annotation.NonNull View view) {
        // Forwards with the default component, which may be null.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定组件绑定 Tab 页面布局视图。
     */
    @Deprecated
    public static TabPagerBinding11 bindWithComponent(@androidx.annotation.NonNull View view,
                                                      @androidx.annotation.Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind is generic. It throws ClassCastException
        // if the layout id yields another binding type.
        return (TabPagerBinding11) ViewDataBinding.bind(component, view, ResourceIds.Colors.tabPagerLayout);
    }

    /**
     * 填充 Tab 页面布局，使用默认组件，不指定父布局。
     */
    @androidx.annotation.NonNull
    public static TabPagerBinding11 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 填充 Tab 页面布局，使用默认组件，并指定父布局及是否附加到父布局。
     */
    @androidx.annotation.NonNull
    public static TabPagerBinding11 inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToParent only has an effect when parent is non-null.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定组件，填充 Tab 页面布局并指定父布局。
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TabPagerBinding11 inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                  @androidx.annotation.Nullable ViewGroup parent,
                                                                  boolean attachToParent,
                                                                  @androidx.annotation.Nullable Object component) {
        // The return type is inferred from the generic inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.tabPagerLayout, parent, attachToParent, component);
    }

    /**
     * 使用指定组件，填充 Tab 页面布局，不指定父布局。
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TabPagerBinding11 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable Object component) {
        // Same as inflateWithParentAndComponent with parent null and attachToParent false.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.tabPagerLayout, null, false, component);
    }
}
