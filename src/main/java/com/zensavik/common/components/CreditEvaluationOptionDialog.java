/*
 * Lets the user drill through a tree of credit-evaluation options and returns the chosen path to
 * the caller. Root nodes arrive through showCreditEvaluate, and loadLevel swaps currentItems for a
 * node's children while appending that node to pathItems, which feeds the horizontal breadcrumb
 * row. Both adapters share these lists directly, so every change must be followed by
 * refreshAdapters. Choosing a node without children marks it through selectedPosition instead of
 * descending. Confirm packs the path names, the per-level positions and the last captured timeSpan
 * into the result, and the returned positions can be passed back in to restore the same path on
 * the next open.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.credential.contract.CreditEvaluateContract;
import com.zensavik.common.R;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.PaddingItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.presenter.CreditEvaluatePresenter;
import com.zensavik.common.databinding.ListPageBinding;
import com.zensavik.common.entity.CommonCreditEvaluateInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用评价多级联动弹窗。
 */
public class CreditEvaluationOptionDialog extends BaseActivity<ListPageBinding, CreditEvaluatePresenter> implements View.OnClickListener, CreditEvaluateContract.CreditEvaluatePresenter {

    /**
     * 当前级别节点列表
     */
    private final List<CommonCreditEvaluateInfo> currentItems = new ArrayList<>();
    /**
     * 面包屑路径
     */
    private final List<CommonCreditEvaluateInfo> pathItems = new ArrayList<>();
    /**
     * 顶级数据
     */
    private final List<CommonCreditEvaluateInfo> rootItems = new ArrayList<>();
    /**
     * 选择位置
     */
    private final List<Integer> positions = new ArrayList<>();

    /**
     * Shown in the header; it is read from the launch bundle in initBundle before initView sets
     * it.
     */
    private String title;
    private HeaderRecyclerAdapter<CommonCreditEvaluateInfo> listAdapter;
    private HeaderRecyclerAdapter<CommonCreditEvaluateInfo> breadcrumbAdapter;

    /**
     * Time span list copied from the most recently applied node with one of three specific names
     * and serialized into the result on confirm. Nothing clears it on navigation, so it survives
     * backing out of that branch.
     */
    private List<String> timeSpan;

