/*
 * Exposes ten views of one layout, including searchEditText, shapeLayout, listLayout and
 * footerLayout, plus static factories for the binding. Callers either inflate the layout,
 * optionally under a parent, or bind an existing view. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding with R.layout.frag_company_highway_v2 and cast the result.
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
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;

/**
 * Typed handle on the views of R.layout.frag_company_highway_v2. Each field is one view from that layout and
 * is final and non-null once constructed.
 */
public abstract class SearchEditBinding extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape searchEditText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinerLayoutShape shapeLayout;

  @NonNull
  public final RelativeLayout mSrcLayout;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final RecyclerViewLayoutV2 footerLayout;

  @NonNull
  public final DrawableCenterTextView centerText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View lineView;

  /**
   * headerLayout and titleLayout are both LinearLayout, so only their position keeps them apart,
   * and a swapped call still compiles.
   */
  protected SearchEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape searchEditText, LinearLayout headerLayout, LinearLayout titleLayout,
      LinerLayoutShape shapeLayout, RelativeLayout mSrcLayout, OrdinaryViewLayout listLayout,
      RecyclerViewLayoutV2 footerLayout, DrawableCenterTextView centerText, TextView messageText,
      View lineView) {
    // Super is called with the root and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.headerLayout = headerLayout;
    this.titleLayout = titleLayout;
    this.shapeLayout = shapeLayout;
    this.mSrcLayout = mSrcLayout;
    this.listLayout = listLayout;
    this.footerLayout = footerLayout;
    this.centerText = centerText;
    this.messageText = messageText;
    this.lineView = lineView;
  }

  @NonNull
  public static SearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form uses the default component and no parent, and does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a root that the caller must add to a view
    // hierarchy itself.
    return (SearchEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_company_highway_v2, null, false, component);
  }

  @NonNull
  public static SearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component while keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters, and when attachToRoot is also true the
    // view is added to it.
    return (SearchEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_company_highway_v2, root, attachToRoot, component);
  }

  public static SearchEditBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating again.
    return (SearchEditBinding)ViewDataBinding.bind(component, view, R.layout.frag_company_highway_v2);
  }
}
