/*
 * Shows a three-column cascading multi-select picker over a tree of
 * CommonMultiSelectionMultiLevelInfo nodes, either as a dialog (showDialog) or as a reusable
 * drop-down PopupWindow (showDropDown). Before showing, applyPreselected sets every node's
 * selectedStatus from the subclass's id lists, where 0 means none, 1 partial and 2 full. The three
 * column lists are slices of rootItems under the highlighted level-one and level-two rows, and
 * three adapters render them. Clicks go through handleSelection, which pushes a status down to
 * descendants and then recomputes parent statuses upward. On confirm, submitSelection walks
 * rootItems to build per-level id lists and a summary string, reports both through hooks, and then
 * dismisses.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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
import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.view.CustomPopupWindow;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base class: a subclass supplies the id lists, the permission check, the title text and
 * the submit callback through the abstract hooks declared below.
 */
public abstract class MultiLevelSelectPopup {
    /**
     * Level numbers passed to handleSelection and scrollToLevel to pick which column an action
     * applies to.
     */
    private static final int LEVEL_ONE = 1;
    private static final int LEVEL_TWO = 2;
    private static final int LEVEL_THREE = 3;
    /**
     * Caller-supplied tag, stored on each show and passed back unchanged to onSubmitSelection,
     * onSelectionChanged and onSelectionError.
     */
    private int targetId;
    /**
     * Filled with addAll from the caller's list on each show, so it holds the caller's node
     * objects: status changes made here are visible on those same nodes.
     */
    private List<CommonMultiSelectionMultiLevelInfo> rootItems = new ArrayList<>();
    private HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo> levelOneAdapter;
    private HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo> levelTwoAdapter;
    private HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo> levelThreeAdapter;
    /**
     * Held weakly, so get() may return null once the context is gone.
     */
    private WeakReference<Context> contextRef;
    /**
     * Created by showDialog and closed and set to null by dismissPopup, so each showDialog builds
     * a fresh dialog.
     */
    private PopupDialog dialog;
    private TextView titleView;
    private MaxHeightRecyclerView recyclerLevelOne;
    private MaxHeightRecyclerView recyclerLevelTwo;
    private MaxHeightRecyclerView recyclerLevelThree;
    /**
     * Highlighted row per column. It drives the row background in convert and the scroll target,
     * and is separate from a node's selected status.
     */
    private int selectedIndexOne = 0;
    private int selectedIndexTwo = 0;
    private int selectedIndexThree = 0;

    /**
     * Backing lists given to the adapters. They are refilled in place with clear and addAll,
     * followed by a notify on the matching adapter.
     */
    private List<CommonMultiSelectionMultiLevelInfo> levelOneItems = new ArrayList<>();
    private List<CommonMultiSelectionMultiLevelInfo> levelTwoItems = new ArrayList<>();
    private List<CommonMultiSelectionMultiLevelInfo> levelThreeItems = new ArrayList<>();

    private CustomPopupWindow popupWindow;

    /**
     * Output lists rebuilt by submitSelection for fully selected level-one ids, level-two ids and
     * level-three ids.
     */
    private List<Integer> selectedIds = new ArrayList<>();
    private List<Integer> selectedIdsLevelTwo = new ArrayList<>();
    private List<Integer> selectedIdsLevelThree = new ArrayList<>();

    /**
     * Scratch list of display names, cleared and reused by both buildSummaryFromList and
     * submitSelection.
     */
    private List<String> selectedNames = new ArrayList<>();

    /**
     * True for exactly four fixed level-one ids. For these roots, the preselection code matches
     * level-two children directly against getHalfSelectedIds instead of looking at their
     * level-three children.
     */
    private boolean isMunicipality(int areaId) {
        return areaId == 110000
                || areaId == 500000
                || areaId == 120000
                || areaId == 310000;
    }

    /**
     * Status -1 means change nothing. Any other value is set on root and on its direct children.
     * Nothing is rebuilt or notified here; handleSelection refreshes column three and the parents
     * afterwards.
     */
    private void applyLevelThreeSelection(CommonMultiSelectionMultiLevelInfo root, int status, boolean resetIndexes) {
        if (root == null) return;
        if (resetIndexes) selectedIndexThree = 0;

        if (status != -1) root.setSelectedStatus(status);


        List<CommonMultiSelectionMultiLevelInfo> items = root.getDataList();
        if (items != null && items.size() > 0) {
            if (status != -1) {
                for (CommonMultiSelectionMultiLevelInfo item : items) {
                    item.setSelectedStatus(status);
                }
            }
        }
    }

