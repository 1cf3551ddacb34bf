/*
 * Holds final references to the views of the recycler_screen layout. These are an edit field, left
 * and right layouts, an OrdinaryViewLayout, a RelativeLayout, several recycler views including a
 * max-height and a swipe variant, three TextShape views, and texts and a layout used for search
 * results. The static inflate overloads converge on inflateInternal with recycler_screen, and the
 * bind overloads resolve an existing view by the same id. ListScreenBinding is one subclass, and
 * it supplies every view through the constructor.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import shape.meng.com.shape.TextShape;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

  /**
   * The fields are public and final, so callers reach each widget directly and cannot replace it.
   */
  @NonNull
  public final JskCommonEditTextShape editTextShape;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final MaxHeightRecyclerView maxHeightRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextShape firstTextShape;

  @NonNull
  public final TextShape secondTextShape;

  @NonNull
  public final TextShape thirdTextShape;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * These six fields come last in the constructor's parameter list but are assigned first.
   */
  @NonNull
  public final RecyclerView levelRecycler;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final RecyclerView selectedRecycler;

  @NonNull
  public final TextView maxOptionsText;

  @NonNull
  public final TextView searchEmptyText;

  @NonNull
  public final LinearLayout searchResultLayout;

  /**
   * Takes twenty views in a fixed order. Several share a type: five RecyclerView, three TextShape,
   * three TextView and three LinearLayout. A misplaced argument among those still compiles but
   * wires the wrong widget.
   */
  protected RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape editTextShape, LinearLayout leftLayout, LinearLayout rightLayout,
      OrdinaryViewLayout ordinaryLayout, RelativeLayout relativeLayout, RecyclerView recyclerView,
      RecyclerView secondRecyclerView, MaxHeightRecyclerView maxHeightRecyclerView,
      SwipeRecyclerView swipeRecyclerView, TextShape firstTextShape, TextShape secondTextShape,
      TextShape thirdTextShape, TextView titleText, View divider, RecyclerView levelRecycler, RecyclerView searchRecycler, RecyclerView selectedRecycler, TextView maxOptionsText, TextView searchEmptyText, LinearLayout searchResultLayout) {
    // The assignment order has no effect, since every field is set before the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.levelRecycler = levelRecycler;
    this.searchRecycler = searchRecycler;
    this.selectedRecycler = selectedRecycler;
    this.maxOptionsText = maxOptionsText;
    this.searchEmptyText = searchEmptyText;
    this.searchResultLayout = searchResultLayout;
    this.editTextShape = editTextShape;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.ordinaryLayout = ordinaryLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.maxHeightRecyclerView = maxHeightRecyclerView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.firstTextShape = firstTextShape;
    this.secondTextShape = secondTextShape;
    this.thirdTextShape = thirdTextShape;
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater still uses root to build the
    // returned view's layout parameters.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.recycler_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater does not apply layout_ attributes on the layout's root
    // view.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.recycler_screen, null, false, component);
  }

  public static RecyclerScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by recycler_screen's id and casts it to this type.
    return (RecyclerScreenBinding)bind(component, view, ResourceIds.LayoutIds.recycler_screen);
  }
}
