/*
 * Abstract binding type for the personnel layout, holding twenty-two views as public final fields,
 * with static factories that inflate or bind R.layout.item_combined_query_personnel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in the static
 * ViewDataBinding.bind; the shorter overloads just add DataBindingUtil's default component.
 * ItemCombinedQueryPersonnelBindingImpl finds the views and passes them to the protected
 * constructor, which only stores them, so the fields are ready as soon as a factory returns.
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
 * Personnel section (certificates, achievements, honours) of the combined query.
 */
public abstract class ItemCombinedQueryPersonnelBinding extends ViewDataBinding {
  /**
   * Fields come in three groups of the same shape, certificate, personnel achievement and
   * personnel honour. Each has an And and an Or ImageView, And, Or and Type LinearLayouts, one
   * RecyclerView and one add TextView; tvTitle stands alone.
   */
  @NonNull
  public final android.widget.ImageView ivCertificateAnd;

  @NonNull
  public final android.widget.ImageView ivCertificateOr;

  @NonNull
  public final android.widget.ImageView ivPersonnelAchievementAnd;

  @NonNull
  public final android.widget.ImageView ivPersonnelAchievementOr;

  @NonNull
  public final android.widget.ImageView ivPersonnelHonorAnd;

  @NonNull
  public final android.widget.ImageView ivPersonnelHonorOr;

  @NonNull
  public final android.widget.LinearLayout llCertificateAnd;

  @NonNull
  public final android.widget.LinearLayout llCertificateOr;

  @NonNull
  public final android.widget.LinearLayout llCertificateType;

  @NonNull
  public final android.widget.LinearLayout llPersonnelAchievementAnd;

  @NonNull
  public final android.widget.LinearLayout llPersonnelAchievementOr;

  @NonNull
  public final android.widget.LinearLayout llPersonnelAchievementType;

  @NonNull
  public final android.widget.LinearLayout llPersonnelHonorAnd;

  @NonNull
  public final android.widget.LinearLayout llPersonnelHonorOr;

  @NonNull
  public final android.widget.LinearLayout llPersonnelHonorType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCertificate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPersonnelAchievement;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPersonnelHonor;

  @NonNull
  public final android.widget.TextView tvAddPersonnelAchievement;

  @NonNull
  public final android.widget.TextView tvAddPersonnelCertificate;

  @NonNull
  public final android.widget.TextView tvAddPersonnelHonor;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters are sorted by field name, and ItemCombinedQueryPersonnelBindingImpl casts its slots
   * 1 to 22 in this same order. Adding, removing or renaming a view therefore means changing both
   * lists together, or a view lands in the wrong field.
   */
  protected ItemCombinedQueryPersonnelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCertificateAnd,
      android.widget.ImageView ivCertificateOr,
      android.widget.ImageView ivPersonnelAchievementAnd,
      android.widget.ImageView ivPersonnelAchievementOr,
      android.widget.ImageView ivPersonnelHonorAnd,
      android.widget.ImageView ivPersonnelHonorOr,
      android.widget.LinearLayout llCertificateAnd,
      android.widget.LinearLayout llCertificateOr,
      android.widget.LinearLayout llCertificateType,
      android.widget.LinearLayout llPersonnelAchievementAnd,
      android.widget.LinearLayout llPersonnelAchievementOr,
      android.widget.LinearLayout llPersonnelAchievementType,
      android.widget.LinearLayout llPersonnelHonorAnd,
      android.widget.LinearLayout llPersonnelHonorOr,
      android.widget.LinearLayout llPersonnelHonorType,
      androidx.recyclerview.widget.RecyclerView rvCertificate,
      androidx.recyclerview.widget.RecyclerView rvPersonnelAchievement,
      androidx.recyclerview.widget.RecyclerView rvPersonnelHonor,
      android.widget.TextView tvAddPersonnelAchievement,
      android.widget.TextView tvAddPersonnelCertificate,
      android.widget.TextView tvAddPersonnelHonor,
      android.widget.TextView tvTitle) {
    // The base class keeps _localFieldCount slots for observed fields; the Impl asks for none.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertificateAnd = ivCertificateAnd;
    this.ivCertificateOr = ivCertificateOr;
    this.ivPersonnelAchievementAnd = ivPersonnelAchievementAnd;
    this.ivPersonnelAchievementOr = ivPersonnelAchievementOr;
    this.ivPersonnelHonorAnd = ivPersonnelHonorAnd;
    this.ivPersonnelHonorOr = ivPersonnelHonorOr;
    this.llCertificateAnd = llCertificateAnd;
    this.llCertificateOr = llCertificateOr;
    this.llCertificateType = llCertificateType;
    this.llPersonnelAchievementAnd = llPersonnelAchievementAnd;
    this.llPersonnelAchievementOr = llPersonnelAchievementOr;
    this.llPersonnelAchievementType = llPersonnelAchievementType;
    this.llPersonnelHonorAnd = llPersonnelHonorAnd;
    this.llPersonnelHonorOr = llPersonnelHonorOr;
    this.llPersonnelHonorType = llPersonnelHonorType;
    this.rvCertificate = rvCertificate;
    this.rvPersonnelAchievement = rvPersonnelAchievement;
    this.rvPersonnelHonor = rvPersonnelHonor;
    this.tvAddPersonnelAchievement = tvAddPersonnelAchievement;
    this.tvAddPersonnelCertificate = tvAddPersonnelCertificate;
    this.tvAddPersonnelHonor = tvAddPersonnelHonor;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCombinedQueryPersonnelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; pass attachToRoot true only when the view
    // should be added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCombinedQueryPersonnelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight to inflateInternal, which inflates the personnel
    // layout and casts its binding to this type.
    return ViewDataBinding.<ItemCombinedQueryPersonnelBinding>inflateInternal(inflater, R.layout.item_combined_query_personnel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCombinedQueryPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the inflated root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCombinedQueryPersonnelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemCombinedQueryPersonnelBinding>inflateInternal(inflater, R.layout.item_combined_query_personnel, null, false, component);
  }

  public static ItemCombinedQueryPersonnelBinding bind(@NonNull View view) {
    // Use when the personnel layout was inflated elsewhere and only its binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCombinedQueryPersonnelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a binding created for the personnel layout id.
    return (ItemCombinedQueryPersonnelBinding)bind(component, view, R.layout.item_combined_query_personnel);
  }
}
