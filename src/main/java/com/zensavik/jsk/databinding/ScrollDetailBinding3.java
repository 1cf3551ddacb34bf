/*
 * Gives typed access to the views of the act_highway_project_body_bridge_works_details layout: an
 * included binding, a LinearLayout, a NestedScrollView, a list layout, eleven TextViews and a
 * divider view. The class is abstract. ViewDataBinding creates the concrete binding for the
 * layout, which supplies these views to the protected constructor, and the static inflate and bind
 * methods cast that result to this type. Each inflate or bind overload without a component
 * argument uses DataBindingUtil's default component and delegates to the deprecated overload that
 * takes one.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollDetailBinding3 extends ViewDataBinding {
    @NonNull
    public final com.zensavik.jsk.databinding.ImageTextBinding8 includedBinding;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.zensavik.common.widgets.recycler.OrdinaryViewLayout viewLayout;
    /**
     * The scroll container; it is exposed as a field so callers can read or set its scroll
     * position.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView textLabel1;
    @NonNull
    public final android.widget.TextView textLabel2;
    @NonNull
    public final android.widget.TextView textLabel3;
    @NonNull
    public final android.widget.TextView textLabel4;
    @NonNull
    public final android.widget.TextView textLabel5;
    @NonNull
    public final android.widget.TextView textLabel6;
    @NonNull
    public final android.widget.TextView textLabel7;
    @NonNull
    public final android.widget.TextView textLabel8;
    @NonNull
    public final android.widget.TextView textLabel9;
    @NonNull
    public final android.widget.TextView textLabel10;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.TextView textLabel11;
    /**
     * Views arrive by position in the order the concrete binding passes them; note that
     * textLabel11 comes before dividerView in the parameter list, and each value is stored under
     * the field of the same name.
     */
    protected ScrollDetailBinding3(Object _bindingComponent, View _root,
                                   int _localFieldCount, com.zensavik.jsk.databinding.ImageTextBinding8 includedBinding,
                                   android.widget.LinearLayout linearLayout, com.zensavik.common.widgets.recycler.OrdinaryViewLayout viewLayout,
                                   androidx.core.widget.NestedScrollView scrollView
            , android.widget.TextView textLabel1
            , android.widget.TextView textLabel2
            , android.widget.TextView textLabel3
            , android.widget.TextView textLabel4
            , android.widget.TextView textLabel5
            , android.widget.TextView textLabel6
            , android.widget.TextView textLabel7
            , android.widget.TextView textLabel8
            , android.widget.TextView textLabel9
            , android.widget.TextView textLabel10
            , android.widget.TextView textLabel11, android.view.View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.linearLayout = linearLayout;
        this.viewLayout = viewLayout;
        this.scrollView = scrollView;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
        this.textLabel8 = textLabel8;
        this.textLabel9 = textLabel9;
        this.textLabel10 = textLabel10;
        this.dividerView = dividerView;
        this.textLabel11 = textLabel11;
    }
    @NonNull
    public static ScrollDetailBinding3 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScrollDetailBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, LayoutInflater ignores the root element's layout parameters; a null
        // bindingComponent is passed through unchanged.
        return (ScrollDetailBinding3) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_highway_project_body_bridge_works_details, null, false, bindingComponent);
    }
    @NonNull
    public static ScrollDetailBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScrollDetailBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ScrollDetailBinding3) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_highway_project_body_bridge_works_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ScrollDetailBinding3 bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScrollDetailBinding3 bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view under this layout's id and casts it, so view must be that
        // layout's root.
        return (ScrollDetailBinding3) bind(bindingComponent, view, com.app.resources.R.layout.act_highway_project_body_bridge_works_details);
    }
}
