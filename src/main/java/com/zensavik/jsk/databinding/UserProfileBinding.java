/*
 * Holds ten views of one layout, among them avatarImage, a RecyclerView, the shaped headerLayout,
 * titleText and five TextViews, and provides factories that build the binding. Inflate overloads
 * create the view tree, and bind overloads attach to a tree that already exists. Every short
 * overload supplies DataBindingUtil's default component before delegating.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.view.RadiuImageView;
import com.app.resources.R;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Typed handle on R.layout.item_combined_query_results_details_company_view. It holds ten final, non-null view fields.
 */
public abstract class UserProfileBinding extends ViewDataBinding {
  @NonNull
  public final RadiuImageView avatarImage;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RelativeLayoutShape headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextShape titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView mitemText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView statusText;

  /**
   * Five TextView parameters follow titleText and share one type, so a swap among contentText,
   * mitemText, numberText, orderNumberText and statusText compiles and silently misassigns fields.
   */
  protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiuImageView avatarImage, LinearLayout tabLayout, RelativeLayoutShape headerLayout,
      RecyclerView recyclerView, TextShape titleText, TextView contentText, TextView mitemText,
      TextView numberText, TextView orderNumberText, TextView statusText) {
    // ViewDataBinding receives the root and local field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.tabLayout = tabLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.mitemText = mitemText;
    this.numberText = numberText;
    this.orderNumberText = orderNumberText;
    this.statusText = statusText;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, and does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so a null parent gives the root no layout parameters from a container.
    return (UserProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_combined_query_results_details_company_view, null, false, component);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through, and only the component is added.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters, and with attachToRoot true the new view is added
    // to it.
    return (UserProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_combined_query_results_details_company_view, root, attachToRoot, component);
  }

  public static UserProfileBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from
    // item_combined_query_results_details_company_view.
    return (UserProfileBinding)ViewDataBinding.bind(component, view, R.layout.item_combined_query_results_details_company_view);
  }
}
