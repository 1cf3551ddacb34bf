/*
 * Wraps the item_article_text_view layout: the protected constructor stores two panels and three
 * text views. Static factories create the binding through ViewDataBinding.inflateInternal, for a
 * fresh inflation, or through ViewDataBinding.bind, for a view already inflated from that layout.
 * Each factory without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated counterpart.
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

import com.app.resources.R;

/**
 * Typed access to the views of R.layout.item_article_text_view: two linear panels and three text views, all
 * final and non-null.
 */
public abstract class LinearTextBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout panelA;

  @NonNull
  public final LinearLayout panelB;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * panelA and panelB share one type, and text1 to text3 share another. Argument order alone
   * decides which view each field holds, so a misordered call compiles but swaps views.
   */
  protected LinearTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout panelA, LinearLayout panelB, TextView text1, TextView text2, TextView text3) {
    // Must come first; the base class receives the component, root and local field count as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.panelA = panelA;
    this.panelB = panelB;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  /**
   * Delegates with the default component; the layout is then inflated with a null root and
   * attachToRoot false, so the result is detached.
   */
  @NonNull
  public static LinearTextBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinearTextBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinearTextBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_article_text_view producing a binding of this type.
    return (LinearTextBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_article_text_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LinearTextBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LinearTextBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_article_text_view, null, false, component);
  }

  /**
   * The view passed in must come from item_article_text_view; its existing children are bound
   * instead of new ones being inflated.
   */
  public static LinearTextBinding2 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearTextBinding2 bindView(@NonNull View view,
      @Nullable Object component) {
    return (LinearTextBinding2)ViewDataBinding.bind(component, view, R.layout.item_article_text_view);
  }
}
