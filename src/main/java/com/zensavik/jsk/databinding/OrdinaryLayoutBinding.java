/*
 * Gives typed access to five views of one layout, an image, two containers, a custom list view and
 * a title, and creates bindings for it. Existing views go through ViewDataBinding.bind and new
 * ones through ViewDataBinding.inflateInternal, both with one fixed layout id. The shorter
 * overloads pass DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * versions. Being abstract, the class is only ever returned as a concrete subclass the library
 * selects for that layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout2;
import com.app.resources.R;

public abstract class OrdinaryLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final OrdinaryViewLayout2 orderLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The superclass call sizes the observed-field table from _localFieldCount; the five view
     * references are then kept as given.
     */
    protected OrdinaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout linearLayout, OrdinaryViewLayout2 orderLayout, RelativeLayout relativeLayout, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.orderLayout = orderLayout;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
    }

    public static OrdinaryLayoutBinding bind(@NonNull View view) {
        // Binds an existing view of this layout with the default component.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrdinaryLayoutBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from this same layout id for the returned binding to be
        // of this type.
        return (OrdinaryLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_ordinary3);
    }

    @NonNull
    public static OrdinaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrdinaryLayoutBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only to build layout
        // params.
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrdinaryLayoutBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OrdinaryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ordinary3, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static OrdinaryLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the view comes back unattached and without parent
        // layout params.
        return (OrdinaryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ordinary3, null, false, bindingComponent);
    }
}
