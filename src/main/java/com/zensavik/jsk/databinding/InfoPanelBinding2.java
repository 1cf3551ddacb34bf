/*
 * Gives typed access to the views of the act_contact_us layout: one included binding, four
 * LinearLayout rows and five TextViews, each kept in a final field. Static factories either
 * inflate that layout or bind an existing view of it. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() before delegating. Instances are created only through
 * those factories via a concrete subclass, since the constructor is protected.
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

import com.app.resources.R;

public abstract class InfoPanelBinding2 extends ViewDataBinding {
 /**
  * Binding of an included layout; its views are accessed through this object.
  */
 @NonNull
 public final ImageTextBinding8 includeTop;

 @NonNull
 public final LinearLayout rowOne;

 @NonNull
 public final LinearLayout rowTwo;

 @NonNull
 public final LinearLayout rowThree;

 @NonNull
 public final LinearLayout rowFour;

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

 /**
  * Sets up the base state with the component, root and field count first, then assigns each passed
  * view to its field.
  */
 protected InfoPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
     ImageTextBinding8 includeTop, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
     LinearLayout rowFour, TextView label1, TextView label2, TextView label3, TextView label4,
     TextView label5) {
   super(_bindingComponent, _root, _localFieldCount);
   this.includeTop = includeTop;
   this.rowOne = rowOne;
   this.rowTwo = rowTwo;
   this.rowThree = rowThree;
   this.rowFour = rowFour;
   this.label1 = label1;
   this.label2 = label2;
   this.label3 = label3;
   this.label4 = label4;
   this.label5 = label5;
 }

 @NonNull
 public static InfoPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static InfoPanelBinding2 inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   // A null parent with attachToRoot false means the root comes back detached, with no
   // parent-derived layout parameters, and the caller must add it to a hierarchy.
   return ViewDataBinding.<InfoPanelBinding2>inflateInternal(inflater, R.layout.act_contact_us, null, false, component);
 }

 @NonNull
 public static InfoPanelBinding2 inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   // Only adds the default component; the parent and the attach flag pass through unchanged.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static InfoPanelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
     boolean attachToRoot, @Nullable Object component) {
   return ViewDataBinding.<InfoPanelBinding2>inflateInternal(inflater, R.layout.act_contact_us, root, attachToRoot, component);
 }

 public static InfoPanelBinding2 bind(@NonNull View view) {
   // Wraps a view tree that was inflated from act_contact_us elsewhere, using the default
   // component.
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static InfoPanelBinding2 bind(@NonNull View view, @Nullable Object component) {
   return (InfoPanelBinding2)bind(component, view, R.layout.act_contact_us);
 }
}