    /**
     * Index in currentItems of the chosen leaf, or -1 when nothing is chosen. Confirm returns
     * extras only when it is not -1, and it is reset whenever the visible level changes.
     */
    private int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.list_page;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                title = actionBundle.getString("title");
                String positionJson = actionBundle.getString("positionJson");
                // Positions are replaced only when a non-empty positionJson is supplied. It uses
                // the same format this screen returns under that key: one index per level.
                if (!TextUtils.isEmpty(positionJson)) {
                    positions.clear();
                    if (!TextUtils.isEmpty(positionJson)) {
                        positions.addAll(GsonUtil.fromJsonWithType(positionJson, new TypeToken<List<Integer>>() {
                        }.getType()));
                    }
                }
            }
        }
    }

    @Override
    protected CreditEvaluatePresenter getMPresenter() {
        return new CreditEvaluatePresenter(this);
    }

    @Override
    protected void initData() {
        // Emptying rootItems lets the next showCreditEvaluate accept data, because that callback
        // ignores responses once roots are stored.
        rootItems.clear();
        requestData();
    }

    @Override
    protected void initView() {
        mBindView.titleText.setText(title);

        mBindView.ordinaryLayout.setLoadingViewBackground(R.color.backgroundColor);
        mBindView.ordinaryLayout.setErrorViewBackground(R.color.backgroundColor);
        mBindView.ordinaryLayout.setEmptyViewBackground(R.color.backgroundColor);

        initBreadcrumbAdapter();
        initListAdapter();
    }

    @Override
    protected int navigationBarColor() {
        return R.color.backgroundColor;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.statusBarColor;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.finishEnterAnim, R.anim.finishExitAnim);
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        requestData();
    }

    private void requestData() {
        // Puts the container into its loading state; showCreditEvaluate switches it to NORMAL, and
        // loadError replaces it with the error view.
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.hideCreditLoading();
    }

    private void onRetryClick(View v) {
        requestData();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showCreditEvaluate(List<CommonCreditEvaluateInfo> item) {
        // Only the first non-empty response is taken. An empty one leaves rootItems empty, so a
        // later retry can still fill it.
        if (rootItems.size() == 0) {
            if (item != null && item.size() > 0) {
                rootItems.addAll(item);
            }

            mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
            resetToRoot();

            try {
                // Replays the saved positions one level at a time: each index is looked up in the
                // current list, and applyItem with level 2 descends into branches without
                // refreshing. Example: [1,0,2] opens root item 1, then its child 0, then marks
                // child 2 as the selected leaf, and a single refresh follows.
                if (positions.size() > 0) {
                    for (int thePosition : positions) {
                        applyItem(2, currentItems.get(thePosition), thePosition);
                    }
                    refreshAdapters();
                }
            } catch (Exception e) {
                resetToRoot();
            }
        }
    }

    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        mBindView.ordinaryLayout.showError(msg, this::onRetryClick);
    }

    private void resetToRoot() {
        loadLevel(0, null, false, -1);
    }

    /**
     * Level 0 shows the roots and clears the path and the selection. Levels 1 and 2 show the
     * item's children; when isAdd is set, the item is pushed onto the path together with the
     * position it was picked from, and otherwise only the selection is cleared. Level 2 skips the
     * refresh so that a batch restore can refresh once at the end.
     */
    private void loadLevel(int level, CommonCreditEvaluateInfo item, boolean isAdd, int selectPosition) {
        switch (level) {
            case 0:
                selectedPosition = -1;
                currentItems.clear();
                pathItems.clear();
                currentItems.addAll(rootItems);
                break;
            case 1:
            case 2:
                // A null item leaves both lists unchanged and skips the refresh.
                if (item == null) {
                    showToast("获取下一级数据失败");
                    return;
                }
                currentItems.clear();
                List<CommonCreditEvaluateInfo> list = item.getList();
                if (list != null && list.size() > 0) {
                    currentItems.addAll(list);
                }
                if (isAdd) {
                    if (selectPosition != -1) {
                        item.setSelectPosition(selectPosition);
                    }
                    pathItems.add(item);
                } else {
                    selectedPosition = -1;
                }
                break;
        }

        if (level != 2) {
            refreshAdapters();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshAdapters() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        if (breadcrumbAdapter != null) {
            breadcrumbAdapter.notifyDataSetChanged();
        }
        // Keeps the breadcrumb row scrolled toward its newest crumb; with an empty path it does
        // not scroll.
        if (pathItems.size() > 0) {
            mBindView.swipeRecyclerView.scrollToPosition(pathItems.size());
        }
    }

    private void initListAdapter() {
        listAdapter = new HeaderRecyclerAdapter<CommonCreditEvaluateInfo>(getContext(), currentItems) {
            @Override
            public int getLayoutType(CommonCreditEvaluateInfo data, int position) {
                return R.layout.creditItemLayout;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CommonCreditEvaluateInfo data, int position) {
                holder.setViewVisibility(R.id.dividerIcon, position == 0 ? View.GONE : View.VISIBLE);
                holder.setText(R.id.nameText, data.getName());

                // A leaf row shows the arrow only while it is selected and otherwise stays
                // INVISIBLE to keep its space. A row with children hides the arrow entirely.
                holder.setViewVisibility(R.id.arrowIcon, data.getList() == null ? selectedPosition == position ? View.VISIBLE : View.INVISIBLE : View.GONE);
                holder.setOnClick(R.id.itemLayout, v -> onItemClick(data, position, v));
            }

            private void onItemClick(CommonCreditEvaluateInfo item, int position, View v) {
                applyItem(1, item, position);
                // applyItem refreshes only when it descends, so this redraw is what moves the
                // arrow after a leaf is selected.
                notifyDataSetChanged();
            }
        };
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.setAdapter(listAdapter);
    }

    private void initBreadcrumbAdapter() {
        breadcrumbAdapter = new HeaderRecyclerAdapter<CommonCreditEvaluateInfo>(getContext(), pathItems) {
            @Override
            public int getLayoutType(CommonCreditEvaluateInfo commonCreditEvaluateInfo, int position) {
                return R.layout.breadcrumbItemLayout;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CommonCreditEvaluateInfo data, int position) {
                holder.setText(R.id.nameText, data.getName());
                holder.setOnClick(R.id.breadcrumbItem, v -> onBreadcrumbClick(position, data, v));
            }

            // Clicking crumb p shows the list that crumb p was chosen from and drops that crumb
            // and every later one. Example: with path [A,B,C], clicking 1 shows A's children and
            // leaves [A], and clicking 0 returns to the roots. A crumb without children ignores
            // the click.
            private void onBreadcrumbClick(int position, CommonCreditEvaluateInfo item, View v) {
                if (position == 0) {
                    resetToRoot();
                } else {
                    if (item.getList() == null) {
                        return;
                    }
                    try {
                        CommonCreditEvaluateInfo theItem = pathItems.get(position - 1);
                        loadLevel(1, theItem, false, -1);
                        pathItems.subList(position, pathItems.size()).clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException(getClass().getName(), e);
                    }
                }
            }
        };

        mBindView.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBindView.swipeRecyclerView.addItemDecoration(new PaddingItemDecoration(15.0F, 0.0F, 15.0F, 7.0F));
        @SuppressLint("InflateParams") View headerView = View.inflate(getContext(), R.layout.breadcrumbHeaderLayout, null);
        mBindView.swipeRecyclerView.addHeaderView(headerView);
        mBindView.swipeRecyclerView.setAdapter(breadcrumbAdapter);
    }

    /**
     * A branch node opens its children, while a leaf only records its position. Exceptions, such
     * as a null item, are reported instead of thrown, so the caller continues.
     */
    private void applyItem(int level, CommonCreditEvaluateInfo item, int position) {
        try {
            String name = item.getName();
            if ("评价等级".equals(name)) {
                timeSpan = item.getTimeSpan();
            }

            if ("排名".equals(name)) {
                timeSpan = item.getTimeSpan();
            }

            if ("信用得分".equals(name)) {
                timeSpan = item.getTimeSpan();
            }

            if (item.getList() == null) {
                selectedPosition = position;
            } else {
                selectedPosition = -1;
                loadLevel(level, item, true, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    public void onClick(View v) {
        // Back and close finish without setting any result here.
        if (v.getId() == R.id.backButton || v.getId() == R.id.closeButton) {
            finish();
        }

        if (v.getId() == R.id.confirmButton) {
            Intent intent = new Intent();
            // Without a chosen leaf, the result still uses code 10003 but carries no extras.
            if (selectedPosition != -1) {
                intent.putExtra("status", true);
                List<String> titles = new ArrayList<>();
                List<Integer> thePositions = new ArrayList<>();
                // Each crumb contributes its name and the index it was picked at, and the selected
                // leaf is appended last. Titles and thePositions therefore hold one entry per
                // level, in the format initBundle reads back.
                for (CommonCreditEvaluateInfo item : pathItems) {
                    titles.add(item.getName());
                    thePositions.add(item.getSelectPosition());
                }

                CommonCreditEvaluateInfo selectItem = currentItems.get(selectedPosition);
                titles.add(selectItem.getName());
                thePositions.add(selectedPosition);

                boolean attrComp = selectItem.isAttrComp();

                String timeSpanJson = "";
                if (timeSpan != null && timeSpan.size() > 0) {
                    timeSpanJson = GsonUtil.getGson().toJson(timeSpan);
                }

                // The first four levels map to fixed keys, and deeper levels appear only in
                // showText. The fourth level strips a fixed suffix from its name. Example: titles
                // [a,b,c] set three keys and showText "a-b-c".
                int size = titles.size();
                for (int index = 0; index < size; index++) {
                    String value = titles.get(index);
                    if (index == 0) {
                        intent.putExtra("dataSource", value);
                    }
                    if (index == 1) {
                        intent.putExtra("enterpriseType", value);
                    }
                    if (index == 2) {
                        intent.putExtra("attribute", value);
                    }
                    if (index == 3) {
                        intent.putExtra("rankOrLevel", value.replace("级及以上",""));
                    }
                }

                intent.putExtra("attrComp", attrComp);
                intent.putExtra("timeSpanJson", timeSpanJson);
                intent.putExtra("showText", TextUtils.join("-", titles));
                intent.putExtra("positionJson", GsonUtil.getGson().toJson(thePositions));
            }
            setResult(10003, intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
