/*
 * Provides typed access to the views of a form layout, whose resource id comes from
 * ResourceIds.Colors.shadowForm. It includes two editable text fields, six image views, seven
 * linear rows, a shadow card container, a list panel, several text views and text shapes, plus the
 * binding of an included footer layout. The static inflate overloads create the tree and funnel
 * through one library call, while bind wraps a tree inflated elsewhere. Every field is final and
 * assigned once in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.TextShape;

/**
 * Abstract; a concrete instance is produced by inflate or bind, never by direct construction.
 */
public abstract class ShadowFormBinding extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape editFirst;

  @NonNull
  public final JskCommonEditTextShape editSecond;

  /**
   * A nested binding for the footer layout, so the footer's own views are fields of that object
   * rather than of this one.
   */
  @NonNull
  public final ImageGridBinding2 footerInclude;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final ImageView iconSixth;

  @NonNull
  public final LinearLayout rowFirst;

  /**
   * A ShadowLayout from the com.lihang library that wraps content in a card with a drawn shadow;
   * it is declared between rowFirst and rowSecond, so the constructor takes it in that same
   * position.
   */
  @NonNull
  public final ShadowLayout shadowCard;

  @NonNull
  public final LinearLayout rowSecond;

  @NonNull
  public final LinearLayout rowThird;

  @NonNull
  public final LinearLayout rowFourth;

  @NonNull
  public final LinearLayout rowFifth;

  @NonNull
  public final LinearLayout rowSixth;

  @NonNull
  public final LinearLayout rowSeventh;

  @NonNull
  public final OrdinaryViewLayout listPanel;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextShape shapeFirst;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextShape shapeSecond;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextShape shapeThird;

  /**
   * Fields are assigned in the same order as the parameters; because many parameters share a type,
   * a mismatch in argument order would compile but bind the wrong views.
   */
  protected ShadowFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape editFirst, JskCommonEditTextShape editSecond,
      ImageGridBinding2 footerInclude, ImageView iconFirst, ImageView iconSecond,
      ImageView iconThird, ImageView iconFourth, ImageView iconFifth, ImageView iconSixth,
      LinearLayout rowFirst, ShadowLayout shadowCard, LinearLayout rowSecond,
      LinearLayout rowThird, LinearLayout rowFourth, LinearLayout rowFifth, LinearLayout rowSixth,
      LinearLayout rowSeventh, OrdinaryViewLayout listPanel, TextView textFirst, TextView textSecond,
      TextShape shapeFirst, TextView textThird, TextView textFourth, TextShape shapeSecond,
      TextView textFifth, TextView textSixth, TextView textSeventh, TextShape shapeThird) {
    // The base constructor runs first to record the root view, the binding component and the
    // number of tracked local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.footerInclude = footerInclude;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.rowFirst = rowFirst;
    this.shadowCard = shadowCard;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.rowFifth = rowFifth;
    this.rowSixth = rowSixth;
    this.rowSeventh = rowSeventh;
    this.listPanel = listPanel;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.shapeFirst = shapeFirst;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.shapeSecond = shapeSecond;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.shapeThird = shapeThird;
  }

  @NonNull
  public static ShadowFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and delegates to the two-argument overload,
    // which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShadowFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShadowFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single point where inflation happens for this form; when attachToRoot is true the
    // inflated root becomes a child of root.
    return ViewDataBinding.<ShadowFormBinding>inflateInternal(inflater, ResourceIds.Colors.shadowForm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShadowFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root view still needs a
    // parent before it is shown.
    return ViewDataBinding.<ShadowFormBinding>inflateInternal(inflater, ResourceIds.Colors.shadowForm, null, false, component);
  }

  public static ShadowFormBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component, without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShadowFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to the form binding type.
    return (ShadowFormBinding)bind(component, view, ResourceIds.Colors.shadowForm);
  }
}
