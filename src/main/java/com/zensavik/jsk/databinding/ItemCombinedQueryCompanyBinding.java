/*
 * Gives typed access to the views of the company filter layout: two text inputs, three region
 * options that each have an icon, a row and a label, and a set of labels and rows for the other
 * conditions. Static inflate methods build the tree from the layout resource, and bind wraps a
 * tree that already exists. The short overloads add the default binding component and forward to
 * the long forms, which pass the layout id to ViewDataBinding. The constructor stores each view
 * that a concrete subclass has located, so the fields are final and set exactly once.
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
 * Company filter section of the combined query.
 */
public abstract class ItemCombinedQueryCompanyBinding extends ViewDataBinding {
  /**
   * The two EditText fields are the only editable inputs among these views; reading what was typed
   * is left to the caller.
   */
  @NonNull
  public final android.widget.EditText etBusinessScope;

  @NonNull
  public final android.widget.EditText etRegisteredCapital;

  /**
   * Three ImageView fields, one for each region suffix, that line up by name with the LinearLayout
   * and TextView fields of the same suffix; this class does not link them or keep any selection.
   */
  @NonNull
  public final android.widget.ImageView ivRegionAll;

  @NonNull
  public final android.widget.ImageView ivRegionLocal;

  @NonNull
  public final android.widget.ImageView ivRegionRegister;

  /**
   * None of these rows gets a listener here, so taps must be wired by the caller.
   */
  @NonNull
  public final android.widget.LinearLayout llEstablishDate;

  @NonNull
  public final android.widget.LinearLayout llMore;

  @NonNull
  public final android.widget.LinearLayout llMoreConditions;

  @NonNull
  public final android.widget.LinearLayout llRegionAll;

  @NonNull
  public final android.widget.LinearLayout llRegionLocal;

  @NonNull
  public final android.widget.LinearLayout llRegionMode;

  @NonNull
  public final android.widget.LinearLayout llRegionRegister;

  /**
   * The TextView fields from here on receive no text from this class, because no bound expressions
   * exist; any values shown come from the layout or from the caller.
   */
  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvCompanyType;

  @NonNull
  public final android.widget.TextView tvEstablishDate;

  @NonNull
  public final android.widget.TextView tvHighTech;

  @NonNull
  public final android.widget.TextView tvInsuredNum;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvProvince;

  @NonNull
  public final android.widget.TextView tvRegionAll;

  @NonNull
  public final android.widget.TextView tvRegionLocal;

  @NonNull
  public final android.widget.TextView tvRegionRegister;

  @NonNull
  public final android.widget.TextView tvTaxLevel;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order must match slots 1 through 24 of the subclass id table, from etBusinessScope
   * at 1 to tvTitle at 24; if the two orders fall out of step, views land in the wrong fields or
   * fail their casts.
   */
  protected ItemCombinedQueryCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etBusinessScope,
      android.widget.EditText etRegisteredCapital,
      android.widget.ImageView ivRegionAll,
      android.widget.ImageView ivRegionLocal,
      android.widget.ImageView ivRegionRegister,
      android.widget.LinearLayout llEstablishDate,
      android.widget.LinearLayout llMore,
      android.widget.LinearLayout llMoreConditions,
      android.widget.LinearLayout llRegionAll,
      android.widget.LinearLayout llRegionLocal,
      android.widget.LinearLayout llRegionMode,
      android.widget.LinearLayout llRegionRegister,
      android.widget.TextView tvCity,
      android.widget.TextView tvCompanyType,
      android.widget.TextView tvEstablishDate,
      android.widget.TextView tvHighTech,
      android.widget.TextView tvInsuredNum,
      android.widget.TextView tvMore,
      android.widget.TextView tvProvince,
      android.widget.TextView tvRegionAll,
      android.widget.TextView tvRegionLocal,
      android.widget.TextView tvRegionRegister,
      android.widget.TextView tvTaxLevel,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBusinessScope = etBusinessScope;
    this.etRegisteredCapital = etRegisteredCapital;
    this.ivRegionAll = ivRegionAll;
    this.ivRegionLocal = ivRegionLocal;
    this.ivRegionRegister = ivRegionRegister;
    this.llEstablishDate = llEstablishDate;
    this.llMore = llMore;
    this.llMoreConditions = llMoreConditions;
    this.llRegionAll = llRegionAll;
    this.llRegionLocal = llRegionLocal;
    this.llRegionMode = llRegionMode;
    this.llRegionRegister = llRegionRegister;
    this.tvCity = tvCity;
    this.tvCompanyType = tvCompanyType;
    this.tvEstablishDate = tvEstablishDate;
    this.tvHighTech = tvHighTech;
    this.tvInsuredNum = tvInsuredNum;
    this.tvMore = tvMore;
    this.tvProvince = tvProvince;
    this.tvRegionAll = tvRegionAll;
    this.tvRegionLocal = tvRegionLocal;
    this.tvRegionRegister = tvRegionRegister;
    this.tvTaxLevel = tvTaxLevel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCombinedQueryCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root the view joins root; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCombinedQueryCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component passes through unchanged; the layout id decides which layout is inflated and
    // which binding is built for it.
    return ViewDataBinding.<ItemCombinedQueryCompanyBinding>inflateInternal(inflater, R.layout.item_combined_query_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCombinedQueryCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top element's layout attributes wait until some container adopts the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCombinedQueryCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCombinedQueryCompanyBinding>inflateInternal(inflater, R.layout.item_combined_query_company, null, false, component);
  }

  public static ItemCombinedQueryCompanyBinding bind(@NonNull View view) {
    // The view should be the top of a tree inflated from this layout, because the lookup is keyed
    // by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCombinedQueryCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (ItemCombinedQueryCompanyBinding)bind(component, view, R.layout.item_combined_query_company);
  }
}
