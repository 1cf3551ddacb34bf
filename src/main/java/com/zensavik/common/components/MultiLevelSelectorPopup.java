/*
 * Drives a three-level multi-select picker over a tree of CommonMultiSelectionMultiLevelInfo
 * items, shown either as a dialog (show) or as a drop-down popup window (showDropDown). Both entry
 * points first derive each item's selectedStatus (0 none, 1 partial, 2 full) from the subclass's
 * locked, checked and half-checked id lists. They then fill three column lists: level one is the
 * whole tree, level two the children of the highlighted level-one row, and level three the
 * children of the highlighted level-two row. A row click either expands that row into the next
 * column or toggles it with its descendants, after which parent statuses are recomputed upward.
 * Confirm walks the tree, reports the topmost fully selected ids through onSelectionChanged,
 * passes a summary built according to getSummaryMode to onSummaryChanged, and always dismisses;
 * getSummaryText derives the same statuses without showing anything.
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
import com.zensavik.common.view.CustomPopupWindow;
import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 多级筛选器
 */
public abstract class MultiLevelSelectorPopup {

    /**
     * One adapter per column, each built in setupAdapters over the matching levelXData list and
     * re-notified whenever that list is cleared and refilled in place.
     */
    private HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo> levelOneAdapter;
    private HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo> levelTwoAdapter;
    private HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo> levelThreeAdapter;
    /**
     * The tree passed to show or showDropDown; addAll copies references, so every status change
     * made here lands on the caller's item objects. commitSelection walks this list, not the
     * column lists.
     */
    private List<CommonMultiSelectionMultiLevelInfo> allItems = new ArrayList<>();

    /**
     * Created by the first showDropDown and reused by later calls; dismiss hides it but keeps it,
     * and only release drops it.
     */
    private CustomPopupWindow popupWindow;
    /**
     * Highlighted row index per column. Besides choosing the row background, levelTwoPosition also
     * decides which level-two item's children applyLevelOneSelection loads into the third column.
     */
    private int levelOnePosition = 0;
    private int levelTwoPosition = 0;
    private int levelThreePosition = 0;
    /**
     * Column contents, given to the adapters when they are built and afterwards only cleared and
     * refilled in place.
     */
    private List<CommonMultiSelectionMultiLevelInfo> levelOneData = new ArrayList<>();
    private List<CommonMultiSelectionMultiLevelInfo> levelTwoData = new ArrayList<>();
    private List<CommonMultiSelectionMultiLevelInfo> levelThreeData = new ArrayList<>();
    /**
     * Weakly held so this object does not keep the context reachable; setupAdapters returns early
     * while it is null.
     */
    private WeakReference<Context> contextRef;
    /**
     * Column views from whichever layout was bound last (dialog or drop-down); setupAdapters,
     * resetLists and scrollToLevel all act on these.
     */
    private MaxHeightRecyclerView levelOneView;
    private MaxHeightRecyclerView levelTwoView;
    private MaxHeightRecyclerView levelThreeView;
    /**
     * Dialog from the last show call; dismiss closes and clears it, so each show builds a new one.
     */
    private PopupDialog dialog;
    /**
     * Caller-supplied id from the last show call, echoed to onSelectionChanged, onSummaryChanged
     * and reportError.
     */
    private int sourceType;

    /**
     * 确认时选中的id集合
     */
    private List<Integer> selectedLevelOneIds = new ArrayList<>();
    /**
     * selectedLevelOneIds holds full level-one items; this list holds full level-two items whose
     * parent is partial; the next holds selected level-three items whose level-two parent is
     * partial, plus full type-3 level-two items under a partial parent. A full node thus stands
     * for its whole subtree and its descendants are not listed.
     */
    private List<Integer> selectedLevelTwoIds = new ArrayList<>();
    private List<Integer> selectedLevelThreeIds = new ArrayList<>();
    /**
     * 确认时选中名称集合
     */
    private List<String> selectedNames = new ArrayList<>();

    /**
     * Names matching the three id lists entry for entry, used only by summary mode 3; unlike the
     * other lists these are final and are not nulled by release.
     */
    private final List<String> levelOneNames = new ArrayList<>();
    private final List<String> levelTwoNames = new ArrayList<>();
    private final List<String> levelThreeNames = new ArrayList<>();

    /**
     * Read only when showDropDown first creates the popup window, as are isOutsideTouchable and
     * isFocusable; overriding them later has no effect on an already created window.
     */
    protected boolean shouldDim() {
        return true;
    }

    protected boolean isOutsideTouchable() {
        return false;
    }

    protected boolean isFocusable() {
        return false;
    }

    /**
     * 已选中的ids
     */
    protected abstract List<Integer> getCheckedIds();

    /**
     * Ids that countSelected turns into status 2: level-two children of the four special level-one
     * ids, and level-three children of level-two items not in getCheckedIds. Like the other id
     * getters it is called again for every item tested.
     */
    protected abstract List<Integer> getHalfCheckedIds();

    /**
     * Level-one ids forced to status 2 together with all their descendants, whatever the other id
     * lists say.
     */
    protected abstract List<Integer> getLockedIds();

    /**
     * 1, and any value other than 2 or 3, joins all selected leaf names with "/"; 2 gives a single
     * "-" path or a first name plus a fixed suffix; 3 joins the names of the reported ids with
     * "/".
     */
    protected int getSummaryMode() {
        return 1;
    }

    /**
     * Called from commitSelection with the id lists described on the fields; the same list objects
     * are cleared at the start of the next commit.
     */
    protected abstract void onSelectionChanged(int sourceType,
                                               List<Integer> levelOneIds,
                                               List<Integer> levelTwoIds,
                                               List<Integer> levelThreeIds);

    /**
     * Receives the summary built by commitSelection, which may be an empty string; called after
     * onSelectionChanged and before the popup is dismissed.
     */
    protected abstract void onSummaryChanged(int sourceType, String text);

    /**
     * Hook run when either the dialog or the popup window reports dismissal.
     */
    protected void onDismiss() {
    }

    /**
     * Tags the report with the class name followed by "=7" for source id 7; showDropDown calls it
     * with a null exception when it is given no items.
     */
    protected void reportError(int sourceId, Exception e) {
        CrashReporter.reportException(getClass().getName() + "=" + sourceId, e);
    }

