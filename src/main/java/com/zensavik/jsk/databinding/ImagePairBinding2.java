/*
 * Exposes the two image views of the image-pair layout, created either from an inflated view or by
 * inflating ResourceIds.Colors.layoutImagePair. Every factory ends in a cast of what
 * ViewDataBinding's bind or inflateInternal returns.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

public abstract class ImagePairBinding2 extends ViewDataBinding
{
    // views
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * leftIcon and rightIcon share the type AppCompatImageView, so swapping the two arguments
     * compiles but leaves each field pointing at the other view.
     */
    protected ImagePairBinding2(Object bindingComponent, View root, int localFieldCount, 
                                AppCompatImageView leftIcon,
                                AppCompatImageView rightIcon) {
        // localFieldCount sizes ViewDataBinding's listener slots for observable variables.
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public static ImagePairBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImagePairBinding2 bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // If the object built for layoutImagePair is not an ImagePairBinding2, the cast throws
        // ClassCastException.
        return (ImagePairBinding2)bind(bindingComponent, view, ResourceIds.Colors.layoutImagePair);
    }

    @NonNull
    public static ImagePairBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root view are not converted into layout
        // params.
        return inflateWithComponentNoParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagePairBinding2 inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component may be null when none was registered with DataBindingUtil; it is
        // passed through unchanged.
        return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImagePairBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the root is added to parent; with a null parent the flag has no
        // effect.
        return (ImagePairBinding2)inflateInternal(inflater, ResourceIds.Colors.layoutImagePair,
                parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImagePairBinding2 inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same inflation with parent null and attachToParent false, reached from
        // inflate(LayoutInflater).
        return (ImagePairBinding2)inflateInternal(inflater, ResourceIds.Colors.layoutImagePair,
                null, false, bindingComponent);
    }
}
