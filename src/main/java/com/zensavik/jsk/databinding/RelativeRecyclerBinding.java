/*
 * Gives typed access to a screen built on a RelativeLayout root: a nested ImageRelativeBinding
 * toolbar, a RecyclerViewLayout and three TextViews. The factories either inflate the layout with
 * id ResourceIds.Colors.LAYOUT_RELATIVE_RECYCLER or bind a view already inflated from it. The
 * versions without a component pass DataBindingUtil.getDefaultComponent() to the component-taking
 * ones, which call ViewDataBinding.bind or inflateInternal and cast the result to this abstract
 * class.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.ResourceIds;

public abstract class RelativeRecyclerBinding extends ViewDataBinding {
    /**
     * toolbarPanel is a binding, not a view; use its fields for its widgets and getRoot() for its
     * top view.
     */
    @NonNull
    public final ImageRelativeBinding toolbarPanel;
    /**
     * rootLayout is typed as RelativeLayout, so the layout params of its children are
     * RelativeLayout.LayoutParams when changed in code.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerViewLayout recyclerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    /**
     * titleText, subtitleText and footerText share one type, so swapping them in the argument list
     * compiles but mislinks the fields. super(...) must run before any assignment.
     */
    protected RelativeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageRelativeBinding toolbarPanel, RelativeLayout rootLayout,
                                      RecyclerViewLayout recyclerLayout, TextView titleText, TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarPanel = toolbarPanel;
        this.rootLayout = rootLayout;
        this.recyclerLayout = recyclerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Example: bindView(v) calls bindViewWithComponent(v, getDefaultComponent()), which calls
     * bind(component, v, LAYOUT_RELATIVE_RECYCLER).
     */
    public static RelativeRecyclerBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RelativeRecyclerBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // If bind yields another binding class for this id, the cast throws ClassCastException.
        return (RelativeRecyclerBinding) bind(component, view, ResourceIds.Colors.LAYOUT_RELATIVE_RECYCLER);
    }

    @NonNull
    public static RelativeRecyclerBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelativeRecyclerBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup group, boolean root) {
        // root true adds the inflated view to group; false only uses group to build layout params.
        return inflateViewWithGroupAndComponent(inflater, group, root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RelativeRecyclerBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup group, boolean root, @Nullable Object component) {
        return (RelativeRecyclerBinding) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_RELATIVE_RECYCLER,
                group, root, component);
    }

    @Deprecated
    @NonNull
    public static RelativeRecyclerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        // A null parent and attach false yield a detached root that the caller must place.
        return (RelativeRecyclerBinding) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_RELATIVE_RECYCLER,
                null, false, component);
    }
}
