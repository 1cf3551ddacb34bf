/*
 * PagerAdapter that pairs each data item with a prebuilt view at the same index. instantiateItem
 * passes both to createPage, adds whatever view it returns to the container and uses that view as
 * the page key. isViewFromObject matches the key by identity, and destroyItem removes it.
 */
package com.zensavik.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * viewPager适配器
 */
public abstract class ViewListPagerAdapter<T> extends PagerAdapter {
    protected List<T> items;
    private final List<View> views;

    public ViewListPagerAdapter(List<T> items, List<View> views) {
        super();
        this.items = items;
        this.views = views;
    }

    public T getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count follows items, so views must hold at least as many entries as items.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The PagerAdapter default reports pages as unchanged, so notifyDataSetChanged keeps the
        // existing pages.
        return super.getItemPosition(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        T item = getItem(position);
        // A page view is added again each time it is instantiated after destroyItem has removed
        // it.
        view = createPage(item, view, position);
        container.addView(view);
        return view;
    }

    public abstract View createPage(T item, View view, int position);

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
