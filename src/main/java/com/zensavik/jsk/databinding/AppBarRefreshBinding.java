/*
 * Holds typed references to the views of a screen with a collapsing app bar and a list inside a
 * pull-to-refresh container. It also provides static entry points that either bind an existing
 * view tree or inflate the layout identified by ResourceIds.Colors.appBarRefreshLayout. Each
 * public factory that takes no component fetches DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin that does take one. Every path therefore ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout id. The constructor
 * only stores the views it is given and looks nothing up itself.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 带 AppBarLayout、折叠式工具栏、Header 图片和下拉刷新列表的布局的 Binding 类。
 *
 * <p>列表使用 {@code SwipeRecyclerView}，外层为 {@code SmartRefreshLayout}。
 */
public abstract class AppBarRefreshBinding extends ViewDataBinding {
    /**
     * Header 图片。
     */
    @NonNull
    public final AppCompatImageView headerImage;

    /**
     * App bar view holding the collapsing toolbar area; like every view field here it is final,
     * set once in the constructor and never reassigned.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * 折叠式工具栏布局。
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Received as its own constructor argument alongside _root, so code that needs the
     * RelativeLayout type uses this field rather than the superclass root.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 内容列表。
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    /**
     * 下拉刷新容器。
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * 主标题。
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * 副标题。
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Each argument after _localFieldCount is stored in the field of the same name, so callers
     * must keep this exact order. The order differs from the declaration order of the fields:
     * rootLayout comes first here and headerImage fourth.
     */
    protected AppBarRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout rootLayout,
                                   AppBarLayout appBarLayout,
                                   CollapsingToolbarLayout collapsingToolbar,
                                   AppCompatImageView headerImage,
                                   SwipeRecyclerView recyclerView,
                                   SmartRefreshLayout refreshLayout,
                                   Toolbar toolbar,
                                   AppCompatTextView titleText,
                                   TextView subtitleText) {
        // Java requires the super call first. ViewDataBinding keeps the component and the root
        // view, and sizes its tracking of observed variables from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.headerImage = headerImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * 绑定根视图，使用默认组件。
     *
     * @param view 根视图。
     */
    public static AppBarRefreshBinding bind(@NonNull View view) {
        // Any DataBindingComponent registered through DataBindingUtil.setDefaultComponent applies
        // here; if none was registered, null is forwarded.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定组件绑定视图。
     */
    @Deprecated
    public static AppBarRefreshBinding bindWithComponent(@NonNull View view,
                                                         @Nullable Object component) {
        // ViewDataBinding.bind returns a generic binding for this view and layout id, so a cast is
        // needed. It throws ClassCastException if the id yields a binding that is not an
        // AppBarRefreshBinding.
        return (AppBarRefreshBinding) ViewDataBinding.bind(component, view, ResourceIds.Colors.appBarRefreshLayout);
    }

    /**
     * 填充布局，使用默认组件，不指定父布局。
     */
    @NonNull
    public static AppBarRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the inflated root has no parent-derived
        // layout params until the caller adds it somewhere.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 填充布局，使用默认组件，并指定父布局及是否附加到父布局。
     */
    @NonNull
    public static AppBarRefreshBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToParent only matters when parent is non-null; when it is true, the inflated root
        // is added to parent immediately.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定组件，填充布局并指定父布局。
     */
    @Deprecated
    @NonNull
    public static AppBarRefreshBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent,
                                                                     boolean attachToParent,
                                                                     @Nullable Object component) {
        // The return type is inferred from the generic inflateInternal, so unlike
        // bindWithComponent no cast is written.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.appBarRefreshLayout, parent, attachToParent, component);
    }

    /**
     * 使用指定组件，填充布局，不指定父布局。
     */
    @Deprecated
    @NonNull
    public static AppBarRefreshBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Behaves as inflateWithParentAndComponent with parent null and attachToParent false.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.appBarRefreshLayout, null, false, component);
    }
}
