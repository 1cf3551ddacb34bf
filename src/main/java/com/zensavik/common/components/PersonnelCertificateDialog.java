/*
 * Runs a full-screen picker in which the user walks a certificate category tree and collects up to
 * maxCount leaf selections, then returns them as JSON in the activity result. Top-level items
 * arrive through showPersonnelCertificates and are cached in rootItems. setLevel swaps the visible
 * level and updates navStack, which backs the breadcrumb row. Tapping a leaf in addOption builds a
 * "-"-joined path from navStack, rejects duplicates, and appends to selectedItems. Each of the
 * three adapters is built over one of the final lists, so those lists are only changed in place
 * (clear/addAll/remove) and then the matching adapter is notified.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.credential.contract.PersonnelCertificateContract;
import com.zensavik.common.R;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.PaddingItemDecoration;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.presenter.PersonnelCertPresenter;
import com.zensavik.common.databinding.SwipeRecyclerListBinding;
import com.zensavik.common.entity.CommonPersonnelCertificateInfo;
import com.zensavik.common.entity.SelectPersonnelCertificateInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PersonnelCertificateDialog extends BaseActivity<SwipeRecyclerListBinding, PersonnelCertPresenter> implements View.OnClickListener, PersonnelCertificateContract.PersonnelCertificatePresenter {

    /**
     * Taken from the launching bundle (default -1 there) and echoed back unchanged in the confirm
     * result; it stays 0 if no bundle was supplied.
     */
    private int entryType;
    /**
     * Upper bound on selectedItems, enforced in addOption and shown in the header label; 5 unless
     * the bundle's "maxOptions" overrides it.
     */
    private int maxCount = 5;
    private HeaderRecyclerAdapter<CommonPersonnelCertificateInfo> breadcrumbAdapter;
    private HeaderRecyclerAdapter<SelectPersonnelCertificateInfo> selectedAdapter;
    private HeaderRecyclerAdapter<CommonPersonnelCertificateInfo> levelAdapter;
    /**
     * Backs selectedAdapter; preloaded from "selectedJson" in initBundle and serialized on
     * confirm.
     */
    private final List<SelectPersonnelCertificateInfo> selectedItems = new ArrayList<>();
    /**
     * Backs levelAdapter: the rows of whichever level is on screen, either rootItems or the
     * children of the last navStack entry.
     */
    private final List<CommonPersonnelCertificateInfo> currentItems = new ArrayList<>();
    /**
     * Ancestors of the current level, root side first; backs the breadcrumb adapter and supplies
     * the leading names of each selection path.
     */
    private final List<CommonPersonnelCertificateInfo> navStack = new ArrayList<>();
    /**
     * Scratch buffer rebuilt on every leaf tap in addOption; it holds that tap's path names and
     * nothing else.
     */
    private final List<String> pathNames = new ArrayList<>();
    /**
     * Cache of the top level so returning to the root needs no new request.
     */
    private final List<CommonPersonnelCertificateInfo> rootItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.swipe_recycler_list_layout;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.status_bar_color;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.dialog_background;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Must run after super.finish() to replace the default close transition.
        overridePendingTransition(R.anim.finish_enter, R.anim.finish_exit);
    }

    @Override
    protected PersonnelCertPresenter getMPresenter() {
        return new PersonnelCertPresenter(this);
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        requestRootData();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // Reads extras from the nested "actionBundleFlag" bundle; with no intent or no such
        // bundle, every field keeps its initial value.
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent == null) return;
        Bundle bundleExtra = intent.getBundleExtra("actionBundleFlag");
        if (bundleExtra == null) return;
        entryType = bundleExtra.getInt("entryType", -1);
        maxCount = bundleExtra.getInt("maxOptions", 5);
        // Cleared before parsing, so a missing or empty "selectedJson" leaves the picker with no
        // prior selections.
        selectedItems.clear();
        String selectedJson = bundleExtra.getString("selectedJson");
        if (TextUtils.isEmpty(selectedJson)) return;
        List<SelectPersonnelCertificateInfo> selected = (List<SelectPersonnelCertificateInfo>) GsonUtil.fromJsonWithType(selectedJson, new TypeToken<List<SelectPersonnelCertificateInfo>>() {
        }.getType());
        // A null or empty parse result adds nothing.
        if (selected != null && selected.size() > 0) selectedItems.addAll(selected);
    }

    @Override
    protected void initData() {
        // Dropping the cache first ensures the root shown comes from the new response.
        rootItems.clear();
        requestRootData();
    }

    @Override
    protected void initView() {
        ((SwipeRecyclerListBinding) mBindView).thirdShape.setText("可选" + maxCount + "项");
        ((SwipeRecyclerListBinding) mBindView).orderedLayout.setLoadingViewBackground(R.color.dialog_background);
        ((SwipeRecyclerListBinding) mBindView).orderedLayout.setErrorViewBackground(R.color.dialog_background);
        ((SwipeRecyclerListBinding) mBindView).orderedLayout.setEmptyViewBackground(R.color.dialog_background);

        // 已选列表
        initSelectedList();
        // 面包屑
        initBreadcrumbs();
        // 主列表
        initLevelList();
    }

    @Override
    public void loadError(Object code) {
        // The error view's retry hook reissues the root request through onRetryClick.
        super.loadError(code);
        ((SwipeRecyclerListBinding) mBindView).orderedLayout.showError(code, this::onRetryClick);
    }

    @Override
    public void onClick(View v) {
        // Close and outside taps finish without setting a result, so the caller sees no selection.
        if (v.getId() == R.id.iv_close || v.getId() == R.id.view_outside) {
            finish();
        }
        if (v.getId() == R.id.tv_confirm) {
            // An empty selection is sent as an empty string, not as "[]".
            String toJson = this.selectedItems.size() > 0 ? GsonUtil.listToJson(selectedItems) : "";
            setResult(10002, new Intent().putExtra("status", true).putExtra("entryType", entryType).putExtra("toJson", toJson));
            finish();
        }
    }

    @Override
    public void showPersonnelCertificates(List<CommonPersonnelCertificateInfo> infos) {
        // Replaces the cache with the response; null or empty input leaves an empty root level.
        rootItems.clear();
        if (infos != null && infos.size() > 0) {
            rootItems.addAll(infos);
        }
        ((SwipeRecyclerListBinding) mBindView).orderedLayout.setStateType(StateType.NORMAL);
        // Every arrival of data returns the view to the root and clears navStack.
        resetLevel();
    }

    private void resetLevel() {
        // Level 0 ignores the item and flag arguments.
        setLevel(0, null, false);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setLevel(int level, CommonPersonnelCertificateInfo next, boolean isSetNav) {
        switch (level) {
            case 1:
                if (next == null) {
                    showToast("获取下一级数据失败");
                    // Returns before any notify, so the current level stays on screen.
                    return;
                }
                currentItems.clear();
                List<CommonPersonnelCertificateInfo> data = next.getChildren();
                if (data != null && data.size() > 0) {
                    currentItems.addAll(data);
                }
                if (isSetNav) navStack.add(next);
                break;
            case 0:
                currentItems.clear();
                navStack.clear();
                currentItems.addAll(rootItems);
                break;
        }
        // Both adapters are refreshed because one call can change both currentItems and navStack.
        if (levelAdapter != null) levelAdapter.notifyDataSetChanged();
        if (breadcrumbAdapter != null) breadcrumbAdapter.notifyDataSetChanged();
        // The breadcrumb row scrolls only while a path exists, to index navStack.size().
        if (navStack.size() > 0) {
            ((SwipeRecyclerListBinding) mBindView).swipeRecyclerView.scrollToPosition(navStack.size());
        }
    }

    // 一级目录名称对应的来源标识
    private String mapCategoryName(String value) {
        // Maps a top-level category name to the source code stored with a selection; any name not
        // listed, including null, yields "1".
        String key;
        if ("住建部人员资格".equals(value)) {
            key = "全国建筑市场监管公共服务平台";
        } else if ("职称人员".equals(value)) {
            key = "2";
        } else if ("江西住建云备案人员".equals(value)) {
            key = "江西住建云";
        } else if ("重庆建设工程信息网备案人员".equals(value)) {
            key = "重庆建设工程信息网";
        } else if ("福建省建设行业信息公开平台备案人员".equals(value)) {
            key = "福建省建设行业信息公开平台";
        } else if ("全国水利建设市场信用信息平台备案人员".equals(value)) {
            key = "全国水利建设市场信用信息平台";
        } else if ("水利建设市场监管平台备案人员".equals(value)) {
            key = "水利建设市场监管平台";
        } else if ("四川省建筑市场监管公共服务平台备案人员".equals(value)) {
            key = "四川省建筑市场监管公共服务平台";
        } else {
            key = "1";
        }
        return key;
    }

    private void requestRootData() {
        ((SwipeRecyclerListBinding) mBindView).orderedLayout.showLoading(null, true);
        this.mPresenter.hideCertificateLoading();
    }

    private void onRetryClick(View v) {
        requestRootData();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void notifyChange(int type, int insertPosition, int removePosition) {
        int size = selectedItems.size();
        ((SwipeRecyclerListBinding) mBindView).maxHeightRecyclerView.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        switch (type) {
            case 1:
                if (size > 0) {
                    ((SwipeRecyclerListBinding) mBindView).maxHeightRecyclerView.scrollToPosition(insertPosition == -1 ? (size - 1) : insertPosition);
                }
                // Item-level notifications are sent only once the list holds two or more entries.
                if (size >= 2) {
                    if (selectedAdapter != null) {
                        selectedAdapter.notifyItemInserted(size - 1);
                        selectedAdapter.notifyItemChanged(size - 1);
                    }
                }
                break;
            case 2:
                // With removePosition -1 only the visibility update above takes effect.
                if (removePosition != -1) {
                    if (size > 0) {
                        ((SwipeRecyclerListBinding) mBindView).maxHeightRecyclerView.scrollToPosition(removePosition);
                    }
                    if (size >= 2) {
                        if (selectedAdapter != null) {
                            selectedAdapter.notifyItemRemoved(removePosition);
                            // Rebinds from the removed index onward so later rows pick up their
                            // shifted positions.
                            selectedAdapter.notifyItemRangeChanged(removePosition, size);
                        }
                    } else {
                        if (selectedAdapter != null) {
                            selectedAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case 3:
                if (selectedAdapter != null) {
                    selectedAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void initLevelList() {
        levelAdapter = new HeaderRecyclerAdapter<CommonPersonnelCertificateInfo>(getContext(), this.currentItems) {
            @Override
            public int getLayoutType(CommonPersonnelCertificateInfo obj, int position) {
                return R.layout.item_personnel_certificate_level;
            }


            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, CommonPersonnelCertificateInfo item, int position) {
                // The divider is hidden on the first row only.
                int l = position == 0 ? View.GONE : View.VISIBLE;
                holder.setViewVisibility(R.id.view_divider, l);
                holder.setText3(R.id.tv_name, item.getValue());
                holder.setOnClick(R.id.tv_name, v -> addOption(item, v));
            }

            private void addOption(CommonPersonnelCertificateInfo value, View v) {
                // The limit is checked before the leaf or branch test, so a full selection also
                // blocks going deeper into the tree.
                if (selectedItems.size() >= maxCount) {
                    showToast("已超出设置上限");
                    return;
                }

                // A null children list marks a leaf; any non-null list, even empty, is treated as
                // a branch and opened with setLevel(1, value, true).
                if (value.getChildren() == null) {
                    pathNames.clear();
                    for (CommonPersonnelCertificateInfo info : navStack) {
                        pathNames.add(info.getValue());
                    }
                    pathNames.add(value.getValue());
                    // Example: navStack [A, B] plus leaf C gives path "A-B-C", which is both the
                    // display name and the duplicate key.
                    String path = TextUtils.join("-", pathNames);

                    boolean haveSelected = false;
                    // Duplicates are found by exact path match, so the same leaf reached by a
                    // different route counts as distinct.
                    for (SelectPersonnelCertificateInfo selectedItem : selectedItems) {
                        String name = selectedItem.getName();
                        if (path.equals(name)) {
                            haveSelected = true;
                            break;
                        }
                    }

                    if (haveSelected) {
                        showToast("已添加相同的人员证书，请重新选择");
                        return;
                    }

                    int length = pathNames.size();
                    String code = length > 0 ? mapCategoryName(pathNames.get(0)) : "";
                    String category1 = "";
                    String category2 = "";
                    String category3 = "";
                    // Trace for path [A, B, C, D]: category1 = C, category2 = D, category3 = B.
                    // For [A, B, C]: category1 = B, category2 = C. For [A, B]: category1 = A,
                    // category2 = B. Lengths 1 or above 4 keep all three empty, while code still
                    // comes from A.
                    switch (length) {
                        case 2:
                            category1 = pathNames.get(0);
                            category2 = pathNames.get(1);
                            break;
                        case 3:
                            category1 = pathNames.get(1);
                            category2 = pathNames.get(2);
                            break;
                        case 4:
                            category1 = pathNames.get(2);
                            category2 = pathNames.get(3);
                            category3 = pathNames.get(1);
                            break;
                    }

                    showToast("添加成功");
                    selectedItems.add(new SelectPersonnelCertificateInfo(path, code, category1, category2, category3));
                    notifyChange(1, -1, -1);

                    // After a successful add the view jumps back to the root level.
                    resetLevel();
                } else {
                    setLevel(1, value, true);
                }
            }
        };
        ((SwipeRecyclerListBinding) mBindView).recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        ((SwipeRecyclerListBinding) mBindView).recyclerView.setAdapter(levelAdapter);
    }


    private void initSelectedList() {
        // Builds the strip of chosen paths; each row's delete icon removes that entry.
        selectedAdapter = new HeaderRecyclerAdapter<SelectPersonnelCertificateInfo>(getContext(), this.selectedItems) {
            @Override
            public int getLayoutType(SelectPersonnelCertificateInfo obj, int position) {
                return R.layout.item_personnel_certificate_selected;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, SelectPersonnelCertificateInfo item, int position) {
                holder.setText3(R.id.tv_name, item.getName());
                // The captured position is the one bound with this row and is used as the index to
                // remove.
                holder.setOnClick(R.id.iv_delete, v -> removeSelected(position, v));
            }

            private void removeSelected(int pos, View view) {
                try {
                    // Walks to index pos and removes that element; if pos is past the end nothing
                    // is removed, but notifyChange still runs.
                    Iterator<SelectPersonnelCertificateInfo> iterator = selectedItems.iterator();
                    int loop = 0; // 用于遍历的游标
                    while (iterator.hasNext()) {
                        iterator.next();
                        if (loop == pos) { // 找到要移除的位置
                            iterator.remove();
                            break;
                        }
                        loop++;
                    }
                    notifyChange(2, -1, pos);
                } catch (Exception e) {
                    // Any failure during removal is reported rather than propagated.
                    CrashReporter.reportException(getClass().getSimpleName() + "弹框人员证书筛选已选条件", e);
                }
            }
        };

        ((SwipeRecyclerListBinding) mBindView).maxHeightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SwipeRecyclerListBinding) mBindView).maxHeightRecyclerView.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 12f, -1f, 0));
        ((SwipeRecyclerListBinding) mBindView).maxHeightRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ((SwipeRecyclerListBinding) mBindView).maxHeightRecyclerView.setAdapter(selectedAdapter);
        // Sets the strip's initial visibility and contents from any selection loaded in
        // initBundle.
        notifyChange(3, -1, -1);
    }

    private void initBreadcrumbs() {
        // Each breadcrumb is an ancestor in navStack, shown in a horizontal row after a static
        // header view.
        breadcrumbAdapter = new HeaderRecyclerAdapter<CommonPersonnelCertificateInfo>(getContext(), this.navStack) {
            @Override
            public int getLayoutType(CommonPersonnelCertificateInfo obj, int position) {
                return R.layout.item_personnel_certificate_nav;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, CommonPersonnelCertificateInfo item, int position) {
                holder.setText3(R.id.tv_name, item.getValue());
                holder.setOnClick(R.id.ll_nav_item, v -> navigateBack(position, item, v));
            }

            private void navigateBack(int position, CommonPersonnelCertificateInfo item, View v) {
                // The first crumb was chosen at the root, so tapping it shows the root again.
                if (position == 0) {
                    resetLevel();
                } else {
                    if (item.getChildren() == null) {
                        return;
                    }
                    try {
                        // Trace with navStack [A, B, C], tapping B at position 1: shows A's
                        // children, then trims navStack to [A], returning to the level where B was
                        // chosen. The notifications inside setLevel fire before the trim.
                        setLevel(1, navStack.get(position - 1), false);
                        navStack.subList(position, navStack.size()).clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException(getClass().getName(), e);
                    }
                }
            }
        };
        ((SwipeRecyclerListBinding) mBindView).swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ((SwipeRecyclerListBinding) mBindView).swipeRecyclerView.addItemDecoration(new PaddingItemDecoration(15f, 0f, 15f, 7f));
        // Inflated without a parent and passed to the breadcrumb row as its header.
        View head = View.inflate(getContext(), R.layout.header_personnel_certificate_nav, null);
        ((SwipeRecyclerListBinding) mBindView).swipeRecyclerView.addHeaderView(head);
        ((SwipeRecyclerListBinding) mBindView).swipeRecyclerView.setAdapter(breadcrumbAdapter);
    }

}
