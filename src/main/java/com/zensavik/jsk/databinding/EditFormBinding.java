package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.R;

/**
 * Binding for R.layout.act_feedback. All fields are final and set once in the constructor.
 */
public abstract class EditFormBinding extends ViewDataBinding {

    /**
     * 当前布局中声明的 EditText 字段。
     */
    @NonNull
    public final EditText nameInput;

    /**
     * 当前布局中声明的 EditText 字段。
     */
    @NonNull
    public final EditText phoneInput;

    /**
     * 当前布局中声明的 EditText 字段。
     */
    @NonNull
    public final EditText emailInput;

    /**
     * 当前布局中声明的 EditText 字段。
     */
    @NonNull
    public final EditText addressInput;

    /**
     * 当前布局中声明的 ImageView 字段。
     */
    @NonNull
    public final ImageView imageView;

    /**
     * 当前布局中声明的 LinearLayout 字段。
     */
    @NonNull
    public final LinearLayout container;

    /**
     * 当前布局中声明的 RecyclerView 字段。
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 当前布局中声明的 RecyclerView 字段。
     */
    @NonNull
    public final RecyclerView footerRecyclerView;

    /**
     * 当前布局中声明的 TextView 字段。
     */
    @NonNull
    public final TextView submitText;

    /**
     * 当前布局中声明的 TextView 字段。
     */
    @NonNull
    public final TextView cancelText;

    /**
     * 使用指定根视图及各子视图创建 DataBinding 实例。
     *
     * @param bindingComponent DataBinding 绑定组件。
     * @param root 当前绑定的根视图。
     * @param localFieldCount 需要监听的本地字段数量。
     * @param nameInput 布局中的 EditText。
     * @param phoneInput 布局中的 EditText。
     * @param emailInput 布局中的 EditText。
     * @param addressInput 布局中的 EditText。
     * @param imageView 布局中的 ImageView。
     * @param container 布局中的 LinearLayout。
     * @param recyclerView 布局中的 RecyclerView。
     * @param footerRecyclerView 布局中的 RecyclerView。
     * @param submitText 布局中的 TextView。
     * @param cancelText 布局中的 TextView。
     */
    protected EditFormBinding(Object bindingComponent, View root, int localFieldCount,
            EditText nameInput, EditText phoneInput, EditText emailInput, EditText addressInput,
            ImageView imageView, LinearLayout container, RecyclerView recyclerView,
            RecyclerView footerRecyclerView, TextView submitText, TextView cancelText) {
        // The superclass call must come first. localFieldCount sizes ViewDataBinding's tracking of
        // observed local fields.
        super(bindingComponent, root, localFieldCount);
        // The constructor parameters are positional and several share a type: four EditTexts, two
        // RecyclerViews and two TextViews. Swapping two of the same type still compiles but binds
        // the wrong views.
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
        // footerRecyclerView is a second RecyclerView, distinct from recyclerView. Each must
        // receive its own view.
        this.footerRecyclerView = footerRecyclerView;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    /**
     * 使用默认绑定组件绑定已有视图。
     *
     * @param view 要绑定的根视图。
     * @return 绑定实例。
     */
    public static EditFormBinding bind(@NonNull View view) {
        // Uses the default component so callers avoid the deprecated two-argument overload
        // directly.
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
    public static EditFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from R.layout.act_feedback, or the result is not an
        // EditFormBinding and the cast fails.
        return (EditFormBinding)bind(bindingComponent, view, R.layout.act_feedback);
    }

    /**
     * 使用默认绑定组件加载布局，不指定父视图。
     *
     * @param inflater 用于加载布局 XML 的 LayoutInflater。
     * @return 绑定实例。
     */
    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied until the view is
        // placed with new params.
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
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot matters only with a non-null root. With a null root, the view is returned
        // unattached.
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
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.act_feedback and casts the result. The cast depends on that layout
        // mapping to this class.
        return (EditFormBinding)inflateInternal(inflater, R.layout.act_feedback, root, attachToRoot,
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
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Null parent and false attach: the returned root is never added to a view group here.
        return (EditFormBinding)inflateInternal(inflater, R.layout.act_feedback, null, false, bindingComponent);
    }
}
