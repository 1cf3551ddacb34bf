/*
 * Declares a binding with a single TextView field for the text_only layout, with static bind and
 * inflate entry points. Overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to deprecated overloads that request the binding for R.layout.text_only
 * from ViewDataBinding and cast it to TextBinding. Subclasses such as LinearTextItemBinding supply
 * the label view through the constructor.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.R;

public abstract class TextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView label;

    /**
     * The base class is initialised first, and the label is then stored once as a final reference.
     */
    protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public static TextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException when the library's binding for this view is not a
        // TextBinding.
        return (TextBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.text_only);
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the two-argument overload, which inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated views to root; a null root returns them detached.
        return (TextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_only, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_only, null, false, bindingComponent);
    }

}
