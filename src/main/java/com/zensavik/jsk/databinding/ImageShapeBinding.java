/*
 * Gives typed access to the views of the act_common_pay_fail layout: an included navigation bar
 * binding, an image, a text view, a shaped text and a list layout. The concrete binding for the
 * layout is built by ViewDataBinding and passes its views to the protected constructor. Static
 * inflate and bind methods create or look up that binding and cast it to this type, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageShapeBinding extends ViewDataBinding {

    @NonNull
    public final com.zensavik.jsk.databinding.NavigationBarWhiteBinding includedBinding;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.zensavik.common.widgets.recycler.OrdinaryViewLayout viewLayout;
    @NonNull
    public final shape.meng.com.shape.TextShape textShape;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * The views arrive by position, in the order the concrete binding passes them, and each is
     * stored under the field with the same name.
     */
    protected ImageShapeBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, com.zensavik.jsk.databinding.NavigationBarWhiteBinding includedBinding
            , android.widget.ImageView imageView, com.zensavik.common.widgets.recycler.OrdinaryViewLayout viewLayout,
                                shape.meng.com.shape.TextShape textShape, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.imageView = imageView;
        this.viewLayout = viewLayout;
        this.textShape = textShape;
        this.textView = textView;
    }
    @NonNull
    public static ImageShapeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller adds the returned root view to
        // a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageShapeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ImageShapeBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_common_pay_fail, null, false, bindingComponent);
    }
    @NonNull
    public static ImageShapeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageShapeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ImageShapeBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_common_pay_fail, root, attachToRoot, bindingComponent);
    }
    public static ImageShapeBinding bind(@NonNull View view) {
        // Binds an existing view that must be the root of act_common_pay_fail.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageShapeBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for view under this layout's id.
        return (ImageShapeBinding) bind(bindingComponent, view, com.app.resources.R.layout.act_common_pay_fail);
    }
}
