/*
 * Exposes the views of the frag_home_search_company layout as 21 final fields, among them four
 * AppCompatImageView images, two swipe and two plain no-scroll recycler views, a
 * RecyclerViewLayout and a NestedScrollView. Callers obtain it through the static bind or inflate
 * methods, each passing that layout id to ViewDataBinding. The overloads without a component
 * argument insert DataBindingUtil's default component and forward. The protected constructor hands
 * the component, root and local-field count to the superclass, then assigns every view parameter
 * to its field.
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

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

/**
 * Abstract with a protected constructor; only the factories below hand out instances, as the
 * ViewDataBinding result typed as this class.
 */
public abstract class ScrollableListBinding extends ViewDataBinding {
  /**
   * The four images are typed as AppCompatImageView rather than ImageView, so callers get that
   * type's methods without casting.
   */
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
  public final RelativeLayout relativeLayout;

  /**
   * Swipe and plain recycler views are declared interleaved with a RecyclerViewLayout between
   * them, and the constructor takes them in that same order.
   */
  @NonNull
  public final NoScrollSwipeRecyclerView swipeRecyclerView1;

  @NonNull
  public final RecyclerViewLayout recyclerViewLayout;

  @NonNull
  public final NoScrollSwipeRecyclerView swipeRecyclerView2;

  @NonNull
  public final NoScrollRecyclerView recyclerView1;

  @NonNull
  public final NoScrollRecyclerView recyclerView2;

  /**
   * The only scroll container held here is the AndroidX NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View divider;

  /**
   * Each argument is stored by position in the field of the same name; the same-typed runs, such
   * as imageView1 to 4 and textView1 to 4, would accept swapped arguments without any compile
   * error.
   */
  protected ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3,
      AppCompatImageView imageView4, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
      RelativeLayout relativeLayout, NoScrollSwipeRecyclerView swipeRecyclerView1,
      RecyclerViewLayout recyclerViewLayout, NoScrollSwipeRecyclerView swipeRecyclerView2,
      NoScrollRecyclerView recyclerView1, NoScrollRecyclerView recyclerView2,
      NestedScrollView nestedScrollView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, View divider) {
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
    this.relativeLayout = relativeLayout;
    this.swipeRecyclerView1 = swipeRecyclerView1;
    this.recyclerViewLayout = recyclerViewLayout;
    this.swipeRecyclerView2 = swipeRecyclerView2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.nestedScrollView = nestedScrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.divider = divider;
  }

  public static ScrollableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollableListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy whose root must come from frag_home_search_company; the cast is
    // needed because ViewDataBinding.bind returns the base type.
    return (ScrollableListBinding)ViewDataBinding.bind(component, view, R.layout.frag_home_search_company);
  }

  @NonNull
  public static ScrollableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards; root supplies layout parameters, and attachToRoot
    // decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScrollableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic in its return type, so no cast is written here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_home_search_company, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScrollableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, giving a detached hierarchy whose
    // top-level layout parameters are only applied once a caller adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_home_search_company, null, false, component);
  }
}
