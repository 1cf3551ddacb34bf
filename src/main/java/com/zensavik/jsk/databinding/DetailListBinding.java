/*
 * Exposes the views of the act_user_subscribe_list layout as typed fields, and provides static
 * factories that either inflate that layout or attach to a root that has already been inflated.
 * Every factory ends in one of two superclass helpers, bind or inflateInternal, always with the
 * same layout resource. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Because the class is abstract,
 * each object a factory returns is an instance of some subclass, and that subclass calls the
 * protected constructor.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Typed handle to the views of R.layout.act_user_subscribe_list, one final field per view. The fields are set
 * once in the constructor and never reassigned.
 */
public abstract class DetailListBinding extends ViewDataBinding {
  @NonNull
  public final ImageRelativeBinding innerBinding;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerList;

  @NonNull
  public final TextShape textShape1;

  @NonNull
  public final DrawableCenterTextView drawableTextView1;

  @NonNull
  public final DrawableCenterTextView drawableTextView2;

  @NonNull
  public final DrawableCenterTextView drawableTextView3;

  @NonNull
  public final TextShape textShape2;

  @NonNull
  public final DrawableCenterTextView drawableTextView4;

  @NonNull
  public final AppCompatTextView appTextView;

  @NonNull
  public final TextShape textShape3;

  @NonNull
  public final TextShape textShape4;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Arguments map onto fields by position. Swapping two of the same type, such as linearLayout3
   * and linearLayout4 or textShape1 and textShape2, still compiles but wires the wrong view to
   * each field.
   */
  protected DetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageRelativeBinding innerBinding, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10,
      RecyclerViewLayoutV2 recyclerList, TextShape textShape1,
      DrawableCenterTextView drawableTextView1, DrawableCenterTextView drawableTextView2,
      DrawableCenterTextView drawableTextView3, TextShape textShape2,
      DrawableCenterTextView drawableTextView4, AppCompatTextView appTextView,
      TextShape textShape3, TextShape textShape4, TextView textView1, TextView textView2,
      TextView textView3) {
    // Java requires this call first. Only the component, the root and the local field count go to
    // the superclass; every other argument is kept only in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.innerBinding = innerBinding;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.recyclerList = recyclerList;
    this.textShape1 = textShape1;
    this.drawableTextView1 = drawableTextView1;
    this.drawableTextView2 = drawableTextView2;
    this.drawableTextView3 = drawableTextView3;
    this.textShape2 = textShape2;
    this.drawableTextView4 = drawableTextView4;
    this.appTextView = appTextView;
    this.textShape3 = textShape3;
    this.textShape4 = textShape4;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Expects a view already inflated from act_user_subscribe_list. The default component may be
   * null if none was ever set, and this call forwards that value unchanged.
   */
  public static DetailListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailListBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id is fixed here, so the view is expected to be that layout's root. The
    // superclass's general return type is cast down to this class.
    return (DetailListBinding)bind(_bindingComponent, view, R.layout.act_user_subscribe_list);
  }

  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must put getRoot()
    // into a hierarchy itself, for example with setContentView(binding.getRoot()).
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters for the inflated
    // root. With attachToRoot true, the inflated views are also added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Hardcodes a null parent and false attachment, which gives the same result as the
    // one-argument inflate.
    return (DetailListBinding)inflateInternal(inflater, R.layout.act_user_subscribe_list, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DetailListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Forwards root, attachToRoot and the component unchanged, together with the fixed layout id.
    return (DetailListBinding)inflateInternal(inflater, R.layout.act_user_subscribe_list, root, attachToRoot, _bindingComponent);
  }
}
