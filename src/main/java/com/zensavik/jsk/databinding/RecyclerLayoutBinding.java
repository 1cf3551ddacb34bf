package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

/**
 * Binding for R.layout.act_inquiry_service, holding an included header binding and one
 * RecyclerViewLayout.
 */
public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    /**
     * 当前布局中引入的 ImageRelativeBinding 子布局绑定。
     */
    @NonNull
    public final ImageRelativeBinding header;

    /**
     * 当前布局中声明的 RecyclerViewLayout 字段。
     */
    @NonNull
    public final RecyclerViewLayout recyclerLayout;

    /**
     * 使用指定根视图及各子视图创建 DataBinding 实例。
     *
     * @param bindingComponent DataBinding 绑定组件。
     * @param root 当前绑定的根视图。
     * @param localFieldCount 需要监听的本地字段数量。
     * @param header 引入的 ImageRelativeBinding 子布局绑定。
     * @param recyclerLayout 布局中的 RecyclerViewLayout。
     */
    protected RecyclerLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ImageRelativeBinding header, RecyclerViewLayout recyclerLayout) {
        // The superclass call must run before the finals are assigned. localFieldCount sizes the
        // observed-field tracking.
        super(bindingComponent, root, localFieldCount);
        // header is an included layout's binding. Its views are reached through header, not
        // through this class.
        this.header = header;
        this.recyclerLayout = recyclerLayout;
    }

    /**
     * 使用默认绑定组件绑定已有视图。
     *
     * @param view 要绑定的根视图。
     * @return 绑定实例。
     */
    public static RecyclerLayoutBinding bind(@NonNull View view) {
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
    public static RecyclerLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Valid only for a view inflated from R.layout.act_inquiry_service. Otherwise the cast fails.
        return (RecyclerLayoutBinding)bind(bindingComponent, view, R.layout.act_inquiry_service);
    }

    /**
     * 使用默认绑定组件加载布局，不指定父视图。
     *
     * @param inflater 用于加载布局 XML 的 LayoutInflater。
     * @return 绑定实例。
     */
    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root element's layout_ attributes are not resolved.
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
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is ignored when root is null.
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
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.act_inquiry_service. The cast relies on that id mapping to this binding.
        return (RecyclerLayoutBinding)inflateInternal(inflater, R.layout.act_inquiry_service, root, attachToRoot,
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
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Null parent and false attach, so the view is returned detached.
        return (RecyclerLayoutBinding)inflateInternal(inflater, R.layout.act_inquiry_service, null, false,
                bindingComponent);
    }
}
