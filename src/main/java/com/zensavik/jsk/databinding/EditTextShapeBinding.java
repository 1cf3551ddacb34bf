/*
 * Provides the typed view holder and factories for the layout whose resource id is
 * ResourceIds.Colors.EDIT_TEXT_SHAPE. It exposes sixteen non-null view references, each assigned
 * exactly once by the protected constructor. Every bind overload ends in ViewDataBinding.bind with
 * that id. Every inflate overload ends in inflateInternal with the same id. A caller therefore
 * gets either a binding over an existing view tree or one over a freshly inflated tree. The class
 * is abstract, so a concrete subclass must supply the views through the constructor in its
 * parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;

public abstract class EditTextShapeBinding extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape searchInput;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinerLayoutShape cardShape;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerView;

  @NonNull
  public final DrawableCenterTextView confirmButton;

  @NonNull
  public final DrawableCenterTextView cancelButton;

  @NonNull
  public final DrawableCenterTextView resetButton;

  @NonNull
  public final DrawableCenterTextView submitButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  /**
   * Several parameters share a type: five LinearLayouts and four DrawableCenterTextViews. The
   * compiler cannot catch two of them being swapped, so each argument's position must match this
   * list or a field will silently point at the wrong view.
   */
  protected EditTextShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape searchInput, LinearLayout filterLayout, LinearLayout sortLayout,
      LinearLayout optionLayout, LinearLayout bottomLayout, LinearLayout footerLayout,
      LinerLayoutShape cardShape, RelativeLayout contentLayout, OrdinaryViewLayout listLayout,
      RecyclerViewLayoutV2 recyclerView, DrawableCenterTextView confirmButton,
      DrawableCenterTextView cancelButton, DrawableCenterTextView resetButton,
      DrawableCenterTextView submitButton, TextView hintText, View divider) {
    // The superclass must be initialised before the fields are set. _localFieldCount is passed on
    // unchanged and tells ViewDataBinding how many observable local fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.optionLayout = optionLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.cardShape = cardShape;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.resetButton = resetButton;
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.divider = divider;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent(), which stays null unless the app has installed
   * a default component, and defers to the two-argument overload.
   */
  public static EditTextShapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditTextShapeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout id is a subtype of this class.
    // Otherwise it fails here with a ClassCastException, not later at a field access.
    return (EditTextShapeBinding)bind(component, view, ResourceIds.Colors.EDIT_TEXT_SHAPE);
  }

  @NonNull
  public static EditTextShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so the tree is inflated with no parent and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditTextShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // the layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditTextShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation meets the layout id here; the sibling overload below is the only
    // other route to inflateInternal.
    return (EditTextShapeBinding)inflateInternal(inflater, ResourceIds.Colors.EDIT_TEXT_SHAPE, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditTextShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached tree, so no parent layout parameters apply until
    // the caller places the root view.
    return (EditTextShapeBinding)inflateInternal(inflater, ResourceIds.Colors.EDIT_TEXT_SHAPE, null, false, component);
  }
}
