/*
 * Lets the user walk down a qualification tree one level at a time and hands one chosen name back
 * to the caller. The presenter delivers the tree to onResult2, which parses it into a nested map
 * and shows the root list. The map runs from category, to a section key such as specialty,
 * subClass, subClass1 or grade, to a key, to a list of child names. Each tapped option is stored
 * in the field for the current level, and showOptions loads the next list. Tapping a path chip
 * returns to that level. Once no further list applies, selectOption builds the final name, refuses
 * one the caller already has, and finishes with it.
 */
package com.zensavik.jsk.ui.home.combined;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.jsk.contract.EvaluationContract;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.databinding.SwipeListBinding;
import com.zensavik.jsk.ui.home.combined.presenter.AptitudeNamePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 综合资质筛选
 */
public class CombinedQualificationScreeningActivity extends BaseActivity<SwipeListBinding, AptitudeNamePresenter> implements EvaluationContract.ObjectResultCallback, View.OnClickListener {

    /**
     * Picks at levels one to five. Each level getter clears the fields below its own level, so
     * only the current path stays set.
     */
    private String category;
    private String specialty;
    private String subCategory;
    private String grade;
    private String detail;

    /**
     * Category name, to section key, to key, to child names. It is null until a response has been
     * parsed.
     */
    private Map<String, Map<String, Map<String, List<String>>>> qualificationTree;

    /**
     * The chip path and the current choices. Both are the adapters' backing lists, so they are
     * changed in place rather than replaced.
     */
    private final List<String> selectedItems = new ArrayList<>();
    private final List<String> optionItems = new ArrayList<>();
    private HeaderRecyclerAdapter<String> selectedAdapter;
    private HeaderRecyclerAdapter<String> optionAdapter;

    /**
     * existingNames holds the caller's names and is used to refuse a duplicate. pathItems is
     * rebuilt on each final pick to form the returned name.
     */
    private final List<String> existingNames = new ArrayList<>();
    private final List<String> pathItems = new ArrayList<>();

    /**
     * Level whose choices are on screen, from 1 for the root list up to 5. It stays 0 until a root
     * list has been shown.
     */
    private int level = 0;
    /**
     * Whether a pick opens a further list rather than finishing. Most getters set it true; it
     * turns false when a subclass key has no children.
     */
    private boolean hasMore;
    /**
     * Root category names, filled once from the tree and reused from then on.
     */
    private final List<String> rootNames = new ArrayList<>();

    @Override
    protected void getVerificationRefresh(int tag) {
        super.getVerificationRefresh(tag);
        reloadData();
    }

    @Override
    protected AptitudeNamePresenter getMPresenter() {
        return new AptitudeNamePresenter(this);
    }

