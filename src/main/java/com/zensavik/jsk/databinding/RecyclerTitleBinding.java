/*
 * Binds the two views of the recycler-title layout, a RecyclerViewLayoutV2 and a TextView, either
 * from an inflated tree or by inflating ResourceIds.Colors.layoutRecyclerTitle. Every factory
 * casts the result of ViewDataBinding's bind or inflateInternal to this class.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

public abstract class RecyclerTitleBinding extends ViewDataBinding
{
    // views
    @NonNull
    public final RecyclerViewLayoutV2 recyclerView;
    @NonNull
    public final TextView emptyText;

    /**
     * Stores the two views as given. Their types differ, so swapping the arguments fails to
     * compile rather than binding the wrong view.
     */
    protected RecyclerTitleBinding(Object bindingComponent, View root, int localFieldCount, 
                                   RecyclerViewLayoutV2 recyclerView,
                                   TextView emptyText) {
        // ViewDataBinding sizes its observable-variable listener slots from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public static RecyclerTitleBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, though bind(View) goes through it.
     */
    @Deprecated
    public static RecyclerTitleBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // A ClassCastException results if the object built for layoutRecyclerTitle is another
        // binding type.
        return (RecyclerTitleBinding)bind(bindingComponent, view, ResourceIds.Colors.layoutRecyclerTitle);
    }

    @NonNull
    public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: root layout_ attributes are not applied as layout params.
        return inflateWithComponentNoParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerTitleBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component can be null when none was registered; it is forwarded as is.
        return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerTitleBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent true adds the root to parent; a null parent makes the flag moot.
        return (RecyclerTitleBinding)inflateInternal(inflater, ResourceIds.Colors.layoutRecyclerTitle,
                parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RecyclerTitleBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same call as inflateWithComponent, with parent null and attachToParent false.
        return (RecyclerTitleBinding)inflateInternal(inflater, ResourceIds.Colors.layoutRecyclerTitle,
                null, false, bindingComponent);
    }
}
