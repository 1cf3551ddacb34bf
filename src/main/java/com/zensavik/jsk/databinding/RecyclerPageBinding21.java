/*
 * Gives typed access to a RecyclerViewLayoutV2 and two plain views of
 * R.layout.frag_water_conservancy_details_participants. The protected constructor stores the three
 * views a subclass passes in. inflate builds a new tree and bind maps an existing one, with the
 * short overloads filling in the default component before deferring to the deprecated ones.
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
import com.app.resources.R;

/**
 * Holds the views of R.layout.frag_water_conservancy_details_participants: a RecyclerViewLayoutV2 plus two plain views.
 */
public abstract class RecyclerPageBinding21 extends ViewDataBinding {

    @NonNull
    public final RecyclerViewLayoutV2 recyclerLayout;

    /**
     * viewTop and viewBottom are typed only as View, so code that needs a subclass method must
     * cast them.
     */
    @NonNull
    public final View viewTop;

    @NonNull
    public final View viewBottom;

    /**
     * Arguments are stored by position, recyclerLayout then viewTop then viewBottom; swapping the
     * two View arguments compiles but reverses the fields.
     */
    protected RecyclerPageBinding21(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerViewLayoutV2 recyclerLayout, View viewTop, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerLayout = recyclerLayout;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
    }

    @NonNull
    public static RecyclerPageBinding21 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerPageBinding21 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to place getRoot().
        return ViewDataBinding.<RecyclerPageBinding21>inflateInternal(inflater, R.layout.frag_water_conservancy_details_participants, null, false, bindingComponent);
    }

    @NonNull
    public static RecyclerPageBinding21 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerPageBinding21 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root provides the layout params, and attachToRoot true adds the new tree to
        // it.
        return ViewDataBinding.<RecyclerPageBinding21>inflateInternal(inflater, R.layout.frag_water_conservancy_details_participants, root, attachToRoot, bindingComponent);
    }

    public static RecyclerPageBinding21 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerPageBinding21 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerPageBinding21) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_water_conservancy_details_participants);
    }
}
