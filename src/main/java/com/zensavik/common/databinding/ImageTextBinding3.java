/*
 * Holds the six typed view handles of the itemImageText layout and the static ways to get them.
 * Callers either inflate the layout or wrap a view already inflated from it. Both routes pass
 * through ViewDataBinding, which creates the concrete subclass and sends the views into the
 * protected constructor, where the final fields are set once.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;

    /**
     * Parameter order is the contract with subclasses. The two ImageViews and the two TextViews
     * share types, so swapped arguments compile but would aim ivLeft at the right image or tvTitle
     * at the subtitle.
     */
    protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft
        , ImageView ivRight
        , LinearLayout llContent
        , RelativeLayout rlContainer
        , TextView tvTitle
        , TextView tvSubtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llContent = llContent;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    @NonNull
    public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the new view gets no parent layout params and is returned unattached.
        return (ImageTextBinding3)ViewDataBinding.inflateInternal(inflater, com.zensavik.common.ResourceIds.LayoutIds.itemImageText, null, false, component);
    }

    @NonNull
    public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has no effect when root is null. When root is non-null and attachToRoot is
        // true, the inflated view is added to root.
        return (ImageTextBinding3)ViewDataBinding.inflateInternal(inflater, com.zensavik.common.ResourceIds.LayoutIds.itemImageText, root, attachToRoot, component);
    }

    public static ImageTextBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding3 bind(@NonNull View view, @Nullable Object component) {
        // Does not inflate. It wraps the given view, which should come from itemImageText so that
        // each found view fits its field type.
        return (ImageTextBinding3)ViewDataBinding.bind(component, view, com.zensavik.common.ResourceIds.LayoutIds.itemImageText);
    }

}
