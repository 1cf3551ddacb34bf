/*
 * Exposes five references from one layout as final fields: an included ImageTextBinding8, a
 * LinearLayout, a RecyclerViewLayoutV2, a TextView and a plain View. Each static factory routes to
 * the data binding base class, which inflates the layout or binds a given view and returns the
 * implementation registered for the layout id. That implementation sets every field once through
 * the protected constructor. The non-deprecated overloads only add the default component, and for
 * inflation without a parent a null root and attachToRoot false.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

/**
 * View references for R.layout.act_provincial_integration_bidding_list. The fields are the same as in
 * RecyclerPageAltBinding, but each class is tied to its own layout id, so one cannot stand in for
 * the other.
 */
public abstract class RecyclerPageBinding18 extends ViewDataBinding {
  /**
   * Holds the included layout's binding, not a view. The views inside the include are reached
   * through its fields.
   */
  @NonNull
  public final ImageTextBinding8 includedEmpty;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerViewLayoutV2 recyclerLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Declared as plain View, so any subclass-specific method needs a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * An implementation passes the views in field order. The two View-derived types differ, but the
   * order still has to match.
   */
  protected RecyclerPageBinding18(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 includedEmpty, LinearLayout containerLayout,
      RecyclerViewLayoutV2 recyclerLayout, TextView emptyText, View dividerView) {
    // Java requires super first, so the base class keeps the root, the component and the count of
    // observable variables before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedEmpty = includedEmpty;
    this.containerLayout = containerLayout;
    this.recyclerLayout = recyclerLayout;
    this.emptyText = emptyText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static RecyclerPageBinding18 inflateView(@NonNull LayoutInflater inflater) {
    // Passes the default component, which may be null if none was set. The two-argument overload
    // then inflates with no parent and no attach.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerPageBinding18 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and flag. Giving a root with false creates layout parameters for it
    // without attaching.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding18 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only for R.layout.act_provincial_integration_bidding_list. A null root drops the root's XML layout
    // parameters.
    return (RecyclerPageBinding18)ViewDataBinding.inflateInternal(inflater, R.layout.act_provincial_integration_bidding_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding18 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null root and false, so the hierarchy comes back detached for the
    // caller to add.
    return (RecyclerPageBinding18)ViewDataBinding.inflateInternal(inflater, R.layout.act_provincial_integration_bidding_list, null, false, component);
  }

  public static RecyclerPageBinding18 bindView(@NonNull View view) {
    // Wraps an already inflated root of this layout instead of inflating a new one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerPageBinding18 bindView(@NonNull View view, @Nullable Object component) {
    // Finds the implementation registered for this layout id. The cast succeeds only when that
    // implementation extends this class.
    return (RecyclerPageBinding18)bind(component, view, R.layout.act_provincial_integration_bidding_list);
  }
}
