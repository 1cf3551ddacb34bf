/*
 * Gives typed access to the two views of the layout named by
 * ResourceIds.LayoutIds.linerTextLayout, a LinerLayoutShape and a TextView. bind attaches to a
 * view that was already inflated, while inflate and inflateWithParent create the views. Each of
 * these uses DataBindingUtil's default component and forwards to its component-taking twin, which
 * passes the layout id to ViewDataBinding and casts the returned binding. LinerTextImplBinding
 * supplies the two views through the protected constructor.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;

public abstract class LinerTextBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinerLayoutShape linerShape;
    @androidx.annotation.NonNull
    public final TextView textView;
    /**
     * Both view fields are final and assigned only here, so a subclass must have found every view
     * before calling super.
     */
    protected LinerTextBinding(Object bindingComponent, View root, int localFieldCount
        , LinerLayoutShape linerShape
        , TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.linerShape = linerShape;
        this.textView = textView;
    }
    public static LinerTextBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LinerTextBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (LinerTextBinding)ViewDataBinding.bind(bindingComponent, view, ResourceIds.LayoutIds.linerTextLayout);
    }
    /**
     * Inflates the view and obtains the DataBinding for it.
     */
    @androidx.annotation.NonNull
    public static LinerTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as inflateWithParent with a null parent: the root gets no parent layout params
        // until it is added somewhere.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the DataBinding for it.
     */
    @androidx.annotation.NonNull
    public static LinerTextBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LinerTextBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (LinerTextBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.linerTextLayout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LinerTextBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent and false leave the view detached; attaching it later is the caller's job.
        return (LinerTextBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.linerTextLayout, null, false, bindingComponent);
    }
}
