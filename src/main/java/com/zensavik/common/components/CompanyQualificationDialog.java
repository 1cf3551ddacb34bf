/*
 * Shows a full-screen picker that collects up to maxOptions qualification entries in two ways: by
 * drilling down a code tree, with pathList as the breadcrumb, or by a debounced keyword filter
 * over a flat name list. Both routes add BaseMultipleChoiceInfo entries to selectedList and refuse
 * duplicate ids. selectedList may be seeded from the launching intent's JSON, and it backs the
 * chip list. After reloadData, the presenter callbacks showAptitudeCodes and showAptitudeNames
 * fill the tree roots and the searchable names. Confirming returns selectedList as JSON with
 * result code 10001.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.credential.contract.CredentialCodeContract;

import com.zensavik.common.R;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.PaddingItemDecoration;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.presenter.AptitudePresenter;
import com.zensavik.common.databinding.RecyclerScreenBinding;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonAptitudeCodeInfo;
import com.zensavik.common.entity.CommonAptitudeNameInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CompanyQualificationDialog extends BaseActivity<RecyclerScreenBinding, AptitudePresenter> implements View.OnClickListener, CredentialCodeContract.CredentialCodePresenter {
    private final List<BaseMultipleChoiceInfo> selectedList = new ArrayList();//需要返回的已选资质集合
    private final List<CommonAptitudeCodeInfo> levelList = new ArrayList<>();//当前层级列表
    private final List<CommonAptitudeCodeInfo> pathList = new ArrayList<>();//路径
    private final List<CommonAptitudeCodeInfo> rootList = new ArrayList<>();//一级数据
    private final List<CommonAptitudeNameInfo> allCertNames = new ArrayList<>();//所有资质名称
    private final List<CommonAptitudeNameInfo> filteredCertNames = new ArrayList<>();//过滤的资质名称

    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> selectedAdapter;//已选条件
    private HeaderRecyclerAdapter<CommonAptitudeCodeInfo> levelAdapter;//展示当前层级
    private HeaderRecyclerAdapter<CommonAptitudeCodeInfo> pathAdapter;//路径
    private HeaderRecyclerAdapter<CommonAptitudeNameInfo> searchAdapter;//搜索列表

    /**
     * Cap on the size of selectedList. It is replaced by the bundle's "maxOptions" (default 5) and
     * checked before every add from the tree and from search.
     */
    private int maxOptions = 5;//最大选择项数

    /**
     * Receives every raw text change; setupSearchDebounce turns it into one filter call per pause
     * in typing.
     */
    private final PublishSubject<String> searchSubject = PublishSubject.create();
    /**
     * Kept so onDestroy can dispose the debounced subscription and end any pending filter call.
     */
    private Disposable searchDisposable;

    @Override
    protected void onDestroy() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.statusBarColor;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.pageBackgroundColor;
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit path calls finish, so back, close and confirm all play the same closing
        // animation.
        overridePendingTransition(R.anim.closeEnterAnim, R.anim.closeExitAnim);
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_screen;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    protected void getVerificationRefresh(int errCode) {
        super.getVerificationRefresh(errCode);
        // After a verification refresh, the whole load runs again from the loading state.
        reloadData();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // Everything comes from a nested bundle; when it is missing, selectedList and
            // maxOptions keep their current values.
            Bundle extra = intent.getBundleExtra("actionBundleFlag");
            if (extra != null) {
                selectedList.clear();
                String selectedJson = extra.getString("selectedJson");
                if (!TextUtils.isEmpty(selectedJson)) {
                    // selectedJson is a JSON array of BaseMultipleChoiceInfo; these entries start
                    // out selected and count toward maxOptions.
                    List<BaseMultipleChoiceInfo> list = GsonUtil.fromJsonWithType(selectedJson, (new TypeToken<List<BaseMultipleChoiceInfo>>() {
                    }).getType());
                    if (list != null && list.size() > 0) {
                        selectedList.addAll(list);
                    }
                }
                maxOptions = extra.getInt("maxOptions", 5);
            }
        }
    }

    @Override
    protected void initData() {
        // Empties the caches so that only the next presenter callbacks fill the tree and the name
        // list.
        rootList.clear();
        allCertNames.clear();
        reloadData();
    }

    @Override
    protected void initView() {
        // With maxOptions 5 this reads "可选5项".
        String inputMax = "可选" + maxOptions + "项";
        mBindView.maxOptionsText.setText(inputMax);
        mBindView.ordinaryLayout.setLoadingViewBackground(R.color.pageBackgroundColor);
        mBindView.ordinaryLayout.setErrorViewBackground(R.color.pageBackgroundColor);
        mBindView.ordinaryLayout.setEmptyViewBackground(R.color.pageBackgroundColor);
        mBindView.editTextShape.setOnXFocusChangeListener((v, hasFocus) -> onSearchFocusChange(v, hasFocus));
        mBindView.editTextShape.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        // Each edit feeds the debounced search and also updates the result panel's visibility at
        // once, so the panel does not wait for the debounce.
        mBindView.editTextShape.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                emitSearchKeyword(String.valueOf(editable));
                updateSearchButton();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        setupSearchDebounce();
        initSelectedAdapter();
        initPathAdapter();
        initLevelAdapter();
        initNameAdapter();
    }

    @Override
    protected AptitudePresenter getMPresenter() {
        return new AptitudePresenter(this);
    }

    @Override
    public void showAptitudeCodes(List<CommonAptitudeCodeInfo> list) {
        // A null or empty list leaves an empty root level instead of failing.
        rootList.clear();
        if (list != null && list.size() > 0) {
            rootList.addAll(list);
        }
        mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
        // Rebuilds the level from rootList and clears the breadcrumb, so any navigation in
        // progress restarts at the top.
        resetToRoot();
    }

    @Override
    public void showAptitudeNames(List<CommonAptitudeNameInfo> list) {
        // Only caches the names; the visible results are not recomputed here and reflect this list
        // from the next keyword emission on.
        allCertNames.clear();
        if (list != null && list.size() > 0) {
            allCertNames.addAll(list);
        }
    }

    @Override
    public void loadError(Object errorMsg) {
        super.loadError(errorMsg);
        // The retry action on the error view runs reloadData again.
        mBindView.ordinaryLayout.showError(errorMsg, v -> onRetryClick(v));
    }

    @Override
    public void onClick(View v) {
        // Close and back leave without calling setResult; only confirm hands back a result.
        if (v.getId() == R.id.closeView || v.getId() == R.id.backView) {
            closeDialog();
        }
        if (v.getId() == R.id.confirmView) {
            // An empty selection is sent as an empty string, not as an empty JSON array; status is
            // true either way.
            String insertJson = "";
            if (selectedList.size() > 0) {
                insertJson = GsonUtil.listToJson(selectedList);
            }
            setResult(10001, (new Intent()).putExtra("status", true).putExtra("toJson", insertJson));
            closeDialog();
        }
    }

    private void onRetryClick(View view) {
        reloadData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent through closeDialog, so the keyboard is hidden before
        // finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 重置一级数据
     */
    private void resetToRoot() {
        updateLevel(0, null, false);
    }

    /**
     * 一级变更二级，二级变更三级，三级变更四级...
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateLevel(int currentLevel, CommonAptitudeCodeInfo clickItem, boolean isClickToNext) {
        // Level 0 restores the roots and empties the breadcrumb. Level 1 shows clickItem's
        // children and serves both forward drilling and breadcrumb jumps. Any other value only
        // refreshes the views.
        if (currentLevel == 0) {
            //初始化一级数据
            levelList.clear();
            pathList.clear();
            if (rootList.size() > 0) {
                levelList.addAll(rootList);
            }
        } else if (currentLevel == 1) {
            //未知是否有子级
            if (clickItem != null) {
                // If clickItem has no children, levelList stays empty after this clear.
                levelList.clear();//清空原数据
                List<CommonAptitudeCodeInfo> children = clickItem.getList();
                if (children != null && children.size() > 0) {
                    //包含"不限"选项
                    levelList.add(new CommonAptitudeCodeInfo("不限", clickItem.getId(), -1));
                    levelList.addAll(children);
                }
                //是否需要将选择的子级加入到路径
                if (isClickToNext) {
                    pathList.add(clickItem);
                }
            } else {
                // A null item returns before any refresh, so both lists keep their previous
                // contents.
                showToast("获取下一级数据失败");
                return;
            }
        }
        if (levelAdapter != null) {
            levelAdapter.notifyDataSetChanged();
        }
        if (pathAdapter != null) {
            pathAdapter.notifyDataSetChanged();
        }
        if (pathList.size() > 0) {
            // Scrolls the breadcrumb to its end. The index passed is pathList.size(), because this
            // recycler also holds the header view added in initPathAdapter.
            mBindView.swipeRecyclerView.scrollToPosition(pathList.size());
        }
        if (levelList.size() > 0) {
            // Each level change shows the new list from its first row.
            mBindView.levelRecycler.scrollToPosition(0);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void filterCertNames(String keyword) {

        mBindView.searchEmptyText.setText("正在搜索、请稍等");
        //拿到想要的数据
        filteredCertNames.clear();
        // Matching is a case-sensitive substring test on getCertName. An empty keyword gives no
        // results, and names with an empty certName are skipped.
        if (!TextUtils.isEmpty(keyword)) {
            for (CommonAptitudeNameInfo item : allCertNames) {
                if (!TextUtils.isEmpty(item.getCertName()) && item.getCertName().contains(keyword)) {
                    filteredCertNames.add(item);
                }
            }
        }
        int size = filteredCertNames.size();
        if (size > 0) {
            //数据回显，需要保持已选择的数据
            for (CommonAptitudeNameInfo item : filteredCertNames) {
                item.setSelected(false);
                for (BaseMultipleChoiceInfo selected : selectedList) {
                    if (item.getId().equals(selected.getIdStr())) {
                        item.setSelected(true);
                        break;
                    }
                }
            }
        }
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
        if (size > 0) {
            mBindView.searchRecycler.scrollToPosition(0);
        }
        // The final message replaces the progress text within this same call; it becomes visible
        // only when nothing matched, which includes an empty keyword.
        mBindView.searchEmptyText.setText("未查询到相关结果");
        mBindView.searchEmptyText.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
    }

    private void closeDialog() {
        KeyboardUtil.hideKeyboard(this);
        finish();
    }

    private String getSearchText() {
        Editable editable = mBindView.editTextShape.getText();
        // Trimmed, so the panel threshold and the highlighting ignore leading and trailing spaces.
        return editable != null ? editable.toString().trim() : "";
    }

    private void reloadData() {
        // The loading state stays until showAptitudeCodes sets NORMAL or loadError shows the error
        // view.
        mBindView.ordinaryLayout.showLoading(null, true);
        ((AptitudePresenter) mPresenter).hideCredentialLoading();
        ((AptitudePresenter) mPresenter).showCredentialError();
    }

    @SuppressLint("AutoDispose")
    private void setupSearchDebounce() {
        if (this.searchSubject != null) {
            // Typing "a", "ab", "abc" less than 200 ms apart runs one filter, for "abc". observeOn
            // moves delivery to the main thread, which filterCertNames needs because it updates
            // views and adapters.
            this.searchDisposable = this.searchSubject.debounce(200L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext((keyword) -> filterCertNames(keyword)).subscribe();
        }
    }

    private void onSearchFocusChange(View v, boolean hasFocus) {
        // Focus changes re-check the result panel's visibility with the current text.
        updateSearchButton();
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consumes the keyboard's search action and only warns on empty input, since filtering
        // already follows text changes. Any other action returns false so default handling
        // applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索按钮
            try {
                Editable editable = mBindView.editTextShape.getText();
                if (editable != null && TextUtils.isEmpty(editable.toString())) {
                    showToast("请输入资质名称");
                }
                return true;
            } catch (Exception err) {
                CrashReporter.reportException(this.getClass().getSimpleName() + "搜索", err);
            }
        }
        return false;
    }

    private void emitSearchKeyword(String keyword) {
        if (searchSubject != null) {
            searchSubject.onNext(keyword);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateSelectedView(int type, int addIndex, int removeIndex) {
        // selectedSize is read after the caller has changed selectedList. Type 1 (add) finds the
        // new entry at selectedSize - 1, type 2 (remove) sees the shrunk list, and type 3
        // refreshes everything.
        int selectedSize = selectedList.size();
        // The chip row is hidden whenever nothing is selected.
        mBindView.selectedRecycler.setVisibility(selectedSize == 0 ? View.GONE : View.VISIBLE);
        switch (type) {
            case 1:
                if (selectedSize > 0) {
                    if (addIndex != -1) {
                        mBindView.selectedRecycler.scrollToPosition(addIndex);
                    } else {
                        // Both add callers pass -1, so the newly appended last chip is scrolled
                        // into view.
                        mBindView.selectedRecycler.scrollToPosition(selectedSize - 1);
                    }
                }
                if (selectedSize >= 1) {
                    selectedAdapter.notifyItemInserted(selectedSize - 1);
                    selectedAdapter.notifyItemChanged(selectedSize - 1);
                }
                break;
            case 2:
                if (removeIndex != -1) {
                    if (selectedSize > 0) {
                        mBindView.selectedRecycler.scrollToPosition(removeIndex);
                    }
                    // With two or more chips left, the range refresh rebinds the chips from
                    // removeIndex on, so each delete lambda gets its new position. For example,
                    // removing index 1 from [a, b, c] rebinds c at 1. With fewer than two left,
                    // the whole list refreshes.
                    if (selectedSize >= 2) {
                        selectedAdapter.notifyItemRemoved(removeIndex);
                        selectedAdapter.notifyItemRangeChanged(removeIndex, selectedSize);
                    } else if (selectedAdapter != null) {
                        selectedAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 3:
                if (selectedAdapter != null) {
                    selectedAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    private void updateSearchButton() {
        String keyword = getSearchText();
        // The panel shows only for trimmed text of at least two characters; for example, " a "
        // trims to "a" and hides it.
        boolean show = !TextUtils.isEmpty(keyword) && keyword.length() >= 2;
        mBindView.searchResultLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void initLevelAdapter() {
        levelAdapter = new HeaderRecyclerAdapter<CommonAptitudeCodeInfo>(this.getContext(), levelList) {
            @Override
            public int getLayoutType(CommonAptitudeCodeInfo item, int position) {
                return R.layout.levelItemLayout;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, CommonAptitudeCodeInfo item, int position) {

                // The first row has no divider above it.
                holder.setViewVisibility(R.id.dividerView, position == 0 ? View.GONE : View.VISIBLE);
                holder.setText3(R.id.titleText, item.getName());
                holder.setOnClick(R.id.titleText, (v) -> onItemClick(item, v));
            }

            private void onItemClick(CommonAptitudeCodeInfo item, View v) {
                // Once selectedList is full, the cap also blocks drilling down, not only adding.
                if (selectedList.size() >= maxOptions) {
                    showToast("最多可添加" + maxOptions + "个资质条件");
                    return;
                }
                // An entry with a child list and a type other than -1 opens the next level. Every
                // other entry, including "不限", is treated as a leaf and added.
                if (item.getList() != null && item.getType() != -1) {//有子级，则进入下一级
                    updateLevel(1, item, true);
                } else {
                    String id = item.getId();
                    //判断是否已经添加过，如果添加过则提示
                    for (BaseMultipleChoiceInfo selected : selectedList) {
                        if (id.equals(selected.getIdStr())) {
                            showToast("已添加相同的资质，请重新选择");
                            return;
                        }
                    }
                    showToast("添加成功");
                    // The label joins the breadcrumb names and the leaf name with "-"; path [A, B]
                    // and leaf C give "A-B-C".
                    List<String> labelParts = new ArrayList<>();
                    for (CommonAptitudeCodeInfo pathItem : pathList) {
                        labelParts.add(pathItem.getName());
                    }
                    labelParts.add(item.getName());
                    //最后一级
                    selectedList.add(new BaseMultipleChoiceInfo(id, TextUtils.join("-", labelParts), true));
                    // After an add, the chip list refreshes and the tree returns to the roots for
                    // the next pick.
                    updateSelectedView(1, -1, -1);
                    resetToRoot();
                }
            }
        };
        mBindView.levelRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mBindView.levelRecycler.setAdapter(levelAdapter);
    }

    private void initNameAdapter() {
        searchAdapter = new HeaderRecyclerAdapter<CommonAptitudeNameInfo>(this.getContext(), filteredCertNames) {
            @Override
            public int getLayoutType(CommonAptitudeNameInfo item, int position) {
                return R.layout.nameItemLayout;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, CommonAptitudeNameInfo info, int position) {
                holder.setViewVisibility(R.id.dividerView, position == 0 ? View.GONE : View.VISIBLE);
                // Highlighting reads the trimmed field text at bind time and wraps every literal
                // occurrence in a red font tag inside HTML content.
                String keyword = getSearchText();
                String certName = info.getCertName();
                if (!TextUtils.isEmpty(keyword)) {
                    String html = certName.replace(keyword, "<font color='#FF1900'>" + keyword + "</font>");
                    holder.setHtmlContent(R.id.contentText, html);
                } else {
                    holder.setHtmlContent(R.id.contentText, certName);
                }
                holder.setImageRes(R.id.checkIcon, info.isSelected() ? R.drawable.checkedIcon : R.drawable.uncheckedIcon);
                holder.setOnClick(R.id.itemClickView, (v) -> onItemClick(info, v));
            }

            private void onItemClick(CommonAptitudeNameInfo info, View v) {
                //未选定且已选择数量超出则提示
                if (!info.isSelected() && selectedList.size() >= maxOptions) {
                    showToast("最多可添加" + maxOptions + "个资质条件");
                    info.setSelected(false);
                    return;
                }
                // The flag is flipped first and set back to false if the id turns out to be a
                // duplicate.
                info.setSelected(!info.isSelected());
                String id = info.getId();
                if (info.isSelected()) {
                    //判断是否已经添加过，如果添加过则提示
                    for (BaseMultipleChoiceInfo selected : selectedList) {
                        if (id.equals(selected.getIdStr())) {
                            showToast("已添加相同的资质，请重新选择");
                            info.setSelected(false);
                            return;
                        }
                    }
                    // Search picks use the bare certName as the label, unlike the joined path
                    // label used by the tree.
                    selectedList.add(new BaseMultipleChoiceInfo(id, info.getCertName(), true));
                    updateSelectedView(1, -1, -1);
                } else {
                    try {
                        int index = 0;
                        // index counts entries up to the match and is passed on as the removal
                        // position; the iterator removes the entry in place during the walk.
                        for (Iterator<BaseMultipleChoiceInfo> iterator = selectedList.iterator(); iterator.hasNext(); ++index) {
                            BaseMultipleChoiceInfo item = iterator.next();
                            if (id.equals(item.getIdStr())) {
                                iterator.remove();
                                break;
                            }
                        }
                        updateSelectedView(2, index, index);
                    } catch (Exception err) {
                        err.printStackTrace();
                        CrashReporter.reportException(this.getClass().getName(), err);
                    }
                }
                // Redraws the whole search list so each check icon follows its flag.
                notifyDataSetChanged();
            }
        };
        mBindView.searchRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mBindView.searchRecycler.setAdapter(searchAdapter);
    }

    private void initSelectedAdapter() {
        selectedAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(this.getContext(), selectedList) {
            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return R.layout.selectedItemLayout;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, BaseMultipleChoiceInfo item, int position) {
                holder.setText3(R.id.titleText, item.getName());
                // position is captured at bind time and later used as the list index to delete;
                // the range refresh in updateSelectedView keeps it current after removals.
                holder.setOnClick(R.id.deleteView, (v) -> onDeleteClick(position, item, v));
            }


            private void onDeleteClick(int index, BaseMultipleChoiceInfo item, View v) {
                String title = ((this.getClass().getSimpleName() + "弹框资质筛选已选条件"));
                try {
                    int i = 0;
                    // Walks to the entry at the captured index and removes it in place.
                    for (Iterator<BaseMultipleChoiceInfo> iterator = selectedList.iterator(); iterator.hasNext(); ++i) {
                        iterator.next();
                        if (i == index) {
                            iterator.remove();
                            break;
                        }
                    }
                    // Unchecks the matching search result so the search list no longer shows the
                    // deleted entry as selected.
                    if (filteredCertNames.size() > 0) {
                        for (CommonAptitudeNameInfo searchResult : filteredCertNames) {
                            if (searchResult.getId().equals(item.getIdStr())) {
                                searchResult.setSelected(false);
                                break;
                            }
                        }
                    }
                    if (searchAdapter != null) {
                        searchAdapter.notifyDataSetChanged();
                    }
                    // addIndex is unused for removals; removeIndex drives the scroll and the
                    // removal animation.
                    updateSelectedView(2, -1, index);
                } catch (Exception err) {
                    CrashReporter.reportException(title, err);
                }
            }

        };
        mBindView.selectedRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mBindView.selectedRecycler.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 12.0F, -1.0F, 0));
        mBindView.selectedRecycler.setItemAnimator(new DefaultItemAnimator());
        mBindView.selectedRecycler.setAdapter(selectedAdapter);
        // Sets the chip row's content and visibility from whatever selectedList already holds.
        updateSelectedView(3, -1, -1);
    }

    private void initPathAdapter() {
        pathAdapter = new HeaderRecyclerAdapter<CommonAptitudeCodeInfo>(this.getContext(), pathList) {
            @Override
            public int getLayoutType(CommonAptitudeCodeInfo item, int position) {
                return R.layout.pathItemLayout;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, CommonAptitudeCodeInfo item, int position) {
                holder.setText3(R.id.titleText, item.getName());
                holder.setOnClick(R.id.itemClickView, (v) -> onItemClick(position, item, v));
            }

            private void onItemClick(int position, CommonAptitudeCodeInfo item, View v) {
                // The first breadcrumb position always returns to the roots.
                if (position == 0) {
                    resetToRoot();
                    return;
                }
                // An entry with no child list or with type -1 cannot be reopened as a level.
                if (item.getType() == -1 || item.getList() == null) {
                    showToast("没有下一级了~");
                    return;
                }
                //回到点击的层级
                try {
                    // The level to reopen is pathList at position - 1, and the path is then cut to
                    // its first position entries. For example, path [A, B, C] clicked at position
                    // 2 shows B's children and keeps [A, B]. An out-of-range position is reported
                    // through the catch below.
                    CommonAptitudeCodeInfo info = pathList.get(position - 1);
                    updateLevel(1, info, false);
                    //从原路径剔除点击过的子级之后所有的路径
                    pathList.subList(position, pathList.size()).clear();
                } catch (Exception err) {
                    err.printStackTrace();
                    CrashReporter.reportException(this.getClass().getName(), err);
                }
            }
        };
        // The breadcrumb scrolls horizontally, with the header inflated below placed ahead of the
        // path items.
        mBindView.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBindView.swipeRecyclerView.addItemDecoration(new PaddingItemDecoration(15.0F, 0.0F, 15.0F, 7.0F));
        View pathHeader = View.inflate(this.getContext(), R.layout.pathHeaderLayout, null);
        mBindView.swipeRecyclerView.addHeaderView(pathHeader);
        mBindView.swipeRecyclerView.setAdapter(pathAdapter);
    }
}
