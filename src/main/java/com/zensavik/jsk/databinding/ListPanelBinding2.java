/*
 * Declares the abstract binding type for a list panel. It holds one nested ImageRelativeBinding, a
 * root RelativeLayout, a RecyclerViewLayout and five TextViews as public final fields, which the
 * protected constructor sets once. The static bind and inflate overloads resolve
 * ResourceIds.Layouts.listPanel through ViewDataBinding and cast the result to this type. Each
 * overload without a component first fetches DataBindingUtil's default component and then
 * forwards.
 */
package com.zensavik.jsk.databinding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.ResourceIds;

public abstract class ListPanelBinding2 extends ViewDataBinding {
    /**
     * A nested binding object rather than a view, so its views are reached through it.
     */
    @androidx.annotation.NonNull
    public final ImageRelativeBinding includeToolbar;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final RecyclerViewLayout recyclerLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView emptyText;

  @NonNull
  public final TextView combinedQueryTip;

  @NonNull
  public final TextView totalCountText;



    /**
     * A subclass must pass combinedQueryTip and totalCountText as the last two arguments, after
     * emptyText. The body assigns those two first, which changes nothing, because every step is a
     * plain field assignment.
     */
    protected ListPanelBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageRelativeBinding includeToolbar, RelativeLayout rootLayout, RecyclerViewLayout recyclerLayout
            , TextView titleText, TextView subtitleText, TextView emptyText, TextView combinedQueryTip, TextView totalCountText) {
        // localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
        super(bindingComponent, root, localFieldCount);
    this.combinedQueryTip = combinedQueryTip;
    this.totalCountText = totalCountText;
        this.includeToolbar = includeToolbar;
        this.rootLayout = rootLayout;
        this.recyclerLayout = recyclerLayout;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.emptyText=emptyText;

    }

    /**
     * Fetches the default component, then takes the same path as the two-argument bind.
     */
    public static ListPanelBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListPanelBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding ViewDataBinding finds for listPanel is a ListPanelBinding2.
        return (ListPanelBinding2)ViewDataBinding.bind(bindingComponent, view, ResourceIds.Layouts.listPanel);
    }

    @androidx.annotation.NonNull
    public static ListPanelBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Forwards to the two-argument inflate, which uses no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ListPanelBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ListPanelBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root
            , boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null root the result stays detached whatever attachToRoot says.
        return (ListPanelBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.listPanel, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ListPanelBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the four-argument inflate with a null parent and attachToRoot false.
        return (ListPanelBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layouts.listPanel, null, false, bindingComponent);
    }
}
