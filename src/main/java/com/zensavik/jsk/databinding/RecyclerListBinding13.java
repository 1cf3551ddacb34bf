/*
 * Exposes the views of a list layout as final fields that a subclass constructor fills once: a
 * nested ImageRelativeBinding, a linear layout, a RecyclerViewLayout and two text views. Callers
 * get an instance from inflate, which builds the tree from ResourceIds.Colors.recyclerListLayout,
 * or from bindView, which wraps a tree that already exists. Each overload without a component
 * argument supplies DataBindingUtil's default component and delegates to the deprecated overload
 * that does the work.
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.ResourceIds;

public abstract class RecyclerListBinding13 extends ViewDataBinding {
    @NonNull
    public final ImageRelativeBinding includedBinding;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerViewLayout recyclerLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView footerView;

    /**
     * textView and footerView are both TextViews, so their order in the argument list is the only
     * thing that decides which view each field gets.
     */
    protected RecyclerListBinding13(Object _bindingComponent, View _root, int _localFieldCount
        , ImageRelativeBinding includedBinding, LinearLayout linearLayout, RecyclerViewLayout recyclerLayout
        , TextView textView, TextView footerView) {
        // ViewDataBinding must be built before the fields are set, because Java requires the super
        // call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.linearLayout = linearLayout;
        this.recyclerLayout = recyclerLayout;
        this.textView = textView;
        this.footerView = footerView;
    }

    @NonNull
    public static RecyclerListBinding13 inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument inflate overload, so the result has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RecyclerListBinding13 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root. With a
        // null root it comes back unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static RecyclerListBinding13 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding mapped to this layout resource is not
        // a RecyclerListBinding13.
        return (RecyclerListBinding13)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.recyclerListLayout, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static RecyclerListBinding13 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent and without attaching.
        return (RecyclerListBinding13)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.recyclerListLayout, null, false, component);
    }

    public static RecyclerListBinding13 bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding13 bindView(@NonNull View view, @Nullable Object component) {
        // Uses the same layout resource as inflate, so both ways of getting a binding yield the
        // same type.
        return (RecyclerListBinding13)ViewDataBinding.bind(component, view, ResourceIds.Colors.recyclerListLayout);
    }
}
