/*
 * Holds typed references to the views of one inflated form layout, whose resource id is read from
 * ResourceIds.Colors.editForm. It covers three editable text fields, an image, stacked row and
 * block containers, a recycler list, text shapes, a label, a divider and the binding of an
 * included header layout. Callers get an instance from the static inflate overloads, which create
 * the view tree, or from bind, which wraps a tree that already exists. Each field is final and set
 * once in the constructor, so the references keep pointing at the same views for the life of the
 * binding.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.TextShape;

/**
 * Abstract, so callers never construct it directly: they obtain a concrete instance through
 * inflate or bind, and the data binding library fills in every field.
 */
public abstract class EditFormBinding11 extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape nameEdit;

  @NonNull
  public final JskCommonEditTextShape phoneEdit;

  @NonNull
  public final JskCommonEditTextShape codeEdit;

  /**
   * This is a nested binding object, not a view; the header layout's own views are reached through
   * its fields.
   */
  @NonNull
  public final ImageRelativeBinding headerInclude;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final LinearLayout rowFirst;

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
  public final OrdinaryViewLayout ordinaryLayout;

  @NonNull
  public final RelativeLayout blockFirst;

  @NonNull
  public final RelativeLayout blockSecond;

  @NonNull
  public final RelativeLayout blockThird;

  @NonNull
  public final RelativeLayout blockFourth;

  @NonNull
  public final RelativeLayout blockFifth;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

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
  public final TextShape shapeSeventh;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextShape shapeEighth;

  @NonNull
  public final TextShape shapeNinth;

  @NonNull
  public final View dividerView;

  /**
   * The arguments arrive in a fixed order matching the parameter list, and each is stored in the
   * field of the same name; swapping two arguments of the same type would silently point a field
   * at the wrong view.
   */
  protected EditFormBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape nameEdit, JskCommonEditTextShape phoneEdit,
      JskCommonEditTextShape codeEdit, ImageRelativeBinding headerInclude,
      AppCompatImageView avatarImage, LinearLayout rowFirst, LinearLayout rowSecond,
      LinearLayout rowThird, LinearLayout rowFourth, LinearLayout rowFifth, LinearLayout rowSixth,
      LinearLayout rowSeventh, OrdinaryViewLayout ordinaryLayout, RelativeLayout blockFirst,
      RelativeLayout blockSecond, RelativeLayout blockThird, RelativeLayout blockFourth,
      RelativeLayout blockFifth, MaxHeightRecyclerView recyclerView, TextShape shapeFirst,
      TextShape shapeSecond, TextShape shapeThird, TextShape shapeFourth, TextShape shapeFifth,
      TextShape shapeSixth, TextShape shapeSeventh, TextView labelText, TextShape shapeEighth,
      TextShape shapeNinth, View dividerView) {
    // The base class must be set up first because it records the root view and the binding
    // component, and it uses the local field count to size its tracking of observable values.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.headerInclude = headerInclude;
    this.avatarImage = avatarImage;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.rowFifth = rowFifth;
    this.rowSixth = rowSixth;
    this.rowSeventh = rowSeventh;
    this.ordinaryLayout = ordinaryLayout;
    this.blockFirst = blockFirst;
    this.blockSecond = blockSecond;
    this.blockThird = blockThird;
    this.blockFourth = blockFourth;
    this.blockFifth = blockFifth;
    this.recyclerView = recyclerView;
    this.shapeFirst = shapeFirst;
    this.shapeSecond = shapeSecond;
    this.shapeThird = shapeThird;
    this.shapeFourth = shapeFourth;
    this.shapeFifth = shapeFifth;
    this.shapeSixth = shapeSixth;
    this.shapeSeventh = shapeSeventh;
    this.labelText = labelText;
    this.shapeEighth = shapeEighth;
    this.shapeNinth = shapeNinth;
    this.dividerView = dividerView;
  }

  @NonNull
  public static EditFormBinding11 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, passing the default component registered
    // with DataBindingUtil, so the result has no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditFormBinding11 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; when attachToRoot is false,
    // root only provides layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFormBinding11 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation routes through here: the library inflates the layout, adds it to root when
    // attachToRoot is true, and returns the binding built for the new tree.
    return ViewDataBinding.<EditFormBinding11>inflateInternal(inflater, ResourceIds.Colors.editForm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditFormBinding11 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the inflated root detached, and its
    // layout parameters unresolved until the caller adds it to a parent.
    return ViewDataBinding.<EditFormBinding11>inflateInternal(inflater, ResourceIds.Colors.editForm, null, false, component);
  }

  public static EditFormBinding11 bind(@NonNull View view) {
    // Wraps an already-inflated tree without inflating it again, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFormBinding11 bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the cast narrows it to this class for the
    // layout id given.
    return (EditFormBinding11)bind(component, view, ResourceIds.Colors.editForm);
  }
}
