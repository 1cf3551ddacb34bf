package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the five TextViews of text_group2.
 */
public abstract class TextGroupBinding2 extends ViewDataBinding {
 
  
  /**
   * All five arguments are TextViews, so their order is the only thing tying each field to its
   * view. A reorder here or in the concrete binding still compiles.
   */
  protected TextGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount
      ,  TextView textOne,  TextView textTwo,  TextView textThree,  TextView textFour,  TextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

 
@androidx.annotation.NonNull  public final TextView textOne;

 
@androidx.annotation.NonNull  public final TextView textTwo;

 
@androidx.annotation.NonNull  public final TextView textThree;

 
@androidx.annotation.NonNull  public final TextView textFour;

 
@androidx.annotation.NonNull  public final TextView textFive;

  
   
  /**
   * Binds an already inflated view, using the default binding component.
   */
  public static TextGroupBinding2 bind(@androidx.annotation.NonNull View root) {
    // Uses the default component, which may be null.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, using the given binding component.
   */
  @Deprecated
  public static TextGroupBinding2 bind(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
    // Valid only for a root inflated from text_group2.
    return (TextGroupBinding2)bind(bindingComponent, root, com.app.resources.R.layout.share_thumbnail_land_info_details_view);
  }

  /**
   * Inflates the layout without a parent, using the default binding component.
   */
  @androidx.annotation.NonNull
  public static TextGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout for {@code root}, using the default binding component.
   */
  @androidx.annotation.NonNull
  public static TextGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                          boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout for {@code root}, using the given binding component.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static TextGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                          boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // attachToRoot true adds the group to root; false keeps it detached and uses root for layout
    // params.
    return (TextGroupBinding2)inflateInternal(inflater, com.app.resources.R.layout.share_thumbnail_land_info_details_view,
                              root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the layout without a parent, using the given binding component.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static TextGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // The null parent drops the root element's layout params until the group is attached.
    return (TextGroupBinding2)inflateInternal(inflater, com.app.resources.R.layout.share_thumbnail_land_info_details_view, null, false, bindingComponent);
  }
}
