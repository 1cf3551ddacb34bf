/*
 * Lists a company's winning-bid news with pull-to-refresh, paged loading and a debounced keyword
 * search. Keystrokes go into a subject that waits for 200 ms of quiet, stores the keyword and
 * reloads page 1; pull-to-refresh also reloads page 1, while reaching the end advances pageIndex
 * and loads the next page. The presenter answers through showNews, which replaces rows on page 1
 * and appends them otherwise, then updates the total-count label, the load-more state and the
 * empty view. Rows link to the tenderee's company page and to a web detail page when the needed
 * ids exist.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CompanyWinningBidExpressNewsInfo;
import com.zensavik.jsk.databinding.SearchLayoutBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.presenter.CompanyBidNewsPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.xw.repo.XEditText;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import presenter.CompanyWinningBidNewsContract;

public class CompanyWinningBidExpressNewsActivity extends BaseActivity<SearchLayoutBinding, CompanyBidNewsPresenter> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, CompanyWinningBidNewsContract.Presenter {
    /**
     * Holds the rows shown; cleared only when a response arrives in showNews while pageIndex is 1.
     */
    private final List<CompanyWinningBidExpressNewsInfo.DataBean.ListBean> dataList = new ArrayList<>();
    private HeaderRecyclerAdapter<CompanyWinningBidExpressNewsInfo.DataBean.ListBean> adapter;
    /**
     * Null until the first debounced keystroke; returned through getKeywords.
     */
    private String searchKeyword;
    /**
     * Posted with a delay when the search field gains focus; removed and nulled in onDestroy.
     */
    private HideInputTask hideInputTask = new HideInputTask(this);
    private final Map<String, Object> params = new HashMap<>();
    /**
     * Read from the launching intent's nested bundle; null when absent.
     */
    public String companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.act_company_winning_bid_express_news;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Both level-change and verification refreshes restart from page 1 in the initial loading
        // state.
        reloadFirstPage2();
    }

    @Override
    protected void getVerificationRefresh(int level) {
        super.getVerificationRefresh(level);
        reloadFirstPage2();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle b = intent.getBundleExtra("actionBundleFlag");
            if (b != null) {
                companyId = b.getString("companyId");
            }
        }
    }

    @Override
    protected void initData() {
        // The label reads zero until a response supplies a total.
        showTotalCount(0);
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(true);
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        mBindView.recyclerView.setLoadingViewBackground(R.color.content_background);
        mBindView.recyclerView.setRecyclerViewBackground(R.color.page_background);
        adapter = new HeaderRecyclerAdapter<CompanyWinningBidExpressNewsInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public int getLayoutType(CompanyWinningBidExpressNewsInfo.DataBean.ListBean item, int position) {
                return R.layout.item_company_winning_bid_express_news;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelect, CompanyWinningBidExpressNewsInfo.DataBean.ListBean item, int position) {
                bindItem(holder, item);
            }
        };
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, 0));
        mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerView.setAdapter(adapter);
        mBindView.recyclerView.setup();
        mBindView.recyclerView.setErrorViewBackground(R.color.content_background);
        mBindView.recyclerView.setControlRefreshPosition(true);
        // The first load uses reloadFirstPage2, which resets the count label and puts the list
        // into the FIRST state before requesting page 1.
        reloadFirstPage2();
    }

    @Override
    protected void initView() {
        mBindView.includedTitle.titleText.setText("中标快讯");
        mBindView.includedTitle.iconImage.setOnClickListener(this::onClick);
        mBindView.includedTitle.titleText.setOnClickListener(this::onClick);
        // The debounce subscription is made before the text listener is attached, because a
        // PublishSubject drops values sent while nothing is subscribed.
        setupSearchDebounce();
        mBindView.editText.setOnXTextChangeListener(textWatcher);
        mBindView.editText.setOnXFocusChangeListener(this::onSearchFocusChanged);
    }

    @Override
    protected CompanyBidNewsPresenter getMPresenter() {
        return new CompanyBidNewsPresenter(this);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showNews(CompanyWinningBidExpressNewsInfo result) {
        try {
            mBindView.recyclerView.finishRefresh();
            // Page 1 replaces the rows; later pages append to them.
            if (getPageIndex() == 1) {
                dataList.clear();
            }
            // Counts rows in this response only; stays 0 on a failed code, missing data or an
            // empty list.
            int temp = 0;
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                CompanyWinningBidExpressNewsInfo.DataBean data = result.getData();
                if (data != null) {
                    showTotalCount(data.getTotalCount());
                    List<CompanyWinningBidExpressNewsInfo.DataBean.ListBean> list = data.getList();
                    if (list != null && list.size() > 0) {
                        temp = list.size();
                        dataList.addAll(list);
                    }
                }
            }
            int dataCount = dataList.size();
            // The first argument is true when this page came back short: with pageSize 20, 7 rows
            // gives true and 20 rows gives false. The last argument is true once at least three
            // rows are shown in total.
            mBindView.recyclerView.finishLoadMore((temp < getPageSize()), true, dataCount >= 3);
            mBindView.recyclerView.setStateType((dataCount == 0) ? StateType.EMPTY : StateType.NORMAL);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // After a page-1 reload, such as one for a new keyword, the list jumps back to the
            // top.
            if (getPageIndex() == 1) {
                mBindView.recyclerView.scrollToPosition(0);
            }
        } catch (Exception e) {
            // Exceptions are reported with a tag made of the class name and a description of this
            // callback, and are not rethrown.
            CrashReporter.reportException(getClass().getSimpleName() + "中标快讯-数据回调", e);
        }
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // pageIndex is advanced before the request, so showNews sees a page above 1 and appends
        // instead of clearing.
        pageIndex++;
        mPresenter.loadNews();
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    public Map<String, Object> getRequestParams() {
        return params;
    }

    @Override
    public String getCompanyId() {
        return companyId;
    }

    @Override
    public String getKeywords() {
        return searchKeyword;
    }

    private PublishSubject<String> searchSubject = PublishSubject.create();
    private Disposable searchDisposable;
    private XEditText.OnXTextChangeListener textWatcher = new XEditText.OnXTextChangeListener() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            onKeywordChanged(String.valueOf(s));
        }
    };

    // Debounces keyword input before reloading the list.
    @SuppressLint("AutoDispose")
    private void setupSearchDebounce() {
        // Only the last keyword after 200 ms without input is handled: typing 'ab' then 'abc'
        // within 200 ms reloads once, for 'abc'. Results are observed on the main thread because
        // onSearchKeyword touches the views. An error is printed and, as RxJava does, ends the
        // stream, so later keystrokes no longer reload.
        searchDisposable = searchSubject.debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(this::onSearchKeyword)
                .subscribe(w -> { }, Throwable::printStackTrace);
    }

    public void onKeywordChanged(String keyword) {
        // searchSubject is nulled in onDestroy, so text events after that are ignored.
        if (searchSubject != null) {
            searchSubject.onNext(keyword);
        }
    }

    private void onSearchKeyword(String words) throws Exception {
        this.searchKeyword = words;
        reloadFirstPage();
    }

    private void onSearchFocusChanged(View view, boolean hasFocus) {
        if (hasFocus && view != null) {
            // Runs 200 ms after focus arrives; onDestroy removes it from the edit text's queue if
            // it is still pending there.
            view.postDelayed(hideInputTask, 200);
        }
    }

    private void reloadFirstPage() {
        // Unlike reloadFirstPage2, this keeps the current rows and count visible and only resets
        // the list's load state before requesting page 1.
        pageIndex = 1;
        mBindView.recyclerView.resetLoadState(false, true);
        mPresenter.loadNews();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        reloadFirstPage();
    }

    @Override
    public void loadError(Object errorObj) {
        super.loadError(errorObj);
        showTotalCount(0);
        mBindView.recyclerView.finishRefresh();
        mBindView.recyclerView.showError(errorObj, this::onRetry);
    }

    private void reloadFirstPage2() {
        // Reached from base-class refresh callbacks as well as startup and retry, so it returns
        // early while the binding is null.
        if (mBindView == null) {
            return;
        }
        showTotalCount(0);
        pageIndex = 1;
        mBindView.recyclerView.setStateType(StateType.FIRST);
        mPresenter.loadNews();
    }

    private void onRetry(View v) {
        // Without a network connection a toast is shown and no request is made.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        reloadFirstPage2();
    }

    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    public void onClick(View view) {
        if (view.getId() == R.id.itemIconImage) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Disposing the subscription and nulling the subject stop a pending debounced keyword
            // from reloading after teardown; the finally block still runs super.onDestroy if any
            // step throws.
            textWatcher = null;
            if (searchDisposable != null) {
                searchDisposable.dispose();
                searchDisposable = null;
            }
            searchSubject = null;
            if (hideInputTask != null) {
                mBindView.editText.removeCallbacks(hideInputTask);
                hideInputTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    private void bindItem(RecyclerViewHolder holder, CompanyWinningBidExpressNewsInfo.DataBean.ListBean item) {
        holder.setHtmlContent(R.id.project_name, item.getProjectName());
        String money = "-";
        // Amounts of zero or less show '-'; positive amounts are formatted and suffixed with the
        // 万元 unit.
        if (item.getDealBidWinAmount() > 0) {
            money = NumberFormatUtil.formatAmount(item.getDealBidWinAmount()) + "万元";
        }
        holder.setText3(R.id.win_amount, money);
        holder.setTextOrDash(R.id.tender_stage, item.getTenderStage());
        holder.setTextOrDash(R.id.tenderee, item.getTenderee());
        // A tenderee id of zero or less is shown in plain text, and onTendereeClick ignores taps
        // in that case.
        holder.setTextColor2(R.id.tenderee, (item.getTendereeId() <= 0) ? R.color.text_plain : R.color.text_link);
        holder.setOnClick(R.id.tenderee, v -> onTendereeClick(item, v));
        // An empty region is displayed as 全国.
        holder.setTextOrDash(R.id.region, (TextUtils.isEmpty(item.getRegion()) ? "全国" : item.getRegion()));
        holder.setTextOrDash(R.id.issue_time, item.getIssueTime());
        // Rows without an id hide the indicator while keeping its space and use the plain
        // background, and onDetailClick ignores taps on them.
        holder.setViewVisibility(R.id.detail_indicator, TextUtils.isEmpty(item.getId()) ? View.INVISIBLE : View.VISIBLE);
        holder.setBackgroundRes(R.id.item_container, TextUtils.isEmpty(item.getId()) ? R.color.content_background : R.drawable.item_click_background);
        holder.getView(R.id.item_container).setOnClickListener(v -> onDetailClick(item, v));
    }

    private void showTotalCount(int count) {
        // Built as HTML so that only the number is coloured; a count of 12 renders as 共 12 条业绩
        // with 12 in the highlight colour.
        mBindView.labelText.setText(Html.fromHtml("共 <font color='#0081FF'>" + count + "</font> 条业绩"));
    }

    private void onTendereeClick(CompanyWinningBidExpressNewsInfo.DataBean.ListBean item, View view) {
        if (item.getTendereeId() <= 0) {
            return;
        }
        // The numeric id is passed as text, so 1052 becomes "1052".
        openCompanyDetail(String.valueOf(item.getTendereeId()));
    }

    private void openCompanyDetail(String companyId) {
        // Navigation is skipped for an empty id.
        if (!TextUtils.isEmpty(companyId)) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("companyId", companyId);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        }
    }

    private void onDetailClick(CompanyWinningBidExpressNewsInfo.DataBean.ListBean item, View view) {
        if (TextUtils.isEmpty(item.getId())) {
            return;
        }
        // The id check comes first, so rows without details never trigger the network toast.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        // The web page receives the detail path, a page title and the row id.
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://portal.example/pages/bidNewsFlash/detail");
        bundle.putString("title", "中标快讯详情");
        bundle.putString("id", item.getId());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    /**
     * Holds the activity weakly, so a still-queued task does not keep a destroyed activity alive.
     */
    private static class HideInputTask implements Runnable {
        private final WeakReference<CompanyWinningBidExpressNewsActivity> activityRef;

        public HideInputTask(CompanyWinningBidExpressNewsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            CompanyWinningBidExpressNewsActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Does nothing once the activity has been collected or is finishing; otherwise it
            // calls toggleSoftInput on the search field with true.
            if (activity.isFinishing()) {
                return;
            }
            KeyboardUtil.toggleSoftInput(activity.getContext(), activity.mBindView.editText, true);
        }
    }
}
