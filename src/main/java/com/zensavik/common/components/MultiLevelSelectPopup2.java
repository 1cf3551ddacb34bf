/*
 * Drives a three-column hierarchical multi-select, shown either as a dialog through showDialog or
 * as a dropdown popup through showDropdown, where each column lists the children of the row
 * focused in the column to its left. The caller's roots are held in data, and firstItems,
 * secondItems and thirdItems are refilled in place from them as rows are focused; the three
 * positions record which row of each column has focus. Each allowed row tap goes through
 * onItemSelected, which either only moves focus or toggles a row's status down its subtree and
 * then recomputes the statuses of its ancestors from the visible children. Confirm walks the whole
 * tree in collectSelections, hands the selected copies, ids and names to the subclass callbacks,
 * then dismisses. applyInitialSelection and buildResult map lists of id and status pairs back onto
 * a tree, and buildResult also returns them as nested maps.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.view.CustomPopupWindow;
import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses supply the title, the canSelect gate and the result callbacks; the optional hooks
 * isFocusable, isOutsideTouchable and shouldAnimate are read only when the dropdown popup is first
 * built.
 */
public abstract class MultiLevelSelectPopup2 {
    /**
     * Caller-supplied tag from showDialog or showDropdown, passed back unchanged as the first
     * argument of every result callback.
     */
    private int selectType;
    /**
     * Held weakly; initAdapters returns without building anything while it is null, and the
     * dropdown keeps the context from its first build.
     */
    private WeakReference<Context> contextRef;

    /**
     * Assigned by setupView or by the first showDropdown; the show methods only set its text and
     * visibility once it exists.
     */
    private TextView titleView;
    private MaxHeightRecyclerView firstList;
    private MaxHeightRecyclerView secondList;
    private MaxHeightRecyclerView thirdList;
    /**
     * Created once by the first showDropdown and reused by later calls; dismiss hides it but keeps
     * it.
     */
    private CustomPopupWindow popupWindow;
    private HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo> firstAdapter;
    private HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo> secondAdapter;
    private HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo> thirdAdapter;

    /**
     * Index of the focused row in each column: it picks the highlighted background in convert and
     * which child list fills the next column. rebuildLists and initAdapters set all three back to
     * 0.
     */
    private int firstPosition = 0;
    private int secondPosition = 0;
    private int thirdPosition = 0;

    /**
     * Root nodes as passed by the caller. The list objects are shared with the items, so status
     * changes made through the columns land on the caller's objects.
     */
    private List<CommonMultiSelectionMultiLevelInfo> data = new ArrayList<>();
    /**
     * Column contents: column one mirrors data, column two holds the children of the focused root,
     * column three the children of the focused column-two row. Outside release these lists are
     * only cleared and refilled, never reassigned, because the adapters are built on these list
     * objects.
     */
    private List<CommonMultiSelectionMultiLevelInfo> firstItems = new ArrayList<>();
    private List<CommonMultiSelectionMultiLevelInfo> secondItems = new ArrayList<>();
    private List<CommonMultiSelectionMultiLevelInfo> thirdItems = new ArrayList<>();

    /**
     * Results of the last confirm, cleared and rebuilt by collectSelections. The item lists hold
     * new objects carrying only id, name and status; which ids go into the id lists depends on the
     * collectFull flag.
     */
    private List<CommonMultiSelectionMultiLevelInfo> selectedRoots = new ArrayList<>();
    private List<Integer> selectedRootIds = new ArrayList<>();
    private List<CommonMultiSelectionMultiLevelInfo> selectedLevelOne = new ArrayList<>();
    private List<Integer> selectedLevelOneIds = new ArrayList<>();
    private List<CommonMultiSelectionMultiLevelInfo> selectedLevelTwo = new ArrayList<>();
    private List<Integer> selectedLevelTwoIds = new ArrayList<>();
    /**
     * Names of every selected second-level node and every selected first-level node of type 3, in
     * tree order.
     */
    private List<String> selectedNames = new ArrayList<>();
    /**
     * Set by showDialog and dropped again by dismiss, so each showDialog builds a new dialog.
     */
    private PopupDialog dialog;

    /**
     * Resets focus to the first row of every column and refills them from data: column one gets
     * all roots, column two the children of the first root, column three the children of that
     * root's first child. A null or empty child list leaves the later columns empty, e.g. a first
     * root with no children gives one filled column. Scrolling and notifying are skipped for views
     * or adapters not yet built.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void rebuildLists() {
        firstPosition = 0;
        secondPosition = 0;
        thirdPosition = 0;
        firstItems.clear();
        secondItems.clear();
        thirdItems.clear();
        // With no roots all three columns stay empty.
        if (data.size() > 0) {
            firstItems.addAll(data);
            List<CommonMultiSelectionMultiLevelInfo> dataList = firstItems.get(0).getDataList();
            if (dataList != null && dataList.size() > 0) {
                secondItems.addAll(dataList);
                List<CommonMultiSelectionMultiLevelInfo> thirdLevelData = secondItems.get(0).getDataList();
                if (thirdLevelData != null && thirdLevelData.size() > 0) {
                    thirdItems.addAll(thirdLevelData);
                }
            }
        }
        // Scroll back to the top because focus has just moved to row 0 in every column.
        if (firstList != null) {
            firstList.scrollToPosition(0);
        }
        if (secondList != null) {
            secondList.scrollToPosition(0);
        }
        if (thirdList != null) {
            thirdList.scrollToPosition(0);
        }
        if (firstAdapter != null) {
            firstAdapter.notifyDataSetChanged();
        }
        if (secondAdapter != null) {
            secondAdapter.notifyDataSetChanged();
        }
        if (thirdAdapter != null) {
            thirdAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only reports refusal when selection is blocked; an allowed tap does nothing here.
     */
    private void onTitleClick(View v) {
        if (!this.canSelect()) {
            this.onNotAllowed();
        }

    }

