/*
 * Gives typed access to the views of the main-page layout, built either from an already inflated
 * view tree or by inflating ResourceIds.Colors.layoutMainPage. bind and inflate fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the component-taking overloads. Those
 * overloads call ViewDataBinding.bind or inflateInternal and cast the result to this class. The
 * constructor only records the views it is given; nothing here sets text, listeners or adapters,
 * so that work falls to whoever holds the binding.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.app.resources.ResourceIds;
import com.zensavik.common.view.DrawableCenterTextView;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;

/**
 * Abstract. Instances come from the subclass the library builds for layoutMainPage, which the
 * factory methods cast back to this type.
 */
public abstract class MainPageBinding extends ViewDataBinding
{
    // views
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final AppCompatImageView moreIcon;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final LinearLayout menuContainer;
    @NonNull
    public final LinearLayout orderContainer;
    @NonNull
    public final LinearLayout cardContainer;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final RelativeLayout searchBar;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final OrdinaryViewLayout pageLayout;
    @NonNull
    public final LinearLayout middleContainer;
    @NonNull
    public final LinearLayout bottomContainer;
    /**
     * topRecyclerView and bottomRecyclerView share the type NoScrollSwipeRecyclerView, while
     * listRecyclerView is a NoScrollRecyclerView. Each is typed as its concrete widget, so callers
     * reach its own methods without casting.
     */
    @NonNull
    public final NoScrollSwipeRecyclerView topRecyclerView;
    @NonNull
    public final RecyclerViewLayout gridLayout;
    @NonNull
    public final NoScrollSwipeRecyclerView bottomRecyclerView;
    @NonNull
    public final NoScrollRecyclerView listRecyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * confirmButton, cancelButton and helpButton are DrawableCenterTextView fields, while
     * noticeText is a plain TextView.
     */
    @NonNull
    public final DrawableCenterTextView confirmButton;
    @NonNull
    public final DrawableCenterTextView cancelButton;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final DrawableCenterTextView helpButton;
    /**
     * Held only as a View, so code using it gets nothing beyond the View API without a cast.
     */
    @NonNull
    public final View statusBarSpace;

    /**
     * Twenty-four views arrive in declaration order. Nine are LinearLayouts, and the three icons
     * and three DrawableCenterTextView buttons also repeat types, so a misordered argument
     * compiles yet binds a field to the wrong view.
     */
    protected MainPageBinding(Object bindingComponent, View root, int localFieldCount, 
                              AppCompatImageView backIcon,
                              AppCompatImageView shareIcon,
                              AppCompatImageView moreIcon,
                              LinearLayout headerContainer,
                              LinearLayout tabContainer,
                              LinearLayout menuContainer,
                              LinearLayout orderContainer,
                              LinearLayout cardContainer,
                              LinearLayout listContainer,
                              RelativeLayout searchBar,
                              LinearLayout footerContainer,
                              OrdinaryViewLayout pageLayout,
                              LinearLayout middleContainer,
                              LinearLayout bottomContainer,
                              NoScrollSwipeRecyclerView topRecyclerView,
                              RecyclerViewLayout gridLayout,
                              NoScrollSwipeRecyclerView bottomRecyclerView,
                              NoScrollRecyclerView listRecyclerView,
                              NestedScrollView scrollView,
                              DrawableCenterTextView confirmButton,
                              DrawableCenterTextView cancelButton,
                              TextView noticeText,
                              DrawableCenterTextView helpButton,
                              View statusBarSpace) {
        // localFieldCount is forwarded untouched; ViewDataBinding sizes its listener slots for
        // observable variables from it.
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.headerContainer = headerContainer;
        this.tabContainer = tabContainer;
        this.menuContainer = menuContainer;
        this.orderContainer = orderContainer;
        this.cardContainer = cardContainer;
        this.listContainer = listContainer;
        this.searchBar = searchBar;
        this.footerContainer = footerContainer;
        this.pageLayout = pageLayout;
        this.middleContainer = middleContainer;
        this.bottomContainer = bottomContainer;
        this.topRecyclerView = topRecyclerView;
        this.gridLayout = gridLayout;
        this.bottomRecyclerView = bottomRecyclerView;
        this.listRecyclerView = listRecyclerView;
        this.scrollView = scrollView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.noticeText = noticeText;
        this.helpButton = helpButton;
        this.statusBarSpace = statusBarSpace;
    }

    public static MainPageBinding bind(@NonNull View view) {
        // The default component is whatever was last registered with DataBindingUtil and may be
        // null; it is passed on unchanged.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, but bind(View) passes through it, so it stays in use.
     */
    @Deprecated
    public static MainPageBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the object built for layoutMainPage is not a
        // MainPageBinding.
        return (MainPageBinding)bind(bindingComponent, view, ResourceIds.Colors.layoutMainPage);
    }

    @NonNull
    public static MainPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout_ attributes are not converted into layout params.
        return inflateWithComponentNoParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainPageBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the inflated root to parent; false uses parent only for layout
        // params. With a null parent the flag has no effect.
        return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainPageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The single inflating path when a parent may be given; the method below repeats it with
        // parent null and attachToParent false.
        return (MainPageBinding)inflateInternal(inflater, ResourceIds.Colors.layoutMainPage,
                parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MainPageBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Used by inflate(LayoutInflater), so a change here alters every parentless inflation of
        // this layout.
        return (MainPageBinding)inflateInternal(inflater, ResourceIds.Colors.layoutMainPage,
                null, false, bindingComponent);
    }
}
