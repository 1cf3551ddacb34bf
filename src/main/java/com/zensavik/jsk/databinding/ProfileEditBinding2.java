/*
 * Gives typed, final access to the views of the personnel option layout, and creates instances by
 * inflating that layout or by wrapping a view already inflated from it. The views include three
 * input fields, five shape buttons, two recycler lists and an included title binding. All four
 * inflate overloads route to inflateInternal, and both bind overloads route to the base class
 * bind, each with R.layout.act_personnel_option, so those ids must agree. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and subclasses supply every view through
 * the protected constructor.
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
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Holds the views of R.layout.act_personnel_option. Each field is assigned once in the constructor and
 * never reassigned.
 */
public abstract class ProfileEditBinding2 extends ViewDataBinding {
    @NonNull
    public final JskCommonEditTextShape firstInput;
    @NonNull
    public final JskCommonEditTextShape secondInput;
    @NonNull
    public final JskCommonEditTextShape thirdInput;
    /**
     * Binding of an included title layout rather than a view; its inner views are reached through
     * its own fields.
     */
    @NonNull
    public final ImageRelativeBinding includedTitle;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final OrdinaryViewLayout ordinaryContainer;
    @NonNull
    public final RelativeLayout firstRelative;
    @NonNull
    public final RelativeLayout secondRelative;
    @NonNull
    public final NoScrollRecyclerView noScrollRecycler;
    @NonNull
    public final MaxHeightRecyclerView maxHeightList;
    @NonNull
    public final TextShape titleShape;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextShape shapeButton1;
    @NonNull
    public final TextShape shapeButton2;
    @NonNull
    public final TextShape shapeButton3;
    @NonNull
    public final TextShape shapeButton4;
    @NonNull
    public final TextShape shapeButton5;
    @NonNull
    public final TextView label3;
    @NonNull
    public final View divider;

  /**
   * Declared after divider but set first in the constructor. Because every field is final, the
   * order of assignments does not matter as long as each happens exactly once before the
   * constructor returns.
   */
  @NonNull
  public final TextView addCertificateLabel;

    /**
     * Views arrive by position and are kept as given, with no null checks. addCertificateLabel is
     * the last parameter. Many parameters share a type: three inputs, six TextShape, four TextView
     * and four LinearLayout. A call that swaps two of them still compiles but wires the wrong
     * views into the fields.
     */
    protected ProfileEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  JskCommonEditTextShape firstInput, JskCommonEditTextShape secondInput,
                                  JskCommonEditTextShape thirdInput, ImageRelativeBinding includedTitle,
                                  AppCompatImageView avatarImage, LinearLayout firstLayout,
                                  LinearLayout secondLayout, LinearLayout thirdLayout,
                                  LinearLayout fourthLayout, OrdinaryViewLayout ordinaryContainer,
                                  RelativeLayout firstRelative, RelativeLayout secondRelative,
                                  NoScrollRecyclerView noScrollRecycler, MaxHeightRecyclerView maxHeightList,
                                  TextShape titleShape, TextView label1, TextView label2,
                                  TextShape shapeButton1, TextShape shapeButton2,
                                  TextShape shapeButton3, TextShape shapeButton4,
                                  TextShape shapeButton5, TextView label3, View divider, TextView addCertificateLabel) {
        super(_bindingComponent, _root, _localFieldCount);
    this.addCertificateLabel = addCertificateLabel;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.includedTitle = includedTitle;
        this.avatarImage = avatarImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.ordinaryContainer = ordinaryContainer;
        this.firstRelative = firstRelative;
        this.secondRelative = secondRelative;
        this.noScrollRecycler = noScrollRecycler;
        this.maxHeightList = maxHeightList;
        this.titleShape = titleShape;
        this.label1 = label1;
        this.label2 = label2;
        this.shapeButton1 = shapeButton1;
        this.shapeButton2 = shapeButton2;
        this.shapeButton3 = shapeButton3;
        this.shapeButton4 = shapeButton4;
        this.shapeButton5 = shapeButton5;
        this.label3 = label3;
        this.divider = divider;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ProfileEditBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * attachToRoot true adds the new view to root; false uses a non-null root only for layout
     * params, leaving the caller to add the view.
     */
    @NonNull
    public static ProfileEditBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileEditBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.act_personnel_option, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ProfileEditBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // component may be null, as may the default that the shorter overloads pass.
        return inflateInternal(inflater, R.layout.act_personnel_option, null, false, component);
    }

    public static ProfileEditBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base class result to this type, so view must be the root of a view inflated from
     * this layout.
     */
    @Deprecated
    public static ProfileEditBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (ProfileEditBinding2)bind(component, view, R.layout.act_personnel_option);
    }
}
