/*
 * Wraps the views of R.layout.item_combined_query_company_achievement_view in typed fields: two
 * icons, three LinearLayouts, a NoScrollSwipeRecyclerView, a LinerLayoutShape and a TextView.
 * Inflating and binding both go through ViewDataBinding with that one layout id, and the result is
 * cast down to this abstract type. Each short overload fills in the default component from
 * DataBindingUtil and forwards to a deprecated overload that accepts an explicit component. The
 * protected constructor is the only writer of the fields, and a concrete subclass must supply
 * every view there.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;

public abstract class ListShapeLayoutBinding extends ViewDataBinding {

    /**
     * The views arrive already looked up by the caller. This constructor only stores them and
     * passes root and localFieldCount to the base class.
     */
    protected ListShapeLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon,
                                     ImageView rightIcon, LinearLayout firstContainer,
                                     LinearLayout secondContainer, LinearLayout thirdContainer,
                                     NoScrollSwipeRecyclerView itemList, LinerLayoutShape shapeContainer, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.itemList = itemList;
        this.shapeContainer = shapeContainer;
        this.titleText = titleText;
    }

    /**
     * Delegating with DataBindingUtil.getDefaultComponent() keeps every entry point on the same
     * component unless a caller passes one explicitly.
     */
    public static ListShapeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListShapeLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // DataBindingUtil's bind returns the existing binding when the view already has one, so
        // calling this twice on the same root gives the same object rather than a second binding.
        return (ListShapeLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_combined_query_company_achievement_view);
    }

    @NonNull
    public static ListShapeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root view comes back unattached with no container-derived
        // layout params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListShapeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot decides whether the root is attached to viewGroup right away. Either way, viewGroup is
        // used to build the root's layout params.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListShapeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component is handed on as a plain Object. Its type is resolved inside
        // ViewDataBinding.
        return (ListShapeLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_combined_query_company_achievement_view,
                viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ListShapeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable Object bindingComponent) {
        // Equivalent to calling the four-argument form with viewGroup null and attachToRoot false.
        return (ListShapeLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_combined_query_company_achievement_view,
                null, false, bindingComponent);
    }


    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final LinearLayout thirdContainer;
    /**
     * itemList is the list view of this layout. What feeds it items is decided by the code that
     * holds this binding.
     */
    @NonNull
    public final NoScrollSwipeRecyclerView itemList;
    @NonNull
    public final LinerLayoutShape shapeContainer;
    @NonNull
    public final TextView titleText;

}
