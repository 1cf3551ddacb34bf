/*
 * Gives typed access to the views of layout view_act_title2: five images, two LinearLayouts, three
 * RelativeLayouts, two TextShapes and one label text view. An instance comes either from inflating
 * the layout with an inflate overload or from wrapping an existing view with bind. The overloads
 * without a component pass the default component to their counterparts, and every path ends in
 * ViewDataBinding, which selects the concrete subclass by this layout id.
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
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public abstract class ImageGridBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final RelativeLayout relativeFirst;

  @NonNull
  public final RelativeLayout relativeSecond;

  @NonNull
  public final RelativeLayout relativeThird;

  @NonNull
  public final TextShape shapeFirst;

  @NonNull
  public final TextShape shapeSecond;

  @NonNull
  public final TextView textLabel;

  /**
   * Only subclasses construct this; every view argument is stored unchanged in the final field of
   * the same name, and _localFieldCount tells the base how many observed fields it tracks.
   */
  protected ImageGridBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
      ImageView imageFifth, LinearLayout layoutFirst, LinearLayout layoutSecond,
      RelativeLayout relativeFirst, RelativeLayout relativeSecond, RelativeLayout relativeThird,
      TextShape shapeFirst, TextShape shapeSecond, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.relativeFirst = relativeFirst;
    this.relativeSecond = relativeSecond;
    this.relativeThird = relativeThird;
    this.shapeFirst = shapeFirst;
    this.shapeSecond = shapeSecond;
    this.textLabel = textLabel;
  }

  /**
   * Inflates with no parent, the same as inflate(inflater, null, false) with the default
   * component.
   */
  @NonNull
  public static ImageGridBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added; with
   * true, the view is added to root at once.
   */
  @NonNull
  public static ImageGridBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageGridBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_act_title2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageGridBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_act_title2, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_act_title2; the cast in the overload below holds
   * because the lookup is keyed by that layout id.
   */
  public static ImageGridBinding2 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageGridBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (ImageGridBinding2)ViewDataBinding.bind(component, view, R.layout.view_act_title2);
  }
}
