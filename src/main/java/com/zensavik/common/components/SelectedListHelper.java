/*
 * Builds a vertical RecyclerView of selected items, choosing each row's layout from its layout
 * type. Type 1 shows a title and content text. Type 2 shows a title over an inner list of content
 * rows. Any other value uses the nested layout, whose inner list is filled only for type 3, as
 * groups that each hold a further list of content rows. bind simply delegates to bindSelectedList,
 * which stores the context in a weak reference that every inner-list builder reads, so it must run
 * before any inner list is set up. Row clicks reach the subclass through onItemClick with the
 * item's data type and the outer row position.
 */
package com.zensavik.common.components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.ResourceIds.Id;
import com.zensavik.common.ResourceIds.LayoutIds;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.entity.CommonSelectedDataInfo;
import com.zensavik.common.util.CrashReporter;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class SelectedListHelper {

    /**
     * Held weakly so this helper does not keep the context alive; each adapter and layout manager
     * built later reads it through get().
     */
    private WeakReference<Context> contextRef;

    public HeaderRecyclerAdapter<CommonSelectedDataInfo> bind(Context context, RecyclerView recyclerView, List<CommonSelectedDataInfo> datas) {
        return bindSelectedList(context, recyclerView, datas);
    }

    /**
     * Returns null and leaves the view untouched when context is null; recyclerView itself must
     * not be null, since the closing setup calls dereference it.
     */
    public HeaderRecyclerAdapter<CommonSelectedDataInfo> bindSelectedList (Context context, RecyclerView recyclerView, final List<CommonSelectedDataInfo> datas) {
        if (context == null) {
            return null;
        }
        contextRef = new WeakReference<>(context);
        WeakReference<RecyclerView> listRef = new WeakReference<>(recyclerView);

        final HeaderRecyclerAdapter<CommonSelectedDataInfo> adapter = new HeaderRecyclerAdapter<CommonSelectedDataInfo>(contextRef.get(), datas) {

            @Override
            public int getLayoutType (CommonSelectedDataInfo data, int position) {
                // For example, a layout type of 2 maps to itemSelectedList, while 0 or 5 both fall
                // through to itemSelectedNested.
                if (data.getLayoutType() == 1) {
                    return LayoutIds.itemSelectedText;
                } else if (data.getLayoutType() == 2) {
                    return LayoutIds.itemSelectedList;
                } else {
                    return LayoutIds.itemSelectedNested;
                }
            }

            @Override
            public void convert (RecyclerViewHolder holder, boolean isOpenEnable, final CommonSelectedDataInfo data, final int position) {
                holder.setText3(Id.tvTitle, data.getTitle());
                if (data.getLayoutType() == 1) {
                    holder.setText3(Id.tvContent, data.getContent());
                }
                // The layout type passed on is always 2 here, so the inner rows get their content
                // text set.
                if (data.getLayoutType() == 2) {
                    RecyclerView list = holder.getView(Id.rvList);
                    List<CommonSelectedDataInfo.DataBean> subList = data.getList();
                    // A null or empty sub-list skips setup, and the inner RecyclerView is
                    // cleared.
                    if (subList != null && subList.size() > 0) {
                        setupContentList(data.getLayoutType(), list, subList);
                    } else {
                        list.setAdapter(null);
                    }
                }
                // The outer row's data type and position are handed down so that a click inside
                // the nested list reports this outer row.
                if (data.getLayoutType() == 3) {
                    RecyclerView list = holder.getView(Id.rvList);
                    List<CommonSelectedDataInfo.DataBean> subList = data.getList();
                    if (subList != null && subList.size() > 0) {
                        setupNestedList(data.getDataType(), position, list, subList);
                    } else {
                        list.setAdapter(null);
                    }
                }
                // Type 3 rows get no click handler here; their tap target is set inside the nested
                // group adapter instead.
                if (data.getLayoutType() == 1 || data.getLayoutType() == 2) {
                    holder.setOnClick(Id.clickArea, v -> onClick(data, position, v));
                }
            }

            private void onClick(CommonSelectedDataInfo data, int position, View view) {
                onItemClick(data.getDataType(), position);
            }
        };
        listRef.get().setLayoutManager(new LinearLayoutManager(contextRef.get()));
        listRef.get().addItemDecoration(new SpaceItemDecoration(-1, -1, 0.5f, 0));
        listRef.get().setAdapter(adapter);

        return adapter;
    }

    private void setupNestedList (int dataType, int groupPosition, RecyclerView listItem, List<CommonSelectedDataInfo.DataBean> listData) {
        // Holders are rebound as they scroll, so the check keeps each rebind from stacking another
        // spacing decoration on the same inner view.
        if (listItem.getItemDecorationCount() == 0) {
            listItem.addItemDecoration(new SpaceItemDecoration(-1, -1, 0.5f, -1, 0));
        }
        listItem.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        listItem.setAdapter(new HeaderRecyclerAdapter<CommonSelectedDataInfo.DataBean>(contextRef.get(), listData) {

            @Override
            public int getLayoutType (CommonSelectedDataInfo.DataBean data, int position) {
                return LayoutIds.itemSelectedNestedGroup;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isOpenEnable, final CommonSelectedDataInfo.DataBean data, final int position) {
                // Only the first group shows the click area, so a row with three groups has a
                // single tap target, at group 0.
                holder.setViewVisibility(Id.clickArea, position == 0 ? View.VISIBLE : View.GONE);
                RecyclerView recyclerView = holder.getView(Id.rvList);
                List<CommonSelectedDataInfo.DataBean> list = data.getList();
                // A null or empty group list skips the setup of the innermost list.
                if (list != null && list.size() > 0) {
                    setupSimpleContentList(recyclerView, list);
                }
                // the click reports the outer group, not this row
                holder.setOnClick(Id.clickArea, v -> onClick(dataType, groupPosition, v));
            }

            // The first argument is the outer item's data type, despite the parameter name.
            private void onClick(int layoutType, int position, View view) {
                onItemClick(layoutType, position);
            }
        });
    }

    /**
     * The captured layoutType decides whether content text is filled: only 2 sets it, and any
     * other value leaves each row as its bare layout.
     */
    private void setupContentList (int layoutType, RecyclerView listItem, List<CommonSelectedDataInfo.DataBean> listData) {
        if (listItem.getItemDecorationCount() == 0) {
            listItem.addItemDecoration(new SpaceItemDecoration(-1, -1, 8, -1, 0));
        }
        listItem.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        listItem.setAdapter(new HeaderRecyclerAdapter<CommonSelectedDataInfo.DataBean>(contextRef.get(), listData) {

            @Override
            public int getLayoutType (CommonSelectedDataInfo.DataBean data, int position) {
                return LayoutIds.itemSelectedListContent;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isOpenEnable, CommonSelectedDataInfo.DataBean data, final int position) {
                if (layoutType == 2) {
                    holder.setText3(Id.tvContent, data.getContent());
                }
            }
        });
    }

    /**
     * Unlike the other two inner lists, no spacing decoration is added here; each call replaces
     * the layout manager and adapter.
     */
    private void setupSimpleContentList (RecyclerView listItem, List<CommonSelectedDataInfo.DataBean> listData) {
        listItem.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        listItem.setAdapter(new HeaderRecyclerAdapter<CommonSelectedDataInfo.DataBean>(contextRef.get(), listData) {

            @Override
            public int getLayoutType (CommonSelectedDataInfo.DataBean data, int position) {
                return LayoutIds.itemSelectedNestedContent;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isOpenEnable, CommonSelectedDataInfo.DataBean data, final int position) {
                holder.setText3(Id.tvContent, data.getContent());
            }
        });
    }

    /**
     * The report is tagged with the runtime subclass's simple name plus a fixed suffix; the
     * layoutType argument is not used.
     */
    protected void logError (int layoutType, Exception e) {
        CrashReporter.reportException(SelectedListHelper.this.getClass().getSimpleName() + "已选项列表", e);
    }

    /**
     * Receives the clicked item's data type and its position in the outer list, even when the tap
     * came from a nested group.
     */
    protected abstract void onItemClick (int layoutType, int position);

}
