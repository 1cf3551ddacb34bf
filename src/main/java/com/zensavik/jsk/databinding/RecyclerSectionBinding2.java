/*
 * Gives typed access to the views of the completion acceptance list layout, and creates instances
 * by inflating it or by wrapping a view already inflated from it. All inflate overloads reach
 * inflateInternal, and both bind overloads reach the base class bind, with
 * R.layout.act_sky_completion_acceptance_list, so these ids must agree. Overloads lacking a
 * component take DataBindingUtil.getDefaultComponent().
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

/**
 * Holds the views of R.layout.act_sky_completion_acceptance_list. The toolbar field is the binding of an included
 * layout.
 */
public abstract class RecyclerSectionBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageTextBinding8 toolbar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerViewLayoutV2 recyclerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;

    /**
     * Each view is kept as passed, without null checks; parameter order must match the fields
     * because the call passes views by position.
     */
    protected RecyclerSectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageTextBinding8 toolbar, LinearLayout contentLayout,
                                      RecyclerViewLayoutV2 recyclerLayout, TextView titleText,
                                      View divider) {
        // ViewDataBinding keeps the component, root and local field count; this class adds no
        // state beyond the final view fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.recyclerLayout = recyclerLayout;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static RecyclerSectionBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * attachToRoot true adds the new view to root; false uses a non-null root only for layout
     * params.
     */
    @NonNull
    public static RecyclerSectionBinding2 inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerSectionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.act_sky_completion_acceptance_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RecyclerSectionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.act_sky_completion_acceptance_list, null, false, component);
    }

    public static RecyclerSectionBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this class, so view must be the root of this layout.
     */
    @Deprecated
    public static RecyclerSectionBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerSectionBinding2)bind(component, view, R.layout.act_sky_completion_acceptance_list);
    }
}
