/*
 * Gives typed access to the views of one form layout: three EditText inputs, four TextViews, a
 * LinearLayout and a nested ListItemHeaderBinding, so callers can reach them without findViewById.
 * The static factories either inflate the layout with a LayoutInflater or attach to a view that is
 * already inflated. The short variants fetch DataBindingUtil.getDefaultComponent() and forward it
 * to the component-taking variant, which passes the layout id
 * ResourceIds.Colors.LAYOUT_EDIT_FORM_5 to ViewDataBinding. Because the class is abstract, a
 * usable instance only comes from those ViewDataBinding calls, cast back to this type.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

/**
 * Every view field is public final and set once in the constructor, so a binding keeps pointing at
 * the same views for its whole life; different views mean a new binding.
 */
public abstract class EditFormBinding5 extends ViewDataBinding {
    @NonNull
    public final EditText firstEdit;
    @NonNull
    public final EditText secondEdit;
    @NonNull
    public final EditText thirdEdit;
    /**
     * contentPanel is itself a binding, not a View: reach its widgets through its own fields and
     * its root view through getRoot().
     */
    @NonNull
    public final ListItemHeaderBinding contentPanel;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView totalText;

    /**
     * Only a subclass can call this. Java requires the super call first; _localFieldCount lets the
     * base class size its tracking of observable variables. Arguments are stored by position, so
     * swapping two arguments of the same type, such as titleText and subtitleText, would still
     * compile but attach each field to the wrong view.
     */
    protected EditFormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                               EditText firstEdit, EditText secondEdit, EditText thirdEdit, ListItemHeaderBinding contentPanel,
                               LinearLayout container, TextView titleText, TextView subtitleText, TextView amountText, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.contentPanel = contentPanel;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.totalText = totalText;
    }

    /**
     * Example: bindView(v) calls bindViewWithComponent(v, getDefaultComponent()), which calls
     * bind(component, v, LAYOUT_EDIT_FORM_5); the component may be null if no default was ever
     * set.
     */
    public static EditFormBinding5 bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditFormBinding5 bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // bind produces a ViewDataBinding for the given layout id; the cast assumes it is this
        // class, and any other class would throw ClassCastException here.
        return (EditFormBinding5) bind(component, view, ResourceIds.Colors.LAYOUT_EDIT_FORM_5);
    }

    @NonNull
    public static EditFormBinding5 inflateView(@NonNull LayoutInflater inflater) {
        // The chain is inflateView, then inflateViewWithComponent, then inflateInternal(inflater,
        // id, null, false, component), so the new root has no parent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditFormBinding5 inflateViewWithGroup(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup group, boolean root) {
        // With root true, the inflated view is attached to group; with false, group only supplies
        // layout params and the caller adds the view later.
        return inflateViewWithGroupAndComponent(inflater, group, root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditFormBinding5 inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup group, boolean root, @Nullable Object component) {
        return (EditFormBinding5) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_EDIT_FORM_5,
                group, root, component);
    }

    @Deprecated
    @NonNull
    public static EditFormBinding5 inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // The null parent and false attach flag leave the result detached and without parent
        // layout params; use the group variant when those params matter.
        return (EditFormBinding5) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_EDIT_FORM_5,
                null, false, component);
    }
}
