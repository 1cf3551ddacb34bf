/*
 * Gives typed access to the ten views of the layoutEditShape layout and offers the static ways to
 * get a binding for it. Callers either inflate the layout or wrap a view already inflated from it.
 * Both routes go through ViewDataBinding, which builds the concrete subclass and hands the views
 * to the protected constructor. The fields are final and are set once there, so they never change
 * for the life of the binding.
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

import com.zensavik.common.widgets.JskCommonEditTextShape;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class EditShapeBinding extends ViewDataBinding {
    @NonNull
    public final JskCommonEditTextShape editText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThird;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinerLayoutShape shapeLinear;
    @NonNull
    public final RelativeLayoutShape shapeRelative;
    @NonNull
    public final TextShape shapeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAction;
    @NonNull
    public final TextView tvLabel;

    /**
     * Subclasses must pass the views in exactly this parameter order. The three image views share
     * one type, so swapped arguments would still compile but would point ivFirst, ivSecond or
     * ivThird at the wrong view.
     */
    protected EditShapeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , JskCommonEditTextShape editText
        , androidx.appcompat.widget.AppCompatImageView ivFirst
        , androidx.appcompat.widget.AppCompatImageView ivSecond
        , androidx.appcompat.widget.AppCompatImageView ivThird
        , LinearLayout llContainer
        , LinerLayoutShape shapeLinear
        , RelativeLayoutShape shapeRelative
        , TextShape shapeText
        , androidx.appcompat.widget.AppCompatTextView tvAction
        , TextView tvLabel
        ) {
        // _localFieldCount sizes the base class's table of observed fields. A subclass with
        // nothing to observe passes 0, as EditShapeRowBinding does.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.llContainer = llContainer;
        this.shapeLinear = shapeLinear;
        this.shapeRelative = shapeRelative;
        this.shapeText = shapeText;
        this.tvAction = tvAction;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static EditShapeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component from DataBindingUtil, which is null if none was ever
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the view. The cast to this abstract type fails with ClassCastException if the layout id
        // yields a binding of another class.
        return (EditShapeBinding)ViewDataBinding.inflateInternal(inflater, com.zensavik.common.ResourceIds.LayoutIds.layoutEditShape, null, false, component);
    }

    @NonNull
    public static EditShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same defaulting as the single-argument overload, with the parent and attach choice
        // passed through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater ignores attachToRoot when root is null. When root is non-null and
        // attachToRoot is true, the new view is added to root.
        return (EditShapeBinding)ViewDataBinding.inflateInternal(inflater, com.zensavik.common.ResourceIds.LayoutIds.layoutEditShape, root, attachToRoot, component);
    }

    public static EditShapeBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one. The view should come from
        // layoutEditShape so that the views found match the field types.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditShapeBinding bind(@NonNull View view, @Nullable Object component) {
        return (EditShapeBinding)ViewDataBinding.bind(component, view, com.zensavik.common.ResourceIds.LayoutIds.layoutEditShape);
    }

}
