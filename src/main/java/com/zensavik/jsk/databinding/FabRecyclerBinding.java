/*
 * Exposes typed handles to a floating action button, a root LinearLayout, a RecyclerViewLayout and
 * two TextViews. These come either from inflating the layout with id
 * ResourceIds.Colors.LAYOUT_FAB_RECYCLER or from binding a view that is already inflated. Each
 * factory without a component reads DataBindingUtil.getDefaultComponent() and delegates to its
 * @Deprecated twin that takes one. That twin calls ViewDataBinding.bind or inflateInternal and
 * casts the result back to this abstract type.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerViewLayout recyclerLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView titleText;

    /**
     * Views are stored only after super(...) has set up the base binding. Each argument fills the
     * field of the same name, in declaration order.
     */
    protected FabRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FloatingActionButton addButton, LinearLayout rootLayout,
                                 RecyclerViewLayout recyclerLayout, TextView emptyText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.rootLayout = rootLayout;
        this.recyclerLayout = recyclerLayout;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }

    /**
     * Example: bindView(v) calls bindViewWithComponent(v, getDefaultComponent()), which calls
     * bind(component, v, LAYOUT_FAB_RECYCLER).
     */
    public static FabRecyclerBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FabRecyclerBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only if bind yields this class for the layout id; a mismatch fails with
        // ClassCastException.
        return (FabRecyclerBinding) bind(component, view, ResourceIds.Colors.LAYOUT_FAB_RECYCLER);
    }

    @NonNull
    public static FabRecyclerBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FabRecyclerBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup group, boolean root) {
        // group and root follow LayoutInflater rules: with root false, group only sizes layout
        // params; with root true, the view is added to group.
        return inflateViewWithGroupAndComponent(inflater, group, root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FabRecyclerBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup group, boolean root, @Nullable Object component) {
        return (FabRecyclerBinding) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_FAB_RECYCLER, group, root,
                component);
    }

    @Deprecated
    @NonNull
    public static FabRecyclerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // Passing a null parent with attach false returns a root that belongs to no container, so
        // the caller must add it.
        return (FabRecyclerBinding) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_FAB_RECYCLER,
                null, false, component);
    }
}
