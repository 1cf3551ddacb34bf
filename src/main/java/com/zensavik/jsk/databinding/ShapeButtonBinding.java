/*
 * Binds a layout with id ResourceIds.Colors.LAYOUT_SHAPE_BUTTON that holds a nested
 * ImageGridBinding2 and two TextShape views, and exposes them as final fields. The static
 * factories either inflate the layout or bind an existing view. The short forms supply
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated forms, which call
 * ViewDataBinding.bind or inflateInternal and cast the result to this abstract class.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

import shape.meng.com.shape.TextShape;

public abstract class ShapeButtonBinding extends ViewDataBinding {
    /**
     * contentHolder is a nested binding; reach its widgets through its fields and its top view
     * through getRoot().
     */
    @NonNull
    public final ImageGridBinding2 contentHolder;
    /**
     * shapeFirst and shapeSecond share the type TextShape, so the constructor can only tell them
     * apart by argument position.
     */
    @NonNull
    public final TextShape shapeFirst;
    @NonNull
    public final TextShape shapeSecond;

    /**
     * The super call must come before the stores; _localFieldCount sizes the base class's tracking
     * of observable variables.
     */
    protected ShapeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageGridBinding2 contentHolder, TextShape shapeFirst, TextShape shapeSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentHolder = contentHolder;
        this.shapeFirst = shapeFirst;
        this.shapeSecond = shapeSecond;
    }

    /**
     * Example: bindView(v) calls bindViewWithComponent(v, getDefaultComponent()), which calls
     * bind(component, v, LAYOUT_SHAPE_BUTTON).
     */
    public static ShapeButtonBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShapeButtonBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only if bind returns this class for the id; otherwise it throws
        // ClassCastException.
        return (ShapeButtonBinding) bind(component, view, ResourceIds.Colors.LAYOUT_SHAPE_BUTTON);
    }

    @NonNull
    public static ShapeButtonBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShapeButtonBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup group, boolean root) {
        // With root true, the view joins group; with false, group only supplies layout params.
        return inflateViewWithGroupAndComponent(inflater, group, root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShapeButtonBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup group, boolean root, @Nullable Object component) {
        return (ShapeButtonBinding) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_SHAPE_BUTTON, group,
                root, component);
    }

    @Deprecated
    @NonNull
    public static ShapeButtonBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // The null parent and false flag return a root outside any container, which the caller
        // attaches.
        return (ShapeButtonBinding) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_SHAPE_BUTTON,
                null, false, component);
    }
}
