/*
 * Exposes the eight views of the itemTexts layout as final typed fields and provides static
 * inflate and bind entry points for that layout. Both paths go through ViewDataBinding, which
 * creates the concrete subclass, such as one built on this class, and passes the found views to
 * the protected constructor. The constructor assigns each field once.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shape.meng.com.shape.TextShape;

public abstract class ItemTextsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextShape textShape;

    /**
     * Order matters to every subclass. Five consecutive TextView parameters share a type, so
     * swapping two of them compiles but would, for example, show a price in tvName.
     */
    protected ItemTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , LinearLayout llContainer
        , TextView tvName
        , TextView tvPrice
        , TextView tvCount
        , TextView tvDate
        , TextView tvStatus
        , TextShape textShape
        ) {
        // The base class takes the component, the root and the observed-field count before the
        // fields are assigned. Subclasses with no observed fields pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.textShape = textShape;
    }

    @NonNull
    public static ItemTextsBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component comes from DataBindingUtil and is null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and with no parent, so no parent layout params are applied. A binding
        // of another class for this layout id would fail the cast.
        return (ItemTextsBinding)ViewDataBinding.inflateInternal(inflater, com.zensavik.common.ResourceIds.LayoutIds.itemTexts, null, false, component);
    }

    @NonNull
    public static ItemTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the view is added to root. With a null
        // root, the flag is ignored.
        return (ItemTextsBinding)ViewDataBinding.inflateInternal(inflater, com.zensavik.common.ResourceIds.LayoutIds.itemTexts, root, attachToRoot, component);
    }

    public static ItemTextsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from itemTexts rather than creating one.
        return (ItemTextsBinding)ViewDataBinding.bind(component, view, com.zensavik.common.ResourceIds.LayoutIds.itemTexts);
    }

}
