/*
 * Typed holder for the notice item layout: one TextShape and two TextViews. bindView wraps a view
 * already inflated from that layout, and inflateView inflates it. Each ends in a cast of
 * ViewDataBinding.bind or inflateInternal with the fixed layout id. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * A TextShape and two TextViews from R.layout.item_frag_notice, each set once in the constructor.
 */
public abstract class TextShapeBinding3 extends ViewDataBinding {
  @NonNull
  public final TextShape shapeText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * _localFieldCount goes to ViewDataBinding, and the three views are stored as passed.
   */
  protected TextShapeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextShape shapeText, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeText = shapeText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * Forwards with the default component.
   */
  public static TextShapeBinding3 bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextShapeBinding3 bindView(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast assumes root was inflated from R.layout.item_frag_notice.
    return (TextShapeBinding3)bind(bindingComponent, root, R.layout.item_frag_notice);
  }

  @NonNull
  public static TextShapeBinding3 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextShapeBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot reach inflateInternal unchanged.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextShapeBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the item under root; false uses root only for layout parameters.
    return (TextShapeBinding3)inflateInternal(inflater, R.layout.item_frag_notice, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TextShapeBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parent null and not attached, so the caller must place the returned item.
    return (TextShapeBinding3)inflateInternal(inflater, R.layout.item_frag_notice, null, false, bindingComponent);
  }
}
