/*
 * Gives typed, final access to sixty references from one large layout: fifty-nine views plus one
 * included binding. Creation runs one way. A static factory asks the data binding base class to
 * inflate or bind the layout, the registered implementation gathers every view and calls the
 * protected constructor, and the constructor stores each reference once. The short factory
 * overloads only add the default component, plus a null root and attachToRoot false for inflation,
 * before delegating to the deprecated overloads.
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
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Holds one non-null reference per view with an id in R.layout.act_honorary_awards_option. The class is
 * abstract, so instances come only from the inflateView and bindView factories below, which return
 * the implementation registered for that layout.
 */
public abstract class ProfileEditBinding3 extends ViewDataBinding {
  /**
   * There are six JskCommonEditTextShape fields: nameEditShape, phoneEditShape and codeEditShape
   * here, and awardEnterpriseEdit, projectNameEdit and staffNameEdit further down. Because all six
   * share one type, the compiler cannot catch two of them passed in swapped order.
   */
  @NonNull
  public final JskCommonEditTextShape nameEditShape;

  @NonNull
  public final JskCommonEditTextShape phoneEditShape;

  @NonNull
  public final JskCommonEditTextShape codeEditShape;

  /**
   * An included layout appears as its own binding object rather than a view. Its inner views are
   * reached through this field's members.
   */
  @NonNull
  public final ImageRelativeBinding toolbarIncluded;

  /**
   * The five AppCompatImageView fields share one type. Only their position in the constructor call
   * ties each field to its view.
   */
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView callImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * LinerLayoutShape is a different type from the LinearLayout fields around it, so swapping this
   * argument with one of them would fail to compile.
   */
  @NonNull
  public final LinerLayoutShape linerShape;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final OrdinaryViewLayout orderList;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextShape titleShape;

  /**
   * Thirty-one fields share the TextShape type. They are titleShape, the eleven numbered labels,
   * the two note and two status shapes, the thirteen fields ending in Text, and queryButton and
   * resetButton. Any swap among them in the constructor call compiles and wires the wrong view.
   */
  @NonNull
  public final TextShape labelShape1;

  @NonNull
  public final TextShape labelShape2;

  @NonNull
  public final TextShape labelShape3;

  @NonNull
  public final TextShape labelShape4;

  @NonNull
  public final TextShape labelShape5;

  @NonNull
  public final TextShape labelShape6;

  @NonNull
  public final TextShape labelShape7;

  @NonNull
  public final TextShape labelShape8;

  @NonNull
  public final TextShape labelShape9;

  @NonNull
  public final TextShape labelShape10;

  @NonNull
  public final TextShape labelShape11;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextShape noteShape1;

  @NonNull
  public final TextShape noteShape2;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextShape statusShape1;

  @NonNull
  public final TextShape statusShape2;

  /**
   * dividerView is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * These three fields and the sixteen after them are declared last but assigned first in the
   * constructor. This is harmless, because each final field is set exactly once whatever the
   * order.
   */
  @NonNull
  public final JskCommonEditTextShape awardEnterpriseEdit;

  @NonNull
  public final JskCommonEditTextShape projectNameEdit;

  @NonNull
  public final JskCommonEditTextShape staffNameEdit;

  @NonNull
  public final TextShape awardNameText;

  @NonNull
  public final TextShape categoryText;

  @NonNull
  public final TextShape companyRoleText;

  @NonNull
  public final TextShape gradeText;

  @NonNull
  public final TextShape industryText;

  @NonNull
  public final TextShape levelText;

  @NonNull
  public final TextShape organizationText;

  @NonNull
  public final TextShape publishEndText;

  @NonNull
  public final TextShape publishStartText;

  @NonNull
  public final TextShape regionText;

  @NonNull
  public final TextShape sectionText;

  @NonNull
  public final TextShape yearBeginText;

  @NonNull
  public final TextShape yearEndText;

  @NonNull
  public final TextShape queryButton;

  @NonNull
  public final TextShape resetButton;

  @NonNull
  public final LinearLayout selectedCountLayout;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final LinearLayout filterPanel;

