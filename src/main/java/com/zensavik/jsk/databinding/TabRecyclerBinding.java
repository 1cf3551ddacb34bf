/*
 * Exposes the views of a layout that pairs an XTabLayout with a RecyclerView, plus a nested
 * IconGridBinding, a TextShape and a title TextView. The fields are final and are set once by a
 * subclass through the protected constructor. inflate creates the tree from
 * ResourceIds.Colors.tabRecyclerLayout, and bindView wraps a tree that already exists. Overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * overloads that call ViewDataBinding.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.TextShape;

public abstract class TabRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final XTabLayout tabLayout;
    /**
     * A nested binding rather than a view, reached through its own fields.
     */
    @NonNull
    public final IconGridBinding includedBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextShape textShape;
    @NonNull
    public final TextView titleView;

    /**
     * Each argument has a distinct type except the plain TextView, so a misordered call mostly
     * fails to compile instead of binding the wrong view.
     */
    protected TabRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XTabLayout tabLayout, IconGridBinding includedBinding, RecyclerView recyclerView, TextShape textShape
        , TextView titleView) {
        // ViewDataBinding is set up with the root and observed-field count before any field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
        this.textShape = textShape;
        this.titleView = titleView;
    }

    @NonNull
    public static TabRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component, no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static TabRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged. A null root means the tree is returned
        // detached whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static TabRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding mapped to tabRecyclerLayout is not a
        // TabRecyclerBinding.
        return (TabRecyclerBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.tabRecyclerLayout, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static TabRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TabRecyclerBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.tabRecyclerLayout, null, false, component);
    }

    public static TabRecyclerBinding bindView(@NonNull View view) {
        // Wraps an existing tab-and-list tree with the default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabRecyclerBinding bindView(@NonNull View view, @Nullable Object component) {
        // Uses the same layout resource as inflate, so the cast expects the same type.
        return (TabRecyclerBinding)ViewDataBinding.bind(component, view, ResourceIds.Colors.tabRecyclerLayout);
    }
}
