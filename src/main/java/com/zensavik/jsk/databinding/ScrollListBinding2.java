/*
 * Gives typed access to the act_zhong_biao_news_flash_details layout: a NestedScrollView, an
 * OrdinaryViewLayout, a NoScrollRecyclerView, an image, fourteen text views, two plain views and a
 * nested innerBinding object. Static factories inflate the layout or bind an existing root, and
 * every one goes through the superclass's bind or inflateInternal with that one layout id. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

/**
 * Typed handle to the views of R.layout.act_zhong_biao_news_flash_details, one final field per view. The fields are
 * set once in the constructor and never reassigned.
 */
public abstract class ScrollListBinding2 extends ViewDataBinding {
  /**
   * Declared with the ImageTextBinding type rather than a widget class, so the views it covers are
   * reached through that object, not through this class.
   */
  @NonNull
  public final ImageTextBinding innerBinding;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final OrdinaryViewLayout ordinaryList;

  /**
   * The field is declared as NoScrollRecyclerView, while ordinaryList above is an
   * OrdinaryViewLayout, so the two lists are driven through different APIs.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * view1 and view2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Twenty-three view arguments are matched to fields by position, fourteen of them TextView in a
   * row. Shifting one by a slot, such as passing textView8 as textView7, compiles but leaves every
   * later text field holding the wrong view.
   */
  protected ScrollListBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ImageTextBinding innerBinding, AppCompatImageView imageView,
      LinearLayout linearLayout1, LinearLayout linearLayout2, OrdinaryViewLayout ordinaryList,
      NoScrollRecyclerView recyclerList, NestedScrollView scrollView, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13,
      TextView textView14, View view1, View view2) {
    // Must come first. The superclass keeps the component, root and count, while the typed views
    // are held only in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.innerBinding = innerBinding;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.ordinaryList = ordinaryList;
    this.recyclerList = recyclerList;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Expects the root of act_zhong_biao_news_flash_details. The default component, which may be
   * null, is forwarded without a check.
   */
  public static ScrollListBinding2 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollListBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id cannot be chosen by callers, and the superclass result is cast down to this
    // class.
    return (ScrollListBinding2)bind(_bindingComponent, view, R.layout.act_zhong_biao_news_flash_details);
  }

  @NonNull
  public static ScrollListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is detached, so the caller adds getRoot() to a parent or passes it to
    // setContentView.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot true also adds the inflated views
    // to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollListBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and false attachment are hardcoded, matching the one-argument inflate.
    return (ScrollListBinding2)inflateInternal(inflater, R.layout.act_zhong_biao_news_flash_details, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ScrollListBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Forwards root, attachToRoot and component unchanged together with the fixed layout id.
    return (ScrollListBinding2)inflateInternal(inflater, R.layout.act_zhong_biao_news_flash_details, root, attachToRoot, _bindingComponent);
  }
}
