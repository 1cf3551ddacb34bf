/*
 * Holds typed references to the views of a web page layout: the imported SDK's WebView, a
 * ProgressBar, a RelativeLayout, a title, a divider, a ShadowLayout and a nested
 * ImageGridBinding2. A subclass sets each public final field once through the protected
 * constructor. Instances are made by inflate from ResourceIds.Colors.webPageLayout or by bindView
 * on an existing tree. Both routes end in ViewDataBinding, with DataBindingUtil's default
 * component filled in whenever the caller gives none.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.lihang.ShadowLayout;
import com.tencent.smtt.sdk.WebView;

public abstract class WebPageBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageGridBinding2 includedBinding;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View divider;
    /**
     * This WebView is the class from the imported com.tencent.smtt.sdk package, not
     * android.webkit.WebView. Code that expects the platform class cannot use this field directly.
     */
    @NonNull
    public final WebView webView;

    /**
     * All seven view arguments have different types, so an argument placed in the wrong position
     * fails to compile.
     */
    protected WebPageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageGridBinding2 includedBinding, ShadowLayout shadowLayout, ProgressBar progressBar
        , RelativeLayout relativeLayout, TextView titleView, View divider, WebView webView) {
        // ViewDataBinding must be built first, which Java enforces by putting the super call
        // before the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.shadowLayout = shadowLayout;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.titleView = titleView;
        this.divider = divider;
        this.webView = webView;
    }

    @NonNull
    public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the page comes back without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the page is added to root. With a null root
        // it stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding mapped to webPageLayout is not a
        // WebPageBinding2.
        return (WebPageBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.webPageLayout, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to passing a null parent and attachToRoot false to the four-argument form.
        return (WebPageBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.Colors.webPageLayout, null, false, component);
    }

    public static WebPageBinding2 bindView(@NonNull View view) {
        // Wraps an already inflated page tree, using the default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebPageBinding2 bindView(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by the same layout resource as inflate, so both routes produce the
        // same type.
        return (WebPageBinding2)ViewDataBinding.bind(component, view, ResourceIds.Colors.webPageLayout);
    }
}
