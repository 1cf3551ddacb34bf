/*
 * Exposes six TextViews from one layout and offers static factories that either inflate that
 * layout or bind to a view already inflated from it. Each short overload only adds
 * DataBindingUtil.getDefaultComponent() and delegates. The three deprecated overloads, which take
 * an explicit component, are where inflateInternal and ViewDataBinding.bind are called.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Typed handle on R.layout.share_thumbnail_biao_xun_details_view. It holds six TextView fields named
 * chickenIntroductionImage with suffixes One to Seven, with no Five.
 */
public abstract class DetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView chickenIntroductionImageFour;

  @NonNull
  public final TextView chickenIntroductionImageOne;

  @NonNull
  public final TextView chickenIntroductionImageSeven;

  @NonNull
  public final TextView chickenIntroductionImageSix;

  @NonNull
  public final TextView chickenIntroductionImageThree;

  @NonNull
  public final TextView chickenIntroductionImageTwo;

  /**
   * Parameters follow the field declaration order, Four before One and not numeric order, so
   * subclasses must pass the views in that sequence.
   */
  protected DetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chickenIntroductionImageFour, TextView chickenIntroductionImageOne,
      TextView chickenIntroductionImageSeven, TextView chickenIntroductionImageSix,
      TextView chickenIntroductionImageThree, TextView chickenIntroductionImageTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each is set once here and never reassigned.
    this.chickenIntroductionImageFour = chickenIntroductionImageFour;
    this.chickenIntroductionImageOne = chickenIntroductionImageOne;
    this.chickenIntroductionImageSeven = chickenIntroductionImageSeven;
    this.chickenIntroductionImageSix = chickenIntroductionImageSix;
    this.chickenIntroductionImageThree = chickenIntroductionImageThree;
    this.chickenIntroductionImageTwo = chickenIntroductionImageTwo;
  }

  @NonNull
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters from a container, and false keeps it
    // detached.
    return (DetailInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_thumbnail_biao_xun_details_view, null, false, component);
  }

  @NonNull
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DetailInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_thumbnail_biao_xun_details_view, root, attachToRoot, component);
  }

  public static DetailInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to this type, so the view is expected to come from
    // share_thumbnail_biao_xun_details_view.
    return (DetailInfoBinding)ViewDataBinding.bind(component, view, R.layout.share_thumbnail_biao_xun_details_view);
  }
}
