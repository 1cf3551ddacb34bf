/*
 * Exposes the views of one large form layout as 79 final fields. These are sixteen inputs split
 * between JskCommonEditTextShape and EdiTextShape, eighteen TextShape and 31 TextView labels, and
 * the FlowLayout, ImageView and containers that arrange them. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking bind or inflate. Those
 * pass the layout id to ViewDataBinding and cast the result. This class writes the layout
 * reference as com.app.resources.R because one of its own fields is named R.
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
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;
import com.nex3z.flowlayout.FlowLayout;

import shape.meng.com.shape.EdiTextShape;
import shape.meng.com.shape.TextShape;

/**
 * Holds the final view references for R.layout.frag_check_water_conservancy; the class name does not match the
 * layout name. The inputs mix JskCommonEditTextShape and EdiTextShape, so code reading them must
 * use the matching type for each field.
 */
public abstract class ShapeFormBinding2 extends ViewDataBinding {
  /**
   * The first eight inputs run in groups: three JskCommonEditTextShape, then four EdiTextShape,
   * then searchInput as JskCommonEditTextShape again.
   */
  @NonNull
  public final JskCommonEditTextShape nameInput;

  @NonNull
  public final JskCommonEditTextShape phoneInput;

  @NonNull
  public final JskCommonEditTextShape addressInput;

  @NonNull
  public final EdiTextShape emailInput;

  @NonNull
  public final EdiTextShape codeInput;

  @NonNull
  public final EdiTextShape remarkInput;

  @NonNull
  public final EdiTextShape amountInput;

  @NonNull
  public final JskCommonEditTextShape searchInput;

  /**
   * FlowLayout comes from the com.nex3z.flowlayout library, unlike the widget types from this
   * project's own packages.
   */
  @NonNull
  public final FlowLayout tagFlow;

  /**
   * photoImage is the only ImageView in this binding.
   */
  @NonNull
  public final ImageView photoImage;

  /**
   * Holding the row containers lets a caller change a whole row at once, for example hiding it
   * with setVisibility, rather than touching each child.
   */
  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final OrdinaryViewLayout listLayout;

  /**
   * overlayLayout is the only RelativeLayout among the fields.
   */
  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final TextShape titleShape;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * shape1 through shape16 are all TextShape, but valueText and the label fields split them into
   * runs of five, seven and four, following the constructor's parameter order.
   */
  @NonNull
  public final TextShape shape1;

  @NonNull
  public final TextShape shape2;

  @NonNull
  public final TextShape shape3;

  @NonNull
  public final TextShape shape4;

  @NonNull
  public final TextShape shape5;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextShape shape6;

  @NonNull
  public final TextShape shape7;

  @NonNull
  public final TextShape shape8;

  @NonNull
  public final TextShape shape9;

  @NonNull
  public final TextShape shape10;

  @NonNull
  public final TextShape shape11;

  @NonNull
  public final TextShape shape12;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextShape shape13;

  @NonNull
  public final TextShape shape14;

  @NonNull
  public final TextShape shape15;

  @NonNull
  public final TextShape shape16;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView C0;

  @NonNull
  public final TextView D0;

  @NonNull
  public final TextView E0;

  @NonNull
  public final JskCommonEditTextShape F;

  @NonNull
  public final TextView F0;

  @NonNull
  public final EdiTextShape G;

  @NonNull
  public final TextView G0;

  @NonNull
  public final EdiTextShape H;

  @NonNull
  public final TextView H0;

  @NonNull
  public final EdiTextShape I;

  @NonNull
  public final TextView I0;

  @NonNull
  public final EdiTextShape J;

  @NonNull
  public final TextView J0;

  @NonNull
  public final EdiTextShape K;

  @NonNull
  public final TextView K0;

  @NonNull
  public final EdiTextShape L;

  @NonNull
  public final TextView L0;

  @NonNull
  public final EdiTextShape M;

  @NonNull
  public final TextShape M0;

  @NonNull
  public final LinearLayout N;

  @NonNull
  public final TextView N0;

  @NonNull
  public final LinearLayout O;

  @NonNull
  public final TextView O0;

  @NonNull
  public final LinearLayout P;

  @NonNull
  public final TextView P0;

  @NonNull
  public final LinearLayout Q;

  @NonNull
  public final TextView Q0;

  /**
   * Named R, this field obscures the imported resource class R throughout the class body, since
   * Java resolves a simple name to a variable before a type. The layout id below is therefore
   * written as com.app.resources.R.layout.
   */
  @NonNull
  public final LinearLayout R;

  @NonNull
  public final TextView R0;

  @NonNull
  public final OrdinaryViewLayout S;

  @NonNull
  public final TextView S0;

  @NonNull
  public final TextView T0;

  @NonNull
  public final LinearLayout U;

  @NonNull
  public final TextView U0;

  @NonNull
  public final TextView V;

  @NonNull
  public final TextView W;

  @NonNull
  public final TextView X;

  @NonNull
  public final TextView Y;

  @NonNull
  public final TextView Z;

