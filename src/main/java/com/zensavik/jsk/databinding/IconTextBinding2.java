/*
 * Holds typed references to an icon and three text views for the layout identified by
 * ResourceIds.Colors.iconTextLayout. The constructor only stores the views it receives. The static
 * bind and inflate methods fetch the default DataBindingComponent and forward to deprecated
 * variants that take a component, which call ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

/**
 * 图标 + 多个文本的布局的 Binding 类。
 */
public abstract class IconTextBinding2 extends ViewDataBinding {
    /**
     * Filled from the constructor parameter img.
     */
    @androidx.annotation.NonNull
    public final AppCompatImageView icon;

    /**
     * The constructor takes titleText before subtitleText, the reverse of the order in which these
     * fields are declared.
     */
    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView valueText;

    /**
     * Views are matched by position: img, titleText, subtitleText, then valueText. Swapping the
     * two TextView arguments would compile but bind the wrong views.
     */
    protected IconTextBinding2(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               AppCompatImageView img,
                               TextView titleText,
                               TextView subtitleText,
                               TextView valueText) {
        // Must come first; ViewDataBinding stores the component and the root, and sizes its
        // observer tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = img;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * 绑定图标+文本布局，使用默认组件。
     *
     * @param view 根视图。
     */
    public static IconTextBinding2 bind(@androidx.annotation.NonNull View view) {
        // The default component may be null when none was registered; it is forwarded unchanged.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定组件绑定图标+文本布局视图。
     */
    @Deprecated
    public static IconTextBinding2 bindWithComponent(@androidx.annotation.NonNull View view,
                                                     @androidx.annotation.Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns a generic binding. It throws
        // ClassCastException for a view whose layout id yields another binding type.
        return (IconTextBinding2) ViewDataBinding.bind(component, view, ResourceIds.Colors.iconTextLayout);
    }

    /**
     * 填充图标+文本布局，使用默认组件，不指定父布局。
     */
    @androidx.annotation.NonNull
    public static IconTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root carries no parent-derived layout params.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 填充图标+文本布局，使用默认组件，并指定父布局及是否附加到父布局。
     */
    @androidx.annotation.NonNull
    public static IconTextBinding2 inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToParent only has an effect with a non-null parent.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定组件，填充图标+文本布局并指定父布局。
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static IconTextBinding2 inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                 @androidx.annotation.Nullable ViewGroup parent,
                                                                 boolean attachToParent,
                                                                 @androidx.annotation.Nullable Object component) {
        // The return type is inferred from the generic inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.iconTextLayout, parent, attachToParent, component);
    }

    /**
     * 使用指定组件，填充图标+文本布局，不指定父布局。
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static IconTextBinding2 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable Object component) {
        // Same as inflateWithParentAndComponent with parent null and attachToParent false.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.iconTextLayout, null, false, component);
    }
}
