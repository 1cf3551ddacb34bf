package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.act_credit_screening. Every view field is final and set once by the constructor,
 * so a subclass must pass in each view when it builds the binding.
 */
public abstract class SwipeRecyclerBinding extends ViewDataBinding {

    /**
     * 当前布局中引入的 NavigationBarWhiteBinding 子布局绑定。
     */
    @NonNull
    public final NavigationBarWhiteBinding toolbar;

    /**
     * 当前布局中声明的 RecyclerView 字段。
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 当前布局中声明的 SwipeRecyclerView 字段。
     */
    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    /**
     * 当前布局中声明的 TextView 字段。
     */
    @NonNull
    public final TextView titleText;

    /**
     * 当前布局中声明的 View 字段。
     */
    @NonNull
    public final View placeholderView;

    /**
     * 使用指定根视图及各子视图创建 DataBinding 实例。
     *
     * @param bindingComponent DataBinding 绑定组件。
     * @param root 当前绑定的根视图。
     * @param localFieldCount 需要监听的本地字段数量。
     * @param toolbar 引入的 NavigationBarWhiteBinding 子布局绑定。
     * @param recyclerView 布局中的 RecyclerView。
     * @param swipeRecyclerView 布局中的 SwipeRecyclerView。
     * @param titleText 布局中的 TextView。
     * @param placeholderView 布局中的 View。
     */
    protected SwipeRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                   NavigationBarWhiteBinding toolbar, RecyclerView recyclerView, SwipeRecyclerView swipeRecyclerView,
                                   TextView titleText, View placeholderView) {
        // Java requires the superclass call first. localFieldCount tells ViewDataBinding how many
        // observed local fields to reserve listeners for in this layout.
        super(bindingComponent, root, localFieldCount);
        // toolbar is the binding of an included layout, so views inside that layout are reached
        // through it, not through fields declared here.
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.swipeRecyclerView = swipeRecyclerView;
        this.titleText = titleText;
        this.placeholderView = placeholderView;
    }

    /**
     * 使用默认绑定组件绑定已有视图。
     *
     * @param view 要绑定的根视图。
     * @return 绑定实例。
     */
    public static SwipeRecyclerBinding bind(@NonNull View view) {
        // Forwards to the deprecated overload with the default component, so callers of this
        // method get no deprecation warning.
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
    public static SwipeRecyclerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view was inflated from R.layout.act_credit_screening. A view from
        // another layout does not give a binding of this type.
        return (SwipeRecyclerBinding)bind(bindingComponent, view, R.layout.act_credit_screening);
    }

    /**
     * 使用默认绑定组件加载布局，不指定父视图。
     *
     * @param inflater 用于加载布局 XML 的 LayoutInflater。
     * @return 绑定实例。
     */
    @NonNull
    public static SwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the no-parent path, so the root element's layout_ attributes cannot be
        // resolved against a parent and are dropped until the view is added with new params.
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
    public static SwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // When root is null, attachToRoot has no effect. When it is true and root is given, the
        // inflated view is added to root.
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
    public static SwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.act_credit_screening. The cast relies on that layout id mapping to this
        // binding class.
        return (SwipeRecyclerBinding)inflateInternal(inflater, R.layout.act_credit_screening, root, attachToRoot,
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
    public static SwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // Passes a null parent and false for attach, so nothing is added to any view group.
        return (SwipeRecyclerBinding)inflateInternal(inflater, R.layout.act_credit_screening, null, false,
                bindingComponent);
    }
}
