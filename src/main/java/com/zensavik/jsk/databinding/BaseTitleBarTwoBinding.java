/*
 * Abstract binding for base_title_bar_two that holds the included ImageGridBinding2 and a
 * TextView. It has only bind overloads, which look the view up through ViewDataBinding.bind and
 * default the component to DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Binding for R.layout.base_title_bar_two: the title bar include and the one action of the screen.
 */
public abstract class BaseTitleBarTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageGridBinding2 includeActionBar;

  @NonNull
  public final TextView actionButton;

  protected BaseTitleBarTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageGridBinding2 includeActionBar, TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeActionBar = includeActionBar;
    this.actionButton = actionButton;
  }

  public static BaseTitleBarTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTitleBarTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from base_title_bar_two, since the generic result is cast to this type.
    return (BaseTitleBarTwoBinding)bind(component, view, R.layout.base_title_bar_two);
  }
}
