/*
 * Gives typed access to the views of layout act_offline_pay, so callers use fields instead of
 * looking views up by id. Each static inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a root view that has already been inflated; both
 * name the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so one default component choice covers all of them. Every
 * view field is final and set once, when the library's concrete subclass calls the protected
 * constructor.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.lihang.ShadowLayout;

/**
 * Abstract, so callers obtain instances only through inflate or bind, which return the concrete
 * subclass that the data binding library creates for this layout.
 */
public abstract class EditTextFormBinding3 extends ViewDataBinding {
    @NonNull
    public final JskCommonEditTextShape inputField;

    /**
     * Nested binding for an included sub-layout; views inside that include are reached through
     * this object, not through fields here.
     */
    @NonNull
    public final ImageGridBinding2 includeActionBar;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final OrdinaryViewLayout list;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView submitText;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable local
     * fields with it. Each view argument is stored unchanged in the field of the same name.
     */
    protected EditTextFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            JskCommonEditTextShape inputField, ImageGridBinding2 includeActionBar, ShadowLayout shadowLayout,
            OrdinaryViewLayout list, TextView titleText, TextView hintText, TextView nameText, TextView phoneText,
            TextView emailText, TextView addressText, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.includeActionBar = includeActionBar;
        this.shadowLayout = shadowLayout;
        this.list = list;
        this.titleText = titleText;
        this.hintText = hintText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.submitText = submitText;
    }

    @NonNull
    public static EditTextFormBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload, which inflates with a null parent and
        // attachToRoot false, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditTextFormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the new root is added to root; when root is null the flag has
        // no effect.
        return inflateInternal(inflater, com.app.resources.R.layout.act_offline_pay, root, attachToRoot, component);
    }

    @NonNull
    public static EditTextFormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditTextFormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, com.app.resources.R.layout.act_offline_pay, null, false, component);
    }

    /**
     * Uses the default component, like the non-deprecated inflate overloads.
     */
    public static EditTextFormBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditTextFormBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an act_offline_pay inflation.
        return (EditTextFormBinding3) bind(component, view, com.app.resources.R.layout.act_offline_pay);
    }
}
