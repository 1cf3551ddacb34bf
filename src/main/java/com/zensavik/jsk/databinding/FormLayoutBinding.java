/*
 * Gives typed access to the views of the act_choose_pay_type_details layout through data binding.
 * Each public final field holds one view, or the binding of a nested layout, taken from the layout
 * when it is inflated or bound. The class is abstract: the static inflate and bind methods go
 * through ViewDataBinding, which builds the concrete binding for this layout and hands its views
 * to the protected constructor, and the result is cast back to this type. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FormLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.zensavik.common.widgets.JskCommonEditTextShape editTextShape;
    /**
     * Holds the binding object of a nested layout rather than a view, so that layout's views are
     * reached through this object's own fields.
     */
    @NonNull
    public final com.zensavik.jsk.databinding.ImageGridBinding2 includedBinding;
    @NonNull
    public final android.widget.ImageView icon1;
    @NonNull
    public final android.widget.ImageView icon2;
    @NonNull
    public final android.widget.ImageView icon3;
    @NonNull
    public final android.widget.ImageView icon4;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.LinearLayout layout3;
    @NonNull
    public final com.zensavik.common.widgets.recycler.OrdinaryViewLayout recyclerLayout;
    @NonNull
    public final android.widget.TextView label1;
    @NonNull
    public final android.widget.TextView label2;
    @NonNull
    public final android.widget.TextView label3;
    @NonNull
    public final android.widget.TextView label4;
    @NonNull
    public final android.widget.TextView label5;
    @NonNull
    public final android.widget.TextView label6;
    @NonNull
    public final android.widget.TextView label7;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    /**
     * Arguments arrive by position, so their order must match what the concrete binding passes;
     * the views are then copied into the fields one by one, and shadowLayout sits in the middle of
     * the list, between the layouts.
     */
    protected FormLayoutBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, com.zensavik.common.widgets.JskCommonEditTextShape editTextShape,
                                com.zensavik.jsk.databinding.ImageGridBinding2 includedBinding, android.widget.ImageView icon1,
                                android.widget.ImageView icon2, android.widget.ImageView icon3, android.widget.ImageView icon4,
                                android.widget.LinearLayout layout1, com.lihang.ShadowLayout shadowLayout, android.widget.LinearLayout layout2, android.widget.LinearLayout layout3
            , android.widget.LinearLayout layout4, com.zensavik.common.widgets.recycler.OrdinaryViewLayout recyclerLayout
            , android.widget.TextView label1, android.widget.TextView label2
            , android.widget.TextView label3, android.widget.TextView label4
            , android.widget.TextView label5, android.widget.TextView label6, android.widget.TextView label7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextShape = editTextShape;
        this.includedBinding = includedBinding;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        // Parameter names are offset from field names from here on: parameter layout1 is stored in
        // topLayout, and parameters layout2, layout3 and layout4 go into fields layout1, layout2
        // and layout3, so a change to the parameter order shifts which LinearLayout each field
        // gets.
        this.topLayout = layout1;
        this.shadowLayout = shadowLayout;
        this.layout1 = layout2;
        this.layout2 = layout3;
        this.layout3 = layout4;
        this.recyclerLayout = recyclerLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
    }
    @NonNull
    public static FormLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, LayoutInflater does not apply the layout parameters declared on the
        // root element; bindingComponent may be null.
        return (FormLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_choose_pay_type_details, null, false, bindingComponent);
    }
    @NonNull
    public static FormLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FormLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_choose_pay_type_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from act_choose_pay_type_details and uses the default
     * binding component.
     */
    public static FormLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Asks ViewDataBinding for the binding of view under this layout's id and casts it, so
        // view must be the root of this layout.
        return (FormLayoutBinding) bind(bindingComponent, view, com.app.resources.R.layout.act_choose_pay_type_details);
    }
}