    @Override
    public void onResult2(Object objectResult) {
        if (objectResult != null && objectResult != "") {
            runOnUiThread(() -> parseQualificationTree(objectResult));
        }
        mBindView.listLayout.setStateType(StateType.NORMAL);
        resetToRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_new_qualification_screening;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle data = intent.getBundleExtra("actionBundleFlag");
            if (data != null) {
                existingNames.clear();
                List<String> selectedItems = data.getStringArrayList("qualificationsName");
                if (selectedItems != null && selectedItems.size() > 0) {
                    existingNames.addAll(selectedItems);
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Path chips. Deleting the chip at index position reloads the list for that level and
        // drops that chip and every later one. For example, with [category, specialty,
        // subCategory], deleting index 1 shows the same category's specialties and leaves
        // [category].
        selectedAdapter = new HeaderRecyclerAdapter<String>(getContext(), selectedItems) {
            @Override
            public void convert(RecyclerViewHolder viewHolder, boolean isLoad, String item, int position) {
                viewHolder.setText3(R.id.item_name_tv, item);
                viewHolder.setTextColor2(R.id.item_name_tv, R.color.color_FF1808);
                viewHolder.setOnClick(R.id.ml_del_iv, v -> {
                    try {
                        showOptions(position, null, false);
                        // Runs after showOptions, which at index 0 has already emptied the list
                        // itself.
                        selectedItems.subList(position, selectedItems.size()).clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.report(getClass().getName(), e);
                    }
                });
            }

            @Override
            public int getLayoutType(String s, int position) {
                return R.layout.layout_multiple_selection_header;
            }
        };
        mBindView.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The header shows only its image, ahead of the chips, with its name text hidden.
        View headerView = View.inflate(getContext(), R.layout.layout_multiple_selection_header, null);
        View view = headerView.findViewById(R.id.ml_name_tv);
        view.setVisibility(View.GONE);
        headerView.findViewById(R.id.ml_header_img).setVisibility(View.VISIBLE);
        mBindView.swipeRecyclerView.addHeaderView(headerView);
        mBindView.swipeRecyclerView.setAdapter(selectedAdapter);

        optionAdapter = new HeaderRecyclerAdapter<String>(getContext(), optionItems) {
            @Override
            public void convert(RecyclerViewHolder viewHolder, boolean isLoad, String item, int position) {
                viewHolder.setText3(R.id.item_name_tv, item);
                // Each choice passes its text to selectOption, which uses level to decide whether
                // to descend or finish.
                viewHolder.setOnClick(R.id.item_name_tv, v -> selectOption(item));
            }

            @Override
            public int getLayoutType(String s, int position) {
                return R.layout.list_select_item;
            }
        };
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.setAdapter(optionAdapter);
        // Starts the first load. The root list appears once onResult2 fires.
        reloadData();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showOptions(int l, String key, boolean addToPath) {
        List<String> options = null;
        int next = level;
        switch (l) {
            case 0:
                next = 1;
                selectedItems.clear();
                options = getRootOptions();
                break;
            case 1:
                next = 2;
                options = listSpecialties();
                break;
            case 2:
                next = 3;
                options = getSpecialtyOptions();
                break;
            case 3:
                next = 4;
                options = getSubCategoryOptions();
                break;
            case 4:
                next = 5;
                options = getGradeOptions();
                break;
        }
        if (options != null && options.size() > 0) {
            level = next;
            optionItems.clear();
            optionItems.addAll(options);
            if (addToPath) {
                selectedItems.add(key);
            }
            if (optionAdapter != null) {
                optionAdapter.notifyDataSetChanged();
            }
            if (selectedAdapter != null) {
                selectedAdapter.notifyDataSetChanged();
            }
            if (selectedItems.size() > 0) {
                // Keeps the newest chip in view.
                mBindView.swipeRecyclerView.scrollToPosition(selectedItems.size());
            }
            if (optionItems.size() > 0) {
                mBindView.recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Stores name in the field for the current level. While hasMore is true and no level-5 detail
     * is set, it opens the next list. Otherwise it forms the result and closes the screen.
     */
    private void selectOption(String name) {
        if (TextUtils.isEmpty(name)) {
            showToast("请重新选择条件");
            return;
        }
        int f = -1;
        if (level == 1) {
            category = name;
            f = 1;
        }
        if (level == 2) {
            specialty = name;
            f = 2;
        }
        if (level == 3) {
            subCategory = name;
            f = 3;
        }
        if (level == 4) {
            grade = name;
            f = 4;
        }
        if (level == 5) {
            detail = name;
            f = 5;
        }

        if (hasMore && TextUtils.isEmpty(detail)) {
            showOptions(f, name, true);
            return;
        }
        pathItems.clear();
        // A name from this fixed list is returned as it is. Any other name is replaced by the last
        // two non-empty path entries joined, where an entry equal to the literal tested below
        // counts as empty. Path [A, B, C] gives "BC". Path [A, B] gives an empty name, so nothing
        // is returned and the screen stays open.
        if (!"劳务类".equals(name) && !"工程勘察凿井劳务".equals(name) && !"工程勘察工程钻探劳务".equals(name) &&
                !"工程监理事务所".equals(name) && !"工程监理综合资质".equals(name) && !"工程勘察劳务不分等级".equals(name)) {
            if (!TextUtils.isEmpty(category)) {
                pathItems.add(category);
            }
            if (!TextUtils.isEmpty(specialty)) {
                pathItems.add(specialty);
            }
            if (!TextUtils.isEmpty(subCategory)) {
                pathItems.add(subCategory);
            }
            if (!TextUtils.isEmpty(grade)) {
                pathItems.add(grade);
            }
            if (!TextUtils.isEmpty(detail)) {
                pathItems.add(detail);
            }
            int size = pathItems.size();
            if (size > 2) {
                String q1 = pathItems.get(size - 2);
                String q2 = pathItems.get(size - 1);
                if ("不限".equals(q1))
                    q1 = "";
                if ("不限".equals(q2))
                    q2 = "";
                name = q1 + q2;
            } else {
                name = "";
            }

        }
        // 返回选中项给调用方
        if (!TextUtils.isEmpty(name)) {
            // The suffix is stripped before the duplicate check, so names with and without it
            // match. The comparison with existingNames is exact.
            String effectiveName = name.replace("（行业资质）", "");
            for (String s : existingNames) {
                if (effectiveName.equals(s)) {
                    showToast("已添加相同的资质，请重新选择");
                    return;
                }
            }
            // Hands the name back under result code 1000 and extra selectName, then closes.
            setResult(1000, new Intent().putExtra("selectName", effectiveName));
            finish();
        }
    }

    /**
     * Starts over by resetting hasMore and all five picks. It returns the category names, building
     * them from the tree on first use, and returns null while no tree exists. The cached list
     * itself is returned, and showOptions copies it into optionItems.
     */
    private List<String> getRootOptions() {
        hasMore = true;
        category = "";
        specialty = "";
        subCategory = "";
        grade = "";
        detail = "";
        if (rootNames.size() > 0) {
            return rootNames;
        }
        if (qualificationTree == null) return null;
        for (Map.Entry<String, Map<String, Map<String, List<String>>>> row : qualificationTree.entrySet()) {
            rootNames.add(row.getKey());
        }
        return rootNames;
    }

    /**
     * Non-empty keys of the chosen category's specialty section. It returns null when the tree,
     * category, node or section is missing, after clearing every pick below category.
     */
    private List<String> listSpecialties() {
        hasMore = true;
        specialty = "";
        subCategory = "";
        grade = "";
        detail = "";
        if (qualificationTree == null) return null;
        if (TextUtils.isEmpty(category)) return null;
        Map<String, Map<String, List<String>>> node = qualificationTree.get(category);
        if (node == null) return null;
        Map<String, List<String>> specialtyNode = node.get("specialty");
        if (specialtyNode == null) return null;

        List<String> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : specialtyNode.entrySet()) {
            if (!TextUtils.isEmpty(entry.getKey())) {
                list.add(entry.getKey());
            }
        }
        return list;
    }

    private List<String> getSpecialtyOptions() {
        return getSpecialtyOptionsFor(specialty);
    }

    /**
     * Non-empty children of value in the specialty section. When there are none, it falls back to
     * value's subclass or grade list, so a childless specialty lists those names instead.
     */
    private List<String> getSpecialtyOptionsFor(String value) {
        hasMore = true;
        subCategory = "";
        grade = "";
        detail = "";
        if (qualificationTree == null) return null;
        if (TextUtils.isEmpty(category)) return null;
        Map<String, Map<String, List<String>>> node = qualificationTree.get(category);
        if (node == null) return null;
        Map<String, List<String>> specialtyNode = node.get("specialty");
        if (specialtyNode == null) return null;
        if (TextUtils.isEmpty(value)) return null;

        List<String> list = new ArrayList<>();
        List<String> subcategories = specialtyNode.get(value);
        if (subcategories != null) {
            for (String key : subcategories) {
                if (!TextUtils.isEmpty(key)) {
                    list.add(key);
                }
            }
        }
        if (list.size() == 0) {
            return getSubCategoryOptionsFor(value);
        }
        return list;
    }

    private List<String> getSubCategoryOptions() {
        return getSubCategoryOptionsFor(subCategory);
    }

    /**
     * Looks up value in subClass1 when the specialty equals the literal tested here, and in
     * subClass otherwise. It returns null rather than an empty list when nothing is found.
     */
    private List<String> getSubCategoryOptionsFor(String value) {
        hasMore = true;
        grade = "";
        detail = "";
        if (qualificationTree == null) return null;
        if (TextUtils.isEmpty(category)) return null;
        Map<String, Map<String, List<String>>> node = qualificationTree.get(category);
        if (node == null) return null;
        Map<String, List<String>> subClassNode = node.get("工程设计行业资质".equals(specialty) ? "subClass1" : "subClass");
        if (subClassNode == null) return null;
        List<String> list = subClassNode.get(value);
        if (list == null) return null;
        List<String> data = new ArrayList<>();
        for (String key : list) {
            if (!TextUtils.isEmpty(key)) {
                data.add(key);
            }
        }
        // hasMore stays true only when value has subclass children. Otherwise the grade section's
        // list for value is offered, and the next pick finishes.
        hasMore = data.size() > 0;
        if (!hasMore) {
            Map<String, List<String>> gradeNode = node.get("grade");
            if (gradeNode == null) return null;
            List<String> gradeKeys = gradeNode.get(value);
            if (gradeKeys != null) {
                for (String key : gradeKeys) {
                    if (!TextUtils.isEmpty(key)) {
                        data.add(key);
                    }
                }
            }
        }
        if (data.size() == 0) {
            return null;
        }
        return data;
    }

    /**
     * Detail names stored under the chosen grade in the grade section. It leaves hasMore as it is,
     * but a pick from this list sets detail, which ends selection.
     */
    private List<String> getGradeOptions() {
        detail = "";
        if (qualificationTree == null) return null;
        if (TextUtils.isEmpty(category)) return null;
        Map<String, Map<String, List<String>>> node = qualificationTree.get(category);
        if (node == null) return null;
        Map<String, List<String>> gradeNode = node.get("grade");
        if (gradeNode == null) return null;
        if (TextUtils.isEmpty(grade)) return null;
        List<String> data = new ArrayList<>();
        List<String> list = gradeNode.get(grade);
        if (list == null) return null;
        for (String key : list) {
            if (!TextUtils.isEmpty(key)) {
                data.add(key);
            }
        }
        if (data.size() == 0) return null;
        return data;
    }

    /**
     * Shows the root list and clears the chip path.
     */
    private void resetToRoot() {
        showOptions(0, null, false);
    }

    /**
     * Shows the loading overlay and asks the presenter for the tree. The answer arrives in
     * onResult2 or loadError.
     */
    private void reloadData() {
        mBindView.listLayout.showLoading(null, true);
        mPresenter.onToggle(false);
    }

    /**
     * Round-trips the untyped response through JSON to rebuild it as the typed nested map. A
     * failure is reported and leaves the previous tree in place.
     */
    private void parseQualificationTree(Object objectResult) {
        try {
            String json = GsonUtil.getGson().toJson(objectResult);
            if (!TextUtils.isEmpty(json)) {
                qualificationTree = GsonUtil.fromJson(json, new ScreeningTypeToken(this).getType());
            }
        } catch (Exception e) {
            CrashReporter.report(getClass().getSimpleName() + "=", e);
        }
    }

    @Override
    protected void initView() {
        mBindView.navigationBar.textView.setText("资质选择");
        mBindView.listLayout.setLoadingViewBackground(R.color.res_white);
        mBindView.listLayout.setErrorViewBackground(R.color.res_white);
        mBindView.listLayout.setEmptyViewBackground(R.color.res_white);
    }

    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        mBindView.listLayout.showError(msg, this::onRetryClick);
    }

    private void onRetryClick(View retryView) {
        reloadData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.swipe_left_img) {
            finish();
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
