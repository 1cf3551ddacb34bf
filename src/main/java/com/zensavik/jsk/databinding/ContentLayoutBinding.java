/*
 * Holds typed references to the views of the act_company_bid_winning layout and offers static
 * factories that either inflate that layout or attach to an already inflated copy. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id. The class is abstract: the concrete binding returned by those calls passes the views
 * it found into the protected constructor, which stores each in a final field that is never
 * reassigned.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

import shape.meng.com.shape.LinerLayoutShape;

public abstract class ContentLayoutBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final JskCommonEditTextShape editText;
    /**
     * Holds the binding object of an included layout rather than a View, so the views inside that
     * include are reached through its own fields.
     */
    @androidx.annotation.NonNull
    public final ImageTextBinding8 includedTitle;
    @androidx.annotation.NonNull
    public final LinearLayout containerOne;
    @androidx.annotation.NonNull
    public final LinearLayout containerTwo;
    @androidx.annotation.NonNull
    public final LinearLayout containerThree;
    @androidx.annotation.NonNull
    public final LinearLayout containerFour;
    @androidx.annotation.NonNull
    public final LinerLayoutShape shapeLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout headerLayout;
    @androidx.annotation.NonNull
    public final RecyclerViewLayoutV2 recyclerView;
    @androidx.annotation.NonNull
    public final DrawableCenterTextView buttonOne;
    @androidx.annotation.NonNull
    public final DrawableCenterTextView buttonTwo;
    @androidx.annotation.NonNull
    public final DrawableCenterTextView buttonThree;
    @androidx.annotation.NonNull
    public final TextView hintText;
    /**
     * Subclasses must pass the views in exactly this order, because each argument is stored in the
     * field of the same name; two arguments of the same type, such as the four LinearLayouts,
     * could be swapped with no compile error.
     */
    protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , JskCommonEditTextShape editText
        , ImageTextBinding8 includedTitle
        , LinearLayout containerOne
        , LinearLayout containerTwo
        , LinearLayout containerThree
        , LinearLayout containerFour
        , LinerLayoutShape shapeLayout
        , RelativeLayout headerLayout
        , RecyclerViewLayoutV2 recyclerView
        , DrawableCenterTextView buttonOne
        , DrawableCenterTextView buttonTwo
        , DrawableCenterTextView buttonThree
        , TextView hintText
    ) {
        // The base class is set up before any field is stored; _localFieldCount is the number of
        // observable fields it will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.includedTitle = includedTitle;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
        this.shapeLayout = shapeLayout;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.hintText = hintText;
    }

    @androidx.annotation.NonNull
    public static ContentLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view tree is added to root; with false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ContentLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static ContentLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id appears in three places in this class, both inflateInternal calls and the
        // bind call, so a change of layout must update all three.
        return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_company_bid_winning, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ContentLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_company_bid_winning, null, false, bindingComponent);
    }
    public static ContentLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view tree that already exists, such as one inflated elsewhere, instead of
        // creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast only holds when view is the root of act_company_bid_winning, because
        // ViewDataBinding.bind looks the binding up by that layout id.
        return (ContentLayoutBinding)ViewDataBinding.bind(bindingComponent, view, com.app.resources.R.layout.act_company_bid_winning);
    }
}
