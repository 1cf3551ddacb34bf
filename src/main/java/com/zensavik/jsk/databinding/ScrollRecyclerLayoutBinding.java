/*
 * Declares the abstract binding type for a scrolling layout. It holds two nested bindings,
 * UserProfileBinding and IconGridBinding, plus an OrdinaryViewLayout, two NoScrollRecyclerViews
 * and a NestedScrollView, all as public final fields that the protected constructor sets once. The
 * static bind and inflate overloads resolve ResourceIds.Layouts.scrollRecyclerLayout through
 * ViewDataBinding and cast the result to this type. Each overload without a component fetches
 * DataBindingUtil's default component and then forwards.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

public abstract class ScrollRecyclerLayoutBinding extends ViewDataBinding {
    /**
     * This field and includeEmpty hold nested binding objects rather than views, so their views
     * are reached through them.
     */
    @androidx.annotation.NonNull
    public final UserProfileBinding includeToolbar;
    @androidx.annotation.NonNull
    public final IconGridBinding includeEmpty;
    @androidx.annotation.NonNull
    public final OrdinaryViewLayout orderLayout;
    @androidx.annotation.NonNull
    public final NoScrollRecyclerView firstRecycler;
    @androidx.annotation.NonNull
    public final NoScrollRecyclerView secondRecycler;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;



    /**
     * Takes the two nested bindings before the views and stores every argument in its same-named
     * field without checks.
     */
    protected ScrollRecyclerLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , UserProfileBinding includeToolbar, IconGridBinding includeEmpty, OrdinaryViewLayout orderLayout
            , NoScrollRecyclerView firstRecycler, NoScrollRecyclerView secondRecycler, NestedScrollView scrollView) {
        // localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.includeEmpty = includeEmpty;
        this.orderLayout = orderLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler=secondRecycler;
        this.scrollView=scrollView;

    }

    /**
     * Fetches the default component, then takes the same path as the two-argument bind.
     */
    public static ScrollRecyclerLayoutBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScrollRecyclerLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding ViewDataBinding finds for scrollRecyclerLayout is a
        // ScrollRecyclerLayoutBinding.
        return (ScrollRecyclerLayoutBinding)ViewDataBinding.bind(bindingComponent, view, ResourceIds.Layouts.scrollRecyclerLayout);
    }

    @androidx.annotation.NonNull
    public static ScrollRecyclerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Forwards to the two-argument inflate, which uses no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ScrollRecyclerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ScrollRecyclerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root
            , boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null root the result stays detached whatever attachToRoot says.
        return (ScrollRecyclerLayoutBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.scrollRecyclerLayout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ScrollRecyclerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the four-argument inflate with a null parent and attachToRoot false.
        return (ScrollRecyclerLayoutBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.scrollRecyclerLayout, null, false, bindingComponent);
    }
}