    private void onCancelClick(View v) {
        this.dismiss();
    }

    /**
     * collectFull is the flag captured when the dialog's view was set up. A blocked confirm leaves
     * the dialog open, while a permitted one ends with dismiss inside collectSelections.
     */
    private void onConfirmClick(boolean collectFull, View v) {
        if (!this.canSelect()) {
            this.onNotAllowed();
        } else {
            this.collectSelections(collectFull);
        }

    }

    /**
     * Runs with the dialog's inflated view: binds the title, the three columns and the buttons,
     * then builds the adapters, which also fills the columns from data. Any failure, such as a
     * view id missing from the layout, is printed and reported, and the remaining wiring is
     * skipped.
     */
    private void setupView(String title, boolean collectFull, View view) {
        try {
            view.findViewById(ResourceIds.Id.idRootContainer).setPadding(0, 0, 0, ScreenUtil.getBottomInset());
            this.titleView = view.findViewById(ResourceIds.Id.idTitle);
            this.titleView.setOnClickListener((v) -> {
                this.onTitleClick(v);
            });
            TextView dialogTitle = view.findViewById(ResourceIds.Id.idDialogTitle);
            dialogTitle.setText(title);
            this.firstList = view.findViewById(ResourceIds.Id.idFirstList);
            this.secondList = view.findViewById(ResourceIds.Id.idSecondList);
            this.thirdList = view.findViewById(ResourceIds.Id.idThirdList);
            view.findViewById(ResourceIds.Id.idCancel).setOnClickListener((v) -> {
                this.onCancelClick(v);
            });
            view.findViewById(ResourceIds.Id.idConfirm).setOnClickListener((v) -> {
                this.onConfirmClick(collectFull, v);
            });
            // Must follow the column lookups above, since initAdapters attaches layout managers
            // and adapters to these views.
            this.initAdapters();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }

    }

    /**
     * Bridges the dialog's dismiss callback, whose argument is ignored, to the subclass hook
     * onDismiss; the dropdown reaches the same hook through its own listener.
     */
    private void onDismissed(Object callback) {
        this.onDismiss();
    }

    private void onDropdownTitleClick(View v) {
        if (!this.canSelect()) {
            this.onNotAllowed();
        }

    }

    private void onDropdownCancelClick(View v) {
        this.dismiss();
    }

    /**
     * Reset in the dropdown only dismisses, like cancel; it changes no statuses.
     */
    private void onDropdownResetClick(View v) {
        this.dismiss();
    }

    /**
     * Same gate as the dialog's confirm; collectFull here is the value captured when the popup was
     * first built.
     */
    private void onDropdownConfirmClick(boolean collectFull, View v) {
        if (!this.canSelect()) {
            this.onNotAllowed();
        } else {
			this.collectSelections(collectFull);
        }
    }

    /**
     * Focuses a column-one row: optionally sets one status on it, its children and grandchildren,
     * then refills columns two and three from it. A status of -1 means focus only, leaving every
     * status as it was. With resetPositions false, columns two and three keep their current focus,
     * which happens when the already focused row is tapped again.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void selectFirstLevel(CommonMultiSelectionMultiLevelInfo item, int status, boolean resetPositions) {
        if (item == null) {
            return;
        }
        if (resetPositions) {
            this.secondPosition = 0;
            this.thirdPosition = 0;
        }
        // Both child columns are cleared even when the new row has no children, so rows from the
        // previous focus never remain.
        this.secondItems.clear();
        this.thirdItems.clear();
        if (status != -1) {
            item.setSelectedStatus(status);
        }

        List<CommonMultiSelectionMultiLevelInfo> dataList = item.getDataList();
        if (dataList != null && dataList.size() > 0) {
            // Cascade downward: writing 2 or 0 on a root makes its whole subtree fully selected or
            // cleared, so no partial state survives beneath it.
            if(status != -1){
                for(CommonMultiSelectionMultiLevelInfo dataItem: dataList){
                    dataItem.setSelectedStatus(status);
                    List<CommonMultiSelectionMultiLevelInfo> dataItemList = dataItem.getDataList();
                    if(dataItemList == null || dataItemList.size() <= 0){
                        continue;
                    }
                    for(CommonMultiSelectionMultiLevelInfo dataChildrenItem : dataItemList){
                        dataChildrenItem.setSelectedStatus(status);
                    }
                }
            }
            this.secondItems.addAll(dataList);
            if (this.secondItems.size() > 0) {
                // Column three shows the children of the focused column-two row; after a reset of
                // secondPosition to 0 that is the first child.
                List<CommonMultiSelectionMultiLevelInfo> thirdLevelData = this.secondItems.get(this.secondPosition).getDataList();
                if (thirdLevelData != null && thirdLevelData.size() > 0) {
                    this.thirdItems.addAll(thirdLevelData);
                }
            }
        }

        // Scroll after refilling so the focused rows are in view; column one stays where the user
        // tapped.
        this.scrollToLevel(2);
        this.scrollToLevel(3);
        if (this.secondAdapter != null) {
            this.secondAdapter.notifyDataSetChanged();
        }

        if (this.thirdAdapter != null) {
            this.thirdAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Used for column-three rows: when status is not -1, writes it to the row and its direct
     * children, and refills no column. resetPositions only zeroes thirdPosition, which
     * onItemSelected overwrites right after.
     */
    private void applyFirstLevelStatus(CommonMultiSelectionMultiLevelInfo item, int status, boolean resetPositions) {
        if (item == null) {
            return;
        }
        if (resetPositions) {
            this.thirdPosition = 0;
        }

        if (status != -1) {
            item.setSelectedStatus(status);
        }
        List<CommonMultiSelectionMultiLevelInfo> dataList = item.getDataList();
        if (dataList != null && dataList.size() > 0 && status != -1) {
            for (CommonMultiSelectionMultiLevelInfo dataListItem : dataList) {
                dataListItem.setSelectedStatus(status);
            }
        }

    }

