/*
 * Gives typed, final access to the views of the order details layout, and creates instances either
 * by inflating that layout or by wrapping a view that already holds it. Every inflate overload
 * ends in inflateInternal, and both bind overloads end in the base class bind. Each passes
 * R.layout.act_report_order_details, so those three ids must stay equal. Overloads that take no
 * component fill it from DataBindingUtil.getDefaultComponent(). Subclasses build the object
 * through the protected constructor, handing in views already found.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.TextShape;

/**
 * Holds the views of R.layout.act_report_order_details. The footer field is the binding of an included
 * layout, while the other fields are views.
 */
public abstract class OrderDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Binding of an included layout, so its inner views are read through its own fields.
     */
    @NonNull
    public final ImageGridBinding2 footer;
    @NonNull
    public final ShadowLayout shadowTop;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final ShadowLayout shadowBottom;
    @NonNull
    public final OrdinaryViewLayout container;
    @NonNull
    public final TextShape titleShape;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label8;
    @NonNull
    public final TextView label9;
    @NonNull
    public final TextView label10;
    @NonNull
    public final TextView label11;
    @NonNull
    public final TextView label12;
    @NonNull
    public final View divider;

    /**
     * Views arrive by position and are stored as given, without null checks. Twelve TextView
     * parameters, plus the paired ShadowLayout and LinearLayout ones, share types, so a reordered
     * call still compiles but puts the wrong view in each field.
     */
    protected OrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  ProgressBar progressBar, ImageGridBinding2 footer,
                                  ShadowLayout shadowTop, LinearLayout firstRow,
                                  LinearLayout secondRow, ShadowLayout shadowBottom,
                                  OrdinaryViewLayout container, TextShape titleShape, TextView label1,
                                  TextView label2, TextView label3, TextView label4, TextView label5,
                                  TextView label6, TextView label7, TextView label8, TextView label9,
                                  TextView label10, TextView label11, TextView label12, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.footer = footer;
        this.shadowTop = shadowTop;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.shadowBottom = shadowBottom;
        this.container = container;
        this.titleShape = titleShape;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.divider = divider;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view gets no layout params from
     * a container.
     */
    @NonNull
    public static OrderDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * With attachToRoot true the new view is added to root; with false, a non-null root only
     * supplies layout params and the caller adds the view.
     */
    @NonNull
    public static OrderDetailBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.act_report_order_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static OrderDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // component may be null, as may the default component that the shorter overloads pass in.
        return inflateInternal(inflater, R.layout.act_report_order_details, null, false, component);
    }

    public static OrderDetailBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this class, so view must be the root of a view inflated from this
     * layout.
     */
    @Deprecated
    public static OrderDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (OrderDetailBinding2)bind(component, view, R.layout.act_report_order_details);
    }
}
