/*
 * Holds the ten views of the layout frag_monitor_dynamic as final fields and offers static
 * factories that inflate the layout or bind an existing root. The short factories supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with the fixed layout id and cast the result to
 * this type.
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
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

public abstract class RecyclerPageBinding13 extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final LinearLayout linearFourth;

  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View dividerView;

  /**
   * Views are matched to fields by position; the four LinearLayout and three TextView parameters
   * share types, so reordering them compiles but binds the wrong views.
   */
  protected RecyclerPageBinding13(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearFirst, LinearLayout linearSecond, LinearLayout linearThird,
      LinearLayout linearFourth, OrdinaryViewLayout ordinaryLayout,
      RecyclerViewLayoutV2 recyclerLayout, TextView titleText, TextView subtitleText,
      TextView captionText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.linearFourth = linearFourth;
    this.ordinaryLayout = ordinaryLayout;
    this.recyclerLayout = recyclerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static RecyclerPageBinding13 inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the caller must attach the returned
    // root itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerPageBinding13 inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerPageBinding13 bindView(@NonNull View view) {
    // The view must be the root of frag_monitor_dynamic; the result is not marked @NonNull.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding13 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes frag_monitor_dynamic is registered to this binding type; otherwise it
    // throws ClassCastException.
    return (RecyclerPageBinding13)inflateInternal(inflater, com.app.resources.R.layout.frag_monitor_dynamic, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding13 inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (RecyclerPageBinding13)inflateInternal(inflater, com.app.resources.R.layout.frag_monitor_dynamic, parent, attachToParent, component);
  }

  @Deprecated
  public static RecyclerPageBinding13 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerPageBinding13)bind(component, view, com.app.resources.R.layout.frag_monitor_dynamic);
  }
}
