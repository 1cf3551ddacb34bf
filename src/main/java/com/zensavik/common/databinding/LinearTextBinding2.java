/*
 * Declares typed references to the two views of the linear_text2 layout, a LinearLayout for
 * content and a TextView title, together with static bind and inflate helpers. The helpers without
 * a component argument take DataBindingUtil's default component and call deprecated overloads that
 * ask ViewDataBinding for a binding of R.layout.linear_text2 and cast it to this type.
 * RelativeLayoutTextBinding is one subclass that fills the fields.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.R;

public abstract class LinearTextBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The base class is initialised before content and title are stored, and both stay fixed for
     * the life of the binding.
     */
    protected LinearTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout content
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.title = title;
    }

    public static LinearTextBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LinearTextBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the library returns a binding of another type for
        // this layout.
        return (LinearTextBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.linear_text2);
    }

    @NonNull
    public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses the two-argument overload, so inflation runs with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null root returns the inflated views detached; attachToRoot true adds them to root.
        return (LinearTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.linear_text2, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LinearTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.linear_text2, null, false, bindingComponent);
    }

}
