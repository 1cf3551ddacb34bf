/*
 * Typed holder for the views of the threeShape layout: three images, three LinerLayoutShape
 * containers and a NestedScrollView, each in a final public field set once by the protected
 * constructor. bind attaches to a view that already exists, and inflate creates the layout.
 * Overloads lacking a component argument fill in DataBindingUtil.getDefaultComponent() and reach
 * the deprecated ones. Those pass the threeShape layout id to ViewDataBinding's bind or
 * inflateInternal and cast the outcome to this type.
 */
package com.zensavik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;

import shape.meng.com.shape.LinerLayoutShape;

public abstract class ThreeShapeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final LinerLayoutShape shapeOne;

    @NonNull
    public final LinerLayoutShape shapeTwo;

    @NonNull
    public final LinerLayoutShape shapeThree;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Parameters line up with the fields in declaration order. A subclass passes its already-cast
     * views here, together with the count of observed fields.
     */
    protected ThreeShapeBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageOne, ImageView imageTwo, ImageView imageThree, LinerLayoutShape shapeOne, LinerLayoutShape shapeTwo, LinerLayoutShape shapeThree, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.shapeOne = shapeOne;
        this.shapeTwo = shapeTwo;
        this.shapeThree = shapeThree;
        this.scrollView = scrollView;
    }

    public static ThreeShapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ThreeShapeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding made for threeShape is a ThreeShapeBinding and throws
        // ClassCastException if it is not.
        return (ThreeShapeBinding) bind(bindingComponent, view, ResourceIds.LayoutIds.threeShape);
    }

    @NonNull
    public static ThreeShapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThreeShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root, while false only uses root for layout
        // params. A null root gives neither.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThreeShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ThreeShapeBinding) inflateInternal(inflater, ResourceIds.LayoutIds.threeShape, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ThreeShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ThreeShapeBinding) inflateInternal(inflater, ResourceIds.LayoutIds.threeShape, null, false, bindingComponent);
    }
}
