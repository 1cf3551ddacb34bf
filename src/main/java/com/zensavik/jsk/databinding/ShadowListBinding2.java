/*
 * Holds final references to the views of the layout with id ResourceIds.Colors.shapeListLayout.
 * These include a com.lihang ShadowLayout, two recycler wrappers (RecyclerViewInVP2 and
 * RecyclerViewLayoutV2), an OrdinaryViewLayout2 and several text and shape views. Static factories
 * either inflate the layout or bind an inflated view. The short overloads add DataBindingUtil's
 * default component and delegate to deprecated ones that call ViewDataBinding and cast to this
 * abstract type. No view is configured here; callers set up adapters and content through the
 * fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.view.RecyclerViewInVP2;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout2;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.ResourceIds;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class ShadowListBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final OrdinaryViewLayout2 listLayout;

  @NonNull
  public final RelativeLayoutShape shapeLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RecyclerViewInVP2 recyclerInPager;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerLayout;

  @NonNull
  public final DrawableCenterTextView centerText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextShape textShape;

  @NonNull
  public final TextView textTwo;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Passes the component, root and field count to ViewDataBinding, then stores the 15 views by
   * position. textOne and textTwo are both TextView, so swapping them compiles but crosses the
   * references.
   */
  protected ShadowListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, LinearLayout contentLayout, ShadowLayout shadowLayout,
      RelativeLayout bottomLayout, OrdinaryViewLayout2 listLayout, RelativeLayoutShape shapeLayout,
      RelativeLayout rightLayout, RecyclerViewInVP2 recyclerInPager,
      RecyclerViewLayoutV2 recyclerLayout, DrawableCenterTextView centerText,
      AppCompatTextView titleText, TextView textOne, TextShape textShape, TextView textTwo,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.shadowLayout = shadowLayout;
    this.bottomLayout = bottomLayout;
    this.listLayout = listLayout;
    this.shapeLayout = shapeLayout;
    this.rightLayout = rightLayout;
    this.recyclerInPager = recyclerInPager;
    this.recyclerLayout = recyclerLayout;
    this.centerText = centerText;
    this.titleText = titleText;
    this.textOne = textOne;
    this.textShape = textShape;
    this.textTwo = textTwo;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ShadowListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShadowListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShadowListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates shapeListLayout and casts the binding; the view joins root only when attachToRoot
    // is true.
    return ((ShadowListBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.shapeListLayout, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ShadowListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent; the returned root view is detached and has no parent layout
    // parameters.
    return ((ShadowListBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.shapeListLayout, null, false, component));
  }

  public static ShadowListBinding2 bind(@NonNull View view) {
    // Uses the default component, which is null if none was registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShadowListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds against the same layout id as inflation. The return value has no @NonNull annotation.
    return ((ShadowListBinding2)ViewDataBinding.bind(component, view, ResourceIds.Colors.shapeListLayout));
  }
}
