/*
 * Gives typed access to the five TextViews of the stats-text layout, built either from an inflated
 * view or by inflating ResourceIds.Colors.layoutStatsText. bind and inflate pass DataBindingUtil's
 * default component to the component-taking overloads. Those call ViewDataBinding.bind or
 * inflateInternal and cast the result to this class.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;

/**
 * Abstract; the factories return the library-built subclass for layoutStatsText, cast back to this
 * type.
 */
public abstract class StatsTextBinding extends ViewDataBinding
{
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView tipText;

    /**
     * All five parameters are TextViews, so the compiler cannot catch a reordering; arguments must
     * follow the declared order of titleText, subtitleText, valueText, unitText, tipText.
     */
    protected StatsTextBinding(Object bindingComponent, View root, int localFieldCount, 
                               TextView titleText,
                               TextView subtitleText,
                               TextView valueText,
                               TextView unitText,
                               TextView tipText) {
        // localFieldCount sizes ViewDataBinding's listener slots for observable variables.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.tipText = tipText;
    }

    public static StatsTextBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, yet bind(View) routes through it.
     */
    @Deprecated
    public static StatsTextBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the object built for layoutStatsText is not a
        // StatsTextBinding.
        return (StatsTextBinding)bind(bindingComponent, view, ResourceIds.Colors.layoutStatsText);
    }

    @NonNull
    public static StatsTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout_ attributes are not applied as layout params.
        return inflateWithComponentNoParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatsTextBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component may be null if none was registered with DataBindingUtil.
        return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatsTextBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent true adds the root to parent; with parent null the flag has no effect.
        return (StatsTextBinding)inflateInternal(inflater, ResourceIds.Colors.layoutStatsText,
                parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StatsTextBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parentless variant used by inflate(LayoutInflater).
        return (StatsTextBinding)inflateInternal(inflater, ResourceIds.Colors.layoutStatsText,
                null, false, bindingComponent);
    }
}
