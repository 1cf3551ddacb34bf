/*
 * Shows a searchable, page-by-page list of strings in which tapping one row returns it to the
 * caller as the single choice. Launch arguments come from the "actionBundleFlag" bundle. Search
 * typing, pull-to-refresh, load-more and retry each set the shared pageIndex and then call the
 * presenter's onFinish. The presenter is handed this view, which exposes the page index, a page
 * size of 20, the trimmed search text and the request URL; results come back through
 * onChoiceSelected and failures through loadError. Picking a row sets result code 10002 with the
 * data type and the choice, then closes the screen.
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

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.databinding.EditRecyclerBinding2;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.SearchPagingSingleChoiceComponentDialogInfo;
import com.zensavik.jsk.ui.home.query.presenter.PagingSingleChoicePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import contract2.PagingSingleChoiceContract;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SearchPagingSingleChoiceComponentDialog extends BaseActivity<EditRecyclerBinding2, PagingSingleChoicePresenter>
        implements View.OnClickListener, PagingSingleChoiceContract.PagingSingleChoiceView, OnLoadMoreListener, OnRefreshListener {

    /**
     * Copied unchanged from the launch bundle into the result intent.
     */
    private int dataType;
    /**
     * Current choice: seeded from the launch bundle, used to highlight the matching row, and
     * overwritten on tap before being returned.
     */
    private String selectData;
    private String requestUrl;
    private String title;
    private HeaderRecyclerAdapter<String> adapter;
    /**
     * When true, page 1 gets a leading "不限" row, but only if that page returned at least one item.
     */
    private boolean addUnlimited;
    /**
     * Backing list shared with the adapter; page 1 replaces its contents, later pages append to
     * it.
     */
    private final List<String> dataList = new ArrayList<>();
    /**
     * Carries non-empty search text into the debounce chain built by setInputBox.
     */
    private final PublishSubject<String> subject = PublishSubject.create();
    private io.reactivex.disposables.Disposable subjectDisposable;

    /**
     * Only the last text emitted before a 200 ms quiet gap triggers a reload; typing "a" then "b"
     * quickly reloads once. The emitted value itself is unused here, and the search term stays
     * available through getHint. observeOn main is needed because refreshData touches views, and
     * the disposable is kept so onDestroy can stop pending reloads.
     */
    @SuppressLint("AutoDispose")
    private void setInputBox() {
        // Debounce search input before reloading the first page
        subjectDisposable = subject.debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(input -> {
                    refreshData();
                }).subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops a pending debounced emission from calling refreshData after the
        // screen is destroyed.
        if (subjectDisposable != null) subjectDisposable.dispose();
    }

    @Override
    protected int defaultStatusBarColor() {
        return com.zensavik.common.R.color.color_status_bar;
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation runs on every finish, including the back-key, cancel and selection
        // paths, which all go through closeActivity.
        overridePendingTransition(com.zensavik.common.R.anim.anim_finish_enter, com.zensavik.common.R.anim.anim_finish_exit);
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return com.zensavik.common.R.layout.editrecycler;
    }

    /**
     * All arguments are optional: with no intent or no "actionBundleFlag" bundle the fields keep
     * their defaults (0, null, false), so the title and request URL stay null.
     */
    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                this.dataType = bundle.getInt("dataType", 0);
                this.selectData = bundle.getString("selectData");
                this.requestUrl = bundle.getString("requestUrl");
                this.title = bundle.getString("title");
                this.addUnlimited = bundle.getBoolean("isAddUnlimited", false);
            }
        }
    }

    @Override
    protected PagingSingleChoicePresenter getMPresenter() {
        return new PagingSingleChoicePresenter(this);
    }

    @Override
    protected void initData() {
        loadFirstPage();
    }

    @Override
    protected void initView() {
        mBindView.textView.setText(title);

        // The subscription is built before the text watcher is attached, because a PublishSubject
        // drops items emitted while it has no subscriber.
        setInputBox();

        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(true);
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        mBindView.recyclerView.setLoadingViewBackground(com.zensavik.common.R.color.color_page_background);

        // 监听搜索框动作，处理搜索按钮点击事件
        mBindView.editTextShape.setOnEditorActionListener(this::onEditorAction);

        // 搜索输入框文本变化时回调
        mBindView.editTextShape.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onSearchTextChanged(String.valueOf(s));
            }
        });

        adapter = new HeaderRecyclerAdapter<String>(getContext(), dataList) {

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean viewType, final String data, int position) {
                // The divider is hidden on the first row only, so dividers appear between rows.
                holder.setViewVisibility(com.zensavik.common.R.id.v_divider, position == 0 ? View.GONE : View.VISIBLE);

                TextView textView = holder.getView(com.zensavik.common.R.id.tv_name);
                textView.setText(data);

                boolean selected = isSelected(data);

                textView.setTextColor(ResourceUtils.getColor(selected ? com.zensavik.common.R.color.color_text_selected : com.zensavik.common.R.color.color_text_normal));

                holder.setViewVisibility(com.zensavik.common.R.id.iv_selected, selected ? View.VISIBLE : View.INVISIBLE);

                holder.getView(com.zensavik.common.R.id.ll_item).setOnClickListener(v -> selectItem(data, v));
            }

            @Override
            public int getLayoutType(String model, int position) {
                return com.zensavik.common.R.layout.item_single_choice;
            }

            // Records the tap and redraws so the check mark moves, then returns the result and
            // closes; any exception is reported rather than thrown.
            private void selectItem(String data, View itemView) {
                try {
                    selectData = data;
                    notifyDataSetChanged();
                    returnSelection();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(getClass().getName(), e);
                }
            }

        };

        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mBindView.recyclerView.initEmptyView(EmptyView.EmptyType.NO_SEARCH_RESULTS_ICON, "未查询到相关结果", this);

        mBindView.recyclerView.setAdapter(adapter);

        mBindView.recyclerView.initStateViews();

        mBindView.recyclerView.setErrorViewBackgroundColor(com.zensavik.common.R.color.color_page_background);
        mBindView.recyclerView.setFooterViewBackgroundColor(com.zensavik.common.R.color.color_page_background);

        mBindView.recyclerView.setControlRefreshPosition(true);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Handles one page of results. On page 1 the list is cleared first, so a null or empty
     * response leaves it empty and shows the EMPTY state; later pages append. Load-more ends when
     * a page has fewer items than getPageSize: 13 items against 20 ends paging, exactly 20 keeps
     * it on. size counts only returned items, so the "不限" row never affects that check.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onChoiceSelected(SearchPagingSingleChoiceComponentDialogInfo dialogInfo) {
        mBindView.recyclerView.finishLoading();

        int page = getPageIndex();
        if (page == 1) {
            dataList.clear();
        }

        int size = 0;
        if (dialogInfo != null) {
            SearchPagingSingleChoiceComponentDialogInfo.DataBean dataBean = dialogInfo.getData();
            if (dataBean != null) {
                List<String> strList = dataBean.getList();
                if (strList != null) {
                    size = strList.size();
                    if (size > 0) {
                        if (getPageIndex() == 1 && addUnlimited) {
                            dataList.add("不限");
                        }
                        dataList.addAll(strList);
                    }
                }
            }
        }

        int total = dataList.size();

        mBindView.recyclerView.setNoMoreData(size < getPageSize(), true, true);

        mBindView.recyclerView.setStateType(total == 0 ? StateType.EMPTY : StateType.NORMAL);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // A fresh first page scrolls back to the top so a new search does not keep the old scroll
        // offset.
        if (getPageIndex() == 1) {
            mBindView.recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Empty or null rows are never marked; otherwise it is an exact string match against
     * selectData, which may itself be null.
     */
    private boolean isSelected(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.equals(selectData);
    }

    /**
     * Clearing the box reloads page 1 at once, skipping the debounce; non-empty text goes through
     * the 200 ms debounce.
     */
    public void onSearchTextChanged(String text) {
        if (TextUtils.isEmpty(text)) {
            refreshData();
        } else if (subject != null) {
            subject.onNext(text);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadNextPage();
    }

    /**
     * The counter is advanced before the presenter call so getPageIndex reports the new page, and
     * onChoiceSelected then appends instead of clearing.
     */
    private void loadNextPage() {
        pageIndex++;
        mPresenter.onFinish();
    }

    /**
     * Resets to page 1 and resets the recycler's load state before asking the presenter again.
     */
    private void refreshData() {
        pageIndex = 1;
        mBindView.recyclerView.resetLoadState(false, true);
        mPresenter.onFinish();
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Fixed at 20; onChoiceSelected also uses it as the threshold that marks the last page.
     */
    @Override
    public int getPageSize() {
        return 20;
    }

    /**
     * Returns the search box text trimmed, so "  ab " becomes "ab"; it is null only when the box
     * has no Editable.
     */
    @Override
    public String getHint() {
        Editable editable = mBindView.editTextShape.getText();
        if (editable != null) {
            return editable.toString().trim();
        }
        return null;
    }

    @Override
    public String getRequestUrl() {
        return requestUrl;
    }

    /**
     * Consumes the keyboard search action. A blank term shows a toast; otherwise nothing more
     * happens here, since reloads are driven by the text watcher. Other actions fall through to
     * default handling by returning false.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                if (TextUtils.isEmpty(getHint())) {
                    showToast(ResourceUtils.getString2(com.zensavik.common.R.string.search_keyword_empty));
                    return true;
                }
                return true;
            } catch (Exception e) {
                CrashReporter.reportException(getClass().getSimpleName() + "搜索", e);
                return false;
            }
        }
        return false;
    }

    /**
     * Stops any refresh or load-more indicator before showing the error view, whose retry goes to
     * onRetryClick.
     */
    @Override
    public void loadError(Object object) {
        super.loadError(object);
        mBindView.recyclerView.finishLoading();
        mBindView.recyclerView.showErrorView(object, this::onRetryClick);
    }

    /**
     * While offline, retry only shows a toast; once connected it restarts from page 1 with the
     * FIRST state.
     */
    private void onRetryClick(View view) {
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        loadFirstPage();
    }

    @Override
    protected int navigationBarColor() {
        return com.zensavik.common.R.color.color_page_background;
    }

    @Override
    public void onClick(View v) {
        // The back icon and cancel both close without setting a result.
        if (v.getId() == com.zensavik.common.R.id.iv_back || v.getId() == com.zensavik.common.R.id.tv_cancel) { // 返回
            closeActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through closeActivity so the keyboard is hidden
        // before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes nothing to outState and skips the superclass call, so no view or field state is saved
     * for recreation.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * Returns early when the binding does not exist yet; unlike refreshData it sets the FIRST
     * state rather than resetting the load state.
     */
    private void loadFirstPage() {
        if (mBindView == null) {
            return;
        }
        mBindView.recyclerView.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onFinish();
    }

    /**
     * Result code 10002 carries status true, the original dataType and the chosen string.
     */
    private void returnSelection() {
        setResult(10002,
                new Intent().putExtra("status", true)
                        .putExtra("dataType", dataType)
                        .putExtra("selectData", selectData));
        closeActivity();
    }

    /**
     * Hides the soft keyboard before finishing so it does not stay on screen over the caller.
     */
    private void closeActivity() {
        KeyboardUtil.hideKeyboard(this);
        finish();
    }

}
