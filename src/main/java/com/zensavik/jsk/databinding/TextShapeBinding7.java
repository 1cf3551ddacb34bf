/*
 * Binds the layout ResourceIds.Colors.text_shape_7 to five typed view fields: two TextShape views,
 * two TextView views and one GradualChangeTextShape. The protected constructor stores them once.
 * The static inflate overloads create a new tree through ViewDataBinding.inflateInternal, and the
 * bindView overloads wrap an existing one through bind. DataBindingUtil.getDefaultComponent() is
 * filled in whenever no component is given.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.zensavik.common.view.GradualChangeTextShape;

import shape.meng.com.shape.TextShape;

public abstract class TextShapeBinding7 extends ViewDataBinding {
  /**
   * textShapeFirst and textShapeSecond share one type, as do textLabel and textHint, so only the
   * names tell each pair apart.
   */
  @androidx.annotation.NonNull
  public final TextShape textShapeFirst;

  @androidx.annotation.NonNull
  public final TextShape textShapeSecond;

  @androidx.annotation.NonNull
  public final TextView textLabel;

  @androidx.annotation.NonNull
  public final GradualChangeTextShape gradualDescription;

  @androidx.annotation.NonNull
  public final TextView textHint;

  protected TextShapeBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      TextShape textShapeFirst, TextShape textShapeSecond, TextView textLabel,
      GradualChangeTextShape gradualDescription, TextView textHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textShapeFirst = textShapeFirst;
    this.textShapeSecond = textShapeSecond;
    this.textLabel = textLabel;
    this.gradualDescription = gradualDescription;
    this.textHint = textHint;
  }

  @androidx.annotation.NonNull
  public static TextShapeBinding7 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TextShapeBinding7 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object root) {
    // Inflates with a null parent and attachToRoot false, so the root is detached; the argument
    // named root is used as the binding component.
    return (TextShapeBinding7)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.text_shape_7, null, false, root);
  }

  @androidx.annotation.NonNull
  public static TextShapeBinding7 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TextShapeBinding7 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The inflate overloads converge here or on the two-argument form, and both pass the same
    // layout id. A change of layout must therefore be made in every overload and in bindView
    // alike.
    return (TextShapeBinding7)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.text_shape_7, root, attachToRoot, bindingComponent);
  }

  public static TextShapeBinding7 bindView(@androidx.annotation.NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextShapeBinding7 bindView(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object root) {
    // The view must already be the root of a text_shape_7 inflation, and the second argument is
    // handed to bind as the component.
    return (TextShapeBinding7)bind(root, view, ResourceIds.Colors.text_shape_7);
  }
}