    /**
     * Optionally sets status on root and each of its children, then makes column three show
     * exactly root's children. Finally it scrolls to selectedIndexThree and redraws column three.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void applyLevelTwoSelection(CommonMultiSelectionMultiLevelInfo root, int status, boolean resetIndexes) {
        if (root == null) return;
        if (resetIndexes) selectedIndexThree = 0;
        // Cleared first so that only this root's children remain. If root has no children, column
        // three ends up empty.
        levelThreeItems.clear();

        if (status != -1) root.setSelectedStatus(status);

        List<CommonMultiSelectionMultiLevelInfo> items = root.getDataList();
        if (items != null && items.size() > 0) {
            if (status != -1) {
                for (CommonMultiSelectionMultiLevelInfo item : items) {
                    item.setSelectedStatus(status);
                }
            }
            levelThreeItems.addAll(items);
        }

        // selectedIndexThree is reset to 0 only when resetIndexes is true, so re-tapping the same
        // row keeps the earlier scroll target.
        scrollToLevel(LEVEL_THREE);
        if (null != levelThreeAdapter) levelThreeAdapter.notifyDataSetChanged();
    }


    /**
     * Sets status two levels deep (root, its children, its grandchildren). It then rebuilds column
     * two from root's children and column three from the children of the level-two row at
     * selectedIndexTwo.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void applyLevelOneSelection(CommonMultiSelectionMultiLevelInfo root, int status, boolean resetIndexes) {
        if (root == null) return;
        // True when a different level-one row was tapped, so the highlight in both child columns
        // starts again at the first row.
        if (resetIndexes) {
            selectedIndexTwo = 0;
            selectedIndexThree = 0;
        }
        levelTwoItems.clear();
        levelThreeItems.clear();

        if (status != -1) root.setSelectedStatus(status);

        List<CommonMultiSelectionMultiLevelInfo> items = root.getDataList();
        if (items != null && items.size() > 0) {
            if (status != -1) {
                for (CommonMultiSelectionMultiLevelInfo item : items) {
                    item.setSelectedStatus(status);

                    List<CommonMultiSelectionMultiLevelInfo> grandChildren = item.getDataList();
                    if (grandChildren != null && grandChildren.size() > 0) {
                        for (CommonMultiSelectionMultiLevelInfo child : grandChildren) {
                            child.setSelectedStatus(status);
                        }
                    }
                }

            }
            levelTwoItems.addAll(items);

            if (levelTwoItems.size() > 0) {
                // Uses the current selectedIndexTwo. For example, re-tapping the same level-one
                // row while selectedIndexTwo is 3 fills column three with the children of
                // levelTwoItems[3].
                CommonMultiSelectionMultiLevelInfo selectedLevelOne = levelTwoItems.get(selectedIndexTwo);
                List<CommonMultiSelectionMultiLevelInfo> children = selectedLevelOne.getDataList();
                if (children != null && children.size() > 0) {
                    levelThreeItems.addAll(children);
                }
            }
        }

        // Both child columns scroll to their highlighted rows after the rebuild.
        scrollToLevel(LEVEL_TWO);
        scrollToLevel(LEVEL_THREE);

        if (null != levelTwoAdapter) levelTwoAdapter.notifyDataSetChanged();
        if (null != levelThreeAdapter) levelThreeAdapter.notifyDataSetChanged();
    }

    // The parent becomes fully selected (2) when every child is fully selected, else 1 if any child is selected
    @SuppressLint("NotifyDataSetChanged")
    private void refreshLevelOneStatus(int levelOnePosition) {
        // Reads levelTwoItems, which must hold the children of the row at levelOnePosition.
        // Example: children [2,1,0] give 1, [2,2] give 2 and [0,0] give 0. An empty levelTwoItems
        // leaves isAllSelected true, so the parent gets 2.
        boolean isAllSelected = true;
        boolean hasSelected = false;
        for (int i = 0; i < levelTwoItems.size(); i++) {
            CommonMultiSelectionMultiLevelInfo item = levelTwoItems.get(i);
            if (item.getSelectedStatus() == 2) {
                hasSelected = true;
            } else {
                isAllSelected = false;
            }
            // This second check is what lets a partial child (1) make the parent partial; the
            // first branch alone only counts full children.
            if(item.getSelectedStatus() == 1 || item.getSelectedStatus() == 2){
                hasSelected = true;
            }
        }

        if (isAllSelected) {
            // levelOnePosition comes from item.getPositionOne() in handleSelection, so the
            // positions stored on the nodes must match row order in rootItems.
            levelOneItems.get(levelOnePosition).setSelectedStatus(2);
        } else {
            levelOneItems.get(levelOnePosition).setSelectedStatus(hasSelected ? 1 : 0);
        }

        if (null != levelOneAdapter) levelOneAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the same all-or-any rule one level down, reading levelThreeItems. It then chains to
     * refreshLevelOneStatus, which reads levelTwoItems, so the level-two status has to be written
     * first for the change to reach level one.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshLevelTwoStatus(int levelOnePosition, int levelTwoPosition) {
        boolean isAllSelected = true;
        boolean hasSelected = false;
        for (int i = 0; i < levelThreeItems.size(); i++) {
            CommonMultiSelectionMultiLevelInfo item = levelThreeItems.get(i);
            if (item.getSelectedStatus() == 2) {
                hasSelected = true;
            } else {
                isAllSelected = false;
            }
            if(item.getSelectedStatus() == 1 || item.getSelectedStatus() == 2){
                hasSelected = true;
            }
        }
        if (isAllSelected) {
            // levelTwoPosition comes from item.getPositionTwo() and indexes levelTwoItems, which
            // currently holds the children of the highlighted level-one row.
            levelTwoItems.get(levelTwoPosition).setSelectedStatus(2);
        } else {
            levelTwoItems.get(levelTwoPosition).setSelectedStatus(hasSelected ? 1 : 0);
        }

        if (null != levelTwoAdapter) levelTwoAdapter.notifyDataSetChanged();
        refreshLevelOneStatus(levelOnePosition);
    }

    /**
     * Must run after the three recycler fields are assigned by initPopupView or showDropDown,
     * since it calls setLayoutManager on them. It returns early if there is no contextRef. It ends
     * with resetLists, so the columns open on the first branch of rootItems.
     */
    private void initAdapters() {
        if (null == contextRef) return;
        selectedIndexOne = 0;
        selectedIndexTwo = 0;
        selectedIndexThree = 0;

        // All three adapters use the same row layout and differ only in the level they report,
        // their highlight colors and the list they render.
        levelOneAdapter = new HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo>(contextRef.get(), levelOneItems) {
            @Override
            public int getLayoutType(CommonMultiSelectionMultiLevelInfo item, int position) {
                return ResourceIds.Layout.J2;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CommonMultiSelectionMultiLevelInfo item, int position) {
                holder.setText(ResourceIds.Id.xe, item.getName());
                // The background follows the highlighted index, not the selected status, so a
                // highlighted row can be unchecked.
                int bgId = selectedIndexOne == position ? ResourceIds.Color.E4 : ResourceIds.Color.Ui;
                holder.setBackgroundRes(ResourceIds.Id.T6, bgId);
                // Picks the checkbox drawable: status 0 gives S2; status 1 on a node whose type is
                // not 3 gives Q2; status 2, or status 1 on a type-3 node, gives O2. Type-3 nodes
                // therefore never show the partial icon.
                int statusId = item.getSelectedStatus() == 0 ? ResourceIds.Drawable.S2 : ((item.getSelectedStatus() == 1 && item.getType() != 3) ? ResourceIds.Drawable.Q2 : ResourceIds.Drawable.O2);
                holder.setImageRes(ResourceIds.Id.a6, statusId);
                // Two click targets. The first passes keepSelected = type != 3, so on most rows it
                // only moves the highlight and reveals children, while on type-3 rows it toggles.
                // The second target always toggles.
                holder.setOnClick(ResourceIds.Id.xe, v -> onContentClick(item, position, v));
                holder.setOnClick(ResourceIds.Id.c7, v -> onActionClick(item, position, v));
            }

            private void onContentClick(CommonMultiSelectionMultiLevelInfo item, int position, View v) {
                // Permission gate used by every row click: when canOperate is false, only
                // onLoginRequired runs and no status changes.
                if (!canOperate()) {
                    onLoginRequired();
                    return;
                }
                handleSelection(LEVEL_ONE, item, position, item.getType() != 3);
            }

            private void onActionClick(CommonMultiSelectionMultiLevelInfo item, int position, View v) {
                if (!canOperate()) {
                    onLoginRequired();
                    return;
                }
                handleSelection(LEVEL_ONE, item, position, false);
            }
        };
        // Each column is a plain vertical list over its level list.
        recyclerLevelOne.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        recyclerLevelOne.setAdapter(levelOneAdapter);

        levelTwoAdapter = new HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo>(contextRef.get(), levelTwoItems) {
            @Override
            public int getLayoutType(CommonMultiSelectionMultiLevelInfo item, int position) {
                return ResourceIds.Layout.J2;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CommonMultiSelectionMultiLevelInfo item, int position) {
                holder.setText(ResourceIds.Id.xe, item.getName());
                int bgId = selectedIndexTwo == position ? ResourceIds.Color.N3 : ResourceIds.Color.E4;
                holder.setBackgroundRes(ResourceIds.Id.T6, bgId);
                int statusId = item.getSelectedStatus() == 0 ? ResourceIds.Drawable.S2 : ((item.getSelectedStatus() == 1 && item.getType() != 3) ? ResourceIds.Drawable.Q2 : ResourceIds.Drawable.O2);
                holder.setImageRes(ResourceIds.Id.a6, statusId);
                holder.setOnClick(ResourceIds.Id.xe, v -> onContentClick(item, position, v));
                holder.setOnClick(ResourceIds.Id.c7, v -> onActionClick(item, position, v));
            }

            private void onContentClick(CommonMultiSelectionMultiLevelInfo item, int position, View v) {
                if (!canOperate()) {
                    onLoginRequired();
                    return;
                }
                // A level-two toggle also recomputes the level-one parent, via handleSelection.
                handleSelection(LEVEL_TWO, item, position, item.getType() != 3);
            }

            private void onActionClick(CommonMultiSelectionMultiLevelInfo item, int position, View v) {
                if (!canOperate()) {
                    onLoginRequired();
                    return;
                }
                handleSelection(LEVEL_TWO, item, position, false);
            }

        };
        recyclerLevelTwo.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        recyclerLevelTwo.setAdapter(levelTwoAdapter);

        levelThreeAdapter = new HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo>(contextRef.get(), levelThreeItems) {
            @Override
            public int getLayoutType(CommonMultiSelectionMultiLevelInfo item, int position) {
                return ResourceIds.Layout.J2;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CommonMultiSelectionMultiLevelInfo item, int position) {
                holder.setText(ResourceIds.Id.xe, item.getName());
                // Column three uses its own pair of highlight colors, keyed on selectedIndexThree.
                int bgId = selectedIndexThree == position ? ResourceIds.Color.w3 : ResourceIds.Color.N3;
                holder.setBackgroundRes(ResourceIds.Id.T6, bgId);
                int statusId = item.getSelectedStatus() == 0 ? ResourceIds.Drawable.S2 : ((item.getSelectedStatus() == 1 && item.getType() != 3) ? ResourceIds.Drawable.Q2 : ResourceIds.Drawable.O2);
                holder.setImageRes(ResourceIds.Id.a6, statusId);
                holder.setOnClick(ResourceIds.Id.xe, v -> onContentClick(item, position, v));
                holder.setOnClick(ResourceIds.Id.c7, v -> onActionClick(item, position, v));

            }

            private void onContentClick(CommonMultiSelectionMultiLevelInfo item, int position, View v) {
                if (!canOperate()) {
                    onLoginRequired();
                    return;
                }
                // A level-three toggle recomputes both ancestors through the positions stored on
                // the item.
                handleSelection(LEVEL_THREE, item, position, item.getType() != 3);
            }

            private void onActionClick(CommonMultiSelectionMultiLevelInfo item, int position, View v) {
                if (!canOperate()) {
                    onLoginRequired();
                    return;
                }
                handleSelection(LEVEL_THREE, item, position, false);
            }

        };
        recyclerLevelThree.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        recyclerLevelThree.setAdapter(levelThreeAdapter);

        // rootItems has already been filled by the show method at this point, so the new adapters
        // get the first branch straight away.
        resetLists();
    }

