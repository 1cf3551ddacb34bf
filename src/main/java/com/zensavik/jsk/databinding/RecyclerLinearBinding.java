package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

/**
 * Binding for R.layout.act_provincial_integration_completion_acceptance_list: an included title bar, a LinearLayout, a
 * RecyclerViewLayoutV2, an empty-state TextView and a plain View.
 */
public abstract class RecyclerLinearBinding extends ViewDataBinding {

    /**
     * 当前布局中引入的 ImageTextBinding8 子布局绑定。
     */
    @NonNull
    public final ImageTextBinding8 titleBar;

    /**
     * 当前布局中声明的 LinearLayout 字段。
     */
    @NonNull
    public final LinearLayout container;

    /**
     * 当前布局中声明的 RecyclerViewLayoutV2 字段。
     */
    @NonNull
    public final RecyclerViewLayoutV2 recyclerLayout;

    /**
     * 当前布局中声明的 TextView 字段。
     */
    @NonNull
    public final TextView emptyText;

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
     * @param titleBar 引入的 ImageTextBinding8 子布局绑定。
     * @param container 布局中的 LinearLayout。
     * @param recyclerLayout 布局中的 RecyclerViewLayoutV2。
     * @param emptyText 布局中的 TextView。
     * @param placeholderView 布局中的 View。
     */
    protected RecyclerLinearBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageTextBinding8 titleBar, LinearLayout container, RecyclerViewLayoutV2 recyclerLayout,
                                    TextView emptyText, View placeholderView) {
        // The superclass call must come first. localFieldCount sizes ViewDataBinding's tracking of
        // observed local fields.
        super(bindingComponent, root, localFieldCount);
        // titleBar is an included layout's binding, so its views are reached through it, not
        // directly here.
        this.titleBar = titleBar;
        this.container = container;
        this.recyclerLayout = recyclerLayout;
        // emptyText and placeholderView have different types, so a swap here would not compile.
        // The ordering risk lies only among same-typed parameters.
        this.emptyText = emptyText;
        this.placeholderView = placeholderView;
    }

    /**
     * 使用默认绑定组件绑定已有视图。
     *
     * @param view 要绑定的根视图。
     * @return 绑定实例。
     */
    public static RecyclerLinearBinding bind(@NonNull View view) {
        // Forwards with the default component so callers avoid the deprecated overload.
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
    public static RecyclerLinearBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Holds only for a view inflated from R.layout.act_provincial_integration_completion_acceptance_list. Otherwise the cast fails.
        return (RecyclerLinearBinding)bind(bindingComponent, view, R.layout.act_provincial_integration_completion_acceptance_list);
    }

    /**
     * 使用默认绑定组件加载布局，不指定父视图。
     *
     * @param inflater 用于加载布局 XML 的 LayoutInflater。
     * @return 绑定实例。
     */
    @NonNull
    public static RecyclerLinearBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout_ attributes on the root element are not applied.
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
    public static RecyclerLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // attachToRoot has no effect when root is null. When true with a root, the inflated view
        // is added to it.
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
    public static RecyclerLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.act_provincial_integration_completion_acceptance_list. The cast depends on that id mapping to this binding
        // class.
        return (RecyclerLinearBinding)inflateInternal(inflater, R.layout.act_provincial_integration_completion_acceptance_list, root, attachToRoot,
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
    public static RecyclerLinearBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // Null parent and false attach, so the caller places the returned root.
        return (RecyclerLinearBinding)inflateInternal(inflater, R.layout.act_provincial_integration_completion_acceptance_list, null, false,
                bindingComponent);
    }
}
