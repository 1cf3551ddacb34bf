/*
 * Holds typed references to fourteen views of one layout and offers static entry points that
 * either bind an already inflated view or inflate that layout anew. Binding goes through
 * ViewDataBinding.bind and inflating through ViewDataBinding.inflateInternal, both keyed by the
 * same layout id, so every entry point returns a binding for that one resource. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking ones. The class is abstract, so the object returned is a concrete subclass that
 * the data binding library picks by layout id, and each cast depends on that.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.RadiuImageView;
import com.app.resources.R;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class DetailPageBinding extends ViewDataBinding {

    @NonNull
    public final RadiuImageView avatarView;
    @NonNull
    public final LinearLayout linearOne;
    @NonNull
    public final LinearLayout linearTwo;
    @NonNull
    public final RelativeLayoutShape shapeLayout;
    @NonNull
    public final TextShape shapeOne;
    @NonNull
    public final TextShape shapeTwo;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView three;
    @NonNull
    public final TextView tw;
    @NonNull
    public final TextView two;
    @NonNull
    public final TextShape shapeThree;
    @NonNull
    public final View viewTwo;
    @NonNull
    public final View viewThree;

    /**
     * The superclass call comes first; _localFieldCount tells ViewDataBinding how many observable
     * fields it must track. Each view argument is then stored exactly as passed.
     */
    protected DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RadiuImageView avatarView, LinearLayout linearOne, LinearLayout linearTwo, RelativeLayoutShape shapeLayout, TextShape shapeOne, TextShape shapeTwo, TextView textOne, TextView textTwo, TextView three, TextView tw, TextView two, TextShape shapeThree, View viewTwo, View viewThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.shapeLayout = shapeLayout;
        this.shapeOne = shapeOne;
        this.shapeTwo = shapeTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.three = three;
        this.tw = tw;
        this.two = two;
        this.shapeThree = shapeThree;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
    }

    public static DetailPageBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailPageBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here must match the layout the view came from, or the binding found
        // will not be of this type.
        return (DetailPageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.share_thumbnail_company_details_view);
    }

    @NonNull
    public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through inflateWithComponent, which inflates with no parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailPageBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailPageBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DetailPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_thumbnail_company_details_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DetailPageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the view detached and without parent layout
        // params, so the caller must add it to a container.
        return (DetailPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_thumbnail_company_details_view, null, false, bindingComponent);
    }
}
