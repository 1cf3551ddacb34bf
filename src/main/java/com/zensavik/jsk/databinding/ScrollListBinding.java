/*
 * Collects twenty-four views of one layout and exposes factories that build the binding. Among the
 * views are three image icons, a NestedScrollView, several list widgets, exception message views
 * and left and right action texts. The constructor copies its parameters into final fields one to
 * one. Each short factory overload adds DataBindingUtil's default component before calling the
 * deprecated overload that does the work.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

/**
 * Typed handle on the views of R.layout.frag_home_search_siku_project. Every field refers to one view from that
 * layout and is final and non-null.
 */
public abstract class ScrollListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView mMoreImageView;

  @NonNull
  public final AppCompatImageView mShareImageView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final LinearLayout address;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final OrdinaryViewLayout contentView;

  @NonNull
  public final LinearLayout exceptionLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final NoScrollSwipeRecyclerView commonList;

  @NonNull
  public final RecyclerViewLayout recyclerLayout;

  @NonNull
  public final NoScrollSwipeRecyclerView imgList;

  @NonNull
  public final NoScrollRecyclerView list;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DrawableCenterTextView exceptionActionMessage;

  @NonNull
  public final DrawableCenterTextView leftActionText;

  @NonNull
  public final DrawableCenterTextView rightActionText;

  @NonNull
  public final TextView exceptionMessage;

  @NonNull
  public final View mSpaceView;

  /**
   * The parameter order is fixed and mostly grouped by view type rather than by position in the
   * layout. A subclass that passes a view in the wrong slot fails to compile only where the types
   * differ.
   */
  protected ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatImageView mMoreImageView,
      AppCompatImageView mShareImageView, LinearLayout action, LinearLayout address,
      LinearLayout addressLayout, LinearLayout checkLayout, LinearLayout comment,
      LinearLayout commentLayout, LinearLayout descLayout, RelativeLayout headerLayout,
      OrdinaryViewLayout contentView, LinearLayout exceptionLayout, LinearLayout infoLayout,
      NoScrollSwipeRecyclerView commonList, RecyclerViewLayout recyclerLayout,
      NoScrollSwipeRecyclerView imgList, NoScrollRecyclerView list, NestedScrollView scrollView,
      DrawableCenterTextView exceptionActionMessage, DrawableCenterTextView leftActionText,
      DrawableCenterTextView rightActionText, TextView exceptionMessage, View mSpaceView) {
    // The root and local field count go to ViewDataBinding first, and the views are assigned only
    // after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.mMoreImageView = mMoreImageView;
    this.mShareImageView = mShareImageView;
    this.action = action;
    this.address = address;
    this.addressLayout = addressLayout;
    this.checkLayout = checkLayout;
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.descLayout = descLayout;
    this.headerLayout = headerLayout;
    this.contentView = contentView;
    this.exceptionLayout = exceptionLayout;
    this.infoLayout = infoLayout;
    // commonList and imgList share the type NoScrollSwipeRecyclerView, so swapping these two
    // arguments would still compile.
    this.commonList = commonList;
    this.recyclerLayout = recyclerLayout;
    this.imgList = imgList;
    this.list = list;
    this.scrollView = scrollView;
    this.exceptionActionMessage = exceptionActionMessage;
    // In the same way, the three DrawableCenterTextView parameters share one type and are told
    // apart only by position.
    this.leftActionText = leftActionText;
    this.rightActionText = rightActionText;
    this.exceptionMessage = exceptionMessage;
    this.mSpaceView = mSpaceView;
  }

  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent, so its layout_ attributes are not turned into layout
    // parameters.
    return (ScrollListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_home_search_siku_project, null, false, component);
  }

  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view gets layout parameters from it, and it is added to
    // root only when attachToRoot is true.
    return (ScrollListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_home_search_siku_project, root, attachToRoot, component);
  }

  public static ScrollListBinding bind(@NonNull View view) {
    // For a view already inflated from frag_home_search_siku_project; no new views are created.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type; the concrete class behind it is whatever
    // ViewDataBinding.bind returns for this layout id.
    return (ScrollListBinding)ViewDataBinding.bind(component, view, R.layout.frag_home_search_siku_project);
  }
}
