/*
 * Holds typed references to the views of a form layout identified by
 * ResourceIds.Colors.detailFormLayout. The layout includes text inputs, TextShape labels and
 * buttons, an included layout exposed as an ImageRelativeBinding, several containers, an
 * OrdinaryViewLayout and a MaxHeightRecyclerView. The constructor takes the views in one long
 * argument list. Several fields are filled from parameters with unrelated names, so the
 * parameter-to-field mapping inside the constructor, not the names, decides which view each field
 * holds. The static factories chain to ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with the same layout id, using the default component unless one is passed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * 详细表单页的 Binding 类。
 *
 * <p>包含多个输入框（{@link JskCommonEditTextShape}）、标签与按钮（{@code TextShape}）、
 * 顶部 include 布局（{@link ImageRelativeBinding}）、列表布局（{@link OrdinaryViewLayout}）
 * 以及限制最大高度的列表（{@link MaxHeightRecyclerView}）。
 */
public abstract class DetailFormBinding extends ViewDataBinding {
    // ======================== 输入框 ========================

    @NonNull
    public final JskCommonEditTextShape codeInput;

    /**
     * Filled from the same-named constructor parameter, as are phoneInput, remarkInput, bankInput,
     * emailInput, amountInput and codeInput.
     */
    @NonNull
    public final JskCommonEditTextShape addressInput;

    @NonNull
    public final JskCommonEditTextShape phoneInput;

    /**
     * Filled from the constructor's priceEdit parameter, the first view argument, not from a
     * parameter named nameInput.
     */
    @NonNull
    public final JskCommonEditTextShape nameInput;

    @NonNull
    public final JskCommonEditTextShape remarkInput;

    @NonNull
    public final JskCommonEditTextShape bankInput;

    @NonNull
    public final JskCommonEditTextShape emailInput;

    @NonNull
    public final JskCommonEditTextShape amountInput;

    // ======================== 标签 ========================

    @NonNull
    public final TextShape labelOne;

    /**
     * labelOne, labelTwo and labelThree come from textView05, textView06 and textView07 in that
     * order.
     */
    @NonNull
    public final TextShape labelTwo;

    @NonNull
    public final TextShape labelThree;

    // ======================== 按钮 ========================

    @NonNull
    public final TextShape buttonOne;

    /**
     * buttonOne, buttonTwo and buttonThree come from textView2, textView3 and textView4 in that
     * order.
     */
    @NonNull
    public final TextShape buttonTwo;

    @NonNull
    public final TextShape buttonThree;

    // ======================== 主内容 ========================

    @NonNull
    public final AppCompatTextView captionText;

    /**
     * 提示文本。
     */
    @NonNull
    public final TextView hintText;

    /**
     * 公告文本。
     */
    @NonNull
    public final TextView noticeText;

    /**
     * 顶部 include 布局的 Binding。
     */
    @NonNull
    public final ImageRelativeBinding controlBar;

    /**
     * chipOne and chipTwo receive the same-named constructor parameters.
     */
    @NonNull
    public final TextShape chipOne;

    @NonNull
    public final TextShape chipTwo;

    /**
     * iconLeft and iconRight are assigned directly from the same-named parameters.
     */
    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    /**
     * Filled from the constructor parameter toolbar1, which is a LinearLayout despite its name.
     */
    @NonNull
    public final LinearLayout topContainer;

    /**
     * A LinerLayoutShape from the shape library, kept apart from the plain LinearLayout
     * containers.
     */
    @NonNull
    public final LinerLayoutShape linerLayout;

    /**
     * Assigned from the same-named parameter; its type is OrdinaryViewLayout from the common
     * widgets package.
     */
    @NonNull
    public final OrdinaryViewLayout listLayout;

    /**
     * leftPanel and rightPanel are RelativeLayouts passed in directly under the same names.
     */
    @NonNull
    public final RelativeLayout leftPanel;

    @NonNull
    public final RelativeLayout rightPanel;

    /**
     * 限制最大高度的列表。
     */
    @NonNull
    public final MaxHeightRecyclerView recyclerView;

    /**
     * Filled from linearLayout1.
     */
    @NonNull
    public final LinearLayout bottomContainer;
    /**
     * Filled from linearLayout3, not linearLayout2; the numeric suffixes do not follow field
     * order.
     */
    @NonNull
    public final LinearLayout footerContainer;
    /**
     * Filled from linearLayout4.
     */
    @NonNull
    public final LinearLayout middleContainer;
    /**
     * 分隔线。
     */
    @NonNull
    public final View divider;

