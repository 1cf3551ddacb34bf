/*
 * Gives typed access to the views of layout act_login_authorization: an included header binding,
 * two images, a shaped linear layout, a shaped text label and several text views. The inflate
 * overloads build that tree through inflateInternal, and bind wraps an existing root. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate. Constructor
 * parameters use snake_case names, but each one is stored in the camelCase field of the same
 * words.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Abstract, so callers obtain it only through inflate or bind.
 */
public abstract class ShapeTextBinding4 extends ViewDataBinding {
    /**
     * Binding for the included header layout; the header's own views are reached through it.
     */
    @NonNull
    public final ImageTextBinding8 includeHeader;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinerLayoutShape shapeLayout;

    @NonNull
    public final TextShape shapeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    /**
     * This field is typed AppCompatTextView, while the other labels are plain TextView, so callers
     * may use AppCompat-specific methods on it.
     */
    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final TextView footerText;

    /**
     * Maps each snake_case parameter to its camelCase field, for example title_text to titleText.
     * _localFieldCount is passed to ViewDataBinding for observable field tracking.
     */
    protected ShapeTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            ImageTextBinding8 include_header, ImageView avatar_image, ImageView badge_image,
            LinerLayoutShape shape_layout, TextShape shape_text, TextView title_text, TextView subtitle_text,
            TextView detail_text, AppCompatTextView action_text, TextView footer_text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = include_header;
        this.avatarImage = avatar_image;
        this.badgeImage = badge_image;
        this.shapeLayout = shape_layout;
        this.shapeText = shape_text;
        this.titleText = title_text;
        this.subtitleText = subtitle_text;
        this.detailText = detail_text;
        this.actionText = action_text;
        this.footerText = footer_text;
    }

    @NonNull
    public static ShapeTextBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShapeTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a null root the attachToRoot flag is ignored, and the view is returned detached.
        return inflateInternal(inflater, com.app.resources.R.layout.act_login_authorization, root, attachToRoot, component);
    }

    @NonNull
    public static ShapeTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShapeTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, com.app.resources.R.layout.act_login_authorization, null, false, component);
    }

    public static ShapeTextBinding4 bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShapeTextBinding4 bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of act_login_authorization for the cast to hold.
        return (ShapeTextBinding4) bind(component, view, com.app.resources.R.layout.act_login_authorization);
    }
}
