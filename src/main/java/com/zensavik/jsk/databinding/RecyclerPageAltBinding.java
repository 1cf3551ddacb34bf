/*
 * Exposes five references from one layout as final fields: an included ImageTextBinding8, a
 * LinearLayout, a RecyclerViewLayoutV2, a TextView and a plain View. Factories inflate or bind
 * through the data binding base class, which returns the implementation registered for the layout
 * id and passes every reference to the protected constructor. The short overloads add the default
 * component, and parentless inflation uses a null root with attachToRoot false.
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
 * View references for R.layout.act_provincial_participants_and_principals. The field set matches RecyclerPageBinding18, yet
 * inflate and bind here use only recycler_page_alt, so the two classes are not interchangeable.
 */
public abstract class RecyclerPageAltBinding extends ViewDataBinding {
  /**
   * This holds the binding of an included layout, so its views are reached through that object's
   * fields rather than directly.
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
   * Typed as the base View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * The views arrive in field order, and the fields are final, so they are fixed once this
   * constructor returns.
   */
  protected RecyclerPageAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 includedEmpty, LinearLayout containerLayout,
      RecyclerViewLayoutV2 recyclerLayout, TextView emptyText, View dividerView) {
    // Java requires super first. It stores the root and component and takes the count of
    // observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedEmpty = includedEmpty;
    this.containerLayout = containerLayout;
    this.recyclerLayout = recyclerLayout;
    this.emptyText = emptyText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static RecyclerPageAltBinding inflateView(@NonNull LayoutInflater inflater) {
    // Fills in the default component. The next overload inflates with a null root and attachToRoot
    // false, so the caller must attach the result.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerPageAltBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and flag and supplies the default component.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPageAltBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its registered binding. With
    // attachToRoot true the view is added to root at once, and the cast holds only because the id
    // maps to this class.
    return (RecyclerPageAltBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_provincial_participants_and_principals, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerPageAltBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned hierarchy is detached and the root's XML layout
    // parameters are not applied.
    return (RecyclerPageAltBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_provincial_participants_and_principals, null, false, component);
  }

  public static RecyclerPageAltBinding bindView(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating another copy.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerPageAltBinding bindView(@NonNull View view, @Nullable Object component) {
    // Looks up the implementation by this layout id. A view from another layout cannot be bound
    // through this class.
    return (RecyclerPageAltBinding)bind(component, view, R.layout.act_provincial_participants_and_principals);
  }
}