    /**
     * Used for column-two rows: optionally cascades status to the row's children, then refills
     * column three with those children, so column three always shows the focused row's children.
     * The root's status is not touched here; onItemSelected calls updateRootStatus afterwards.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void applySecondLevelStatus(CommonMultiSelectionMultiLevelInfo item, int status, boolean resetPositions) {
        if (item == null) {
            return;
        }
        if (resetPositions) {
            this.thirdPosition = 0;
        }

        this.thirdItems.clear();
        if (status != -1) {
            item.setSelectedStatus(status);
        }
        List<CommonMultiSelectionMultiLevelInfo> dataList = item.getDataList();
        if (dataList != null && dataList.size() > 0) {
            if(status != -1){
                for (CommonMultiSelectionMultiLevelInfo dataListItem : dataList) {
                    dataListItem.setSelectedStatus(status);
                }
            }
            this.thirdItems.addAll(dataList);
        }

        this.scrollToLevel(3);
        if (this.thirdAdapter != null) {
            this.thirdAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Builds one adapter per column over firstItems, secondItems and thirdItems, attaches each
     * with a vertical linear layout, then calls rebuildLists to fill the columns. The three list
     * views must already be bound; a null one throws here and is caught by the caller.
     */
    private void initAdapters() {
        if (this.contextRef == null) {
            return;
        }
        firstPosition = 0;
        secondPosition = 0;
        thirdPosition = 0;

        this.firstAdapter = new HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo>(contextRef.get(), this.firstItems) {
            @Override
            public int getLayoutType(CommonMultiSelectionMultiLevelInfo item, int position) {
                return ResourceIds.LayoutIds.layoutItem;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CommonMultiSelectionMultiLevelInfo data, int position) {
                holder.setText3(ResourceIds.Id.idItemName, data.getName());
                // The focused row uses secondLevelBackground, the color the unfocused column-two
                // rows use; other rows use firstLevelBackground.
                int resDrawable = firstPosition == position ? ResourceIds.Color.secondLevelBackground : ResourceIds.Color.firstLevelBackground;
                holder.setBackgroundRes(ResourceIds.Id.idItemBackground, resDrawable);
                // Icon choice: status 0 shows unchecked; status 1 shows partial except on type 3
                // rows, which show checked; any other status shows checked. E.g. status 1 with
                // type 2 gives partial, status 1 with type 3 gives checked.
                int resImage = data.getSelectedStatus() == 0 ?
                        ResourceIds.Drawable.checkboxUnchecked : (data.getSelectedStatus() == 1 && data.getType() != 3 ?
                        ResourceIds.Drawable.checkboxPartial : ResourceIds.Drawable.checkboxChecked);
                holder.setImageRes(ResourceIds.Id.idItemIcon, resImage);
                // Tapping the name passes resetLevels true for rows not of type 3, so it only
                // moves focus and reveals the children; on a type 3 row it toggles the status just
                // like the check area.
                holder.setOnClick(ResourceIds.Id.idItemName, (v) -> {
                    this.onCheckClick(data, position, v);
                });
                // Tapping the check area always toggles, since resetLevels is false.
                holder.setOnClick(ResourceIds.Id.idItemCheck, (v) -> {
                    this.onRowClick(data, position, v);
                });
            }

            private void onCheckClick(CommonMultiSelectionMultiLevelInfo item, int index, View view) {
                if (!MultiLevelSelectPopup2.this.canSelect()) {
                    MultiLevelSelectPopup2.this.onNotAllowed();
                } else {
                    // The first argument tells onItemSelected which column the tap came from.
                    MultiLevelSelectPopup2.this.onItemSelected(1, item, index, !(item.getType() == 3));
                }

            }

            private void onRowClick(CommonMultiSelectionMultiLevelInfo item, int index, View view) {
                if (!MultiLevelSelectPopup2.this.canSelect()) {
                    MultiLevelSelectPopup2.this.onNotAllowed();
                } else {
                    MultiLevelSelectPopup2.this.onItemSelected(1, item, index, false);
                }

            }
        };
        this.firstList.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        this.firstList.setAdapter(this.firstAdapter);
        this.secondAdapter = new HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo>(contextRef.get(), this.secondItems) {
            @Override
            public int getLayoutType(CommonMultiSelectionMultiLevelInfo item, int position) {
                return ResourceIds.LayoutIds.layoutItem;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CommonMultiSelectionMultiLevelInfo data, int position) {
                holder.setText3(ResourceIds.Id.idItemName, data.getName());
                // Column two follows the same pattern one color step on: its focused row uses
                // thirdLevelBackground.
                int resDrawable = secondPosition == position ? ResourceIds.Color.thirdLevelBackground : ResourceIds.Color.secondLevelBackground;
                holder.setBackgroundRes(ResourceIds.Id.idItemBackground, resDrawable);
                int resImage = data.getSelectedStatus() == 0 ?
                        ResourceIds.Drawable.checkboxUnchecked : (data.getSelectedStatus() == 1 && data.getType() != 3 ?
                        ResourceIds.Drawable.checkboxPartial : ResourceIds.Drawable.checkboxChecked);
                holder.setImageRes(ResourceIds.Id.idItemIcon, resImage);
                // Name tap focuses, or toggles a type 3 row, and check tap toggles, as in column
                // one.
                holder.setOnClick(ResourceIds.Id.idItemName, (v) -> onCheckClick(data, position, v));
                holder.setOnClick(ResourceIds.Id.idItemCheck, (v) -> onRowClick(data, position, v));
            }

            private void onCheckClick(CommonMultiSelectionMultiLevelInfo item, int index, View view) {
                if (!MultiLevelSelectPopup2.this.canSelect()) {
                    MultiLevelSelectPopup2.this.onNotAllowed();
                } else {
                    MultiLevelSelectPopup2.this.onItemSelected(2, item, index, !(item.getType() == 3));
                }

            }

            private void onRowClick(CommonMultiSelectionMultiLevelInfo item, int index, View view) {
                if (!MultiLevelSelectPopup2.this.canSelect()) {
                    MultiLevelSelectPopup2.this.onNotAllowed();
                } else {
                    MultiLevelSelectPopup2.this.onItemSelected(2, item, index, false);
                }

            }
        };
        this.secondList.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        this.secondList.setAdapter(this.secondAdapter);
        this.thirdAdapter = new HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo>(contextRef.get(), this.thirdItems) {
            @Override
            public int getLayoutType(CommonMultiSelectionMultiLevelInfo item, int position) {
                return ResourceIds.LayoutIds.layoutItem;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CommonMultiSelectionMultiLevelInfo data, int position) {
                holder.setText3(ResourceIds.Id.idItemName, data.getName());
                // Column three highlights its focused row with a color of its own.
                int resDrawable = thirdPosition == position ? ResourceIds.Color.thirdLevelSelectedBackground : ResourceIds.Color.thirdLevelBackground;
                holder.setBackgroundRes(ResourceIds.Id.idItemBackground, resDrawable);
                int resImage = data.getSelectedStatus() == 0 ?
                        ResourceIds.Drawable.checkboxUnchecked : (data.getSelectedStatus() == 1 && data.getType() != 3 ?
                        ResourceIds.Drawable.checkboxPartial : ResourceIds.Drawable.checkboxChecked);
                holder.setImageRes(ResourceIds.Id.idItemIcon, resImage);
                holder.setOnClick(ResourceIds.Id.idItemName, (v) -> {
                    this.onCheckClick(data, position, v);
                });
                holder.setOnClick(ResourceIds.Id.idItemCheck, (v) -> {
                    this.onRowClick(data, position, v);
                });
            }

            private void onCheckClick(CommonMultiSelectionMultiLevelInfo item, int index, View view) {
                if (!MultiLevelSelectPopup2.this.canSelect()) {
                    MultiLevelSelectPopup2.this.onNotAllowed();
                } else {
                    // For column-three rows the toggle goes through applyFirstLevelStatus, which
                    // refills no column.
                    MultiLevelSelectPopup2.this.onItemSelected(3, item, index, !(item.getType() == 3));
                }

            }

            private void onRowClick(CommonMultiSelectionMultiLevelInfo item, int index, View view) {
                if (!MultiLevelSelectPopup2.this.canSelect()) {
                    MultiLevelSelectPopup2.this.onNotAllowed();
                } else {
                    MultiLevelSelectPopup2.this.onItemSelected(3, item, index, false);
                }

            }
        };
        this.thirdList.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        this.thirdList.setAdapter(this.thirdAdapter);
        // Columns are filled only after all three adapters exist, so every notify in rebuildLists
        // reaches one.
        this.rebuildLists();
    }

