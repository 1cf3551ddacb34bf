/*
 * Holds typed references to a web page screen: a nested ImageTextBinding8 header, a ProgressBar, a
 * root LinearLayout and a WebView from the com.tencent.smtt.sdk package. The static factories
 * inflate the layout with id ResourceIds.Colors.LAYOUT_WEB_PROGRESS or bind a view already
 * inflated from it. The short forms supply DataBindingUtil.getDefaultComponent() and forward to
 * the component forms, which call ViewDataBinding and cast to this abstract type.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.tencent.smtt.sdk.WebView;

public abstract class WebProgressBinding extends ViewDataBinding {
    /**
     * headerPanel is a nested binding; use its fields for its widgets and getRoot() for its top
     * view.
     */
    @NonNull
    public final ImageTextBinding8 headerPanel;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * webView is com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so code typed against
     * the platform class will not accept it.
     */
    @NonNull
    public final WebView webView;

    /**
     * The super call runs first, then each argument fills the field of the same name; all four
     * fields are final after this.
     */
    protected WebProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageTextBinding8 headerPanel, ProgressBar progressBar, LinearLayout rootLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerPanel = headerPanel;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    /**
     * Example: bindView(v) calls bindViewWithComponent(v, getDefaultComponent()), which calls
     * bind(component, v, LAYOUT_WEB_PROGRESS).
     */
    public static WebProgressBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebProgressBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind yields this class for the id; otherwise it throws
        // ClassCastException.
        return (WebProgressBinding) bind(component, view, ResourceIds.Colors.LAYOUT_WEB_PROGRESS);
    }

    @NonNull
    public static WebProgressBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebProgressBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup group, boolean root) {
        // With root true, the view is added to group; with false, group only provides layout
        // params.
        return inflateViewWithGroupAndComponent(inflater, group, root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebProgressBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup group, boolean root, @Nullable Object component) {
        return (WebProgressBinding) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_WEB_PROGRESS, group, root,
                component);
    }

    @Deprecated
    @NonNull
    public static WebProgressBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // Passing a null parent and false returns a detached root that the caller must attach.
        return (WebProgressBinding) inflateInternal(inflater, ResourceIds.Colors.LAYOUT_WEB_PROGRESS,
                null, false, component);
    }
}
