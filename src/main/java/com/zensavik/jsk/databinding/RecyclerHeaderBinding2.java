/*
 * Declares typed handles for the recyclerHeaderPage layout: an included header binding, a
 * RecyclerViewLayout and an empty-state TextView. A concrete subclass passes these views in
 * through the protected constructor. The static inflate and bind overloads create or attach the
 * binding through ViewDataBinding for that layout. Each short overload fills in DataBindingUtil's
 * default component and forwards to the deprecated overload that takes a component.
 */
package com.zensavik.jsk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

public abstract class RecyclerHeaderBinding2 extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final ImageRelativeBinding includeHeader;
    @androidx.annotation.NonNull
    public final RecyclerViewLayout recyclerLayout;
    @androidx.annotation.NonNull
    public final TextView emptyText;

    protected RecyclerHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageRelativeBinding includeHeader, RecyclerViewLayout recyclerLayout, TextView emptyText
    ) {
        // The superclass keeps the component, the root and the observed field count, while the
        // fields below keep the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        this.recyclerLayout = recyclerLayout;
        this.emptyText = emptyText;
    }

    @androidx.annotation.NonNull
    public static RecyclerHeaderBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates detached from any parent by delegating with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerHeaderBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attach set to false returns a view the caller still has to add to a
        // hierarchy.
        return (RecyclerHeaderBinding2) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.recyclerHeaderPage, null, false, component);
    }

    @androidx.annotation.NonNull
    public static RecyclerHeaderBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflater apply that parent's layout params even when the view is
        // not attached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerHeaderBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (RecyclerHeaderBinding2) ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.recyclerHeaderPage, root, attachToRoot, component);
    }

    public static RecyclerHeaderBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        // Attaches a binding to an already inflated view by using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerHeaderBinding2 bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The result is cast to this type, so view must come from the recyclerHeaderPage layout.
        return (RecyclerHeaderBinding2) ViewDataBinding.bind(component, view, com.app.resources.ResourceIds.Colors.recyclerHeaderPage);
    }
}