    /**
     * Restores the default view: all positions 0, level one from allItems, level two from the
     * first level-one item's children, level three from the first level-two item's children, then
     * every column scrolled to the top and redrawn. Missing or empty children stop the fill at
     * that level; exceptions are only printed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void resetLists() {
        this.levelOnePosition = 0;
        this.levelTwoPosition = 0;
        this.levelThreePosition = 0;

        this.levelOneData.clear();
        this.levelTwoData.clear();
        this.levelThreeData.clear();

        try {
            if (this.allItems.size() > 0) {
                this.levelOneData.addAll(this.allItems);

                List<CommonMultiSelectionMultiLevelInfo> levelTwo = this.levelOneData.get(0).getDataList();
                if (levelTwo != null && levelTwo.size() > 0) {
                    this.levelTwoData.addAll(levelTwo);

                    List<CommonMultiSelectionMultiLevelInfo> levelThree = this.levelTwoData.get(0).getDataList();
                    if (levelThree != null && levelThree.size() > 0) {
                        this.levelThreeData.addAll(levelThree);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (this.levelOneView != null) {
            this.levelOneView.scrollToPosition(0);
        }

        if (this.levelTwoView != null) {
            this.levelTwoView.scrollToPosition(0);
        }

        if (this.levelThreeView != null) {
            this.levelThreeView.scrollToPosition(0);
        }

        if (this.levelOneAdapter != null) {
            this.levelOneAdapter.notifyDataSetChanged();
        }

        if (this.levelTwoAdapter != null) {
            this.levelTwoAdapter.notifyDataSetChanged();
        }

        if (this.levelThreeAdapter != null) {
            this.levelThreeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear scan of getCheckedIds; a null list counts as no match.
     */
    private boolean isCheckedId(int id) {
        List<Integer> checkedIds = getCheckedIds();
        if (checkedIds != null) {
            for (Integer checkedId : checkedIds) {
                if (checkedId == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns 2 when id appears in getHalfCheckedIds and 0 otherwise, never 1, so a listed item
     * becomes fully selected.
     */
    private int statusForHalfChecked(int id) {
        int status = 0;
        List<Integer> halfCheckedIds = getHalfCheckedIds();
        if (halfCheckedIds != null) {
            for (Integer checkedId : halfCheckedIds) {
                if (checkedId == id) {
                    status = 2;
                    break;
                }
            }
        }
        return status;
    }

    /**
     * Linear scan of getLockedIds; a null list means nothing is locked.
     */
    private boolean isLockedId(int id) {
        List<Integer> lockedIds = getLockedIds();
        if (lockedIds != null) {
            for (Integer lockedId : lockedIds) {
                if (lockedId == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * These four level-one ids skip the getCheckedIds pass in initSelectionStatus and
     * getSummaryText; their level-two children take their status from getHalfCheckedIds instead.
     */
    private boolean isDirectControlledCity(int id) {
        return id == 110000 || id == 500000
                || id == 120000 || id == 310000;
    }

    /**
     * Cancel in the dialog layout only closes the popup: nothing is reported, and item statuses
     * stay as the user left them until the next show recomputes them.
     */
    private void onOverlayClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        commitSelection();
    }


    /**
     * Wires the dialog's layout: pads its content by the navigation bar height, sets the title,
     * captures the three column views and the two buttons, then builds the adapters. The views
     * must be assigned before setupAdapters, which sets layout managers on them. Any failure is
     * printed and reported, leaving the dialog partly wired.
     */
    private void bindPopupView(String sourceText, View v) {
        try {
            v.findViewById(ResourceIds.Id.content_layout).setPadding(0, 0, 0, ScreenUtil.getNavigationBarHeight());

            TextView tvSourceText = v.findViewById(ResourceIds.Id.tv_title);
            tvSourceText.setText(sourceText);

            this.levelOneView = v.findViewById(ResourceIds.Id.rv_level_one);
            this.levelTwoView = v.findViewById(ResourceIds.Id.rv_level_two);
            this.levelThreeView = v.findViewById(ResourceIds.Id.rv_level_three);

            v.findViewById(ResourceIds.Id.tv_cancel).setOnClickListener(view -> onOverlayClick(view));
            v.findViewById(ResourceIds.Id.tv_confirm).setOnClickListener(view -> onConfirmClick(view));

            setupAdapters();

        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    /**
     * Dialog dismiss callback; the argument is ignored.
     */
    private void onPopupDismiss(Object o) {
        onDismiss();
    }

    /**
     * In the drop-down layout both the cancel button and the view_dismiss area only close the
     * popup without reporting anything; confirm goes to commitSelection.
     */
    private void onCancelClick(View v) {
        dismiss();
    }

    private void onClearClick(View v) {
        dismiss();
    }

    private void onSubmitClick(View v) {
        commitSelection();
    }

    /**
     * Reloads columns two and three for a level-one item. With selectStatus -1 statuses are left
     * alone (expand); with 0 or 2 the item, its children and its grandchildren all get that status
     * (toggle). When isScrollToTop is true the lower positions reset to 0 first, so column three
     * shows the first level-two item's children; otherwise the current levelTwoPosition is kept.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void applyLevelOneSelection(CommonMultiSelectionMultiLevelInfo info,
                                        int selectStatus, boolean isScrollToTop) {
        if (info == null) return;

        if (isScrollToTop) {
            this.levelTwoPosition = 0;
            this.levelThreePosition = 0;
        }

        this.levelTwoData.clear();
        this.levelThreeData.clear();
        if (selectStatus != -1) {
            info.setSelectedStatus(selectStatus);
        }

        try {
            List<CommonMultiSelectionMultiLevelInfo> items = info.getDataList();
            if (items != null && items.size() > 0) {
                if (selectStatus != -1) {
                    for (CommonMultiSelectionMultiLevelInfo levelTwoItem : items) {
                        levelTwoItem.setSelectedStatus(selectStatus);
                        List<CommonMultiSelectionMultiLevelInfo> levelsThree = levelTwoItem.getDataList();

                        if (levelsThree != null && levelsThree.size() > 0) {
                            for (CommonMultiSelectionMultiLevelInfo levelThreeItem : levelsThree) {
                                levelThreeItem.setSelectedStatus(selectStatus);
                            }
                        }
                    }
                }

                this.levelTwoData.addAll(items);

                if (this.levelTwoData.size() > 0) {
                    // Grandchildren are chosen by the current levelTwoPosition; an index past the
                    // end of the new list throws, which the catch below only prints, leaving
                    // column three empty.
                    List<CommonMultiSelectionMultiLevelInfo> levelsThree = this.levelTwoData.get(this.levelTwoPosition).getDataList();
                    if (levelsThree != null && levelsThree.size() > 0) {
                        this.levelThreeData.addAll(levelsThree);
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both lower columns scroll to their stored positions before the redraw.
        scrollToLevel(2);
        scrollToLevel(3);

        if (this.levelTwoAdapter != null) {
            this.levelTwoAdapter.notifyDataSetChanged();
        }

        if (this.levelThreeAdapter != null) {
            this.levelThreeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the status on a level-three item and on its own children, which no column displays;
     * with -1 only the position may reset. It touches no list or adapter, so handleSelection
     * redraws column three afterwards.
     */
    private void applyLevelThreeSelection(CommonMultiSelectionMultiLevelInfo info,
                                          int selectStatus, boolean isScrollToTop) {
        if (info == null) return;

        if (isScrollToTop) {
            this.levelThreePosition = 0;
        }

        if (selectStatus != -1) {
            info.setSelectedStatus(selectStatus);
        }

        List<CommonMultiSelectionMultiLevelInfo> items = info.getDataList();
        if (items != null && items.size() > 0 && selectStatus != -1) {
            for (CommonMultiSelectionMultiLevelInfo item : items) {
                item.setSelectedStatus(selectStatus);
            }
        }
    }

    /**
     * Reloads column three with the children of a level-two item, first applying selectStatus to
     * the item and those children unless it is -1.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void applyLevelTwoSelection(CommonMultiSelectionMultiLevelInfo info,
                                        int selectStatus, boolean isScrollToTop) {
        if (info == null) return;

        if (isScrollToTop) {
            this.levelThreePosition = 0;
        }

        this.levelThreeData.clear();

        if (selectStatus != -1) {
            info.setSelectedStatus(selectStatus);
        }

        List<CommonMultiSelectionMultiLevelInfo> items = info.getDataList();
        if (items != null && items.size() > 0) {
            if (selectStatus != -1) {
                for (CommonMultiSelectionMultiLevelInfo item : items) {
                    item.setSelectedStatus(selectStatus);
                }
            }

            this.levelThreeData.addAll(items);
        }

        scrollToLevel(3);
        if (this.levelThreeAdapter != null) {
            this.levelThreeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the three adapters over the column lists and attaches them with vertical
     * LinearLayoutManagers. Needs contextRef and the three column views to be set; a null view
     * throws, and the catch only prints it. Ends with resetLists to fill the columns.
     */
    private void setupAdapters() {
        if (this.contextRef == null) return;

        this.levelOnePosition = 0;
        this.levelTwoPosition = 0;
        this.levelThreePosition = 0;

        try {

            // Rows of all three columns bind the same way: name, a background marking the
            // highlighted row, a check icon from the status, and two click targets. Tapping the
            // name expands the row unless its type is 3, in which case it toggles; tapping the
            // check area always toggles.
            this.levelOneAdapter = new HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo>(this.contextRef.get(), this.levelOneData) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean isHeader, CommonMultiSelectionMultiLevelInfo levelOne, int position) {
                    holder.setText(ResourceIds.Id.tv_name, levelOne.getName());
                    // The highlighted row uses the next column's background drawable; the other
                    // rows keep this column's own.
                    int bgRes = levelOnePosition == position ? ResourceIds.Drawable.background_level_two : ResourceIds.Drawable.background_level_one;
                    holder.setBackgroundRes(ResourceIds.Id.layout_item, bgRes);

                    // Status 0 shows none, 1 shows partial unless the type is 3, and everything
                    // else (2, or 1 on a type-3 item) shows full.
                    if (levelOne.getSelectedStatus() == 0) {
                        holder.setImageRes(ResourceIds.Id.iv_check, ResourceIds.IdResources.ic_check_none);
                    } else if (levelOne.getSelectedStatus() == 1 && levelOne.getType() != 3) {
                        holder.setImageRes(ResourceIds.Id.iv_check, ResourceIds.IdResources.ic_check_part);
                    } else {
                        holder.setImageRes(ResourceIds.Id.iv_check, ResourceIds.IdResources.ic_check_all);
                    }

                    holder.setOnClick(ResourceIds.Id.tv_name, view -> onItemClick(levelOne, position, view));

                    holder.setOnClick(ResourceIds.Id.layout_check, view -> onInfoClick(levelOne, position, view));
                }

                private void onItemClick(CommonMultiSelectionMultiLevelInfo levelOne,
                                         int position,
                                         View view) {
                    handleSelection(1, levelOne, position, levelOne.getType() != 3);
                }

                private void onInfoClick(CommonMultiSelectionMultiLevelInfo levelOne,
                                         int position, View view) {
                    handleSelection(1, levelOne, position, false);
                }

                @Override
                public int getLayoutType(CommonMultiSelectionMultiLevelInfo item, int position) {
                    return ResourceIds.LayoutIds.item_multi_level_selection;
                }
            };

            this.levelOneView.setLayoutManager(new LinearLayoutManager(this.contextRef.get()));
            this.levelOneView.setAdapter(this.levelOneAdapter);

            this.levelTwoAdapter = new HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo>(this.contextRef.get(), this.levelTwoData) {

                @Override
                public void convert(RecyclerViewHolder holder, boolean isHeader, CommonMultiSelectionMultiLevelInfo levelTwo, int position) {
                    holder.setText(ResourceIds.Id.tv_name, levelTwo.getName());
                    // Same binding as column one, shifted one background level.
                    int bgRes = levelTwoPosition == position ? ResourceIds.Drawable.background_level_three : ResourceIds.Drawable.background_level_two;
                    holder.setBackgroundRes(ResourceIds.Id.layout_item, bgRes);

                    if (levelTwo.getSelectedStatus() == 0) {
                        holder.setImageRes(ResourceIds.Id.iv_check, ResourceIds.IdResources.ic_check_none);
                    } else if (levelTwo.getSelectedStatus() == 1 && levelTwo.getType() != 3) {
                        holder.setImageRes(ResourceIds.Id.iv_check, ResourceIds.IdResources.ic_check_part);
                    } else {
                        holder.setImageRes(ResourceIds.Id.iv_check, ResourceIds.IdResources.ic_check_all);
                    }

                    holder.setOnClick(ResourceIds.Id.tv_name, view -> onItemClick(levelTwo, position, view));
                    holder.setOnClick(ResourceIds.Id.layout_check, view -> onInfoClick(levelTwo, position, view));
                }

                private void onItemClick(CommonMultiSelectionMultiLevelInfo levelTwo,
                                         int position, View view) {
                    handleSelection(2, levelTwo, position, levelTwo.getType() != 3);
                }

                private void onInfoClick(CommonMultiSelectionMultiLevelInfo levelTwo,
                                         int position, View view) {
                    handleSelection(2, levelTwo, position, false);
                }

                @Override
                public int getLayoutType(CommonMultiSelectionMultiLevelInfo item, int position) {
                    return ResourceIds.LayoutIds.item_multi_level_selection;
                }
            };

            this.levelTwoView.setLayoutManager(new LinearLayoutManager(this.contextRef.get()));
            this.levelTwoView.setAdapter(this.levelTwoAdapter);

            this.levelThreeAdapter = new HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo>(this.contextRef.get(), this.levelThreeData) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean isHeader, CommonMultiSelectionMultiLevelInfo levelThree, int position) {
                    holder.setText(ResourceIds.Id.tv_name, levelThree.getName());
                    // The third column has no next level, so its highlighted row uses a dedicated
                    // selected background.
                    int bgRes = levelThreePosition == position ? ResourceIds.Drawable.background_level_selected : ResourceIds.Drawable.background_level_three;
                    holder.setBackgroundRes(ResourceIds.Id.layout_item, bgRes);

                    if (levelThree.getSelectedStatus() == 0) {
                        holder.setImageRes(ResourceIds.Id.iv_check, ResourceIds.IdResources.ic_check_none);
                    } else if (levelThree.getSelectedStatus() == 1 && levelThree.getType() != 3) {
                        holder.setImageRes(ResourceIds.Id.iv_check, ResourceIds.IdResources.ic_check_part);
                    } else {
                        holder.setImageRes(ResourceIds.Id.iv_check, ResourceIds.IdResources.ic_check_all);
                    }

                    holder.setOnClick(ResourceIds.Id.tv_name, view -> onItemClick(levelThree, position, view));
                    holder.setOnClick(ResourceIds.Id.layout_check, view -> onInfoClick(levelThree, position, view));
                }

                private void onItemClick(CommonMultiSelectionMultiLevelInfo levelThree,
                                         int position, View view) {
                    // For level three, expand (type other than 3) changes no status; it only moves
                    // the highlight and re-runs the parent status refresh.
                    handleSelection(3, levelThree, position, levelThree.getType() != 3);
                }

                private void onInfoClick(CommonMultiSelectionMultiLevelInfo levelThree,
                                         int position, View view) {
                    handleSelection(3, levelThree, position, false);
                }

                @Override
                public int getLayoutType(CommonMultiSelectionMultiLevelInfo item, int position) {
                    return ResourceIds.LayoutIds.item_multi_level_selection;
                }
            };

            this.levelThreeView.setLayoutManager(new LinearLayoutManager(this.contextRef.get()));
            this.levelThreeView.setAdapter(this.levelThreeAdapter);

            // Positions were zeroed above; resetLists fills the lists, scrolls, and notifies the
            // new adapters.
            resetLists();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives the status of levelOneData[positionOne] from the shown level-two list: all 2 gives
     * 2, any 1 or 2 gives 1, otherwise 0. It is correct only while levelTwoData holds that item's
     * children. An empty column two leaves allSelected true and gives 2. Example: children at 2,
     * 0, 2 give 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshLevelOneStatus(int positionOne) {
        try {

            boolean allSelected = true;
            boolean hasSelected = false;

            for (CommonMultiSelectionMultiLevelInfo levelTwo : this.levelTwoData) {

                if (levelTwo.getSelectedStatus() != 2) {
                    allSelected = false;
                }

                if (levelTwo.getSelectedStatus() == 1 || levelTwo.getSelectedStatus() == 2) {
                    hasSelected = true;
                }
            }

            if (allSelected) {
                this.levelOneData.get(positionOne).setSelectedStatus(2);
            } else {
                this.levelOneData.get(positionOne).setSelectedStatus(hasSelected ? 1 : 0);
            }

            if (this.levelOneAdapter != null) {
                this.levelOneAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule one level down for levelTwoData[positionTwo] over the shown level-three list, then
     * cascades to the level-one item. Example: three grandchildren at 2 make the level-two item 2,
     * and its parent becomes 2 only if every sibling is 2 as well.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshLevelTwoStatus(int positionOne, int positionTwo) {
        try {
            boolean allSelected = true;
            boolean hasSelected = false;

            for (CommonMultiSelectionMultiLevelInfo levelThree : this.levelThreeData) {

                if (levelThree.getSelectedStatus() != 2) {
                    allSelected = false;
                }

                if (levelThree.getSelectedStatus() == 1 || levelThree.getSelectedStatus() == 2) {
                    hasSelected = true;
                }

            }

            if (allSelected) {
                this.levelTwoData.get(positionTwo).setSelectedStatus(2);
            } else {
                this.levelTwoData.get(positionTwo).setSelectedStatus(hasSelected ? 1 : 0);
            }

            if (this.levelTwoAdapter != null) {
                this.levelTwoAdapter.notifyDataSetChanged();
            }

            refreshLevelOneStatus(positionOne);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives statuses for a fresh tree. Locked level-one items become 2 with all descendants.
     * Otherwise a level-two item in getCheckedIds becomes 2 with its children, an unlisted one
     * with children becomes 1 if any child is half-checked and else 0, and one without children
     * becomes 0. A non-locked level-one item ends at 1 or 0 according to whether any child is
     * selected. Example: P with D1 checked and D2 over S1, S2 (S2 half-checked) gives D1 = 2, S2 =
     * 2, D2 = 1, P = 1.
     */
    private void initSelectionStatus(List<CommonMultiSelectionMultiLevelInfo> levelOne) {
        if (levelOne == null) return;
        try {
            for (CommonMultiSelectionMultiLevelInfo place : levelOne) {

                if (isLockedId(place.getId())) {
                    place.setSelectedStatus(2);
                    markGrandchildrenSelected(place);
                } else {
                    List<CommonMultiSelectionMultiLevelInfo> districts = place.getDataList();
                    boolean hasSelectedDistrict = false;
                    if (districts != null && districts.size() > 0) {
                        int selectedCount = 0;

                        if (isDirectControlledCity(place.getId())) {
                            selectedCount = countSelected(districts);
                        } else {

                            for (CommonMultiSelectionMultiLevelInfo district : districts) {
                                if (isCheckedId(district.getId())) {
                                    district.setSelectedStatus(2);
                                    markChildrenSelected(district);
                                } else {
                                    List<CommonMultiSelectionMultiLevelInfo> streets = district.getDataList();
                                    if (streets != null && streets.size() > 0) {
                                        district.setSelectedStatus(countSelected(streets) != 0 ? 1 : 0);
                                    } else {
                                        district.setSelectedStatus(0);
                                    }
                                }

                                if (district.getSelectedStatus() == 1 || district.getSelectedStatus() == 2) {
                                    selectedCount++;
                                }
                            }

                        }

                        hasSelectedDistrict = selectedCount != 0;
                    }

                    place.setSelectedStatus(hasSelectedDistrict ? 1 : 0);
                }
            }
            // Zeroes the three positions, then scrolls and redraws whatever columns already exist.
            scrollAllToTop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrolls one column (1, 2 or 3) to its stored position; other values do nothing.
     */
    private void scrollToLevel(int level) {
        try {
            switch (level) {
                case 1:
                    if (this.levelOneView != null) {
                        this.levelOneView.scrollToPosition(this.levelOnePosition);
                    }
                    break;
                case 2:
                    if (this.levelTwoView != null) {
                        this.levelTwoView.scrollToPosition(this.levelTwoPosition);
                    }

                    break;
                case 3:
                    if (this.levelThreeView != null) {
                        this.levelThreeView.scrollToPosition(this.levelThreePosition);
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets every direct child to 2; used for a level-two item that getCheckedIds lists.
     */
    private void markChildrenSelected(CommonMultiSelectionMultiLevelInfo levelTwo) {
        List<CommonMultiSelectionMultiLevelInfo> items = levelTwo.getDataList();
        if (items != null && items.size() > 0) {
            for (CommonMultiSelectionMultiLevelInfo item : items) {
                item.setSelectedStatus(2);
            }
        }
    }

    /**
     * Sets every child and grandchild to 2; used for locked level-one items, whose own status the
     * caller sets.
     */
    private void markGrandchildrenSelected(CommonMultiSelectionMultiLevelInfo levelOne) {
        List<CommonMultiSelectionMultiLevelInfo> levelsTwo = levelOne.getDataList();
        if (levelsTwo != null && levelsTwo.size() > 0) {
            for (CommonMultiSelectionMultiLevelInfo povinceInfo : levelsTwo) {
                povinceInfo.setSelectedStatus(2);
                List<CommonMultiSelectionMultiLevelInfo> levelsThree = povinceInfo.getDataList();
                if (levelsThree != null && levelsThree.size() > 0) {
                    for (CommonMultiSelectionMultiLevelInfo cityInfo : levelsThree) {
                        cityInfo.setSelectedStatus(2);
                    }
                }
            }
        }
    }

    /**
     * isExpand 为 true 时只展开下级列表，否则切换选中状态
     */
    @SuppressLint("NotifyDataSetChanged")
    private void handleSelection(int level, CommonMultiSelectionMultiLevelInfo target,
                                 int position, boolean isExpand) {
        // Clicking the already highlighted row keeps the lower positions, while a different row
        // resets them to 0. In toggle mode a status of 2 goes to 0 and anything else goes to 2,
        // applied to the whole subtree. Example: tapping the check area of a partial level-two
        // item makes it and its children 2, then refreshLevelOneStatus recomputes the parent from
        // column two.
        boolean isScrollToTop = true;
        try {
            switch (level) {
                case 1:

                    if (this.levelOnePosition == position) {
                        isScrollToTop = false;
                    }

                    if (isExpand) {
                        applyLevelOneSelection(target, -1, isScrollToTop);
                    } else {
                        // The status is read once, so exactly one of the two branches runs;
                        // re-reading it after the first apply would flip the item straight back.
                        int status = target.getSelectedStatus();
                        if (status != 2) {
                            applyLevelOneSelection(target, 2, isScrollToTop);
                        }

                        if (status == 2) {
                            applyLevelOneSelection(target, 0, isScrollToTop);
                        }
                    }

                    this.levelOnePosition = position;

                    if (this.levelOneAdapter != null) {
                        this.levelOneAdapter.notifyDataSetChanged();
                    }

                    break;
                case 2:

                    if (this.levelTwoPosition == position) {
                        isScrollToTop = false;
                    }

                    if (isExpand) {
                        applyLevelTwoSelection(target, -1, isScrollToTop);
                    } else {
                        int itemStatus = target.getSelectedStatus();
                        if (itemStatus != 2) {
                            applyLevelTwoSelection(target, 2, isScrollToTop);
                        }
                        if (itemStatus == 2) {
                            applyLevelTwoSelection(target, 0, isScrollToTop);
                        }
                    }

                    this.levelTwoPosition = position;

                    if (this.levelTwoAdapter != null) {
                        this.levelTwoAdapter.notifyDataSetChanged();
                    }

                    // Column two holds this item's siblings, so its level-one parent is recomputed
                    // from them.
                    refreshLevelOneStatus(target.getPositionOne());
                    break;
                case 3:

                    if (this.levelThreePosition == position) {
                        isScrollToTop = false;
                    }
                    if (isExpand) {
                        applyLevelThreeSelection(target, -1, isScrollToTop);
                    } else {
                        int districtStatus = target.getSelectedStatus();

                        if (districtStatus != 2) {
                            applyLevelThreeSelection(target, 2, isScrollToTop);
                        }

                        if (districtStatus == 2) {
                            applyLevelThreeSelection(target, 0, isScrollToTop);
                        }
                    }

                    this.levelThreePosition = position;

                    if (this.levelThreeAdapter != null) {
                        this.levelThreeAdapter.notifyDataSetChanged();
                    }

                    // Recomputes the level-two parent from column three, then the level-one
                    // grandparent from column two.
                    refreshLevelTwoStatus(target.getPositionOne(), target.getPositionTwo());

                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the current statuses into callbacks and always dismisses, even when building the
     * summary throws; the exception is then printed and passed to reportError. The three local
     * name strings keep the first selected name met at each depth, for summary mode 2.
     */
    private void commitSelection() {
        try {
            this.selectedNames.clear();

            this.selectedLevelOneIds.clear();
            this.selectedLevelTwoIds.clear();
            this.selectedLevelThreeIds.clear();

            this.levelOneNames.clear();
            this.levelTwoNames.clear();
            this.levelThreeNames.clear();

            String levelOneName = "";
            String levelTwoName = "";
            String levelThreeName = "";

            // Only level-one items at 1 or 2 are descended into.
            for (CommonMultiSelectionMultiLevelInfo place : this.allItems) {
                if (place.getSelectedStatus() == 1 || place.getSelectedStatus() == 2) {
                    if (TextUtils.isEmpty(levelOneName)) {
                        levelOneName = place.getName();
                    }
                    // A full level-one item is reported by its own id; the parent-is-1 checks
                    // below keep its children's ids out, though their leaf names still enter
                    // selectedNames.
                    if (place.getSelectedStatus() == 2) {
                        this.selectedLevelOneIds.add(place.getId());
                        levelOneNames.add(place.getName());
                    }

                    List<CommonMultiSelectionMultiLevelInfo> levelTwo = place.getDataList();
                    if (levelTwo != null && levelTwo.size() > 0) {
                        for (CommonMultiSelectionMultiLevelInfo levelTwoInfo : levelTwo) {
                            if (levelTwoInfo.getSelectedStatus() == 1 || levelTwoInfo.getSelectedStatus() == 2) {
                                if (TextUtils.isEmpty(levelTwoName)) {
                                    levelTwoName = levelTwoInfo.getName();
                                }

                                // A type-3 level-two item counts as a leaf: its name always goes
                                // to selectedNames and, when it is full under a partial parent,
                                // its id is reported among the level-three ids.
                                if (levelTwoInfo.getType() == 3) {
                                    this.selectedNames.add(levelTwoInfo.getName());
                                    if (place.getSelectedStatus() == 1 && levelTwoInfo.getSelectedStatus() == 2) {
                                        this.selectedLevelThreeIds.add(levelTwoInfo.getId());
                                        levelThreeNames.add(levelTwoInfo.getName());
                                    }
                                } else {
                                    // A non-leaf level-two item is reported only when it is full
                                    // and its parent is partial.
                                    if (place.getSelectedStatus() == 1 && levelTwoInfo.getSelectedStatus() == 2) {
                                        this.selectedLevelTwoIds.add(levelTwoInfo.getId());
                                        levelTwoNames.add(levelTwoInfo.getName());
                                    }

                                    List<CommonMultiSelectionMultiLevelInfo> levelThree = levelTwoInfo.getDataList();
                                    if (levelThree == null || levelThree.isEmpty()) this.selectedNames.add(levelTwoInfo.getName()); // a city without districts is itself the leaf
                                    if (levelThree != null && levelThree.size() > 0) {
                                        for (CommonMultiSelectionMultiLevelInfo levelThreeInfo : levelThree) {
                                            if (levelThreeInfo.getSelectedStatus() == 1 || levelThreeInfo.getSelectedStatus() == 2) {
                                                if (TextUtils.isEmpty(levelThreeName)) {
                                                    levelThreeName = levelThreeInfo.getName();
                                                }

                                                this.selectedNames.add(levelThreeInfo.getName());

                                                // Grandchildren are reported only under a partial
                                                // level-two item, since a full one already stands
                                                // for them. Example: A(1) over B(2) with C1, C2, and
                                                // over D(1) with E1(2), E2(0), reports levelTwoIds
                                                // [B], levelThreeIds [E1] and selectedNames [C1, C2,
                                                // E1].
                                                if (levelTwoInfo.getSelectedStatus() == 1) {
                                                    this.selectedLevelThreeIds.add(levelThreeInfo.getId());
                                                    levelThreeNames.add(levelThreeInfo.getName());
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            onSelectionChanged(this.sourceType, this.selectedLevelOneIds, this.selectedLevelTwoIds, this.selectedLevelThreeIds);
            String summary = "";
            // default is listed first but still catches 1 and any value other than 2 or 3; for the
            // names above it gives "C1/C2/E1".
            switch (getSummaryMode()) {
                default:
                    summary = TextUtils.join("/", this.selectedNames);
                    break;
                case 2:
                    // Exactly one leaf name is rebuilt as the first selected name at each depth,
                    // e.g. A, B, C1 gives "A-B-C1". With zero or several names, the first
                    // level-one name plus the fixed suffix is used, or an empty string if no
                    // level-one item was selected.
                    if (this.selectedNames.size() == 1) {
                        this.selectedNames.clear();
                        if (!TextUtils.isEmpty(levelOneName)) {
                            this.selectedNames.add(levelOneName);
                        }
                        if (!TextUtils.isEmpty(levelTwoName)) {
                            this.selectedNames.add(levelTwoName);
                        }
                        if (!TextUtils.isEmpty(levelThreeName)) {
                            this.selectedNames.add(levelThreeName);
                        }
                        summary = TextUtils.join("-", this.selectedNames);
                    } else {
                        if (!TextUtils.isEmpty(levelOneName)) {
                            summary = levelOneName + "等多个地区";
                        }
                    }
                    break;
                case 3:
                    // Mode 3 lists only the names of reported ids, level one first; for the
                    // example above it gives "B/E1".
                    List<String> joinNames = new ArrayList<>();
                    if (levelOneNames.size() > 0) {
                        joinNames.addAll(levelOneNames);
                    }
                    if (levelTwoNames.size() > 0) {
                        joinNames.addAll(levelTwoNames);
                    }
                    if (levelThreeNames.size() > 0) {
                        joinNames.addAll(levelThreeNames);
                    }
                    summary = joinNames.isEmpty() ? "" : TextUtils.join("/", joinNames);
                    break;
            }

            onSummaryChanged(this.sourceType, summary);
        } catch (Exception e) {
            e.printStackTrace();
            reportError(this.sourceType, e);
        } finally {
            dismiss();
        }
    }

    /**
     * Builds the same text as mode 2 of commitSelection from a tree whose statuses are already
     * set, without reporting ids. It overwrites selectedNames and stops scanning level-one items
     * once at least two leaf names are found, since only one versus more matters. Returns an empty
     * string for null input, when nothing is selected, or on an exception.
     */
    private String buildPartialSummary(List<CommonMultiSelectionMultiLevelInfo> levelOne) {
        try {
            if (levelOne != null) {

                this.selectedNames.clear();

                String firstName = "";
                String secondName = "";
                String thirdName = "";

                try {
                    for (CommonMultiSelectionMultiLevelInfo place : levelOne) {
                        if (place.getSelectedStatus() == 1 || place.getSelectedStatus() == 2) {
                            if (TextUtils.isEmpty(firstName)) {
                                firstName = place.getName();
                            }

                            List<CommonMultiSelectionMultiLevelInfo> levelTwo = place.getDataList();
                            if (levelTwo != null && levelTwo.size() > 0) {
                                for (CommonMultiSelectionMultiLevelInfo levelTwoInfo : levelTwo) {
                                    if (levelTwoInfo.getSelectedStatus() == 1 || levelTwoInfo.getSelectedStatus() == 2) {
                                        if (TextUtils.isEmpty(secondName)) {
                                            secondName = levelTwoInfo.getName();
                                        }

                                        if (levelTwoInfo.getType() == 3) {
                                            this.selectedNames.add(levelTwoInfo.getName());
                                        } else {

                                            List<CommonMultiSelectionMultiLevelInfo> levelThree = levelTwoInfo.getDataList();
                                            if (levelThree == null || levelThree.isEmpty()) this.selectedNames.add(levelTwoInfo.getName());
                                            if (levelThree != null && levelThree.size() > 0) {
                                                for (CommonMultiSelectionMultiLevelInfo levelThreeInfo : levelThree) {
                                                    if (levelThreeInfo.getSelectedStatus() == 1 || levelThreeInfo.getSelectedStatus() == 2) {
                                                        if (TextUtils.isEmpty(thirdName)) {
                                                            thirdName = levelThreeInfo.getName();
                                                        }

                                                        this.selectedNames.add(levelThreeInfo.getName());
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }

                        if(this.selectedNames.size() >= 2){
                            break;
                        }
                    }

                } catch (Exception eInner) {
                    eInner.printStackTrace();
                }

                // Example: the single leaf S2 under D2 under P gives "P-D2-S2"; two or more leaves
                // give P plus the fixed suffix.
                if (this.selectedNames.size() == 1) {
                    this.selectedNames.clear();
                    if (!TextUtils.isEmpty(firstName)) {
                        this.selectedNames.add(firstName);
                    }
                    if (!TextUtils.isEmpty(secondName)) {
                        this.selectedNames.add(secondName);
                    }
                    if (!TextUtils.isEmpty(thirdName)) {
                        this.selectedNames.add(thirdName);
                    }
                    return TextUtils.join("-", this.selectedNames);
                } else {
                    if (!TextUtils.isEmpty(firstName)) {
                        return firstName + "等多个地区";
                    }
                }


            }

        } catch (
                Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Sets each item's status from getHalfCheckedIds (2 or 0) and returns how many ended at 1 or
     * 2. Example: items 5, 6, 7 with half-checked [6] get 0, 2, 0 and the result is 1.
     */
    private int countSelected(List<CommonMultiSelectionMultiLevelInfo> treeItems) {
        int count = 0;
        for (CommonMultiSelectionMultiLevelInfo item : treeItems) {
            item.setSelectedStatus(statusForHalfChecked(item.getId()));
            int status = item.getSelectedStatus();
            if (status == 1 || status == 2) {
                count++;
            }
        }
        return count;
    }

    /**
     * Like the tail of resetLists, but leaves the column lists untouched.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void scrollAllToTop() {
        this.levelOnePosition = 0;
        this.levelTwoPosition = 0;
        this.levelThreePosition = 0;

        if (this.levelOneView != null) {
            this.levelOneView.scrollToPosition(0);
        }
        if (this.levelTwoView != null) {
            this.levelTwoView.scrollToPosition(0);
        }
        if (this.levelThreeView != null) {
            this.levelThreeView.scrollToPosition(0);
        }

        if (this.levelOneAdapter != null) {
            this.levelOneAdapter.notifyDataSetChanged();
        }
        if (this.levelTwoAdapter != null) {
            this.levelTwoAdapter.notifyDataSetChanged();
        }

        if (this.levelThreeAdapter != null) {
            this.levelThreeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the dialog form. Statuses are derived on items before any earlier popup is dismissed
     * and before allItems is replaced. A null list returns without doing anything; other
     * exceptions are only printed.
     */
    public void show(int sourceId, Context context, List<CommonMultiSelectionMultiLevelInfo> items, String navText) {
        if (items == null) return;
        try {
            initSelectionStatus(items);

            // Closes any open popup window or dialog so only one is shown, and forgets the
            // previous dialog.
            dismiss();
            this.sourceType = sourceId;
            this.allItems.clear();
            this.allItems.addAll(items);

            this.contextRef = new WeakReference<>(context);
            // The lambda hands the dialog's view to bindPopupView, where the columns and adapters
            // are set up; the dismiss callback forwards to onDismiss.
            PopupDialog popupDialog = new OptionDialog(this.contextRef.get(), ResourceIds.LayoutIds.dialog_multi_level_selection,
                    view -> bindPopupView(navText, view))
                    .setOnDismissCallback(o -> onPopupDismiss(o))
                    .setOutsideCancelable(true);
            this.dialog = popupDialog;
            if (popupDialog != null) {
                popupDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the drop-down form under anchor. The first call inflates the layout, wires the buttons
     * and adapters, and builds the window; later calls reuse the window and only reset the
     * columns, keeping the first context and layout.
     */
    public void showDropDown(int sourceType, Context context, View anchor, List<CommonMultiSelectionMultiLevelInfo> items) {
        try {
            if (items == null) {
                reportError(sourceType, null);
                return;
            }

            initSelectionStatus(items);

            this.sourceType = sourceType;
            this.allItems.clear();
            this.allItems.addAll(items);

            if (this.popupWindow == null) {

                this.contextRef = new WeakReference<>(context);
                View popupView = View.inflate(this.contextRef.get(), ResourceIds.LayoutIds.popup_multi_level_selection, null);
                try {
                    this.levelOneView = popupView.findViewById(ResourceIds.Id.rv_level_one);
                    this.levelTwoView = popupView.findViewById(ResourceIds.Id.rv_level_two);
                    this.levelThreeView = popupView.findViewById(ResourceIds.Id.rv_level_three);

                    popupView.findViewById(ResourceIds.Id.tv_cancel).setOnClickListener(view -> onCancelClick(view));
                    popupView.findViewById(ResourceIds.Id.view_dismiss).setOnClickListener(view -> onClearClick(view));
                    popupView.findViewById(ResourceIds.Id.tv_confirm).setOnClickListener(view -> onSubmitClick(view));

                    setupAdapters();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(this.getClass().getName(), e);
                }

                this.popupWindow = new CustomPopupWindow();
                this.popupWindow.setContentView(popupView);
                this.popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                this.popupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(ResourceIds.Drawable.popup_background));
                // These hooks are read only here, once per window; see shouldDim.
                this.popupWindow.setFocusable(isFocusable());
                this.popupWindow.setOutsideTouchable(isOutsideTouchable());
                this.popupWindow.setDimBackground(shouldDim());
                this.popupWindow.setOnDismissListener(() -> onDismiss());
                this.popupWindow.update();
            } else {
                // The existing adapters were built over these same column lists, so refilling them
                // from the new allItems is enough.
                resetLists();
            }

            this.popupWindow.showAsDropDown(anchor);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides the popup window but keeps it for reuse by showDropDown; the dialog is closed and
     * forgotten, so show must build a new one. Either may be absent.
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

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Dismisses, then nulls the window, views, adapters, context and most lists. Afterwards show
     * and showDropDown throw inside their own catch blocks as soon as they touch allItems, so the
     * instance cannot be shown again.
     */
    public void release() {
        dismiss();
        this.popupWindow = null;
        this.levelOneAdapter = null;
        this.levelTwoAdapter = null;
        this.levelThreeAdapter = null;

        this.allItems = null;
        this.levelOneData = null;
        this.levelTwoData = null;
        this.levelThreeData = null;

        this.contextRef = null;
        this.levelOneView = null;
        this.levelTwoView = null;
        this.levelThreeView = null;

        this.selectedLevelOneIds = null;
        this.selectedLevelTwoIds = null;
        this.selectedLevelThreeIds = null;
        this.selectedNames = null;
        this.dialog = null;
    }

    /**
     * Computes a summary for a tree without showing anything, setting statuses as
     * initSelectionStatus does but without scrolling. It stops after the second selected level-one
     * item, so later items keep their earlier statuses. Two selected level-one items give the
     * first one's name plus the fixed suffix; otherwise buildPartialSummary walks the tree. Null
     * input gives an empty string.
     */
    public String getSummaryText(List<CommonMultiSelectionMultiLevelInfo> levelOne) {
        if (levelOne != null) {

            String firstLevelName = "";

            int selectProvince = 0;
            try {
                for (CommonMultiSelectionMultiLevelInfo place : levelOne) {

                    if (isLockedId(place.getId())) {
                        place.setSelectedStatus(2);
                        markGrandchildrenSelected(place);
                    } else {
                        List<CommonMultiSelectionMultiLevelInfo> levelsTwo = place.getDataList();
                        boolean hasSelectedDistrict = false;
                        if (levelsTwo != null && levelsTwo.size() > 0) {
                            int countSelected = 0;
                            if (isDirectControlledCity(place.getId())) {
                                countSelected = countSelected(levelsTwo);
                            } else {

                                for (CommonMultiSelectionMultiLevelInfo district : levelsTwo) {
                                    if (isCheckedId(district.getId())) {
                                        district.setSelectedStatus(2);
                                        markChildrenSelected(district);
                                    } else {
                                        List<CommonMultiSelectionMultiLevelInfo> levelsThree = district.getDataList();
                                        if (levelsThree != null && levelsThree.size() > 0) {
                                            district.setSelectedStatus(countSelected(levelsThree) != 0 ? 1 : 0);
                                        } else {
                                            district.setSelectedStatus(0);
                                        }
                                    }

                                    if (district.getSelectedStatus() == 1 || district.getSelectedStatus() == 2) {
                                        countSelected++;
                                    }

                                }

                            }

                            hasSelectedDistrict = countSelected != 0;
                        }

                        place.setSelectedStatus(hasSelectedDistrict ? 1 : 0);
                    }

                    // Locked items count here too, since they were just set to 2.
                    if (place.getSelectedStatus() == 1 || place.getSelectedStatus() == 2) {

                        if (TextUtils.isEmpty(firstLevelName)) {
                            firstLevelName = place.getName();
                        }
                        selectProvince++;
                    }

                    // Example: A locked, B unselected, C partial: the loop stops at C with a count
                    // of 2, and the result is A plus the suffix.
                    if (selectProvince >= 2) {
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (selectProvince >= 2) {
                    if (!TextUtils.isEmpty(firstLevelName)) {
                        return firstLevelName + "等多个地区";
                    }
                } else {
                    // With fewer than two selected level-one items, the text depends on how many
                    // leaves are selected.
                    return buildPartialSummary(levelOne);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return "";
    }
}
