/*
 * Exposes the five views of a list screen as typed fields. Callers get an instance from a static
 * factory. bindView wraps an already inflated tree, and the inflate variants build it through
 * LayoutInflater first. Each factory delegates to ViewDataBinding with the layout id and casts the
 * result down to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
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

import shape.meng.com.shape.TextShape;

/**
 * Binding for R.layout.act_recommend_business_opportunities. The class name does not follow the layout name, so trace
 * usages by the layout id. Every factory method names that id.
 */
public abstract class RecyclerListBinding4 extends ViewDataBinding {
    /**
     * Held as an ImageTextBinding8 object rather than a view, so its contents are reached through
     * that object.
     */
    @NonNull
    public final ImageTextBinding8 titleBar;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerViewLayoutV2 recyclerLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextShape footerShape;

    protected RecyclerListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageTextBinding8 titleBar,
                                   LinearLayout listContainer,
                                   RecyclerViewLayoutV2 recyclerLayout,
                                   TextView emptyText,
                                   TextShape footerShape) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.listContainer = listContainer;
        this.recyclerLayout = recyclerLayout;
        this.emptyText = emptyText;
        this.footerShape = footerShape;
    }

    /**
     * The view passed in should be the root of this layout; the component is DataBindingUtil's
     * default, null unless set.
     */
    public static RecyclerListBinding4 bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding4 bindViewWithComponent(@NonNull View view,
                                                             @Nullable Object component) {
        // The cast narrows the base binding returned for this layout id and throws
        // ClassCastException if the id maps to another binding class.
        return (RecyclerListBinding4) ViewDataBinding.bind(component, view, R.layout.act_recommend_business_opportunities);
    }

    /**
     * Yields a root with no parent and no parent-derived layout params; the caller must attach
     * binding.getRoot().
     */
    @NonNull
    public static RecyclerListBinding4 inflateView(@NonNull LayoutInflater inflater) {
        return inflateDetachedView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerListBinding4 inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToParent true also adds the root to parent; false only applies parent's layout
        // params.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding4 inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return (RecyclerListBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.act_recommend_business_opportunities, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding4 inflateDetachedView(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Null parent and false give the detached root used by inflateView.
        return (RecyclerListBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.act_recommend_business_opportunities,
                null, false, component);
    }
}
