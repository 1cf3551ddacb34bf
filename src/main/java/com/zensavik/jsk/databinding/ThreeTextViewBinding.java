/*
 * Declares the binding type for R.layout.share_thumbnail_water_conservancy_details_view, holding
 * three TextViews that a subclass supplies once through the protected constructor. The static bind
 * method wraps an existing view tree, and the inflate methods create a new one. All of them end in
 * ViewDataBinding.bind or inflateInternal with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Exposes the three TextViews of R.layout.share_thumbnail_water_conservancy_details_view as public final fields.
 */
public abstract class ThreeTextViewBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    /**
     * The superclass call must precede the field assignments. The three TextView arguments share a
     * type, so their order alone decides which view lands in which field.
     */
    protected ThreeTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Binds a view tree already inflated from this layout, with the default component.
     */
    public static ThreeTextViewBinding bind(@androidx.annotation.NonNull View root) {
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThreeTextViewBinding bindWithComponent(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // The cast assumes the binding found for root is this class or a subclass; otherwise a
        // ClassCastException is thrown.
        return ((ThreeTextViewBinding)ViewDataBinding.bind(component, root, R.layout.share_thumbnail_water_conservancy_details_view));
    }

    @androidx.annotation.NonNull
    public static ThreeTextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as inflateWithComponent with the default component, so the root comes back with no
        // parent.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ThreeTextViewBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // With attachToParent true, the root is added to parent. With false, parent only supplies
        // layout parameters.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ThreeTextViewBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                     @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
                                                                     @androidx.annotation.Nullable Object component) {
        // One of the two inflateInternal call sites; they differ only in the parent and the attach
        // flag.
        return ((ThreeTextViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_thumbnail_water_conservancy_details_view, parent, attachToParent, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ThreeTextViewBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                            @androidx.annotation.Nullable Object component) {
        // A null parent and false give a detached root.
        return ((ThreeTextViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_thumbnail_water_conservancy_details_view, null, false, component));
    }
}
