/*
 * Gives typed access to the five TextViews of R.layout.share_thumbnail_proposed_details_view.
 * Binding an existing root or inflating a new one both go through ViewDataBinding with that layout
 * id, and the returned binding is cast to this abstract type. Overloads that omit the component
 * use DataBindingUtil's default and forward to the deprecated variants taking one explicitly.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public abstract class TextGroupLayoutBinding extends ViewDataBinding {

    /**
     * Stores the five text views in order. root and localFieldCount are passed to the base class
     * unchanged.
     */
    protected TextGroupLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView textOne,
                                     TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
        super(bindingComponent, root, localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;

    }

    public static TextGroupLayoutBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one has been set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextGroupLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // If the view already carries a binding, DataBindingUtil returns that instance instead of
        // creating another.
        return (TextGroupLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.share_thumbnail_proposed_details_view);
    }

    @NonNull
    public static TextGroupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No container is passed, so the root is neither attached nor given container layout
        // params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextGroupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is false, viewGroup only provides layout params and the caller attaches the root.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextGroupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Forwards every argument to inflateInternal with this class's fixed layout id.
        return (TextGroupLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.share_thumbnail_proposed_details_view,
                viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TextGroupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload called with a null viewGroup and attachToRoot
        // false.
        return (TextGroupLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.share_thumbnail_proposed_details_view,
                null, false, bindingComponent);
    }

    /**
     * The five fields are final and set only by the constructor.
     */
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;

}
