/*
 * Keeps typed references to the views of the act_message_push_settings layout and offers factories
 * that produce this binding. The views include an included binding, two shaped containers, a
 * NestedScrollView and a TouchEventSwitch. The inflate overloads create a new view tree from the
 * layout, and the bind overloads attach to one that already exists. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the ones that take it. All
 * fields are final and set once in the protected constructor.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.TouchEventSwitch;
import com.app.resources.R;

import shape.meng.com.shape.RelativeLayoutShape;

public abstract class NestedScrollBinding3 extends ViewDataBinding {
 @NonNull
 public final ImageRelativeBinding includeForm;

 @NonNull
 public final RelativeLayoutShape shapeLeft;

 @NonNull
 public final RelativeLayoutShape shapeRight;

 @NonNull
 public final NestedScrollView scrollContainer;

 @NonNull
 public final TouchEventSwitch switchTouch;

 @NonNull
 public final TextView label1;

 @NonNull
 public final TextView label2;

 @NonNull
 public final TextView label3;

 /**
  * Runs the base constructor with the component, root and observed field count, then stores every
  * view passed by the concrete subclass.
  */
 protected NestedScrollBinding3(Object _bindingComponent, View _root, int _localFieldCount,
     ImageRelativeBinding includeForm, RelativeLayoutShape shapeLeft,
     RelativeLayoutShape shapeRight, NestedScrollView scrollContainer, TouchEventSwitch switchTouch,
     TextView label1, TextView label2, TextView label3) {
   super(_bindingComponent, _root, _localFieldCount);
   this.includeForm = includeForm;
   this.shapeLeft = shapeLeft;
   this.shapeRight = shapeRight;
   this.scrollContainer = scrollContainer;
   this.switchTouch = switchTouch;
   this.label1 = label1;
   this.label2 = label2;
   this.label3 = label3;
 }

 @NonNull
 public static NestedScrollBinding3 inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static NestedScrollBinding3 inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   // With no parent and attachToRoot false, the returned root is detached and has no
   // parent-derived layout parameters.
   return ViewDataBinding.<NestedScrollBinding3>inflateInternal(inflater, R.layout.act_message_push_settings, null, false, component);
 }

 @NonNull
 public static NestedScrollBinding3 inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   // Adds only the default component; the parent and the attach flag are passed through.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static NestedScrollBinding3 inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   return ViewDataBinding.<NestedScrollBinding3>inflateInternal(inflater, R.layout.act_message_push_settings, root, attachToRoot, component);
 }

 public static NestedScrollBinding3 bind(@NonNull View view) {
   // For a view tree already inflated from this layout.
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static NestedScrollBinding3 bind(@NonNull View view, @Nullable Object component) {
   // Casts the binding found for the layout id on the view to this type.
   return (NestedScrollBinding3)bind(component, view, R.layout.act_message_push_settings);
 }
}