    /**
     * Sets 2 on children and grandchildren but not on root itself; callers set root's status
     * separately.
     */
    private void markDescendantsSelected(CommonMultiSelectionMultiLevelInfo root) {
        List<CommonMultiSelectionMultiLevelInfo> level2 = root.getDataList();
        if (level2 != null && level2.size() > 0) {
            for (CommonMultiSelectionMultiLevelInfo l2 : level2) {
                l2.setSelectedStatus(2);
                List<CommonMultiSelectionMultiLevelInfo> level3 = l2.getDataList();
                if (level3 != null && level3.size() > 0) {
                    for (CommonMultiSelectionMultiLevelInfo l3 : level3) {
                        l3.setSelectedStatus(2);
                    }
                }
            }
        }
    }

    /**
     * Sets 2 on direct children only, one level down.
     */
    private void markChildrenSelected(CommonMultiSelectionMultiLevelInfo level1) {
        List<CommonMultiSelectionMultiLevelInfo> level2 = level1.getDataList();
        if (level2 != null && level2.size() > 0) {
            for (CommonMultiSelectionMultiLevelInfo l2 : level2) {
                l2.setSelectedStatus(2);
            }
        }
    }

    /**
     * Overwrites each status with getPreselectedStatus, which assigns only 0 or 2, and returns how
     * many ended non-zero. Example: ids [5,7,9] with half list [7] give statuses [0,2,0] and a
     * return of 1.
     */
    private int applyPreselectedStatus(List<CommonMultiSelectionMultiLevelInfo> items) {
        int selectedCount = 0;
        for (CommonMultiSelectionMultiLevelInfo item : items) {
            item.setSelectedStatus(getPreselectedStatus(item.getId()));
            if (item.getSelectedStatus() == 1 || item.getSelectedStatus() == 2) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    /**
     * Rebuilds every status in the tree in three tiers. A level-one id in getDefaultIds marks its
     * whole subtree full. Otherwise a level-two id in getPreselectedIds marks that node and its
     * children full. Otherwise level-three statuses come from getHalfSelectedIds. Parents above a
     * matched node get 1, never 2, even when every child matched.
     */
    private void applyPreselected(List<CommonMultiSelectionMultiLevelInfo> root) {
        if (null == root) return;
        for (CommonMultiSelectionMultiLevelInfo level1 : root) {
            if (isDefaultId(level1.getId())) {
                level1.setSelectedStatus(2);
                markDescendantsSelected(level1);
            } else {
                List<CommonMultiSelectionMultiLevelInfo> level2 = level1.getDataList();
                int level2SelectedCount = 0;
                if (level2 != null && level2.size() > 0) {
                    // For the four fixed ids, level-two nodes are matched directly and their own
                    // children keep whatever status they already had.
                    if (isMunicipality(level1.getId())) {
                        level2SelectedCount = applyPreselectedStatus(level2);
                    } else {
                        for (CommonMultiSelectionMultiLevelInfo l2 : level2) {
                            if (isPreselectedId(l2.getId())) {
                                l2.setSelectedStatus(2);
                                markChildrenSelected(l2);
                            } else {
                                List<CommonMultiSelectionMultiLevelInfo> level3 = l2.getDataList();
                                // The && short-circuit means applyPreselectedStatus runs only on a
                                // non-empty level3. The node gets 1 if at least one child matched,
                                // else 0.
                                l2.setSelectedStatus(level3 != null && level3.size() > 0 && applyPreselectedStatus(level3) != 0 ? 1 : 0);
                            }
                            if (l2.getSelectedStatus() == 1 || l2.getSelectedStatus() == 2) {
                                level2SelectedCount++;
                            }
                        }
                    }
                }
                // Example: a root with children [2,0] ends with status 1.
                level1.setSelectedStatus(level2SelectedCount != 0 ? 1 : 0);
            }
        }

        // The adapters are still null on the first show, so this only redraws columns from an
        // earlier show.
        resetScrollAndNotify();
    }

    /**
     * Builds display text from statuses that are already set. Leaf names (type-3 level-two nodes,
     * or selected level-three nodes) are collected into selectedNames. Exactly one leaf gives a
     * dash-joined path of the first selected name at each level. Any other count gives the first
     * selected level-one name plus a fixed suffix, or "" when nothing is selected.
     */
    private String buildSummaryFromList(List<CommonMultiSelectionMultiLevelInfo> root) {
        if (null == root) return "";
        String firstLevelName = "";
        String secondLevelName = "";
        String thirdLevelName = "";
        selectedNames.clear();
        try {
            for (CommonMultiSelectionMultiLevelInfo level1 : root) {
                if (level1.getSelectedStatus() == 1 || level1.getSelectedStatus() == 2) {
                    if (TextUtils.isEmpty(firstLevelName)) {
                        firstLevelName = level1.getName();
                    }

                    List<CommonMultiSelectionMultiLevelInfo> level2 = level1.getDataList();
                    if (level2 != null && level2.size() > 0) {
                        for (CommonMultiSelectionMultiLevelInfo l2 : level2) {
                            if (l2.getSelectedStatus() == 1 || l2.getSelectedStatus() == 2) {
                                if (TextUtils.isEmpty(secondLevelName)) {
                                    secondLevelName = l2.getName();
                                }

                                if (l2.getType() == 3) {
                                    selectedNames.add(l2.getName());
                                } else {
                                    List<CommonMultiSelectionMultiLevelInfo> level3 = l2.getDataList();
                                    if (level3 != null && level3.size() > 0) {
                                        for (CommonMultiSelectionMultiLevelInfo l3 : level3) {
                                            if (l3.getSelectedStatus() == 1 || l3.getSelectedStatus() == 2) {
                                                if (TextUtils.isEmpty(thirdLevelName)) {
                                                    thirdLevelName = l3.getName();
                                                }
                                                selectedNames.add(l3.getName());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Checked only after a whole level-one node has been scanned, so selectedNames can
                // hold more than two names. Only reaching two matters.
                if (selectedNames.size() >= 2) {
                    break;
                }
            }
        } catch (Exception e) {
            // A failure mid-scan is printed, and whatever was collected before it is still used
            // for the summary.
            e.printStackTrace();
        }

        // Example: a single leaf C under B under A gives "A-B-C". A single type-3 leaf B under A
        // leaves thirdLevelName empty and gives "A-B".
        if (selectedNames.size() == 1) {
            selectedNames.clear();
            if (!TextUtils.isEmpty(firstLevelName)) {
                selectedNames.add(firstLevelName);
            }
            if (!TextUtils.isEmpty(secondLevelName)) {
                selectedNames.add(secondLevelName);
            }
            if (!TextUtils.isEmpty(thirdLevelName)) {
                selectedNames.add(thirdLevelName);
            }

            return TextUtils.join("-", selectedNames);
        }

        return !TextUtils.isEmpty(firstLevelName) ? firstLevelName + "等多个地区" : "";
    }

    /**
     * Scrolls one column to its highlighted row. Null views are skipped because this can run
     * before any view exists, and an unknown level does nothing.
     */
    private void scrollToLevel(int level) {
        switch (level) {
            case LEVEL_ONE:
                if (null != recyclerLevelOne) recyclerLevelOne.scrollToPosition(selectedIndexOne);
                break;
            case LEVEL_TWO:
                if (null != recyclerLevelTwo) recyclerLevelTwo.scrollToPosition(selectedIndexTwo);
                break;
            case LEVEL_THREE:
                if (null != recyclerLevelThree)
                    recyclerLevelThree.scrollToPosition(selectedIndexThree);
                break;
        }
    }

    /**
     * Refills all three columns with the first branch: every root, the children of root 0, and the
     * children of that node's first child. It also resets the highlights and scrolls each column
     * to the top.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void resetLists() {
        selectedIndexOne = 0;
        selectedIndexTwo = 0;
        selectedIndexThree = 0;

        levelOneItems.clear();
        levelTwoItems.clear();
        levelThreeItems.clear();

        // This guard is what keeps sliceLevelTwo's get(0) in range.
        if (rootItems.size() > 0) {
            levelOneItems.addAll(rootItems);
            sliceLevelTwo();
        }

        if (null != recyclerLevelOne) recyclerLevelOne.scrollToPosition(0);
        if (null != recyclerLevelTwo) recyclerLevelTwo.scrollToPosition(0);
        if (null != recyclerLevelThree) recyclerLevelThree.scrollToPosition(0);

        if (null != levelOneAdapter) levelOneAdapter.notifyDataSetChanged();
        if (null != levelTwoAdapter) levelTwoAdapter.notifyDataSetChanged();
        if (null != levelThreeAdapter) levelThreeAdapter.notifyDataSetChanged();
    }

    /**
     * Requires at least one entry in levelOneItems. It fills column two only when that first root
     * has children.
     */
    private void sliceLevelTwo() {
        CommonMultiSelectionMultiLevelInfo selectedLevelOne = levelOneItems.get(0);
        List<CommonMultiSelectionMultiLevelInfo> children = selectedLevelOne.getDataList();
        if (children != null && children.size() > 0) {
            levelTwoItems.addAll(children);
            // Reached only after levelTwoItems received at least one child, so sliceLevelThree's
            // get(0) is in range.
            sliceLevelThree();
        }
    }

    private void sliceLevelThree() {
        CommonMultiSelectionMultiLevelInfo selectedLevelTwo = levelTwoItems.get(0);
        List<CommonMultiSelectionMultiLevelInfo> children = selectedLevelTwo.getDataList();
        if (children != null && children.size() > 0) {
            levelThreeItems.addAll(children);
        }
    }

    /**
     * Scans getPreselectedIds linearly on every call, so the hook runs once per level-two node
     * checked. A null list counts as no match.
     */
    private boolean isPreselectedId(int id) {
        List<Integer> preselectedIds = getPreselectedIds();
        if (null != preselectedIds) {
            for (int preselectedId : preselectedIds) {
                if (preselectedId == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ids of level-two nodes that are marked fully selected together with their children.
     */
    protected abstract List<Integer> getPreselectedIds();

    /**
     * Returns 2 when id appears in getHalfSelectedIds and 0 otherwise; it never returns 1.
     */
    private int getPreselectedStatus(int id) {
        List<Integer> half = getHalfSelectedIds();
        if (null != half) {
            for (int fullyId : half) {
                if (fullyId == id) {
                    return 2;
                }
            }
        }
        return 0;
    }

    /**
     * Consulted for level-three nodes, and for level-two children of the four fixed roots.
     */
    protected abstract List<Integer> getHalfSelectedIds();

    /**
     * Each Integer is unboxed for the == comparison, so the list must not contain null elements. A
     * null list counts as no match.
     */
    private boolean isDefaultId(int id) {
        List<Integer> defaults = getDefaultIds();
        if (null != defaults) {
            for (Integer i : defaults) {
                if (i == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Gates every row click, title click and confirm; close and cancel are not gated.
     */
    protected abstract boolean canOperate();

    protected abstract void onLoginRequired();

    /**
     * Level-one ids whose entire subtree becomes fully selected.
     */
    protected abstract List<Integer> getDefaultIds();

    /**
     * Receives this object's own list instances, which are cleared on the next submit and set to
     * null by release, so a receiver that keeps them should copy them.
     */
    protected abstract void onSubmitSelection(int targetId, List<Integer> selectedIds, List<Integer> selectedIdsLevelTwo, List<Integer> selectedIdsLevelThree);

    /**
     * Applied to the title view on each show, together with isTitleVisible.
     */
    protected abstract String getTitleText();

    protected abstract boolean isTitleVisible();

    /**
     * Only a value of 2 changes how submitSelection formats its summary; every other value joins
     * all leaf names with "/".
     */
    protected int getLevelCount() {
        return 1;
    }

    /**
     * keepSelected true passes -1, so statuses stay the same while the child columns are rebuilt
     * and the highlight moves. Otherwise the item toggles: 2 becomes 0 across it and its
     * descendants, and 0 or 1 becomes 2. Example: a partial level-two row tapped becomes 2 along
     * with all its children. Parents are then recomputed, except for level one, which has none.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void handleSelection(int levelNo, CommonMultiSelectionMultiLevelInfo item, int position, boolean keepSelected) {
        boolean positionChanged;
        switch (levelNo) {
            case LEVEL_ONE:
                // Compared against the old index before it is overwritten below, so child
                // highlights reset only when a different row was tapped.
                positionChanged = selectedIndexOne != position;
                if (keepSelected) {
                    applyLevelOneSelection(item, -1, positionChanged);
                } else {
                    // Read once before applying, because the apply call changes the status.
                    // Re-reading it in the second test would immediately undo the first change:
                    // with a saved 0, the first branch sets 2 and the second is skipped.
                    int selected = item.getSelectedStatus();
                    if(selected != 2){
                        applyLevelOneSelection(item, 2, positionChanged);
                    }
                    if (selected == 2) {
                        applyLevelOneSelection(item, 0, positionChanged);
                    }
                }
                // Written after the apply call, then column one redraws to move the highlight.
                selectedIndexOne = position;
                if (null != levelOneAdapter) levelOneAdapter.notifyDataSetChanged();
                break;
            case LEVEL_TWO:
                positionChanged = selectedIndexTwo != position;
                if (keepSelected) {
                    applyLevelTwoSelection(item, -1, positionChanged);
                } else {
                    int selected = item.getSelectedStatus();
                    if(selected != 2){
                        applyLevelTwoSelection(item, 2, positionChanged);
                    }
                    if (selected == 2) {
                        applyLevelTwoSelection(item, 0, positionChanged);
                    }
                }
                selectedIndexTwo = position;
                if (null != levelTwoAdapter) levelTwoAdapter.notifyDataSetChanged();
                // The item's stored positionOne must identify its level-one row among
                // levelOneItems.
                refreshLevelOneStatus(item.getPositionOne());
                break;
            case LEVEL_THREE:
                positionChanged = selectedIndexThree != position;
                if (keepSelected) {
                    applyLevelThreeSelection(item, -1, positionChanged);
                }else{
                    int selected = item.getSelectedStatus();
                    if(selected != 2){
                        applyLevelThreeSelection(item, 2, positionChanged);
                    }
                    if (selected == 2) {
                        applyLevelThreeSelection(item, 0, positionChanged);
                    }
                }
                selectedIndexThree = position;
                if (null != levelThreeAdapter) levelThreeAdapter.notifyDataSetChanged();
                // Level three recomputes level two from levelThreeItems, which in turn recomputes
                // level one.
                refreshLevelTwoStatus(item.getPositionOne(), item.getPositionTwo());
                break;
        }
    }

    /**
     * Reports each fully selected subtree by its topmost full node only. Example: A(1) has B(2)
     * with children C(2), D(2), and E(1) with children F(2), G(0). This gives selectedIds [],
     * selectedIdsLevelTwo [B], selectedIdsLevelThree [F] and names [C,D,F]. Type-3 level-two nodes
     * go to the level-three list and their children are skipped.
     */
    private void submitSelection() {
        try {
            String firstLevelName = "";
            String secondLevelName = "";
            String thirdLevelName = "";
            selectedNames.clear();
            selectedIds.clear();
            selectedIdsLevelTwo.clear();
            selectedIdsLevelThree.clear();
            for (CommonMultiSelectionMultiLevelInfo level1 : rootItems) {
                if (level1.getSelectedStatus() == 1 || level1.getSelectedStatus() == 2) {
                    if (TextUtils.isEmpty(firstLevelName)) {
                        firstLevelName = level1.getName();
                    }
                    if (level1.getSelectedStatus() == 2) {
                        selectedIds.add(level1.getId());
                    }
                    List<CommonMultiSelectionMultiLevelInfo> level2 = level1.getDataList();
                    if (level2 != null && level2.size() > 0) {
                        for (CommonMultiSelectionMultiLevelInfo l2 : level2) {
                            if (l2.getSelectedStatus() == 1 || l2.getSelectedStatus() == 2) {
                                if (TextUtils.isEmpty(secondLevelName)) {
                                    secondLevelName = l2.getName();
                                }
                                if(l2.getType() == 3){
                                    selectedNames.add(l2.getName());
                                    if(level1.getSelectedStatus() == 1 && l2.getSelectedStatus() == 2){
                                        selectedIdsLevelThree.add(l2.getId());
                                    }
                                    continue;
                                }

                                if(level1.getSelectedStatus() == 1 && l2.getSelectedStatus() == 2){
                                    selectedIdsLevelTwo.add(l2.getId());
                                }
                                List<CommonMultiSelectionMultiLevelInfo> level3 = l2.getDataList();
                                if (level3 != null && level3.size() > 0) {
                                    for (CommonMultiSelectionMultiLevelInfo l3 : level3) {
                                        if (l3.getSelectedStatus() == 1 || l3.getSelectedStatus() == 2) {
                                            if (TextUtils.isEmpty(thirdLevelName)) {
                                                thirdLevelName = l3.getName();
                                            }
                                            selectedNames.add(l3.getName());

                                            // A level-three id is added only under a partial
                                            // parent; under a full parent the parent's id already
                                            // covers it.
                                            if(l2.getSelectedStatus() == 1){
                                                selectedIdsLevelThree.add(l3.getId());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Called before the summary is built. Any exception in the try goes to
            // onSelectionError and skips onSelectionChanged.
            onSubmitSelection(targetId, selectedIds, selectedIdsLevelTwo, selectedIdsLevelThree);
            String result;
            // With two levels, this uses the same single-path or suffix rule as
            // buildSummaryFromList. Otherwise all leaf names are joined with "/", for example
            // "C/D/F".
            if(getLevelCount() == 2){
                if (selectedNames.size() == 1) {
                    selectedNames.clear();
                    if (!TextUtils.isEmpty(firstLevelName)) {
                        selectedNames.add(firstLevelName);
                    }
                    if (!TextUtils.isEmpty(secondLevelName)) {
                        selectedNames.add(secondLevelName);
                    }
                    if (!TextUtils.isEmpty(thirdLevelName)) {
                        selectedNames.add(thirdLevelName);
                    }
                    result = TextUtils.join("-", selectedNames);
                }else{
                    result = !TextUtils.isEmpty(firstLevelName) ? firstLevelName + "等多个地区" : "";
                }
            }else {
                result = TextUtils.join("/", selectedNames);
            }

            onSelectionChanged(targetId, result);
        } catch (Exception e) {
            onSelectionError(targetId, e);
        } finally {
            // Runs on success and on failure alike, so confirming always closes the picker.
            dismissPopup();
        }
    }

    /**
     * Called from both the popup dismiss listener and the dialog dismiss callback.
     */
    protected void onDismissed() {
    }

    protected void onSelectionChanged(int targetId, String summary) {
    }

    /**
     * The exception can be null when showDropDown was given a null tree.
     */
    protected void onSelectionError(int targetId, Exception e) {
        CrashReporter.reportException(this.getClass().getName() + "省市区", e);
    }

    /**
     * A null tree returns without any callback. Statuses are set first, any open picker is closed,
     * the tree is stored, and then a new dialog is built whose view callback wires the views
     * through initPopupView.
     */
    public void showDialog(int targetId, Context context, List<CommonMultiSelectionMultiLevelInfo> root, String title) {
        if (null == root) return;
        try {
            // Mutates the caller's nodes directly, before rootItems is replaced.
            applyPreselected(root);
            dismissPopup();
            this.targetId = targetId;
            rootItems.clear();
            rootItems.addAll(root);
            contextRef = new WeakReference<>(context);
            dialog = new OptionDialog(contextRef.get(), ResourceIds.Layout.T, view -> initPopupView(title, view))
                    .setDismissCallback(dialog -> onDialogDismiss(dialog))
                    .setAutoDismiss(true);
            // Only runs if a title view has been found by this point, either by initPopupView or
            // by an earlier drop-down.
            if (null != titleView) {
                titleView.setText(getTitleText());
                titleView.setVisibility(isTitleVisible() ? View.VISIBLE : View.GONE);
            }
            if (null != dialog) dialog.display();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    /**
     * Forwards to the shared onDismissed hook; the dialog argument is not used.
     */
    private void onDialogDismiss(Object dialog) {
        onDismissed();
    }

    /**
     * The popup and its views are built once, on the first call, and reused after that; later
     * calls only refill the columns through resetLists. contextRef is set only on that first
     * build, so the context passed on later calls is not used.
     */
    public void showDropDown(int targetId, Context context, View anchorView, List<CommonMultiSelectionMultiLevelInfo> root) {
        try {
            if (null == root) {
                // A null tree is reported with a null exception, and nothing is shown.
                onSelectionError(targetId, null);
                return;
            }
            applyPreselected(root);
            this.targetId = targetId;
            rootItems.clear();
            rootItems.addAll(root);
            if (null == popupWindow) {
                contextRef = new WeakReference<>(context);
                View contentView = View.inflate(contextRef.get(), ResourceIds.Layout.Q1, null);
                // The inner try lets the popup still be created and shown if wiring one of the
                // views fails.
                try {
                    titleView = contentView.findViewById(ResourceIds.Id.hf);
                    titleView.setOnClickListener(this::onInlineTitleClick);
                    recyclerLevelOne = contentView.findViewById(ResourceIds.Id.gb);
                    recyclerLevelTwo = contentView.findViewById(ResourceIds.Id.Va);
                    recyclerLevelThree = contentView.findViewById(ResourceIds.Id.Xa);
                    contentView.findViewById(ResourceIds.Id.ge).setOnClickListener(this::onInlineCloseClick);
                    contentView.findViewById(ResourceIds.Id.yg).setOnClickListener(this::onInlineCancelClick);
                    contentView.findViewById(ResourceIds.Id.Ge).setOnClickListener(this::onInlineConfirmClick);
                    initAdapters();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(this.getClass().getName(), e);
                }
                popupWindow = new CustomPopupWindow();
                popupWindow.setContentView(contentView);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(ResourceIds.Color.qi));
                popupWindow.setFocusable(isPopupFocusable());
                popupWindow.setOutsideTouchable(isOutsideTouchable());
                popupWindow.setAnimationEnabled(isAnimationEnabled());
                // Uses the same onDismissed hook as the dialog mode.
                popupWindow.setOnDismissListener(this::onDismissed);
                popupWindow.update();
            } else {
                // The adapters are already attached, so only the lists are rebuilt from the new
                // rootItems.
                resetLists();
            }
            if (null != titleView) {
                titleView.setText(getTitleText());
                titleView.setVisibility(isTitleVisible() ? View.VISIBLE : View.GONE);
            }
            // Shown below anchorView on every call.
            popupWindow.showAsDropDown(anchorView);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    /**
     * Default popup behavior is not focusable, outside touches off and animation on; a subclass
     * overrides these to change it.
     */
    protected boolean isPopupFocusable() {
        return false;
    }

    protected boolean isOutsideTouchable() {
        return false;
    }

    protected boolean isAnimationEnabled() {
        return true;
    }

    /**
     * Wires the dialog layout. It pads the bottom by ScreenUtil.getBottomInset, puts the title
     * argument into the Cf view and connects the close and confirm buttons, then builds the
     * adapters. Failures are printed and reported, not rethrown.
     */
    private void initPopupView(String title, View view) {
        try {
            view.findViewById(ResourceIds.Id.l7).setPadding(0, 0, 0, ScreenUtil.getBottomInset());
            titleView = view.findViewById(ResourceIds.Id.hf);
            titleView.setOnClickListener(this::onTitleClick);
            ((TextView) view.findViewById(ResourceIds.Id.Cf)).setText(title);
            recyclerLevelOne = view.findViewById(ResourceIds.Id.gb);
            recyclerLevelTwo = view.findViewById(ResourceIds.Id.Va);
            recyclerLevelThree = view.findViewById(ResourceIds.Id.Xa);
            view.findViewById(ResourceIds.Id.ge).setOnClickListener(this::onCloseClick);
            view.findViewById(ResourceIds.Id.Ge).setOnClickListener(this::onConfirmClick);
            initAdapters();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    /**
     * A title click only runs the permission check.
     */
    private void onTitleClick(View view) {
        if (!canOperate()) {
            onLoginRequired();
        }
    }

    private void onCloseClick(View view) {
        dismissPopup();
    }

    /**
     * Confirm is gated on canOperate before the selection is gathered.
     */
    private void onConfirmClick(View view) {
        if (!canOperate()) {
            onLoginRequired();
            return;
        }
        submitSelection();
    }

    /**
     * Does nothing when nothing is shown. The popup is kept for reuse, while the dialog reference
     * is dropped.
     */
    public void dismissPopup() {
        if (null != popupWindow) popupWindow.dismiss();
        if (dialog != null) {
            dialog.close();
            dialog = null;
        }
    }

    /**
     * Resets highlights and scroll positions without rebuilding the level lists.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void resetScrollAndNotify() {
        selectedIndexOne = 0;
        selectedIndexTwo = 0;
        selectedIndexThree = 0;
        if (null != recyclerLevelOne) recyclerLevelOne.scrollToPosition(0);
        if (null != recyclerLevelTwo) recyclerLevelTwo.scrollToPosition(0);
        if (null != recyclerLevelThree) recyclerLevelThree.scrollToPosition(0);
        if (null != levelOneAdapter) levelOneAdapter.notifyDataSetChanged();
        if (null != levelTwoAdapter) levelTwoAdapter.notifyDataSetChanged();
        if (null != levelThreeAdapter) levelThreeAdapter.notifyDataSetChanged();
    }

    /**
     * Null until the first showDropDown and again after release.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Drops every reference, including the level and id lists, so this instance must not be shown
     * again after release.
     */
    public void release() {
        dismissPopup();
        popupWindow = null;
        levelOneAdapter = null;
        levelTwoAdapter = null;
        levelThreeAdapter = null;
        rootItems = null;
        levelOneItems = null;
        levelTwoItems = null;
        levelThreeItems = null;
        contextRef = null;
        recyclerLevelOne = null;
        recyclerLevelTwo = null;
        recyclerLevelThree = null;
        selectedIds = null;
        selectedIdsLevelTwo = null;
        selectedIdsLevelThree = null;
        selectedNames = null;
        dialog = null;
    }

    private void onInlineTitleClick(View view) {
        if (!canOperate()) {
            onLoginRequired();
        }
    }

    private void onInlineCloseClick(View view) {
        dismissPopup();
    }

    /**
     * Cancel behaves exactly like close: it dismisses without submitting.
     */
    private void onInlineCancelClick(View view) {
        dismissPopup();
    }

    private void onInlineConfirmClick(View view) {
        if (!canOperate()) {
            onLoginRequired();
            return;
        }
        submitSelection();
    }

    /**
     * Applies the same preselection rules as applyPreselected to root, mutating it without
     * touching the columns, and counts selected level-one nodes. With fewer than two it delegates
     * to buildSummaryFromList; otherwise it returns the first selected name plus the fixed suffix.
     */
    public String getSelectionSummary(List<CommonMultiSelectionMultiLevelInfo> root) {
        if (root == null) return "";

        String firstLevelName = "";
        int selectedCount = 0;

        try {
            for (CommonMultiSelectionMultiLevelInfo level1 : root) {
                if (isDefaultId(level1.getId())) {
                    level1.setSelectedStatus(2);
                    markDescendantsSelected(level1);
                } else {
                    List<CommonMultiSelectionMultiLevelInfo> level2 = level1.getDataList();
                    int level2SelectedCount = 0;
                    if (level2 != null && level2.size() > 0) {
                        if (isMunicipality(level1.getId())) {
                            level2SelectedCount = applyPreselectedStatus(level2);
                        } else {
                            for (CommonMultiSelectionMultiLevelInfo l2 : level2) {
                                if (isPreselectedId(l2.getId())) {
                                    l2.setSelectedStatus(2);
                                    markChildrenSelected(l2);
                                } else {
                                    List<CommonMultiSelectionMultiLevelInfo> level3 = l2.getDataList();
                                    l2.setSelectedStatus(level3 != null && level3.size() > 0 && applyPreselectedStatus(level3) != 0 ? 1 : 0);
                                }
                                if (l2.getSelectedStatus() == 1 || l2.getSelectedStatus() == 2) {
                                    level2SelectedCount++;
                                }
                            }
                        }
                    }
                    level1.setSelectedStatus(level2SelectedCount != 0 ? 1 : 0);
                }
                if (level1.getSelectedStatus() == 1 || level1.getSelectedStatus() == 2) {
                    if (TextUtils.isEmpty(firstLevelName)) {
                        firstLevelName = level1.getName();
                    }
                    selectedCount++;
                }
                // Stops after the second selected level-one node, so later nodes keep whatever
                // status they already had.
                if (selectedCount >= 2) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With fewer than two selected roots, buildSummaryFromList rescans root using the statuses
        // just set.
        if (selectedCount < 2) {
            return buildSummaryFromList(root);
        }
        return !TextUtils.isEmpty(firstLevelName) ? firstLevelName + "等多个地区" : "";
    }
}
