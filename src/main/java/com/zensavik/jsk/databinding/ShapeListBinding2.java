/*
 * Gives typed access to the views of the act_company_siku_achievement layout: a text input shape,
 * an included binding, several LinearLayouts, a shaped LinearLayout, a RelativeLayout, four
 * DrawableCenterTextView buttons, a recycler layout and a TextView. The class is abstract.
 * ViewDataBinding builds the concrete binding for the layout, which hands the views to the
 * protected constructor, and each static inflate or bind method casts that binding to this type.
 * The overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated ones that take it.
 */
package com.zensavik.jsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ShapeListBinding2 extends ViewDataBinding {

    @NonNull
    public final com.zensavik.common.widgets.JskCommonEditTextShape editTextShape;
    /**
     * A nested layout's binding; its views are reached through that object's fields.
     */
    @NonNull
    public final com.zensavik.jsk.databinding.ImageTextBinding8 includedBinding;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.LinearLayout layout3;
    @NonNull
    public final shape.meng.com.shape.LinerLayoutShape linerShape;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final com.zensavik.common.view.DrawableCenterTextView button1;
    @NonNull
    public final com.zensavik.common.view.DrawableCenterTextView button2;
    @NonNull
    public final com.zensavik.common.view.DrawableCenterTextView button3;
    @NonNull
    public final com.zensavik.common.view.DrawableCenterTextView button4;
    @NonNull
    public final android.widget.LinearLayout layout4;
    @NonNull
    public final android.widget.LinearLayout layout5;
    /**
     * The list container of the layout, a custom recycler wrapper rather than a plain
     * RecyclerView.
     */
    @NonNull
    public final com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2 recyclerView;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Parameter order differs from field order: layout4 comes after layout3, linerShape and
     * relativeLayout follow, and textView sits between button3 and button4, so the order is fixed
     * by what the concrete binding passes and must not be rearranged without changing that call as
     * well.
     */
    protected ShapeListBinding2(Object _bindingComponent, View _root,
                                int _localFieldCount, com.zensavik.common.widgets.JskCommonEditTextShape editTextShape,
                                com.zensavik.jsk.databinding.ImageTextBinding8 includedBinding, android.widget.LinearLayout layout1,
                                android.widget.LinearLayout layout2, android.widget.LinearLayout layout3,
                                android.widget.LinearLayout layout4, shape.meng.com.shape.LinerLayoutShape linerShape,
                                android.widget.RelativeLayout relativeLayout, android.widget.LinearLayout layout5, com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2 recyclerView
            , com.zensavik.common.view.DrawableCenterTextView button1
            , com.zensavik.common.view.DrawableCenterTextView button2
            , com.zensavik.common.view.DrawableCenterTextView button3
            , android.widget.TextView textView, com.zensavik.common.view.DrawableCenterTextView button4) {
        // After the super call, each view is stored under the field of the same name regardless of
        // its position in the list.
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextShape = editTextShape;
        this.includedBinding = includedBinding;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.linerShape = linerShape;
        this.relativeLayout = relativeLayout;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.recyclerView = recyclerView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.textView = textView;
        this.button4 = button4;
    }
    @NonNull
    public static ShapeListBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShapeListBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means LayoutInflater does not apply the layout parameters of the root
        // element.
        return (ShapeListBinding2) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_company_siku_achievement, null, false, bindingComponent);
    }
    @NonNull
    public static ShapeListBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShapeListBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ShapeListBinding2) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_company_siku_achievement, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from act_company_siku_achievement with the default component.
     */
    public static ShapeListBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShapeListBinding2 bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding ViewDataBinding returns for view under this layout's id, so view must
        // be that layout's root.
        return (ShapeListBinding2) bind(bindingComponent, view, com.app.resources.R.layout.act_company_siku_achievement);
    }
}
