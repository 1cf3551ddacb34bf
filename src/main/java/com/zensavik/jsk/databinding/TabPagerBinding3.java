/*
 * Exposes typed references to a tabbed screen: a nested ImageTextBinding header, an
 * OrdinaryViewLayout, a CommonTabLayout, a root LinearLayout, a title TextView, a ViewPager2 and a
 * divider View. Instances come from the static factories, which inflate or bind the layout with id
 * ResourceIds.Colors.LAYOUT_TAB_PAGER_3 through ViewDataBinding and cast the result to this
 * abstract class. Factories without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the component-taking versions.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavik.common.view.CommonTabLayout;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

public abstract class TabPagerBinding3 extends ViewDataBinding {
    /**
     * headerPanel is a binding, so its widgets are reached through its fields and its top view
     * through getRoot().
     */
    @NonNull
    public final ImageTextBinding headerPanel;
    @NonNull
    public final OrdinaryViewLayout listLayout;
    /**
     * tabLayout and pager are only held side by side; this class does not link the selected tab to
     * the current page, so a caller must set that up.
     */
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 pager;
    /**
     * dividerView is a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View dividerView;

    /**
     * Arguments are stored by position after super(...) runs. listLayout and pager have different
     * types, so reordering them would fail to compile.
     */
    protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageTextBinding headerPanel, OrdinaryViewLayout listLayout,
                               CommonTabLayout tabLayout, LinearLayout rootLayout, TextView titleText,
                               ViewPager2 pager, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerPanel = headerPanel;
        this.listLayout = listLayout;
        this.tabLayout = tabLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.pager = pager;
        this.dividerView = dividerView;
    }

    /**
     * Example: bindView(v) calls bindViewWithComponent(v, getDefaultComponent()), which calls
     * bind(component, v, LAYOUT_TAB_PAGER_3).
     */
    public static TabPagerBinding3 bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBinding3 bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // If bind returns another binding class for this id, the cast throws ClassCastException.
        return (TabPagerBinding3) bind(component, view, ResourceIds.Colors.LAYOUT_TAB_PAGER_3);
    }

    @NonNull
    public static TabPagerBinding3 inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerBinding3 inflateViewWithGroup(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup group, boolean root) {
        // root true attaches the view to group; false uses group only to create layout params.
        return inflateViewWithGroupAndComponent(inflater, group, root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding3 inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup group, boolean root, @Nullable Object component) {
        return (TabPagerBinding3) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_TAB_PAGER_3, group, root,
                component);
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding3 inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // A null parent and attach false give a detached root that the caller must add.
        return (TabPagerBinding3) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_TAB_PAGER_3, null, false,
                component);
    }
}
