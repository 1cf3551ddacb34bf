/*
 * Wraps the views of a panel layout built around a RecyclerView: a nested ImageTextBinding header,
 * a linear layout, an OrdinaryViewLayout, three TextShapes, a title and two dividers. The public
 * final fields are set once by a subclass through the protected constructor. Instances come from
 * inflate, which creates the views from ResourceIds.Colors.recyclerPanelLayout, or from bindView
 * for views that already exist. Overloads without a component fill in DataBindingUtil's default
 * and forward to the deprecated overloads that call ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.TextShape;

public abstract class RecyclerPanelBinding5 extends ViewDataBinding {
    /**
     * A nested binding object instead of a view. Its own views are reached through it.
     */
    @NonNull
    public final ImageTextBinding headerBinding;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final OrdinaryViewLayout ordinaryLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextShape firstShape;
    @NonNull
    public final TextShape secondShape;
    @NonNull
    public final TextShape thirdShape;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;

    /**
     * The three TextShapes and the two divider Views are each passed as runs of the same type.
     * Their order in the call decides which field receives which view, and the compiler cannot
     * catch a swap.
     */
    protected RecyclerPanelBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextBinding headerBinding, LinearLayout linearLayout, OrdinaryViewLayout ordinaryLayout
        , RecyclerView recyclerView, TextShape firstShape, TextShape secondShape, TextShape thirdShape
        , TextView titleView, View firstDivider, View secondDivider) {
        // The observed-field count goes to ViewDataBinding unchanged, and this class keeps no copy
        // of it.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.linearLayout = linearLayout;
        this.ordinaryLayout = ordinaryLayout;
        this.recyclerView = recyclerView;
        this.firstShape = firstShape;
        this.secondShape = secondShape;
        this.thirdShape = thirdShape;
        this.titleView = titleView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @NonNull
    public static RecyclerPanelBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RecyclerPanelBinding5 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the panel is added to root. Otherwise it
        // is returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static RecyclerPanelBinding5 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding mapped to recyclerPanelLayout. The cast fails with
        // ClassCastException if it is some other binding type.
        return (RecyclerPanelBinding5)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.recyclerPanelLayout, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static RecyclerPanelBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (RecyclerPanelBinding5)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.recyclerPanelLayout, null, false, component);
    }

    public static RecyclerPanelBinding5 bindView(@NonNull View view) {
        // For a view tree inflated elsewhere, this wraps it instead of inflating again.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerPanelBinding5 bindView(@NonNull View view, @Nullable Object component) {
        // Keyed by the same layout resource as inflate, so the cast expects the same binding type.
        return (RecyclerPanelBinding5)ViewDataBinding.bind(component, view, ResourceIds.Colors.recyclerPanelLayout);
    }
}
