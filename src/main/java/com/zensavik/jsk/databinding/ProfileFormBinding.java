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
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Binding for R.layout.act_query_company_option. It holds forty-eight final view fields and one included
 * header binding, all set once in the constructor.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {

    /**
     * 当前布局中声明的 JskCommonEditTextShape 字段。
     */
    @NonNull
    public final JskCommonEditTextShape nameInput;

    /**
     * 当前布局中声明的 JskCommonEditTextShape 字段。
     */
    @NonNull
    public final JskCommonEditTextShape phoneInput;

    /**
     * 当前布局中声明的 JskCommonEditTextShape 字段。
     */
    @NonNull
    public final JskCommonEditTextShape emailInput;

    /**
     * 当前布局中声明的 JskCommonEditTextShape 字段。
     */
    @NonNull
    public final JskCommonEditTextShape addressInput;

    /**
     * 当前布局中声明的 JskCommonEditTextShape 字段。
     */
    @NonNull
    public final JskCommonEditTextShape remarkInput;

    /**
     * 当前布局中引入的 ImageRelativeBinding 子布局绑定。
     */
    @NonNull
    public final ImageRelativeBinding header;

    /**
     * 当前布局中声明的 AppCompatImageView 字段。
     */
    @NonNull
    public final AppCompatImageView avatarImage;

    /**
     * 当前布局中声明的 AppCompatImageView 字段。
     */
    @NonNull
    public final AppCompatImageView qrImage;

    /**
     * 当前布局中声明的 LinerLayoutShape 字段。
     */
    @NonNull
    public final LinerLayoutShape basicInfoLayout;

    /**
     * 当前布局中声明的 LinearLayout 字段。
     */
    @NonNull
    public final LinearLayout sectionOne;

    /**
     * 当前布局中声明的 LinearLayout 字段。
     */
    @NonNull
    public final LinearLayout sectionTwo;

    /**
     * 当前布局中声明的 LinearLayout 字段。
     */
    @NonNull
    public final LinearLayout sectionThree;

    /**
     * 当前布局中声明的 LinearLayout 字段。
     */
    @NonNull
    public final LinearLayout sectionFour;

    /**
     * 当前布局中声明的 LinerLayoutShape 字段。
     */
    @NonNull
    public final LinerLayoutShape sectionFive;

    /**
     * 当前布局中声明的 LinearLayout 字段。
     */
    @NonNull
    public final LinearLayout sectionSix;

    /**
     * 当前布局中声明的 LinearLayout 字段。
     */
    @NonNull
    public final LinearLayout sectionSeven;

    /**
     * 当前布局中声明的 LinearLayout 字段。
     */
    @NonNull
    public final LinearLayout sectionEight;

    /**
     * 当前布局中声明的 LinearLayout 字段。
     */
    @NonNull
    public final LinearLayout sectionNine;

    /**
     * 当前布局中声明的 RelativeLayout 字段。
     */
    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * 当前布局中声明的 RelativeLayout 字段。
     */
    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * 当前布局中声明的 NoScrollSwipeRecyclerView 字段。
     */
    @NonNull
    public final NoScrollSwipeRecyclerView listOne;

    /**
     * 当前布局中声明的 NoScrollSwipeRecyclerView 字段。
     */
    @NonNull
    public final NoScrollSwipeRecyclerView listTwo;

    /**
     * 当前布局中声明的 NoScrollSwipeRecyclerView 字段。
     */
    @NonNull
    public final NoScrollSwipeRecyclerView listThree;

    /**
     * 当前布局中声明的 MaxHeightRecyclerView 字段。
     */
    @NonNull
    public final MaxHeightRecyclerView maxHeightList;

    /**
     * 当前布局中声明的 NoScrollSwipeRecyclerView 字段。
     */
    @NonNull
    public final NoScrollSwipeRecyclerView listFour;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape labelOne;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape labelTwo;

    /**
     * 当前布局中声明的 AppCompatTextView 字段。
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape buttonOne;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape buttonTwo;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape buttonThree;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape buttonFour;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape buttonFive;

    /**
     * 当前布局中声明的 AppCompatTextView 字段。
     */
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape buttonSix;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape buttonSeven;

    /**
     * 当前布局中声明的 TextView 字段。
     */
    @NonNull
    public final TextView statusText;

    /**
     * 当前布局中声明的 TextView 字段。
     */
    @NonNull
    public final TextView hintText;

    /**
     * 当前布局中声明的 TextView 字段。
     */
    @NonNull
    public final TextView noteText;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape boxOne;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape boxTwo;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape boxThree;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape boxFour;

    /**
     * 当前布局中声明的 TextView 字段。
     */
    @NonNull
    public final TextView errorText;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape boxFive;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape boxSix;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape boxSeven;

    /**
     * 当前布局中声明的 View 字段。
     */
    @NonNull
    public final View dividerView;

  @NonNull
  public final LinearLayout managementRelationLayout;

    /**
     * 使用指定根视图及各子视图创建 DataBinding 实例，参数依次对应同名字段。
     *
     * @param bindingComponent DataBinding 绑定组件。
     * @param root 当前绑定的根视图。
     * @param localFieldCount 需要监听的本地字段数量。
     */
    protected ProfileFormBinding(Object bindingComponent, View root, int localFieldCount,
                                 JskCommonEditTextShape nameInput, JskCommonEditTextShape phoneInput,
                                 JskCommonEditTextShape emailInput, JskCommonEditTextShape addressInput,
                                 JskCommonEditTextShape remarkInput, ImageRelativeBinding header,
                                 AppCompatImageView avatarImage, AppCompatImageView qrImage, LinerLayoutShape basicInfoLayout,
                                 LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour,
                                 LinerLayoutShape sectionFive, LinearLayout sectionSix, LinearLayout sectionSeven,
                                 LinearLayout sectionEight, LinearLayout sectionNine, RelativeLayout headerLayout,
                                 RelativeLayout footerLayout, NoScrollSwipeRecyclerView listOne,
                                 NoScrollSwipeRecyclerView listTwo, NoScrollSwipeRecyclerView listThree,
                                 MaxHeightRecyclerView maxHeightList, NoScrollSwipeRecyclerView listFour, TextShape labelOne,
                                 TextShape labelTwo, AppCompatTextView titleText, TextShape buttonOne, TextShape buttonTwo,
                                 TextShape buttonThree, TextShape buttonFour, TextShape buttonFive,
                                 AppCompatTextView subtitleText, TextShape buttonSix, TextShape buttonSeven,
                                 TextView statusText, TextView hintText, TextView noteText, TextShape boxOne, TextShape boxTwo,
                                 TextShape boxThree, TextShape boxFour, TextView errorText, TextShape boxFive,
                                 TextShape boxSix, TextShape boxSeven, View dividerView, LinearLayout managementRelationLayout) {
        // The superclass call must precede the field assignments. localFieldCount sizes the
        // observed-field tracking.
        super(bindingComponent, root, localFieldCount);
    this.managementRelationLayout = managementRelationLayout;
        // The parameters are positional and many share a type: five JskCommonEditTextShape, two
        // AppCompatImageView, seven LinearLayout, two LinerLayoutShape, two RelativeLayout, four
        // NoScrollSwipeRecyclerView, sixteen TextShape, two AppCompatTextView and five TextView.
        // Swapping two of the same type compiles but binds the wrong view.
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.remarkInput = remarkInput;
        // header is an included layout's binding. Views inside it are reached through header, not
        // through fields here.
        this.header = header;
        this.avatarImage = avatarImage;
        this.qrImage = qrImage;
        // basicInfoLayout and sectionFive are LinerLayoutShape, while the other sections are
        // LinearLayout. Only same-typed neighbours can be swapped without a compile error.
        this.basicInfoLayout = basicInfoLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.sectionSeven = sectionSeven;
        this.sectionEight = sectionEight;
        this.sectionNine = sectionNine;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        // The lists are not contiguous in type: maxHeightList is a MaxHeightRecyclerView between
        // listThree and listFour. listFour must still receive the fourth NoScrollSwipeRecyclerView
        // argument.
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.maxHeightList = maxHeightList;
        this.listFour = listFour;
        // TextShape fields are spread across labels, buttons and boxes. Their order in the
        // parameter list, not their names, decides which view each gets.
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        // titleText and subtitleText are AppCompatTextView, while statusText, hintText, noteText
        // and errorText are plain TextView, so these two groups cannot be crossed silently.
        this.titleText = titleText;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.subtitleText = subtitleText;
        this.buttonSix = buttonSix;
        this.buttonSeven = buttonSeven;
        this.statusText = statusText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.boxOne = boxOne;
        this.boxTwo = boxTwo;
        this.boxThree = boxThree;
        this.boxFour = boxFour;
        this.errorText = errorText;
        this.boxFive = boxFive;
        this.boxSix = boxSix;
        this.boxSeven = boxSeven;
        this.dividerView = dividerView;
    }

    /**
     * 使用默认绑定组件绑定已有视图。
     *
     * @param view 要绑定的根视图。
     * @return 绑定实例。
     */
    public static ProfileFormBinding bind(@NonNull View view) {
        // Forwards with the default component to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定绑定组件绑定已有视图。
     *
     * @param view 要绑定的根视图。
     * @param bindingComponent DataBinding 绑定组件。
     * @return 绑定实例。
     */
    @Deprecated
    public static ProfileFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from R.layout.act_query_company_option. A view from any other
        // layout makes the cast fail.
        return (ProfileFormBinding)bind(bindingComponent, view, R.layout.act_query_company_option);
    }

    /**
     * 使用默认绑定组件加载布局，不指定父视图。
     *
     * @param inflater 用于加载布局 XML 的 LayoutInflater。
     * @return 绑定实例。
     */
    @NonNull
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's layout_ attributes are not resolved until the
        // view is added with new params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用默认绑定组件加载布局。
     *
     * @param inflater 用于加载布局 XML 的 LayoutInflater。
     * @param root 父视图。
     * @param attachToRoot 是否挂载到父视图。
     * @return 绑定实例。
     */
    @NonNull
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // attachToRoot is ignored when root is null. When true with a root, the inflated view is
        // added to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定绑定组件加载布局。
     *
     * @param inflater 用于加载布局 XML 的 LayoutInflater。
     * @param root 父视图。
     * @param attachToRoot 是否挂载到父视图。
     * @param bindingComponent DataBinding 绑定组件。
     * @return 绑定实例。
     */
    @NonNull
    @Deprecated
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.act_query_company_option and casts. This relies on that layout id mapping to this
        // binding class.
        return (ProfileFormBinding)inflateInternal(inflater, R.layout.act_query_company_option, root, attachToRoot,
                bindingComponent);
    }

    /**
     * 使用指定绑定组件加载布局，不指定父视图。
     *
     * @param inflater 用于加载布局 XML 的 LayoutInflater。
     * @param bindingComponent DataBinding 绑定组件。
     * @return 绑定实例。
     */
    @NonNull
    @Deprecated
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // Null parent and false attach: the returned root belongs to no view group until the
        // caller adds it.
        return (ProfileFormBinding)inflateInternal(inflater, R.layout.act_query_company_option, null, false, bindingComponent);
    }
}
