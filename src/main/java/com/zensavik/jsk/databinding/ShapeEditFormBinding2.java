/*
 * Provides final, typed access to the views of act_proposed_project_option. These are six
 * edit-text shapes, a nested title bar binding, an AppCompatImageView, three LinearLayouts plus a
 * list layout, two RelativeLayouts, a MaxHeightRecyclerView, thirteen TextShape views, a hint
 * TextView and a divider. The bind overloads start from an inflated view and the inflate overloads
 * start from a LayoutInflater. Each overload that lacks a component argument looks up
 * DataBindingUtil.getDefaultComponent() and forwards, so only the deprecated component-taking
 * overloads name the layout id.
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
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Abstract holder of typed view references for R.layout.act_proposed_project_option. Instances come only from
 * the static bind and inflate methods, which cast what the base class builds for that layout id.
 */
public abstract class ShapeEditFormBinding2 extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape nameInput;

  @NonNull
  public final JskCommonEditTextShape phoneInput;

  @NonNull
  public final JskCommonEditTextShape addressInput;

  @NonNull
  public final JskCommonEditTextShape emailInput;

  @NonNull
  public final JskCommonEditTextShape remarkInput;

  @NonNull
  public final JskCommonEditTextShape codeInput;

  @NonNull
  public final ImageRelativeBinding titleBar;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final MaxHeightRecyclerView recyclerList;

  @NonNull
  public final TextShape actionShape1;

  @NonNull
  public final TextShape actionShape2;

  @NonNull
  public final TextShape actionShape3;

  @NonNull
  public final TextShape actionShape4;

  @NonNull
  public final TextShape actionShape5;

  @NonNull
  public final TextShape actionShape6;

  @NonNull
  public final TextShape actionShape7;

  @NonNull
  public final TextShape actionShape8;

  @NonNull
  public final TextShape actionShape9;

  @NonNull
  public final TextShape actionShape10;

  @NonNull
  public final TextShape actionShape11;

  @NonNull
  public final TextShape actionShape12;

  @NonNull
  public final TextShape actionShape13;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  protected ShapeEditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape nameInput, JskCommonEditTextShape phoneInput,
      JskCommonEditTextShape addressInput, JskCommonEditTextShape emailInput,
      JskCommonEditTextShape remarkInput, JskCommonEditTextShape codeInput,
      ImageRelativeBinding titleBar, AppCompatImageView avatarImage, LinearLayout contentLayout,
      LinearLayout footerLayout, LinearLayout bottomLayout, OrdinaryViewLayout listLayout,
      RelativeLayout topLayout, RelativeLayout bottomBar, MaxHeightRecyclerView recyclerList,
      TextShape actionShape1, TextShape actionShape2, TextShape actionShape3, TextShape actionShape4,
      TextShape actionShape5, TextShape actionShape6, TextShape actionShape7,
      TextShape actionShape8, TextShape actionShape9, TextShape actionShape10,
      TextShape actionShape11, TextShape actionShape12, TextShape actionShape13, TextView hintText,
      View divider) {
    // The base class is constructed first with the component, root and observable field count.
    // Then the thirty view arguments are copied in order. Because the six edit-text arguments and
    // the thirteen TextShape arguments each share a type, a reordering of those arguments would
    // still compile. Each field would then point at the wrong view, for example actionShape5
    // receiving the view meant for actionShape6.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.emailInput = emailInput;
    this.remarkInput = remarkInput;
    this.codeInput = codeInput;
    this.titleBar = titleBar;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.listLayout = listLayout;
    this.topLayout = topLayout;
    this.bottomBar = bottomBar;
    this.recyclerList = recyclerList;
    this.actionShape1 = actionShape1;
    this.actionShape2 = actionShape2;
    this.actionShape3 = actionShape3;
    this.actionShape4 = actionShape4;
    this.actionShape5 = actionShape5;
    this.actionShape6 = actionShape6;
    this.actionShape7 = actionShape7;
    this.actionShape8 = actionShape8;
    this.actionShape9 = actionShape9;
    this.actionShape10 = actionShape10;
    this.actionShape11 = actionShape11;
    this.actionShape12 = actionShape12;
    this.actionShape13 = actionShape13;
    this.hintText = hintText;
    this.divider = divider;
  }

  public static ShapeEditFormBinding2 bind(@NonNull View view) {
    // The default component is read at call time; when DataBindingUtil has none registered, the
    // two-argument overload receives null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShapeEditFormBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's tree was inflated from act_proposed_project_option.
    return (ShapeEditFormBinding2)bind(component, view, R.layout.act_proposed_project_option);
  }

  @NonNull
  public static ShapeEditFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false by way of the
    // single-component overload, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShapeEditFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through untouched and adds the default component before
    // delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShapeEditFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the new tree joins root; with false it only
    // borrows root's layout parameters; with a null root the flag has no effect.
    return (ShapeEditFormBinding2)inflateInternal(inflater, R.layout.act_proposed_project_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShapeEditFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false are fixed here, so the caller must add getRoot() to a container before the
    // form is shown.
    return (ShapeEditFormBinding2)inflateInternal(inflater, R.layout.act_proposed_project_option, null, false, component);
  }
}
