/*
 * Shows a searchable, paged list of text options as a dialog-style screen and returns the names
 * the user ticked. The launching intent supplies the request URL, title, type code and any
 * previous choices, which seed selectedMap. Each load resets or advances pageIndex and calls
 * mPresenter.onFinish(); results arrive in onChoiceConfirmed, which rebuilds choiceList, or in
 * loadError. Selection is kept by name in selectedMap, so it survives paging, refreshes and new
 * searches. A row with id -1 labelled "不限" stands for no restriction, and ticking it clears every
 * other choice.
 */
package com.zensavik.jsk.ui.home.query;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.R;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.databinding.EditRecyclerLayoutBinding;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.jsk.bean.SearchPagingMultipleChoiceComponentDialogInfo;
import com.zensavik.jsk.ui.home.query.presenter.PagingMultipleChoicePresenter;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import contract2.PagingMultipleChoiceContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

// 描述 : 组件弹出框（多条件选择）

public class SearchPagingMultipleChoiceComponentDialog extends BaseActivity<EditRecyclerLayoutBinding, PagingMultipleChoicePresenter>
        implements View.OnClickListener, PagingMultipleChoiceContract.PagingMultipleChoiceView,
        OnRefreshListener, OnLoadMoreListener {
    /**
     * Always true, so initView always subscribes the search debounce.
     */
    private final boolean enableSearch = true;
    /**
     * Read from the launch bundle and passed back unchanged in the confirm result.
     */
    private int dataType;
    /**
     * JSON array of names chosen earlier; initView parses it into selectedMap.
     */
    private String selectDataJson;
    private String requestUrl;
    private String title;
    /**
     * Tracks whether the "不限" row is ticked; it seeds that row on page 1 and is returned on
     * confirm.
     */
    private boolean selectUnlimited;

    @Override
    protected int getLayoutId() {
        return R.layout.edit_recycler_layout;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent == null) return;
        Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
        if (actionBundle != null) {
            dataType = actionBundle.getInt("dataType", 0);
            selectUnlimited = actionBundle.getBoolean("isSelectUnlimited", false);
            selectDataJson = actionBundle.getString("selectDataJson");
            requestUrl = actionBundle.getString("requestUrl");
            title = actionBundle.getString("title");
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // 不要调用 super.onSaveInstanceState(outState)，避免保存 Activity 状态
    }

    /**
     * Starts the first page request once setup is done.
     */
    @Override
    protected void initData() {
        loadFirstPage();
    }

    /**
     * Page numbers start at 1: refreshPage and loadFirstPage reset to 1, loadNextPage adds one.
     */
    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        // Fixed page size; onChoiceConfirmed ends paging when a page returns fewer items, e.g. 13
        // < 20.
        return 20;
    }

    @Override
    public String getRequestUrl() {
        return requestUrl;
    }

    @Override
    protected void initView() {
        // Seeding must happen before any page arrives, because onChoiceConfirmed marks rows
        // through isSelected.
        if (!TextUtils.isEmpty(selectDataJson)) {
            // The anonymous TypeToken subclass keeps the generic List<String> type so Gson can
            // parse into it.
            final Type type = new TypeToken<List<String>>() {
            }.getType();

            // A null parse result is skipped, and blank names are never stored, so every stored
            // value is a non-empty name equal to its key.
            @SuppressWarnings("unchecked") final List<String> selectedList = (List<String>) GsonUtil.fromJsonWithType(selectDataJson, type);
            if (selectedList != null) {
                for (String item : selectedList) {
                    if (!TextUtils.isEmpty(item)) selectedMap.put(item, item);
                }
            }
        }

        mBindView.countText.setText(title);
        if (enableSearch) setupSearchDebounce();
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.page_background);

        // Handles the keyboard's search key.
        mBindView.editText.setOnEditorActionListener(this::onEditorAction);
        mBindView.editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit goes to onSearchTextChanged: cleared text reloads at once, other text
            // waits for the debounce.
            @Override public void afterTextChanged(Editable s) {
                onSearchTextChanged(String.valueOf(s));
            }
        });

        // 设置适配器
        adapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), choiceList) {
            @Override public int getLayoutType(BaseMultipleChoiceInfo itemData, int position) {
                return R.layout.item_multiple_choice;
            }

            // Row colour and check icon both come from isSelect(); a tap on the row root toggles
            // it.
            @SuppressLint("NotifyDataSetChanged") @Override public void convert(RecyclerViewHolder holder, boolean isHeader, BaseMultipleChoiceInfo info, int position) {
                holder.setText3(R.id.tv_name, info.getName());
                holder.setTextColor2(R.id.tv_name, info.isSelect() ?
                        R.color.choice_selected : R.color.choice_unselected);
                holder.setImageRes(R.id.iv_check, info.isSelect() ?
                        R.drawable.ic_checked : R.drawable.ic_unchecked);
                holder.setOnClick(R.id.item_root, view -> toggleItem(info, view));
            }

            // Example with rows [不限, A, B] and 不限 ticked: tapping A ticks it, the loop finds A,
            // unticks row 0 and sets selectUnlimited false, then A is stored. Tapping 不限
            // afterwards clears selectedMap and unticks every row except the id -1 one.
            private void toggleItem(BaseMultipleChoiceInfo itemData, View view) {
                try {
                    itemData.setSelect(!itemData.isSelect());
                    boolean selectAll = itemData.isSelect() && itemData.getId() == -1;
                    selectUnlimited = selectAll;
                    if (!selectAll) {
                        for (BaseMultipleChoiceInfo info : choiceList) {
                            if (info.getId() != -1 && info.isSelect()) {
                                // Clears row 0, which is the "不限" row whenever page 1 added it
                                // first.
                                choiceList.get(0).setSelect(false);
                                selectUnlimited = false;
                                break;
                            }
                        }
                    } else {
                        selectedMap.clear();
                        for (BaseMultipleChoiceInfo info : choiceList) {
                            info.setSelect(info.getId() == -1);
                        }
                    }
                    // The "不限" row never enters selectedMap; only real names are stored or
                    // removed.
                    if (itemData.getId() != -1) {
                        if (itemData.isSelect()) {
                            selectedMap.put(itemData.getName(), itemData.getName());
                        } else {
                            removeSelected(itemData.getName());
                        }
                    }
                    // The whole list is redrawn because one tap can change other rows too.
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_SEARCH_RESULTS_ICON, "未查询到相关结果", this);

        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.initStateViews();
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.page_background);
        mBindView.recyclerLayout.setFooterViewBackgroundColor(R.color.page_background);
        // Set after the adapter and state views are in place on the recycler layout.
        mBindView.recyclerLayout.setControlRefreshPosition(true);
    }

    @Override
    protected PagingMultipleChoicePresenter getMPresenter() {
        return new PagingMultipleChoicePresenter(this);
    }

    /**
     * Does nothing for a blank name or an empty map; otherwise removes the first matching key and
     * reports any exception.
     */
    private void removeSelected(String name) {
        try {
            if (TextUtils.isEmpty(name)) return;
            if (selectedMap.size() == 0) return;
            Iterator<String> iterator = selectedMap.keySet().iterator();
            while (iterator.hasNext()) {
                if (name.equals(iterator.next())) {
                    iterator.remove();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @SuppressLint("AutoDispose")
    private void setupSearchDebounce() {
        // Only the last text of a burst passes, once typing pauses for 200 ms; "ab" then "abc"
        // within 200 ms triggers one refresh. Results are handled on the main thread because
        // refreshPage touches views.
        searchDisposable = searchSubject.debounce(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(this::onSearchDebounced).subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops debounced text from reaching a destroyed screen.
        if (searchDisposable != null) searchDisposable.dispose();
    }

    private boolean isSelected(String name) {
        if (TextUtils.isEmpty(name)) return false;
        if (selectedMap.size() == 0) return false;
        // Stored values are non-empty names, so a non-empty value means the name is ticked.
        return !TextUtils.isEmpty(selectedMap.get(name));
    }

    /**
     * The emitted text is not read; refreshPage restarts from page 1, and the current text is
     * available through getHint.
     */
    private void onSearchDebounced(String search) throws Exception {
        refreshPage();
    }

    /**
     * On the search key, empty trimmed text shows a toast; the action is consumed either way, and
     * it returns false only if an exception was caught. No load starts here.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                String keyword = getHint();
                if (TextUtils.isEmpty(keyword)) {
                    showToast(ResourceUtils.getString2(R.string.search_keyword_empty));
                }
                return true;
            } catch (Exception e) {
                CrashReporter.reportException(getClass().getSimpleName() + "搜索", e);
            }
            return false;
        }
        return false;
    }

    @Override
    public String getHint() {
        Editable editable = mBindView.editText.getText();
        String hint = null;
        if (editable != null) {
            hint = editable.toString().trim();
        }
        return hint;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @SuppressLint("NotifyDataSetChanged") @Override
    public void onChoiceConfirmed(SearchPagingMultipleChoiceComponentDialogInfo componentDialogInfo) {
        try {
            mBindView.recyclerLayout.stopLoading();
            if (getPageIndex() == 1) choiceList.clear();
            int dataSize = 0;
            SearchPagingMultipleChoiceComponentDialogInfo.DataBean data;
            if (componentDialogInfo != null && (data = componentDialogInfo.getData()) != null) {
                List<String> dataList = data.getList();
                if (dataList != null) {
                    if ((dataSize = dataList.size()) > 0) {
                        if (getPageIndex() == 1) {
                            // Added only on a non-empty first page, so the "不限" row is row 0; its
                            // tick comes from selectUnlimited.
                            choiceList.add(new BaseMultipleChoiceInfo(-1, "不限", selectUnlimited));
                        }
                        for (int i = 0; i < dataSize; i++) {
                            String item = dataList.get(i);
                            if (!TextUtils.isEmpty(item)) {
                                // Real options use id 0 and take their tick from selectedMap, so
                                // choices persist across searches.
                                choiceList.add(new BaseMultipleChoiceInfo(0, item, isSelected(item)));
                            }
                        }
                    }
                }
            }
            int totalDataSize = choiceList.size();
            // The first argument marks no more data when this page had fewer than getPageSize()
            // items.
            mBindView.recyclerLayout.finishLoad(dataSize < getPageSize(), true, true);
            // Empty state only when nothing is loaded across all pages.
            mBindView.recyclerLayout.setStateType(totalDataSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (adapter != null) adapter.notifyDataSetChanged();
            if (getPageIndex() == 1) {
                mBindView.recyclerLayout.scrollToPosition(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> adapter;
    private final List<BaseMultipleChoiceInfo> choiceList = new ArrayList<>();
    /**
     * Keys are ticked names. HashMap order is not click order, so returned names follow hash
     * order.
     */
    private final HashMap<String, String> selectedMap = new HashMap<>();
    private final PublishSubject<String> searchSubject = PublishSubject.create();
    private io.reactivex.disposables.Disposable searchDisposable;

    /**
     * Stops the loading indicator and shows an error view whose retry goes to onRetryClick.
     */
    @Override public void loadError(Object message) {
        super.loadError(message);
        mBindView.recyclerLayout.stopLoading();
        mBindView.recyclerLayout.showErrorView(message, this::onRetryClick);
    }

    /**
     * Without network it only shows a toast; otherwise it reloads from page 1 in the first-load
     * state.
     */
    private void onRetryClick(View v) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(com.app.resources.R.string.network_unavailable));
        } else {
            loadFirstPage();
        }
    }

    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadNextPage();
    }

    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshPage();
    }

    /**
     * Blank text reloads at once; non-blank text is debounced first.
     */
    public void onSearchTextChanged(String search) {
        if (TextUtils.isEmpty(search)) {
            refreshPage();
        } else {
            if (searchSubject != null) {
                searchSubject.onNext(search);
            }
        }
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
        return R.color.page_background;
    }

    /**
     * The closing animation runs on every exit path, since each one ends here.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
    }

    /**
     * Close and cancel exit without setting a result; only confirm returns data.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.close_button) {
            exitDialog();
        }
        if (view.getId() == R.id.cancel_button) {
            exitDialog();
        }
        if (view.getId() == R.id.confirm_button) {
            // Select
            final Set<String> selectedKeys;
            String toJson = "", text = "";
            // With no ticks both strings stay empty. For ticks A and B: toJson is ["A","B"] and
            // text is "A/B", ordered as the map iterates.
            if (selectedMap.size() > 0) {
                selectedKeys = selectedMap.keySet();
                toJson = GsonUtil.getGson().toJson(selectedKeys);
                text = TextUtils.join("/", selectedKeys);
            }
            // Result code 10001 carries the JSON, joined text, "不限" flag and the original type
            // code.
            setResult(10001, new Intent().putExtra("status", true)
                    .putExtra("toJson", toJson).putExtra("text", text)
                    .putExtra("isSelectUnlimited", selectUnlimited)
                    .putExtra("dataType", dataType));
            exitDialog();
        }
    }

    private void exitDialog() {
        KeyboardUtil.hideKeyboard(this);
        finish();
    }

    /**
     * Back works like cancel: it hides the keyboard and closes with no result.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void loadNextPage() {
        // The page number is raised before the request, so the presenter sees the next page.
        pageIndex++;
        mPresenter.onFinish();
    }

    private void refreshPage() {
        pageIndex = 1;
        // Resets the footer so paging can continue after an earlier last page; unlike
        // loadFirstPage, the list stays visible during the reload.
        mBindView.recyclerLayout.resetLoadMore(false, true);
        mPresenter.onFinish();
    }

    private void loadFirstPage() {
        // Skips loading if the view binding is not yet created.
        if (mBindView == null) return;
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onFinish();
    }
}
