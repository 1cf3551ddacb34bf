/*
 * Exposes the views of a screen that pairs a tab strip with a ViewPager2 as typed fields. A
 * binding is obtained from a static factory: bindView wraps an existing inflated tree and the
 * inflate methods create one. Each factory delegates to ViewDataBinding with the layout id and
 * casts the result back to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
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
import com.app.resources.R;

/**
 * Binding for R.layout.act_provincial_integration_construction_drawing_review. Its fields are final and assigned once in the
 * constructor. The factory methods all name this one layout id, so they change together.
 */
public abstract class TabPagerLayoutBinding extends ViewDataBinding {
    /**
     * An ImageTextBinding8 object rather than a view; reach its contents through that object.
     */
    @NonNull
    public final ImageTextBinding8 titleBar;

    @NonNull
    public final OrdinaryViewLayout itemsLayout;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView emptyText;

    /**
     * Nothing in this class links viewPager to tabLayout or sets an adapter, so any pairing and
     * page setup is left to the code holding the binding.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Declared as plain View, so any view type passed in this last slot would compile.
     */
    @NonNull
    public final View divider;

    /**
     * The parameters mostly have distinct types, but divider is plain View, so a misplaced view
     * argument there compiles anyway; no argument is null-checked.
     */
    protected TabPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageTextBinding8 titleBar,
                                    OrdinaryViewLayout itemsLayout,
                                    CommonTabLayout tabLayout,
                                    LinearLayout contentLayout,
                                    TextView emptyText,
                                    ViewPager2 viewPager,
                                    View divider) {
        // Required first by Java; _localFieldCount sets how many observable local fields the base
        // class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.itemsLayout = itemsLayout;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.viewPager = viewPager;
        this.divider = divider;
    }

    /**
     * The view should be this layout's root; the default component is null unless one was set on
     * DataBindingUtil.
     */
    public static TabPagerLayoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerLayoutBinding bindViewWithComponent(@NonNull View view,
                                                              @Nullable Object component) {
        // The downcast throws ClassCastException if the layout id maps to some other binding
        // class.
        return (TabPagerLayoutBinding) ViewDataBinding.bind(component, view, R.layout.act_provincial_integration_construction_drawing_review);
    }

    @NonNull
    public static TabPagerLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // Returns a detached root without parent layout params; the caller attaches
        // binding.getRoot().
        return inflateDetachedView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerLayoutBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // attachToParent true adds the root to parent; false only lends it parent's layout params.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerLayoutBinding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // Shared end point for the parent-aware inflate calls; change this together with
        // inflateDetachedView.
        return (TabPagerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_provincial_integration_construction_drawing_review, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static TabPagerLayoutBinding inflateDetachedView(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Null parent and false make the detached case that inflateView uses.
        return (TabPagerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_provincial_integration_construction_drawing_review,
                null, false, component);
    }
}
