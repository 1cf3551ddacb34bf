/*
 * Gives typed access to the two views of the layout named by
 * ResourceIds.LayoutIds.recyclerRefreshLayout: a SmartRefreshLayout and a RecyclerViewInVP2.
 * Callers bind an inflated view or inflate the layout. The short forms supply DataBindingUtil's
 * default component and defer to the component-taking forms, which give the layout id to
 * ViewDataBinding and cast what it returns. RecyclerRefreshImplBinding passes the found views to
 * the protected constructor.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.view.RecyclerViewInVP2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerViewInVP2 recyclerView;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The two views are stored as given; the NonNull field annotations rely on the subclass having
     * found both.
     */
    protected RecyclerRefreshBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerViewInVP2 recyclerView
        , SmartRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public static RecyclerRefreshBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerRefreshBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The downcast is needed because ViewDataBinding.bind is declared to return the base type.
        return (RecyclerRefreshBinding)ViewDataBinding.bind(bindingComponent, view, ResourceIds.LayoutIds.recyclerRefreshLayout);
    }
    /**
     * Inflates the view and obtains the DataBinding for it.
     */
    @androidx.annotation.NonNull
    public static RecyclerRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the DataBinding for it.
     */
    @androidx.annotation.NonNull
    public static RecyclerRefreshBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true adds the inflated view to root,
        // false only borrows root's layout params.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerRefreshBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (RecyclerRefreshBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.recyclerRefreshLayout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerRefreshBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // No parent and no attach: the caller must add the returned root view to a container
        // itself.
        return (RecyclerRefreshBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.recyclerRefreshLayout, null, false, bindingComponent);
    }
}
