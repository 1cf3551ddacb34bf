/*
 * Gives typed access to the views of layout act_highway_project_body_details: an included footer
 * binding, a content column, several recycler lists, a nested scroll view, text labels and a
 * separator. The inflate overloads create that view tree with inflateInternal, and the bind
 * overloads wrap a tree that already exists. Each pair first fills in
 * DataBindingUtil.getDefaultComponent() and then calls the overload that takes an explicit
 * component. All view references are final fields, assigned once by the protected constructor.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoTouchScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

/**
 * Abstract; a concrete instance comes only from inflate or bind.
 */
public abstract class NestedScrollBinding2 extends ViewDataBinding {
    /**
     * Nested binding for an included layout; its inner views are reached through this field.
     */
    @NonNull
    public final ImageTextBinding includeFooter;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final OrdinaryViewLayout list;

    @NonNull
    public final NoScrollRecyclerView itemList;

    /**
     * The field name starts with a capital letter and includes its type name, unlike the other
     * fields; code that uses it must spell it exactly as written.
     */
    @NonNull

    public final NoTouchScrollRecyclerView NoTouchScrollRecyclerView2;

    /**
     * The scroll container is held next to the lists it contains. This class only stores the
     * reference and sets no scrolling behaviour.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final View separator;

    /**
     * Assigns each argument to the field with the same name. _localFieldCount is handed to
     * ViewDataBinding, which uses it for observable field tracking.
     */
    protected NestedScrollBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageTextBinding includeFooter, LinearLayout contentLayout, OrdinaryViewLayout list,
            NoScrollRecyclerView itemList, NoTouchScrollRecyclerView NoTouchScrollRecyclerView2, NestedScrollView scrollView, TextView nameText,
            TextView dateText, TextView amountText, TextView remarkText, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeFooter = includeFooter;
        this.contentLayout = contentLayout;
        this.list = list;
        this.itemList = itemList;
        this.NoTouchScrollRecyclerView2 = NoTouchScrollRecyclerView2;
        this.scrollView = scrollView;
        this.nameText = nameText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.remarkText = remarkText;
        this.separator = separator;
    }

    @NonNull
    public static NestedScrollBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NestedScrollBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is honoured only when root is non-null.
        return inflateInternal(inflater, com.app.resources.R.layout.act_highway_project_body_details, root, attachToRoot, component);
    }

    @NonNull
    public static NestedScrollBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NestedScrollBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, com.app.resources.R.layout.act_highway_project_body_details, null, false, component);
    }

    public static NestedScrollBinding2 bind(@NonNull View view) {
        // Supplies the default component, the same one the non-deprecated inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NestedScrollBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only if view is the root of act_highway_project_body_details, since the cast
        // expects the binder for that layout id.
        return (NestedScrollBinding2) bind(component, view, com.app.resources.R.layout.act_highway_project_body_details);
    }
}
