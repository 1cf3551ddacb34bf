/*
 * Declares the abstract binding type for the form layout. It holds fourteen views and one nested
 * ImageTextBinding8 as public final fields, which the protected constructor sets once. The static
 * bind and inflate overloads resolve ResourceIds.Layouts.formLayout through ViewDataBinding and
 * cast the result to this type. Each overload without a component first fetches DataBindingUtil's
 * default component and then forwards, and a subclass supplies the actual views in the
 * constructor's parameter order.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;

public abstract class FormLayoutBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final JskCommonEditTextShape editText;
    /**
     * A nested binding rather than a view, so its own views are reached through it.
     */
    @androidx.annotation.NonNull
    public final ImageTextBinding8 includeBar;
    @androidx.annotation.NonNull
    public final LinearLayout firstLayout;
    @androidx.annotation.NonNull
    public final LinearLayout secondLayout;
    @androidx.annotation.NonNull
    public final LinearLayout thirdLayout;
    @androidx.annotation.NonNull
    public final LinearLayout fourthLayout;
    @androidx.annotation.NonNull
    public final LinerLayoutShape shapeLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayout;
    @androidx.annotation.NonNull
    public final OrdinaryViewLayout ordinaryLayout;
    @androidx.annotation.NonNull
    public final RecyclerViewLayoutV2 recyclerLayout;
    @androidx.annotation.NonNull
    public final DrawableCenterTextView firstButton;
    @androidx.annotation.NonNull
    public final DrawableCenterTextView secondButton;
    @androidx.annotation.NonNull
    public final DrawableCenterTextView thirdButton;
    @androidx.annotation.NonNull
    public final TextView titleText;
    /**
     * Typed as a plain View, so a view of any class can fill it.
     */
    @androidx.annotation.NonNull
    public final View divider;



    /**
     * Assigns each argument to the field of the same name without null checks; divider comes last,
     * right after titleText.
     */
    protected FormLayoutBinding2(Object bindingComponent, View root, int localFieldCount
            , JskCommonEditTextShape editText, ImageTextBinding8 includeBar, LinearLayout firstLayout
            , LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinerLayoutShape shapeLayout
            , RelativeLayout relativeLayout, OrdinaryViewLayout ordinaryLayout, RecyclerViewLayoutV2 recyclerLayout
            , DrawableCenterTextView firstButton, DrawableCenterTextView secondButton, DrawableCenterTextView thirdButton, TextView titleText,View divider) {
        // localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.includeBar = includeBar;
        this.firstLayout=firstLayout;
        this.secondLayout=secondLayout;
        this.thirdLayout=thirdLayout;
        this.fourthLayout=fourthLayout;
        this.shapeLayout=shapeLayout;
        this.relativeLayout=relativeLayout;
        this.ordinaryLayout=ordinaryLayout;
        this.recyclerLayout=recyclerLayout;
        this.firstButton=firstButton;
        this.secondButton=secondButton;
        this.thirdButton=thirdButton;
        this.titleText=titleText;
        this.divider=divider;

    }

    /**
     * Fetches the default component, then takes the same path as the two-argument bind.
     */
    public static FormLayoutBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormLayoutBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding ViewDataBinding finds for formLayout is a
        // FormLayoutBinding2.
        return (FormLayoutBinding2)ViewDataBinding.bind(bindingComponent, view, ResourceIds.Layouts.formLayout);
    }

    @androidx.annotation.NonNull
    public static FormLayoutBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Forwards to the two-argument inflate, which uses no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FormLayoutBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root
            , boolean attachToRoot) {
        // Adds only the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormLayoutBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root
            , boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null root the result stays detached whatever attachToRoot says.
        return (FormLayoutBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.formLayout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormLayoutBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the four-argument inflate with a null parent and attachToRoot false.
        return (FormLayoutBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.formLayout, null, false, bindingComponent);
    }
}
