/*
 * Holds typed references to one scrolling layout's views: a nested binding, a content layout, a
 * list layout, a NestedScrollView, thirty-two text views and a divider. It also provides the
 * static factories that produce the binding. Binding an existing view goes through bindViewWith to
 * ViewDataBinding.bind. Inflating goes through inflateViewComponent or inflateViewWith to
 * ViewDataBinding.inflateInternal. Each of these calls uses ResourceIds.Colors.scrollText2 as the
 * layout id and casts the result to this class.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

/**
 * Abstract, so callers get instances from the factories. The fields are final, so each reference
 * stays fixed for the life of the binding.
 */
public abstract class ScrollTextBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageTextBinding8 includedBinding;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final OrdinaryViewLayout listLayout;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  /**
   * detailText1 to detailText32 are all TextView. Only their numbered names and the constructor's
   * argument order tell them apart, and the compiler cannot catch a misplaced one.
   */
  @androidx.annotation.NonNull
  public final TextView detailText1;

  @androidx.annotation.NonNull
  public final TextView detailText2;

  @androidx.annotation.NonNull
  public final TextView detailText3;

  @androidx.annotation.NonNull
  public final TextView detailText4;

  @androidx.annotation.NonNull
  public final TextView detailText5;

  @androidx.annotation.NonNull
  public final TextView detailText6;

  @androidx.annotation.NonNull
  public final TextView detailText7;

  @androidx.annotation.NonNull
  public final TextView detailText8;

  @androidx.annotation.NonNull
  public final TextView detailText9;

  @androidx.annotation.NonNull
  public final TextView detailText10;

  @androidx.annotation.NonNull
  public final TextView detailText11;

  @androidx.annotation.NonNull
  public final TextView detailText12;

  @androidx.annotation.NonNull
  public final TextView detailText13;

  @androidx.annotation.NonNull
  public final TextView detailText14;

  @androidx.annotation.NonNull
  public final TextView detailText15;

  @androidx.annotation.NonNull
  public final TextView detailText16;

  @androidx.annotation.NonNull
  public final TextView detailText17;

  @androidx.annotation.NonNull
  public final TextView detailText18;

  @androidx.annotation.NonNull
  public final TextView detailText19;

  @androidx.annotation.NonNull
  public final TextView detailText20;

  @androidx.annotation.NonNull
  public final TextView detailText21;

  @androidx.annotation.NonNull
  public final TextView detailText22;

  @androidx.annotation.NonNull
  public final TextView detailText23;

  @androidx.annotation.NonNull
  public final TextView detailText24;

  @androidx.annotation.NonNull
  public final TextView detailText25;

  @androidx.annotation.NonNull
  public final TextView detailText26;

  @androidx.annotation.NonNull
  public final TextView detailText27;

  @androidx.annotation.NonNull
  public final TextView detailText28;

  @androidx.annotation.NonNull
  public final TextView detailText29;

  @androidx.annotation.NonNull
  public final TextView detailText30;

  @androidx.annotation.NonNull
  public final TextView detailText31;

  @androidx.annotation.NonNull
  public final TextView detailText32;

  /**
   * Typed as plain View, so code using it has only View methods unless it casts.
   */
  @androidx.annotation.NonNull
  public final View dividerView;

  /**
   * Takes thirty-six view arguments after the three binding arguments. The thirty-two TextView
   * parameters are positional, so adding or removing one shifts every later assignment unless each
   * caller changes in the same way.
   */
  protected ScrollTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 includedBinding, LinearLayout contentLayout, OrdinaryViewLayout listLayout,
      NestedScrollView scrollView, TextView detailText1, TextView detailText2, TextView detailText3,
      TextView detailText4, TextView detailText5, TextView detailText6, TextView detailText7,
      TextView detailText8, TextView detailText9, TextView detailText10, TextView detailText11,
      TextView detailText12, TextView detailText13, TextView detailText14, TextView detailText15,
      TextView detailText16, TextView detailText17, TextView detailText18, TextView detailText19,
      TextView detailText20, TextView detailText21, TextView detailText22, TextView detailText23,
      TextView detailText24, TextView detailText25, TextView detailText26, TextView detailText27,
      TextView detailText28, TextView detailText29, TextView detailText30, TextView detailText31,
      TextView detailText32, View dividerView) {
    // ViewDataBinding's constructor must run before any field is stored. It receives the binding
    // component, root and _localFieldCount unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.scrollView = scrollView;
    // Assignments follow the parameter list one to one. Keep the numbering aligned so that
    // detailTextN always receives the Nth text argument.
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
    this.detailText13 = detailText13;
    this.detailText14 = detailText14;
    this.detailText15 = detailText15;
    this.detailText16 = detailText16;
    this.detailText17 = detailText17;
    this.detailText18 = detailText18;
    this.detailText19 = detailText19;
    this.detailText20 = detailText20;
    this.detailText21 = detailText21;
    this.detailText22 = detailText22;
    this.detailText23 = detailText23;
    this.detailText24 = detailText24;
    this.detailText25 = detailText25;
    this.detailText26 = detailText26;
    this.detailText27 = detailText27;
    this.detailText28 = detailText28;
    this.detailText29 = detailText29;
    this.detailText30 = detailText30;
    this.detailText31 = detailText31;
    this.detailText32 = detailText32;
    // Last assignment. After it every field is set, which matches the NonNull annotations only if
    // no null argument was passed.
    this.dividerView = dividerView;
  }

  /**
   * Delegates with the library's default binding component. A view whose binding has another type
   * makes the cast throw ClassCastException.
   */
  public static ScrollTextBinding2 bindView(@androidx.annotation.NonNull View view) {
    return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollTextBinding2 bindViewWith(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (ScrollTextBinding2)ViewDataBinding.bind(_bindingComponent, view, ResourceIds.Colors.scrollText2);
  }

  @androidx.annotation.NonNull
  public static ScrollTextBinding2 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Example: inflateView(inflater) becomes inflateViewComponent(inflater, default component),
    // then inflateInternal with root null and attachToParent false. The new root is therefore
    // detached.
    return inflateViewComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ScrollTextBinding2 inflateViewAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
    // Example: inflateViewAttach(inflater, parent, true) inflates and adds the view to parent.
    // With false, parent only supplies layout parameters.
    return inflateViewWith(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScrollTextBinding2 inflateViewWith(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (ScrollTextBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.scrollText2, root, attachToParent, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScrollTextBinding2 inflateViewComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Fixed to root null and attachToParent false, matching inflateViewWith(inflater, null, false,
    // component).
    return (ScrollTextBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.scrollText2, null, false, _bindingComponent);
  }
}
