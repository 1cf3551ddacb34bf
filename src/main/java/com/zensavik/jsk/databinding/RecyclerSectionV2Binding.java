/*
 * Exposes the views of the contract registration list layout as final typed fields. It builds
 * instances either by inflating R.layout.act_provincial_integration_contract_registration_list or
 * by binding to a view already inflated from it. Each inflate overload ends in inflateInternal and
 * each bind overload ends in the base class bind, and all of them name that same layout id.
 * Overloads that omit the component pass DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

/**
 * Holds the views of R.layout.act_provincial_integration_contract_registration_list. The toolbar field is the binding of an included
 * layout, not a plain view.
 */
public abstract class RecyclerSectionV2Binding extends ViewDataBinding {
    @NonNull
    public final ImageTextBinding8 toolbar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerViewLayoutV2 recyclerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;

    /**
     * Views are assigned as passed, unchecked. Callers pass them by position, so the parameter
     * list and the field meanings must stay aligned.
     */
    protected RecyclerSectionV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageTextBinding8 toolbar, LinearLayout contentLayout,
                                       RecyclerViewLayoutV2 recyclerLayout, TextView titleText,
                                       View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.recyclerLayout = recyclerLayout;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * Inflates detached, with no parent and attachToRoot false, so the root view has no layout
     * params from a container until it is added somewhere.
     */
    @NonNull
    public static RecyclerSectionV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * true adds the inflated view to root; false lets a non-null root supply only layout params.
     */
    @NonNull
    public static RecyclerSectionV2Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerSectionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.act_provincial_integration_contract_registration_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RecyclerSectionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.act_provincial_integration_contract_registration_list, null, false, component);
    }

    public static RecyclerSectionV2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base class result, so view must be the root of this layout rather than some other
     * binding's view.
     */
    @Deprecated
    public static RecyclerSectionV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerSectionV2Binding)bind(component, view, R.layout.act_provincial_integration_contract_registration_list);
    }
}
