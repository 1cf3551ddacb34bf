/*
 * Gives typed access to the article list layout's two parts, an included toolbar binding and a
 * recycler container, and creates instances by inflating the layout or by wrapping an existing
 * view. Every inflate overload ends in inflateInternal and both bind overloads end in the base
 * class bind, all with R.layout.act_article_list. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

/**
 * Holds the views of R.layout.act_article_list. The toolbar field is an included layout's binding
 * rather than a view.
 */
public abstract class RecyclerListBinding9 extends ViewDataBinding {
    @NonNull
    public final ImageTextBinding8 toolbar;
    @NonNull
    public final RecyclerViewLayoutV2 recyclerLayout;

    /**
     * Both views are stored exactly as given, without null checks; the base class keeps the
     * component, root and local field count.
     */
    protected RecyclerListBinding9(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageTextBinding8 toolbar, RecyclerViewLayoutV2 recyclerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerLayout = recyclerLayout;
    }

    @NonNull
    public static RecyclerListBinding9 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * attachToRoot true adds the new view to root; false uses a non-null root only for layout
     * params.
     */
    @NonNull
    public static RecyclerListBinding9 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerListBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.act_article_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RecyclerListBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.act_article_list, null, false, component);
    }

    public static RecyclerListBinding9 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result to this class, so view must be the root of this layout.
     */
    @Deprecated
    public static RecyclerListBinding9 bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerListBinding9)bind(component, view, R.layout.act_article_list);
    }
}
