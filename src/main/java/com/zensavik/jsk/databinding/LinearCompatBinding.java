/*
 * Exposes the single LinearLayoutCompat of the act_common_agent_web_no_title layout, and offers
 * static entry points that either bind an already inflated view or inflate the layout and then
 * bind it. Each short form fills in the default binding component and delegates to a deprecated
 * counterpart that takes the component explicitly. That counterpart calls the ViewDataBinding
 * helpers with this fixed layout id and casts the result.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LinearCompatBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayoutCompat linearLayout;

    /**
     * Protected, so only a concrete binding for this layout builds it; linearLayout must be the
     * matching view already found in the inflated tree.
     */
    protected LinearCompatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }

    //bind
    public static LinearCompatBinding bindView(@NonNull View view) {
        // DataBindingUtil's default component is null unless one was set through
        // setDefaultComponent.
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    //bind with component
    @Deprecated
    public static LinearCompatBinding bindViewWith(@NonNull View view, @Nullable Object _bindingComponent) {
        // Obtains the binding for this layout id over the given view; the cast throws
        // ClassCastException if the binding returned is of another type.
        return (LinearCompatBinding) ViewDataBinding.bind(_bindingComponent, view, com.app.resources.R.layout.act_common_agent_web_no_title);
    }

    //inflate with component
    @Deprecated
    @NonNull
    public static LinearCompatBinding inflateLayoutWith(@NonNull LayoutInflater inflater
            , @Nullable Object _bindingComponent) {
        // With no parent and no attaching, the root's layout_ attributes are not applied, and the
        // caller must add the view to a container itself.
        return (LinearCompatBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_common_agent_web_no_title
                , null, false, _bindingComponent);
    }

    //inflate with default component
    @NonNull
    public static LinearCompatBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    //group inflate with component
    @Deprecated
    @NonNull
    public static LinearCompatBinding inflateLayoutInGroupWith(@NonNull LayoutInflater factory, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // With a non-null parent, the root gets layout parameters from it; attachToParent decides
        // whether the view is also added to that parent.
        return (LinearCompatBinding) ViewDataBinding.inflateInternal(factory, com.app.resources.R.layout.act_common_agent_web_no_title, parent, attachToParent, _bindingComponent);
    }

    //group inflate with default component
    @NonNull
    public static LinearCompatBinding inflateLayoutInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToRoot) {
        return inflateLayoutInGroupWith(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
