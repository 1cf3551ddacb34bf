/*
 * Drives a three-column cascading multi-select over a tree of CommonMultiSelectionMultiLevelInfo
 * nodes, shown either as a dialog (showDialog) or as a drop-down popup (showPopup). Both paths
 * copy the caller's top-level nodes into allData and bind three MaxHeightRecyclerViews.
 * initAdapters and reloadData then fill the columns: the first shows allData, the second the
 * children of the highlighted first-level row, and the third the children of the highlighted
 * second-level row. Taps go through dispatchItemClick, which writes a selection status (0 none, 1
 * partial, 2 all) straight onto the shared nodes, pushes it down to descendants and recomputes it
 * for ancestors. Confirming walks the whole tree, fills reusable output lists and hands them to
 * onSubmitItems, onSubmitIds and onSubmitNames in that order before dismissing, and
 * restoreSelection can apply such item lists back onto a tree before the next show.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.R;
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
 * 省市区三级联选
 */
public abstract class MultiLevelSelector {
    /**
     * Top-level nodes of the tree. The list itself is a copy, but the nodes are the caller's own
     * objects, so every status change made by a tap is written onto them.
     */
    private List<CommonMultiSelectionMultiLevelInfo> allData = new ArrayList<>();
    /**
     * Held weakly and set by showDialog and by the first showPopup call. initAdapters does nothing
     * while it is null.
     */
    private WeakReference<Context> contextRef;//上下文

    /**
     * Passed back unchanged as the first argument of every submit and error callback.
     */
    private int mode;//操作的类型
    /**
     * These three fields hold the index of the highlighted row in each column. Each one picks the
     * row painted with the highlight colour, and levelTwoPosition also picks whose children fill
     * the third column in levelOneSelected. All three return to 0 in initAdapters, reloadData and
     * reset.
     */
    private int levelOnePosition = 0;// 当前省区域位置
    private int levelTwoPosition = 0;// 当前市区域位置
    private int levelThreePosition = 0;// 当前县区域位置
    /**
     * Backing lists of the three columns. initAdapters hands these exact instances to the
     * adapters, so the columns change by clearing and refilling them in place followed by a
     * notify.
     */
    private List<CommonMultiSelectionMultiLevelInfo> levelOneItems = new ArrayList<>();
    private List<CommonMultiSelectionMultiLevelInfo> levelTwoItems = new ArrayList<>();
    private List<CommonMultiSelectionMultiLevelInfo> levelThreeItems = new ArrayList<>();
    /**
     * Built once by the first showPopup call and reused afterwards; dismissAll only hides it.
     */
    private CustomPopupWindow popupWindow;
    private HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo> levelOneAdapter;
    private HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo> levelTwoAdapter;
    private HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo> levelThreeAdapter;
    /**
     * Output buffers for confirm. They are cleared at the start of each confirm and passed to the
     * submit callbacks as these same instances, so a subclass that keeps them past the callback
     * will see them emptied on the next confirm.
     */
    private List<CommonMultiSelectionMultiLevelInfo> selectedLevelOne = new ArrayList<>();
    private List<Integer> selectedLevelOneIds = new ArrayList<>();
    private List<CommonMultiSelectionMultiLevelInfo> selectedLevelTwo = new ArrayList<>();
    private List<Integer> selectedLevelTwoIds = new ArrayList<>();
    private List<String> selectedNames = new ArrayList<>();
    private List<CommonMultiSelectionMultiLevelInfo> selectedLevelThree = new ArrayList<>();
    private List<Integer> selectedLevelThreeIds = new ArrayList<>();
    private MaxHeightRecyclerView levelOneList;
    private MaxHeightRecyclerView levelTwoList;
    private MaxHeightRecyclerView levelThreeList;
    /**
     * The current dialog, set by showDialog and dropped by dismissAll after it is dismissed.
     */
    private PopupDialog dialog;


    /**
     * 取消
     */
    private void onPopupCancel(View v) {
        // Hides the popup without submitting. Statuses already written onto the nodes stay as the
        // user left them.
        dismissAll();
    }

    /**
     * 确定
     */
    private void onPopupConfirm(boolean select, View v) {
        confirm(select);
    }

