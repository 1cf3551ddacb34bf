/*
 * Abstract data binding for R.layout.act_combined_query_credit_record. It keeps the included white
 * navigation bar binding, the root RelativeLayout, a count TextView and four
 * GradualChangeTextShape views as public final fields. The static inflate overloads lead to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads lead to
 * ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.resources.R;
import com.zensavik.common.view.GradualChangeTextShape;
import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Binding for the white-bar page with a count and four gradient texts.
 */
public abstract class AbstractCartBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBarWhiteBinding includedBinding;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final GradualChangeTextShape badgeGradientText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final GradualChangeTextShape priceGradientText;

  @NonNull
  public final GradualChangeTextShape subtitleGradientText;

  @NonNull
  public final GradualChangeTextShape titleGradientText;

  /**
   * The tabPanel, tabAction and tabFooter arguments get no field here, so callers cannot reach
   * those views through this binding.
   */
  protected AbstractCartBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBarWhiteBinding includedBinding, LinerLayoutShape tabPanel, RelativeLayout rootLayout, TextShape tabAction, GradualChangeTextShape badgeGradientText, TextView countText, GradualChangeTextShape priceGradientText, TextView tabFooter, GradualChangeTextShape subtitleGradientText, GradualChangeTextShape titleGradientText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.rootLayout = rootLayout;
    this.badgeGradientText = badgeGradientText;
    this.countText = countText;
    this.priceGradientText = priceGradientText;
    this.subtitleGradientText = subtitleGradientText;
    this.titleGradientText = titleGradientText;
  }

  @NonNull
  public static AbstractCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as it does for LayoutInflater: when it is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<AbstractCartBinding>inflateInternal(inflater, R.layout.act_combined_query_credit_record, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<AbstractCartBinding>inflateInternal(inflater, R.layout.act_combined_query_credit_record, null, false, component);
  }

  public static AbstractCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_combined_query_credit_record, since the generic bind result is
    // cast to this type.
    return (AbstractCartBinding) bind(component, view, R.layout.act_combined_query_credit_record);
  }
}
