/*
 * Binds R.layout.frag_home_search_personnel to twenty-one final view fields. A subclass fills them
 * through the protected constructor, and callers get instances from the static factories. The
 * short overloads supply DataBindingUtil.getDefaultComponent() and delegate. The long ones call
 * ViewDataBinding with the fixed layout id and cast the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

/**
 * Holder for R.layout.frag_home_search_personnel. A NestedScrollView holds five list views: two
 * NoScrollSwipeRecyclerView lists, one RecyclerViewLayout and two NoScrollRecyclerView grids.
 * Icons, blocks, labels and a toolbar layout sit around them.
 */
public abstract class ScrollListBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final LinearLayout blockOne;

  @NonNull
  public final LinearLayout blockTwo;

  @NonNull
  public final LinearLayout blockThree;

  @NonNull
  public final LinearLayout blockFour;

  @NonNull
  public final LinearLayout blockFive;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * firstList and bottomList share the NoScrollSwipeRecyclerView type, so code written for one
   * works on the other. Only the field chosen decides which on-screen view is affected.
   */
  @NonNull
  public final NoScrollSwipeRecyclerView firstList;

  /**
   * middleList is a RecyclerViewLayout, a different class from the fields declared on either side
   * of it. It is set up through that class's own methods rather than a recycler view's.
   */
  @NonNull
  public final RecyclerViewLayout middleList;

  @NonNull
  public final NoScrollSwipeRecyclerView bottomList;

  /**
   * gridOne and gridTwo use NoScrollRecyclerView, not the swipe variant held by firstList and
   * bottomList.
   */
  @NonNull
  public final NoScrollRecyclerView gridOne;

  @NonNull
  public final NoScrollRecyclerView gridTwo;

  /**
   * Fully qualified instead of imported; it is the androidx NestedScrollView type.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollContainer;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final View bottomDivider;

  /**
   * Arguments map to fields by position only. The two swipe lists and the two grids are pairs of
   * the same type, so swapping either pair compiles but crosses the views.
   */
  protected ScrollListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatImageView iconFour, LinearLayout blockOne, LinearLayout blockTwo,
      LinearLayout blockThree, LinearLayout blockFour, LinearLayout blockFive,
      RelativeLayout toolbarLayout, NoScrollSwipeRecyclerView firstList,
      RecyclerViewLayout middleList, NoScrollSwipeRecyclerView bottomList,
      NoScrollRecyclerView gridOne, NoScrollRecyclerView gridTwo,
      androidx.core.widget.NestedScrollView scrollContainer, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, View bottomDivider) {
    // super keeps the root returned by getRoot(); the fields below are plain references into that
    // same tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.blockOne = blockOne;
    this.blockTwo = blockTwo;
    this.blockThree = blockThree;
    this.blockFour = blockFour;
    this.blockFive = blockFive;
    this.toolbarLayout = toolbarLayout;
    this.firstList = firstList;
    this.middleList = middleList;
    this.bottomList = bottomList;
    this.gridOne = gridOne;
    this.gridTwo = gridTwo;
    this.scrollContainer = scrollContainer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static ScrollListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent: the root comes back detached, and its layout_* attributes are ignored.
    return (ScrollListBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.frag_home_search_personnel, null, false, _bindingComponent);
  }

  @NonNull
  public static ScrollListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // A non-null root with attachToRoot false supplies LayoutParams only; with true, the tree is
    // also added to root.
    return (ScrollListBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.frag_home_search_personnel, root, attachToRoot, _bindingComponent);
  }

  public static ScrollListBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollListBinding3 bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast throws ClassCastException if the layout is registered to a different binding class.
    return (ScrollListBinding3)ViewDataBinding.bind(_bindingComponent, view, R.layout.frag_home_search_personnel);
  }
}
