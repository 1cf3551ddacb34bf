/*
 * Holds typed references to the views of an input form identified by
 * ResourceIds.Colors.priceFormLayout. The views include text and money inputs, six TextShape
 * labels, an image, summary texts, two GradualChangeTextShape views, a container and an
 * OrdinaryViewLayout. The constructor receives the views in a fixed order and stores them,
 * renaming a few on the way: editText becomes nameEdit and label1 to label6 become labelName to
 * labelDate. The static factories use the default DataBindingComponent unless one is passed, and
 * end in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.MoneyEditText2;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

import shape.meng.com.shape.EdiTextShape;
import shape.meng.com.shape.TextShape;

/**
 * 输入类表单页的 Binding 类。
 *
 * <p>包含文本输入框、金额输入框（{@link MoneyEditText2}）、多个 {@code TextShape} 标签、
 * 列表布局（{@link OrdinaryViewLayout}）以及两个 {@link GradualChangeTextShape}。
 */
public abstract class PriceFormBinding extends ViewDataBinding {
    // ======================== 输入框 ========================

    @androidx.annotation.NonNull
    public final EdiTextShape nameEdit;

    /**
     * A JskCommonEditTextShape, unlike nameEdit, which is an EdiTextShape from the shape library.
     */
    @androidx.annotation.NonNull
    public final JskCommonEditTextShape contactEdit;

    /**
     * 单价输入框。
     */
    @androidx.annotation.NonNull
    public final MoneyEditText2 priceEdit;

    /**
     * priceEdit and amountEdit are both MoneyEditText2 and are passed to the constructor in that
     * order.
     */
    @androidx.annotation.NonNull
    public final MoneyEditText2 amountEdit;

    // ======================== 标签 ========================

    @androidx.annotation.NonNull
    public final TextShape labelName;
    /**
     * labelName through labelDate are filled in order from label1 through label6; their meaning
     * depends on that positional mapping.
     */
    @androidx.annotation.NonNull
    public final TextShape labelContact;
    @androidx.annotation.NonNull
    public final TextShape labelPrice;
    @androidx.annotation.NonNull
    public final TextShape labelAmount;
    @androidx.annotation.NonNull
    public final TextShape labelDetail;
    @androidx.annotation.NonNull
    public final TextShape labelDate;

    // ======================== 图片与文本 ========================

    @androidx.annotation.NonNull
    public final ImageView photo;

    /**
     * Appears after listLayout in the constructor's arguments, not where it is declared.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout headerPanel;

    /**
     * 汇总信息文本。
     */
    @androidx.annotation.NonNull
    public final TextView summaryText;
    /**
     * 合计信息文本。
     */
    @androidx.annotation.NonNull
    public final TextView totalText;

    /**
     * gradientOne and gradientTwo are GradualChangeTextShape views from the common view package.
     */
    @androidx.annotation.NonNull
    public final GradualChangeTextShape gradientOne;

    @androidx.annotation.NonNull
    public final GradualChangeTextShape gradientTwo;

    /**
     * The last constructor argument.
     */
    @androidx.annotation.NonNull
    public final TextShape footerText;

    // ======================== 容器与列表 ========================

    @androidx.annotation.NonNull
    public final LinearLayout infoContainer;

    /**
     * Arrives between infoContainer and headerPanel in the constructor's argument list.
     */
    @androidx.annotation.NonNull
    public final OrdinaryViewLayout listLayout;

    /**
     * Arguments are matched by position, and their order differs from the field order: photo,
     * infoContainer, listLayout and headerPanel come before the labels. Reordering them would
     * compile wherever the types still match but bind the wrong views.
     */
    protected PriceFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               EdiTextShape editText,
                               JskCommonEditTextShape contactEdit,
                               MoneyEditText2 priceEdit,
                               MoneyEditText2 amountEdit,
                               ImageView photo,
                               LinearLayout infoContainer,
                               OrdinaryViewLayout listLayout,
                               RelativeLayout headerPanel,
                               TextShape label1,
                               TextShape label2,
                               TextShape label3,
                               TextShape label4,
                               TextShape label5,
                               TextShape label6,
                               TextView summaryText,
                               TextView totalText,
                               GradualChangeTextShape gradientOne,
                               GradualChangeTextShape gradientTwo,
                               TextShape footerText) {
        // Must run first; ViewDataBinding keeps the component and the root, and sizes observer
        // tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter editText is stored as nameEdit.
        this.nameEdit = editText;
        this.contactEdit = contactEdit;
        this.priceEdit = priceEdit;
        this.amountEdit = amountEdit;
        this.photo = photo;
        this.infoContainer = infoContainer;
        this.listLayout = listLayout;
        this.headerPanel = headerPanel;
        // label1 to label6 map one-to-one, in order, onto labelName, labelContact, labelPrice,
        // labelAmount, labelDetail and labelDate.
        this.labelName = label1;
        this.labelContact = label2;
        this.labelPrice = label3;
        this.labelAmount = label4;
        this.labelDetail = label5;
        this.labelDate = label6;
        this.summaryText = summaryText;
        this.totalText = totalText;
        this.gradientOne = gradientOne;
        this.gradientTwo = gradientTwo;
        this.footerText = footerText;
    }

    /**
     * 绑定输入表单页布局，使用默认组件。
     *
     * @param view 根视图。
     */
    public static PriceFormBinding bind(@androidx.annotation.NonNull View view) {
        // Forwards with DataBindingUtil.getDefaultComponent(), which is null if none was
        // registered.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定组件绑定输入表单页视图。
     */
    @Deprecated
    public static PriceFormBinding bindWithComponent(@androidx.annotation.NonNull View view,
                                                     @androidx.annotation.Nullable Object component) {
        // The cast is required because ViewDataBinding.bind is generic; a layout id yielding
        // another binding type causes ClassCastException.
        return (PriceFormBinding) ViewDataBinding.bind(component, view, ResourceIds.Colors.priceFormLayout);
    }

    /**
     * 填充输入表单页布局，使用默认组件，不指定父布局。
     */
    @androidx.annotation.NonNull
    public static PriceFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 填充输入表单页布局，使用默认组件，并指定父布局及是否附加到父布局。
     */
    @androidx.annotation.NonNull
    public static PriceFormBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToParent takes effect only when parent is non-null.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定组件，填充输入表单页布局并指定父布局。
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static PriceFormBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                 @androidx.annotation.Nullable ViewGroup parent,
                                                                 boolean attachToParent,
                                                                 @androidx.annotation.Nullable Object component) {
        // The generic inflateInternal infers PriceFormBinding, so no cast is written.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.priceFormLayout, parent, attachToParent, component);
    }

    /**
     * 使用指定组件，填充输入表单页布局，不指定父布局。
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static PriceFormBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable Object component) {
        // Equivalent to inflateWithParentAndComponent with parent null and attachToParent false.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.priceFormLayout, null, false, component);
    }
}
