/*
 * Gives typed access to the views of the recycler-view layout: a nested header binding, a
 * container, a RecyclerViewLayoutV2, a TextView and a divider. The binding comes either from an
 * inflated view or from inflating ResourceIds.Colors.layoutRecyclerViewLayout. bind and inflate
 * supply DataBindingUtil's default component to the component-taking overloads, which call
 * ViewDataBinding.bind or inflateInternal and cast the result.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

/**
 * header is typed as a binding class rather than a View, so its inner views are reached through
 * that object.
 */
public abstract class RecyclerViewLayoutBinding extends ViewDataBinding
{
    // views
    @NonNull
    public final ImageTextBinding8 header;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerViewLayoutV2 recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View divider;

    /**
     * Stores the five references exactly as passed; the header binding is kept as a binding
     * object, not reduced to a view.
     */
    protected RecyclerViewLayoutBinding(Object bindingComponent, View root, int localFieldCount, 
                                        ImageTextBinding8 header,
                                        LinearLayout container,
                                        RecyclerViewLayoutV2 recyclerView,
                                        TextView emptyText,
                                        View divider) {
        // localFieldCount sizes ViewDataBinding's listener slots for observable variables.
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.divider = divider;
    }

    public static RecyclerViewLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, yet bind(View) routes through it.
     */
    @Deprecated
    public static RecyclerViewLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the object built for layoutRecyclerViewLayout is not of
        // this class.
        return (RecyclerViewLayoutBinding)bind(bindingComponent, view, ResourceIds.Colors.layoutRecyclerViewLayout);
    }

    @NonNull
    public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout_ attributes are not converted into layout
        // params.
        return inflateWithComponentNoParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewLayoutBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component may be null if none was registered with DataBindingUtil.
        return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerViewLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent true adds the root to parent; with parent null the flag is ignored.
        return (RecyclerViewLayoutBinding)inflateInternal(inflater, ResourceIds.Colors.layoutRecyclerViewLayout,
                parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RecyclerViewLayoutBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parentless variant used by inflate(LayoutInflater).
        return (RecyclerViewLayoutBinding)inflateInternal(inflater, ResourceIds.Colors.layoutRecyclerViewLayout,
                null, false, bindingComponent);
    }
}
