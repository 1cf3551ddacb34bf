/*
 * Exposes eight views of one list-item layout, two images, two containers and four text views,
 * through typed public fields. Static factories bind an existing view with ViewDataBinding.bind or
 * create a new one with ViewDataBinding.inflateInternal, always using the same layout id. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() and delegate to the longer ones.
 * Because the class is abstract, the instance each factory returns is a concrete subclass chosen
 * by the library for that layout id.
 */
package com.zensavik.jsk.databinding;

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

import com.app.resources.R;

public abstract class ItemInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView second;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView third;

    /**
     * Calls the superclass first so its observable-field table is sized by _localFieldCount, then
     * keeps each view reference unchanged.
     */
    protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLeft, ImageView imageRight, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView second, TextView textSecond, TextView textThird, TextView third) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.second = second;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.third = third;
    }

    public static ItemInfoBinding bind(@NonNull View view) {
        // Entry point for a view already inflated from this layout, with the default component.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInfoBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_frag_news);
    }

    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInfoBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes attachToRoot through: true adds the item view to root, false uses root only for
        // layout params.
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInfoBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_frag_news, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the view, for
        // example when a list creates an item.
        return (ItemInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_frag_news, null, false, bindingComponent);
    }
}
