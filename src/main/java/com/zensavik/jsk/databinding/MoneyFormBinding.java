/*
 * Holds typed references to the views of one form layout, so code can reach the form's inputs,
 * lists and buttons without looking them up. A binding is obtained from a static factory: bind
 * wraps an existing inflated tree, and inflate builds the tree first. Each factory resolves to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the layout id and casts the result
 * down to this type. The convenience overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which contain the only library calls.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.MoneyEditText2;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Binding for R.layout.act_land_supply_inquiry. Each public field holds one view from that layout and is final,
 * so it is set once in the constructor. Every factory method below names this same layout id, so
 * change them together.
 */
public abstract class MoneyFormBinding extends ViewDataBinding {
    @NonNull
    public final JskCommonEditTextShape firstShapeInput;

    @NonNull
    public final JskCommonEditTextShape secondShapeInput;

    /**
     * The four AppCompatEditText fields share a type and differ only by argument position, so
     * their order in the constructor call decides which field gets which view.
     */
    @NonNull
    public final AppCompatEditText firstAmountEdit;

    @NonNull
    public final AppCompatEditText secondAmountEdit;

    @NonNull
    public final AppCompatEditText thirdAmountEdit;

    @NonNull
    public final AppCompatEditText fourthAmountEdit;

    /**
     * thirdShapeInput is declared after the four amount edits, not next to the other two
     * JskCommonEditTextShape fields, and the constructor takes it in that same place, so keep the
     * two lists aligned.
     */
    @NonNull
    public final JskCommonEditTextShape thirdShapeInput;

    @NonNull
    public final MoneyEditText2 firstMoneyEdit;

    @NonNull
    public final MoneyEditText2 secondMoneyEdit;

    /**
     * Typed ImageRelativeBinding rather than a view, so what sits beneath it is reached through
     * that object.
     */
    @NonNull
    public final ImageRelativeBinding headerBar;

    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final LinearLayout thirdLinearLayout;

    @NonNull
    public final OrdinaryViewLayout itemsLayout;

    @NonNull
    public final RelativeLayout footerRelativeLayout;

    @NonNull
    public final NoScrollRecyclerView firstRecycler;

    @NonNull
    public final NoScrollRecyclerView secondRecycler;

    @NonNull
    public final NoScrollRecyclerView thirdRecycler;

    /**
     * These four TextShape fields, the three action shapes and submitShape share one type, making
     * eight fields that a reordered argument list could silently mix up.
     */
    @NonNull
    public final TextShape topTextShape;

    @NonNull
    public final TextShape upperTextShape;

    @NonNull
    public final TextShape middleTextShape;

    @NonNull
    public final TextShape lowerTextShape;

    @NonNull
    public final TextShape firstActionShape;

    @NonNull
    public final TextShape secondActionShape;

    @NonNull
    public final TextShape thirdActionShape;

    @NonNull
    public final TextShape submitShape;

    /**
     * Typed as plain View, so any view subclass would compile in this slot; only the caller's
     * argument order keeps the right view here.
     */
    @NonNull
    public final View dividerView;

    /**
     * Copies each argument into the same-named final field by position with no null or type checks
     * beyond the compiler's. Adding or removing a view means changing the field, this parameter
     * list and the caller's argument list together.
     */
    protected MoneyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               JskCommonEditTextShape firstShapeInput,
                               JskCommonEditTextShape secondShapeInput,
                               AppCompatEditText firstAmountEdit,
                               AppCompatEditText secondAmountEdit,
                               AppCompatEditText thirdAmountEdit,
                               AppCompatEditText fourthAmountEdit,
                               JskCommonEditTextShape thirdShapeInput,
                               MoneyEditText2 firstMoneyEdit,
                               MoneyEditText2 secondMoneyEdit,
                               ImageRelativeBinding headerBar,
                               LinearLayout firstLinearLayout,
                               LinearLayout secondLinearLayout,
                               LinearLayout thirdLinearLayout,
                               OrdinaryViewLayout itemsLayout,
                               RelativeLayout footerRelativeLayout,
                               NoScrollRecyclerView firstRecycler,
                               NoScrollRecyclerView secondRecycler,
                               NoScrollRecyclerView thirdRecycler,
                               TextShape topTextShape,
                               TextShape upperTextShape,
                               TextShape middleTextShape,
                               TextShape lowerTextShape,
                               TextShape firstActionShape,
                               TextShape secondActionShape,
                               TextShape thirdActionShape,
                               TextShape submitShape,
                               View dividerView) {
        // Java requires this call first; _localFieldCount sizes the base class's tracking of
        // observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstShapeInput = firstShapeInput;
        this.secondShapeInput = secondShapeInput;
        this.firstAmountEdit = firstAmountEdit;
        this.secondAmountEdit = secondAmountEdit;
        this.thirdAmountEdit = thirdAmountEdit;
        this.fourthAmountEdit = fourthAmountEdit;
        this.thirdShapeInput = thirdShapeInput;
        this.firstMoneyEdit = firstMoneyEdit;
        this.secondMoneyEdit = secondMoneyEdit;
        this.headerBar = headerBar;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.itemsLayout = itemsLayout;
        this.footerRelativeLayout = footerRelativeLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.topTextShape = topTextShape;
        this.upperTextShape = upperTextShape;
        this.middleTextShape = middleTextShape;
        this.lowerTextShape = lowerTextShape;
        this.firstActionShape = firstActionShape;
        this.secondActionShape = secondActionShape;
        this.thirdActionShape = thirdActionShape;
        this.submitShape = submitShape;
        this.dividerView = dividerView;
    }

    /**
     * Wraps a view already inflated from this layout; the component is DataBindingUtil's default,
     * which stays null until setDefaultComponent is called.
     */
    public static MoneyFormBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoneyFormBinding bindViewWithComponent(@NonNull View view,
                                                         @Nullable Object component) {
        // bind returns the base ViewDataBinding for this layout id; the downcast assumes that id
        // maps to a MoneyFormBinding subclass and throws ClassCastException otherwise.
        return (MoneyFormBinding) ViewDataBinding.bind(component, view, R.layout.act_land_supply_inquiry);
    }

    /**
     * Produces a detached root with no parent layout params, leaving the caller to place
     * binding.getRoot() in the view hierarchy.
     */
    @NonNull
    public static MoneyFormBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateDetachedView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Example: passing a container with attachToParent true adds the new root to that container
     * immediately; with false the root only borrows the container's layout params.
     */
    @NonNull
    public static MoneyFormBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoneyFormBinding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // All inflate overloads end here or in inflateDetachedView, so a change to how this layout
        // is inflated belongs in these two calls.
        return (MoneyFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_land_supply_inquiry, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MoneyFormBinding inflateDetachedView(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // A null parent with attachToParent false is the detached case; the component may be null.
        return (MoneyFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_land_supply_inquiry,
                null, false, component);
    }
}
