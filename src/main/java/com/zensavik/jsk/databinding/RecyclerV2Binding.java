/*
 * Holds one RecyclerViewLayoutV2 taken from the layout with id
 * ResourceIds.Colors.LAYOUT_RECYCLER_V2. The static factories inflate that layout or bind a view
 * that already exists. The plain versions add DataBindingUtil.getDefaultComponent() and hand off
 * to the @Deprecated component versions, which call ViewDataBinding and cast to this abstract
 * type.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.ResourceIds;

public abstract class RecyclerV2Binding extends ViewDataBinding {
    /**
     * The field type is RecyclerViewLayoutV2, not RecyclerViewLayout, so code written against the
     * other binding classes here cannot take this field unchanged.
     */
    @NonNull
    public final RecyclerViewLayoutV2 recyclerLayout;

    /**
     * The base setup happens first, then the single view is stored; the field is final, so it
     * never changes afterwards.
     */
    protected RecyclerV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerViewLayoutV2 recyclerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerLayout = recyclerLayout;
    }

    /**
     * Example: bindView(v) calls bindViewWithComponent(v, getDefaultComponent()), which calls
     * bind(component, v, LAYOUT_RECYCLER_V2).
     */
    public static RecyclerV2Binding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerV2Binding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind yields this class for the id; otherwise it throws
        // ClassCastException.
        return (RecyclerV2Binding) bind(component, view, ResourceIds.Colors.LAYOUT_RECYCLER_V2);
    }

    @NonNull
    public static RecyclerV2Binding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerV2Binding inflateViewWithGroup(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup group, boolean root) {
        // root true attaches the view to group; false uses group only for layout params.
        return inflateViewWithGroupAndComponent(inflater, group, root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerV2Binding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup group, boolean root, @Nullable Object component) {
        return (RecyclerV2Binding) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_RECYCLER_V2, group,
                root, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerV2Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // The null parent and false flag leave the root detached, without parent layout params.
        return (RecyclerV2Binding) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_RECYCLER_V2,
                null, false, component);
    }
}
