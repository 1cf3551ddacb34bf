/*
 * Gives typed access to seven views of the layout named by
 * ResourceIds.LayoutIds.noScrollRecyclerLayout: a RelativeLayout root, a NestedScrollView, a
 * NoScrollRecyclerView, a LinearLayout container, two TextShapes and a title TextView. Unlike the
 * other bindings here, the root layout is a public field. The static bind and inflate methods fill
 * in DataBindingUtil's default component and route to their component-taking forms, which give the
 * layout id to ViewDataBinding and cast the result. NoScrollRecyclerImplBinding decides which
 * found view fills each field.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.widgets.NoScrollRecyclerView;

import shape.meng.com.shape.TextShape;

public abstract class NoScrollRecyclerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout linearContainer;
    /**
     * Holds the view the subclass found in slot 0 of its view array.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final NoScrollRecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final TextShape firstShape;
    @androidx.annotation.NonNull
    public final TextShape secondShape;
    @androidx.annotation.NonNull
    public final TextView titleText;
    /**
     * Fields are taken in parameter order and not checked; the NonNull annotations rely on the
     * subclass having found every view.
     */
    protected NoScrollRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout linearContainer
        , RelativeLayout rootLayout
        , NoScrollRecyclerView recyclerView
        , NestedScrollView scrollView
        , TextShape firstShape
        , TextShape secondShape
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.linearContainer = linearContainer;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.firstShape = firstShape;
        this.secondShape = secondShape;
        this.titleText = titleText;
    }
    public static NoScrollRecyclerBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoScrollRecyclerBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the library creates this class for noScrollRecyclerLayout, which the
        // layout id selects.
        return (NoScrollRecyclerBinding)ViewDataBinding.bind(bindingComponent, view, ResourceIds.LayoutIds.noScrollRecyclerLayout);
    }
    /**
     * Inflates the view and obtains the DataBinding for it.
     */
    @androidx.annotation.NonNull
    public static NoScrollRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the DataBinding for it.
     */
    @androidx.annotation.NonNull
    public static NoScrollRecyclerBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root at once; with false, root only shapes
        // its layout params.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static NoScrollRecyclerBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (NoScrollRecyclerBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.noScrollRecyclerLayout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static NoScrollRecyclerBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates without a parent, so no LayoutParams are built for the root from the layout
        // file.
        return (NoScrollRecyclerBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.noScrollRecyclerLayout, null, false, bindingComponent);
    }
}
