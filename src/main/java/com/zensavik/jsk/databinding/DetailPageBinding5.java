/*
 * Exposes the views of the act_enterprise_vip_order_details layout as final fields and supplies
 * the factories that create this binding from that layout. The inflate overloads build a new view
 * tree, either detached or under a given parent. The bind overloads wrap a view tree that already
 * exists. The overloads without a component argument add DataBindingUtil.getDefaultComponent() and
 * forward to the ones that take it. Fields are filled once by the protected constructor, so they
 * are usable as soon as a factory returns.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.TextShape;

public abstract class DetailPageBinding5 extends ViewDataBinding {
 /**
  * Binding of an included layout; its child views are reached through this object rather than
  * directly from this class.
  */
 @NonNull
 public final ImageGridBinding2 includeBody;

 @NonNull
 public final ShadowLayout shadowCard;

 @NonNull
 public final LinearLayout rowOne;

 @NonNull
 public final LinearLayout rowTwo;

 @NonNull
 public final OrdinaryViewLayout listLayout;

 @NonNull
 public final TextShape textShape;

 @NonNull
 public final TextView label1;

 @NonNull
 public final TextView label2;

 @NonNull
 public final TextView label3;

 @NonNull
 public final TextView label4;

 @NonNull
 public final TextView label5;

 @NonNull
 public final TextView label6;

 @NonNull
 public final TextView label7;

 @NonNull
 public final TextView label8;

 @NonNull
 public final TextShape textShapeSecond;

 @NonNull
 public final TextView label9;

 @NonNull
 public final TextView label10;

 @NonNull
 public final TextView label11;

 @NonNull
 public final View divider;

 /**
  * Receives the views from a concrete subclass in a fixed parameter order and assigns each one to
  * the field of the same name. The base class is first set up with the component, the root and the
  * local field count.
  */
 protected DetailPageBinding5(Object _bindingComponent, View _root, int _localFieldCount,
     ImageGridBinding2 includeBody, ShadowLayout shadowCard, LinearLayout rowOne,
     LinearLayout rowTwo, OrdinaryViewLayout listLayout, TextShape textShape, TextView label1,
     TextView label2, TextView label3, TextView label4, TextView label5, TextView label6,
     TextView label7, TextView label8, TextShape textShapeSecond, TextView label9, TextView label10,
     TextView label11, View divider) {
   super(_bindingComponent, _root, _localFieldCount);
   this.includeBody = includeBody;
   this.shadowCard = shadowCard;
   this.rowOne = rowOne;
   this.rowTwo = rowTwo;
   this.listLayout = listLayout;
   this.textShape = textShape;
   this.label1 = label1;
   this.label2 = label2;
   this.label3 = label3;
   this.label4 = label4;
   this.label5 = label5;
   this.label6 = label6;
   this.label7 = label7;
   this.label8 = label8;
   this.textShapeSecond = textShapeSecond;
   this.label9 = label9;
   this.label10 = label10;
   this.label11 = label11;
   this.divider = divider;
 }

 @NonNull
 public static DetailPageBinding5 inflate(@NonNull LayoutInflater inflater) {
   // Delegates with the default component, so the result matches calling the two-argument overload
   // directly with getDefaultComponent().
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static DetailPageBinding5 inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   // A null parent with attachToRoot false returns a detached root whose layout parameters are not
   // resolved against any parent.
   return ViewDataBinding.<DetailPageBinding5>inflateInternal(inflater, R.layout.act_enterprise_vip_order_details, null, false, component);
 }

 @NonNull
 public static DetailPageBinding5 inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   // Same as the four-argument form, with the default component added.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static DetailPageBinding5 inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   return ViewDataBinding.<DetailPageBinding5>inflateInternal(inflater, R.layout.act_enterprise_vip_order_details, root, attachToRoot, component);
 }

 public static DetailPageBinding5 bind(@NonNull View view) {
   // For a view tree already inflated from act_enterprise_vip_order_details; uses the default
   // component.
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static DetailPageBinding5 bind(@NonNull View view, @Nullable Object component) {
   // Casts the binding found for this layout id on the view to this type.
   return (DetailPageBinding5)bind(component, view, R.layout.act_enterprise_vip_order_details);
 }
}
