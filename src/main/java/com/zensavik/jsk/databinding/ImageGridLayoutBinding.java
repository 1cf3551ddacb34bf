/*
 * Gives typed access to the views of the layout
 * R.layout.navigation_bar_logo_share_export_white_bg: four ImageViews, two LinearLayouts, a
 * RelativeLayout and two TextViews. Callers use the static bind overloads to wrap a view tree that
 * is already inflated, and the inflate overloads to create one. Both paths end in a
 * ViewDataBinding call that gets this layout id, and the result is cast to this type. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overload that takes one. A concrete subclass calls the protected constructor,
 * which stores each view in a final field, so the references never change afterwards.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public abstract class ImageGridLayoutBinding extends ViewDataBinding {

    /**
     * localFieldCount goes straight to ViewDataBinding, where it sizes the array of listeners for
     * observed fields. A subclass must pass the number of local fields it will register.
     */
    protected ImageGridLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageOne,
                                     ImageView imageTwo, ImageView imageThree, ImageView imageFour,
                                     LinearLayout leftPanel, LinearLayout rightPanel,
                                     RelativeLayout headerPanel, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.headerPanel = headerPanel;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * The default component is process-wide and may be null if DataBindingUtil.setDefaultComponent
     * was never called.
     */
    public static ImageGridLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageGridLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding mapper which binding class to build for this view. The
        // cast relies on that class extending this one.
        return (ImageGridLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.navigation_bar_logo_share_export_white_bg);
    }

    @NonNull
    public static ImageGridLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This ends in the overload below with a null parent and attachToRoot false. The root
        // therefore gets no layout params from a container and stays detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageGridLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot chooses whether the root is attached to viewGroup. viewGroup may be null, in which
        // case no layout params are derived.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageGridLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All arguments pass unchanged to ViewDataBinding.inflateInternal. Only the layout id is
        // fixed here.
        return (ImageGridLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.navigation_bar_logo_share_export_white_bg,
                viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImageGridLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable Object bindingComponent) {
        return (ImageGridLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.navigation_bar_logo_share_export_white_bg,
                null, false, bindingComponent);
    }


    /**
     * Every view field is assigned exactly once, from the matching constructor argument.
     */
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final RelativeLayout headerPanel;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

}