  /**
   * Takes 79 views plus the three ViewDataBinding arguments and stores each in the field of the
   * same name. Many parameters share TextView, TextShape or EdiTextShape, so a reorder here or at
   * the call site still compiles but binds the wrong views.
   */
  protected ShapeFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      JskCommonEditTextShape nameInput, JskCommonEditTextShape phoneInput,
      JskCommonEditTextShape addressInput, EdiTextShape emailInput, EdiTextShape codeInput,
      EdiTextShape remarkInput, EdiTextShape amountInput, JskCommonEditTextShape searchInput,
      FlowLayout tagFlow, ImageView photoImage, LinearLayout rowLayout1, LinearLayout rowLayout2,
      LinearLayout rowLayout3, OrdinaryViewLayout listLayout, RelativeLayout overlayLayout,
      TextShape titleShape, TextView titleText, TextView subtitleText, TextShape shape1,
      TextShape shape2, TextShape shape3, TextShape shape4, TextShape shape5, TextView valueText,
      TextShape shape6, TextShape shape7, TextShape shape8, TextShape shape9, TextShape shape10,
      TextShape shape11, TextShape shape12, TextView label1, TextView label2, TextView label3,
      TextShape shape13, TextShape shape14, TextShape shape15, TextShape shape16, TextView hint1,
      TextView hint2, TextView C0, TextView D0, TextView E0, JskCommonEditTextShape F, TextView F0, EdiTextShape G, TextView G0, EdiTextShape H, TextView H0, EdiTextShape I, TextView I0, EdiTextShape J, TextView J0, EdiTextShape K, TextView K0, EdiTextShape L, TextView L0, EdiTextShape M, TextShape M0, LinearLayout N, TextView N0, LinearLayout O, TextView O0, LinearLayout P, TextView P0, LinearLayout Q, TextView Q0, LinearLayout R, TextView R0, OrdinaryViewLayout S, TextView S0, TextView T0, LinearLayout U, TextView U0, TextView V, TextView W, TextView X, TextView Y, TextView Z) {
    // The super call must come first; the 79 assignments that follow only copy references, so
    // their order among themselves has no effect.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.emailInput = emailInput;
    this.codeInput = codeInput;
    this.remarkInput = remarkInput;
    this.amountInput = amountInput;
    this.searchInput = searchInput;
    this.tagFlow = tagFlow;
    this.photoImage = photoImage;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.listLayout = listLayout;
    this.overlayLayout = overlayLayout;
    this.titleShape = titleShape;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.shape1 = shape1;
    this.shape2 = shape2;
    this.shape3 = shape3;
    this.shape4 = shape4;
    this.shape5 = shape5;
    this.valueText = valueText;
    this.shape6 = shape6;
    this.shape7 = shape7;
    this.shape8 = shape8;
    this.shape9 = shape9;
    this.shape10 = shape10;
    this.shape11 = shape11;
    this.shape12 = shape12;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.shape13 = shape13;
    this.shape14 = shape14;
    this.shape15 = shape15;
    this.shape16 = shape16;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.C0 = C0;
    this.D0 = D0;
    this.E0 = E0;
    this.F = F;
    this.F0 = F0;
    this.G = G;
    this.G0 = G0;
    this.H = H;
    this.H0 = H0;
    this.I = I;
    this.I0 = I0;
    this.J = J;
    this.J0 = J0;
    this.K = K;
    this.K0 = K0;
    this.L = L;
    this.L0 = L0;
    this.M = M;
    this.M0 = M0;
    this.N = N;
    this.N0 = N0;
    this.O = O;
    this.O0 = O0;
    this.P = P;
    this.P0 = P0;
    this.Q = Q;
    this.Q0 = Q0;
    this.R = R;
    this.R0 = R0;
    this.S = S;
    this.S0 = S0;
    this.T0 = T0;
    this.U = U;
    this.U0 = U0;
    this.V = V;
    this.W = W;
    this.X = X;
    this.Y = Y;
    this.Z = Z;
  }

  /**
   * Binds an already inflated hierarchy using the default component, which is null unless
   * DataBindingUtil.setDefaultComponent has been called.
   */
  public static ShapeFormBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each non-deprecated bind and inflate in this class ends here or in one of the two deprecated
   * inflate overloads.
   */
  @Deprecated
  public static ShapeFormBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.frag_check_water_conservancy producing this binding type. A view from any other
    // layout will not bind as ShapeFormBinding2.
    return (ShapeFormBinding2)ViewDataBinding.bind(component, view, com.app.resources.R.layout.frag_check_water_conservancy);
  }

  /**
   * Passes the default component to inflate(inflater, component), which inflates with no parent
   * and no attachment.
   */
  @NonNull
  public static ShapeFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true makes the inflated layout a child of root; false only uses root for layout
   * params.
   */
  @NonNull
  public static ShapeFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShapeFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The qualified com.app.resources.R is required here. Inside this class the simple name R
    // would resolve to the instance field R, which a static method cannot reference, so R.layout
    // would not compile.
    return (ShapeFormBinding2)ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.frag_check_water_conservancy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShapeFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form with a null root and attachToRoot false.
    return (ShapeFormBinding2)ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.frag_check_water_conservancy, null, false, component);
  }
}
