/*
 * Binds the views of the act_highway_project_body_structure_list layout: an included binding, a
 * LinearLayout container, a RecyclerViewLayoutV2, a TextView and a divider view. The static
 * inflate overloads build that layout, and the bind overloads wrap an existing tree of it. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent() and delegate. Fields are
 * final and set only by the protected constructor.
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

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

public abstract class RecyclerPageBinding11 extends ViewDataBinding {
 /**
  * Binding of an included layout; its views are reached through this object.
  */
 @NonNull
 public final ImageTextBinding8 includeTop;

 @NonNull
 public final LinearLayout container;

 @NonNull
 public final RecyclerViewLayoutV2 recyclerList;

 @NonNull
 public final TextView emptyText;

 @NonNull
 public final View divider;

 /**
  * Stores each passed view after the base class records the component, the root and the field
  * count.
  */
 protected RecyclerPageBinding11(Object _bindingComponent, View _root, int _localFieldCount,
     ImageTextBinding8 includeTop, LinearLayout container, RecyclerViewLayoutV2 recyclerList,
     TextView emptyText, View divider) {
   super(_bindingComponent, _root, _localFieldCount);
   this.includeTop = includeTop;
   this.container = container;
   this.recyclerList = recyclerList;
   this.emptyText = emptyText;
   this.divider = divider;
 }

 @NonNull
 public static RecyclerPageBinding11 inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static RecyclerPageBinding11 inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   // A null parent with attachToRoot false means the root comes back detached for the caller to
   // place.
   return ViewDataBinding.<RecyclerPageBinding11>inflateInternal(inflater, R.layout.act_highway_project_body_structure_list, null, false, component);
 }

 @NonNull
 public static RecyclerPageBinding11 inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   // Keeps the same parent and attach flag, with the default component added.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static RecyclerPageBinding11 inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   return ViewDataBinding.<RecyclerPageBinding11>inflateInternal(inflater, R.layout.act_highway_project_body_structure_list, root, attachToRoot, component);
 }

 public static RecyclerPageBinding11 bind(@NonNull View view) {
   // Wraps a view tree already inflated from this layout.
   return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static RecyclerPageBinding11 bind(@NonNull View view, @Nullable Object component) {
   return (RecyclerPageBinding11)bind(component, view, R.layout.act_highway_project_body_structure_list);
 }
}
