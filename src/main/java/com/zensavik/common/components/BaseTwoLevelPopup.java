/*
 * A drop-down popup with two linked lists: a first-level entry either completes a choice by itself
 * or fills the second list with its children. Both adapters are bound to firstLevelList and
 * secondLevelList, which handleLoad clears and refills in place so the adapters see new data after
 * notifyDataSetChanged. show builds the window once, then on every call refreshes the title, takes
 * default indexes from the subclass and loads level 1, which cascades into level 2. Each tap first
 * checks isSelectable, and blocked taps call onInvalidSelection. A finished choice goes to
 * onSelected with names, ids and both indexes.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.entity.BaseTwoLevelSingleSelectionInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.R.Id;
import com.zensavik.common.R.LayoutIds;
import com.zensavik.common.R.ResourceIds;
import com.zensavik.common.view.CustomPopupWindow;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseTwoLevelPopup {

    private CustomPopupWindow popup;
    private WeakReference<Context> contextRef;
    /**
     * Kept so handleLoad can hide the second list when the chosen entry has no children.
     */
    private RecyclerView secondLevelRecyclerView;

    /**
     * Index of the chosen first-level row, -1 for none. Read by both adapters and handleLoad.
     */
    private int selectedFirst;
    /**
     * -1 means no second-level row is chosen; every first-level tap resets it to -1.
     */
    private int selectedSecond;

    /**
     * The adapters hold these exact list objects, so handleLoad clears and refills them instead of
     * replacing them.
     */
    private List<BaseTwoLevelSingleSelectionInfo> firstLevelList = new ArrayList<>();
    private List<BaseTwoLevelSingleSelectionInfo> secondLevelList = new ArrayList<>();

    private HeaderRecyclerAdapter<BaseTwoLevelSingleSelectionInfo> firstLevelAdapter;
    private HeaderRecyclerAdapter<BaseTwoLevelSingleSelectionInfo> secondLevelAdapter;

    private LinearLayoutManager firstLevelLayoutManager;
    private LinearLayoutManager secondLevelLayoutManager;

    private TextView tvTitle;

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Title taps do nothing while selection is allowed; otherwise they report onInvalidSelection.
     */
    private void onTitleClick(View view){
        if(!isSelectable()){
            onInvalidSelection();
        }
    }

    // type 1 刷新一级列表, type 2 刷新二级列表
    @SuppressLint("NotifyDataSetChanged")
    private void handleLoad(int type, List<BaseTwoLevelSingleSelectionInfo> newList, int selectedFirst, int selectedSecond){
        // A level-1 load replaces the first list, scrolls to the chosen row, then loads that row's
        // children as level 2. E.g. selectedFirst 2 with selectedSecond 1 shows the children of
        // entry 2 with child 1 marked, while selectedFirst -1 empties level 2.
        if(type == 1){
            firstLevelList.clear();
            this.selectedFirst = selectedFirst;
            if(newList != null && newList.size() > 0){
                firstLevelList.addAll(newList);
            }
            if(firstLevelAdapter != null){
                firstLevelAdapter.notifyDataSetChanged();
            }
            scrollFirstTo(this.selectedFirst);
            try{
                if(this.selectedFirst == -1){
                    handleLoad(2, null, -1, -1);
                }else{
                    // For level 2 the third argument is not used. If the index is outside the
                    // list, get throws, the error is reported and level 2 keeps its old contents.
                    handleLoad(2, firstLevelList.get(this.selectedFirst).getList(), -1,selectedSecond);
                }
            }catch (Exception e){
                e.printStackTrace();
                CrashReporter.reportException(this.getClass().getName(), e);
            }
        }else if(type == 2){
            secondLevelList.clear();
            this.selectedSecond = selectedSecond;
            // A null or empty child list hides the second RecyclerView; any entries make it
            // visible.
            if(newList != null && newList.size() > 0){
                secondLevelList.addAll(newList);
                if(secondLevelRecyclerView != null){
                    secondLevelRecyclerView.setVisibility(View.VISIBLE);
                }
            }else{
                if(secondLevelRecyclerView != null){
                    secondLevelRecyclerView.setVisibility(View.GONE);
                }
            }
            if(secondLevelAdapter != null){
                secondLevelAdapter.notifyDataSetChanged();
            }
            // Scrolls to the chosen child, or to the top when none is chosen.
            scrollSecondTo(this.selectedSecond);
        }
    }

    private void setupFirstLevel(RecyclerView recyclerView) {
        Reference<Context> contextReference = contextRef;
        if (contextReference == null) {
            return;
        }
        recyclerView.setLayoutManager(firstLevelLayoutManager = new LinearLayoutManager(contextReference.get()));
        recyclerView.setAdapter(firstLevelAdapter = new HeaderRecyclerAdapter<BaseTwoLevelSingleSelectionInfo>(contextRef.get(), firstLevelList) {
            private void onItemClick(int index, BaseTwoLevelSingleSelectionInfo data, View view) {
                if(!isSelectable()){
                    onInvalidSelection();
                    return;
                }
                // Any first-level tap clears the second-level choice before anything is reported.
                selectedFirst = index;
                selectedSecond = -1;
                notifyDataSetChanged();
                // An option id of -1 marks an entry that is a full choice by itself: level 2 is
                // emptied and onSelected fires with a null second name and -1 as second id.
                // Otherwise its children are shown and onSelected waits for a second-level tap.
                if(data.getOptionId1() == -1){
                    handleLoad(2, null, selectedFirst, selectedSecond);
                    onSelected(data.getOptionName1(), null, data.getOptionId1(), -1, selectedFirst, selectedSecond);
                }else{
                    handleLoad(2,data.getList(), selectedFirst, selectedSecond);
                }
            }

            @Override
            public int getLayoutType(BaseTwoLevelSingleSelectionInfo data, int position) {
                return LayoutIds.item_two_level_choice;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, BaseTwoLevelSingleSelectionInfo data, int position) {
                holder.setText3(Id.tv_name,data.getOptionName1());
                // The check icon shows only for a selected entry whose id is -1. A selected entry
                // with children gets item_background, and every other row gets
                // first_level_background. The text is highlighted for the selected row in both
                // cases.
                boolean selected = (selectedFirst == position && data.getOptionId1() == -1);
                holder.setViewVisibility(Id.iv_selected, selected ? View.VISIBLE: View.GONE);
                holder.setBackgroundRes(Id.ll_item, selected || selectedFirst != position ? ResourceIds.first_level_background : ResourceIds.item_background);
                holder.setTextColor2(Id.tv_name, selectedFirst == position ? ResourceIds.highlight : ResourceIds.text_normal);
                holder.setOnClick(Id.ll_item, (v) -> {
                    onItemClick(position, data, v);
                });
            }

        });
    }

    private void setupSecondLevel(RecyclerView recyclerView) {
        Reference<Context> contextReference = contextRef;
        if (contextReference == null) {
            return;
        }
        recyclerView.setLayoutManager(secondLevelLayoutManager = new LinearLayoutManager(contextReference.get()));
        recyclerView.setAdapter(secondLevelAdapter = new HeaderRecyclerAdapter<BaseTwoLevelSingleSelectionInfo>(contextRef.get(), secondLevelList) {
            private void onItemClick(int index, BaseTwoLevelSingleSelectionInfo data, View view) {
                if(!isSelectable()){
                    onInvalidSelection();
                    return;
                }
                selectedSecond = index;
                notifyDataSetChanged();
                // Reports both names and ids from the child entry, with the parent's index kept
                // from the earlier first-level tap.
                onSelected(data.getOptionName1(), data.getOptionName2(), data.getOptionId1(), data.getOptionId2(), selectedFirst, selectedSecond);
            }

            @Override
            public int getLayoutType(BaseTwoLevelSingleSelectionInfo data, int position) {
                return LayoutIds.item_two_level_choice;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, BaseTwoLevelSingleSelectionInfo data, int position) {
                // Second-level rows show the second name of each entry.
                holder.setText3(Id.tv_name,data.getOptionName2());
                holder.setViewVisibility(Id.iv_selected, selectedSecond == position ? View.VISIBLE: View.INVISIBLE);
                holder.setBackgroundRes(Id.ll_item, selectedSecond == position ? ResourceIds.item_selected_background : ResourceIds.item_background);
                holder.setTextColor2(Id.tv_name, selectedSecond == position ? ResourceIds.highlight : ResourceIds.text_normal);
                holder.setOnClick(Id.ll_item, (v) -> {
                    onItemClick(position, data, v);
                });
            }

        });
    }

    private void scrollFirstTo(int position){
        if(firstLevelLayoutManager != null){
            // Clamps -1 to 0, so having no selection scrolls to the top.
            position = Math.max(position, 0);
            firstLevelLayoutManager.scrollToPosition(position);
        }
    }

    private void scrollSecondTo(int position){
        if(secondLevelLayoutManager != null){
            position = Math.max(position, 0);
            secondLevelLayoutManager.scrollToPosition(position);
        }
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    public PopupWindow getPopup() {
        return popup;
    }

    /**
     * The lists are nulled too, so a later show on this instance reports an exception from
     * handleLoad instead of displaying the popup.
     */
    public void release() {
        dismiss();
        popup = null;
        contextRef = null;
        secondLevelRecyclerView = null;
        firstLevelList = null;
        secondLevelList = null;
        firstLevelAdapter = null;
        secondLevelAdapter = null;
        firstLevelLayoutManager = null;
        secondLevelLayoutManager = null;
        tvTitle = null;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void show(Context context, View anchor, List<BaseTwoLevelSingleSelectionInfo> list) {
        // A null or empty list returns without showing anything and without any callback.
        if(list == null){
            return;
        }
        try{
            if(list.size() == 0){
                return;
            }

            // The window and both lists are built once and reused until release.
            if (popup == null) {
                contextRef = new WeakReference<>(context);
                View view;
                view = View.inflate(contextRef.get(), LayoutIds.popup_two_level_choice, null);
                try{
                    view.findViewById(Id.view_close).setOnClickListener(v -> {
                        onCloseClick(v);
                    });
                    tvTitle = view.findViewById(Id.tv_title);
                    tvTitle.setOnClickListener(v -> {
                        onTitleClick(v);
                    });
                    RecyclerView firstLevelRecyclerView = view.findViewById(Id.recycler_view_first);
                    secondLevelRecyclerView = view.findViewById(Id.recycler_view_second);

                    // Both setups need contextRef, which is set just above.
                    setupFirstLevel(firstLevelRecyclerView);
                    setupSecondLevel(secondLevelRecyclerView);
                }catch (Exception e){
                    e.printStackTrace();
                    CrashReporter.reportException(this.getClass().getName(), e);
                }

                popup = new CustomPopupWindow();
                popup.setContentView(view);
                popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setBackgroundDrawable(ResourceUtils.getDrawable(ResourceIds.popup_background));
                // The window flags come from overridable hooks, all false by default.
                popup.setFocusable(isFocusable());
                popup.setOutsideTouchable(isOutsideTouchable());
                popup.setClipEnabled(isClippingEnabled());
                popup.setOnDismissListener(this::onDismissed);
                popup.update();

            }
            // The title text and its visibility are read from the subclass again on every show.
            if(tvTitle != null){
                tvTitle.setText(getTitle());
                tvTitle.setVisibility(isTitleVisible() ? View.VISIBLE : View.GONE);
            }
            // Defaults are read again each time, so reopening drops the previous selection.
            selectedFirst = getDefaultFirstIndex();
            selectedSecond = getDefaultSecondIndex();
            handleLoad(1, list, selectedFirst, selectedSecond);

            popup.showAsDropDown(anchor);
        }catch (Exception e){
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    protected boolean isFocusable(){
        return false;
    }

    protected boolean isClippingEnabled(){
        return false;
    }

    protected boolean isOutsideTouchable() {
        return false;
    }

    /**
     * Hook run when the window closes, whatever the cause.
     */
    protected void onDismissed(){

    }

    /**
     * @return 标题
     */
    protected abstract String getTitle();

    protected abstract boolean isTitleVisible();

    /**
     * First-level row selected on open; -1 selects none and leaves level 2 empty.
     */
    protected abstract int getDefaultFirstIndex();

    /**
     * Child row marked on open, within the children of the default first-level row.
     */
    protected abstract int getDefaultSecondIndex();

    /**
     * Checked on every row tap and title tap.
     */
    protected abstract boolean isSelectable();

    /**
     * firstId and secondId come from the entry's option ids; secondName is null and secondId -1
     * for a first-level entry that has no children.
     */
    protected abstract void onSelected(String firstName, String secondName, int firstId, int secondId, int firstIndex, int secondIndex);

    protected abstract void onInvalidSelection();

}
