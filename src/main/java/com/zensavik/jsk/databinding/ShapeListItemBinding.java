/*
 * Gives typed access to the views of layout item_combined_query_credit_evaluation_view: left and
 * right images, three LinearLayouts, a NoScrollSwipeRecyclerView, a LinerLayoutShape and a title
 * text. An instance comes either from inflating the layout with an inflate overload or from
 * wrapping an existing view with bind. Overloads without a component pass the default component to
 * their counterparts, and every path ends in ViewDataBinding, which selects the concrete subclass
 * by this layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;

public abstract class ShapeListItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final NoScrollSwipeRecyclerView recyclerView;

  @NonNull
  public final LinerLayoutShape shapeLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Only subclasses construct this; every view argument is stored unchanged in the final field of
   * the same name.
   */
  protected ShapeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird, NoScrollSwipeRecyclerView recyclerView, LinerLayoutShape shapeLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.recyclerView = recyclerView;
    this.shapeLayout = shapeLayout;
    this.titleText = titleText;
  }

  /**
   * Inflates with no parent, the same as inflate(inflater, null, false) with the default
   * component.
   */
  @NonNull
  public static ShapeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added; with
   * true, the view is added to root at once.
   */
  @NonNull
  public static ShapeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_combined_query_credit_evaluation_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShapeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_combined_query_credit_evaluation_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast below
   * holds because the lookup is keyed by that layout id.
   */
  public static ShapeListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShapeListItemBinding)ViewDataBinding.bind(component, view, R.layout.item_combined_query_credit_evaluation_view);
  }
}
