/*
 * Gives typed access to the layout passed as ResourceIds.Colors.shape_form5. It holds six
 * JskCommonEditTextShape inputs, three LinearLayouts, two LinerLayoutShape views, two
 * NoScrollRecyclerView lists, four TextShape buttons, four TextView labels and two bare View
 * dividers. Callers get an instance through the static bind methods (existing root) or inflate
 * methods (new views). Each calls ViewDataBinding with that id and casts the result to this
 * abstract type. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class ShapeFormBinding5 extends ViewDataBinding {
  /**
   * Six inputs of the project's JskCommonEditTextShape type, exposed without casting.
   */
  @NonNull
  public final JskCommonEditTextShape nameShape;

  @NonNull
  public final JskCommonEditTextShape phoneShape;

  @NonNull
  public final JskCommonEditTextShape addressShape;

  @NonNull
  public final JskCommonEditTextShape emailShape;

  @NonNull
  public final JskCommonEditTextShape remarkShape;

  @NonNull
  public final JskCommonEditTextShape codeShape;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * Shape-library LinerLayoutShape containers, interleaved with the plain LinearLayouts in the
   * field order.
   */
  @NonNull
  public final LinerLayoutShape firstShape;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinerLayoutShape secondShape;

  /**
   * Typed as the project's NoScrollRecyclerView, so its own API is reachable without a cast.
   */
  @NonNull
  public final NoScrollRecyclerView firstList;

  @NonNull
  public final NoScrollRecyclerView secondList;

  /**
   * TextShape buttons and TextView labels alternate in the declaration order, for example
   * thirdButton sits between secondLabel and thirdLabel.
   */
  @NonNull
  public final TextShape firstButton;

  @NonNull
  public final TextShape secondButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextShape thirdButton;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextShape fourthButton;

  /**
   * Plain View type, so only View methods apply without a cast.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  protected ShapeFormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape nameShape, JskCommonEditTextShape phoneShape,
      JskCommonEditTextShape addressShape, JskCommonEditTextShape emailShape,
      JskCommonEditTextShape remarkShape, JskCommonEditTextShape codeShape,
      LinearLayout firstLayout, LinerLayoutShape firstShape, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinerLayoutShape secondShape, NoScrollRecyclerView firstList,
      NoScrollRecyclerView secondList, TextShape firstButton, TextShape secondButton,
      TextView firstLabel, TextView secondLabel, TextShape thirdButton, TextView thirdLabel,
      TextView fourthLabel, TextShape fourthButton, View firstDivider, View secondDivider) {
    // ViewDataBinding is initialised first. Argument order must match the parameter list exactly,
    // because same-typed neighbours such as the six input shapes or the four labels would bind to
    // the wrong fields if swapped, with no compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameShape = nameShape;
    this.phoneShape = phoneShape;
    this.addressShape = addressShape;
    this.emailShape = emailShape;
    this.remarkShape = remarkShape;
    this.codeShape = codeShape;
    this.firstLayout = firstLayout;
    this.firstShape = firstShape;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.secondShape = secondShape;
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdButton = thirdButton;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fourthButton = fourthButton;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  /**
   * Binds views that already exist, and the view is expected to be the root of the shape_form5
   * layout.
   */
  public static ShapeFormBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapeFormBinding5 bind(@NonNull View view, @Nullable Object component) {
    // Marked deprecated, yet the one-argument bind still delegates here, so it stays on the live
    // path.
    return (ShapeFormBinding5)bind(component, view, ResourceIds.Colors.shape_form5);
  }

  @NonNull
  public static ShapeFormBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShapeFormBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot and adds only the default component; true adds the inflated
    // views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShapeFormBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ShapeFormBinding5)inflateInternal(inflater, ResourceIds.Colors.shape_form5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShapeFormBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the placement of the returned root to
    // the caller.
    return (ShapeFormBinding5)inflateInternal(inflater, ResourceIds.Colors.shape_form5, null, false, component);
  }
}
