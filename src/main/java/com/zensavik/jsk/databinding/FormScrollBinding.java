/*
 * Wraps one screen layout and exposes its views as typed public fields, so callers can skip
 * repeated view lookups. Instances come only from the static factories. The bind path attaches to
 * a view tree that is already inflated, and the inflate paths inflate the layout first. Each path
 * hands the work to ViewDataBinding with the layout id, then casts the result to this type. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which make the actual call.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.RegExEditText;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Binding for R.layout.act_add_subscription_option, with thirty final view fields set once in the constructor.
 * Every factory method names the same layout id, so they change together.
 */
public abstract class FormScrollBinding extends ViewDataBinding {
    @NonNull
    public final RegExEditText regexInput;

    @NonNull
    public final JskCommonEditTextShape firstShapeInput;

    @NonNull
    public final JskCommonEditTextShape secondShapeInput;

    @NonNull
    public final JskCommonEditTextShape thirdShapeInput;

    /**
     * Unlike its neighbours, this field holds an ImageRelativeBinding object rather than a view,
     * so anything under it is reached through that object and not through a field of this class.
     */
    @NonNull
    public final ImageRelativeBinding headerBar;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinerLayoutShape shapeLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final OrdinaryViewLayout itemsLayout;

    @NonNull
    public final RelativeLayout contentRelativeLayout;

    /**
     * firstRecycler, secondRecycler and thirdRecycler share one type, as do the three
     * JskCommonEditTextShape inputs and the seven TextShape fields; only their constructor
     * argument position tells them apart.
     */
    @NonNull
    public final NoScrollRecyclerView firstRecycler;

    @NonNull
    public final NoScrollRecyclerView secondRecycler;

    @NonNull
    public final NoScrollRecyclerView thirdRecycler;

    /**
     * maxHeightList is the only MaxHeightRecyclerView, so the compiler stops it from being swapped
     * with the NoScrollRecyclerView fields.
     */
    @NonNull
    public final MaxHeightRecyclerView maxHeightList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextShape headerShape;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextShape firstActionShape;

    @NonNull
    public final TextShape secondActionShape;

    @NonNull
    public final AppCompatTextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final AppCompatTextView thirdLabel;

    @NonNull
    public final TextShape footerShape;

    @NonNull
    public final TextShape submitShape;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView hintText;

    protected FormScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RegExEditText regexInput,
                                JskCommonEditTextShape firstShapeInput,
                                JskCommonEditTextShape secondShapeInput,
                                JskCommonEditTextShape thirdShapeInput,
                                ImageRelativeBinding headerBar,
                                AppCompatImageView iconImage,
                                LinearLayout firstLayout,
                                LinerLayoutShape shapeLayout,
                                LinearLayout secondLayout,
                                LinearLayout thirdLayout,
                                LinearLayout fourthLayout,
                                OrdinaryViewLayout itemsLayout,
                                RelativeLayout contentRelativeLayout,
                                NoScrollRecyclerView firstRecycler,
                                NoScrollRecyclerView secondRecycler,
                                NoScrollRecyclerView thirdRecycler,
                                MaxHeightRecyclerView maxHeightList,
                                NestedScrollView scrollView,
                                TextShape headerShape,
                                AppCompatTextView titleText,
                                TextView subtitleText,
                                TextShape firstActionShape,
                                TextShape secondActionShape,
                                AppCompatTextView firstLabel,
                                TextView secondLabel,
                                AppCompatTextView thirdLabel,
                                TextShape footerShape,
                                TextShape submitShape,
                                TextView noticeText,
                                TextView hintText) {
        // Must stay first, as Java requires; _root becomes the binding's root view and
        // _localFieldCount tells the base class how many observable local fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.regexInput = regexInput;
        this.firstShapeInput = firstShapeInput;
        this.secondShapeInput = secondShapeInput;
        this.thirdShapeInput = thirdShapeInput;
        this.headerBar = headerBar;
        this.iconImage = iconImage;
        this.firstLayout = firstLayout;
        this.shapeLayout = shapeLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.itemsLayout = itemsLayout;
        this.contentRelativeLayout = contentRelativeLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.maxHeightList = maxHeightList;
        this.scrollView = scrollView;
        this.headerShape = headerShape;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstActionShape = firstActionShape;
        this.secondActionShape = secondActionShape;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.footerShape = footerShape;
        this.submitShape = submitShape;
        this.noticeText = noticeText;
        this.hintText = hintText;
    }

    /**
     * Binds a view already inflated from this layout, which should be the layout's root. The
     * default component comes from DataBindingUtil and is null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    public static FormScrollBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormScrollBinding bindViewWithComponent(@NonNull View view,
                                                          @Nullable Object component) {
        // ViewDataBinding.bind finds the binding for this layout id and returns it as the base
        // type; the cast narrows it and would throw ClassCastException if the id mapped to a
        // binding of some other class.
        return (FormScrollBinding) ViewDataBinding.bind(component, view, R.layout.act_add_subscription_option);
    }

    /**
     * Inflates with no parent, so the root is not attached and its layout_ attributes are not
     * resolved against any container; the caller adds the root itself, for example with
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static FormScrollBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateDetachedView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormScrollBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // With attachToParent false the root takes layout params from parent but is not added to
        // it; with true it is also added. Example: inflateViewWithParent(inflater, container,
        // false) gives a root sized for container that is still detached.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormScrollBinding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return (FormScrollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_add_subscription_option, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FormScrollBinding inflateDetachedView(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Passing null and false here is the detached case that inflateView relies on; a null
        // component is accepted.
        return (FormScrollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_add_subscription_option,
                null, false, component);
    }
}
