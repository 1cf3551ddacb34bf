/*
 * Base for ListView adapters that use one item layout. getView gets a BaseViewHolder from the
 * recycled convertView or inflates a new one, then passes it and the item to convert. fixedCount
 * can override the row count.
 */
package com.zensavik.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * BaseAdapter的抽象子类，用于常规ListView adapter
 *
 */
public abstract class SimpleListAdapter<T> extends BaseAdapter {
    /**
     * The context is held weakly and read in getView each time a row may need to be inflated.
     */
    private final WeakReference<Context> contextRef;
    /**
     * 适配器要显示的数据
     */
    protected List<T> items;
    protected LayoutInflater inflater;
    protected int layoutId;
    /**
     * 固定显示个数，值为-1代表不需限制
     */
    public int fixedCount = -1;

    public SimpleListAdapter(Context context, List<T> items, int layoutId) {
        super();
        contextRef = new WeakReference<>(context);
        // The list is stored, not copied, so addItems and outside code work on the same list.
        this.items = items;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(contextRef.get());
    }


    public void addItems(List<T> items) {
        // The items list must be non-null and modifiable.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setFixedCount(int fixedCount) {
        this.fixedCount = fixedCount;
        notifyDataSetChanged();
    }

    public abstract void convert(BaseViewHolder holder, View convertView, ViewGroup parent, T item, int index);

    @Override
    public int getCount() {
        // A fixedCount other than -1 is returned as is, regardless of the list size.
        return fixedCount == -1 ? (items == null ? 0 : items.size()) : fixedCount;
    }

    @Override
    public T getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder = BaseViewHolder.obtain(contextRef.get(), convertView, parent, layoutId);
        T item = getItem(position);
        // convertView is passed through so that convert can tell a fresh row (null) from a
        // recycled one.
        convert(holder, convertView, parent, item, position);
        return holder.getItemView();
    }
}
