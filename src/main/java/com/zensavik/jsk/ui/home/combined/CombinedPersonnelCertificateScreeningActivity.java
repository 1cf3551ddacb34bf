/*
 * Loads the personnel certificate type tree through the presenter, shows it one level at a time
 * under a horizontal breadcrumb of the chosen ancestors, and returns a leaf choice to the caller.
 * submitObject parses the response into rootItems and shows the root level. selectItem goes down
 * into any item with a children list, and for a leaf it joins the path, rejects names already
 * added, fills the result intent and finishes. A breadcrumb tap rebuilds the path by replaying
 * showLevel from the root. The two adapters display navStack and currentItems, so those lists are
 * changed in place and then notified.
 */
package com.zensavik.jsk.ui.home.combined;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.jsk.contract.ObjectSubmitContract;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.CommonPersonnelCertificateInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.databinding.ListPageBinding3;
import com.zensavik.jsk.ui.home.combined.presenter.PersonCertResetPresenter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合查询：人员证书筛选。逐级选择证书类型，选到末级后把该证书返回给组合查询主页（请求码 3000）。
 */
public class CombinedPersonnelCertificateScreeningActivity extends BaseActivity<ListPageBinding3, PersonCertResetPresenter> implements ObjectSubmitContract.ObjectPresenter, View.OnClickListener {

    // 已添加的证书名称，来自 "certificateName"，选中相同证书时不再返回
    private final List<String> existingNames = new ArrayList<>();
    // 证书类型树的根级
    private final List<CommonPersonnelCertificateInfo> rootItems = new ArrayList<>();
    // 当前展示的一级
    private final List<CommonPersonnelCertificateInfo> currentItems = new ArrayList<>();
    // 已选路径（面包屑）
    private final List<CommonPersonnelCertificateInfo> navStack = new ArrayList<>();
    /**
     * Bound to navStack and shown as the horizontal breadcrumb.
     */
    private HeaderRecyclerAdapter<CommonPersonnelCertificateInfo> navAdapter;
    /**
     * Bound to currentItems, the vertical list of the level being shown.
     */
    private HeaderRecyclerAdapter<CommonPersonnelCertificateInfo> levelAdapter;

