/*
 * Collects typed references to the views of a detail screen: a nested ImageTextBinding8 header, a
 * root LinearLayout, an OrdinaryViewLayout, a NestedScrollView, eighteen TextViews and a divider
 * View. Instances come only from the static factories, which inflate or bind the layout with id
 * ResourceIds.Colors.LAYOUT_ORDINARY_DETAIL through ViewDataBinding and cast the result to this
 * abstract class. The short factories supply DataBindingUtil.getDefaultComponent() and forward to
 * the component-taking ones, so every path ends in either bind or inflateInternal.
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

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;

/**
 * All fields are final and assigned only in the constructor, so a binding cannot be re-pointed at
 * other views later.
 */
public abstract class OrdinaryDetailBinding extends ViewDataBinding {
    /**
     * headerPanel is a binding rather than a View: use its own fields for its widgets and
     * getRoot() for its top view.
     */
    @NonNull
    public final ImageTextBinding8 headerPanel;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * listLayout and scrollView are separate fields; this class does not relate the two, so any
     * coordination between them belongs to callers.
     */
    @NonNull
    public final OrdinaryViewLayout listLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView footerText;
    /**
     * dividerView is typed as plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final View dividerView;

    /**
     * There are twenty-three view arguments after the three base arguments, eighteen of them
     * TextView, so the compiler cannot catch a reordering. For example, swapping feeText and
     * discountText in a call would silently wire each field to the other view.
     */
    protected OrdinaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageTextBinding8 headerPanel, LinearLayout rootLayout,
                                    OrdinaryViewLayout listLayout, NestedScrollView scrollView, TextView titleText,
                                    TextView subtitleText, TextView priceText, TextView amountText, TextView dateText,
                                    TextView statusText, TextView nameText, TextView phoneText, TextView addressText,
                                    TextView remarkText, TextView countText, TextView totalText, TextView feeText,
                                    TextView discountText, TextView balanceText, TextView noteText, TextView tagText,
                                    TextView footerText, View dividerView) {
        // This must come before the assignments; _localFieldCount tells the base class how many
        // observable variables it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerPanel = headerPanel;
        this.rootLayout = rootLayout;
        this.listLayout = listLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.remarkText = remarkText;
        this.countText = countText;
        this.totalText = totalText;
        this.feeText = feeText;
        this.discountText = discountText;
        this.balanceText = balanceText;
        this.noteText = noteText;
        this.tagText = tagText;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }

    /**
     * Example: bindView(v) calls bindViewWithComponent(v, getDefaultComponent()), which calls
     * bind(component, v, LAYOUT_ORDINARY_DETAIL).
     */
    public static OrdinaryDetailBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrdinaryDetailBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind yields this class for the layout id; any other class throws
        // ClassCastException.
        return (OrdinaryDetailBinding) bind(component, view, ResourceIds.Colors.LAYOUT_ORDINARY_DETAIL);
    }

    @NonNull
    public static OrdinaryDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrdinaryDetailBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup group, boolean root) {
        // Example: inflateViewWithGroup(inflater, parent, false) calls inflateInternal(inflater,
        // LAYOUT_ORDINARY_DETAIL, parent, false, default), so the view gets layout params from
        // parent but is not added to it.
        return inflateViewWithGroupAndComponent(inflater, group, root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrdinaryDetailBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup group, boolean root, @Nullable Object component) {
        // The group and root flag pass straight through, so LayoutInflater decides whether to
        // attach. A null group makes the root flag have no effect.
        return (OrdinaryDetailBinding) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_ORDINARY_DETAIL, group,
                root, component);
    }

    @Deprecated
    @NonNull
    public static OrdinaryDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // A null parent with attach false returns a root that is not in any container and has no
        // parent layout params.
        return (OrdinaryDetailBinding) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_ORDINARY_DETAIL,
                null, false, component);
    }
}
