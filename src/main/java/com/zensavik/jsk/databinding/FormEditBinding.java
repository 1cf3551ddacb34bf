/*
 * Gives one screen typed access to its text inputs, money input, images, labels and dividers
 * without id lookups. The static inflate overloads funnel into ViewDataBinding.inflateInternal for
 * the withdrawal layout, and the bind overloads funnel into the superclass bind for a view that is
 * already inflated. The short forms fill in DataBindingUtil's default component. The protected
 * constructor passes the root and component to ViewDataBinding first, as Java requires, then
 * stores each view in a final field, so the references never change after construction.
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

import com.zensavik.common.widgets.MoneyEditText;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.EdiTextShape;

/**
 * Binding for R.layout.act_application_for_withdrawal with twenty-one final fields. headerBar is typed
 * ImageGridBinding2 and the rest are views or view subclasses.
 */
public abstract class FormEditBinding extends ViewDataBinding {
  @NonNull
  public final EdiTextShape nameInput;

  @NonNull
  public final EdiTextShape phoneInput;

  @NonNull
  public final EdiTextShape addressInput;

  @NonNull
  public final MoneyEditText amountInput;

  /**
   * A nested binding for an included header; its own fields expose the header's views.
   */
  @NonNull
  public final ImageGridBinding2 headerBar;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ShadowLayout shadowCard;

  @NonNull
  public final LinearLayout rowFirst;

  @NonNull
  public final LinearLayout rowSecond;

  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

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
   * Takes twenty-four arguments: the three the superclass needs, then the twenty-one views in
   * field order. Six TextView labels and four ImageViews sit side by side, so passing labelTwo
   * where labelOne belongs would compile and quietly wire the wrong view.
   */
  protected FormEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EdiTextShape nameInput, EdiTextShape phoneInput, EdiTextShape addressInput,
      MoneyEditText amountInput, ImageGridBinding2 headerBar, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ShadowLayout shadowCard,
      LinearLayout rowFirst, LinearLayout rowSecond, OrdinaryViewLayout ordinaryLayout,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.amountInput = amountInput;
    this.headerBar = headerBar;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.shadowCard = shadowCard;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.ordinaryLayout = ordinaryLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public static FormEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this class directly, so no cast is
    // needed here, unlike in bind below.
    return ViewDataBinding.<FormEditBinding>inflateInternal(inflater, R.layout.act_application_for_withdrawal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormEditBinding>inflateInternal(inflater, R.layout.act_application_for_withdrawal, null, false, component);
  }

  public static FormEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands off to the superclass bind with this layout id and casts the result. The view must be
   * the root of an act_application_for_withdrawal inflation, because the binding resolved for it
   * has to be this class for the cast to succeed.
   */
  @Deprecated
  public static FormEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormEditBinding)bind(component, view, R.layout.act_application_for_withdrawal);
  }
}
