/*
 * Provides a three-column cascading multi-select picker for a tree of
 * CommonMultiSelectionMultiLevelInfo items, shown either as a drop-down PopupWindow (showPopup) or
 * as a dialog (showDialog). Both entry points copy the caller's tree into sourceList, find three
 * RecyclerViews, and build one adapter per column in initAdapters; reloadData then fills the
 * columns with the first item, its first child and that child's children. Row clicks go through
 * dispatchSelect to handleSelect, which either only moves the focus (refilling the columns to its
 * right) or toggles the status of a whole subtree and then recomputes the ancestors' statuses.
 * Confirm runs collectSelections, which walks sourceList and hands infos, ids and names to the
 * three abstract callbacks before dismissing. restoreSelections can preset statuses by id on the
 * same item objects.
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
import java.util.Iterator;
import java.util.List;

public abstract class MultiLevelSelectionPopup {
    /**
     * Each column has its own adapter, built in initAdapters over the matching column list; every
     * notify call on them is null-guarded because initAdapters returns early without a context.
     */
    private HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo> firstAdapter;

    private HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo> secondAdapter;

    private HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo> thirdAdapter;

    /**
     * Set by showDialog and cleared by dismiss, so each showDialog call builds a fresh dialog.
     */
    private PopupDialog dialog;

    /**
     * Held weakly; initAdapters does nothing when it is null, which leaves all three adapters
     * null.
     */
    private WeakReference<Context> contextRef;

    private MaxHeightRecyclerView firstRecyclerView;

    private MaxHeightRecyclerView secondRecyclerView;

    private MaxHeightRecyclerView thirdRecyclerView;

    /**
     * Caller's tag, stored per show call and passed back unchanged to every result callback and to
     * onError.
     */
    private int positionType;

    /**
     * Created on the first showPopup and reused; later showPopup calls only reload the data into
     * it.
     */
    private CustomPopupWindow popupWindow;

    /**
     * Holds the caller's item objects, not copies, so every status change made here is visible on
     * the caller's tree.
     */
    private List<CommonMultiSelectionMultiLevelInfo> sourceList = new ArrayList<>();

    /**
     * Index of the highlighted row in column one; convert compares it with each row position to
     * pick the background.
     */
    private int selectedFirst = 0;

    private int selectedSecond = 0;

    private int selectedThird = 0;

    /**
     * Bound to the first adapter by reference, so it is only cleared and refilled; reassigning it
     * would leave the adapter showing the old list.
     */
    private List<CommonMultiSelectionMultiLevelInfo> firstList = new ArrayList<>();

    /**
     * Children of the focused column-one item, refilled in place like firstList.
     */
    private List<CommonMultiSelectionMultiLevelInfo> secondList = new ArrayList<>();

    /**
     * Children of the focused column-two item.
     */
    private List<CommonMultiSelectionMultiLevelInfo> thirdList = new ArrayList<>();

    /**
     * Output buffers are reused: they are cleared at the start of each collectSelections and the
     * same list objects are passed to the callbacks, so a callback that keeps a reference sees it
     * emptied on the next confirm.
     */
    private List<CommonMultiSelectionMultiLevelInfo> selectedFirstInfos = new ArrayList<>();

    private List<Integer> selectedFirstIds = new ArrayList<>();

    private List<CommonMultiSelectionMultiLevelInfo> selectedSecondInfos = new ArrayList<>();

    private List<Integer> selectedSecondIds = new ArrayList<>();

    private List<CommonMultiSelectionMultiLevelInfo> selectedThirdInfos = new ArrayList<>();

    private List<Integer> selectedThirdIds = new ArrayList<>();

    /**
     * Gets names only of leaf entries, that is type-3 second-level items and third-level items.
     */
    private List<String> selectedNames = new ArrayList<>();

    /**
     * Bound to view yg in the popup layout; closes without collecting anything.
     */
    private void onPopupDismiss(View view) {
        dismiss();
    }

    /**
     * The flag is the isShowStudyGroup value captured when the popup was first built.
     */
    private void onPopupConfirm(boolean onlyFullySelected, View view) {
        collectSelections(onlyFullySelected);
    }

    /**
     * A status of -1 means navigate only: no status changes, just refill the columns. Any other
     * status is written to the item, all its children and all its grandchildren. Then column two
     * is refilled with the item's children and column three with the children of the child at
     * selectedSecond.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void selectFirstLevel(CommonMultiSelectionMultiLevelInfo info, int status, boolean isReset) {
        if (info == null)
            return;
        if (isReset) {
            // When a different row was tapped, the old indices may not fit the new child lists, so
            // focus returns to the top; tapping the already focused row keeps the second-column
            // focus and its third column.
            selectedSecond = 0;
            selectedThird = 0;
        }
        // Cleared rather than replaced so the adapters keep the same list instances.
        secondList.clear();
        thirdList.clear();
        if (status != -1)
            info.setSelectedStatus(status);
        List<CommonMultiSelectionMultiLevelInfo> secondItems = info.getDataList();
        if (secondItems != null && secondItems.size() > 0) {
            // Pushes the status two levels down, so checking a level-one item checks every
            // descendant and unchecking clears them all.
            if (status != -1)
                for (CommonMultiSelectionMultiLevelInfo secondInfo : secondItems) {
                    secondInfo.setSelectedStatus(status);
                    List<CommonMultiSelectionMultiLevelInfo> thirdItems = secondInfo.getDataList();
                    if (thirdItems != null && thirdItems.size() > 0)
                        for (CommonMultiSelectionMultiLevelInfo thirdInfo : thirdItems)
                            thirdInfo.setSelectedStatus(status);
                }
            secondList.addAll(secondItems);
            if (secondList.size() > 0) {
                // Column three follows whichever child is focused in column two, index 0 after a
                // reset.
                List<CommonMultiSelectionMultiLevelInfo> thirdItems = secondList.get(selectedSecond).getDataList();
                if (thirdItems != null && thirdItems.size() > 0)
                    thirdList.addAll(thirdItems);
            }
        }
        // Scrolls to the current focus indices before the redraw; column one is redrawn by
        // handleSelect.
        scrollToSelected(2);
        scrollToSelected(3);
        if (secondAdapter != null)
            secondAdapter.notifyDataSetChanged();
        if (thirdAdapter != null)
            thirdAdapter.notifyDataSetChanged();
    }

    /**
     * 选择第三级（内部方法）
     */
    private void selectThirdLevel(CommonMultiSelectionMultiLevelInfo info, int status, boolean isReset) {
        // Only changes statuses, of the item and its own children; refreshing the columns and
        // recomputing the parents is left to handleSelect.
        if (info == null)
            return;
        // handleSelect sets selectedThird to the tapped position right after this call anyway.
        if (isReset)
            selectedThird = 0;
        if (status != -1)
            info.setSelectedStatus(status);
        List<CommonMultiSelectionMultiLevelInfo> thirdItems = info.getDataList();
        if (thirdItems != null && thirdItems.size() > 0 && status != -1)
            for (CommonMultiSelectionMultiLevelInfo thirdInfo : thirdItems)
                thirdInfo.setSelectedStatus(status);
    }

    /**
     * 选择第二级（内部方法）
     */
    @SuppressLint("NotifyDataSetChanged")
    private void selectSecondLevel(CommonMultiSelectionMultiLevelInfo info, int status, boolean isReset) {
        // Like selectFirstLevel one level lower: status -1 only refills column three with this
        // item's children, any other status is also pushed to each of those children first.
        if (info == null)
            return;
        if (isReset)
            selectedThird = 0;
        // Emptied even when the item has no children, so column three then shows nothing.
        thirdList.clear();
        if (status != -1)
            info.setSelectedStatus(status);
        List<CommonMultiSelectionMultiLevelInfo> thirdItems = info.getDataList();
        if (thirdItems != null && thirdItems.size() > 0) {
            if (status != -1)
                for (CommonMultiSelectionMultiLevelInfo thirdInfo : thirdItems)
                    thirdInfo.setSelectedStatus(status);
            thirdList.addAll(thirdItems);
        }
        scrollToSelected(3);
        if (thirdAdapter != null)
            thirdAdapter.notifyDataSetChanged();
    }

    /**
     * Needs the three RecyclerViews to be found first, which is why both setupDialogView and
     * showPopup call it after their findViewById steps. Focus indices restart at zero and
     * reloadData fills and draws the columns at the end.
     */
    private void initAdapters() {
        if (this.contextRef == null)
            return;
        this.selectedFirst = 0;
        this.selectedSecond = 0;
        this.selectedThird = 0;
        this.firstAdapter = new HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo>(this.contextRef.get(), this.firstList) {
            private void onSelectItem(CommonMultiSelectionMultiLevelInfo info, int position, View view) {
                // For items of a type other than 3, a click on xe only moves focus (isSet true); a
                // type-3 item toggles its status on either click.
                MultiLevelSelectionPopup.dispatchSelect(MultiLevelSelectionPopup.this, 1, info, position, info.getType() != 3);
            }

            private void onToggleItem(CommonMultiSelectionMultiLevelInfo info, int position, View view) {
                // A click on c7 always toggles the status of the item and its subtree.
                MultiLevelSelectionPopup.dispatchSelect(MultiLevelSelectionPopup.this, 1, info, position, false);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isScrolling, final CommonMultiSelectionMultiLevelInfo info, final int position) {
                holder.setText3(ResourceIds.Id.xe, info.getName());
                // The focused row gets E4, the rest Ui; because the highlight comes from
                // selectedFirst, handleSelect must notify this adapter after changing it.
                int background = MultiLevelSelectionPopup.getSelectedFirst(MultiLevelSelectionPopup.this) == position
                        ? ResourceIds.ColorIds.E4 : ResourceIds.ColorIds.Ui;
                holder.setBackgroundRes(ResourceIds.Id.T6, background);
                // Icon by status: 0 gives S2; 1 on a non-type-3 item gives Q2; anything else gives
                // O2, so a type-3 item at status 1 shows the same icon as status 2.
                holder.setImageRes(ResourceIds.Id.a6,
                        info.getSelectedStatus() == 0 ? ResourceIds.IdResources.S2
                        : info.getSelectedStatus() == 1 && info.getType() != 3 ? ResourceIds.IdResources.Q2
                        : ResourceIds.IdResources.O2);
                holder.setOnClick(ResourceIds.Id.xe, x -> onSelectItem(info, position, x));
                holder.setOnClick(ResourceIds.Id.c7, x -> onToggleItem(info, position, x));
            }

            @Override
            public int getLayoutType(CommonMultiSelectionMultiLevelInfo info, int position) {
                return ResourceIds.LayoutIds.t2;
            }
        };
        this.firstRecyclerView.setLayoutManager(new LinearLayoutManager(this.contextRef.get()));
        this.firstRecyclerView.setAdapter(this.firstAdapter);
        this.secondAdapter = new HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo>(this.contextRef.get(), this.secondList) {
            private void onSelectItem(CommonMultiSelectionMultiLevelInfo info, int position, View view) {
                // Unlike columns one and three, both clicks in column two pass false, so tapping
                // the row text also toggles the item.
                MultiLevelSelectionPopup.dispatchSelect(MultiLevelSelectionPopup.this, 2, info, position, false);
            }

            private void onToggleItem(CommonMultiSelectionMultiLevelInfo info, int position, View view) {
                MultiLevelSelectionPopup.dispatchSelect(MultiLevelSelectionPopup.this, 2, info, position, false);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isScrolling, final CommonMultiSelectionMultiLevelInfo info, final int position) {
                holder.setText3(ResourceIds.Id.xe, info.getName());
                // The focused row gets N3, the rest E4.
                int background = MultiLevelSelectionPopup.getSelectedSecond(MultiLevelSelectionPopup.this) == position
                        ? ResourceIds.ColorIds.N3 : ResourceIds.ColorIds.E4;
                holder.setBackgroundRes(ResourceIds.Id.T6, background);
                holder.setImageRes(ResourceIds.Id.a6,
                        info.getSelectedStatus() == 0 ? ResourceIds.IdResources.S2
                        : info.getSelectedStatus() == 1 && info.getType() != 3 ? ResourceIds.IdResources.Q2
                        : ResourceIds.IdResources.O2);
                holder.setOnClick(ResourceIds.Id.xe, x -> onSelectItem(info, position, x));
                holder.setOnClick(ResourceIds.Id.c7, x -> onToggleItem(info, position, x));
            }

            @Override
            public int getLayoutType(CommonMultiSelectionMultiLevelInfo info, int position) {
                return ResourceIds.LayoutIds.t2;
            }
        };
        this.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this.contextRef.get()));
        this.secondRecyclerView.setAdapter(this.secondAdapter);
        this.thirdAdapter = new HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo>(this.contextRef.get(), this.thirdList) {
            private void onSelectItem(CommonMultiSelectionMultiLevelInfo info, int position, View view) {
                // Same rule as column one: only type-3 items toggle on a click on xe.
                MultiLevelSelectionPopup.dispatchSelect(MultiLevelSelectionPopup.this, 3, info, position, info.getType() != 3);
            }

            private void onToggleItem(CommonMultiSelectionMultiLevelInfo info, int position, View view) {
                MultiLevelSelectionPopup.dispatchSelect(MultiLevelSelectionPopup.this, 3, info, position, false);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isScrolling, final CommonMultiSelectionMultiLevelInfo info, final int position) {
                holder.setText3(ResourceIds.Id.xe, info.getName());
                // The focused row gets w3, the rest N3.
                int background = MultiLevelSelectionPopup.getSelectedThird(MultiLevelSelectionPopup.this) == position
                        ? ResourceIds.ColorIds.w3 : ResourceIds.ColorIds.N3;
                holder.setBackgroundRes(ResourceIds.Id.T6, background);
                holder.setImageRes(ResourceIds.Id.a6,
                        info.getSelectedStatus() == 0 ? ResourceIds.IdResources.S2
                        : info.getSelectedStatus() == 1 && info.getType() != 3 ? ResourceIds.IdResources.Q2
                        : ResourceIds.IdResources.O2);
                holder.setOnClick(ResourceIds.Id.xe, x -> onSelectItem(info, position, x));
                holder.setOnClick(ResourceIds.Id.c7, x -> onToggleItem(info, position, x));
            }

            @Override
            public int getLayoutType(CommonMultiSelectionMultiLevelInfo info, int position) {
                return ResourceIds.LayoutIds.t2;
            }
        };
        this.thirdRecyclerView.setLayoutManager(new LinearLayoutManager(this.contextRef.get()));
        this.thirdRecyclerView.setAdapter(this.thirdAdapter);
        // Fills the now-bound lists from sourceList and redraws.
        reloadData();
    }

    // Status 2: fully selected, 1: partially selected, 0: not selected
    @SuppressLint("NotifyDataSetChanged")
    private void refreshFirstLevel(final int position) {
        // Derives the status of firstList[position] from secondList, which must currently hold
        // that item's children: all children at 2 gives 2, otherwise 1 if any child is at 1 or 2,
        // else 0. Example: children [2, 0] give 1, [2, 2] give 2, [0, 0] give 0. An empty
        // secondList leaves allSelected true, giving 2.
        boolean allSelected = true;
        // Kept as an int so it can be stored directly as status 0 or 1.
        int anySelected = 0;
        for (CommonMultiSelectionMultiLevelInfo info : this.secondList) {
            if (info.getSelectedStatus() != 2)
                allSelected = false;
            if (info.getSelectedStatus() == 1 || info.getSelectedStatus() == 2)
                anySelected = 1;
        }
        if (allSelected) {
            this.firstList.get(position).setSelectedStatus(2);
        } else {
            this.firstList.get(position).setSelectedStatus(anySelected);
        }
        if (this.firstAdapter != null)
            this.firstAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshSecondLevel(int firstPosition, int secondPosition) {
        // Same rule as refreshFirstLevel applied to thirdList for secondList[secondPosition], then
        // cascades upward. Column two must be updated before refreshFirstLevel reads it, so a
        // third-level toggle shows on both ancestors.
        boolean allSelected = true;
        int anySelected = 0;
        for (CommonMultiSelectionMultiLevelInfo info : this.thirdList) {
            if (info.getSelectedStatus() != 2)
                allSelected = false;
            if (info.getSelectedStatus() == 1 || info.getSelectedStatus() == 2)
                anySelected = 1;
        }
        if (allSelected) {
            this.secondList.get(secondPosition).setSelectedStatus(2);
        } else {
            this.secondList.get(secondPosition).setSelectedStatus(anySelected);
        }
        if (this.secondAdapter != null)
            this.secondAdapter.notifyDataSetChanged();
        refreshFirstLevel(firstPosition);
    }

    /**
     * Levels 1 to 3 scroll the matching column to its focus index; any other value does nothing.
     */
    private void scrollToSelected(int level) {
        if (level != 1) {
            if (level != 2) {
                if (level == 3) {
                    if (this.thirdRecyclerView != null)
                        this.thirdRecyclerView.scrollToPosition(this.selectedThird);
                }
            } else {
                if (this.secondRecyclerView != null)
                    this.secondRecyclerView.scrollToPosition(this.selectedSecond);
            }
        } else {
            if (this.firstRecyclerView != null)
                this.firstRecyclerView.scrollToPosition(this.selectedFirst);
        }
    }

    /**
     * Static accessors let the anonymous adapters read the focus indices of their enclosing popup.
     */
    static int getSelectedFirst(MultiLevelSelectionPopup popup) {
        return popup.selectedFirst;
    }

    static int getSelectedThird(MultiLevelSelectionPopup popup) {
        return popup.selectedThird;
    }

    static int getSelectedSecond(MultiLevelSelectionPopup popup) {
        return popup.selectedSecond;
    }

    /**
     * Single entry point for row clicks from all three adapters.
     */
    static void dispatchSelect(MultiLevelSelectionPopup popup, int level, CommonMultiSelectionMultiLevelInfo info, int position, boolean isSet) {
        popup.handleSelect(level, info, position, isSet);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void handleSelect(int level, CommonMultiSelectionMultiLevelInfo info, int position, boolean isSet) {
        // needResetOthers is true when a row other than the focused one is tapped. In toggle mode
        // the status is read before any change: 2 becomes 0, while 0 or 1 becomes 2. Example: a
        // partially selected item at 1 becomes fully selected at 2, not cleared.
        boolean needResetOthers;
        switch (level) {
            case 1:
                needResetOthers = selectedFirst != position;
                if (isSet)
                    selectFirstLevel(info, -1, needResetOthers);
                else {
                    int tempStatus = info.getSelectedStatus();
                    // The two checks cannot both run, because tempStatus was taken before the
                    // first call changed the status.
                    if (tempStatus != 2)
                        selectFirstLevel(info, 2, needResetOthers);
                    if (tempStatus == 2)
                        selectFirstLevel(info, 0, needResetOthers);
                }
                // Updated after the select call, which compares against the old value through
                // needResetOthers.
                selectedFirst = position;
                if (firstAdapter != null)
                    firstAdapter.notifyDataSetChanged();
                break;
            case 2:
                needResetOthers = selectedSecond != position;
                if (isSet)
                    selectSecondLevel(info, -1, needResetOthers);
                else {
                    int tempStatus = info.getSelectedStatus();
                    if (tempStatus != 2)
                        selectSecondLevel(info, 2, needResetOthers);
                    if (tempStatus == 2)
                        selectSecondLevel(info, 0, needResetOthers);
                }
                selectedSecond = position;
                if (secondAdapter != null)
                    secondAdapter.notifyDataSetChanged();
                // getPositionOne is used as the index in firstList of the item's level-one
                // ancestor.
                refreshFirstLevel(info.getPositionOne());
                break;
            case 3:
                needResetOthers = selectedThird != position;
                if (isSet)
                    selectThirdLevel(info, -1, needResetOthers);
                else {
                    int tempStatus = info.getSelectedStatus();
                    if (tempStatus != 2)
                        selectThirdLevel(info, 2, needResetOthers);
                    if (tempStatus == 2)
                        selectThirdLevel(info, 0, needResetOthers);
                }
                // Column three has no columns to refill, so only its own redraw and the ancestors'
                // recomputation follow.
                selectedThird = position;
                if (thirdAdapter != null)
                    thirdAdapter.notifyDataSetChanged();
                // Both ancestors are recomputed, the second-level one first.
                refreshSecondLevel(info.getPositionOne(), info.getPositionTwo());
                break;
        }
    }

    // When onlyFullySelected is set, a child id is reported only if its parent is partially selected
    private void collectSelections(boolean onlyFullySelected) {
        // Walks sourceList top-down. Only items at status 1 or 2 produce output and have their
        // children visited. Each selected item yields a copy holding its id, name and status. With
        // onlyFullySelected false every selected item's id goes to its level's id list. Any
        // exception goes to onError and the popup or dialog is closed in every case.
        try {
            this.selectedFirstInfos.clear();
            this.selectedSecondInfos.clear();
            this.selectedThirdInfos.clear();
            this.selectedFirstIds.clear();
            this.selectedSecondIds.clear();
            this.selectedThirdIds.clear();
            this.selectedNames.clear();
            for (CommonMultiSelectionMultiLevelInfo first : this.sourceList) {
                // Children of an item at status 0 are never visited.
                if (first.getSelectedStatus() != 1 && first.getSelectedStatus() != 2)
                    continue;
                this.selectedFirstInfos.add(new CommonMultiSelectionMultiLevelInfo(first.getId(), first.getName(), first.getSelectedStatus()));
                // Example with onlyFullySelected true: a first item at 1 with child A at 2 and
                // child B at 1 whose child x is at 2 yields no first id, A in second ids, B not,
                // and x in third ids because B is partial; A's children get infos and names but no
                // ids.
                if (onlyFullySelected) {
                    if (first.getSelectedStatus() == 2)
                        this.selectedFirstIds.add(first.getId());
                } else {
                    this.selectedFirstIds.add(first.getId());
                }
                List<CommonMultiSelectionMultiLevelInfo> secondItems = first.getDataList();
                if (secondItems != null && secondItems.size() > 0) {
                    for (CommonMultiSelectionMultiLevelInfo second : secondItems) {
                        if (second.getSelectedStatus() != 1 && second.getSelectedStatus() != 2)
                            continue;
                        // A type-3 second-level item is treated as a leaf: its name is recorded,
                        // its id goes to the third-level id list, and its children are not
                        // visited.
                        if (second.getType() == 3) {
                            this.selectedSecondInfos.add(new CommonMultiSelectionMultiLevelInfo(second.getId(), second.getName(), second.getSelectedStatus()));
                            this.selectedNames.add(second.getName());
                            if (onlyFullySelected) {
                                if (first.getSelectedStatus() == 1 && second.getSelectedStatus() == 2)
                                    this.selectedThirdIds.add(second.getId());
                                continue;
                            }
                            this.selectedThirdIds.add(second.getId());
                            continue;
                        }
                        this.selectedSecondInfos.add(new CommonMultiSelectionMultiLevelInfo(second.getId(), second.getName(), second.getSelectedStatus()));
                        if (onlyFullySelected) {
                            if (first.getSelectedStatus() == 1 && second.getSelectedStatus() == 2)
                                this.selectedSecondIds.add(second.getId());
                        } else {
                            this.selectedSecondIds.add(second.getId());
                        }
                        List<CommonMultiSelectionMultiLevelInfo> thirdItems = second.getDataList();
                        if (thirdItems != null && thirdItems.size() > 0) {
                            for (CommonMultiSelectionMultiLevelInfo third : thirdItems) {
                                if (third.getSelectedStatus() != 1 && third.getSelectedStatus() != 2)
                                    continue;
                                // Third-level infos and names are recorded for every selected
                                // child whatever the flag; only the id list is filtered.
                                this.selectedThirdInfos.add(new CommonMultiSelectionMultiLevelInfo(third.getId(), third.getName(), third.getSelectedStatus()));
                                this.selectedNames.add(third.getName());
                                if (onlyFullySelected) {
                                    if (second.getSelectedStatus() == 1)
                                        this.selectedThirdIds.add(third.getId());
                                    continue;
                                }
                                this.selectedThirdIds.add(third.getId());
                            }
                        }
                    }
                }
            }
            // Callbacks always run in this order: infos, then ids, then names.
            onInfosCollected(this.positionType, this.selectedFirstInfos, this.selectedSecondInfos, this.selectedThirdInfos);
            onIdsCollected(this.positionType, this.selectedFirstIds, this.selectedSecondIds, this.selectedThirdIds);
            onNamesCollected(this.positionType, this.selectedNames);
        } catch (Exception exception) {
            onError(this.positionType, exception);
        } finally {
            // Runs after success or after onError, so the UI always closes on confirm.
            dismiss();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void resetPositions() {
        // Moves focus back to the top row of each column and redraws, leaving the column contents
        // and all statuses as they are.
        this.selectedFirst = 0;
        this.selectedSecond = 0;
        this.selectedThird = 0;
        if (this.firstRecyclerView != null)
            this.firstRecyclerView.scrollToPosition(0);
        if (this.secondRecyclerView != null)
            this.secondRecyclerView.scrollToPosition(0);
        if (this.thirdRecyclerView != null)
            this.thirdRecyclerView.scrollToPosition(0);
        if (this.firstAdapter != null)
            this.firstAdapter.notifyDataSetChanged();
        if (this.secondAdapter != null)
            this.secondAdapter.notifyDataSetChanged();
        if (this.thirdAdapter != null)
            this.thirdAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void reloadData() {
        // Rebuilds the columns from sourceList: column one gets every top item, column two the
        // first item's children, and column three the first child's children. Statuses are not
        // touched, so earlier or restored selections stay visible; an empty sourceList leaves all
        // three columns empty.
        this.selectedFirst = 0;
        this.selectedSecond = 0;
        this.selectedThird = 0;
        this.firstList.clear();
        this.secondList.clear();
        this.thirdList.clear();
        if (this.sourceList.size() > 0) {
            this.firstList.addAll(this.sourceList);
            // get(0) is reached only when sourceList, and so firstList, is non-empty.
            List<CommonMultiSelectionMultiLevelInfo> list = this.firstList.get(0).getDataList();
            if (list != null && list.size() > 0) {
                this.secondList.addAll(list);
                list = this.secondList.get(0).getDataList();
                if (list != null && list.size() > 0)
                    this.thirdList.addAll(list);
            }
        }
        if (this.firstRecyclerView != null)
            this.firstRecyclerView.scrollToPosition(0);
        if (this.secondRecyclerView != null)
            this.secondRecyclerView.scrollToPosition(0);
        if (this.thirdRecyclerView != null)
            this.thirdRecyclerView.scrollToPosition(0);
        if (this.firstAdapter != null)
            this.firstAdapter.notifyDataSetChanged();
        if (this.secondAdapter != null)
            this.secondAdapter.notifyDataSetChanged();
        if (this.thirdAdapter != null)
            this.thirdAdapter.notifyDataSetChanged();
    }

    /**
     * Bound to view ge in the dialog layout; closes without collecting.
     */
    private void onDialogClose(View view) {
        dismiss();
    }

    /**
     * The flag is the isShowStudyGroup value given to showDialog.
     */
    private void onDialogConfirm(boolean onlyFullySelected, View view) {
        collectSelections(onlyFullySelected);
    }

    private void setupDialogView(String title, boolean onlyFullySelected, View view) {
        // Called with the inflated view by the callback passed to OptionDialog. Pads l7 at the
        // bottom by ScreenUtil.getBottomInset(), sets the title on Cf, and uses the same three
        // RecyclerView ids as the popup layout. Exceptions are reported, not rethrown, so the
        // dialog can still appear with columns left unbound.
        try {
            view.findViewById(ResourceIds.Id.l7).setPadding(0, 0, 0, ScreenUtil.getBottomInset());
            ((TextView) view.findViewById(ResourceIds.Id.Cf)).setText(title);
            this.firstRecyclerView = view.findViewById(ResourceIds.Id.cb);
            this.secondRecyclerView = view.findViewById(ResourceIds.Id.eb);
            this.thirdRecyclerView = view.findViewById(ResourceIds.Id.db);
            view.findViewById(ResourceIds.Id.ge).setOnClickListener(x -> onDialogClose(x));
            view.findViewById(ResourceIds.Id.ue).setOnClickListener(x -> onDialogConfirm(onlyFullySelected, x));
            // Runs last because it needs the RecyclerViews found just above.
            initAdapters();
        } catch (Exception exception) {
            exception.printStackTrace();
            CrashReporter.reportException(getClass().getName(), exception);
        }
    }

    /**
     * Forwards the dialog's dismiss callback to the onDismiss hook.
     */
    private void onDialogDismiss(Object value) {
        onDismiss();
    }

    /**
     * Bound to view ge in the popup layout.
     */
    private void onPopupClose(View view) {
        dismiss();
    }

    /**
     * Default reporting tags the exception with the class name and the position type; showPopup
     * passes a null exception when its list is null.
     */
    protected void onError(int positionType, Exception exception) {
        CrashReporter.reportException(getClass().getName() + "=" + positionType, exception);
    }

    /**
     * Hook run whenever the popup or the dialog is dismissed; does nothing by default.
     */
    protected void onDismiss() {}

    /**
     * A null list returns silently, unlike showPopup, which reports it through onError.
     */
    public void showDialog(int positionType, Context context, List<CommonMultiSelectionMultiLevelInfo> list, final String title, final boolean isShowStudyGroup) {
        if (list == null)
            return;
        try {
            // Closes any open popup or dialog before the dialog reference is replaced.
            dismiss();
            this.positionType = positionType;
            this.sourceList.clear();
            this.sourceList.addAll(list);
            this.contextRef = new WeakReference<>(context);
            // A new dialog with layout A1 is built on every call, so setupDialogView finds the
            // views and builds the adapters again each time.
            PopupDialog popupDialog = new OptionDialog(this.contextRef.get(), ResourceIds.LayoutIds.A1,
                    x -> setupDialogView(title, isShowStudyGroup, x))
                    .setOnDismissCallback(this::onDialogDismiss)
                    .setCancelable(true);
            this.dialog = popupDialog;
            if (popupDialog != null)
                popupDialog.show();
        } catch (Exception exception) {
            exception.printStackTrace();
            CrashReporter.reportException(getClass().getName(), exception);
        }
    }

    /**
     * Delegates unchanged to restoreSelections.
     */
    public void restoreSelection(List<CommonMultiSelectionMultiLevelInfo> allList, List<CommonMultiSelectionMultiLevelInfo> firstSelected, List<CommonMultiSelectionMultiLevelInfo> secondSelected, List<CommonMultiSelectionMultiLevelInfo> thirdSelected) {
        restoreSelections(allList, firstSelected, secondSelected, thirdSelected);
    }

    /**
     * Sets every item in the allList tree to 0, then copies the status of the first entry with the
     * same id from the list for its level. A null list leaves that whole level at 0. Statuses are
     * copied as given, not recomputed from children. Example: a first item with id 5 and
     * firstSelected holding id 5 at status 1 ends at 1.
     */
    public void restoreSelections(List<CommonMultiSelectionMultiLevelInfo> allList, List<CommonMultiSelectionMultiLevelInfo> firstSelected, List<CommonMultiSelectionMultiLevelInfo> secondSelected, List<CommonMultiSelectionMultiLevelInfo> thirdSelected) {
        if (allList == null)
            return;
        for (CommonMultiSelectionMultiLevelInfo first : allList) {
            first.setSelectedStatus(0);
            if (firstSelected != null) {
                Iterator<CommonMultiSelectionMultiLevelInfo> iterator = firstSelected.iterator();
                // Scans until the first id match or the end of the list; later duplicates of an id
                // are ignored.
                while (true) {
                    if (iterator.hasNext()) {
                        CommonMultiSelectionMultiLevelInfo selected = iterator.next();
                        if (first.getId() == selected.getId()) {
                            first.setSelectedStatus(selected.getSelectedStatus());
                            break;
                        }
                        continue;
                    }
                    break;
                }
            }
            List<CommonMultiSelectionMultiLevelInfo> secondItems = first.getDataList();
            if (secondItems != null && secondItems.size() > 0)
                for (CommonMultiSelectionMultiLevelInfo second : secondItems) {
                    second.setSelectedStatus(0);
                    if (secondSelected != null) {
                        Iterator<CommonMultiSelectionMultiLevelInfo> iterator = secondSelected.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                CommonMultiSelectionMultiLevelInfo selected = iterator.next();
                                if (second.getId() == selected.getId()) {
                                    second.setSelectedStatus(selected.getSelectedStatus());
                                    break;
                                }
                                continue;
                            }
                            break;
                        }
                    }
                    List<CommonMultiSelectionMultiLevelInfo> thirdItems = second.getDataList();
                    if (thirdItems != null && thirdItems.size() > 0)
                        for (CommonMultiSelectionMultiLevelInfo third : thirdItems) {
                            third.setSelectedStatus(0);
                            if (thirdSelected != null) {
                                Iterator<CommonMultiSelectionMultiLevelInfo> iterator = thirdSelected.iterator();
                                while (true) {
                                    if (iterator.hasNext()) {
                                        CommonMultiSelectionMultiLevelInfo selected = iterator.next();
                                        if (third.getId() == selected.getId()) {
                                            third.setSelectedStatus(selected.getSelectedStatus());
                                            break;
                                        }
                                        continue;
                                    }
                                    break;
                                }
                            }
                        }
                }
        }
    }

    public void showPopup(int positionType, Context context, View anchor, List<CommonMultiSelectionMultiLevelInfo> list, final boolean isShowStudyGroup) {
        // A null list is reported through onError with a null exception and nothing is shown.
        try {
            if (list == null) {
                onError(positionType, null);
                return;
            }
            this.positionType = positionType;
            this.sourceList.clear();
            this.sourceList.addAll(list);
            // Only the first call inflates P1, wires the listeners, builds the adapters and
            // creates the window; the confirm listener keeps that call's isShowStudyGroup, and
            // later calls with another value only reload data.
            if (this.popupWindow == null) {
                this.contextRef = new WeakReference<>(context);
                View view = View.inflate(this.contextRef.get(), ResourceIds.LayoutIds.P1, null);
                // A failure here is reported, yet the window is still created and shown.
                try {
                    this.firstRecyclerView = view.findViewById(ResourceIds.Id.cb);
                    this.secondRecyclerView = view.findViewById(ResourceIds.Id.eb);
                    this.thirdRecyclerView = view.findViewById(ResourceIds.Id.db);
                    view.findViewById(ResourceIds.Id.ge).setOnClickListener(x -> onPopupClose(x));
                    view.findViewById(ResourceIds.Id.yg).setOnClickListener(x -> onPopupDismiss(x));
                    view
                            .findViewById(ResourceIds.Id.Ge)
                            .setOnClickListener(x -> onPopupConfirm(isShowStudyGroup, x));
                    initAdapters();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    CrashReporter.reportException(getClass().getName(), exception);
                }
                this.popupWindow = new CustomPopupWindow();
                this.popupWindow.setContentView(view);
                // Full width, with the height fitted to the content.
                this.popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                this.popupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(ResourceIds.ColorIds.qi));
                // The three behaviour hooks are read only when the window is first created.
                this.popupWindow.setFocusable(isFocusable());
                this.popupWindow.setOutsideTouchable(isOutsideTouchable());
                this.popupWindow.setAnimated(isAnimated());
                // Routes the window's dismissal to the onDismiss hook.
                this.popupWindow.setOnDismissListener(() -> onDismiss());
                this.popupWindow.update();
            } else {
                // Reuses the existing columns with the new sourceList and moves focus back to the
                // top.
                reloadData();
            }
            // Shown below the anchor on every call, whether new or reused.
            this.popupWindow.showAsDropDown(anchor);
        } catch (Exception exception) {
            exception.printStackTrace();
            CrashReporter.reportException(getClass().getName(), exception);
        }
    }

    public void dismiss() {
        // The popup window is only hidden and kept for reuse, while the dialog reference is
        // dropped because showDialog always builds a new one.
        if (this.popupWindow != null)
            this.popupWindow.dismiss();
        PopupDialog popupDialog = this.dialog;
        if (popupDialog != null) {
            popupDialog.dismiss();
            this.dialog = null;
        }
    }

    /**
     * Hooks for subclasses, used when the popup window is first created.
     */
    protected boolean isFocusable() {
        return false;
    }

    /**
     * Null before the first showPopup and after release.
     */
    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }

    public void release() {
        // Nulls every list and view; showPopup and showDialog both call sourceList.clear() first,
        // so the instance is not reusable afterwards.
        dismiss();
        this.popupWindow = null;
        this.firstAdapter = null;
        this.secondAdapter = null;
        this.thirdAdapter = null;
        this.sourceList = null;
        this.firstList = null;
        this.secondList = null;
        this.thirdList = null;
        this.contextRef = null;
        this.firstRecyclerView = null;
        this.secondRecyclerView = null;
        this.thirdRecyclerView = null;
        this.selectedFirstInfos = null;
        this.selectedFirstIds = null;
        this.selectedSecondInfos = null;
        this.selectedSecondIds = null;
        this.selectedThirdInfos = null;
        this.selectedThirdIds = null;
        this.selectedNames = null;
        this.dialog = null;
    }

    protected boolean isAnimated() {
        return true;
    }

    protected boolean isOutsideTouchable() {
        return false;
    }

    /**
     * Called second, after onInfosCollected, with the filtered id lists.
     */
    protected abstract void onIdsCollected(int positionType, List<Integer> firstIds, List<Integer> secondIds, List<Integer> thirdIds);

    /**
     * Called first, with copies of the selected items per level.
     */
    protected abstract void onInfosCollected(int positionType, List<CommonMultiSelectionMultiLevelInfo> firstList,
            List<CommonMultiSelectionMultiLevelInfo> secondList, List<CommonMultiSelectionMultiLevelInfo> thirdList);

    /**
     * Called last, with the names of type-3 second-level items and third-level items.
     */
    protected abstract void onNamesCollected(int positionType, List<String> names);
}
