/*
 * Declares typed access to nine views of the layout named by
 * ResourceIds.LayoutIds.swipeRecyclerListLayout. These are a LinearLayout container, an
 * OrdinaryViewLayout, three list views (a plain RecyclerView, a MaxHeightRecyclerView and a
 * SwipeRecyclerView), three TextShapes and a divider. Every field is final and set once by the
 * protected constructor from whatever a subclass passes. The bind and inflate entry points supply
 * DataBindingUtil's default component and forward to their component-taking forms, which pass the
 * layout id to ViewDataBinding and cast the result to this class.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import shape.meng.com.shape.TextShape;

public abstract class SwipeRecyclerListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout linearContainer;
    @androidx.annotation.NonNull
    public final OrdinaryViewLayout orderedLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final MaxHeightRecyclerView maxHeightRecyclerView;
    @androidx.annotation.NonNull
    public final SwipeRecyclerView swipeRecyclerView;
    @androidx.annotation.NonNull
    public final TextShape firstShape;
    @androidx.annotation.NonNull
    public final TextShape secondShape;
    @androidx.annotation.NonNull
    public final TextShape thirdShape;
    @androidx.annotation.NonNull
    public final View divider;
    /**
     * Parameter order is the field order; a subclass has to pass the nine views in exactly this
     * sequence, since several share a type and a swap would still compile.
     */
    protected SwipeRecyclerListBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout linearContainer
        , OrdinaryViewLayout orderedLayout
        , RecyclerView recyclerView
        , MaxHeightRecyclerView maxHeightRecyclerView
        , SwipeRecyclerView swipeRecyclerView
        , TextShape firstShape
        , TextShape secondShape
        , TextShape thirdShape
        , View divider
        ) {
        // localFieldCount sizes the observed-field table in ViewDataBinding; it does not have to
        // match the number of views.
        super(bindingComponent, root, localFieldCount);
        this.linearContainer = linearContainer;
        this.orderedLayout = orderedLayout;
        this.recyclerView = recyclerView;
        this.maxHeightRecyclerView = maxHeightRecyclerView;
        this.swipeRecyclerView = swipeRecyclerView;
        this.firstShape = firstShape;
        this.secondShape = secondShape;
        this.thirdShape = thirdShape;
        this.divider = divider;
    }
    public static SwipeRecyclerListBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwipeRecyclerListBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id selects which binding class the library builds for the view; the cast then
        // narrows it to this type.
        return (SwipeRecyclerListBinding)ViewDataBinding.bind(bindingComponent, view, ResourceIds.LayoutIds.swipeRecyclerListLayout);
    }
    /**
     * Inflates the view and obtains the DataBinding for it.
     */
    @androidx.annotation.NonNull
    public static SwipeRecyclerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shorthand for inflateWithComponent with the default component.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the DataBinding for it.
     */
    @androidx.annotation.NonNull
    public static SwipeRecyclerListBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the layout to root; false keeps it detached but still builds its
        // LayoutParams from root.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SwipeRecyclerListBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (SwipeRecyclerListBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.swipeRecyclerListLayout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SwipeRecyclerListBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Null parent and false: the view comes back detached, without LayoutParams from the
        // layout file.
        return (SwipeRecyclerListBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.swipeRecyclerListLayout, null, false, bindingComponent);
    }
}
