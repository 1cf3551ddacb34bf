/*
 * Binds the act_application_for_withdrawal2 layout, exposing twenty fields, including a
 * MoneyEditText2 and a ShadowLayout, as public final references. Construction is the only point
 * where those fields are set. Static bindView wraps an existing tree and static inflateView
 * creates one. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads, which alone call bind or inflateInternal.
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

import com.zensavik.common.widgets.MoneyEditText2;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;
import com.lihang.ShadowLayout;

public abstract class MoneyFormBinding2 extends ViewDataBinding {

  @NonNull
  public final MoneyEditText2 amountInput;
  @NonNull
  public final ImageGridBinding2 titleBar;
  @NonNull
  public final ImageView iconLeft;
  @NonNull
  public final ImageView iconRight;
  @NonNull
  public final ImageView iconTop;
  @NonNull
  public final ImageView iconBottom;
  @NonNull
  public final ImageView iconClose;
  @NonNull
  public final ShadowLayout shadowCard;
  @NonNull
  public final LinearLayout topLayout;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final OrdinaryViewLayout recyclerLayout;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView labelOne;
  @NonNull
  public final TextView labelTwo;
  @NonNull
  public final TextView labelThree;
  @NonNull
  public final TextView labelFour;
  @NonNull
  public final TextView labelFive;
  @NonNull
  public final TextView labelSix;
  @NonNull
  public final View dividerTop;
  @NonNull
  public final View dividerBottom;

  /**
   * The parameter list must cover every field, since a final field left unassigned in the
   * constructor fails compilation; adding a view means adding both a parameter and an assignment
   * here.
   */
  protected MoneyFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MoneyEditText2 amountInput, ImageGridBinding2 titleBar, ImageView iconLeft,
      ImageView iconRight, ImageView iconTop, ImageView iconBottom, ImageView iconClose,
      ShadowLayout shadowCard, LinearLayout topLayout, LinearLayout bottomLayout,
      OrdinaryViewLayout recyclerLayout, RelativeLayout rootLayout, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      TextView labelSix, View dividerTop, View dividerBottom) {
    // The root and field count go only to the base class; no field in this class keeps them.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.titleBar = titleBar;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconTop = iconTop;
    this.iconBottom = iconBottom;
    this.iconClose = iconClose;
    this.shadowCard = shadowCard;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerLayout = recyclerLayout;
    this.rootLayout = rootLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * The layout id handed to bind is fixed to act_application_for_withdrawal2; nothing here reads
   * which layout the view came from.
   */
  public static MoneyFormBinding2 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyFormBinding2 bindView(@NonNull View view, @Nullable Object _bindingComponent) {
    return (MoneyFormBinding2) bind(_bindingComponent, view, R.layout.act_application_for_withdrawal2);
  }

  @NonNull
  public static MoneyFormBinding2 inflateView(@NonNull LayoutInflater layoutInflater) {
    // Goes through the two-argument deprecated overload, which inflates with a null parent and
    // false, so the returned root has no parent and no layout params from one until the caller
    // adds it.
    return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoneyFormBinding2 inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoneyFormBinding2 inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // Worked case: parent = container and attachToParent = true add the new root to container
    // during inflation; with false the root only borrows container's layout params.
    return (MoneyFormBinding2) inflateInternal(layoutInflater, R.layout.act_application_for_withdrawal2, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MoneyFormBinding2 inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _bindingComponent) {
    return (MoneyFormBinding2) inflateInternal(layoutInflater, R.layout.act_application_for_withdrawal2, null, false, _bindingComponent);
  }
}
