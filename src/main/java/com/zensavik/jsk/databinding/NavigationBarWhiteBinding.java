/*
 * Gives typed access to the thirteen views of the navigation_bar_bg_white layout: five ImageViews,
 * two LinearLayouts, three RelativeLayouts, two TextShapes and one TextView.
 * NavigationBarContentBinding casts its include slot to this type, so this is the bar that binding
 * forwards lifecycle, invalidation and pending checks to. Instances come only from the static bind
 * and inflate factories, which get a concrete subclass for this layout id through the data binding
 * library. Each shortcut fills in the default component and ends in one of the three calls that
 * name the layout.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shape.meng.com.shape.TextShape;

public abstract class NavigationBarWhiteBinding extends ViewDataBinding {
 
  
  /**
   * Only a subclass calls this, passing the views in this parameter order. Each is stored once in
   * a final field.
   */
  protected NavigationBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount
      ,  ImageView backIcon,  ImageView searchIcon,  ImageView moreIcon,  ImageView shareIcon
      ,  ImageView closeIcon,  LinearLayout leftLayout,  LinearLayout rightLayout,  RelativeLayout backLayout
      ,  RelativeLayout searchLayout,  RelativeLayout moreLayout,  TextShape leftShape,  TextShape rightShape
      ,  TextView titleText) {
    // The super call must come first, before any field is assigned; _localFieldCount tells the
    // base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.moreIcon = moreIcon;
    this.shareIcon = shareIcon;
    this.closeIcon = closeIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.backLayout = backLayout;
    this.searchLayout = searchLayout;
    this.moreLayout = moreLayout;
    this.leftShape = leftShape;
    this.rightShape = rightShape;
    this.titleText = titleText;
  }

 
@androidx.annotation.NonNull  public final ImageView backIcon;

 
@androidx.annotation.NonNull  public final ImageView searchIcon;

 
@androidx.annotation.NonNull  public final ImageView moreIcon;

 
@androidx.annotation.NonNull  public final ImageView shareIcon;

 
@androidx.annotation.NonNull  public final ImageView closeIcon;

 
@androidx.annotation.NonNull  public final LinearLayout leftLayout;

 
@androidx.annotation.NonNull  public final LinearLayout rightLayout;

 
@androidx.annotation.NonNull  public final RelativeLayout backLayout;

 
@androidx.annotation.NonNull  public final RelativeLayout searchLayout;

 
@androidx.annotation.NonNull  public final RelativeLayout moreLayout;

 
@androidx.annotation.NonNull  public final TextShape leftShape;

 
@androidx.annotation.NonNull  public final TextShape rightShape;

 
@androidx.annotation.NonNull  public final TextView titleText;

  
   
  /**
   * Binds an already inflated view, using the default binding component.
   */
  public static NavigationBarWhiteBinding bind(@androidx.annotation.NonNull View root) {
    // Uses the default component and ends in the deprecated overload below, which supplies the
    // layout id.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, using the given binding component.
   */
  @Deprecated
  public static NavigationBarWhiteBinding bind(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
    // The cast is valid only while navigation_bar_bg_white maps to a subclass of this type.
    return (NavigationBarWhiteBinding)bind(bindingComponent, root, com.app.resources.R.layout.navigation_bar_bg_white);
  }

  /**
   * Inflates the layout without a parent, using the default binding component.
   */
  @androidx.annotation.NonNull
  public static NavigationBarWhiteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains through the component overload, which inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout for {@code root}, using the default binding component.
   */
  @androidx.annotation.NonNull
  public static NavigationBarWhiteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                  boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout for {@code root}, using the given binding component.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static NavigationBarWhiteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                  boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot false, root only provides layout parameters; with true, the bar is added
    // to root.
    return (NavigationBarWhiteBinding)inflateInternal(inflater, com.app.resources.R.layout.navigation_bar_bg_white,
                              root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the layout without a parent, using the given binding component.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static NavigationBarWhiteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // No parent is given, so the inflated bar has no container layout parameters until the caller
    // adds it somewhere.
    return (NavigationBarWhiteBinding)inflateInternal(inflater, com.app.resources.R.layout.navigation_bar_bg_white, null, false, bindingComponent);
  }
}
