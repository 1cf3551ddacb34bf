/*
 * Holds the views of R.layout.item_new_credit_report_view for code that reads or wires them. A
 * concrete subclass passes fifteen views to the protected constructor, which keeps them in public
 * final fields. The static bind and inflate methods create instances. Each entry point ends in one
 * of two ViewDataBinding calls: bind for a view tree that already exists, or inflateInternal for a
 * new one, always with the same layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this type, so a binding of any
 * other class for that layout fails with ClassCastException.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

/**
 * Holds the fifteen views of R.layout.item_new_credit_report_view as public final fields; a concrete
 * subclass supplies each view through the constructor.
 */
public abstract class MultiPanelLayoutBinding extends ViewDataBinding {

    /**
     * The four LinearLayout panels, like every view field below, are assigned only in the
     * constructor and never change, so callers may keep references to them for the life of the
     * binding.
     */
    @androidx.annotation.NonNull
    public final LinearLayout firstPanel;

    @androidx.annotation.NonNull
    public final LinearLayout secondPanel;

    @androidx.annotation.NonNull
    public final LinearLayout thirdPanel;

    @androidx.annotation.NonNull
    public final LinearLayout fourthPanel;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextShape firstShape;

    @androidx.annotation.NonNull
    public final TextShape secondShape;

    @androidx.annotation.NonNull
    public final TextView labelOne;

    @androidx.annotation.NonNull
    public final TextView labelTwo;

    @androidx.annotation.NonNull
    public final TextView labelThree;

    @androidx.annotation.NonNull
    public final TextView labelFour;

    @androidx.annotation.NonNull
    public final TextShape valueShape;

    @androidx.annotation.NonNull
    public final TextView valueOne;

    @androidx.annotation.NonNull
    public final TextView valueTwo;

    /**
     * Each argument after _localFieldCount goes to the field of the same name, in order. Many
     * arguments share a type, so swapping two TextViews or two TextShapes still compiles but wires
     * the wrong view.
     */
    protected MultiPanelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout firstPanel, LinearLayout secondPanel, LinearLayout thirdPanel,
                                      LinearLayout fourthPanel, TextView titleText, TextView subtitleText,
                                      TextShape firstShape, TextShape secondShape, TextView labelOne,
                                      TextView labelTwo, TextView labelThree, TextView labelFour,
                                      TextShape valueShape, TextView valueOne, TextView valueTwo) {
        // Must run first: the base class records the component, the root and the number of local
        // fields the subclass will observe before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstShape = firstShape;
        this.secondShape = secondShape;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.valueShape = valueShape;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
    }

    /**
     * Wraps a view tree already inflated from this layout, using the process-wide default
     * component.
     */
    public static MultiPanelLayoutBinding bind(@androidx.annotation.NonNull View root) {
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiPanelLayoutBinding bindWithComponent(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind finds or creates the binding for root under this layout id, and the
        // cast assumes that binding extends this class.
        return ((MultiPanelLayoutBinding)ViewDataBinding.bind(component, root, R.layout.item_new_credit_report_view));
    }

    @androidx.annotation.NonNull
    public static MultiPanelLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MultiPanelLayoutBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // When attachToParent is true, the new root is added to parent at once. When it is false,
        // parent only supplies layout parameters.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MultiPanelLayoutBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
                                                                        @androidx.annotation.Nullable Object component) {
        // Every inflate overload ends here or in inflateWithComponent. Both call inflateInternal
        // with the same layout id and differ only in parent and the attach flag.
        return ((MultiPanelLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_credit_report_view, parent, attachToParent, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MultiPanelLayoutBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                               @androidx.annotation.Nullable Object component) {
        // With a null parent and attachToParent false, the root comes back detached, and
        // LayoutInflater applies no layout parameters from a parent.
        return ((MultiPanelLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_credit_report_view, null, false, component));
    }
}
