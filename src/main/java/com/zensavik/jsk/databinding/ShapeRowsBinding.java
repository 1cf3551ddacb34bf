/*
 * Holds typed references to a screen layout, whose resource id is read from
 * ResourceIds.Colors.shapeRows. It contains the binding of an included header, two icons, seven
 * shape rows, three linear layouts, a relative container, a title shape, eight text views and
 * seven gradual text shapes. The static inflate overloads build the view tree through the data
 * binding library, and bind wraps a tree that already exists. After construction the final fields
 * keep pointing at the same views.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Abstract, so instances come only from inflate or bind, where the library supplies a concrete
 * binding.
 */
public abstract class ShapeRowsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header layout; the header's own views are fields of that
   * object.
   */
  @NonNull
  public final NavigationBarWhiteBinding includedHeader;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  /**
   * The seven shapeRow fields share the LinerLayoutShape type, which is the library's spelling of
   * the class, so code must refer to it by that exact name.
   */
  @NonNull
  public final LinerLayoutShape shapeRowFirst;

  @NonNull
  public final LinerLayoutShape shapeRowSecond;

  @NonNull
  public final LinerLayoutShape shapeRowThird;

  @NonNull
  public final LinerLayoutShape shapeRowFourth;

  @NonNull
  public final LinerLayoutShape shapeRowFifth;

  @NonNull
  public final LinerLayoutShape shapeRowSixth;

  @NonNull
  public final LinerLayoutShape shapeRowSeventh;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextShape titleText;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  /**
   * GradualChangeTextShape views make up a parallel set of seven, separate from the plain TextView
   * fields.
   */
  @NonNull
  public final GradualChangeTextShape gradualFirst;

  @NonNull
  public final GradualChangeTextShape gradualSecond;

  @NonNull
  public final GradualChangeTextShape gradualThird;

  @NonNull
  public final GradualChangeTextShape gradualFourth;

  @NonNull
  public final GradualChangeTextShape gradualFifth;

  @NonNull
  public final GradualChangeTextShape gradualSixth;

  @NonNull
  public final GradualChangeTextShape gradualSeventh;

  /**
   * Each parameter maps to the field of the same name, in the same order; long runs of same-typed
   * parameters mean a misordered call still compiles but wires the wrong views.
   */
  protected ShapeRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationBarWhiteBinding includedHeader, ImageView iconStart, ImageView iconEnd,
      LinerLayoutShape shapeRowFirst, LinerLayoutShape shapeRowSecond,
      LinerLayoutShape shapeRowThird, LinerLayoutShape shapeRowFourth,
      LinerLayoutShape shapeRowFifth, LinerLayoutShape shapeRowSixth,
      LinerLayoutShape shapeRowSeventh, LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird, RelativeLayout relativeContainer, TextShape titleText,
      TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
      TextView textFifth, TextView textSixth, TextView textSeventh, TextView textEighth,
      GradualChangeTextShape gradualFirst, GradualChangeTextShape gradualSecond,
      GradualChangeTextShape gradualThird, GradualChangeTextShape gradualFourth,
      GradualChangeTextShape gradualFifth, GradualChangeTextShape gradualSixth,
      GradualChangeTextShape gradualSeventh) {
    // Calls the base constructor before any assignment so the root view, component and tracked
    // local field count are recorded.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.shapeRowFirst = shapeRowFirst;
    this.shapeRowSecond = shapeRowSecond;
    this.shapeRowThird = shapeRowThird;
    this.shapeRowFourth = shapeRowFourth;
    this.shapeRowFifth = shapeRowFifth;
    this.shapeRowSixth = shapeRowSixth;
    this.shapeRowSeventh = shapeRowSeventh;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.relativeContainer = relativeContainer;
    this.titleText = titleText;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.gradualFirst = gradualFirst;
    this.gradualSecond = gradualSecond;
    this.gradualThird = gradualThird;
    this.gradualFourth = gradualFourth;
    this.gradualFifth = gradualFifth;
    this.gradualSixth = gradualSixth;
    this.gradualSeventh = gradualSeventh;
  }

  @NonNull
  public static ShapeRowsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingUtil component to the overload that inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShapeRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapeRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this layout happens here; with attachToRoot true the new root is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ShapeRowsBinding>inflateInternal(inflater, ResourceIds.Colors.shapeRows, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShapeRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, leaving the caller to add the returned root view to a parent.
    return ViewDataBinding.<ShapeRowsBinding>inflateInternal(inflater, ResourceIds.Colors.shapeRows, null, false, component);
  }

  public static ShapeRowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapeRowsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from the base bind to this layout's type; the views are reused,
    // not inflated again.
    return (ShapeRowsBinding)bind(component, view, ResourceIds.Colors.shapeRows);
  }
}
