/*
 * RecyclerView adapter with an optional header view at position 0, followed by the data rows. The
 * layout id returned by getLayoutType doubles as the view type, which onCreateViewHolder inflates;
 * type 0 is reserved for the header. onBindViewHolder skips the header, sizes each row from
 * getItemHeight and getItemWidth, then calls convert with the position shifted past the header. A
 * fixed item count overrides the data size.
 */
package com.zensavik.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * describe RecyclerView通用适配器 添加头部
 */
public abstract class HeaderRecyclerAdapter<T>
        extends RecyclerView.Adapter<RecyclerViewHolder> {


    /**
     * 0 is never a valid resource id, so it cannot collide with the layout ids returned by
     * getLayoutType.
     */
    public static final int HEADER_VIEW_TYPE = 0;
    protected List<T> data;
    /**
     * -1 means the count follows the data. Any other value is used as the row count, even when the
     * data is shorter or empty.
     */
    private int fixedItemCount = -1;
    protected LayoutInflater inflater;
    private View header;

    public HeaderRecyclerAdapter(Context context, List<T> data) {
        this.data = data;
        WeakReference<Context> mContext = new WeakReference<>(context);
        inflater = LayoutInflater.from(mContext.get());
    }

    public View getHeader() {
        return header;
    }

    public void setHeader(View header) {
        View old = this.header;
        this.header = header;
        // A replaced header leaves as a removal and comes back as an insertion, so the row gets
        // a holder of the new view.
        if (old != null && old != header) {
            notifyItemRemoved(0);
        }
        if (header != null && header != old) {
            notifyItemInserted(0);
        }
    }


    public List<T> getData() {
        return data == null ? null : data;
    }

    public T getItem(int pos) {
        if (fixedItemCount != -1) {
            // In fixed-count mode, empty data gives null items, so convert must handle a null obj.
            if (data == null || data.size() == 0) {
                return null;
            }
            return data.get(pos);
        } else {
            return data != null ? data.get(pos) : null;
        }
    }

    /**
     * 获取 项布局类型 子类实现这个方法来返回多种 类型 的布局
     *
     * @param obj
     * @return 使用 布局Id
     */
    public abstract int getLayoutType(T obj, int pos);

    /**
     * 函数回调，子类重写的函数
     */
    public abstract void convert(RecyclerViewHolder holder,  boolean hasHeader, T obj, int pos);

    @Override
    public int getItemCount() {
        if (getFixedItemCount() != -1) {
            return header != null ? getFixedItemCount() + 1 : getFixedItemCount();
        }
        return header != null ? (data == null ? 1 : data.size() + 1) : (data == null ? 0 : data.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (header != null && position == 0) return HEADER_VIEW_TYPE;
        final T obj = getItem(header != null ? position - 1 : position);
        // Receives the adapter position, which includes the header, while the item itself is
        // looked up with the shifted index.
        return getLayoutType(obj, position);
    }

    public int getFixedItemCount() {
        return fixedItemCount;
    }

    public void setFixedItemCount(int fixedItemCount) {
        // Does not notify the adapter; the caller must refresh it for a new count to show.
        this.fixedItemCount = fixedItemCount;
    }

    //返回-3表示不修改项的宽度
    public int getItemWidth(int position) {
        // -3 is the sentinel for keeping the width from the item layout.
        return -3;
    }

    public int getItemHeight(int postion) {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        if (getItemViewType(position) == HEADER_VIEW_TYPE && header != null) {
            return;
        }

        //有header时实际数据的位置需要-1
        final int pos = header != null ? position - 1 : position;
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

        // The height is always overwritten, so by default each row becomes wrap_content whatever
        // its layout file sets. getItemHeight and getItemWidth get the adapter position, not the
        // data index.
        layoutParams.height = getItemHeight(position);
        int itemWidth = getItemWidth(position);
        if (itemWidth != -3) {
            layoutParams.width = itemWidth;
        }

        convert(holder, header != null, getItem(pos), pos);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (header != null && viewType == HEADER_VIEW_TYPE) {
            // The header holder wraps the given view itself instead of inflating one.
            return new RecyclerViewHolder(header, viewType);
        }
        View view = inflater.inflate(viewType, parent, false);
        return new RecyclerViewHolder(view, viewType);
    }


}
