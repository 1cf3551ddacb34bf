/*
 * Shows a two-level list of selected conditions in a RecyclerView. bind() attaches an outer
 * adapter over getItems(), and each outer row binds its own sub-list into a nested RecyclerView
 * through bindAdapter(). Tapping a remove icon deletes that entry by position from the list it
 * came from and passes its data type to onItemRemoved(). None of these removals refresh the view;
 * notifyDataChanged() rebinds every outer row, which also rebuilds every nested list.
 * pruneEmptyGroups() tidies the same outer list in place and can run before such a refresh.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.R;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.entity.CommonShowBottomSelectedInfo;
import com.zensavik.common.util.CrashReporter;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public abstract class BottomSelectedController {

    /**
     * Set by bind() and read again by every nested binding; a weak reference does not keep the
     * context alive.
     */
    private WeakReference<Context> contextRef;
    /**
     * Outer adapter created in bind(); while it is null, notifyDataChanged() does nothing.
     */
    private HeaderRecyclerAdapter<CommonShowBottomSelectedInfo> adapter;

    /**
     * Both bind() and the group remove handler call this and edit the result in place, so it must
     * be mutable and return the same list each time.
     */
    @NonNull
    protected abstract List<CommonShowBottomSelectedInfo> getItems();

    /**
     * Called after the entry has already left its list, with that entry's data type; not called
     * when the position is out of range.
     */
    protected abstract void onItemRemoved(int dataType);

    /**
     * Removes, in place, each non-null entry whose isRemove() is false, so only removable entries
     * and nulls remain. A null or empty list is left as is, and failures are reported instead of
     * thrown.
     */
    private void removeNonRemovable(List<CommonShowBottomSelectedInfo> items) {
        try {
            if (items == null || items.size() <= 0) {
                return;
            }
            Iterator<CommonShowBottomSelectedInfo> itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                CommonShowBottomSelectedInfo item = itemIterator.next();
                if (item != null && !item.isRemove()) {
                    itemIterator.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("=删除条件关系=", e);
        }
    }

    /**
     * Walks the list counting positions and removes the entry whose count equals position, then
     * notifies the subclass. For example, position 2 in a list of three removes the last entry. A
     * position at or past the end removes nothing and triggers no callback. The adapter is not
     * refreshed here.
     */
    private void removeItem(int dataType, int position, List<CommonShowBottomSelectedInfo> items) {
        if (items == null) return;
        try {
            Iterator<CommonShowBottomSelectedInfo> itemIterator = items.iterator();
            int targetPosition = 0;
            while (itemIterator.hasNext()) {
                itemIterator.next();
                if (targetPosition == position) {
                    itemIterator.remove();
                    onItemRemoved(dataType);
                    break;
                }
                targetPosition++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    private void bindAdapter(RecyclerView recyclerView, List<CommonShowBottomSelectedInfo> items) {
        if (recyclerView == null) {
            return;
        }
        // The decoration is added only when none exists, because a nested list is rebound whenever
        // its outer row is bound again and would otherwise collect one spacing per binding.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(-1, -1, 8, -1, 0));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        // Each binding makes a new adapter over the group's own sub-list object, so removals edit
        // that group's list directly.
        recyclerView.setAdapter(new HeaderRecyclerAdapter<CommonShowBottomSelectedInfo>(contextRef.get(), items) {
            @Override
            public int getLayoutType(CommonShowBottomSelectedInfo selectedInfo, int position) {
                return R.layout.item_bottom_shared_condition_item;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, CommonShowBottomSelectedInfo info, int position) {
                holder.setText3(R.id.tv_name, info.getContent());
                // The remove icon is GONE for fixed entries, so a listener is attached only when
                // the entry can be removed.
                holder.setViewVisibility(R.id.iv_remove, info.isRemove() ? View.VISIBLE : View.GONE);
                if (info.isRemove())
                    holder.setOnClick(R.id.iv_remove, view -> onRemoveClick(info, position, view));
            }

            private void onRemoveClick(CommonShowBottomSelectedInfo item, int itemIndex, View removeBtn) {
                // Removes from the sub-list this nested adapter was built on, at the row position
                // captured when the row was bound.
                BottomSelectedController.this.removeItem(item.getDataType(), itemIndex, items);
            }
        });
    }

    /**
     * Drops outer groups whose sub-list is empty and keeps groups whose sub-list is null. A group
     * of data type -2 with exactly two entries keeps only its removable ones; one fixed entry and
     * one removable entry leave one. Failures are reported instead of thrown.
     */
    public void pruneEmptyGroups() {
        try {
            List<CommonShowBottomSelectedInfo> allItems = getItems();
            if (allItems.size() > 0) {
                Iterator<CommonShowBottomSelectedInfo> itemIterator = allItems.iterator();
                while (itemIterator.hasNext()) {
                    CommonShowBottomSelectedInfo item = itemIterator.next();
                    if (item != null) {
                        List<CommonShowBottomSelectedInfo> subItems = item.getList();
                        if (subItems != null) {
                            int subCount = subItems.size();
                            if (subCount <= 0) {
                                itemIterator.remove();
                            } else if (item.getDataType() == -2 && subCount == 2) {
                                removeNonRemovable(subItems);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("=删除空子列表=", e);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    protected void logError(Exception e) {
        CrashReporter.reportException(getClass().getName(), e);
    }

    /**
     * A null context returns before anything changes. recyclerView is used without a check, so it
     * must be non-null. Each call replaces the outer adapter.
     */
    public void bind(Context context, RecyclerView recyclerView) {
        if (context == null) return;
        contextRef = new WeakReference<>(context);
        WeakReference<RecyclerView> recyclerViewRef = new WeakReference<>(recyclerView);

        adapter = new HeaderRecyclerAdapter<CommonShowBottomSelectedInfo>(contextRef.get(), getItems()) {
            @Override
            public int getLayoutType(CommonShowBottomSelectedInfo selectedInfo, int position) {
                return R.layout.item_bottom_shared_condition;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, CommonShowBottomSelectedInfo info, int position) {
                // The divider is hidden on the first row, so it appears only between groups.
                holder.setViewVisibility(R.id.v_divider, position == 0 ? View.GONE : View.VISIBLE);
                holder.setText3(R.id.tv_title, info.getContent());
                // INVISIBLE keeps the icon's space in the row, unlike the GONE used for nested
                // entries.
                holder.setViewVisibility(R.id.iv_remove, info.isRemove() ? View.VISIBLE : View.INVISIBLE);
                RecyclerView itemRecyclerView = holder.getView(R.id.rv_sub_list);
                List<CommonShowBottomSelectedInfo> subItems = info.getList();
                // Only a non-empty sub-list gets a nested adapter; otherwise the nested list is
                // hidden.
                if (subItems != null && subItems.size() > 0) {
                    itemRecyclerView.setVisibility(View.VISIBLE);
                    BottomSelectedController.this.bindAdapter(itemRecyclerView, subItems);
                } else {
                    itemRecyclerView.setVisibility(View.GONE);
                }
                if (info.isRemove()) holder.setOnClick(R.id.iv_remove, view -> onRemoveClick(info, position, view));
            }

            private void onRemoveClick(CommonShowBottomSelectedInfo item, int itemPosition, View removeBtn) {
                // Removes the whole group from the outer list at its bound position.
                BottomSelectedController.this.removeItem(item.getDataType(), itemPosition, BottomSelectedController.this.getItems());
            }
        };
        recyclerViewRef.get().setLayoutManager(new LinearLayoutManager(contextRef.get()));
        recyclerViewRef.get().setAdapter(adapter);
    }
}
