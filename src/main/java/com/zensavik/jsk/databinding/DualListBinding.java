/*
 * Exposes the ten views of one layout, three linear panels, two NoScrollRecyclerView lists and
 * five text views, as final typed fields. The public bind and inflate methods supply
 * DataBindingUtil's default component and forward to the deprecated component-taking variants.
 * Those variants call ViewDataBinding with the id ResourceIds.Colors.dual_list and cast the
 * returned binding to this class.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;

public abstract class DualListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final NoScrollRecyclerView firstList;

  @NonNull
  public final NoScrollRecyclerView secondList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments are positional, and five of them are text views, so swapping two TextView arguments
   * would still compile but point the fields at the wrong views. The superclass receives the
   * component, root and local field count before any field is set.
   */
  protected DualListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout rightPanel,
      NoScrollRecyclerView firstList, NoScrollRecyclerView secondList,
      AppCompatTextView titleText, TextView labelText, TextView valueText, TextView noteText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleText = titleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  /**
   * Wraps an already inflated view tree rather than creating one; it uses the default component.
   */
  public static DualListBinding bind(@NonNull View root) {
    return bindComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DualListBinding bindComponent(@NonNull View root,
      @Nullable Object component) {
    // If the library yields a binding of another class for this id, the cast fails with
    // ClassCastException.
    return (DualListBinding)ViewDataBinding.bind(component, root, com.app.resources.ResourceIds.Colors.dual_list);
  }

  @NonNull
  public static DualListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view group by way of inflateDetached.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DualListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DualListBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.dual_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DualListBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here leaves the inflated root detached, so the caller has to place
    // getRoot() in the hierarchy.
    return (DualListBinding)ViewDataBinding.inflateInternal(inflater, com.app.resources.ResourceIds.Colors.dual_list, null, false, component);
  }
}
