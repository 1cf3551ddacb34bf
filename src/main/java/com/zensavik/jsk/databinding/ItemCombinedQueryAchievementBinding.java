/*
 * Gives typed access to the views of the achievement layout: a list, an add control, a title, and
 * two option rows that each have an icon. Static inflate methods build the tree from the layout
 * resource, and bind wraps a tree that already exists. The short overloads supply the default
 * binding component and forward to the long ones, which pass the layout id to ViewDataBinding. The
 * fields are set once by the constructor from views that a concrete subclass has already located.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Company achievement section of the combined query.
 */
public abstract class ItemCombinedQueryAchievementBinding extends ViewDataBinding {
  /**
   * Each icon shares its suffix with one of the LinearLayout fields below; nothing here links
   * them, so any pairing or selection state lives with the caller.
   */
  @NonNull
  public final android.widget.ImageView ivAchievementAnd;

  @NonNull
  public final android.widget.ImageView ivAchievementOr;

  @NonNull
  public final android.widget.LinearLayout llAchievementAnd;

  @NonNull
  public final android.widget.LinearLayout llAchievementOr;

  /**
   * Three LinearLayout fields are held here, and none of them gets a listener from this class.
   */
  @NonNull
  public final android.widget.LinearLayout llAchievementType;

  /**
   * No adapter is set here, so the caller must attach one before any rows appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAchievement;

  @NonNull
  public final android.widget.TextView tvAddAchievement;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order follows slots 1 through 8 of the subclass id table, and the views are stored
   * exactly as given, with no null check.
   */
  protected ItemCombinedQueryAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAchievementAnd,
      android.widget.ImageView ivAchievementOr,
      android.widget.LinearLayout llAchievementAnd,
      android.widget.LinearLayout llAchievementOr,
      android.widget.LinearLayout llAchievementType,
      androidx.recyclerview.widget.RecyclerView rvAchievement,
      android.widget.TextView tvAddAchievement,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAchievementAnd = ivAchievementAnd;
    this.ivAchievementOr = ivAchievementOr;
    this.llAchievementAnd = llAchievementAnd;
    this.llAchievementOr = llAchievementOr;
    this.llAchievementType = llAchievementType;
    this.rvAchievement = rvAchievement;
    this.tvAddAchievement = tvAddAchievement;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCombinedQueryAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the view is added to root; otherwise root
    // only shapes the top element's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCombinedQueryAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout that is inflated and the binding class that is built
    // for it.
    return ViewDataBinding.<ItemCombinedQueryAchievementBinding>inflateInternal(inflater, R.layout.item_combined_query_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCombinedQueryAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the top element's layout attributes are not applied until a container
    // adopts the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCombinedQueryAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCombinedQueryAchievementBinding>inflateInternal(inflater, R.layout.item_combined_query_achievement, null, false, component);
  }

  public static ItemCombinedQueryAchievementBinding bind(@NonNull View view) {
    // Intended for a tree already inflated from this layout, because the lookup is keyed by this
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCombinedQueryAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this type.
    return (ItemCombinedQueryAchievementBinding)bind(component, view, R.layout.item_combined_query_achievement);
  }
}
