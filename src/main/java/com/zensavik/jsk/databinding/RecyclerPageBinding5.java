/*
 * Holds typed references to the views of the act_company_select_query_results layout: a recycler
 * list, three text views and a relative container, plus an ImageRelativeBinding field. It also
 * offers static bind and inflate entry points for that layout. The default-component forms pass
 * DataBindingUtil's default component to deprecated forms, which call the ViewDataBinding bind or
 * inflate helpers with the fixed layout id and cast the result to this type. Each reference is
 * final and is set once, in the constructor.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

public abstract class RecyclerPageBinding5 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageRelativeBinding includedEmpty;
    @NonNull
    public final RecyclerViewLayout recyclerList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView countText;

    /**
     * Callers must pass arguments in this parameter order, which differs from the field
     * declaration order; for example, rootLayout is the second view parameter here but the fifth
     * field. The assignments below go by name, so field order has no effect on them.
     */
    protected RecyclerPageBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , ImageRelativeBinding includedEmpty
            , RelativeLayout rootLayout
            , RecyclerViewLayout recyclerList
            , TextView titleText
            , TextView subtitleText
            , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedEmpty = includedEmpty;
        this.rootLayout = rootLayout;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    //bind
    public static RecyclerPageBinding5 bindView(@NonNull View view) {
        // Uses the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    //bind with component
    @Deprecated
    public static RecyclerPageBinding5 bindViewWith(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the binding found for this layout id over the view
        // is not a RecyclerPageBinding5.
        return (RecyclerPageBinding5) ViewDataBinding.bind(_bindingComponent, view, com.app.resources.R.layout.act_company_select_query_results);
    }

    //inflate with component
    @Deprecated
    @NonNull
    public static RecyclerPageBinding5 inflateLayoutWith(@NonNull LayoutInflater inflater
            , @Nullable Object _bindingComponent) {
        // Inflates without a parent and without attaching, so the root's layout_ attributes are
        // not applied until the caller places it in a container.
        return (RecyclerPageBinding5) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_company_select_query_results
                , null, false, _bindingComponent);
    }

    //inflate with default component
    @NonNull
    public static RecyclerPageBinding5 inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    //group inflate with component
    @Deprecated
    @NonNull
    public static RecyclerPageBinding5 inflateLayoutInGroupWith(@NonNull LayoutInflater factory, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // With a parent, the root's layout parameters come from it; attachToParent decides whether
        // the inflated view is also added to that parent.
        return (RecyclerPageBinding5) ViewDataBinding.inflateInternal(factory, com.app.resources.R.layout.act_company_select_query_results, parent, attachToParent, _bindingComponent);
    }

    //group inflate with default component
    @NonNull
    public static RecyclerPageBinding5 inflateLayoutInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToRoot) {
        return inflateLayoutInGroupWith(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
