/*
 * Holds typed references to the views of the edit_recycler_layout layout and exposes static bind
 * and inflate entry points that obtain a binding for it from the data binding library. The bind
 * overloads attach to a view that already exists, and the inflate overloads create the views
 * first. Overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to a deprecated overload, which is the only place the layout id appears. Subclasses
 * such as EditRecyclerItemBinding supply every field once, through the protected constructor.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.R;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

import shape.meng.com.shape.TextShape;

public abstract class EditRecyclerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final JskCommonEditTextShape editText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerViewLayout recyclerLayout;
    @NonNull
    public final TextShape firstShape;
    @NonNull
    public final TextShape secondShape;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View divider;

    /**
     * Subclasses pass views in this order. The base class is set up with component, root and local
     * field count before any reference is stored, and each field is final, so it cannot be
     * replaced after construction.
     */
    protected EditRecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , JskCommonEditTextShape editText
            , LinearLayout container
            , RecyclerViewLayout recyclerLayout
            , TextShape firstShape
            , TextShape secondShape
            , TextView countText
            , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.container = container;
        this.recyclerLayout = recyclerLayout;
        this.firstShape = firstShape;
        this.secondShape = secondShape;
        this.countText = countText;
        this.divider = divider;
    }

    public static EditRecyclerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditRecyclerLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // If the binding the library returns for this view is not an EditRecyclerLayoutBinding,
        // the cast throws ClassCastException.
        return (EditRecyclerLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.edit_recycler_layout);
    }

    @NonNull
    public static EditRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates with no parent and
        // attachToRoot false, leaving the caller to attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new views are added to root, and with a null root they come
        // back detached.
        return (EditRecyclerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_recycler_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static EditRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EditRecyclerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_recycler_layout, null, false, bindingComponent);
    }

}