    // Status: 0 = none, 1 = partly selected, 2 = all selected
    @SuppressLint("NotifyDataSetChanged")
    private void updateRootStatus(int firstIndex) {
        // Recomputes the status of firstItems[firstIndex] from the rows now in column two, which
        // must be that root's children. E.g. children at 2 and 0 give 1, at 2 and 2 give 2, at 0
        // and 0 give 0. An empty column two leaves checkAll true and sets the root to 2.
        boolean checkAll = true;
        boolean checkPart = false;
        CommonMultiSelectionMultiLevelInfo item;

        // The update clause runs after each body, so checkAll stays true only if every child is 2,
        // while checkPart turns true on any child at 1 or 2.
        for (Iterator<CommonMultiSelectionMultiLevelInfo> iterator = this.secondItems.iterator(); iterator.hasNext(); checkAll = checkAll && item.getSelectedStatus() == 2) {
            item = iterator.next();
            if (item.getSelectedStatus() == 1 || item.getSelectedStatus() == 2) {
                checkPart = true;
            }
        }

        if (checkAll) {
            this.firstItems.get(firstIndex).setSelectedStatus(2);
        } else {
            this.firstItems.get(firstIndex).setSelectedStatus(checkPart ? 1 : 0);
        }

        if (this.firstAdapter != null) {
            this.firstAdapter.notifyDataSetChanged();
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateParentStatus(int firstIndex, int secondIndex) {
        // Same rule one level lower: secondItems[secondIndex] takes its status from column three,
        // then the root is recomputed from column two, so a change in column three reaches both
        // ancestors. The indexes come from the tapped item's positionOne and positionTwo, which
        // must match the focused rows.
        boolean checkAll = true;
        boolean checkPart = false;

        CommonMultiSelectionMultiLevelInfo item;

        for (Iterator<CommonMultiSelectionMultiLevelInfo> iterator = this.thirdItems.iterator(); iterator.hasNext(); checkAll = checkAll && item.getSelectedStatus() == 2) {
            item = iterator.next();
            if (item.getSelectedStatus() == 1 || item.getSelectedStatus() == 2) {
                checkPart = true;
            }
        }

        if (checkAll) {
            this.secondItems.get(secondIndex).setSelectedStatus(2);
        } else {
            this.secondItems.get(secondIndex).setSelectedStatus(checkPart ? 1 : 0);
        }

        if (this.secondAdapter != null) {
            this.secondAdapter.notifyDataSetChanged();
        }

        this.updateRootStatus(firstIndex);
    }

    /**
     * Scrolls one column, 1, 2 or 3, to its focused row; any other level does nothing, and views
     * not yet bound are skipped.
     */
    private void scrollToLevel(int level) {
        switch (level) {
            case 1:
                if (this.firstList != null) {
                    this.firstList.scrollToPosition(this.firstPosition);
                }
                break;
            case 2:
                if (this.secondList != null) {
                    this.secondList.scrollToPosition(this.secondPosition);
                }
                break;
            case 3:
                if (this.thirdList != null) {
                    this.thirdList.scrollToPosition(this.thirdPosition);
                }
        }

    }

    /**
     * For the children of one root: resets each to 0, and for each whose id appears in
     * checkedFirst copies that status and adds a map with name, type, status and id, nesting its
     * own children's maps under "list" via fillSecondSelectionMap. Rows without a match stay at 0
     * and are left out, so children A, B and C with only B checked give a one-entry list.
     */
    private void fillSelectionMap(HashMap<String, Object> map, List<CommonMultiSelectionMultiLevelInfo> items, List<CommonMultiSelectionMultiLevelInfo> checkedFirst, List<CommonMultiSelectionMultiLevelInfo> checkedSecond) {
        if (items == null) {
            return;
        }
        List<HashMap<String, Object>> resultMapList = new ArrayList();
        items.forEach((item) -> {
            item.setSelectedStatus(0);
            if (checkedFirst != null) {
                for (CommonMultiSelectionMultiLevelInfo firstLevelInfo : checkedFirst) {
                    if (item.getId() == firstLevelInfo.getId()) {
                        int status = firstLevelInfo.getSelectedStatus();
                        item.setSelectedStatus(status);
                        HashMap<String, Object> itemMap = new HashMap<>();
                        itemMap.put("name", item.getName());
                        itemMap.put("type", item.getType());
                        itemMap.put("status", status);
                        itemMap.put("id", item.getId());
                        List<CommonMultiSelectionMultiLevelInfo> dataList = item.getDataList();
                        if (dataList != null) {
                            this.fillSecondSelectionMap(itemMap, dataList, checkedSecond);
                        }

                        resultMapList.add(itemMap);
                        // Stop at the first matching id; a later entry with the same id is never
                        // read.
                        break;
                    }
                }
            }

        });
        // When items is null the method returns before this, so the parent map then gets no "list"
        // key at all rather than an empty list.
        if (map != null) {
            map.put("list", resultMapList);
        }
    }

    /**
     * Leaf counterpart of fillSelectionMap: same reset and id match, against checkedSecond, with
     * maps holding no further list. map must be non-null here, unlike one level above.
     */
    private void fillSecondSelectionMap(HashMap<String, Object> map, List<CommonMultiSelectionMultiLevelInfo> items, List<CommonMultiSelectionMultiLevelInfo> checkedSecond) {
        if (items == null) {
            return;
        }
        List<HashMap<String, Object>> resultMapList = new ArrayList();
        items.forEach((item) -> {
            item.setSelectedStatus(0);
            if (checkedSecond != null) {
                for (CommonMultiSelectionMultiLevelInfo secondLevelInfo : checkedSecond) {
                    if (item.getId() == secondLevelInfo.getId()) {
                        int status = secondLevelInfo.getSelectedStatus();
                        item.setSelectedStatus(status);
                        HashMap<String, Object> itemMap = new HashMap();
                        itemMap.put("name", item.getName());
                        itemMap.put("type", item.getType());
                        itemMap.put("status", status);
                        itemMap.put("id", item.getId());
                        resultMapList.add(itemMap);
                        break;
                    }
                }
            }

        });
        map.put("list", resultMapList);
    }

    /**
     * Walks a selected root's children, keeping those at status 1 or 2, and adds a copy of each to
     * selectedLevelOne. A type 3 child is treated as a leaf: its name is collected and its id goes
     * to selectedLevelTwoIds. Other children put their id in selectedLevelOneIds and recurse into
     * their own children.
     */
    private void collectFirstLevel(int parentStatus, List<CommonMultiSelectionMultiLevelInfo> items, boolean collectFull) {
        for (CommonMultiSelectionMultiLevelInfo item : items) {
            int selectedStatus = item.getSelectedStatus();
            if (selectedStatus == 1 || selectedStatus == 2) {
                this.selectedLevelOne.add(new CommonMultiSelectionMultiLevelInfo(item.getId(), item.getName(), selectedStatus));
                if (item.getType() == 3) {
                    this.selectedNames.add(item.getName());
                    // With collectFull, an id is recorded only for a full node under a partial
                    // parent, the highest fully selected node. E.g. root R at 1 with A at 2 and B
                    // at 1: A's id is kept, B's is not, and A's children add no ids because their
                    // parent status is 2.
                    if (collectFull) {
                        if (parentStatus == 1 && selectedStatus == 2) {
                            this.selectedLevelTwoIds.add(item.getId());
                        }
                    } else {
                        this.selectedLevelTwoIds.add(item.getId());
                    }
                } else {
                    if (collectFull) {
                        if (parentStatus == 1 && selectedStatus == 2) {
                            this.selectedLevelOneIds.add(item.getId());
                        }
                    } else {
                        this.selectedLevelOneIds.add(item.getId());
                    }
                    List<CommonMultiSelectionMultiLevelInfo> dataList = item.getDataList();
                    if (dataList != null && dataList.size() > 0) {
                        this.collectSecondLevel(selectedStatus, dataList, collectFull);
                    }
                }
            }
        }
    }

    /**
     * Bottom level: every child at status 1 or 2 gives a copy and a name. Under collectFull its id
     * is kept only when the parent is partial, so continuing the example above, B's child b1 at 2
     * is kept, while A's children, under a full parent, are not.
     */
    private void collectSecondLevel(int parentStatus, List<CommonMultiSelectionMultiLevelInfo> items, boolean collectFull) {
        for (CommonMultiSelectionMultiLevelInfo item : items) {
            int selectedStatus = item.getSelectedStatus();
            if (selectedStatus == 1 || selectedStatus == 2) {
                this.selectedLevelTwo.add(new CommonMultiSelectionMultiLevelInfo(item.getId(), item.getName(), selectedStatus));
                this.selectedNames.add(item.getName());
                if (collectFull) {
                    if (parentStatus == 1) {
                        this.selectedLevelTwoIds.add(item.getId());
                    }
                } else {
                    this.selectedLevelTwoIds.add(item.getId());
                }
            }
        }
    }


    /**
     * Central tap handler for all columns. With resetLevels it only focuses the row; otherwise it
     * toggles, so any status other than 2 becomes 2 with its subtree, and 2 becomes 0. navigateAdd
     * is true when a row other than the focused one is tapped, which resets focus in the deeper
     * columns. After a change in column two or three the ancestors are recomputed upward.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void onItemSelected(int level, CommonMultiSelectionMultiLevelInfo item, int index, boolean resetLevels) {
        boolean navigateAdd = true;
        switch (level) {
            case 1:
                navigateAdd = this.firstPosition != index;
                if (resetLevels) {
                    this.selectFirstLevel(item, -1, navigateAdd);
                } else {
                    int selectedStatus = item.getSelectedStatus();
                    // selectedStatus is read before the change, so only one of these two branches
                    // runs; e.g. a partial row at 1 becomes 2, not 0.
                    if (selectedStatus != 2) {
                        this.selectFirstLevel(item, 2, navigateAdd);
                    }

                    if (selectedStatus == 2) {
                        this.selectFirstLevel(item, 0, navigateAdd);
                    }
                }

                // Focus moves only after the refill; the redraw then moves the highlight to the
                // tapped row.
                this.firstPosition = index;
                if (this.firstAdapter != null) {
                    this.firstAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                navigateAdd = this.secondPosition != index;
                if (resetLevels) {
                    this.applySecondLevelStatus(item, -1, navigateAdd);
                } else {
                    int selectedStatus = item.getSelectedStatus();
                    if (selectedStatus != 2) {
                        this.applySecondLevelStatus(item, 2, navigateAdd);
                    }

                    if (selectedStatus == 2) {
                        this.applySecondLevelStatus(item, 0, navigateAdd);
                    }
                }

                this.secondPosition = index;
                if (this.secondAdapter != null) {
                    this.secondAdapter.notifyDataSetChanged();
                }

                // Column two still holds this root's children, so the root is recomputed from
                // them; positionOne must be the root's index in firstItems.
                this.updateRootStatus(item.getPositionOne());
                break;
            case 3:
                navigateAdd = this.thirdPosition != index;
                if (resetLevels) {
                    this.applyFirstLevelStatus(item, -1, navigateAdd);
                } else {
                    int selectedStatus = item.getSelectedStatus();
                    if (selectedStatus != 2) {
                        this.applyFirstLevelStatus(item, 2, navigateAdd);
                    }

                    if (selectedStatus == 2) {
                        this.applyFirstLevelStatus(item, 0, navigateAdd);
                    }
                }

                this.thirdPosition = index;
                if (this.thirdAdapter != null) {
                    this.thirdAdapter.notifyDataSetChanged();
                }

                // Recompute the column-two parent, then the root, from the rows now visible.
                this.updateParentStatus(item.getPositionOne(), item.getPositionTwo());
        }

    }

    /**
     * Rebuilds all result lists from the statuses in data, reports them through the three subclass
     * callbacks in a fixed order, items, ids, then names, and always dismisses. An exception from
     * any step, a callback included, goes to onError and stops the later callbacks.
     */
    private void collectSelections(boolean collectFull) {
        try {
            this.selectedRoots.clear();
            this.selectedLevelOne.clear();
            this.selectedLevelTwo.clear();
            this.selectedRootIds.clear();
            this.selectedLevelOneIds.clear();
            this.selectedLevelTwoIds.clear();
            this.selectedNames.clear();

            for (CommonMultiSelectionMultiLevelInfo rootItem : this.data) {
                int rootStatus = rootItem.getSelectedStatus();
                if (rootStatus == 1 || rootStatus == 2) {
                    this.selectedRoots.add(new CommonMultiSelectionMultiLevelInfo(rootItem.getId(), rootItem.getName(), rootStatus));
                    // Root ids follow the same rule as below: with collectFull only fully selected
                    // roots, otherwise any root at 1 or 2.
                    if (collectFull) {
                        if (rootStatus == 2) {
                            this.selectedRootIds.add(rootItem.getId());
                        }
                    } else {
                        this.selectedRootIds.add(rootItem.getId());
                    }

                    List<CommonMultiSelectionMultiLevelInfo> dataList = rootItem.getDataList();
                    if (dataList != null && dataList.size() > 0) {
                        // The root's status is passed down so the children can tell whether their
                        // parent is full or partial.
                        this.collectFirstLevel(rootStatus, dataList, collectFull);
                    }
                }
            }

            this.onSelectedItems(this.selectType, this.selectedRoots, this.selectedLevelOne, this.selectedLevelTwo);
            this.onSelectionIds(this.selectType, this.selectedRootIds, this.selectedLevelOneIds, this.selectedLevelTwoIds);
            this.onSelectedNames(this.selectType, this.selectedNames);
        } catch (Exception exception) {
            this.onError(exception);
        } finally {
            this.dismiss();
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private void resetPositions() {
        this.firstPosition = 0;
        this.secondPosition = 0;
        this.thirdPosition = 0;
        if (this.firstList != null) {
            this.firstList.scrollToPosition(0);
        }

        if (this.secondList != null) {
            this.secondList.scrollToPosition(0);
        }

        if (this.thirdList != null) {
            this.thirdList.scrollToPosition(0);
        }

        if (this.firstAdapter != null) {
            this.firstAdapter.notifyDataSetChanged();
        }

        if (this.secondAdapter != null) {
            this.secondAdapter.notifyDataSetChanged();
        }

        if (this.thirdAdapter != null) {
            this.thirdAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Read once when the dropdown popup is first built.
     */
    protected boolean isOutsideTouchable() {
        return true;
    }

    protected abstract boolean isTitleVisible();

    protected abstract boolean canSelect();

    protected abstract void onSelectedItems(int selectType, List<CommonMultiSelectionMultiLevelInfo> constList, List<CommonMultiSelectionMultiLevelInfo> dataList, List<CommonMultiSelectionMultiLevelInfo> levelTwoData);

    protected abstract void onSelectionIds(int selectType, List<Integer> allIds, List<Integer> parentIds, List<Integer> childIds);

    /**
     * Default reports with a fixed tag appended to the class name; showDropdown also calls this
     * with null when no data is passed.
     */
    protected void onError(Exception exception) {
        CrashReporter.reportException(this.getClass().getName() + "省市区", exception);
    }

    protected abstract String getTitle();

    protected abstract void onNotAllowed();

    /**
     * Called after either the dialog or the dropdown closes; empty by default.
     */
    protected void onDismiss() {
    }

    /**
     * Closes any open dialog or popup, copies the root references into data and builds a new
     * dialog whose view is set up by setupView, which binds the columns and fills them from data.
     * A null list returns without showing anything. The items themselves are not copied, so taps
     * change statuses on the caller's objects.
     */
    public void showDialog(int selectType, Context context, List<CommonMultiSelectionMultiLevelInfo> dataList, String fullTitle, boolean collectFull) {
        if (dataList == null) {
            return;
        }
        try {
            this.dismiss();
            this.selectType = selectType;
            this.data.clear();
            this.data.addAll(dataList);

            this.contextRef = new WeakReference<>(context);
            this.dialog = new OptionDialog(this.contextRef.get(), ResourceIds.LayoutIds.layoutDialog,
                    view -> setupView(fullTitle, collectFull, view))
                    .setOnDismissed(callback -> onDismissed(callback))
                    .setDismissible(true);
            // titleView exists only once setupView or showDropdown has bound it; otherwise title
            // and visibility are not set here.
            if (this.titleView != null) {
                this.titleView.setText(this.getTitle());
                this.titleView.setVisibility(this.isTitleVisible() ? View.VISIBLE : View.GONE);
            }
            if (this.dialog != null) {
                this.dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    protected abstract void onSelectedNames(int selectType, List<String> constList);

    /**
     * Restores statuses on a tree before it is shown: every root, child and grandchild is first
     * set to 0, then takes the status of the entry with the same id in roots, levelOne or
     * levelTwo. A null filter list leaves that whole level at 0. Unlike buildResult, the walk also
     * goes into the children of unmatched roots.
     */
    public void applyInitialSelection(List<CommonMultiSelectionMultiLevelInfo> items, List<CommonMultiSelectionMultiLevelInfo> roots, List<CommonMultiSelectionMultiLevelInfo> levelOne, List<CommonMultiSelectionMultiLevelInfo> levelTwo) {
        if (items == null) {
            return;
        }
        items.forEach((item) -> {
            item.setSelectedStatus(0);
            if (roots != null) {
                for (CommonMultiSelectionMultiLevelInfo root : roots) {
                    if (item.getId() == root.getId()) {
                        item.setSelectedStatus(root.getSelectedStatus());
                        break;
                    }
                }
            }
            List<CommonMultiSelectionMultiLevelInfo> dataList = item.getDataList();
            if (dataList != null && dataList.size() > 0) {
                dataList.forEach((dataItem) -> {
                    dataItem.setSelectedStatus(0);
                    if (levelOne != null) {
                        for (CommonMultiSelectionMultiLevelInfo firstLevelItem : levelOne) {
                            if (dataItem.getId() == firstLevelItem.getId()) {
                                dataItem.setSelectedStatus(firstLevelItem.getSelectedStatus());
                                break;
                            }
                        }
                    }
                    List<CommonMultiSelectionMultiLevelInfo> dataItemList = dataItem.getDataList();
                    if (dataItemList != null && dataItemList.size() > 0) {
                        dataItemList.forEach((dataItemItem) -> {
                            dataItemItem.setSelectedStatus(0);
                            if (levelTwo != null) {
                                for (CommonMultiSelectionMultiLevelInfo secondLevelItem : levelTwo) {
                                    if (dataItemItem.getId() == secondLevelItem.getId()) {
                                        dataItemItem.setSelectedStatus(secondLevelItem.getSelectedStatus());
                                        break;
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Applies saved statuses to the tree like applyInitialSelection, but only below matched roots,
     * and returns nested maps with name, type, status, id and a "list" of children per matched
     * root. Returns null for a null tree; unmatched roots are reset to 0 and left out, and their
     * children are not touched.
     */
    public List<HashMap<String, Object>> buildResult(List<CommonMultiSelectionMultiLevelInfo> items, List<CommonMultiSelectionMultiLevelInfo> rootItems, List<CommonMultiSelectionMultiLevelInfo> parentItems, List<CommonMultiSelectionMultiLevelInfo> childItems) {
        if (items == null) {
            return null;
        }
        List<HashMap<String, Object>> resultList = new ArrayList<>();
        items.forEach((item) -> {
            item.setSelectedStatus(0);
            if (rootItems != null) {
                for (CommonMultiSelectionMultiLevelInfo firstLevelInfo : rootItems) {
                    if (item.getId() == firstLevelInfo.getId()) {
                        int status = firstLevelInfo.getSelectedStatus();
                        item.setSelectedStatus(status);
                        HashMap<String, Object> itemMap = new HashMap<>();
                        itemMap.put("name", item.getName());
                        itemMap.put("type", item.getType());
                        itemMap.put("status", status);
                        itemMap.put("id", item.getId());
                        this.fillSelectionMap(itemMap, item.getDataList(), parentItems, childItems);
                        resultList.add(itemMap);
                        break;
                    }
                }
            }
        });
        return resultList;
    }

    /**
     * Shows the columns as a full-width popup below view. The first call inflates the layout,
     * binds views and listeners, builds the adapters and creates the popup; later calls reuse all
     * of that and only refill the columns from the new data through rebuildLists. Because the
     * listeners are set only on that first call, confirm passes on the collectFull from that call,
     * and the context is also kept from then.
     */
    public void showDropdown(int index, Context context, View view, List<CommonMultiSelectionMultiLevelInfo> dataList, boolean collectFull) {
        try {
            if (dataList == null) {
                // Null data is reported through onError with no exception, and nothing is shown.
                onError(null);
                return;
            }
            this.selectType = index;
            this.data.clear();
            this.data.addAll(dataList);

            if (this.popupWindow == null) {
                this.contextRef = new WeakReference<>(context);
                View viewItem = View.inflate(this.contextRef.get(), ResourceIds.LayoutIds.layoutDropdown, null);
                try {
                    this.titleView = viewItem.findViewById(ResourceIds.Id.idTitle);
                    this.titleView.setOnClickListener((v) -> {
                        this.onDropdownTitleClick(v);
                    });
                    this.firstList = viewItem.findViewById(ResourceIds.Id.idFirstList);
                    this.secondList = viewItem.findViewById(ResourceIds.Id.idSecondList);
                    this.thirdList = viewItem.findViewById(ResourceIds.Id.idThirdList);
                    viewItem.findViewById(ResourceIds.Id.idCancel).setOnClickListener((v) -> {
                        this.onDropdownCancelClick(v);
                    });
                    viewItem.findViewById(ResourceIds.Id.idReset).setOnClickListener((v) -> {
                        this.onDropdownResetClick(v);
                    });
                    viewItem.findViewById(ResourceIds.Id.idConfirm).setOnClickListener((v) -> {
                        this.onDropdownConfirmClick(collectFull, v);
                    });
                    this.initAdapters();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(this.getClass().getName(), e);
                }

                this.popupWindow = new CustomPopupWindow();
                this.popupWindow.setContentView(viewItem);
                // Full width, with the height taken from the content.
                this.popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                this.popupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(ResourceIds.Color.popupBackground));
                // Focus, outside touch and animation come from the overridable hooks and are read
                // only here.
                this.popupWindow.setFocusable(this.isFocusable());
                this.popupWindow.setOutsideTouchable(this.isOutsideTouchable());
                this.popupWindow.setAnimationEnabled(this.shouldAnimate());
                // Dismissing the popup calls onDismiss directly.
                this.popupWindow.setOnDismissListener(this::onDismiss);
                this.popupWindow.update();
            } else {
                // Reused popup: the new data replaces the columns and focus returns to the first
                // rows.
                this.rebuildLists();
            }

            if (this.titleView != null) {
                this.titleView.setText(this.getTitle());
                this.titleView.setVisibility(this.isTitleVisible() ? View.VISIBLE : View.GONE);
            }

            this.popupWindow.showAsDropDown(view);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }

    }

    protected boolean shouldAnimate() {
        return false;
    }

    /**
     * Closes whatever is showing. The popup is kept for reuse by showDropdown, while the dialog
     * reference is dropped so the next showDialog builds a new one.
     */
    public void dismiss() {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    protected boolean isFocusable() {
        return false;
    }

    /**
     * Null until the first showDropdown creates the popup.
     */
    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }

    /**
     * Dismisses, then drops every view, adapter, context reference and list. No method of the
     * class creates these lists again, so after release the instance cannot be shown again.
     */
    public void release() {
        this.dismiss();
        this.popupWindow = null;
        this.firstAdapter = null;
        this.secondAdapter = null;
        this.thirdAdapter = null;
        this.data = null;
        this.firstItems = null;
        this.secondItems = null;
        this.thirdItems = null;
        this.contextRef = null;
        this.firstList = null;
        this.secondList = null;
        this.thirdList = null;
        this.selectedRoots = null;
        this.selectedRootIds = null;
        this.selectedLevelOne = null;
        this.selectedLevelOneIds = null;
        this.selectedLevelTwo = null;
        this.selectedLevelTwoIds = null;
        this.selectedNames = null;
        this.dialog = null;
    }
}
