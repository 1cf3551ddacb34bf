/*
 * Gives typed access to the views of the layout named by ResourceIds.LayoutIds.fourTextLayout:
 * four TextViews and a divider, each set once at construction. An instance comes either from
 * binding a view that is already inflated or from inflating the layout. Each short entry point
 * supplies DataBindingUtil's default component and forwards to the method that takes a component,
 * which passes the layout id to ViewDataBinding and downcasts the result. The concrete subclass
 * decides which found view lands in which field by what it passes to the protected constructor.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;

public abstract class FourTextBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView firstText;
    @androidx.annotation.NonNull
    public final TextView secondText;
    @androidx.annotation.NonNull
    public final TextView thirdText;
    @androidx.annotation.NonNull
    public final TextView fourthText;
    @androidx.annotation.NonNull
    public final View divider;
    /**
     * localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields;
     * FourTextLinerBinding passes 0.
     */
    protected FourTextBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        , View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.divider = divider;
    }
    public static FourTextBinding2 bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FourTextBinding2 bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // ViewDataBinding.bind is declared to return the base type, so the cast ties the result to
        // this class; the layout id selects which binding class the library builds for the view.
        return (FourTextBinding2)ViewDataBinding.bind(bindingComponent, view, ResourceIds.LayoutIds.fourTextLayout);
    }
    /**
     * Inflates the view and obtains the DataBinding for it.
     */
    @androidx.annotation.NonNull
    public static FourTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the DataBinding for it.
     */
    @androidx.annotation.NonNull
    public static FourTextBinding2 inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FourTextBinding2 inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; when false, a non-null
        // root only supplies layout params and the view is left detached.
        return (FourTextBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fourTextLayout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FourTextBinding2 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (FourTextBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fourTextLayout, null, false, bindingComponent);
    }
}
