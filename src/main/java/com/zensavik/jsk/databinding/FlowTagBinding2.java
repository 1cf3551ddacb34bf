/*
 * Exposes the views of the act_article_details layout as final, typed fields, including a flow
 * layout of tags, a nested header binding, text views, two divider views and a WebView. Static
 * bind wraps an existing view and static inflate builds one. Both go through ViewDataBinding's
 * shared helpers with the layout id fixed, then cast the result. The short overloads fill in the
 * default component from DataBindingUtil and forward to the deprecated overloads that accept a
 * component explicitly.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Abstract holder of typed view references for R.layout.act_article_details. Get instances through bind or
 * inflate only.
 */
public abstract class FlowTagBinding2 extends ViewDataBinding {
  @NonNull
  public final FlowLayout tagFlow;

  @NonNull
  public final ImageTextBinding header;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final NoScrollSwipeRecyclerView recyclerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final WebView webView;

  protected FlowTagBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout tagFlow, ImageTextBinding header, LinearLayout infoLayout,
      OrdinaryViewLayout listLayout, NoScrollSwipeRecyclerView recyclerList, TextView titleText,
      TextView subtitleText, TextView contentText, TextView moreText, TextView emptyText,
      View topDivider, View bottomDivider, WebView webView) {
    // The superclass must be constructed first with the component, root and observable field
    // count; the thirteen references that follow keep the same order as the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlow = tagFlow;
    this.header = header;
    this.infoLayout = infoLayout;
    this.listLayout = listLayout;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
    this.moreText = moreText;
    this.emptyText = emptyText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.webView = webView;
  }

  public static FlowTagBinding2 bind(@NonNull View view) {
    // Fetches the default component at call time, so a component set later through DataBindingUtil
    // is picked up by subsequent binds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowTagBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_article_details for the cast to this type to hold.
    return (FlowTagBinding2)bind(component, view, R.layout.act_article_details);
  }

  @NonNull
  public static FlowTagBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false under the default
    // component, through the single-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowTagBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and flag and only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowTagBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect; if root is given and the flag is false, root
    // contributes only layout parameters to the new tree.
    return (FlowTagBinding2)inflateInternal(inflater, R.layout.act_article_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlowTagBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree without a parent until the caller attaches
    // getRoot() somewhere.
    return (FlowTagBinding2)inflateInternal(inflater, R.layout.act_article_details, null, false, component);
  }
}
