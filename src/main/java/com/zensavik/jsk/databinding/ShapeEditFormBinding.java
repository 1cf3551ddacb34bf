package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Binding for R.layout.act_personnel_water_conservancy_supervise_platform_option: two JskCommonEditTextShape inputs and seven TextShape
 * buttons, each final and set once.
 */
public abstract class ShapeEditFormBinding extends ViewDataBinding {

    /**
     * 当前布局中声明的 JskCommonEditTextShape 字段。
     */
    @NonNull
    public final JskCommonEditTextShape firstInput;

    /**
     * 当前布局中声明的 JskCommonEditTextShape 字段。
     */
    @NonNull
    public final JskCommonEditTextShape secondInput;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape submitButton;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape resetButton;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape cancelButton;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape saveButton;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape deleteButton;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape confirmButton;

    /**
     * 当前布局中声明的 TextShape 字段。
     */
    @NonNull
    public final TextShape closeButton;

    /**
     * 使用指定根视图及各子视图创建 DataBinding 实例。
     *
     * @param bindingComponent DataBinding 绑定组件。
     * @param root 当前绑定的根视图。
     * @param localFieldCount 需要监听的本地字段数量。
     * @param firstInput 布局中的 JskCommonEditTextShape。
     * @param secondInput 布局中的 JskCommonEditTextShape。
     * @param submitButton 布局中的 TextShape。
     * @param resetButton 布局中的 TextShape。
     * @param cancelButton 布局中的 TextShape。
     * @param saveButton 布局中的 TextShape。
     * @param deleteButton 布局中的 TextShape。
     * @param confirmButton 布局中的 TextShape。
     * @param closeButton 布局中的 TextShape。
     */
    protected ShapeEditFormBinding(Object bindingComponent, View root, int localFieldCount,
            JskCommonEditTextShape firstInput, JskCommonEditTextShape secondInput, TextShape submitButton,
            TextShape resetButton, TextShape cancelButton, TextShape saveButton, TextShape deleteButton,
            TextShape confirmButton, TextShape closeButton) {
        // The superclass call must run first. localFieldCount sizes the observed-field tracking.
        super(bindingComponent, root, localFieldCount);
        // The parameters are positional: the two inputs share a type, and all seven buttons are
        // TextShape. Reordering any of them still compiles but swaps which view each field holds.
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        // The seven TextShape fields are assigned in declaration order, submitButton through
        // closeButton. Each must match its parameter of the same name.
        this.submitButton = submitButton;
        this.resetButton = resetButton;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
    }

    /**
     * 使用默认绑定组件绑定已有视图。
     *
     * @param view 要绑定的根视图。
     * @return 绑定实例。
     */
    public static ShapeEditFormBinding bind(@NonNull View view) {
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
    public static ShapeEditFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from R.layout.act_personnel_water_conservancy_supervise_platform_option. A view from another
        // layout makes the cast fail.
        return (ShapeEditFormBinding)bind(bindingComponent, view, R.layout.act_personnel_water_conservancy_supervise_platform_option);
    }

    /**
     * 使用默认绑定组件加载布局，不指定父视图。
     *
     * @param inflater 用于加载布局 XML 的 LayoutInflater。
     * @return 绑定实例。
     */
    @NonNull
    public static ShapeEditFormBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root element's layout_ attributes are not resolved against one.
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
    public static ShapeEditFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is ignored with a null root. When true with a root, the view is added to
        // it.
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
    public static ShapeEditFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.act_personnel_water_conservancy_supervise_platform_option and casts. This relies on that layout id mapping to
        // this class.
        return (ShapeEditFormBinding)inflateInternal(inflater, R.layout.act_personnel_water_conservancy_supervise_platform_option, root, attachToRoot,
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
    public static ShapeEditFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Null parent and false attach: the returned root is not attached anywhere.
        return (ShapeEditFormBinding)inflateInternal(inflater, R.layout.act_personnel_water_conservancy_supervise_platform_option, null, false,
                bindingComponent);
    }
}
