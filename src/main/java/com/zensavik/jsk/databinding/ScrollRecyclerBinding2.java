/*
 * Holds the views of the layout with resource id ResourceIds.Colors.SCROLL_RECYCLER_2 as
 * twenty-five final non-null fields, all set once in the protected constructor. Callers obtain an
 * instance through the bind overloads, which end in ViewDataBinding.bind, or the inflate
 * overloads, which end in inflateInternal with the same id. The class is abstract, and a subclass
 * provides the binding logic and the actual views.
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
import com.app.resources.ResourceIds;

/**
 * Many fields share a type, so the layout id used in the factories and the constructor's argument
 * order are the only links between each field and its view.
 */
public abstract class ScrollRecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatImageView menuImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout ruleLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final OrdinaryViewLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * gridLayout is a LinearLayout, while gridView below is a RecyclerViewLayout. They are separate
   * views despite the similar names.
   */
  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final RecyclerViewLayout gridView;

  @NonNull
  public final NoScrollSwipeRecyclerView swipeRecycler;

  /**
   * noScrollList and noScrollGrid share the type NoScrollRecyclerView, just as swipeRecycler and
   * swipeList share NoScrollSwipeRecyclerView. Only their constructor position tells each pair
   * apart.
   */
  @NonNull
  public final NoScrollRecyclerView noScrollList;

  @NonNull
  public final NoScrollRecyclerView noScrollGrid;

  @NonNull
  public final NoScrollSwipeRecyclerView swipeList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DrawableCenterTextView submitButton;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final DrawableCenterTextView cancelButton;

  @NonNull
  public final DrawableCenterTextView confirmButton;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor takes twenty-five views: three AppCompatImageViews, ten LinearLayouts, four
   * DrawableCenterTextView-or-TextView pairs mixed in, and several recycler types. Because of
   * these repeated types, a swapped argument compiles without error yet binds the wrong view. Each
   * value must arrive in exactly the listed order.
   */
  protected ScrollRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, AppCompatImageView shareImage, AppCompatImageView menuImage,
      LinearLayout topLayout, LinearLayout tabLayout, LinearLayout ruleLayout,
      LinearLayout moreLayout, LinearLayout cardLayout, LinearLayout footerLayout,
      LinearLayout bottomLayout, RelativeLayout listLayout,
      OrdinaryViewLayout leftLayout, LinearLayout rightLayout, LinearLayout gridLayout,
      RecyclerViewLayout gridView, NoScrollSwipeRecyclerView swipeRecycler,
      NoScrollRecyclerView noScrollList, NoScrollRecyclerView noScrollGrid,
      NoScrollSwipeRecyclerView swipeList, NestedScrollView scrollView,
      DrawableCenterTextView submitButton, TextView noteText,
      DrawableCenterTextView cancelButton, DrawableCenterTextView confirmButton,
      TextView titleText) {
    // Superclass initialisation has to come first. It receives _localFieldCount unchanged, which
    // sizes the observable-field tracking kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.menuImage = menuImage;
    this.topLayout = topLayout;
    this.tabLayout = tabLayout;
    this.ruleLayout = ruleLayout;
    this.moreLayout = moreLayout;
    this.cardLayout = cardLayout;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.listLayout = listLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.gridLayout = gridLayout;
    this.gridView = gridView;
    this.swipeRecycler = swipeRecycler;
    this.noScrollList = noScrollList;
    this.noScrollGrid = noScrollGrid;
    this.swipeList = swipeList;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.noteText = noteText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  /**
   * Forwards the default component, which is null unless one has been installed, to the
   * two-argument form.
   */
  public static ScrollRecyclerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ScrollRecyclerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding built for this layout id is not a
    // ScrollRecyclerBinding2.
    return (ScrollRecyclerBinding2)bind(component, view, ResourceIds.Colors.SCROLL_RECYCLER_2);
  }

  @NonNull
  public static ScrollRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Results in a detached inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollRecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters, and the
    // caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ScrollRecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation for this layout id converges here.
    return (ScrollRecyclerBinding2)inflateInternal(inflater, ResourceIds.Colors.SCROLL_RECYCLER_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScrollRecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null root and false, the tree is returned unattached and without parent layout
    // parameters.
    return (ScrollRecyclerBinding2)inflateInternal(inflater, ResourceIds.Colors.SCROLL_RECYCLER_2, null, false, component);
  }
}
