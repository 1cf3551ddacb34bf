/*
 * Declares the abstract binding type for the detail layout. It holds twenty-two views and one
 * nested ImageGridBinding2 as public final fields, which the protected constructor sets once, in
 * the order its parameters list them. Callers get an instance through the static bind and inflate
 * methods, which resolve ResourceIds.Layouts.detailLayout through ViewDataBinding and cast the
 * result to this type. Each overload without a component fetches DataBindingUtil's default
 * component and forwards, so every path ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.TextShape;

public abstract class DetailLayoutBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final JskCommonEditTextShape nameEdit;
    @androidx.annotation.NonNull
    public final JskCommonEditTextShape phoneEdit;
    /**
     * Unlike the other fields, this holds a nested binding object rather than a view, so its own
     * views are reached through it.
     */
    @androidx.annotation.NonNull
    public final ImageGridBinding2 includedItem;
    @androidx.annotation.NonNull
    public final ImageView imageOne;
    @androidx.annotation.NonNull
    public final ImageView imageTwo;
    @androidx.annotation.NonNull
    public final ImageView imageThree;
    @androidx.annotation.NonNull
    public final ImageView imageFour;
    @androidx.annotation.NonNull
    public final ImageView imageFive;
    @androidx.annotation.NonNull
    public final ImageView imageSix;
    @androidx.annotation.NonNull
    public final LinearLayout layoutOne;
    @androidx.annotation.NonNull
    public final ShadowLayout shadowLayout;
    @androidx.annotation.NonNull
    public final LinearLayout layoutTwo;
    @androidx.annotation.NonNull
    public final LinearLayout layoutThree;
    @androidx.annotation.NonNull
    public final LinearLayout layoutFour;
    @androidx.annotation.NonNull
    public final LinearLayout layoutFive;
    @androidx.annotation.NonNull
    public final LinearLayout layoutSix;
    @androidx.annotation.NonNull
    public final OrdinaryViewLayout ordinaryLayout;
    @androidx.annotation.NonNull
    public final TextView textOne;
    @androidx.annotation.NonNull
    public final TextView textTwo;
    @androidx.annotation.NonNull
    public final TextView textThree;
    @androidx.annotation.NonNull
    public final TextView textFour;
    @androidx.annotation.NonNull
    public final TextView textFive;
    @androidx.annotation.NonNull
    public final TextShape titleShape;



    /**
     * Stores each argument in the field of the same name without checks, so the NonNull
     * annotations hold only if the subclass passes non-null values. A subclass must keep this
     * exact order: for example, shadowLayout is the eleventh argument after localFieldCount,
     * between layoutOne and layoutTwo.
     */
    protected DetailLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , JskCommonEditTextShape nameEdit, JskCommonEditTextShape phoneEdit, ImageGridBinding2 includedItem
            , ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive
            , ImageView imageSix, LinearLayout layoutOne, ShadowLayout shadowLayout, LinearLayout layoutTwo
            , LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive
            , LinearLayout layoutSix, OrdinaryViewLayout ordinaryLayout, TextView textOne
            , TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextShape titleShape) {
        // localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.includedItem = includedItem;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree=imageThree;
        this.imageFour=imageFour;
        this.imageFive=imageFive;
        this.imageSix=imageSix;
        this.layoutOne=layoutOne;
        this.shadowLayout=shadowLayout;
        this.layoutTwo=layoutTwo;
        this.layoutThree=layoutThree;
        this.layoutFour=layoutFour;
        this.layoutFive=layoutFive;
        this.layoutSix=layoutSix;
        this.ordinaryLayout=ordinaryLayout;
        this.textOne=textOne;
        this.textTwo=textTwo;
        this.textThree=textThree;
        this.textFour=textFour;
        this.textFive=textFive;
        this.titleShape=titleShape;
    }

    /**
     * Fetches the default component from DataBindingUtil, then takes the same path as the
     * two-argument bind.
     */
    public static DetailLayoutBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // ViewDataBinding finds the binding for the detailLayout resource and binds the existing
        // view to it; the cast assumes that binding is a DetailLayoutBinding.
        return (DetailLayoutBinding)ViewDataBinding.bind(bindingComponent, view, ResourceIds.Layouts.detailLayout);
    }

    @androidx.annotation.NonNull
    public static DetailLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Forwards to the two-argument inflate, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DetailLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root
            , boolean attachToRoot) {
        // Adds only the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DetailLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root
            , boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null root the inflated layout stays detached even when attachToRoot is true; with
        // a non-null root and true, it is added to that root.
        return (DetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.detailLayout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DetailLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the four-argument inflate with a null parent and attachToRoot false.
        return (DetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.detailLayout, null, false, bindingComponent);
    }
}
