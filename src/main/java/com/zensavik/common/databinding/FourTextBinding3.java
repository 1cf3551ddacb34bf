/*
 * Typed holder for the views of the fourText layout: four text views and a divider, stored in
 * final public fields. bind wraps an existing view and inflate creates the layout. The overloads
 * without a component argument fall through to the ones that take one, using
 * DataBindingUtil.getDefaultComponent(). LinerShapeTextBinding2 is one subclass that fills these
 * fields from its mapped view slots.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;

public abstract class FourTextBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final View divider;

    /**
     * Parameter order here matches the field order, not the slot order a subclass gets from
     * mapBindings. For that reason LinerShapeTextBinding2 must cast each slot to the type expected
     * at its position.
     */
    protected FourTextBinding3(Object bindingComponent, View root, int localFieldCount, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.divider = divider;
    }

    public static FourTextBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FourTextBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view under the fourText layout id. The result is cast, so a
        // binding of another class would raise ClassCastException.
        return (FourTextBinding3) bind(bindingComponent, view, ResourceIds.LayoutIds.fourText);
    }

    @NonNull
    public static FourTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FourTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FourTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FourTextBinding3) inflateInternal(inflater, ResourceIds.LayoutIds.fourText, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FourTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container and the
        // caller must attach it.
        return (FourTextBinding3) inflateInternal(inflater, ResourceIds.LayoutIds.fourText, null, false, bindingComponent);
    }
}
