/*
 * Holds direct references to the views of one form layout (an edit text, shadow and linear
 * layouts, a TextShape, eleven text views, a divider and a nested ImageGridBinding2), so callers
 * can reach them without looking views up. Instances come only from the static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bindView overload ends in
 * ViewDataBinding.bind, both keyed by ResourceIds.Colors.editFormLayout. The result is then cast
 * to this abstract type. The protected constructor serves a concrete subclass that has already
 * located the views and stores each one exactly once.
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

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.TextShape;

public abstract class EditFormBinding15 extends ViewDataBinding {
    @NonNull
    public final JskCommonEditTextShape editText;
    @NonNull
    public final ImageGridBinding2 includedBinding;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final ShadowLayout secondShadowLayout;
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final OrdinaryViewLayout ordinaryLayout;
    @NonNull
    public final TextShape textShape;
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
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final View divider;

    /**
     * The super call runs first, handing the component, root and observed-field count to
     * ViewDataBinding. Each argument is then copied to the field of the same name. Eleven
     * arguments are TextViews and two are ShadowLayouts, so a subclass that passes them out of
     * order still compiles but points the fields at the wrong views.
     */
    protected EditFormBinding15(Object _bindingComponent, View _root, int _localFieldCount
        , JskCommonEditTextShape editText, ImageGridBinding2 includedBinding, ShadowLayout shadowLayout
        , ShadowLayout secondShadowLayout, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout
        , OrdinaryViewLayout ordinaryLayout, TextShape textShape, TextView textView1, TextView textView2
        , TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7
        , TextView textView8, TextView textView9, TextView textView10, TextView textView11
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.includedBinding = includedBinding;
        this.shadowLayout = shadowLayout;
        this.secondShadowLayout = secondShadowLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.ordinaryLayout = ordinaryLayout;
        this.textShape = textShape;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.divider = divider;
    }

    @NonNull
    public static EditFormBinding15 inflate(@NonNull LayoutInflater inflater) {
        // Fills in DataBindingUtil's default component and goes through the two-argument overload,
        // so the layout is inflated with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static EditFormBinding15 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same default component, forwarded to the four-argument overload. With a non-null root
        // and attachToRoot true, the new view is added to root. With a null root it comes back
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static EditFormBinding15 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout named by ResourceIds.Colors.editFormLayout and
        // returns the binding the library maps to it. The cast throws ClassCastException if that
        // binding is not an EditFormBinding15.
        return (EditFormBinding15)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.editFormLayout, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static EditFormBinding15 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument overload called with a null parent and attachToRoot
        // false.
        return (EditFormBinding15)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.editFormLayout, null, false, component);
    }

    public static EditFormBinding15 bindView(@NonNull View view) {
        // Binds a view tree that already exists instead of inflating a new one, using the default
        // component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditFormBinding15 bindView(@NonNull View view, @Nullable Object component) {
        // Uses the same layout resource as inflate, so a view obtained here is cast and typed
        // exactly like an inflated one.
        return (EditFormBinding15)ViewDataBinding.bind(component, view, ResourceIds.Colors.editFormLayout);
    }
}
