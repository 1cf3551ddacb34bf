/*
 * Holds typed references to the views of the act_combined_query_credit_evaluation layout, and
 * creates instances either by inflating that layout or by attaching to a view already inflated
 * from it. Each static factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding.inflateInternal or bind. The constructor is protected, so
 * instances come from those factories through a concrete subclass. Every view field is final and
 * set once there, so callers can read them as soon as a factory returns.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class ContentFormBinding extends ViewDataBinding {
 @NonNull
 public final EditText inputFirst;

 @NonNull
 public final EditText inputSecond;

 /**
  * Binding of a layout included in this one rather than a plain view; that layout's own views are
  * reached through this object's fields.
  */
 @NonNull
 public final NavigationBarWhiteBinding includeHeader;

 @NonNull
 public final LinerLayoutShape shapeContainer;

 @NonNull
 public final OrdinaryViewLayout listLayout;

 @NonNull
 public final RelativeLayout contentLayout;

 @NonNull
 public final RelativeLayoutShape shapeLeft;

 @NonNull
 public final RelativeLayoutShape shapeRight;

 @NonNull
 public final TextShape textShape;

 @NonNull
 public final GradualChangeTextShape gradualText1;

 @NonNull
 public final GradualChangeTextShape gradualText2;

 @NonNull
 public final GradualChangeTextShape gradualText3;

 @NonNull
 public final GradualChangeTextShape gradualText4;

 @NonNull
 public final TextView label1;

 @NonNull
 public final TextView label2;

 @NonNull
 public final TextView label3;

 @NonNull
 public final TextView label4;

 @NonNull
 public final GradualChangeTextShape gradualTextLast;

 /**
  * Stores each view reference passed in by the concrete subclass after the base class receives the
  * binding component, the root view and the count of observed local fields.
  */
 protected ContentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
     EditText inputFirst, EditText inputSecond, NavigationBarWhiteBinding includeHeader,
     LinerLayoutShape shapeContainer, OrdinaryViewLayout listLayout, RelativeLayout contentLayout,
     RelativeLayoutShape shapeLeft, RelativeLayoutShape shapeRight, TextShape textShape,
     GradualChangeTextShape gradualText1, GradualChangeTextShape gradualText2,
     GradualChangeTextShape gradualText3, GradualChangeTextShape gradualText4, TextView label1,
     TextView label2, TextView label3, TextView label4,
     GradualChangeTextShape gradualTextLast) {
   super(_bindingComponent, _root, _localFieldCount);
   this.inputFirst = inputFirst;
   this.inputSecond = inputSecond;
   this.includeHeader = includeHeader;
   this.shapeContainer = shapeContainer;
   this.listLayout = listLayout;
   this.contentLayout = contentLayout;
   this.shapeLeft = shapeLeft;
   this.shapeRight = shapeRight;
   this.textShape = textShape;
   this.gradualText1 = gradualText1;
   this.gradualText2 = gradualText2;
   this.gradualText3 = gradualText3;
   this.gradualText4 = gradualText4;
   this.label1 = label1;
   this.label2 = label2;
   this.label3 = label3;
   this.label4 = label4;
   this.gradualTextLast = gradualTextLast;
 }

 @NonNull
 public static ContentFormBinding inflate(@NonNull LayoutInflater inflater) {
   // Forwards with the default component, so the result is the same as calling the two-argument
   // overload with getDefaultComponent().
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ContentFormBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   // Passes a null parent and attachToRoot false, so the inflated root comes back detached and its
   // layout parameters are not resolved against any parent; the caller must add it to a hierarchy.
   return ViewDataBinding.<ContentFormBinding>inflateInternal(inflater, R.layout.act_combined_query_credit_evaluation, null, false, component);
 }

 @NonNull
 public static ContentFormBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   // Keeps the caller's parent and attach choice and only supplies the default component.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ContentFormBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   // When attachToRoot is true the inflated layout is added to root; when false, root still
   // supplies the layout parameters but the view is not attached.
   return ViewDataBinding.<ContentFormBinding>inflateInternal(inflater, R.layout.act_combined_query_credit_evaluation, root, attachToRoot, component);
 }

 public static ContentFormBinding bind(@NonNull View view) {
   // Used when the view tree was inflated from this layout elsewhere; binds with the default
   // component.
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static ContentFormBinding bind(@NonNull View view, @Nullable Object component) {
   // Looks up the binding for this layout id on the given view and casts the result to this type.
   return (ContentFormBinding)bind(component, view, R.layout.act_combined_query_credit_evaluation);
 }
}
