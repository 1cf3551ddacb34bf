/*
 * Exposes the views of the frag_combined_query_si_ku layout as 45 final fields: eight
 * MoneyEditText2 inputs, one JskCommonEditTextShape, several layout containers, six recycler views
 * and a run of TextShape and TextView labels. Callers obtain an instance through the static bind
 * or inflate methods, each of which passes this one layout id to ViewDataBinding. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. The protected constructor runs the superclass setup first
 * and then copies each view argument into its field, after which none of the references change.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.MoneyEditText2;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Abstract with a protected constructor; the factories return whatever ViewDataBinding creates for
 * frag_combined_query_si_ku, typed as this class.
 */
public abstract class MoneyFormBinding3 extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape editTextShape;

  /**
   * The eight money inputs are separate fields, moneyInput1 through moneyInput8, not an array, so
   * code that handles all of them has to name each field.
   */
  @NonNull
  public final MoneyEditText2 moneyInput1;

  @NonNull
  public final MoneyEditText2 moneyInput2;

  @NonNull
  public final MoneyEditText2 moneyInput3;

  @NonNull
  public final MoneyEditText2 moneyInput4;

  @NonNull
  public final MoneyEditText2 moneyInput5;

  @NonNull
  public final MoneyEditText2 moneyInput6;

  @NonNull
  public final MoneyEditText2 moneyInput7;

  @NonNull
  public final MoneyEditText2 moneyInput8;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * OrdinaryViewLayout and the two RelativeLayoutShape fields are custom container types from the
   * app's widget and shape libraries; callers get them here already cast to those types.
   */
  @NonNull
  public final OrdinaryViewLayout ordinaryViewLayout;

  @NonNull
  public final RelativeLayoutShape relativeLayoutShape1;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayoutShape relativeLayoutShape2;

  /**
   * Six list views are held: four NoScrollSwipeRecyclerView fields (swipeRecyclerView1 to 4) and
   * two NoScrollRecyclerView fields, declared interleaved rather than grouped by type.
   */
  @NonNull
  public final NoScrollSwipeRecyclerView swipeRecyclerView1;

  @NonNull
  public final NoScrollSwipeRecyclerView swipeRecyclerView2;

  @NonNull
  public final NoScrollRecyclerView recyclerView1;

  @NonNull
  public final NoScrollRecyclerView recyclerView2;

  @NonNull
  public final NoScrollSwipeRecyclerView swipeRecyclerView3;

  @NonNull
  public final NoScrollSwipeRecyclerView swipeRecyclerView4;

  /**
   * TextShape and TextView fields alternate in declaration order, and each type keeps its own
   * numbering, so textShape4 follows textView2 and the TextView numbers end at 8 while the
   * TextShape numbers reach 11.
   */
  @NonNull
  public final TextShape textShape1;

  @NonNull
  public final TextShape textShape2;

  @NonNull
  public final TextShape textShape3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextShape textShape4;

  @NonNull
  public final TextShape textShape5;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextShape textShape6;

  @NonNull
  public final TextShape textShape7;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextShape textShape8;

  @NonNull
  public final TextShape textShape9;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextShape textShape10;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextShape textShape11;

  /**
   * Parameter order matches the field declarations, and the arguments are assigned by position;
   * with many same-typed parameters such as the eight MoneyEditText2 inputs, a caller that swaps
   * two of them gets no compile error, only mislabelled fields.
   */
  protected MoneyFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape editTextShape, MoneyEditText2 moneyInput1, MoneyEditText2 moneyInput2,
      MoneyEditText2 moneyInput3, MoneyEditText2 moneyInput4, MoneyEditText2 moneyInput5,
      MoneyEditText2 moneyInput6, MoneyEditText2 moneyInput7, MoneyEditText2 moneyInput8,
      ImageView imageView, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
      LinearLayout linearLayout6, OrdinaryViewLayout ordinaryViewLayout,
      RelativeLayoutShape relativeLayoutShape1, RelativeLayout relativeLayout,
      RelativeLayoutShape relativeLayoutShape2, NoScrollSwipeRecyclerView swipeRecyclerView1,
      NoScrollSwipeRecyclerView swipeRecyclerView2, NoScrollRecyclerView recyclerView1,
      NoScrollRecyclerView recyclerView2, NoScrollSwipeRecyclerView swipeRecyclerView3,
      NoScrollSwipeRecyclerView swipeRecyclerView4, TextShape textShape1, TextShape textShape2,
      TextShape textShape3, TextView textView1, TextView textView2, TextShape textShape4,
      TextShape textShape5, TextView textView3, TextShape textShape6, TextShape textShape7,
      TextView textView4, TextView textView5, TextShape textShape8, TextShape textShape9,
      TextView textView6, TextShape textShape10, TextView textView7, TextView textView8,
      TextShape textShape11) {
    // Must precede the assignments under Java's constructor rules; the assignments use only the
    // parameters, not state set by the superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextShape = editTextShape;
    this.moneyInput1 = moneyInput1;
    this.moneyInput2 = moneyInput2;
    this.moneyInput3 = moneyInput3;
    this.moneyInput4 = moneyInput4;
    this.moneyInput5 = moneyInput5;
    this.moneyInput6 = moneyInput6;
    this.moneyInput7 = moneyInput7;
    this.moneyInput8 = moneyInput8;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.ordinaryViewLayout = ordinaryViewLayout;
    this.relativeLayoutShape1 = relativeLayoutShape1;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutShape2 = relativeLayoutShape2;
    this.swipeRecyclerView1 = swipeRecyclerView1;
    this.swipeRecyclerView2 = swipeRecyclerView2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.swipeRecyclerView3 = swipeRecyclerView3;
    this.swipeRecyclerView4 = swipeRecyclerView4;
    this.textShape1 = textShape1;
    this.textShape2 = textShape2;
    this.textShape3 = textShape3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textShape4 = textShape4;
    this.textShape5 = textShape5;
    this.textView3 = textView3;
    this.textShape6 = textShape6;
    this.textShape7 = textShape7;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textShape8 = textShape8;
    this.textShape9 = textShape9;
    this.textView6 = textView6;
    this.textShape10 = textShape10;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textShape11 = textShape11;
  }

  /**
   * Binds an existing view hierarchy with the default component; the view passed in must be the
   * root of frag_combined_query_si_ku, since that id is fixed in the overload this calls.
   */
  public static MoneyFormBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyFormBinding3 bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; it holds only when
    // the binding created for this layout id is of this class.
    return (MoneyFormBinding3)ViewDataBinding.bind(component, view, R.layout.frag_combined_query_si_ku);
  }

  @NonNull
  public static MoneyFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument inflate overload, which ends up with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoneyFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so the result needs no cast here, unlike bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_combined_query_si_ku, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoneyFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy whose top-level layout
    // parameters are not applied until it is placed in a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_combined_query_si_ku, null, false, component);
  }
}
