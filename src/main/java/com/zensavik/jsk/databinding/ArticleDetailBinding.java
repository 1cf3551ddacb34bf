/*
 * Gives typed access to the views of the article-detail layout, built either from a view tree that
 * is already inflated or by inflating the layout anew. Each of the six static factories ends in
 * one of two ViewDataBinding helpers, bind or inflateInternal, always with the layout id
 * ResourceIds.Colors.layoutArticleDetail, and casts what it gets back to this class. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward it. The
 * view references are final and set once in the constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.zensavik.common.widgets.NoScrollListview;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;

import me.codeboy.android.aligntextview.CBAlignTextView;

/**
 * Abstract with a protected constructor, so the objects the factories return are subclasses the
 * data-binding library builds for the layout id. toolbar is typed as a binding class rather than a
 * View, so its inner views are reached through that object.
 */
public abstract class ArticleDetailBinding extends ViewDataBinding
{
    // views
    @NonNull
    public final ImageRelativeBinding toolbar;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final LinearLayout commentContainer;
    @NonNull
    public final NoScrollListview listView;
    @NonNull
    public final OrdinaryViewLayout recyclerLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView readCountText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView footerText;
    /**
     * Typed as CBAlignTextView rather than TextView, so callers can use that widget's own methods
     * without a cast.
     */
    @NonNull
    public final CBAlignTextView contentText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final WebView webView;

    /**
     * Only stores the views it is handed. Many neighbouring parameters share the type TextView, so
     * a caller that passes them out of order still compiles but leaves fields naming the wrong
     * views.
     */
    protected ArticleDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageRelativeBinding toolbar,
                                   LinearLayout infoContainer,
                                   LinearLayout commentContainer,
                                   NoScrollListview listView,
                                   OrdinaryViewLayout recyclerLayout,
                                   RelativeLayout headerLayout,
                                   NestedScrollView scrollView,
                                   TextView titleText,
                                   TextView sourceText,
                                   TextView timeText,
                                   TextView readCountText,
                                   TextView tagText,
                                   TextView authorText,
                                   TextView summaryText,
                                   TextView actionText,
                                   TextView footerText,
                                   CBAlignTextView contentText,
                                   View bottomDivider,
                                   WebView webView) {
        // ViewDataBinding uses localFieldCount to size the listener slots it keeps for observable
        // variables, so the value has to match the variables the concrete binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.infoContainer = infoContainer;
        this.commentContainer = commentContainer;
        this.listView = listView;
        this.recyclerLayout = recyclerLayout;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.sourceText = sourceText;
        this.timeText = timeText;
        this.readCountText = readCountText;
        this.tagText = tagText;
        this.authorText = authorText;
        this.summaryText = summaryText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.contentText = contentText;
        this.bottomDivider = bottomDivider;
        this.webView = webView;
    }

    public static ArticleDetailBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated, yet bind(View) above routes through it, so it cannot be removed without
     * changing bind.
     */
    @Deprecated
    public static ArticleDetailBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the object built for layoutArticleDetail is some
        // other binding type.
        return (ArticleDetailBinding)bind(bindingComponent, view, ResourceIds.Colors.layoutArticleDetail);
    }

    @NonNull
    public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the root element are not turned into
        // layout params.
        return inflateWithComponentNoParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleDetailBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added to parent; when it is false, parent only
        // supplies layout params. A null parent makes the flag irrelevant.
        return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArticleDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ArticleDetailBinding)inflateInternal(inflater, ResourceIds.Colors.layoutArticleDetail,
                parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ArticleDetailBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to inflateWithComponent with a null parent and attachToParent false; this is
        // the path inflate(LayoutInflater) takes.
        return (ArticleDetailBinding)inflateInternal(inflater, ResourceIds.Colors.layoutArticleDetail,
                null, false, bindingComponent);
    }
}
