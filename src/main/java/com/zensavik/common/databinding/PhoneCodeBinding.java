/*
 * Typed holder for the views of the phoneCode layout: an avatar image, a flag image, a PhoneCode
 * view and two text views, each in a final public field. The bind overloads wrap a view that is
 * already inflated, and the inflate overloads create it. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those call ViewDataBinding's
 * helpers with the phoneCode layout id and cast the result.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.view.PhoneCode;

public abstract class PhoneCodeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView flagImage;

    @NonNull
    public final PhoneCode phoneCode;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    /**
     * Stores the views in parameter order; localFieldCount goes straight to ViewDataBinding.
     */
    protected PhoneCodeBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView avatarImage, AppCompatImageView flagImage, PhoneCode phoneCode, TextView labelOne, TextView labelTwo) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.flagImage = flagImage;
        this.phoneCode = phoneCode;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    public static PhoneCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static PhoneCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding built for the phoneCode layout is a PhoneCodeBinding; if it
        // is not, ClassCastException is thrown.
        return (PhoneCodeBinding) bind(bindingComponent, view, ResourceIds.LayoutIds.phoneCode);
    }

    @NonNull
    public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the new view to root; false only borrows root's layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PhoneCodeBinding) inflateInternal(inflater, ResourceIds.LayoutIds.phoneCode, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the view is returned unattached and without parent layout
        // params.
        return (PhoneCodeBinding) inflateInternal(inflater, ResourceIds.LayoutIds.phoneCode, null, false, bindingComponent);
    }
}
