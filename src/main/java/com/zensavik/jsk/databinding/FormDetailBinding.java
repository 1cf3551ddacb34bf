/*
 * Gives typed access to the views of layout act_projects_under_construction_option: three input
 * fields, an included profile binding, several sections and rows, two recycler lists, shaped
 * labels, text views and dividers. A caller gets an instance in one of two ways: the inflate
 * overloads create a new view tree through inflateInternal, and bind attaches to a root view that
 * already exists. Overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the variant that takes one. The
 * protected constructor receives every view already resolved, so all fields are final and non-null
 * from the moment the object is created.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.NoScrollRecyclerView;

import shape.meng.com.shape.TextShape;

/**
 * Abstract, so instances are always produced by inflate or bind rather than by calling the
 * constructor.
 */
public abstract class FormDetailBinding extends ViewDataBinding {
    @NonNull
    public final JskCommonEditTextShape nameField;

    @NonNull
    public final JskCommonEditTextShape phoneField;

    @NonNull
    public final JskCommonEditTextShape emailField;

    /**
     * Binding for an included layout; reach the views inside that include through this object.
     */
    @NonNull
    public final ImageRelativeBinding includeProfile;

    @NonNull
    public final AppCompatImageView photoImage;

    @NonNull
    public final LinearLayout sectionOne;

    @NonNull
    public final LinearLayout sectionTwo;

    @NonNull
    public final LinearLayout sectionThree;

    @NonNull
    public final LinearLayout sectionFour;

    @NonNull
    public final RelativeLayout rowOne;

    @NonNull
    public final RelativeLayout rowTwo;

    /**
     * Two list types are held: a NoScrollRecyclerView and a MaxHeightRecyclerView. They are
     * separate views with separate fields and are not linked to each other here.
     */
    @NonNull
    public final NoScrollRecyclerView itemList;

    @NonNull
    public final MaxHeightRecyclerView maxList;

    @NonNull
    public final TextShape shapeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextShape shapeOne;

    @NonNull
    public final TextShape shapeTwo;

    @NonNull
    public final TextShape shapeThree;

    @NonNull
    public final TextShape shapeFour;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    /**
     * The parameter order matches the field declarations one for one, so a view passed in the
     * wrong position lands in the wrong field without any error when the types agree, for example
     * two TextShape views swapped. _localFieldCount goes to the superclass for observable
     * tracking.
     */
    protected FormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            JskCommonEditTextShape nameField, JskCommonEditTextShape phoneField, JskCommonEditTextShape emailField,
            ImageRelativeBinding includeProfile, AppCompatImageView photoImage, LinearLayout sectionOne,
            LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour, RelativeLayout rowOne,
            RelativeLayout rowTwo, NoScrollRecyclerView itemList, MaxHeightRecyclerView maxList, TextShape shapeText,
            TextView titleText, TextView subtitleText, TextShape shapeOne, TextShape shapeTwo, TextShape shapeThree,
            TextShape shapeFour, TextView statusText, View dividerOne, View dividerTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameField = nameField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.includeProfile = includeProfile;
        this.photoImage = photoImage;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.itemList = itemList;
        this.maxList = maxList;
        this.shapeText = shapeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.shapeOne = shapeOne;
        this.shapeTwo = shapeTwo;
        this.shapeThree = shapeThree;
        this.shapeFour = shapeFour;
        this.statusText = statusText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

    @NonNull
    public static FormDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and goes through the two-argument overload, which inflates
        // with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root supplies layout params but the view is
        // not added to it. When root is null, the flag is ignored.
        return inflateInternal(inflater, com.app.resources.R.layout.act_projects_under_construction_option, root, attachToRoot, component);
    }

    @NonNull
    public static FormDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Non-deprecated entry point for inflating inside a parent; it passes the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root stays detached because the parent is null and attachToRoot is false, so the
        // caller must add binding.getRoot() to its own container.
        return inflateInternal(inflater, com.app.resources.R.layout.act_projects_under_construction_option, null, false, component);
    }

    /**
     * Call this for a view that is already inflated, for example one created by setContentView.
     */
    public static FormDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id given here decides which binder is used, so view must be the root of
        // act_projects_under_construction_option for the cast to succeed.
        return (FormDetailBinding) bind(component, view, com.app.resources.R.layout.act_projects_under_construction_option);
    }
}
