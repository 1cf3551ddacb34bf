/*
 * Exposes the three views of the layoutTwoPanel layout (an ImageView and two RelativeLayouts) as
 * final fields, with static inflate and bind entry points for that layout. Both paths run through
 * ViewDataBinding, which builds the concrete subclass and passes the views to the protected
 * constructor.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoPanelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout rlFirst;
    @NonNull
    public final RelativeLayout rlSecond;

    /**
     * Subclasses must keep this order. rlFirst and rlSecond share a type, so swapping them would
     * compile silently.
     */
    protected TwoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , RelativeLayout rlFirst
        , RelativeLayout rlSecond
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
    }

    @NonNull
    public static TwoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach. The cast fails if the layout id produces a
        // binding of another class.
        return (TwoPanelBinding)ViewDataBinding.inflateInternal(inflater, com.zensavik.common.ResourceIds.LayoutIds.layoutTwoPanel, null, false, component);
    }

    @NonNull
    public static TwoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only takes effect when root is non-null.
        return (TwoPanelBinding)ViewDataBinding.inflateInternal(inflater, com.zensavik.common.ResourceIds.LayoutIds.layoutTwoPanel, root, attachToRoot, component);
    }

    public static TwoPanelBinding bind(@NonNull View view) {
        // Wraps an existing view from layoutTwoPanel instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoPanelBinding bind(@NonNull View view, @Nullable Object component) {
        return (TwoPanelBinding)ViewDataBinding.bind(component, view, com.zensavik.common.ResourceIds.LayoutIds.layoutTwoPanel);
    }

}
