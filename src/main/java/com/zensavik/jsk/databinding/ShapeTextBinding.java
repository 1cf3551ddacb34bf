/*
 * Abstract data-binding class for the item_credit_china_label_view layout that exposes its one
 * TextShape view. Each static inflate and bind method resolves to the base ViewDataBinding helpers
 * with that layout id. The overloads that take no component pass DataBindingUtil's default
 * component on to the deprecated overloads that do.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.resources.R;
import shape.meng.com.shape.TextShape;

/**
 * Binding for a single shaped label.
 */
public abstract class ShapeTextBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped layout, and never reassigned afterwards.
   */
  @NonNull
  public final TextShape labelShape;

  protected ShapeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextShape labelShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelShape = labelShape;
  }

  @NonNull
  public static ShapeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, adding the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, so the layout id appears in
    // exactly these places.
    return ViewDataBinding.<ShapeTextBinding>inflateInternal(inflater, R.layout.item_credit_china_label_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShapeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated detached (root null, attachToRoot false), and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ShapeTextBinding>inflateInternal(inflater, R.layout.item_credit_china_label_view, null, false, component);
  }

  public static ShapeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, which is cast to this type
    // here.
    return (ShapeTextBinding) bind(component, view, R.layout.item_credit_china_label_view);
  }
}
