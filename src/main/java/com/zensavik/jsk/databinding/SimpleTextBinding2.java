/*
 * Gives typed access to the views of R.layout.item_new_home_si_ku_hot_search_list_view, each
 * stored once by the protected constructor from what a subclass passes. inflate builds a new tree
 * of that layout and bind maps an existing one. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones.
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

/**
 * Holds the views of R.layout.item_new_home_si_ku_hot_search_list_view: a root LinearLayout, three TextViews and a divider.
 */
public abstract class SimpleTextBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    /**
     * viewDivider is typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewDivider;

    /**
     * The three TextView parameters share one type, so passing them out of order, say textThird
     * before textFirst, compiles but swaps the fields.
     */
    protected SimpleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutRoot, TextView textFirst, TextView textSecond, TextView textThird,
        View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static SimpleTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching: the caller decides where getRoot() goes.
        return ViewDataBinding.<SimpleTextBinding2>inflateInternal(inflater, R.layout.item_new_home_si_ku_hot_search_list_view, null, false, bindingComponent);
    }

    @NonNull
    public static SimpleTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root, when non-null, gives the layout params; attachToRoot true also adds the tree to
        // root.
        return ViewDataBinding.<SimpleTextBinding2>inflateInternal(inflater, R.layout.item_new_home_si_ku_hot_search_list_view, root, attachToRoot, bindingComponent);
    }

    public static SimpleTextBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleTextBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a tree that already exists instead of inflating one, and casts the result to
        // this class.
        return (SimpleTextBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.item_new_home_si_ku_hot_search_list_view);
    }
}
