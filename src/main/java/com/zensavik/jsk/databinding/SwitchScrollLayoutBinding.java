/*
 * Declares the view fields of act_dynamic_reception_settings, a layout built around a
 * NestedScrollView, a CustomSwitch, an OrdinaryViewLayout list, two TextShapes, several TextViews
 * and an included binding. Callers get an instance from the static inflate and bind methods. The
 * shorter overloads pass DataBindingUtil.getDefaultComponent() on to the component-taking forms,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The
 * abstract class only stores the views its concrete subclass hands to the protected constructor;
 * it defines no variables or expressions of its own.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.CustomSwitch;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

import shape.meng.com.shape.TextShape;

public abstract class SwitchScrollLayoutBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ImageRelativeBinding includedContent;
    @androidx.annotation.NonNull
    public final OrdinaryViewLayout listLayout;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final CustomSwitch switchView;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView footerText;
    @androidx.annotation.NonNull
    public final TextShape shapeOne;
    @androidx.annotation.NonNull
    public final TextShape shapeTwo;
    @androidx.annotation.NonNull
    public final TextView valueText;
    @androidx.annotation.NonNull
    public final TextView actionText;
    /**
     * Parameter order fixes which view lands in which field; there are seven TextView or TextShape
     * arguments of two types, so a swap among same-typed ones compiles without complaint.
     */
    protected SwitchScrollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageRelativeBinding includedContent
        , OrdinaryViewLayout listLayout
        , NestedScrollView scrollView
        , CustomSwitch switchView
        , TextView titleText
        , TextView subtitleText
        , TextView footerText
        , TextShape shapeOne
        , TextShape shapeTwo
        , TextView valueText
        , TextView actionText
    ) {
        // The base class is set up first, with _localFieldCount as the number of observable fields
        // it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedContent = includedContent;
        this.listLayout = listLayout;
        this.scrollView = scrollView;
        this.switchView = switchView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.shapeOne = shapeOne;
        this.shapeTwo = shapeTwo;
        this.valueText = valueText;
        this.actionText = actionText;
    }

    @androidx.annotation.NonNull
    public static SwitchScrollLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the result is added to root or only takes layout parameters
        // from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SwitchScrollLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Creates the views with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static SwitchScrollLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Every inflate path ends in one of the two inflateInternal calls, which share the layout
        // id with bind.
        return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_dynamic_reception_settings, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SwitchScrollLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_dynamic_reception_settings, null, false, bindingComponent);
    }
    public static SwitchScrollLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches to views already on screen instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwitchScrollLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Valid only when view is the root of act_dynamic_reception_settings, since
        // ViewDataBinding.bind resolves the binding by that layout id.
        return (SwitchScrollLayoutBinding)ViewDataBinding.bind(bindingComponent, view, com.app.resources.R.layout.act_dynamic_reception_settings);
    }
}
