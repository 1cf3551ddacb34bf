/*
 * Gives typed access to the five views of the item_frag_special2 layout: an icon, a content
 * container and three text views. It creates the binding from an existing view or by inflating the
 * layout. The factories reach a concrete subclass through the data binding library, and each cast
 * on their result assumes that subclass extends this type. Every overload without a component
 * argument fills in the default component before it chains on.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    /**
     * Only a subclass calls this, after finding each view in the tree. Each view is then held in a
     * final field and never reassigned.
     */
    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView, LinearLayout contentLayout, TextView titleText, TextView subtitleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @androidx.annotation.NonNull
    public final ImageView iconView;

    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView actionText;


    /**
     * Binds an already inflated view, using the default binding component.
     */
    public static ImageTextBinding2 bind(@androidx.annotation.NonNull View root) {
        // Uses the default component and continues in the deprecated overload, which names the
        // layout id.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, using the given binding component.
     */
    @Deprecated
    public static ImageTextBinding2 bind(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
        // ViewDataBinding.bind builds the binding for item_frag_special2 over root. The cast to
        // this type depends on what that layout id maps to.
        return (ImageTextBinding2) bind(bindingComponent, root, com.app.resources.R.layout.item_frag_special2);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     */
    @androidx.annotation.NonNull
    public static ImageTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Forwards with the default component; the chain ends in inflation with a null parent and
        // no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout for {@code root}, using the default binding component.
     */
    @androidx.annotation.NonNull
    public static ImageTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Keeps root and attachToRoot as given and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout for {@code root}, using the given binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ImageTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                            boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters and the caller must add
        // the returned view itself.
        return (ImageTextBinding2) inflateInternal(inflater, com.app.resources.R.layout.item_frag_special2, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, using the given binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ImageTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same inflation without any parent, so no container supplies layout parameters.
        return (ImageTextBinding2) inflateInternal(inflater, com.app.resources.R.layout.item_frag_special2, null, false, bindingComponent);
    }
}
