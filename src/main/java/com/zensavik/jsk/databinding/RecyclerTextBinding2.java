/*
 * Holds typed references to the views of the act_detailed_credit_evaluation layout: a LinearLayout
 * container, a recycler list, a TextShape and two text views, plus an IconGridBinding field. It
 * also gives static ways to bind an existing view or to inflate the layout and bind it. Each
 * default-component method fetches DataBindingUtil's default component and calls its deprecated
 * twin, which passes the fixed layout id to ViewDataBinding and casts what comes back. The
 * constructor sets every final field once.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

import shape.meng.com.shape.TextShape;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final IconGridBinding includedFooter;
    @NonNull
    public final RecyclerViewLayout recyclerList;
    @NonNull
    public final TextShape actionShape;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Parameter order differs from field order: includedFooter is passed first although container
     * is declared first. A caller must follow this list, because swapping two arguments of the
     * same type would still compile.
     */
    protected RecyclerTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , IconGridBinding includedFooter
            , LinearLayout container
            , RecyclerViewLayout recyclerList
            , TextShape actionShape
            , TextView titleText
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedFooter = includedFooter;
        this.container = container;
        this.recyclerList = recyclerList;
        this.actionShape = actionShape;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    //bind
    public static RecyclerTextBinding2 bindView(@NonNull View view) {
        // The default component is null unless the app set one through
        // DataBindingUtil.setDefaultComponent.
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    //bind with component
    @Deprecated
    public static RecyclerTextBinding2 bindViewWith(@NonNull View view, @Nullable Object _bindingComponent) {
        // If the binding found for this layout id over the view is of another class, the cast
        // throws ClassCastException.
        return (RecyclerTextBinding2) ViewDataBinding.bind(_bindingComponent, view, com.app.resources.R.layout.act_detailed_credit_evaluation);
    }

    //inflate with component
    @Deprecated
    @NonNull
    public static RecyclerTextBinding2 inflateLayoutWith(@NonNull LayoutInflater inflater
            , @Nullable Object _bindingComponent) {
        // A null parent with attach set to false leaves the root detached and without layout
        // parameters from a container.
        return (RecyclerTextBinding2) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_detailed_credit_evaluation
                , null, false, _bindingComponent);
    }

    //inflate with default component
    @NonNull
    public static RecyclerTextBinding2 inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    //group inflate with component
    @Deprecated
    @NonNull
    public static RecyclerTextBinding2 inflateLayoutInGroupWith(@NonNull LayoutInflater factory, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // Supplying a parent gives the root layout parameters from it; attachToParent then decides
        // whether the view is also added as a child.
        return (RecyclerTextBinding2) ViewDataBinding.inflateInternal(factory, com.app.resources.R.layout.act_detailed_credit_evaluation, parent, attachToParent, _bindingComponent);
    }

    //group inflate with default component
    @NonNull
    public static RecyclerTextBinding2 inflateLayoutInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToRoot) {
        // Same as the deprecated form, but with the default component filled in.
        return inflateLayoutInGroupWith(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
