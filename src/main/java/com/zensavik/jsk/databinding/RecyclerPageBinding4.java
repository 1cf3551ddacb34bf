/*
 * Wraps one list-page layout, a custom recycler view and two plain views, behind typed fields and
 * static factories. Binding an existing view uses ViewDataBinding.bind; creating a new one uses
 * ViewDataBinding.inflateInternal, each with the same layout id. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The class is abstract, so what each
 * factory returns is a concrete subclass the library selects for that layout id.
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

public abstract class RecyclerPageBinding4 extends ViewDataBinding {

    @NonNull
    public final RecyclerViewLayoutV2 recyclerLayout;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;

    /**
     * Sizes the superclass's observed-field table from _localFieldCount, then stores the three
     * views unchanged.
     */
    protected RecyclerPageBinding4(Object _bindingComponent, View _root, int _localFieldCount, RecyclerViewLayoutV2 recyclerLayout, View firstView, View secondView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerLayout = recyclerLayout;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public static RecyclerPageBinding4 bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerPageBinding4 bindWith(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerPageBinding4) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_provincial_integration_completion_filing_personnel_list);
    }

    @NonNull
    public static RecyclerPageBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerPageBinding4 inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // true attaches the new view to root; false uses root only for layout params.
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerPageBinding4 inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerPageBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.frag_provincial_integration_completion_filing_personnel_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RecyclerPageBinding4 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the view comes back detached for the
        // caller to place.
        return (RecyclerPageBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.frag_provincial_integration_completion_filing_personnel_list, null, false, bindingComponent);
    }
}
