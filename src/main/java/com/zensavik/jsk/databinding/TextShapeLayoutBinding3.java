/*
 * Wraps the six views of R.layout.item_home_personnel_hot_search_list_view: a LinearLayout, three
 * TextViews, a TextShape and a plain View. The bind overloads attach this binding type to a tree
 * that already exists, and the inflate overloads create the tree. Each passes the layout id to
 * ViewDataBinding and casts the result. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants.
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

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public abstract class TextShapeLayoutBinding3 extends ViewDataBinding {

    /**
     * A concrete subclass supplies the views already found in the tree. This constructor only
     * keeps them.
     */
    protected TextShapeLayoutBinding3(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
                                      TextView titleText, TextShape shapeText, TextView subtitleText,
                                      TextView detailText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.shapeText = shapeText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.divider = divider;
    }

    public static TextShapeLayoutBinding3 bind(@NonNull View view) {
        // Every bind without an explicit component ends at the overload below with the default
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextShapeLayoutBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The mapper chooses the binding class from the layout id, and the cast needs that class
        // to extend this type.
        return (TextShapeLayoutBinding3) ViewDataBinding.bind(bindingComponent, view, R.layout.item_home_personnel_hot_search_list_view);
    }

    @NonNull
    public static TextShapeLayoutBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        // The tree is built without a parent, leaving the caller to attach the root.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextShapeLayoutBinding3 inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // With attachToRoot true the root joins viewGroup now. With attachToRoot false it only borrows viewGroup for
        // layout params.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextShapeLayoutBinding3 inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Only the layout id is fixed. Parent, attachment and component come from the caller.
        return (TextShapeLayoutBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_personnel_hot_search_list_view,
                viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TextShapeLayoutBinding3 inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable Object bindingComponent) {
        // Hard-wires a null parent and attachToRoot false, the same as the four-argument form with
        // those values.
        return (TextShapeLayoutBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_personnel_hot_search_list_view,
                null, false, bindingComponent);
    }


    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    /**
     * shapeText is typed as TextShape, not TextView. Code that needs its own API must go through
     * this field's declared type.
     */
    @NonNull
    public final TextShape shapeText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View divider;
}
