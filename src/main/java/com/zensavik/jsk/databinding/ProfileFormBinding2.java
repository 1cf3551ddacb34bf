/*
 * Collects the views of R.layout.act_whole_network_achievement_option behind one object. These are
 * six JskCommonEditTextShape inputs, a nested title-bar object, two image views, several layout
 * containers, a MaxHeightRecyclerView, a NoScrollRecyclerView, and a mix of TextView and seven
 * TextShape fields. Callers obtain it through bind or inflate. Every overload ends in one of the
 * three deprecated methods, which pass the layout id to ViewDataBinding and cast the result. The
 * constructor writes all 34 fields once from its arguments.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Binding for R.layout.act_whole_network_achievement_option, with six inputs, two recycler views and five TextShape
 * buttons. The fields only expose views; no validation or listener setup happens here.
 */
public abstract class ProfileFormBinding2 extends ViewDataBinding {
  @NonNull
  public final JskCommonEditTextShape nameInput;

  @NonNull
  public final JskCommonEditTextShape phoneInput;

  @NonNull
  public final JskCommonEditTextShape addressInput;

  @NonNull
  public final JskCommonEditTextShape emailInput;

  @NonNull
  public final JskCommonEditTextShape codeInput;

  @NonNull
  public final JskCommonEditTextShape noteInput;

  /**
   * titleBar holds an ImageRelativeBinding object, not a View, so the title bar's views are
   * reached through its fields.
   */
  @NonNull
  public final ImageRelativeBinding titleBar;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView qrImage;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Unlike the four LinearLayout containers, actionLayout is declared as LinerLayoutShape, so code
   * using this field works against that class's API.
   */
  @NonNull
  public final LinerLayoutShape actionLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final OrdinaryViewLayout ordinaryLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * listView and gridView have two different recycler view types, so each is set up separately by
   * whoever uses this binding.
   */
  @NonNull
  public final MaxHeightRecyclerView listView;

  @NonNull
  public final NoScrollRecyclerView gridView;

  @NonNull
  public final TextShape confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextShape cancelButton;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextShape firstButton;

  @NonNull
  public final TextShape secondButton;

  @NonNull
  public final TextShape thirdButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextShape fourthButton;

  @NonNull
  public final TextShape fifthButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subFooterText;

  @NonNull
  public final View divider;

  /**
   * filterPanel is declared and passed last but assigned first in the constructor. Each final
   * field is written exactly once, so the order of assignments has no effect.
   */
  @NonNull
  public final LinearLayout filterPanel;

  /**
   * Arguments are matched to fields only by position. Runs of same-typed parameters, such as six
   * JskCommonEditTextShape, four LinearLayout and TextShape values mixed with TextView ones, mean
   * that swapping two arguments compiles silently and wires the wrong view.
   */
  protected ProfileFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape nameInput, JskCommonEditTextShape phoneInput,
      JskCommonEditTextShape addressInput, JskCommonEditTextShape emailInput,
      JskCommonEditTextShape codeInput, JskCommonEditTextShape noteInput,
      ImageRelativeBinding titleBar, AppCompatImageView avatarImage, AppCompatImageView qrImage,
      LinearLayout infoLayout, LinerLayoutShape actionLayout, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout,
      OrdinaryViewLayout ordinaryLayout, RelativeLayout topLayout, RelativeLayout bottomLayout,
      MaxHeightRecyclerView listView, NoScrollRecyclerView gridView, TextShape confirmButton,
      TextView titleText, TextShape cancelButton, TextView valueText, TextShape firstButton,
      TextShape secondButton, TextShape thirdButton, TextView hintText, TextShape fourthButton,
      TextShape fifthButton, TextView footerText, TextView subFooterText, View divider, LinearLayout filterPanel) {
    // The base class keeps the root view, which getRoot() returns once the binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterPanel = filterPanel;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.emailInput = emailInput;
    this.codeInput = codeInput;
    this.noteInput = noteInput;
    this.titleBar = titleBar;
    this.avatarImage = avatarImage;
    this.qrImage = qrImage;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.ordinaryLayout = ordinaryLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.listView = listView;
    this.gridView = gridView;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.valueText = valueText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.hintText = hintText;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.footerText = footerText;
    this.subFooterText = subFooterText;
    this.divider = divider;
  }

  public static ProfileFormBinding2 bind(@NonNull View rootView) {
    // Uses DataBindingUtil's default component. If rootView is already bound, the library returns
    // the existing binding rather than a new one.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFormBinding2 bind(@NonNull View rootView, @Nullable Object bindingComponent) {
    // The cast is unchecked. If R.layout.act_whole_network_achievement_option maps to another binding class,
    // ClassCastException is thrown.
    return (ProfileFormBinding2)ViewDataBinding.bind(bindingComponent, rootView, R.layout.act_whole_network_achievement_option);
  }

  @NonNull
  public static ProfileFormBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileFormBinding2 inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // When attachToParent is true and viewGroup is non-null, the inflated root is added to
    // viewGroup. Otherwise viewGroup only supplies layout parameters.
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFormBinding2 inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ProfileFormBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_whole_network_achievement_option, viewGroup, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ProfileFormBinding2 inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false leaves the root detached, so the caller must add it
    // to a hierarchy before it is shown.
    return (ProfileFormBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_whole_network_achievement_option, null, false, bindingComponent);
  }
}
