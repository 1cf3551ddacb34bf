/*
 * Gives typed access to the views of the proposed project query results layout, and creates
 * instances by inflating it or by wrapping a view already inflated from it. The four inflate
 * overloads reach inflateInternal and the two bind overloads reach the base class bind, each with
 * R.layout.act_proposed_project_query_results, so these ids must match. Missing component
 * arguments come from DataBindingUtil.getDefaultComponent().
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

/**
 * Holds the views of R.layout.act_proposed_project_query_results. The fields are final and set only in the
 * constructor.
 */
public abstract class RecyclerPageBinding12 extends ViewDataBinding {
    /**
     * Binding of an included title layout; its views are read through its own fields.
     */
    @NonNull
    public final ImageRelativeBinding includedTitle;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerViewLayout recyclerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Views are stored by position with no null checks. titleText and subtitleText share a type,
     * so swapping them in a call still compiles but swaps the fields.
     */
    protected RecyclerPageBinding12(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageRelativeBinding includedTitle, LinearLayout contentLayout,
                                    RecyclerViewLayout recyclerLayout, TextView titleText,
                                    TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTitle = includedTitle;
        this.contentLayout = contentLayout;
        this.recyclerLayout = recyclerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates with no parent and attachToRoot false, so no container supplies layout params.
     */
    @NonNull
    public static RecyclerPageBinding12 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * attachToRoot true adds the view to root; false uses a non-null root only for layout params.
     */
    @NonNull
    public static RecyclerPageBinding12 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerPageBinding12 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.act_proposed_project_query_results, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RecyclerPageBinding12 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.act_proposed_project_query_results, null, false, component);
    }

    public static RecyclerPageBinding12 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast requires view to be the root of this layout.
     */
    @Deprecated
    public static RecyclerPageBinding12 bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerPageBinding12)bind(component, view, R.layout.act_proposed_project_query_results);
    }
}
