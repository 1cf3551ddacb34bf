/*
 * Lets the user pick credit-record categories over two levels and hands the picks back to the
 * activity that started it. rootItems holds two group entries, each owning a child list. openLevel
 * copies either the groups or one group's children into currentItems, which the vertical list
 * shows, and records the opened group in breadcrumbs for the horizontal crumb bar. Each change of
 * level or tick runs updateSelection, which rebuilds the selected ids, names and selectType from
 * currentItems and restyles the titleText view. The confirm button packs those three values into
 * the result Intent.
 */
package com.zensavik.jsk.ui.home.chengxin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.jsk.bean.CreditScreeningInfo;
import com.zensavik.jsk.databinding.SwipeRecyclerBinding;
import com.app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用筛选
 */
public class CreditScreeningActivity extends BaseActivity<SwipeRecyclerBinding, BusinessContainer<BaseView>> implements View.OnClickListener {

    private HeaderRecyclerAdapter<CreditScreeningInfo> crumbAdapter; // 面包屑CreditScreeningInfo适配器
    private HeaderRecyclerAdapter<CreditScreeningInfo> listAdapter; // 列表项适配器
    private final List<CreditScreeningInfo> breadcrumbs = new ArrayList<>(); // 面包屑CreditScreeningInfo数据
    private final List<CreditScreeningInfo> currentItems = new ArrayList<>(); // 当前展示数据

    /**
     * Filled by buildRootItems and copied into currentItems each time the picker returns to the
     * top level.
     */
    private final List<CreditScreeningInfo> rootItems = new ArrayList<>();
    /**
     * Kept parallel to selectedNames: entry i of each comes from the same ticked item, in
     * currentItems order.
     */
    private final List<Integer> selectedIds = new ArrayList<>();
    private final List<String> selectedNames = new ArrayList<>();
    /**
     * Type of the last ticked item found by updateSelection, or -1 when nothing is ticked;
     * returned to the caller as selectType.
     */
    private int selectType = -1;

    /**
     * Each child of the first group is built with its index here plus one, so these four get 1 to
     * 4.
     */
    private final String[] positiveLabels = {
            "行政许可", "守信激励", "行政奖励", "企业信用承诺公示",
    };

    /**
     * Built the same way, giving 1 to 5, so numbers repeat across groups; since only one group's
     * children are ever in currentItems, the returned ids never mix the two.
     */
    private final String[] negativeLabels = {
            "失信惩戒", "行政处罚", "重点关注", "政府采购不良行为记录",
            "行业协会商会收费行为公示信息"
    };

