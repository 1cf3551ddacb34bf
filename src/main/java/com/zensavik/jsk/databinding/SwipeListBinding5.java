/*
 * Gives typed access to the frag_home_search_land layout, which mixes several list widgets
 * (RecyclerViewLayout, OrdinaryViewLayout, two NoScrollRecyclerView and two
 * NoScrollSwipeRecyclerView) inside a NestedScrollView with images, linear layouts and text views.
 * The static factories inflate that layout or bind an existing root, and every path reaches the
 * superclass's bind or inflateInternal with the same layout id. The overloads without a component
 * use DataBindingUtil's default one.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

/**
 * Typed handle to the views of R.layout.frag_home_search_land, one final field per view. The fields are set
 * once in the constructor and never reassigned.
 */
public abstract class SwipeListBinding5 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * relativeLayout and ordinaryList sit between linearLayout8 and linearLayout9 in both the field
   * list and the constructor, so the numbered LinearLayouts are not contiguous.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final OrdinaryViewLayout ordinaryList;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final RecyclerViewLayout recyclerList;

  /**
   * swipeRecyclerView1 and swipeRecyclerView2 share a type but are split by recyclerView1 and
   * recyclerView2, so the constructor takes them at separate positions.
   */
  @NonNull
  public final NoScrollSwipeRecyclerView swipeRecyclerView1;

  @NonNull
  public final NoScrollRecyclerView recyclerView1;

  @NonNull
  public final NoScrollRecyclerView recyclerView2;

  @NonNull
  public final NoScrollSwipeRecyclerView swipeRecyclerView2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DrawableCenterTextView drawableTextView1;

  @NonNull
  public final DrawableCenterTextView drawableTextView2;

  @NonNull
  public final DrawableCenterTextView drawableTextView3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * The field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are matched by position and follow the field order exactly. For example,
   * linearLayout9 is the fifteenth view argument, after relativeLayout and ordinaryList, not the
   * ninth. Passing the ten LinearLayouts in numeric order would compile and still misassign them,
   * since relativeLayout and ordinaryList would then receive the wrong type and fail.
   */
  protected SwipeListBinding5(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView1, AppCompatImageView imageView2,
      AppCompatImageView imageView3, AppCompatImageView imageView4, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      LinearLayout linearLayout8, RelativeLayout relativeLayout, OrdinaryViewLayout ordinaryList,
      LinearLayout linearLayout9, LinearLayout linearLayout10, RecyclerViewLayout recyclerList,
      NoScrollSwipeRecyclerView swipeRecyclerView1, NoScrollRecyclerView recyclerView1,
      NoScrollRecyclerView recyclerView2, NoScrollSwipeRecyclerView swipeRecyclerView2,
      NestedScrollView scrollView, DrawableCenterTextView drawableTextView1,
      DrawableCenterTextView drawableTextView2, DrawableCenterTextView drawableTextView3,
      TextView textView1, TextView textView2, View view) {
    // Must precede the assignments. The superclass keeps only the component, the root and the
    // count, and the twenty-eight typed views stay in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.relativeLayout = relativeLayout;
    this.ordinaryList = ordinaryList;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.recyclerList = recyclerList;
    this.swipeRecyclerView1 = swipeRecyclerView1;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.swipeRecyclerView2 = swipeRecyclerView2;
    this.scrollView = scrollView;
    this.drawableTextView1 = drawableTextView1;
    this.drawableTextView2 = drawableTextView2;
    this.drawableTextView3 = drawableTextView3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.view = view;
  }

  /**
   * The parameter view is the layout root to bind, not the instance field named view. The root is
   * expected to come from frag_home_search_land, and the default component, possibly null, is
   * forwarded.
   */
  public static SwipeListBinding5 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeListBinding5 bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The fixed layout id and the downcast tie the returned object to this class.
    return (SwipeListBinding5)bind(_bindingComponent, view, R.layout.frag_home_search_land);
  }

  @NonNull
  public static SwipeListBinding5 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() into a hierarchy.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwipeListBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the inflated views to root; false uses root only for layout
    // parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeListBinding5 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The hardcoded null parent and false flag make this equivalent to the one-argument inflate.
    return (SwipeListBinding5)inflateInternal(inflater, R.layout.frag_home_search_land, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SwipeListBinding5 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Passes the caller's root, flag and component through with the fixed layout id.
    return (SwipeListBinding5)inflateInternal(inflater, R.layout.frag_home_search_land, root, attachToRoot, _bindingComponent);
  }
}
