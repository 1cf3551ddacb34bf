/*
 * Exposes the nine views of one layout, two JskCommonEditTextShape views and seven TextShape
 * views, as final fields with no included binding among them. Each static factory goes through the
 * data binding base class, which returns the implementation registered for the layout id. That
 * implementation hands every view to the protected constructor exactly once. The one- and
 * three-argument inflate overloads and the one-argument bind overload only add the default
 * component before delegating to the deprecated forms.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * View references for R.layout.act_personnel_siku_achievement_option. No included bindings appear here, so every field
 * is a view inside this one layout.
 */
public abstract class EditShapeFormBinding extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape nameEditShape;

  @NonNull
  public final JskCommonEditTextShape phoneEditShape;

  /**
   * All seven label fields share the TextShape type. If two arguments are swapped in a subclass
   * constructor call, the code still compiles and the wrong views are wired.
   */
  @NonNull
  public final TextShape labelShape1;

  @NonNull
  public final TextShape labelShape2;

  @NonNull
  public final TextShape labelShape3;

  @NonNull
  public final TextShape labelShape4;

  @NonNull
  public final TextShape labelShape5;

  @NonNull
  public final TextShape labelShape6;

  @NonNull
  public final TextShape labelShape7;

  /**
   * The fields are final and set only here, so the references stay fixed for the life of this
   * binding.
   */
  protected EditShapeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape nameEditShape, JskCommonEditTextShape phoneEditShape,
      TextShape labelShape1, TextShape labelShape2, TextShape labelShape3, TextShape labelShape4,
      TextShape labelShape5, TextShape labelShape6, TextShape labelShape7) {
    // super must come first. It stores the root and the component and receives the count of
    // observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditShape = nameEditShape;
    this.phoneEditShape = phoneEditShape;
    this.labelShape1 = labelShape1;
    this.labelShape2 = labelShape2;
    this.labelShape3 = labelShape3;
    this.labelShape4 = labelShape4;
    this.labelShape5 = labelShape5;
    this.labelShape6 = labelShape6;
    this.labelShape7 = labelShape7;
  }

  @NonNull
  public static EditShapeFormBinding inflateView(@NonNull LayoutInflater inflater) {
    // Supplies the default component. The two-argument overload then inflates with a null root and
    // attachToRoot false.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditShapeFormBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and flag. With attachToRoot true, the view is added to root during
    // inflation.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditShapeFormBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its registered binding. The cast holds
    // only because the id maps to this class.
    return (EditShapeFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_personnel_siku_achievement_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditShapeFormBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller gets a detached hierarchy to place wherever it
    // needs.
    return (EditShapeFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_personnel_siku_achievement_option, null, false, component);
  }

  public static EditShapeFormBinding bindView(@NonNull View view) {
    // Binds a root already inflated from this layout rather than inflating a new one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditShapeFormBinding bindView(@NonNull View view, @Nullable Object component) {
    // The lookup uses the same layout id as inflation, so the view passed in must come from that
    // layout.
    return (EditShapeFormBinding)bind(component, view, R.layout.act_personnel_siku_achievement_option);
  }
}
