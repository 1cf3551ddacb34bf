/*
 * Exposes the views of the act_related_tendering_and_bidding_info layout as public final fields,
 * among them a RecyclerViewLayoutV2 and a titleBar field typed ImageTextBinding8 rather than a
 * plain View. Callers either bind a view tree they already hold or inflate a new one, and every
 * overload reaches ViewDataBinding.bind or inflateInternal with that single layout id. The
 * no-component overloads call DataBindingUtil.getDefaultComponent() on each use, so a default set
 * later is picked up by later calls.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

public abstract class ImageTextListBinding extends ViewDataBinding {

  @NonNull
  public final ImageTextBinding8 titleBar;
  @NonNull
  public final AppCompatImageView iconImage;
  @NonNull
  public final RecyclerViewLayoutV2 recyclerLayout;
  @NonNull
  public final AppCompatTextView nameText;
  @NonNull
  public final TextView subtitleText;

  protected ImageTextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 titleBar, AppCompatImageView iconImage, RecyclerViewLayoutV2 recyclerLayout,
      AppCompatTextView nameText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.iconImage = iconImage;
    this.recyclerLayout = recyclerLayout;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  public static ImageTextListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextListBinding bindView(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ImageTextListBinding) bind(_bindingComponent, view, R.layout.act_related_tendering_and_bidding_info);
  }

  @NonNull
  public static ImageTextListBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextListBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Worked case: inflateView(inflater, list, false) reads the default component, then inflates
    // with list as parent, so the root gets list's layout params but is not added; passing true
    // would add it to list at once.
    return inflateView(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextListBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // The three-argument overload forwards here, so changing this call also changes what that
    // public entry point inflates.
    return (ImageTextListBinding) inflateInternal(layoutInflater, R.layout.act_related_tendering_and_bidding_info, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ImageTextListBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _bindingComponent) {
    return (ImageTextListBinding) inflateInternal(layoutInflater, R.layout.act_related_tendering_and_bidding_info, null, false, _bindingComponent);
  }
}
