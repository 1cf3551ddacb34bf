/*
 * Gives typed access to the single TextShape of one small layout, with static factories that bind
 * an existing view or inflate a new one. Binding uses ViewDataBinding.bind and inflating
 * ViewDataBinding.inflateInternal, both with the same layout id. Overloads lacking a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public abstract class TextShapeBinding extends ViewDataBinding {

    @NonNull
    public final TextShape shapeView;

    /**
     * _localFieldCount sizes the superclass's observed-field table; the one view is kept as
     * passed.
     */
    protected TextShapeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextShape shapeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeView = shapeView;
    }

    public static TextShapeBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout with the default component.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextShapeBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
        return (TextShapeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_article_details_label_view);
    }

    @NonNull
    public static TextShapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextShapeBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false takes only layout params from it.
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextShapeBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TextShapeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_article_details_label_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TextShapeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned view to a container
        // itself.
        return (TextShapeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_article_details_label_view, null, false, bindingComponent);
    }
}
