/*
 * Exposes the three views of R.layout.frag_main_notice: a RelativeLayout, a SlidingTabLayout2 tab
 * strip and a ViewPager. bind attaches this binding type to an already inflated root, and inflate
 * creates the tree. Both pass the layout id to ViewDataBinding and cast what comes back. Overloads
 * without a component pull the default one from DataBindingUtil and forward to the deprecated
 * variants.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.resources.R;
import com.flyco.tablayout.SlidingTabLayout2;

public abstract class TabPagerLayoutBinding3 extends ViewDataBinding {

    /**
     * Only stores the views. The tab strip and pager are not linked to each other here.
     */
    protected TabPagerLayoutBinding3(Object bindingComponent, View root, int localFieldCount, RelativeLayout tabContainer, SlidingTabLayout2 slidingTabs, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabContainer = tabContainer;
        this.slidingTabs = slidingTabs;
        this.viewPager = viewPager;
    }

    public static TabPagerLayoutBinding3 bind(@NonNull View view) {
        // Falls back to the process-wide default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerLayoutBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding mapper picks the concrete class from the layout id, and the cast requires
        // that class to extend this one.
        return (TabPagerLayoutBinding3) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_main_notice);
    }

    @NonNull
    public static TabPagerLayoutBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        // The result has no parent, so the caller must add the root to a container itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerLayoutBinding3 inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passing attachToRoot true adds the root to viewGroup during inflation. With false,
        // viewGroup, if not null, only shapes the root's layout params.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerLayoutBinding3 inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TabPagerLayoutBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_main_notice,
                viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TabPagerLayoutBinding3 inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (TabPagerLayoutBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_main_notice,
                null, false, bindingComponent);
    }

    @NonNull
    public final RelativeLayout tabContainer;

    @NonNull
    public final SlidingTabLayout2 slidingTabs;
    @NonNull
    public final ViewPager viewPager;
}
