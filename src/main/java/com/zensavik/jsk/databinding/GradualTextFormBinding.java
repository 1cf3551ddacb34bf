/*
 * Gives typed, final references to the views of the item_combined_query_company_view layout, so
 * callers reach them through fields instead of looking each one up by id. Instances come from the
 * static bind and inflate methods, which pass this fixed layout id to ViewDataBinding; the
 * overloads without a component argument first fill in DataBindingUtil's default component. The
 * protected constructor hands the component, root and local-field count to ViewDataBinding, then
 * stores all 24 views, which stay fixed for the life of the binding.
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

import com.zensavik.common.view.GradualChangeTextShape;
import com.app.resources.R;

import shape.meng.com.shape.EdiTextShape;
import shape.meng.com.shape.RelativeLayoutShape;

/**
 * Abstract with a protected constructor, so outside code never creates it with new; the factories
 * below return the object ViewDataBinding builds for the layout, typed as this class.
 */
public abstract class GradualTextFormBinding extends ViewDataBinding {
  @NonNull
  public final EdiTextShape editTextShape1;

  @NonNull
  public final EdiTextShape editTextShape2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayoutShape relativeLayoutShape;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final GradualChangeTextShape gradualTextShape1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final GradualChangeTextShape gradualTextShape2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final GradualChangeTextShape gradualTextShape3;

  @NonNull
  public final GradualChangeTextShape gradualTextShape4;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final GradualChangeTextShape gradualTextShape5;

  @NonNull
  public final GradualChangeTextShape gradualTextShape6;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Each view argument is stored in the field of the same name, matched by position, so two
   * arguments of one type passed in swapped order, for example textView1 and textView2, would
   * compile and silently mislabel the views.
   */
  protected GradualTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EdiTextShape editTextShape1, EdiTextShape editTextShape2, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      RelativeLayoutShape relativeLayoutShape, RelativeLayout relativeLayout1,
      RelativeLayout relativeLayout2, GradualChangeTextShape gradualTextShape1, TextView textView1,
      GradualChangeTextShape gradualTextShape2, TextView textView2,
      GradualChangeTextShape gradualTextShape3, GradualChangeTextShape gradualTextShape4,
      TextView textView3, GradualChangeTextShape gradualTextShape5,
      GradualChangeTextShape gradualTextShape6, TextView textView4, TextView textView5,
      TextView textView6) {
    // Java requires the superclass call before any field assignment; none of the assignments that
    // follow read anything it sets up.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextShape1 = editTextShape1;
    this.editTextShape2 = editTextShape2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.relativeLayoutShape = relativeLayoutShape;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.gradualTextShape1 = gradualTextShape1;
    this.textView1 = textView1;
    this.gradualTextShape2 = gradualTextShape2;
    this.textView2 = textView2;
    this.gradualTextShape3 = gradualTextShape3;
    this.gradualTextShape4 = gradualTextShape4;
    this.textView3 = textView3;
    this.gradualTextShape5 = gradualTextShape5;
    this.gradualTextShape6 = gradualTextShape6;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  /**
   * Wraps a view that is already inflated, using the default component; the view must be the root
   * of item_combined_query_company_view because the layout id used below is fixed.
   */
  public static GradualTextFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradualTextFormBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast is required and succeeds only when
    // the binding produced for this layout id is an instance of this class.
    return (GradualTextFormBinding)ViewDataBinding.bind(component, view, R.layout.item_combined_query_company_view);
  }

  @NonNull
  public static GradualTextFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload at the end of the class, which inflates with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GradualTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradualTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic in its return type, so unlike bind no cast is written here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_combined_query_company_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GradualTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the LayoutInflater has nothing to build layout parameters from, so the
    // top view's layout attributes are not applied until a caller adds the view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_combined_query_company_view, null, false, component);
  }
}