    @Override
    protected PersonCertResetPresenter getMPresenter() {
        return new PersonCertResetPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_combined_personnel_certificate_screening;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent == null) return;
        Bundle data = intent.getBundleExtra("actionBundleFlag");
        if (data == null) return;
        // Cleared before filling, so running initBundle again does not duplicate names; a missing
        // list leaves the set empty, and no name then counts as a duplicate.
        existingNames.clear();
        List<String> names = data.getStringArrayList("certificateName");
        if (names != null) existingNames.addAll(names);
    }

    @Override
    protected void initView() {
        mBindView.includedBar.textView.setText("人员证书");
        mBindView.includedBar.imageOne.setOnClickListener(this);
        mBindView.ordinaryLayout.setLoadingViewBackground(R.color.res_white);
        mBindView.ordinaryLayout.setErrorViewBackground(R.color.res_white);
        mBindView.ordinaryLayout.setEmptyViewBackground(R.color.res_white);
    }

    @Override
    protected void initData() {
        navAdapter = new HeaderRecyclerAdapter<CommonPersonnelCertificateInfo>(getContext(), navStack) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isLoad, CommonPersonnelCertificateInfo item, int position) {
                holder.setText3(R.id.item_name_tv, item.getValue());
                // position is the crumb's index in navStack. For navStack [A, B, C], tapping B
                // (position 1) keeps [A] and then shows A's children, so navStack becomes [A].
                holder.setOnClick(R.id.ml_del_iv, v -> navigateBack(position));
            }

            @Override
            public int getLayoutType(CommonPersonnelCertificateInfo item, int position) {
                return R.layout.layout_multiple_selection_header;
            }
        };
        mBindView.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBindView.swipeRecyclerView.setAdapter(navAdapter);
        levelAdapter = new HeaderRecyclerAdapter<CommonPersonnelCertificateInfo>(getContext(), currentItems) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isLoad, CommonPersonnelCertificateInfo item, int position) {
                holder.setText3(R.id.item_name_tv, item.getValue());
                // A tap on the name either opens the item's children or, for a leaf, finishes with
                // a result.
                holder.setOnClick(R.id.item_name_tv, v -> selectItem(item));
            }

            @Override
            public int getLayoutType(CommonPersonnelCertificateInfo item, int position) {
                return R.layout.list_select_item;
            }
        };
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.setAdapter(levelAdapter);
        reloadData();
    }

    private void reloadData() {
        // Shows the loading state before asking the presenter to load; the same path is used for
        // the first load, the error retry and getVerificationRefresh.
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.onFlag(true);
    }

    @Override
    protected void getVerificationRefresh(int tag) {
        super.getVerificationRefresh(tag);
        reloadData();
    }

    @Override
    public void submitObject(Object data) {
        rootItems.clear();
        if (data != null) {
            try {
                // The data is written back to JSON and parsed again as a certificate list. A parse
                // failure is reported and leaves rootItems empty.
                List<CommonPersonnelCertificateInfo> list = GsonUtil.fromJsonWithType(GsonUtil.getGson().toJson(data),
                        new TypeToken<List<CommonPersonnelCertificateInfo>>() {
                        }.getType());
                if (list != null) rootItems.addAll(list);
            } catch (Exception e) {
                CrashReporter.report(getClass().getSimpleName() + "=", e);
            }
        }
        // Null data, a failed parse and an empty list all lead to the empty state.
        mBindView.ordinaryLayout.setStateType(rootItems.isEmpty() ? StateType.EMPTY : StateType.NORMAL);
        // Passing null also clears the breadcrumb, so a reload always starts at the root.
        showLevel(null);
    }

    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        // The error view's retry button runs the full reload.
        mBindView.ordinaryLayout.showError(msg, v -> reloadData());
    }

    /**
     * Shows the children of parent, or the root level when parent is null.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void showLevel(CommonPersonnelCertificateInfo parent) {
        // A non-null parent is appended to navStack, so navStack always holds the path from the
        // root to the level shown; a parent whose children list is null gives an empty level.
        currentItems.clear();
        if (parent == null) {
            navStack.clear();
            currentItems.addAll(rootItems);
        } else {
            navStack.add(parent);
            if (parent.getChildren() != null) currentItems.addAll(parent.getChildren());
        }
        levelAdapter.notifyDataSetChanged();
        navAdapter.notifyDataSetChanged();
        if (navStack.size() > 0) {
            // Scrolls so the newest crumb is visible and puts the item list back at its top.
            mBindView.swipeRecyclerView.scrollToPosition(navStack.size() - 1);
        }
        mBindView.recyclerView.scrollToPosition(0);
    }

    // 点击面包屑：回到该级之前的一级
    private void navigateBack(int position) {
        try {
            // The kept crumbs are copied before showLevel(null) clears navStack, because a subList
            // view depends on the list it comes from. Any exception here, such as an index out of
            // range, is reported instead of thrown.
            List<CommonPersonnelCertificateInfo> keep = new ArrayList<>(navStack.subList(0, position));
            showLevel(null);
            for (CommonPersonnelCertificateInfo info : keep) {
                showLevel(info);
            }
        } catch (Exception e) {
            CrashReporter.report(getClass().getName(), e);
        }
    }

    private void selectItem(CommonPersonnelCertificateInfo item) {
        // Items with a null or empty value are refused with a toast and return nothing.
        if (item == null || TextUtils.isEmpty(item.getValue())) {
            showToast("请重新选择条件");
            return;
        }
        // A non-null children list counts as a branch even when it is empty, which opens an empty
        // level.
        if (item.getChildren() != null) {
            showLevel(item);
            return;
        }
        List<String> path = new ArrayList<>();
        for (CommonPersonnelCertificateInfo info : navStack) {
            path.add(info.getValue());
        }
        path.add(item.getValue());
        // The path runs from the root to the leaf, so the crumbs R and T with the leaf N give the
        // tab name "R-T-N".
        String tabName = TextUtils.join("-", path);
        // The whole joined name is compared with the names passed in under certificateName; only
        // an exact match is refused.
        if (existingNames.contains(tabName)) {
            showToast("已添加相同的人员证书，请重新选择");
            return;
        }
        // 与人员证书弹框相同的取值：来源取自根级，证书类型、名称、专业按路径深度取
        String registerType = "";
        String registerName = "";
        String registerSpecialty = "";
        // For a path of two, the type and name are the two entries. For three, they are entries 1
        // and 2. For four, for example R-S-T-N, the specialty is S, the type T and the name N. Any
        // other depth leaves all three as empty strings.
        switch (path.size()) {
            case 2:
                registerType = path.get(0);
                registerName = path.get(1);
                break;
            case 3:
                registerType = path.get(1);
                registerName = path.get(2);
                break;
            case 4:
                registerType = path.get(2);
                registerName = path.get(3);
                registerSpecialty = path.get(1);
                break;
        }
        Intent intent = new Intent();
        intent.putExtra("tabName", tabName);
        // personType depends only on the root entry of the path.
        intent.putExtra("personType", mapCategoryName(path.get(0)));
        intent.putExtra("registerName", registerName);
        intent.putExtra("registerSpecialty", registerSpecialty);
        intent.putExtra("registerType", registerType);
        // The choice goes back under result code 3000, and the screen closes.
        setResult(3000, intent);
        finish();
    }

    // 一级目录名称对应的来源标识
    private String mapCategoryName(String value) {
        // Known root names map to source labels, and "职称人员" maps to "2". Any other name, including
        // null, falls through to "1", because each check calls equals on the literal.
        if ("住建部人员资格".equals(value)) {
            return "全国建筑市场监管公共服务平台";
        } else if ("职称人员".equals(value)) {
            return "2";
        } else if ("江西住建云备案人员".equals(value)) {
            return "江西住建云";
        } else if ("重庆建设工程信息网备案人员".equals(value)) {
            return "重庆建设工程信息网";
        } else if ("福建省建设行业信息公开平台备案人员".equals(value)) {
            return "福建省建设行业信息公开平台";
        } else if ("全国水利建设市场信用信息平台备案人员".equals(value)) {
            return "全国水利建设市场信用信息平台";
        } else if ("水利建设市场监管平台备案人员".equals(value)) {
            return "水利建设市场监管平台";
        } else if ("四川省建筑市场监管公共服务平台备案人员".equals(value)) {
            return "四川省建筑市场监管公共服务平台";
        }
        return "1";
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back image closes the screen.
        if (v == mBindView.includedBar.imageOne) {
            finish();
        }
    }
}
