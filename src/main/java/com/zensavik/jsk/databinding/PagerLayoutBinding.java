/*
 * Bundles the eight views of one layout as typed final fields: an image, a linear container, a
 * relative overlay, four text labels and a VerticalViewPager. Both the bind and inflate families
 * start from DataBindingUtil's default component and end in a ViewDataBinding call with the id
 * ResourceIds.Colors.pager_layout. The object the library returns is cast to this abstract class.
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

import com.zensavik.jsk.ui.video.VerticalViewPager;

public abstract class PagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final VerticalViewPager pager;

  /**
   * The four labels are all TextView, so argument order alone ties labelOne through labelFour to
   * their views. The superclass is set up first; each field is then assigned once.
   */
  protected PagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout container, RelativeLayout overlayLayout, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, VerticalViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.overlayLayout = overlayLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.pager = pager;
  }

  /**
   * Binds an existing view tree using the default component.
   */
  public static PagerLayoutBinding bind(@NonNull View root) {
    return bindComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerLayoutBinding bindComponent(@NonNull View root,
      @Nullable Object component) {
    // Throws ClassCastException if the binding the library builds for this id is of another class.
    return (PagerLayoutBinding)ViewDataBinding.bind(component, root, com.app.resources.ResourceIds.Colors.pager_layout);
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflateDetached(inflater, DataBindingUtil.getDefaultComponent()), so nothing
    // is attached.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot; with attachToRoot false the root only shapes the
    // layout parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PagerLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.pager_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PagerLayoutBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving getRoot() unattached for the
    // caller to place.
    return (PagerLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.pager_layout, null, false, component);
  }
}
