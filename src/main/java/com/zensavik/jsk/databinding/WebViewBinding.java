package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

/**
 * Binding for R.layout.act_new_agreement: an included title bar, a ProgressBar and a WebView.
 */
public abstract class WebViewBinding extends ViewDataBinding {

    /**
     * 当前布局中引入的 ImageTextBinding8 子布局绑定。
     */
    @NonNull
    public final ImageTextBinding8 titleBar;

    /**
     * 当前布局中声明的 ProgressBar 字段。
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * 当前布局中声明的 WebView 字段。
     */
    @NonNull
    public final WebView webView;

    /**
     * 使用指定根视图及各子视图创建 DataBinding 实例。
     *
     * @param bindingComponent DataBinding 绑定组件。
     * @param root 当前绑定的根视图。
     * @param localFieldCount 需要监听的本地字段数量。
     * @param titleBar 引入的 ImageTextBinding8 子布局绑定。
     * @param progressBar 布局中的 ProgressBar。
     * @param webView 布局中的 WebView。
     */
    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount,
            ImageTextBinding8 titleBar, ProgressBar progressBar, WebView webView) {
        // The superclass call must come first. localFieldCount sizes ViewDataBinding's tracking of
        // observed local fields.
        super(bindingComponent, root, localFieldCount);
        // titleBar is the included layout's binding. Its inner views are reached through it.
        this.titleBar = titleBar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * 使用默认绑定组件绑定已有视图。
     *
     * @param view 要绑定的根视图。
     * @return 绑定实例。
     */
    public static WebViewBinding bind(@NonNull View view) {
        // Uses the default component through the deprecated overload.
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
    public static WebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from R.layout.act_new_agreement, or the returned binding is not this type and
        // the cast fails.
        return (WebViewBinding)bind(bindingComponent, view, R.layout.act_new_agreement);
    }

    /**
     * 使用默认绑定组件加载布局，不指定父视图。
     *
     * @param inflater 用于加载布局 XML 的 LayoutInflater。
     * @return 绑定实例。
     */
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are dropped until the view is
        // added elsewhere.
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
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot has an effect only when root is non-null.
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
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.act_new_agreement. The cast assumes that layout maps to this class.
        return (WebViewBinding)inflateInternal(inflater, R.layout.act_new_agreement, root, attachToRoot,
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
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Null parent and false attach, so the caller must add the root view itself.
        return (WebViewBinding)inflateInternal(inflater, R.layout.act_new_agreement, null, false, bindingComponent);
    }
}
