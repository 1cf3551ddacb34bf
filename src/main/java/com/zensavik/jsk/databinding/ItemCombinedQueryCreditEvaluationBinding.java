/*
 * Gives typed access to the credit evaluation layout's views: a list, an add control, a title, and
 * two option rows that each have an icon. Static inflate methods build the tree from the layout
 * resource, and bind wraps a tree that was already inflated. Short overloads add the default
 * binding component and forward to long forms, which pass the layout id to ViewDataBinding. A
 * concrete subclass finds the views, and the constructor stores them once in final fields.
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
 * Credit evaluation section of the combined query.
 */
public abstract class ItemCombinedQueryCreditEvaluationBinding extends ViewDataBinding {
  /**
   * The icons share their suffixes with two of the LinearLayout fields below; no link or selection
   * state between them is kept here.
   */
  @NonNull
  public final android.widget.ImageView ivCreditEvaluationAnd;

  @NonNull
  public final android.widget.ImageView ivCreditEvaluationOr;

  @NonNull
  public final android.widget.LinearLayout llCreditEvaluationAnd;

  @NonNull
  public final android.widget.LinearLayout llCreditEvaluationOr;

  /**
   * None of these rows receives a listener from this class, so click handling belongs to the
   * caller.
   */
  @NonNull
  public final android.widget.LinearLayout llCreditEvaluationType;

  /**
   * No adapter is attached here, so rows appear only after the caller sets one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCreditEvaluation;

  @NonNull
  public final android.widget.TextView tvAddCreditEvaluation;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order must match slots 1 through 8 of the subclass id table; the views are stored as
   * given, without null checks.
   */
  protected ItemCombinedQueryCreditEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCreditEvaluationAnd,
      android.widget.ImageView ivCreditEvaluationOr,
      android.widget.LinearLayout llCreditEvaluationAnd,
      android.widget.LinearLayout llCreditEvaluationOr,
      android.widget.LinearLayout llCreditEvaluationType,
      androidx.recyclerview.widget.RecyclerView rvCreditEvaluation,
      android.widget.TextView tvAddCreditEvaluation,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreditEvaluationAnd = ivCreditEvaluationAnd;
    this.ivCreditEvaluationOr = ivCreditEvaluationOr;
    this.llCreditEvaluationAnd = llCreditEvaluationAnd;
    this.llCreditEvaluationOr = llCreditEvaluationOr;
    this.llCreditEvaluationType = llCreditEvaluationType;
    this.rvCreditEvaluation = rvCreditEvaluation;
    this.tvAddCreditEvaluation = tvAddCreditEvaluation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCombinedQueryCreditEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root the view is added to root; otherwise root only
    // shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCombinedQueryCreditEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both the layout that is inflated and the binding built for it.
    return ViewDataBinding.<ItemCombinedQueryCreditEvaluationBinding>inflateInternal(inflater, R.layout.item_combined_query_credit_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCombinedQueryCreditEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top element's layout attributes are not applied until a container takes
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCombinedQueryCreditEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCombinedQueryCreditEvaluationBinding>inflateInternal(inflater, R.layout.item_combined_query_credit_evaluation, null, false, component);
  }

  public static ItemCombinedQueryCreditEvaluationBinding bind(@NonNull View view) {
    // Meant for a tree inflated from this layout, because the lookup uses this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCombinedQueryCreditEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (ItemCombinedQueryCreditEvaluationBinding)bind(component, view, R.layout.item_combined_query_credit_evaluation);
  }
}
