/*
 * Gives typed access to the views of layout act_detailed_personnel_info: an included white
 * navigation bar, three linear sections, a container, a recycler layout, two non-scrolling lists,
 * several text views and a divider. New trees come from the inflate overloads through
 * inflateInternal, and bind wraps a root that is already inflated. Every overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and then calls the
 * explicit-component variant, so the layout id appears only in the three methods that do the work.
 * View fields are final and are set once by the protected constructor.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

/**
 * Abstract, so callers never construct it directly; inflate and bind return the library's concrete
 * subclass.
 */
public abstract class RecyclerSectionBinding extends ViewDataBinding {
    /**
     * Binding for the included navigation bar layout; the bar's own views are reached through it.
     */
    @NonNull
    public final NavigationBarWhiteBinding titleBar;

    @NonNull
    public final LinearLayout leftSection;

    @NonNull
    public final LinearLayout centerSection;

    @NonNull
    public final LinearLayout rightSection;

    @NonNull
    public final OrdinaryViewLayout list;

    @NonNull
    public final RelativeLayout container;

    /**
     * The two NoScrollRecyclerView fields have the same type, so swapping their constructor
     * arguments compiles without error but gives each field the other list.
     */
    @NonNull
    public final NoScrollRecyclerView firstList;

    @NonNull
    public final NoScrollRecyclerView secondList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final View divider;

    /**
     * The sixteen view parameters are stored in declaration order. _localFieldCount is passed to
     * ViewDataBinding for its tracking of observable local fields.
     */
    protected RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NavigationBarWhiteBinding titleBar, LinearLayout leftSection, LinearLayout centerSection,
            LinearLayout rightSection, OrdinaryViewLayout list, RelativeLayout container,
            NoScrollRecyclerView firstList, NoScrollRecyclerView secondList, TextView titleText,
            TextView subtitleText, TextView priceText, TextView countText, TextView extraText, TextView noteText,
            TextView actionText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.leftSection = leftSection;
        this.centerSection = centerSection;
        this.rightSection = rightSection;
        this.list = list;
        this.container = container;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.extraText = extraText;
        this.noteText = noteText;
        this.actionText = actionText;
        this.divider = divider;
    }

    @NonNull
    public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. The view is inflated without a parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Adds the new root to root only when attachToRoot is true and root is non-null; otherwise
        // root at most supplies layout params.
        return inflateInternal(inflater, com.app.resources.R.layout.act_detailed_personnel_info, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Preferred overload when a parent is known, because it avoids the deprecated component
        // parameter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so layout params declared on the XML root
        // are not applied.
        return inflateInternal(inflater, com.app.resources.R.layout.act_detailed_personnel_info, null, false, component);
    }

    public static RecyclerSectionBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an act_detailed_personnel_info inflation for the cast to hold.
        return (RecyclerSectionBinding) bind(component, view, com.app.resources.R.layout.act_detailed_personnel_info);
    }
}