  /**
   * Takes three base-class arguments, then the sixty references in declared field order. An
   * implementation must pass them in exactly this order, because many neighbouring parameters
   * share a type.
   */
  protected ProfileEditBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, JskCommonEditTextShape nameEditShape,
      JskCommonEditTextShape phoneEditShape, JskCommonEditTextShape codeEditShape,
      ImageRelativeBinding toolbarIncluded, AppCompatImageView avatarImage,
      AppCompatImageView backImage, AppCompatImageView callImage, AppCompatImageView shareImage,
      AppCompatImageView closeImage, LinearLayout rootLayout, LinearLayout contentLayout,
      LinerLayoutShape linerShape, LinearLayout sectionLayout, LinearLayout buttonLayout,
      LinearLayout bottomLayout, OrdinaryViewLayout orderList, RelativeLayout headerLayout,
      RelativeLayout bodyLayout, MaxHeightRecyclerView recyclerView, TextView titleView,
      TextShape titleShape, TextShape labelShape1, TextShape labelShape2,
      TextShape labelShape3, TextShape labelShape4, TextShape labelShape5, TextShape labelShape6,
      TextShape labelShape7, TextShape labelShape8, TextShape labelShape9,
      TextShape labelShape10, TextShape labelShape11, TextView noteView, TextShape noteShape1,
      TextShape noteShape2, TextView statusView, TextShape statusShape1, TextShape statusShape2,
      View dividerView, JskCommonEditTextShape awardEnterpriseEdit, JskCommonEditTextShape projectNameEdit, JskCommonEditTextShape staffNameEdit, TextShape awardNameText, TextShape categoryText, TextShape companyRoleText, TextShape gradeText, TextShape industryText, TextShape levelText, TextShape organizationText, TextShape publishEndText, TextShape publishStartText, TextShape regionText, TextShape sectionText, TextShape yearBeginText, TextShape yearEndText, TextShape queryButton, TextShape resetButton, LinearLayout selectedCountLayout, TextView selectedCountText, LinearLayout filterPanel) {
    // super runs first, as Java requires, so the base class holds the root and component before
    // any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Java's definite-assignment rule requires every final field to be assigned exactly once
    // before the constructor ends. Adding a field without a matching assignment here fails to
    // compile, so a new view needs both a parameter and an assignment.
    this.awardEnterpriseEdit = awardEnterpriseEdit;
    this.projectNameEdit = projectNameEdit;
    this.staffNameEdit = staffNameEdit;
    this.awardNameText = awardNameText;
    this.categoryText = categoryText;
    this.companyRoleText = companyRoleText;
    this.gradeText = gradeText;
    this.industryText = industryText;
    this.levelText = levelText;
    this.organizationText = organizationText;
    this.publishEndText = publishEndText;
    this.publishStartText = publishStartText;
    this.regionText = regionText;
    this.sectionText = sectionText;
    this.yearBeginText = yearBeginText;
    this.yearEndText = yearEndText;
    this.queryButton = queryButton;
    this.resetButton = resetButton;
    this.selectedCountLayout = selectedCountLayout;
    this.selectedCountText = selectedCountText;
    this.filterPanel = filterPanel;
    this.nameEditShape = nameEditShape;
    this.phoneEditShape = phoneEditShape;
    this.codeEditShape = codeEditShape;
    this.toolbarIncluded = toolbarIncluded;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.callImage = callImage;
    this.shareImage = shareImage;
    this.closeImage = closeImage;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.linerShape = linerShape;
    this.sectionLayout = sectionLayout;
    this.buttonLayout = buttonLayout;
    this.bottomLayout = bottomLayout;
    this.orderList = orderList;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.titleShape = titleShape;
    this.labelShape1 = labelShape1;
    this.labelShape2 = labelShape2;
    this.labelShape3 = labelShape3;
    this.labelShape4 = labelShape4;
    this.labelShape5 = labelShape5;
    this.labelShape6 = labelShape6;
    this.labelShape7 = labelShape7;
    this.labelShape8 = labelShape8;
    this.labelShape9 = labelShape9;
    this.labelShape10 = labelShape10;
    this.labelShape11 = labelShape11;
    this.noteView = noteView;
    this.noteShape1 = noteShape1;
    this.noteShape2 = noteShape2;
    this.statusView = statusView;
    this.statusShape1 = statusShape1;
    this.statusShape2 = statusShape2;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ProfileEditBinding3 inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the two-argument overload with a null root and attachToRoot
    // false. The caller must attach the returned root itself.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileEditBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and flag and only fills in the default component.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileEditBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once. With a null root its XML
    // layout parameters are dropped. The cast holds only because R.layout.act_honorary_awards_option maps to
    // this class.
    return (ProfileEditBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.act_honorary_awards_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileEditBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent. Use the four-argument form when the layout's top-level size
    // attributes must be applied against a parent.
    return (ProfileEditBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.act_honorary_awards_option, null, false, component);
  }

  public static ProfileEditBinding3 bindView(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating it again.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditBinding3 bindView(@NonNull View view, @Nullable Object component) {
    // The lookup is by this layout id. The cast succeeds only when the implementation registered
    // for it extends this class.
    return (ProfileEditBinding3)bind(component, view, R.layout.act_honorary_awards_option);
  }
}
