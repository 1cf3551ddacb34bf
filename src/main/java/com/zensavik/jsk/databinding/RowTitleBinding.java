/*
 * Gives typed access to the four views of the setting item layout, and creates instances by
 * inflating R.layout.act_setting_item_view or by wrapping a view already inflated from it. Inflate
 * overloads end in inflateInternal and bind overloads in the base class bind, each with that
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Holds the views of R.layout.act_setting_item_view. Each field is final and set once.
 */
public abstract class RowTitleBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rowLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;

    /**
     * Views are stored as passed, with no null checks. titleText and subtitleText share a type, so
     * swapping them in a call compiles but swaps what each field shows.
     */
    protected RowTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RelativeLayout rowLayout, TextView titleText, TextView subtitleText,
                              View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    /**
     * Inflates with no parent, so the row gets no layout params until it is added to a container.
     */
    @NonNull
    public static RowTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * attachToRoot true adds the view to root; false uses a non-null root only for layout params.
     */
    @NonNull
    public static RowTitleBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.act_setting_item_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.act_setting_item_view, null, false, component);
    }

    public static RowTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast means view must be the root of this layout.
     */
    @Deprecated
    public static RowTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowTitleBinding)bind(component, view, R.layout.act_setting_item_view);
    }
}