    /**
     * Arguments are matched by position, so a caller must follow this order exactly. The first
     * block of parameters mostly lands in renamed fields. The trailing block, starting at
     * etKeyword, is stored in same-named fields declared after the constructor.
     */
    protected DetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                JskCommonEditTextShape priceEdit,
                                JskCommonEditTextShape phoneInput,
                                JskCommonEditTextShape addressInput,
                                JskCommonEditTextShape emailInput,
                                JskCommonEditTextShape codeInput,
                                JskCommonEditTextShape remarkInput,
                                JskCommonEditTextShape bankInput,
                                JskCommonEditTextShape amountInput,
                                ImageRelativeBinding controlBar,
                                AppCompatImageView iconLeft,
                                AppCompatImageView iconRight,
                                LinearLayout toolbar1,
                                LinerLayoutShape linerLayout,
                                LinearLayout linearLayout1,
                                LinearLayout linearLayout4,
                                LinearLayout linearLayout3,
                                OrdinaryViewLayout listLayout,
                                RelativeLayout leftPanel,
                                RelativeLayout rightPanel,
                                MaxHeightRecyclerView recyclerView,
                                TextShape textView00,
                                AppCompatTextView titleText,
                                TextShape textView05,
                                TextShape textView06,
                                TextShape textView07,
                                AppCompatTextView captionText,
                                TextView hintText,
                                TextShape textView2,
                                TextShape textView3,
                                TextShape textView4,
                                TextView noticeText,
                                TextShape chipOne,
                                TextShape chipTwo,
                                View divider, JskCommonEditTextShape etKeyword, JskCommonEditTextShape etExcludeKeyword, JskCommonEditTextShape etBuildCorpName, JskCommonEditTextShape etWinningCompany, JskCommonEditTextShape etStartMoney, JskCommonEditTextShape etEndMoney, JskCommonEditTextShape etStartLowerRate, JskCommonEditTextShape etEndLowerRate, AppCompatImageView ivMoreArrow, AppCompatImageView ivSelectedArrow, LinearLayout layoutMoreFilters, LinearLayout layoutSelectedCount, LinearLayout layoutSelectedPanel, TextShape tvClearAll, TextShape tvEndTenderTime, TextShape tvStartTenderTime, TextView tvLowerRateUnpublished, TextView tvMoneyUnpublished, TextView tvMore, TextShape tvProjectLocation, TextShape tvProjectType, TextShape tvQuery, TextView tvSelectedCount, TextShape tvSourceName, TextShape tvTenderType, View viewSelectedMask) {
        // Java requires the super call first. ViewDataBinding keeps the component and the root
        // view, and sizes its observer tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
    // The trailing parameters are stored before the others. The order is irrelevant because each
    // assignment writes a distinct final field, and each final field must be assigned exactly once
    // here or the class will not compile.
    this.etKeyword = etKeyword;
    this.etExcludeKeyword = etExcludeKeyword;
    this.etBuildCorpName = etBuildCorpName;
    this.etWinningCompany = etWinningCompany;
    this.etStartMoney = etStartMoney;
    this.etEndMoney = etEndMoney;
    this.etStartLowerRate = etStartLowerRate;
    this.etEndLowerRate = etEndLowerRate;
    this.ivMoreArrow = ivMoreArrow;
    this.ivSelectedArrow = ivSelectedArrow;
    this.layoutMoreFilters = layoutMoreFilters;
    this.layoutSelectedCount = layoutSelectedCount;
    this.layoutSelectedPanel = layoutSelectedPanel;
    this.tvClearAll = tvClearAll;
    this.tvEndTenderTime = tvEndTenderTime;
    this.tvStartTenderTime = tvStartTenderTime;
    this.tvLowerRateUnpublished = tvLowerRateUnpublished;
    this.tvMoneyUnpublished = tvMoneyUnpublished;
    this.tvMore = tvMore;
    this.tvProjectLocation = tvProjectLocation;
    this.tvProjectType = tvProjectType;
    this.tvQuery = tvQuery;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSourceName = tvSourceName;
    this.tvTenderType = tvTenderType;
    this.viewSelectedMask = viewSelectedMask;
        // The price-named parameter goes into nameInput; a change to the argument order must keep
        // this pairing in mind.
        this.nameInput = priceEdit;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.remarkInput = remarkInput;
        this.bankInput = bankInput;
        this.amountInput = amountInput;
        this.controlBar = controlBar;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        // topContainer receives the toolbar1 argument.
        this.topContainer = toolbar1;
        this.linerLayout = linerLayout;
        // linearLayout1, linearLayout4 and linearLayout3 go into bottomContainer, middleContainer
        // and footerContainer respectively.
        this.bottomContainer = linearLayout1;
        this.middleContainer = linearLayout4;
        this.footerContainer = linearLayout3;
        this.listLayout = listLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.recyclerView = recyclerView;
        // submitText receives textView00; the field itself is declared after the constructor.
        this.submitText = textView00;
        // titleText is an AppCompatTextView declared below the constructor; Java allows the
        // constructor to assign fields declared later in the class body.
        this.titleText = titleText;
        this.labelOne = textView05;
        this.labelTwo = textView06;
        this.labelThree = textView07;
        this.captionText = captionText;
        this.hintText = hintText;
        this.buttonOne = textView2;
        this.buttonTwo = textView3;
        this.buttonThree = textView4;
        this.noticeText = noticeText;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.divider = divider;
    }
    /**
     * Declared after the constructor but still assigned by it; it holds the textView00 argument.
     */
    @NonNull
    public final TextShape submitText;

    /**
     * 主标题。
     */
    @NonNull
    public final AppCompatTextView titleText;

  /**
   * Each field from here down holds the trailing constructor parameter of the same name.
   */
  @NonNull
  public final JskCommonEditTextShape etKeyword;

  @NonNull
  public final JskCommonEditTextShape etExcludeKeyword;

  @NonNull
  public final JskCommonEditTextShape etBuildCorpName;

  @NonNull
  public final JskCommonEditTextShape etWinningCompany;

  @NonNull
  public final JskCommonEditTextShape etStartMoney;

  @NonNull
  public final JskCommonEditTextShape etEndMoney;

  @NonNull
  public final JskCommonEditTextShape etStartLowerRate;

  @NonNull
  public final JskCommonEditTextShape etEndLowerRate;

  /**
   * ivMoreArrow and ivSelectedArrow are AppCompatImageViews assigned directly from their
   * parameters.
   */
  @NonNull
  public final AppCompatImageView ivMoreArrow;

  @NonNull
  public final AppCompatImageView ivSelectedArrow;

  /**
   * layoutMoreFilters, layoutSelectedCount and layoutSelectedPanel are plain LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutMoreFilters;

  @NonNull
  public final LinearLayout layoutSelectedCount;

  @NonNull
  public final LinearLayout layoutSelectedPanel;

  /**
   * A TextShape, like the other tv fields except the four typed as TextView.
   */
  @NonNull
  public final TextShape tvClearAll;

  @NonNull
  public final TextShape tvEndTenderTime;

  @NonNull
  public final TextShape tvStartTenderTime;

  /**
   * tvLowerRateUnpublished, tvMoneyUnpublished, tvMore and tvSelectedCount are plain TextViews
   * rather than TextShapes.
   */
  @NonNull
  public final TextView tvLowerRateUnpublished;

  @NonNull
  public final TextView tvMoneyUnpublished;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextShape tvProjectLocation;

  @NonNull
  public final TextShape tvProjectType;

  @NonNull
  public final TextShape tvQuery;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextShape tvSourceName;

  @NonNull
  public final TextShape tvTenderType;

  /**
   * Typed as a bare View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSelectedMask;

    /**
     * 绑定详细表单布局，使用默认组件。
     *
     * @param view 根视图。
     */
    public static DetailFormBinding bind(@NonNull View view) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null when no component was
        // registered, and forwards to bindWithComponent.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定组件绑定详细表单布局视图。
     */
    @Deprecated
    public static DetailFormBinding bindWithComponent(@NonNull View view,
                                                      @Nullable Object component) {
        // A cast is needed because ViewDataBinding.bind is generic. It fails with
        // ClassCastException if the layout id yields another binding type.
        return (DetailFormBinding) ViewDataBinding.bind(component, view, ResourceIds.Colors.detailFormLayout);
    }

    /**
     * 填充详细表单布局，使用默认组件，不指定父布局。
     */
    @NonNull
    public static DetailFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, by way of inflateWithComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 填充详细表单布局，使用默认组件，并指定父布局及是否附加到父布局。
     */
    @NonNull
    public static DetailFormBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToParent is ignored for a null parent; when true with a parent, the root is added
        // to it.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定组件，填充详细表单布局并指定父布局。
     */
    @Deprecated
    @NonNull
    public static DetailFormBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent,
                                                                  @Nullable Object component) {
        // The generic inflateInternal infers DetailFormBinding, so no cast is written.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.detailFormLayout, parent, attachToParent, component);
    }

    /**
     * 使用指定组件，填充详细表单布局，不指定父布局。
     */
    @Deprecated
    @NonNull
    public static DetailFormBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Equivalent to inflateWithParentAndComponent with parent null and attachToParent false.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.detailFormLayout, null, false, component);
    }
}
