/*
 * Exposes the views of the layout frag_query_safety_production_license_become_due as final fields,
 * with static factories that inflate that layout or bind a view already inflated from it. Each
 * short factory reads DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. That counterpart passes the fixed layout id to ViewDataBinding.inflateInternal or
 * bind and casts the result to this type. The fields are set once in the constructor, so they are
 * ready as soon as a factory returns.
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

import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.JskCommonEditTextShape;

import shape.meng.com.shape.TextShape;

/**
 * Abstract, so callers get the subclass the library registers for this layout id; each factory's
 * cast throws ClassCastException if that id maps to another binding type.
 */
public abstract class EditSearchBinding extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape editShape;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final RelativeLayout relativeFirst;

  @NonNull
  public final RelativeLayout relativeSecond;

  @NonNull
  public final MaxHeightRecyclerView maxHeightList;

  @NonNull
  public final TextShape shapeFirst;

  @NonNull
  public final TextShape shapeSecond;

  @NonNull
  public final TextShape shapeThird;

  @NonNull
  public final TextShape shapeFourth;

  @NonNull
  public final TextShape shapeFifth;

  @NonNull
  public final TextShape shapeSixth;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView selectedCountText;

  protected EditSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape editShape, AppCompatImageView iconImage, LinearLayout linearFirst,
      LinearLayout linearSecond, LinearLayout linearThird, RelativeLayout relativeFirst,
      RelativeLayout relativeSecond, MaxHeightRecyclerView maxHeightList, TextShape shapeFirst,
      TextShape shapeSecond, TextShape shapeThird, TextShape shapeFourth, TextShape shapeFifth,
      TextShape shapeSixth, TextView labelText, TextView regionText, TextView selectedCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order differs from parameter order, which is harmless, but callers match the
    // seventeen view parameters by position, so they must pass them in the declared order.
    this.regionText = regionText;
    this.selectedCountText = selectedCountText;
    this.editShape = editShape;
    this.iconImage = iconImage;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.relativeFirst = relativeFirst;
    this.relativeSecond = relativeSecond;
    this.maxHeightList = maxHeightList;
    this.shapeFirst = shapeFirst;
    this.shapeSecond = shapeSecond;
    this.shapeThird = shapeThird;
    this.shapeFourth = shapeFourth;
    this.shapeFifth = shapeFifth;
    this.shapeSixth = shapeSixth;
    this.labelText = labelText;
  }

  @NonNull
  public static EditSearchBinding inflateView(@NonNull LayoutInflater inflater) {
    // Traced: this becomes inflateInternal(inflater, layout id, null, false, default component),
    // so the root comes back unattached and the caller must add it to a parent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditSearchBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params for the root.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static EditSearchBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditSearchBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EditSearchBinding)inflateInternal(inflater, com.app.resources.R.layout.frag_query_safety_production_license_become_due, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EditSearchBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (EditSearchBinding)inflateInternal(inflater, com.app.resources.R.layout.frag_query_safety_production_license_become_due, parent, attachToParent, component);
  }

  @Deprecated
  public static EditSearchBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (EditSearchBinding)bind(component, view, com.app.resources.R.layout.frag_query_safety_production_license_become_due);
  }
}
