/*
 * Gathers the views of act_provincial_integration_contract_registration_details into one object.
 * That layout has a nested header binding, an action bar, a nested scroll view, sixteen text views
 * and a divider. Instances are built only through the static bind and inflate methods. Each of
 * those methods hands the fixed layout id to ViewDataBinding and casts what comes back. The
 * overloads lacking a component parameter look up DataBindingUtil.getDefaultComponent() and
 * forward to the component-taking overloads. So a call such as inflate(inflater) ends in the same
 * internal inflation as inflate(inflater, null, false, defaultComponent).
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

/**
 * Abstract holder of typed view references for R.layout.act_provincial_integration_contract_registration_details. Obtain instances only
 * through bind or inflate.
 */
public abstract class ScrollDetailBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding8 header;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View divider;

  protected ScrollDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding8 header, LinearLayout actionBar, OrdinaryViewLayout listLayout,
      NestedScrollView scrollView, TextView titleText, TextView priceText, TextView countText,
      TextView dateText, TextView statusText, TextView addressText, TextView phoneText,
      TextView nameText, TextView sizeText, TextView amountText, TextView totalText,
      TextView discountText, TextView payText, TextView refundText, TextView orderText,
      TextView timeText, TextView noteText, TextView tipText, View divider) {
    // Base construction comes first with the component, root and count of observable local fields.
    // Then the twenty view arguments are copied, in parameter order, into final fields. A caller
    // that swaps two same-typed TextView arguments would compile but wire the wrong views, since
    // all sixteen text fields share one type.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.actionBar = actionBar;
    this.listLayout = listLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.priceText = priceText;
    this.countText = countText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.amountText = amountText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.payText = payText;
    this.refundText = refundText;
    this.orderText = orderText;
    this.timeText = timeText;
    this.noteText = noteText;
    this.tipText = tipText;
    this.divider = divider;
  }

  public static ScrollDetailBinding4 bind(@NonNull View view) {
    // The default component is read from DataBindingUtil on each call; when none was registered it
    // is null, and the two-argument bind receives null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollDetailBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id; it is not meant for a
    // view tree built from another layout.
    return (ScrollDetailBinding4)bind(component, view, R.layout.act_provincial_integration_contract_registration_details);
  }

  @NonNull
  public static ScrollDetailBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Routes through inflate(inflater, component), which fixes the parent to null and attachToRoot
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollDetailBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; only the component is added before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollDetailBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to root; with false, root only
    // provides layout parameters; a null root ignores the flag.
    return (ScrollDetailBinding4)inflateInternal(inflater, R.layout.act_provincial_integration_contract_registration_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScrollDetailBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, getRoot() of the returned binding is detached and must be added
    // to a container by the caller.
    return (ScrollDetailBinding4)inflateInternal(inflater, R.layout.act_provincial_integration_contract_registration_details, null, false, component);
  }
}