    /**
     * Recomputes the selection from scratch: all three fields are reset, then, only when collect
     * is true, each item in currentItems is scanned and, if deselect is also true, unticked first
     * so nothing stays ticked. Example: ticking the second and fourth children of a group yields
     * ids [2, 4] and their two names.
     */
    private void updateSelection(boolean collect, boolean deselect) {
        selectedNames.clear();
        selectedIds.clear();
        selectType = -1;
        try {
            if (collect) {
                for (CreditScreeningInfo info : currentItems) {
                    if (deselect) {
                        info.setSelect(false);
                    }
                    if (info.isSelect()) {
                        selectedIds.add(info.getId());
                        selectedNames.add(info.getName());
                        selectType = info.getType();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if the scan threw, so the background reflects whatever was collected: enabled
        // drawable for one or more ids, disabled for none.
        mBindView.titleText.setBackground(ResourceUtils.getDrawable(selectedIds.size() > 0 ? ResourceIds.Drawables.buttonEnabled : ResourceIds.Drawables.buttonDisabled));
    }

    /**
     * 构建初始化数据
     */
    private void buildRootItems() {
        // Cleared first so a second call rebuilds the two groups instead of appending duplicates.
        rootItems.clear();
        List<CreditScreeningInfo> positives = new ArrayList<>();
        for (int index = 0; index < positiveLabels.length; index++) {
            positives.add(new CreditScreeningInfo(index + 1, 2, positiveLabels[index]));
        }
        // The group keeps its child list; tapping the group later makes openLevel show that list.
        rootItems.add(new CreditScreeningInfo(0, 1, "含有良好记录", positives));

        List<CreditScreeningInfo> negatives = new ArrayList<>();
        for (int index = 0; index < negativeLabels.length; index++) {
            negatives.add(new CreditScreeningInfo(index + 1, 3, negativeLabels[index]));
        }
        rootItems.add(new CreditScreeningInfo(1, 1, "不含不良记录", negatives));
    }

    /**
     * 重置到初始化
     */
    private void resetToRoot() {
        openLevel(0, null, false);
    }

    /**
     * 打开层级
     */
    @SuppressLint("NotifyDataSetChanged")
    private void openLevel(int level, CreditScreeningInfo info, boolean append) {
        // Top level: both lists are emptied and the groups shown again; the selection is only
        // cleared, since groups carry no tick.
        if (level == 0) {
            currentItems.clear();
            breadcrumbs.clear();
            currentItems.addAll(rootItems);
            updateSelection(false, false);
        } else if (level == 1) {
            // Level 1 needs a group; without one only the toast appears and the screen is left as
            // it was.
            if (info == null) {
                showToast("获取下一级数据失败");
                return;
            }
            currentItems.clear();
            List<CreditScreeningInfo> list = info.getList();
            // A null or empty child list yields an empty level rather than an error.
            if (list != null && list.size() > 0) {
                currentItems.addAll(list);
            }
            // append is true when a group is tapped in the list and false when it is reopened from
            // the crumb bar, where its entry already exists.
            if (append) {
                breadcrumbs.add(info);
            }
            // Entering a level unticks every child, so earlier picks in that group are dropped and
            // the titleText view turns disabled.
            updateSelection(true, true);
        }
        // The adapters stay null until initData builds them, so the refresh is skipped before
        // that.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        if (crumbAdapter != null) {
            crumbAdapter.notifyDataSetChanged();
        }
        // Scrolls the crumb bar toward its end so the newest crumb is visible.
        if (breadcrumbs.size() > 0) {
            mBindView.swipeRecyclerView.scrollToPosition(breadcrumbs.size());
        }
        if (currentItems.size() > 0) {
            mBindView.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityCreditScreening;
    }

    @Override
    protected void initData() {
        crumbAdapter = new HeaderRecyclerAdapter<CreditScreeningInfo>(getContext(), breadcrumbs) {

            private void onCrumbClick(int position, CreditScreeningInfo info, View v) {
                // Position 0 returns to the top level; any other position p reopens breadcrumbs[p
                // - 1] and then drops entries from index p on. Example: with one crumb, p = 1
                // reopens that crumb's group and subList(1, 1) removes nothing.
                if (position == 0) {
                    resetToRoot();
                } else {
                    if (info.getType() == 2) {
                        showToast("没有下一级了~");
                    } else {
                        try {
                            // openLevel runs with append false before trimming; both sit in the
                            // try so an out-of-range position is only logged.
                            openLevel(1, breadcrumbs.get(position - 1), false);
                            breadcrumbs.subList(position, breadcrumbs.size()).clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public int getLayoutType(CreditScreeningInfo info, int position) {
                return ResourceIds.Colors.itemCreditCrumb;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isShowType100Item, CreditScreeningInfo info, int position) {
                holder.setText3(ResourceIds.IDs2.nameText, info.getName());
                holder.setTextColor2(ResourceIds.IDs2.nameText, ResourceIds.IDs.textNormal);
                holder.setOnClick(ResourceIds.IDs2.crumbLayout, v -> onCrumbClick(position, info, v));
            }
        };
        mBindView.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // The header reuses the crumb item layout with its item part hidden and header part shown,
        // and is added before the adapter is set.
        View line = View.inflate(getContext(), ResourceIds.Colors.itemCreditCrumb, null);
        line.findViewById(ResourceIds.IDs2.crumbItemView).setVisibility(View.GONE);
        line.findViewById(ResourceIds.IDs2.crumbHeaderView).setVisibility(View.VISIBLE);
        mBindView.swipeRecyclerView.addHeaderView(line);
        mBindView.swipeRecyclerView.setAdapter(crumbAdapter);

        listAdapter = new HeaderRecyclerAdapter<CreditScreeningInfo>(getContext(), currentItems) {

            private void onItemClick(CreditScreeningInfo info, View v) {
                // Types 2 and 3 are the tickable leaves; any other type is treated as a group and
                // opened with its crumb appended.
                if (info.getType() != 2 && info.getType() != 3) {
                    openLevel(1, info, true);
                } else {
                    // Only this item's flag flips; the rescan runs without deselecting, so other
                    // ticks stay.
                    info.setSelect(!info.isSelect());
                    notifyDataSetChanged();
                    updateSelection(true, false);
                }
            }

            @Override
            public int getLayoutType(CreditScreeningInfo info, int position) {
                return ResourceIds.Colors.itemCreditScreening;
            }

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean isShowType100Item, CreditScreeningInfo info, int position) {
                holder.setText3(ResourceIds.IDs2.nameText, info.getName());
                // The check image and selected text colour apply only to tickable types; groups
                // show neither.
                holder.setViewVisibility(ResourceIds.IDs2.checkImage, info.getType() == 2 || info.getType() == 3 ? View.VISIBLE : View.GONE);
                holder.setTextColor2(ResourceIds.IDs2.nameText, (info.getType() == 2 || info.getType() == 3) && info.isSelect() ? ResourceIds.IDs.textSelected : ResourceIds.IDs.textNormal);
                holder.setImageRes(ResourceIds.IDs2.checkImage, info.isSelect() ? ResourceIds.StringIds.checkSelected : ResourceIds.StringIds.checkUnselected);
                holder.setOnClick(ResourceIds.IDs2.itemLayout, v -> onItemClick(info, v));
            }
        };
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.setAdapter(listAdapter);

        // Fills the list from rootItems, which initView has already filled through buildRootItems.
        resetToRoot();
    }

    @Override
    protected void initView() {
        mBindView.toolbar.titleText.setText("信用筛选");
        buildRootItems();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.IDs2.backButton) {
            finish();
        } else if (id == ResourceIds.IDs2.confirmButton) {
            // Confirming with nothing ticked does nothing.
            if (selectedIds.size() == 0) return;
            // Names are joined with '、' and ids with ',' in list order, so ids [2, 4] become
            // "2,4"; SelectZhaChengxinActivity reads this Intent without checking the result code.
            setResult(RESULT_CANCELED, new Intent()
                    .putExtra("name", TextUtils.join("、", selectedNames))
                    .putExtra("id", TextUtils.join(",", selectedIds))
                    .putExtra("selectType", selectType)
            );
            finish();
        }
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        // No presenter is used; the screen works only on local data.
        return null;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
