/*
 * Keeps typed references to the views of a login screen, so code can read its inputs and set its
 * texts directly. Instances come from static factories. The bind methods wrap an already inflated
 * tree, and the inflate methods build one first. Every path calls ViewDataBinding with the layout
 * id and downcasts the result. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Binding for R.layout.act_phone_login. Its fields are final and set once in the constructor. All
 * factory methods use the same layout id, so change them together.
 */
public abstract class ShapeCardBinding extends ViewDataBinding {
    /**
     * firstShapeInput and secondShapeInput share a type, so only their order among the constructor
     * arguments decides which input view each field refers to.
     */
    @NonNull
    public final JskCommonEditTextShape firstShapeInput;

    @NonNull
    public final JskCommonEditTextShape secondShapeInput;

    /**
     * avatarImage is an AppCompatImageView and logoImage a plain ImageView; because
     * AppCompatImageView extends ImageView, an avatar view passed in the logo slot would still
     * compile.
     */
    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final ImageView logoImage;

    /**
     * Both LinerLayoutShape fields share a type and depend on argument order to stay distinct.
     */
    @NonNull
    public final LinerLayoutShape firstShapeLayout;

    @NonNull
    public final LinerLayoutShape secondShapeLayout;

    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * titleText, subtitleText and captionText are all AppCompatTextView, and primaryText and
     * secondaryText are TextView. Since AppCompatTextView extends TextView, any of these five
     * could be passed in a TextView slot without a compile error.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextShape actionShape;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Assigns arguments to fields strictly by position, with no null checks. Same-typed neighbours
     * such as the AppCompatTextView trio can be swapped without a compile error, so the caller's
     * order must match this list.
     */
    protected ShapeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               JskCommonEditTextShape firstShapeInput,
                               JskCommonEditTextShape secondShapeInput,
                               AppCompatImageView avatarImage,
                               ImageView logoImage,
                               LinerLayoutShape firstShapeLayout,
                               LinerLayoutShape secondShapeLayout,
                               RelativeLayout containerLayout,
                               AppCompatTextView titleText,
                               TextShape actionShape,
                               AppCompatTextView subtitleText,
                               AppCompatTextView captionText,
                               TextView primaryText,
                               TextView secondaryText) {
        // Must precede the assignments; _localFieldCount tells the base class how many observable
        // local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstShapeInput = firstShapeInput;
        this.secondShapeInput = secondShapeInput;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.firstShapeLayout = firstShapeLayout;
        this.secondShapeLayout = secondShapeLayout;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.actionShape = actionShape;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Wraps an existing view tree from this layout; the default component is null unless
     * DataBindingUtil.setDefaultComponent was called.
     */
    public static ShapeCardBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShapeCardBinding bindViewWithComponent(@NonNull View view,
                                                         @Nullable Object component) {
        // bind looks the binding up by layout id; the cast throws ClassCastException if that id
        // maps to a different binding class.
        return (ShapeCardBinding) ViewDataBinding.bind(component, view, R.layout.act_phone_login);
    }

    /**
     * The root comes back detached, with no layout params from a parent, so the caller adds
     * binding.getRoot() itself.
     */
    @NonNull
    public static ShapeCardBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateDetachedView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShapeCardBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // With attachToParent true, the root is added to parent as well as taking its layout
        // params; with false, it only takes the params.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShapeCardBinding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // This method and inflateDetachedView are the only places that inflate this layout, so
        // inflation changes go here.
        return (ShapeCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_phone_login, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ShapeCardBinding inflateDetachedView(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Null parent and false together form the detached case; component may be null.
        return (ShapeCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_phone_login,
                null, false, component);
    }
}
