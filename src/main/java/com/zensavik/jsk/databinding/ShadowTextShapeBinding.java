/*
 * Gives typed access to the views of the shadow-and-text-shape layout: a nested title-bar binding,
 * a ShadowLayout, containers, two TextShape widgets and a run of TextViews. The binding is created
 * either from an already inflated view tree or by inflating
 * ResourceIds.Colors.layoutShadowTextShape. The no-component factories fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking ones. Those call
 * ViewDataBinding.bind or inflateInternal and cast the result to this class. Nothing here writes
 * to the views; filling them is left to the holder of the binding.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.lihang.ShadowLayout;

import shape.meng.com.shape.TextShape;

/**
 * Abstract, so the factories return a library-built subclass for the layout id. titleBar is typed
 * as a binding class, so its inner views are reached through that object.
 */
public abstract class ShadowTextShapeBinding extends ViewDataBinding
{
    // views
    @NonNull
    public final ImageGridBinding2 titleBar;
    /**
     * ShadowLayout from the com.lihang package, typed concretely so its own methods need no cast.
     */
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final LinearLayout topContainer;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final OrdinaryViewLayout recyclerLayout;
    /**
     * badgeShape and submitShape are typed as TextShape rather than TextView.
     */
    @NonNull
    public final TextShape badgeShape;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextShape submitShape;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final View bottomDivider;

    /**
     * Seventeen views in declaration order. Parameters seven through thirteen are seven
     * consecutive TextViews, followed by a TextShape and two more TextViews, so a swapped argument
     * compiles silently and binds a field to the wrong view.
     */
    protected ShadowTextShapeBinding(Object bindingComponent, View root, int localFieldCount, 
                                     ImageGridBinding2 titleBar,
                                     ShadowLayout shadowLayout,
                                     LinearLayout topContainer,
                                     LinearLayout bottomContainer,
                                     OrdinaryViewLayout recyclerLayout,
                                     TextShape badgeShape,
                                     TextView nameText,
                                     TextView codeText,
                                     TextView statusText,
                                     TextView levelText,
                                     TextView countText,
                                     TextView hintText,
                                     TextView subtitleText,
                                     TextShape submitShape,
                                     TextView priceText,
                                     TextView totalText,
                                     View bottomDivider) {
        // ViewDataBinding sizes its listener slots for observable variables from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.shadowLayout = shadowLayout;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.recyclerLayout = recyclerLayout;
        this.badgeShape = badgeShape;
        this.nameText = nameText;
        this.codeText = codeText;
        this.statusText = statusText;
        this.levelText = levelText;
        this.countText = countText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.submitShape = submitShape;
        this.priceText = priceText;
        this.totalText = totalText;
        this.bottomDivider = bottomDivider;
    }

    public static ShadowTextShapeBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, but bind(View) still goes through it.
     */
    @Deprecated
    public static ShadowTextShapeBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the object built for layoutShadowTextShape is
        // another binding type.
        return (ShadowTextShapeBinding)bind(bindingComponent, view, ResourceIds.Colors.layoutShadowTextShape);
    }

    @NonNull
    public static ShadowTextShapeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so root layout_ attributes are not turned into layout params.
        return inflateWithComponentNoParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShadowTextShapeBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component may be null when none was registered; it is forwarded unchanged.
        return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShadowTextShapeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent true adds the root to parent; false uses parent only for layout params. A
        // null parent makes the flag moot.
        return (ShadowTextShapeBinding)inflateInternal(inflater, ResourceIds.Colors.layoutShadowTextShape,
                parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ShadowTextShapeBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as inflateWithComponent with parent null and attachToParent false, reached from
        // inflate(LayoutInflater).
        return (ShadowTextShapeBinding)inflateInternal(inflater, ResourceIds.Colors.layoutShadowTextShape,
                null, false, bindingComponent);
    }
}
