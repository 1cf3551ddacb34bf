/*
 * Holds typed references to the views of the frag_query_certificate_become_due layout and offers
 * static factories that either inflate that layout or bind a view already inflated from it. The
 * short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding and cast the result to this type. Because the class is
 * abstract, the object that comes back is a subclass instance, and that subclass hands each view
 * to the protected constructor.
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
import com.app.resources.ResourceIds;

import shape.meng.com.shape.TextShape;

/**
 * Abstract binding for the edit form layout. It stores a final reference to each view, and its
 * factories inflate or attach com.app.resources.R.layout.frag_query_certificate_become_due.
 */
public abstract class EditFormBinding9 extends ViewDataBinding {
  /**
   * Every view field is final, so after construction each one keeps the reference the subclass
   * passed in for the whole life of the binding.
   */
  @NonNull
  public final JskCommonEditTextShape editText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final RelativeLayout layoutFive;

  @NonNull
  public final RelativeLayout layoutSix;

  @NonNull
  public final NoScrollRecyclerView noScrollList;

  @NonNull
  public final MaxHeightRecyclerView maxHeightList;

  @NonNull
  public final TextShape shapeOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextShape shapeTwo;

  @NonNull
  public final TextShape shapeThree;

  @NonNull
  public final TextShape shapeFour;

  @NonNull
  public final TextShape shapeFive;

  @NonNull
  public final TextShape shapeSix;

  @NonNull
  public final TextShape shapeSeven;

  @NonNull
  public final TextView textThree;

  /**
   * The component, root view and local field count go to ViewDataBinding first, and then each view
   * argument is stored in its matching field. Arguments are matched by position, so passing
   * layoutOne and layoutTwo (both LinearLayout) in swapped order still compiles but wires each
   * field to the wrong view.
   */
  protected EditFormBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape editText, AppCompatImageView iconImage, LinearLayout layoutOne,
      LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour,
      RelativeLayout layoutFive, RelativeLayout layoutSix, NoScrollRecyclerView noScrollList,
      MaxHeightRecyclerView maxHeightList, TextShape shapeOne, TextView textOne, TextView textTwo,
      TextShape shapeTwo, TextShape shapeThree, TextShape shapeFour, TextShape shapeFive,
      TextShape shapeSix, TextShape shapeSeven, TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.iconImage = iconImage;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.noScrollList = noScrollList;
    this.maxHeightList = maxHeightList;
    this.shapeOne = shapeOne;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.shapeTwo = shapeTwo;
    this.shapeThree = shapeThree;
    this.shapeFour = shapeFour;
    this.shapeFive = shapeFive;
    this.shapeSix = shapeSix;
    this.shapeSeven = shapeSeven;
    this.textThree = textThree;
  }

  @NonNull
  public static EditFormBinding9 inflate(@NonNull LayoutInflater inflater) {
    // Takes the component registered with DataBindingUtil as the default, which is null if none
    // was set. It then goes through the two-argument inflate, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditFormBinding9 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With a null root, attachToRoot
    // has no parent to act on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFormBinding9 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and the cast assumes that layout's binding is this type.
    // If attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ((EditFormBinding9)ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.frag_query_certificate_become_due, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static EditFormBinding9 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy itself.
    return ((EditFormBinding9)ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.frag_query_certificate_become_due, null, false, component));
  }

  public static EditFormBinding9 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFormBinding9 bind(@NonNull View view, @Nullable Object component) {
    // Binds against the same layout id that the inflate methods use. Unlike inflate, the return
    // value carries no @NonNull annotation.
    return ((EditFormBinding9)ViewDataBinding.bind(component, view, com.app.resources.R.layout.frag_query_certificate_become_due));
  }
}