    /**
     * 选中一级
     */
    @SuppressLint("NotifyDataSetChanged")
    private void levelOneSelected(CommonMultiSelectionMultiLevelInfo data, int status, boolean reset) {
        // Handles a first-level row by refilling the second column with data's children and the
        // third column with the children of the child at levelTwoPosition. With status -1 only the
        // columns change. With 0 or 2, that status is written onto data, each child and each
        // grandchild, so ticking a province ticks its whole subtree. When reset is false,
        // levelTwoPosition keeps its value and is used as an index into the new children.
        if (data == null) {
            return;
        }
        if (reset) {
            levelTwoPosition = 0;//重置二级
            levelThreePosition = 0;//重置三级
        }
        // Both lower columns are emptied first, so a node without children leaves them blank
        // instead of showing the previous row's children.
        levelTwoItems.clear();
        levelThreeItems.clear();
        if (status != -1) {
            data.setSelectedStatus(status);
        }
        List<CommonMultiSelectionMultiLevelInfo> list = data.getDataList();
        if (list != null && list.size() > 0) {
            if (status != -1) {
                for (CommonMultiSelectionMultiLevelInfo level : list) {
                    level.setSelectedStatus(status); //二级全选
                    List<CommonMultiSelectionMultiLevelInfo> son = level.getDataList();
                    if (son != null && son.size() > 0) {
                        for (CommonMultiSelectionMultiLevelInfo dl : son) {
                            dl.setSelectedStatus(status);  //三级全选
                        }
                    }
                }
            }
            levelTwoItems.addAll(list);
            if (levelTwoItems.size() > 0) {
                // After a reset, levelTwoPosition is 0, so the first child's children fill the
                // third column. Without a reset, the current second-level highlight picks them.
                List<CommonMultiSelectionMultiLevelInfo> three = levelTwoItems.get(levelTwoPosition).getDataList();
                if (three != null && three.size() > 0) {
                    //刷新三级数据
                    levelThreeItems.addAll(three);
                }
            }
        }
        scrollToSelected(2);
        scrollToSelected(3);
        if (levelTwoAdapter != null) {
            levelTwoAdapter.notifyDataSetChanged();
        }
        if (levelThreeAdapter != null) {
            levelThreeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 选中三级
     */
    private void levelTwoSelected(CommonMultiSelectionMultiLevelInfo data, int status, boolean reset) {
        // Called for taps in the third column (level 3 in dispatchItemClick). It writes the status
        // onto data and its direct children only and refills no column. With status -1, the only
        // effect is resetting levelThreePosition when reset is true.
        if (data == null) {
            return;
        }
        if (reset) {
            levelThreePosition = 0;//重置三级
        }
        if (status != -1) {
            data.setSelectedStatus(status);
        }
        List<CommonMultiSelectionMultiLevelInfo> son = data.getDataList();
        if (son != null && son.size() > 0 && status != -1) {
            //全选子级
            for (CommonMultiSelectionMultiLevelInfo select : son) {
                select.setSelectedStatus(status);
            }
        }
    }

    /**
     * 选中二级，刷新三级
     */
    @SuppressLint("NotifyDataSetChanged")
    private void levelThreeSelected(CommonMultiSelectionMultiLevelInfo data, int status, boolean reset) {
        // Called for taps in the second column. It refills the third column with data's children
        // and, for status 0 or 2, writes that status onto data and each of those children. The
        // parent's status is not touched here; dispatchItemClick recomputes it afterwards through
        // levelOneStatus.
        if (data == null) {
            return;
        }
        if (reset) {
            levelThreePosition = 0;//重置三级
        }
        levelThreeItems.clear();
        if (status != -1) {
            data.setSelectedStatus(status);
        }
        List<CommonMultiSelectionMultiLevelInfo> son = data.getDataList();
        if (son != null && son.size() > 0) {
            if (status != -1) {
                //全选三级
                for (CommonMultiSelectionMultiLevelInfo select : son) {
                    select.setSelectedStatus(status);
                }
            }
            // The third column is refilled whether or not a status was written, so a plain name
            // tap on a city still shows its districts.
            levelThreeItems.addAll(son);
        }
        scrollToSelected(3);
        if (levelThreeAdapter != null) {
            levelThreeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化数据
     */
    private void initAdapters() {
        // With no context set, the columns get no adapters; the null checks before every notify
        // elsewhere cover that case.
        if (contextRef == null) {
            return;
        }
        //复位
        levelOnePosition = 0; // 设置一级选中下标为0
        levelTwoPosition = 0; // 设置二级选中下标为0
        levelThreePosition = 0;// 设置三级选中下标为0
        // 一级适配器
        levelOneAdapter = new HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo>(contextRef.get(), levelOneItems) {
            // Icon rule: status 0 shows unchecked, status 1 shows partially checked, and anything
            // else shows checked; a type-3 row at status 1 also shows checked. A name tap on a row
            // whose type is not 3 only moves the highlight (judgment true), while a name tap on a
            // type-3 row, or any tap on the check area, toggles the row.
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, final CommonMultiSelectionMultiLevelInfo data, final int position) {
                holder.setText3(R.id.item_name, data.getName());
                int colorId = R.color.level_one_background;
                if (levelOnePosition == position) {
                    colorId = R.color.level_two_background;
                }
                holder.setBackgroundRes(R.id.item_layout, colorId);
                int statusId = R.drawable.ic_checked; //全选
                if (data.getSelectedStatus() == 0) {
                    statusId = R.drawable.ic_unchecked;//未选中
                } else if (data.getSelectedStatus() == 1 && data.getType() != 3) {
                    statusId = R.drawable.ic_partially_checked;//没选中全部
                }
                holder.setImageRes(R.id.item_check, statusId);
                holder.setOnClick(R.id.item_name, v -> {
                    onSelectClick(data, position, v);
                });
                holder.setOnClick(R.id.item_check_area, v -> {
                    onCheckClick(data, position, v);
                });
            }

            @Override
            public int getLayoutType(CommonMultiSelectionMultiLevelInfo data, int position) {
                return R.layout.item_multi_level_selection;
            }

            private void onSelectClick(CommonMultiSelectionMultiLevelInfo data, int position, View v) {
                dispatchItemClick(1, data, position, data.getType() != 3);
            }

            private void onCheckClick(CommonMultiSelectionMultiLevelInfo data, int position, View v) {
                dispatchItemClick(1, data, position, false);
            }
        };
        // levelOneList, levelTwoList and levelThreeList are found by bindDialogView or showPopup
        // before this method is called.
        levelOneList.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        levelOneList.setAdapter(levelOneAdapter);
        //二级适配器
        levelTwoAdapter = new HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo>(contextRef.get(), levelTwoItems) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, final CommonMultiSelectionMultiLevelInfo data, final int position) {
                holder.setText3(R.id.item_name, data.getName());
                int colorId = R.color.level_two_background;
                if (levelTwoPosition == position) {
                    colorId = R.color.level_three_background;
                }
                holder.setBackgroundRes(R.id.item_layout, colorId);
                int statusId = R.drawable.ic_checked; //全选
                if (data.getSelectedStatus() == 0) {
                    statusId = R.drawable.ic_unchecked;//未选中
                } else if (data.getSelectedStatus() == 1 && data.getType() != 3) {
                    statusId = R.drawable.ic_partially_checked;//没选中全部
                }
                holder.setImageRes(R.id.item_check, statusId);
                holder.setOnClick(R.id.item_name, v -> {
                    onSelectClick(data, position, v);
                });
                holder.setOnClick(R.id.item_check_area, v -> {
                    onCheckClick(data, position, v);
                });
            }

            @Override
            public int getLayoutType(CommonMultiSelectionMultiLevelInfo data, int position) {
                return R.layout.item_multi_level_selection;
            }

            private void onSelectClick(CommonMultiSelectionMultiLevelInfo data, int position, View v) {
                dispatchItemClick(2, data, position, data.getType() != 3);
            }

            private void onCheckClick(CommonMultiSelectionMultiLevelInfo data, int position, View v) {
                dispatchItemClick(2, data, position, false);
            }
        };
        levelTwoList.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        levelTwoList.setAdapter(levelTwoAdapter);
        //三级适配器
        levelThreeAdapter = new HeaderRecyclerAdapter<CommonMultiSelectionMultiLevelInfo>(contextRef.get(), levelThreeItems) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, final CommonMultiSelectionMultiLevelInfo data, final int position) {
                holder.setText3(R.id.item_name, data.getName());
                int colorId = R.color.level_three_background;
                if (levelThreePosition == position) {
                    colorId = R.color.level_three_selected_background;
                }
                holder.setBackgroundRes(R.id.item_layout, colorId);
                int statusId = R.drawable.ic_checked; //全选
                if (data.getSelectedStatus() == 0) {
                    statusId = R.drawable.ic_unchecked;//未选中
                } else if (data.getSelectedStatus() == 1 && data.getType() != 3) {
                    statusId = R.drawable.ic_partially_checked;//没选中全部
                }
                holder.setImageRes(R.id.item_check, statusId);
                holder.setOnClick(R.id.item_name, v -> {
                    onSelectClick(data, position, v);
                });
                holder.setOnClick(R.id.item_check_area, v -> {
                    onCheckClick(data, position, v);
                });
            }

            @Override
            public int getLayoutType(CommonMultiSelectionMultiLevelInfo data, int position) {
                return R.layout.item_multi_level_selection;
            }

            private void onSelectClick(CommonMultiSelectionMultiLevelInfo data, int position, View v) {
                dispatchItemClick(3, data, position, data.getType() != 3);
            }

            private void onCheckClick(CommonMultiSelectionMultiLevelInfo data, int position, View v) {
                dispatchItemClick(3, data, position, false);
            }
        };
        levelThreeList.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        levelThreeList.setAdapter(levelThreeAdapter);
        //加载数据
        reloadData();
    }

    /**
     * 一级状态下多选逻辑
     */
    @SuppressLint("NotifyDataSetChanged")
    private void levelOneStatus(int poOnes) {
        // Recomputes the status of first-level row poOnes from the second column, which holds that
        // row's children. All children at 2 gives 2, any child at 1 or 2 gives 1, and otherwise
        // the result is 0. For example, [2, 0, 2] gives 1 and [2, 2] gives 2. An empty second
        // column leaves isAll true and so gives 2.
        boolean isAll = true;
        boolean haveSelected = false;
        for (CommonMultiSelectionMultiLevelInfo data : levelTwoItems) {
            if (data.getSelectedStatus() != 2) {
                isAll = false;
            }
            if (data.getSelectedStatus() == 1 || data.getSelectedStatus() == 2) {
                haveSelected = true;
            }
        }
        if (isAll) {
            //设置全选状态
            levelOneItems.get(poOnes).setSelectedStatus(2);
        } else {
            levelOneItems.get(poOnes).setSelectedStatus(haveSelected ? 1 : 0);
        }
        if (levelOneAdapter != null) {
            levelOneAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 二级状态下多选逻辑
     */
    @SuppressLint("NotifyDataSetChanged")
    private void levelTwoStatus(int poOnes, int poTwos) {
        // Applies the same rule one level down, reading the third column into second-level row
        // poTwos, then refreshes the first level so a district change rolls up to its city and its
        // province. poTwos is an index into the second column as it stands, and the third column
        // is read as that row's children.
        boolean isAll = true;
        boolean haveSelected = false;
        for (CommonMultiSelectionMultiLevelInfo data : levelThreeItems) {
            if (data.getSelectedStatus() != 2) {
                isAll = false;
            }
            if (data.getSelectedStatus() == 1 || data.getSelectedStatus() == 2) {
                haveSelected = true;
            }
        }
        if (isAll) {
            //设置全选状态
            levelTwoItems.get(poTwos).setSelectedStatus(2);
        } else {
            levelTwoItems.get(poTwos).setSelectedStatus(haveSelected ? 1 : 0);
        }
        if (levelTwoAdapter != null) {
            levelTwoAdapter.notifyDataSetChanged();
        }
        //刷新一级
        levelOneStatus(poOnes);
    }

    /**
     * 滚动到选中的位置
     *
     * @param level 1-省 2-市 3-区/县
     */
    private void scrollToSelected(int level) {
        // A level other than 1, 2 or 3 does nothing. Each list is scrolled to its stored highlight
        // index.
        switch (level) {
            case 1:
                if (levelOneList != null) {
                    levelOneList.scrollToPosition(levelOnePosition);
                }
                break;
            case 2:
                if (levelTwoList != null) {
                    levelTwoList.scrollToPosition(levelTwoPosition);
                }
                break;
            case 3:
                if (levelThreeList != null) {
                    levelThreeList.scrollToPosition(levelThreePosition);
                }
                break;
        }
    }

    /**
     * Item点击回调
     *
     * @param level    1-一级 2-二级 3-三级
     * @param judgment true只切换当前项，不改变选中状态
     */
    @SuppressLint("NotifyDataSetChanged")
    private void dispatchItemClick(int level, CommonMultiSelectionMultiLevelInfo data, int position, boolean judgment) {
        // isChange is true when the tapped row is not the highlighted one, and it becomes the
        // reset flag. Moving to another row therefore sends the lower highlights back to 0, while
        // re-tapping the same row keeps them. The toggle maps 0 or 1 to 2 and only 2 to 0. For
        // example, tapping the check area of a city at status 1 sets it and its districts to 2,
        // and its province is then recomputed from the second column.
        boolean isChange;
        switch (level) {
            case 1:
                isChange = levelOnePosition != position;
                if (judgment) {
                    //只切换当前项
                    levelOneSelected(data, -1, isChange);
                } else {
                    //切换选中状态
                    int selected = data.getSelectedStatus();
                    // selected is read before the call, so the second test still sees the old
                    // value and exactly one branch runs.
                    if (selected != 2) {
                        levelOneSelected(data, 2, isChange); //全部选中
                    }
                    if (selected == 2) {
                        levelOneSelected(data, 0, isChange); //全部不选中
                    }
                }
                // The highlight moves only after the helper has run. The adapter is then refreshed
                // so both the old and the new highlighted rows repaint.
                levelOnePosition = position;
                if (levelOneAdapter != null) {
                    levelOneAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                isChange = levelTwoPosition != position;
                if (judgment) {
                    //只切换当前项
                    levelThreeSelected(data, -1, isChange);
                } else {
                    //切换选中状态
                    int selected = data.getSelectedStatus();
                    if (selected != 2) {
                        levelThreeSelected(data, 2, isChange); //全部选中
                    }
                    if (selected == 2) {
                        levelThreeSelected(data, 0, isChange); //全部不选中
                    }
                }
                levelTwoPosition = position;
                if (levelTwoAdapter != null) {
                    levelTwoAdapter.notifyDataSetChanged();
                }
                // getPositionOne on the tapped node is used as the index of its first-level parent
                // when rolling the status up.
                levelOneStatus(data.getPositionOne());
                break;
            case 3:
                isChange = levelThreePosition != position;
                if (judgment) {
                    //只切换当前项
                    levelTwoSelected(data, -1, isChange);
                } else {
                    //切换选中状态
                    int selected = data.getSelectedStatus();
                    if (selected != 2) {
                        levelTwoSelected(data, 2, isChange); //全部选中
                    }
                    if (selected == 2) {
                        levelTwoSelected(data, 0, isChange); //全部不选中
                    }
                }
                levelThreePosition = position;
                if (levelThreeAdapter != null) {
                    levelThreeAdapter.notifyDataSetChanged();
                }
                // getPositionOne and getPositionTwo on the node give its parent indexes in the
                // first and second columns for the two-step roll-up.
                levelTwoStatus(data.getPositionOne(), data.getPositionTwo());
                break;
        }
    }

    /**
     * 确定所选
     */
    private void confirm(boolean select) {
        // Walks the whole tree from allData, not just the visible columns, and records every node
        // at status 1 or 2 as a new item holding its id, name and status. select decides the id
        // lists. When select is false, every recorded node's id is added. When it is true, only
        // the highest fully selected node of each branch is added. For example, province P at 1
        // with city C at 2 puts only C into the second-level ids, while P at 2 puts only P into
        // the first-level ids.
        try {
            selectedLevelOne.clear();
            selectedLevelTwo.clear();
            selectedLevelThree.clear();
            selectedLevelOneIds.clear();
            selectedLevelTwoIds.clear();
            selectedLevelThreeIds.clear();
            selectedNames.clear();
            for (CommonMultiSelectionMultiLevelInfo level : allData) {
                if (level.getSelectedStatus() == 1 || level.getSelectedStatus() == 2) {
                    selectedLevelOne.add(new CommonMultiSelectionMultiLevelInfo(level.getId(), level.getName(), level.getSelectedStatus()));
                    if (select) {
                        if (level.getSelectedStatus() == 2) {
                            selectedLevelOneIds.add(level.getId());
                        }
                    } else {
                        selectedLevelOneIds.add(level.getId());
                    }

                    List<CommonMultiSelectionMultiLevelInfo> two = level.getDataList();
                    if (two != null && two.size() > 0) {
                        for (CommonMultiSelectionMultiLevelInfo twoB : two) {
                            if (twoB.getSelectedStatus() == 1 || twoB.getSelectedStatus() == 2) {
                                // A second-level node of type 3 is recorded as a leaf. Its name
                                // joins the names list and its id goes into the third-level id
                                // list, not the second-level one.
                                if (twoB.getType() == 3) {
                                    //二级没有下级时
                                    selectedLevelTwo.add(new CommonMultiSelectionMultiLevelInfo(twoB.getId(), twoB.getName(), twoB.getSelectedStatus()));
                                    selectedNames.add(twoB.getName());
                                    if (select) {
                                        // Under select, a leaf city's id counts only when its
                                        // province is partial and the city is fully ticked; a
                                        // fully ticked province is already represented by its own
                                        // id.
                                        if (level.getSelectedStatus() == 1 && twoB.getSelectedStatus() == 2) {
                                            selectedLevelThreeIds.add(twoB.getId());
                                        }
                                    } else {
                                        selectedLevelThreeIds.add(twoB.getId());
                                    }
                                    continue;
                                }
                                //二级有下级时
                                selectedLevelTwo.add(new CommonMultiSelectionMultiLevelInfo(twoB.getId(), twoB.getName(), twoB.getSelectedStatus()));
                                if (select) {
                                    if (level.getSelectedStatus() == 1 && twoB.getSelectedStatus() == 2) {
                                        selectedLevelTwoIds.add(twoB.getId());
                                    }
                                } else {
                                    selectedLevelTwoIds.add(twoB.getId());
                                }
                                List<CommonMultiSelectionMultiLevelInfo> three = twoB.getDataList();
                                if (three == null || three.isEmpty()) selectedNames.add(twoB.getName()); // a city without districts is itself the leaf
                                if (three != null && three.size() > 0) {
                                    for (CommonMultiSelectionMultiLevelInfo threeB : three) {
                                        if (threeB.getSelectedStatus() == 1 || threeB.getSelectedStatus() == 2) {
                                            selectedLevelThree.add(new CommonMultiSelectionMultiLevelInfo(threeB.getId(), threeB.getName(), threeB.getSelectedStatus()));
                                            // Names collect only leaves: districts, plus cities
                                            // that are type 3 or have no children. Provinces never
                                            // appear in this list.
                                            selectedNames.add(threeB.getName());
                                            if (select) {
                                                // Under select, a district's id counts only when its
                                                // city is partial, whether the district itself is at
                                                // 1 or 2.
                                                if (twoB.getSelectedStatus() == 1) {
                                                    selectedLevelThreeIds.add(threeB.getId());
                                                }
                                            } else {
                                                selectedLevelThreeIds.add(threeB.getId());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The three callbacks run in this order. An exception from any of them, or from the
            // walk, goes to onError, and the selector is dismissed in every case.
            onSubmitItems(mode, selectedLevelOne, selectedLevelTwo, selectedLevelThree);
            onSubmitIds(mode, selectedLevelOneIds, selectedLevelTwoIds, selectedLevelThreeIds);
            onSubmitNames(mode, selectedNames);
        } catch (Exception e) {
            onError(mode, e);
        } finally {
            dismissAll();
        }
    }

    /**
     * 重置所选
     */
    @SuppressLint("NotifyDataSetChanged")
    private void reset() {
        // Moves every highlight back to the top row and redraws. The statuses on the nodes and the
        // contents of the columns are left as they are.
        levelOnePosition = 0;
        levelTwoPosition = 0;
        levelThreePosition = 0;
        if (levelOneList != null) {
            levelOneList.scrollToPosition(0);
        }
        if (levelTwoList != null) {
            levelTwoList.scrollToPosition(0);
        }
        if (levelThreeList != null) {
            levelThreeList.scrollToPosition(0);
        }
        if (levelOneAdapter != null) {
            levelOneAdapter.notifyDataSetChanged();
        }
        if (levelTwoAdapter != null) {
            levelTwoAdapter.notifyDataSetChanged();
        }
        if (levelThreeAdapter != null) {
            levelThreeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 重新加载地区数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private void reloadData() {
        // Fills the columns as on first open: all top-level nodes, then the children of the first
        // node, then the children of that node's first child. An empty allData leaves all three
        // columns empty. Statuses on the nodes are kept, so a reopened popup still shows earlier
        // ticks unless restoreSelection has reset them.
        levelOnePosition = 0; // 设置一级选中下标为0
        levelTwoPosition = 0; // 设置二级选中下标为0
        levelThreePosition = 0;// 设置三级选中下标为0
        levelOneItems.clear();
        levelTwoItems.clear();
        levelThreeItems.clear();
        if (allData.size() > 0) {
            levelOneItems.addAll(allData);
            List<CommonMultiSelectionMultiLevelInfo> list = levelOneItems.get(0).getDataList();
            if (list != null && list.size() > 0) {
                //刷新二级数据
                levelTwoItems.addAll(list);
                List<CommonMultiSelectionMultiLevelInfo> three = levelTwoItems.get(0).getDataList();
                if (three != null && three.size() > 0) {
                    //刷新三级数据
                    levelThreeItems.addAll(three);
                }
            }
        }
        if (levelOneList != null) {
            levelOneList.scrollToPosition(0);
        }
        if (levelTwoList != null) {
            levelTwoList.scrollToPosition(0);
        }
        if (levelThreeList != null) {
            levelThreeList.scrollToPosition(0);
        }
        if (levelOneAdapter != null) {
            levelOneAdapter.notifyDataSetChanged();
        }
        if (levelTwoAdapter != null) {
            levelTwoAdapter.notifyDataSetChanged();
        }
        if (levelThreeAdapter != null) {
            levelThreeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 关闭弹窗
     */
    private void onDialogCancel(View v) {
        // Closes the dialog without submitting; node statuses stay unchanged, as with the popup
        // cancel.
        dismissAll();
    }

    /**
     * 确认按钮
     */
    private void onDialogConfirm(boolean select, View v) {
        confirm(select);
    }

    /**
     * UI变更
     */
    private void bindDialogView(String title, boolean select, View v) {
        // Receives the dialog's inflated view. The three column views must be assigned here before
        // initAdapters uses them. Any failure, such as a missing view id, is printed and reported
        // instead of thrown.
        try {
            //设置底部避免虚拟按键
            v.findViewById(R.id.bottom_layout).setPadding(0, 0, 0, ScreenUtil.getNavigationBarHeight());
            TextView tvTitle = v.findViewById(R.id.title);
            tvTitle.setText(title);
            levelOneList = v.findViewById(R.id.level_one_list);
            levelTwoList = v.findViewById(R.id.level_two_list);
            levelThreeList = v.findViewById(R.id.level_three_list);
            //取消按钮
            View cancel = v.findViewById(R.id.dismiss_area);
            cancel.setOnClickListener(vq -> onDialogCancel(vq));
            //确定按钮
            View submit = v.findViewById(R.id.confirm);
            submit.setOnClickListener(vq -> onDialogConfirm(select, vq));
            //初始化适配器
            initAdapters();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 弹窗关闭
     */
    private void onDialogDismissed(Object d) {
        // The dialog ends here and the popup's dismiss listener calls onDismissed directly, so a
        // subclass gets one hook for either.
        onDismissed();
    }

    /**
     * 点击空白处关闭弹窗
     */
    private void onPopupDismiss(View v) {
        dismissAll();
    }

    /**
     * 弹窗错误回调
     */
    protected void onError(int mode, Exception v) {
        // The default handling only reports the exception. showPopup calls this with a null
        // exception when its list is null.
        CrashReporter.reportException(getClass().getName() + "省市区", v);
    }

    /**
     * 弹窗消失回调
     */
    protected void onDismissed() {
    }

    /**
     * 显示地区选择弹窗
     *
     * @param mode   操作类型
     * @param ctx    上下文
     * @param list   全部省市区三级数据
     * @param title  标题
     * @param select <p>
     *               true只用于返回选择的最低级id列表
     *               如果有第三级，则第三级节点是选中节点时，才将其id加入选中列表（父级选中，不记录父级）如果没有第三级，则第二级节点是选中节点时，才其id加入选中列表
     *               如果有第二，第三级，则第三级节点是选中节点时，才将其id加入选中列表（父级选中，不记录父级）
     */
    public void show(int mode, Context ctx, List<CommonMultiSelectionMultiLevelInfo> list, String title, boolean select) {
        // Delegates to showDialog; the select rule described in this doc comment is the one
        // confirm applies.
        showDialog(mode, ctx, list, title, select);
    }

    public void showDialog(int mode, Context ctx, List<CommonMultiSelectionMultiLevelInfo> list, String title, boolean select) {
        // A null list returns without showing anything and without calling onError, unlike
        // showPopup.
        if (list == null) {
            return;
        }
        try {
            // Any open dialog or popup of this instance is closed before the new dialog is built.
            dismissAll();
            this.mode = mode;
            this.allData.clear();
            this.allData.addAll(list);
            this.contextRef = new WeakReference<>(ctx);
            // The lambda passes the dialog's view to bindDialogView together with the captured
            // title and select.
            dialog = new OptionDialog(contextRef.get(), R.layout.dialog_multi_level_selection,
                    v -> bindDialogView(title, select, v))
                    .setOnDismiss(dialog -> onDialogDismissed(dialog))
                    .setCancelable(true);
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 设置选中状态
     * list中已经选中的省
     * selectedLevelOne 获取的已经选中省
     *
     * @param list 全部省市区三级数据
     */
    public void setSelectedData(List<CommonMultiSelectionMultiLevelInfo> list, List<CommonMultiSelectionMultiLevelInfo> selectedLevelOne,
                                List<CommonMultiSelectionMultiLevelInfo> selectedLevelTwo, List<CommonMultiSelectionMultiLevelInfo> selectedLevelThree) {
        restoreSelection(list, selectedLevelOne, selectedLevelTwo, selectedLevelThree);
    }

    public void restoreSelection(List<CommonMultiSelectionMultiLevelInfo> list,
                                 List<CommonMultiSelectionMultiLevelInfo> selectedLevelOne,
                                 List<CommonMultiSelectionMultiLevelInfo> selectedLevelTwo,
                                 List<CommonMultiSelectionMultiLevelInfo> selectedLevelThree) {
        // Resets every node of the given tree to 0, then copies the status from the first entry
        // with the same id in that level's list. Ids are compared only within their own level, so
        // a city id is never matched against a district id. The item lists that confirm passes to
        // onSubmitItems carry id, name and status, so feeding them back here restores that
        // selection. A null level list leaves that whole level at 0.
        if (list == null) {
            return;
        }
        for (CommonMultiSelectionMultiLevelInfo levels : list) {
            levels.setSelectedStatus(0);//设置初始状态未选
            if (selectedLevelOne != null) {
                for (CommonMultiSelectionMultiLevelInfo levelOnes : selectedLevelOne) {
                    if (levels.getId() == levelOnes.getId()) {
                        levels.setSelectedStatus(levelOnes.getSelectedStatus());//恢复省选中状态
                        break;
                    }
                }
            }
            List<CommonMultiSelectionMultiLevelInfo> two = levels.getDataList();
            if (two != null && two.size() > 0) {
                for (CommonMultiSelectionMultiLevelInfo twos : two) {
                    twos.setSelectedStatus(0);//设置初始状态未选
                    if (selectedLevelTwo != null) {
                        for (CommonMultiSelectionMultiLevelInfo levelTwos : selectedLevelTwo) {
                            if (twos.getId() == levelTwos.getId()) {
                                twos.setSelectedStatus(levelTwos.getSelectedStatus());//恢复市选中状态
                                break;
                            }
                        }
                    }
                    List<CommonMultiSelectionMultiLevelInfo> three = twos.getDataList();
                    if (three != null && three.size() > 0) {
                        for (CommonMultiSelectionMultiLevelInfo threes : three) {
                            threes.setSelectedStatus(0);//设置初始状态未选
                            if (selectedLevelThree != null) {
                                for (CommonMultiSelectionMultiLevelInfo levelThrees : selectedLevelThree) {
                                    if (threes.getId() == levelThrees.getId()) {
                                        threes.setSelectedStatus(levelThrees.getSelectedStatus());//设置县/镇 选中状态
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示地区选择类型弹窗
     *
     * @param mode   操作类型
     * @param ctx    上下文
     * @param anchor 关联视图
     * @param list   全部省市区三级数据
     * @param select 如果有第三级，则第三级节点是选中节点时，才将其id加入选中列表（父级选中，不记录父级）如果没有第三级，则第二级节点是选中节点时，才其id加入选中列表
     */
    public void showPopup(int mode, Context ctx, View anchor, List<CommonMultiSelectionMultiLevelInfo> list, boolean select) {
        try {
            // A null list reports onError with a null exception and shows nothing.
            if (list == null) {
                onError(mode, null);
                return;
            }
            this.mode = mode;
            allData.clear();
            allData.addAll(list);
            // The popup is built only on the first call. The context, views and listeners are
            // fixed at that point, along with the values of isPopupFocusable, isOutsideTouchable
            // and isPopupAnimated, and the confirm listener keeps the select value of that first
            // call. Later calls only reload the columns from the new allData.
            if (popupWindow == null) {
                this.contextRef = new WeakReference<>(ctx);
                //动态生成
                View contentView = View.inflate(contextRef.get(), R.layout.popup_multi_level_selection,
                        null);
                // A failure while wiring views is printed and reported, but the popup is still
                // created and shown.
                try {
                    //获取滚动视图
                    levelOneList = contentView.findViewById(R.id.level_one_list);
                    levelTwoList = contentView.findViewById(R.id.level_two_list);
                    levelThreeList = contentView.findViewById(R.id.level_three_list);
                    //点空白处关闭弹窗
                    View space = contentView.findViewById(R.id.dismiss_area);
                    space.setOnClickListener(v -> onPopupDismiss(v));
                    View cancel = contentView.findViewById(R.id.cancel);
                    cancel.setOnClickListener(v -> onPopupCancel(v));
                    View confirm = contentView.findViewById(R.id.confirm);
                    confirm.setOnClickListener(v -> onPopupConfirm(select, v));
                    //初始化适配器
                    initAdapters();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(getClass().getName(), e);
                }
                popupWindow = new CustomPopupWindow();
                popupWindow.setContentView(contentView);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.popup_background));
                popupWindow.setFocusable(isPopupFocusable());
                popupWindow.setOutsideTouchable(isOutsideTouchable());
                popupWindow.setPopupAnimated(isPopupAnimated());
                popupWindow.setOnDismissListener(this::onDismissed);
                popupWindow.update();
            } else {
                reloadData();
            }
            // The popup is shown below anchor on both the first and later calls.
            popupWindow.showAsDropDown(anchor);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 消失
     */
    public void dismissAll() {
        // The popup is only hidden and kept for reuse, while the dialog reference is dropped so
        // the next showDialog builds a new one.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 设置是否可获取焦点
     */
    protected boolean isPopupFocusable() {
        // This hook and the two after it are read only when the popup is first built, so
        // overriding them affects only a popup created afterwards.
        return false;
    }

    /**
     * 设置是否设置外部可触
     */
    protected boolean isOutsideTouchable() {
        return false;
    }

    /**
     * 设置是否弹出动效
     */
    protected boolean isPopupAnimated() {
        return true;
    }

    /**
     * 提交选中地区ID
     */
    protected abstract void onSubmitIds(int mode, List<Integer> levelOneIds, List<Integer> levelTwoIds, List<Integer> levelThreeIds);

    /**
     * 提交所选地区
     */
    protected abstract void onSubmitItems(int mode, List<CommonMultiSelectionMultiLevelInfo> levelOneItems,
                                          List<CommonMultiSelectionMultiLevelInfo> levelTwoItems,
                                          List<CommonMultiSelectionMultiLevelInfo> levelThreeItems);

    /**
     * 获取所选地区名字
     */
    protected abstract void onSubmitNames(int mode, List<String> selectedNames);

    /**
     * Null until the first showPopup call and again after release.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Dismisses, then nulls every reference, including the data and output lists. Afterwards a
     * show call throws on allData inside its try block and the exception is only reported.
     */
    public void release() {
        dismissAll();
        popupWindow = null;
        levelOneAdapter = null;
        levelTwoAdapter = null;
        levelThreeAdapter = null;
        allData = null;
        levelOneItems = null;
        levelTwoItems = null;
        levelThreeItems = null;
        contextRef = null;
        levelOneList = null;
        levelTwoList = null;
        levelThreeList = null;
        selectedLevelOne = null;
        selectedLevelOneIds = null;
        selectedLevelTwo = null;
        selectedLevelTwoIds = null;
        selectedLevelThree = null;
        selectedLevelThreeIds = null;
        selectedNames = null;
        dialog = null;
    }

}
