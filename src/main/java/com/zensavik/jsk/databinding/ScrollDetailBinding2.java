/*
 * Holds typed references to the act_highway_project_body_basic_info_details layout: a
 * NestedScrollView, a content LinearLayout, an OrdinaryViewLayout list, twenty-one numbered
 * TextViews, a divider and an ImageTextBinding8 field. The constructor fills all twenty-six final
 * fields once, in the order it receives them. Static methods either bind an inflated view or
 * inflate the layout. The forms without a component argument supply DataBindingUtil's default one
 * and call the deprecated forms, which hand the fixed layout id to ViewDataBinding and cast the
 * result to this type.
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

/**
 * Abstract, so an instance comes only from a concrete subclass that the bind and inflate helpers
 * return for this layout.
 */
public abstract class ScrollDetailBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageTextBinding8 includedContent;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final OrdinaryViewLayout listLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The numbered text views differ only by number. Which row each one shows depends on
     * constructor argument position: detailText1 is whatever view is passed as the fifth view
     * argument, after the four container arguments.
     */
    @NonNull
    public final TextView detailText1;
    @NonNull
    public final TextView detailText2;
    @NonNull
    public final TextView detailText3;
    @NonNull
    public final TextView detailText4;
    @NonNull
    public final TextView detailText5;
    @NonNull
    public final TextView detailText6;
    @NonNull
    public final TextView detailText7;
    @NonNull
    public final TextView detailText8;
    @NonNull
    public final TextView detailText9;
    @NonNull
    public final TextView detailText10;
    @NonNull
    public final TextView detailText11;
    @NonNull
    public final TextView detailText12;
    @NonNull
    public final TextView detailText13;
    @NonNull
    public final TextView detailText14;
    @NonNull
    public final TextView detailText15;
    @NonNull
    public final TextView detailText16;
    @NonNull
    public final TextView detailText17;
    @NonNull
    public final TextView detailText18;
    @NonNull
    public final TextView detailText19;
    @NonNull
    public final TextView detailText20;
    @NonNull
    public final TextView detailText21;
    /**
     * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Parameters follow the field declaration order exactly. With twenty-one TextView parameters
     * in a row, swapping two arguments compiles but wires the wrong rows to the wrong fields.
     */
    protected ScrollDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageTextBinding8 includedContent
            , LinearLayout contentLayout
            , OrdinaryViewLayout listLayout
            , NestedScrollView scrollView
            , TextView detailText1
            , TextView detailText2
            , TextView detailText3
            , TextView detailText4
            , TextView detailText5
            , TextView detailText6
            , TextView detailText7
            , TextView detailText8
            , TextView detailText9
            , TextView detailText10
            , TextView detailText11
            , TextView detailText12
            , TextView detailText13
            , TextView detailText14
            , TextView detailText15
            , TextView detailText16
            , TextView detailText17
            , TextView detailText18
            , TextView detailText19
            , TextView detailText20
            , TextView detailText21
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedContent = includedContent;
        this.contentLayout = contentLayout;
        this.listLayout = listLayout;
        this.scrollView = scrollView;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.detailText13 = detailText13;
        this.detailText14 = detailText14;
        this.detailText15 = detailText15;
        this.detailText16 = detailText16;
        this.detailText17 = detailText17;
        this.detailText18 = detailText18;
        this.detailText19 = detailText19;
        this.detailText20 = detailText20;
        this.detailText21 = detailText21;
        this.divider = divider;
    }

    //bind
    public static ScrollDetailBinding2 bindView(@NonNull View view) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    //bind with component
    @Deprecated
    public static ScrollDetailBinding2 bindViewWith(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException when the binding found for this layout id over the
        // view is not a ScrollDetailBinding2.
        return (ScrollDetailBinding2) ViewDataBinding.bind(_bindingComponent, view, com.app.resources.R.layout.act_highway_project_body_basic_info_details);
    }

    //inflate with component
    @Deprecated
    @NonNull
    public static ScrollDetailBinding2 inflateLayoutWith(@NonNull LayoutInflater inflater
            , @Nullable Object _bindingComponent) {
        // Inflated with no parent and no attaching, so the root's layout_ attributes are not
        // applied until the caller adds the view to a container.
        return (ScrollDetailBinding2) ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_highway_project_body_basic_info_details
                , null, false, _bindingComponent);
    }

    //inflate with default component
    @NonNull
    public static ScrollDetailBinding2 inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    //group inflate with component
    @Deprecated
    @NonNull
    public static ScrollDetailBinding2 inflateLayoutInGroupWith(@NonNull LayoutInflater factory, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // A non-null parent supplies layout parameters for the root; attachToParent decides
        // whether the view is also added to it.
        return (ScrollDetailBinding2) ViewDataBinding.inflateInternal(factory, com.app.resources.R.layout.act_highway_project_body_basic_info_details, parent, attachToParent, _bindingComponent);
    }

    //group inflate with default component
    @NonNull
    public static ScrollDetailBinding2 inflateLayoutInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToRoot) {
        // Same as the deprecated group form, but with the default component filled in.
        return inflateLayoutInGroupWith(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
