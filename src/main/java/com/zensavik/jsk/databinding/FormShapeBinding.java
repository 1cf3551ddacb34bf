/*
 * Gives typed access to the views of the layout passed as ResourceIds.Colors.form_shape: two
 * JskCommonEditTextShape inputs and five TextShape views, each held in a final field. Callers get
 * an instance through the static bind or inflate methods, which hand the work to ViewDataBinding
 * and cast what comes back. Because the class is abstract, a non-null result is a subclass built
 * by the data-binding runtime, and that subclass passes the views into the protected constructor.
 * Overloads without a component argument take it from DataBindingUtil.getDefaultComponent().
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
import com.app.resources.ResourceIds;

import shape.meng.com.shape.TextShape;

public abstract class FormShapeBinding extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape nameEditShape;

  @NonNull
  public final JskCommonEditTextShape phoneEditShape;

  @NonNull
  public final TextShape firstTextShape;

  @NonNull
  public final TextShape secondTextShape;

  @NonNull
  public final TextShape thirdTextShape;

  @NonNull
  public final TextShape fourthTextShape;

  @NonNull
  public final TextShape fifthTextShape;

  protected FormShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape nameEditShape, JskCommonEditTextShape phoneEditShape,
      TextShape firstTextShape, TextShape secondTextShape, TextShape thirdTextShape,
      TextShape fourthTextShape, TextShape fifthTextShape) {
    // ViewDataBinding must receive the component, the root view and the count of observed local
    // fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditShape = nameEditShape;
    this.phoneEditShape = phoneEditShape;
    this.firstTextShape = firstTextShape;
    this.secondTextShape = secondTextShape;
    this.thirdTextShape = thirdTextShape;
    this.fourthTextShape = fourthTextShape;
    this.fifthTextShape = fifthTextShape;
  }

  /**
   * Wraps views that are already inflated, so the view passed in is expected to be the root of the
   * form_shape layout rather than one of its children.
   */
  public static FormShapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormShapeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormShapeBinding)bind(component, view, ResourceIds.Colors.form_shape);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FormShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FormShapeBinding)inflateInternal(inflater, ResourceIds.Colors.form_shape, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (FormShapeBinding)inflateInternal(inflater, ResourceIds.Colors.form_shape, null, false, component);
  }
}
