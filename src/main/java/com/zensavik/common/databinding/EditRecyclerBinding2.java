/*
 * Typed holder for the views of the editRecycler layout: an edit-text shape, a recycler layout, an
 * image, a text view and a divider, each kept in a final public field. The static bind methods
 * wrap a view that already exists, while the inflate methods create the layout first. Every
 * overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). Subclasses such as RelativeRecyclerBinding resolve the
 * concrete views and pass them in through the protected constructor.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

public abstract class EditRecyclerBinding2 extends ViewDataBinding {

    @NonNull
    public final JskCommonEditTextShape editTextShape;

    @NonNull
    public final RecyclerViewLayout recyclerView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View divider;

    /**
     * The views arrive already resolved by the subclass. localFieldCount is handed to
     * ViewDataBinding to size its table of observed fields, and RelativeRecyclerBinding passes 0.
     */
    protected EditRecyclerBinding2(Object bindingComponent, View root, int localFieldCount, JskCommonEditTextShape editTextShape, RecyclerViewLayout recyclerView, AppCompatImageView imageView, TextView textView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.editTextShape = editTextShape;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.textView = textView;
        this.divider = divider;
    }

    public static EditRecyclerBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static EditRecyclerBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's bind with the editRecycler layout id, which picks the
        // binding class for that layout; the cast then narrows the generic result.
        return (EditRecyclerBinding2) bind(bindingComponent, view, ResourceIds.LayoutIds.editRecycler);
    }

    @NonNull
    public static EditRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditRecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditRecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is also added to root.
        return (EditRecyclerBinding2) inflateInternal(inflater, ResourceIds.LayoutIds.editRecycler, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static EditRecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent, so it gets no container layout params and the
        // caller must attach it.
        return (EditRecyclerBinding2) inflateInternal(inflater, ResourceIds.LayoutIds.editRecycler, null, false, bindingComponent);
    }
}
