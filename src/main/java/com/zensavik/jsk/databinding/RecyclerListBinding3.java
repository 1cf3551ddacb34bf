/*
 * Wraps a single RecyclerViewLayout from the layout with id
 * ResourceIds.Colors.LAYOUT_RECYCLER_LIST_3 in a typed binding. The factories either inflate that
 * layout or bind an existing view, and the versions with fewer arguments fill in
 * DataBindingUtil.getDefaultComponent() before delegating. ViewDataBinding.bind or inflateInternal
 * does the work, and the result is cast to this abstract class.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.ResourceIds;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
    /**
     * This is the only view handle the binding exposes; reach anything else from getRoot().
     */
    @NonNull
    public final RecyclerViewLayout recyclerLayout;

    /**
     * The super call must come first; it registers the root and sizes observable-variable tracking
     * from _localFieldCount before recyclerLayout is stored.
     */
    protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerViewLayout recyclerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerLayout = recyclerLayout;
    }

    /**
     * Example: bindView(v) calls bindViewWithComponent(v, getDefaultComponent()), which calls
     * bind(component, v, LAYOUT_RECYCLER_LIST_3); the component may be null.
     */
    public static RecyclerListBinding3 bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding3 bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // A binding of another class for this id would make the cast throw ClassCastException.
        return (RecyclerListBinding3) bind(component, view, ResourceIds.Colors.LAYOUT_RECYCLER_LIST_3);
    }

    @NonNull
    public static RecyclerListBinding3 inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerListBinding3 inflateViewWithGroup(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup group, boolean root) {
        // With root true, the view is attached to group; with false, group only supplies layout
        // params.
        return inflateViewWithGroupAndComponent(inflater, group, root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding3 inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup group, boolean root, @Nullable Object component) {
        return (RecyclerListBinding3) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_RECYCLER_LIST_3, group,
                root, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding3 inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // With a null parent and attach false, the caller receives a detached root to add itself.
        return (RecyclerListBinding3) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_RECYCLER_LIST_3,
                null, false, component);
    }
}
