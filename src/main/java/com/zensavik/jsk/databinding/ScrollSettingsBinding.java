/*
 * Gives typed access to the views of a scrolling settings layout: a NestedScrollView, a nested
 * ImageRelativeBinding, three RelativeLayoutShapes, two TouchEventSwitches, five text views and an
 * OrdinaryViewLayout. A subclass fills the public final fields once through the protected
 * constructor. The inflate overloads build the tree from ResourceIds.Colors.scrollSettingsLayout
 * through ViewDataBinding.inflateInternal. The bindView overloads wrap an existing tree through
 * ViewDataBinding.bind. The overloads without a component supply DataBindingUtil's default and
 * delegate to the deprecated variants.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.TouchEventSwitch;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.RelativeLayoutShape;

public abstract class ScrollSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageRelativeBinding includedBinding;
    @NonNull
    public final OrdinaryViewLayout ordinaryLayout;
    /**
     * The three shape rows share one type and are told apart only by field name.
     */
    @NonNull
    public final RelativeLayoutShape firstShape;
    @NonNull
    public final RelativeLayoutShape secondShape;
    @NonNull
    public final RelativeLayoutShape thirdShape;
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * Like the shapes, the two switches share a type, so which is first depends entirely on the
     * order of the constructor arguments.
     */
    @NonNull
    public final TouchEventSwitch firstSwitch;
    @NonNull
    public final TouchEventSwitch secondSwitch;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;

    /**
     * Three RelativeLayoutShapes, two TouchEventSwitches and five TextViews are each passed back
     * to back. Reordering arguments of the same type compiles without complaint but would bind a
     * field to the wrong view.
     */
    protected ScrollSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageRelativeBinding includedBinding, OrdinaryViewLayout ordinaryLayout
        , RelativeLayoutShape firstShape, RelativeLayoutShape secondShape, RelativeLayoutShape thirdShape
        , NestedScrollView nestedScrollView, TouchEventSwitch firstSwitch, TouchEventSwitch secondSwitch
        , TextView textView1, TextView textView2, TextView textView3, TextView textView4
        , TextView textView5) {
        // The super call must run first, so ViewDataBinding already holds the root before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.ordinaryLayout = ordinaryLayout;
        this.firstShape = firstShape;
        this.secondShape = secondShape;
        this.thirdShape = thirdShape;
        this.nestedScrollView = nestedScrollView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @NonNull
    public static ScrollSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and the two-argument overload, so the settings tree is
        // returned without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ScrollSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot true adds the inflated tree to root. A null root
        // leaves it detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ScrollSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is the only input that decides which binding inflateInternal
        // returns. The cast throws ClassCastException if that binding is not a
        // ScrollSettingsBinding.
        return (ScrollSettingsBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.scrollSettingsLayout, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static ScrollSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Hard-codes a null parent and no attaching.
        return (ScrollSettingsBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.scrollSettingsLayout, null, false, component);
    }

    public static ScrollSettingsBinding bindView(@NonNull View view) {
        // Wraps an already inflated settings tree using the default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScrollSettingsBinding bindView(@NonNull View view, @Nullable Object component) {
        // Looks up the binding under the same layout resource as inflate and casts it the same
        // way.
        return (ScrollSettingsBinding)ViewDataBinding.bind(component, view, ResourceIds.Colors.scrollSettingsLayout);
    }
}
