/*
 * Holds typed references to the three views of
 * R.layout.frag_provincial_integration_professional_technicians_personnel_list: a
 * RecyclerViewLayoutV2 and two plain Views. The bind overloads wrap an existing root, and the
 * inflate overloads build a new tree from that layout. Both funnel into ViewDataBinding and cast
 * the result to this abstract class. Short overloads add DataBindingUtil's default component and
 * defer to the deprecated forms that take one.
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

public abstract class RecyclerLayoutBinding12 extends ViewDataBinding {

    /**
     * Stores the three views as final fields. root and localFieldCount belong to ViewDataBinding
     * and are passed on untouched.
     */
    protected RecyclerLayoutBinding12(Object bindingComponent, View root, int localFieldCount, RecyclerViewLayoutV2 recyclerLayout, View topDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerLayout = recyclerLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public static RecyclerLayoutBinding12 bind(@NonNull View view) {
        // The default component may be null, which the deprecated overload accepts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerLayoutBinding12 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding built for this layout id is a subclass of this
        // type.
        return (RecyclerLayoutBinding12) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_provincial_integration_professional_technicians_personnel_list);
    }

    @NonNull
    public static RecyclerLayoutBinding12 inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, as the two-argument overload below does.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RecyclerLayoutBinding12 inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // If attachToRoot is true the new root is attached to viewGroup. If false, viewGroup only supplies
        // layout params and the caller adds the root itself.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerLayoutBinding12 inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerLayoutBinding12) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_provincial_integration_professional_technicians_personnel_list,
                viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RecyclerLayoutBinding12 inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable Object bindingComponent) {
        // Fixed null parent and false attachToRoot, matching the three-argument form called with
        // those values.
        return (RecyclerLayoutBinding12) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_provincial_integration_professional_technicians_personnel_list,
                null, false, bindingComponent);
    }



    /**
     * These are set once in the constructor, so replacing a view later means building a new
     * binding.
     */
    @NonNull
    public final RecyclerViewLayoutV2 recyclerLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

}
