/*
 * Exposes the login authorization layout's views as typed fields: three icons, a shaped card
 * container, a badge, labels, a subtitle and a footer. Instances come only from the static
 * factories. inflate creates the view tree through ViewDataBinding.inflateInternal, and bind wraps
 * a tree already inflated from the same layout. DataBindingUtil's default component is filled in
 * when the caller omits one. The class declares no variables or setters, so it only holds views.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Binding for R.layout.act_login_authorization_v2. The nine view fields are final, annotated non-null and
 * assigned only in the constructor.
 */
public abstract class ShapeLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView centerIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final LinerLayoutShape cardLayout;

  @NonNull
  public final TextShape badgeText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TextView footer;

  /**
   * leftIcon, centerIcon and rightIcon share a type, as do labelOne, labelTwo and footer, so
   * argument order is the only thing tying each view to its field.
   */
  protected ShapeLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIcon, AppCompatImageView centerIcon, AppCompatImageView rightIcon,
      LinerLayoutShape cardLayout, TextShape badgeText, TextView labelOne, TextView labelTwo,
      AppCompatTextView subtitle, TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.cardLayout = cardLayout;
    this.badgeText = badgeText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.subtitle = subtitle;
    this.footer = footer;
  }

  @NonNull
  public static ShapeLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShapeLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the parent supply layout parameters while
    // leaving attachment to its owner.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShapeLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShapeLayoutBinding2>inflateInternal(inflater, R.layout.act_login_authorization_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShapeLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root element gets no parent-generated layout
    // parameters until the view is attached somewhere.
    return ViewDataBinding.<ShapeLayoutBinding2>inflateInternal(inflater, R.layout.act_login_authorization_v2, null, false, component);
  }

  public static ShapeLayoutBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapeLayoutBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (ShapeLayoutBinding2)bind(component, view, R.layout.act_login_authorization_v2);
  }
}
