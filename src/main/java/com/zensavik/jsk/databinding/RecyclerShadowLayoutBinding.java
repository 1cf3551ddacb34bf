/*
 * Declares the binding type for R.layout.popup_water_search_drop_down_box_two_view. A subclass
 * passes its RecyclerView and ShadowLayout to the protected constructor. Static factories either
 * wrap an existing view tree or inflate a new one. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this type.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.R;
import com.lihang.ShadowLayout;

/**
 * Exposes the RecyclerView and ShadowLayout of R.layout.popup_water_search_drop_down_box_two_view as public final
 * fields set once in the constructor.
 */
public abstract class RecyclerShadowLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final ShadowLayout shadowLayout;

    /**
     * The superclass must set up the base state before the two view fields are assigned. Both
     * fields are final and set only here.
     */
    protected RecyclerShadowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView recyclerView, ShadowLayout shadowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.shadowLayout = shadowLayout;
    }

    /**
     * Entry point for a view tree that is already inflated from this layout.
     */
    public static RecyclerShadowLayoutBinding bind(@androidx.annotation.NonNull View root) {
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerShadowLayoutBinding bindWithComponent(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // The cast fails with ClassCastException if the binding found for root is of a class
        // unrelated to this one.
        return ((RecyclerShadowLayoutBinding)ViewDataBinding.bind(component, root, R.layout.popup_water_search_drop_down_box_two_view));
    }

    @androidx.annotation.NonNull
    public static RecyclerShadowLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as inflateWithComponent with the default component: no parent, and not attached.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RecyclerShadowLayoutBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // A parent, when given, supplies layout parameters. attachToParent true also adds the new
        // root to that parent.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerShadowLayoutBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
                                                                            @androidx.annotation.Nullable Object component) {
        // Shares its end point with inflateWithComponent; only the parent and the attach flag
        // differ.
        return ((RecyclerShadowLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_water_search_drop_down_box_two_view, parent, attachToParent, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerShadowLayoutBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                   @androidx.annotation.Nullable Object component) {
        // A null parent with false returns the root detached and without layout parameters from a
        // parent.
        return ((RecyclerShadowLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_water_search_drop_down_box_two_view, null, false, component));
    }
}
