/*
 * Binds the layout with resource id ResourceIds.Colors.USER_INFO and carries one bindable value, a
 * GetUserInfo.DataBean. The view fields, including a nested binding for an included header, are
 * set once by the protected constructor. The data value is read through getUserInfo, and a
 * subclass must implement setUserInfo. Instances come from the bind overloads, which route to
 * ViewDataBinding.bind, or the inflate overloads, which route to inflateInternal with the same id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.mine.entity.GetUserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import shape.meng.com.shape.RelativeLayoutShape;

public abstract class UserInfoBinding extends ViewDataBinding {
  /**
   * Holds a nested binding for an included layout, not a View, so header views are reached through
   * this object's fields.
   */
  @NonNull
  public final NavigationBarWhiteBinding includeHeader;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final OrdinaryViewLayout orderList;

  @NonNull
  public final RelativeLayoutShape sectionShape;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatTextView gradeText;

  @NonNull
  public final AppCompatTextView idText;

  /**
   * Protected and not final, so a subclass stores the value here. It is null until setUserInfo is
   * called with a non-null bean.
   */
  @Bindable
  protected GetUserInfo.DataBean userInfo;

  /**
   * The parameter list contains six LinearLayouts and six AppCompatTextViews. Swapping any two of
   * the same type compiles but leaves a field on the wrong view, so the order must match exactly.
   */
  protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationBarWhiteBinding includeHeader, ImageView avatarImage, CircleImageView avatarView,
      LinearLayout nameLayout, LinearLayout phoneLayout, LinearLayout addressLayout,
      LinearLayout orderLayout, LinearLayout couponLayout, LinearLayout settingsLayout,
      OrdinaryViewLayout orderList, RelativeLayoutShape sectionShape, RelativeLayout rootLayout,
      AppCompatTextView nameText, AppCompatTextView phoneText, AppCompatTextView addressText,
      AppCompatTextView levelText, AppCompatTextView gradeText, AppCompatTextView idText) {
    // The superclass is initialised before the fields, with _localFieldCount passed through to
    // size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.avatarImage = avatarImage;
    this.avatarView = avatarView;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.orderLayout = orderLayout;
    this.couponLayout = couponLayout;
    this.settingsLayout = settingsLayout;
    this.orderList = orderList;
    this.sectionShape = sectionShape;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.levelText = levelText;
    this.gradeText = gradeText;
    this.idText = idText;
  }

  /**
   * Declared abstract, so every concrete subclass decides how the new value reaches the views. A
   * null argument is allowed.
   */
  public abstract void setUserInfo(@Nullable GetUserInfo.DataBean userInfo);

  @Nullable
  public GetUserInfo.DataBean getUserInfo() {
    // Returns whatever the subclass last stored in userInfo, which may be null.
    return userInfo;
  }

  public static UserInfoBinding bind(@NonNull View view) {
    // Supplies the default component, null if none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding created for this layout id is not a
    // UserInfoBinding.
    return (UserInfoBinding)bind(component, view, ResourceIds.Colors.USER_INFO);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a parentless, unattached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters to the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate path for this layout id ends here.
    return (UserInfoBinding)inflateInternal(inflater, ResourceIds.Colors.USER_INFO, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree with no parent layout parameters.
    return (UserInfoBinding)inflateInternal(inflater, ResourceIds.Colors.USER_INFO, null, false, component);
  }
}
