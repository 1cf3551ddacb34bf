/*
 * Lets the user put companies under monitoring from two lists: a recommended list shown while the
 * search box is empty, and a paged search-result list shown once a keyword is typed. Typed text is
 * debounced through a PublishSubject and, like the keyboard search action, resets to page 1 and
 * asks the presenter to search. The presenter reads paging, the keyword, selectedIds and
 * selectedCompanyId back through the contract getters and answers through callbacks such as
 * addMonitorCompanySearch and showRecommendCompany. Adding fills selectedIds before calling the
 * presenter, while cancelling stores selectedCompanyId and monitorType and waits for the dialog's
 * confirm. Results update the monitor flag in both lists, and EventBus messages tell other screens
 * about changes and tell this one when to reload recommendations on resume.
 */
package com.zensavik.jsk.ui.mine.monitor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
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
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BaseDialogComponent2;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.view.RadiuImageView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.AddCompanyMonitoringInfo;
import com.zensavik.jsk.bean.AddMonitorCompanySearchInfo;
import com.zensavik.jsk.bean.QueryReportReceivingSettingsInfo;
import com.zensavik.jsk.bean.RecommendMonitorCompanyInfo;
import com.zensavik.jsk.databinding.SearchPanelBinding;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.mine.entity.MonitorEventMessageV2;
import com.zensavik.jsk.ui.mine.monitor.presenter.MonitorCompanyPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import monitor.CompanyMonitorContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public class AddMonitorActivity extends BaseActivity<SearchPanelBinding, MonitorCompanyPresenter> implements OnLoadMoreListener, OnRefreshListener, CompanyMonitorContract.CompanyMonitorPresenter, View.OnClickListener {

    /**
     * Created on the first cancel and reused afterwards; its confirm button reads monitorType as
     * set by the latest showCancelDialog call.
     */
    private BaseDialogComponent2 cancelMonitorDialog;
    private HeaderRecyclerAdapter<AddMonitorCompanySearchInfo.DataBean.ListBean> searchAdapter;
    private HeaderRecyclerAdapter<RecommendMonitorCompanyInfo.DataBean> recommendAdapter;

    /**
     * Set when notifyMonitorChanged posts and never cleared here, so at most one type 3 change
     * event is posted per activity instance.
     */
    private boolean eventSent;

    /**
     * Set by EventBus messages of type 1 or 2 and consumed in onResume, which reloads the
     * recommended list once and clears it.
     */
    private boolean needRefresh;
    private final List<RecommendMonitorCompanyInfo.DataBean> recommendList = new ArrayList<>();
    private final List<AddMonitorCompanySearchInfo.DataBean.ListBean> searchResults = new ArrayList<>();
    /**
     * Ids for the next add request; getSelectedIds hands this same list to the presenter, so it
     * must be filled before onItemRemoved is called. It holds one id for a single add, or every
     * unmonitored recommended id for the panel_close action.
     */
    private final List<Integer> selectedIds = new ArrayList<>();
    /**
     * 0 until the first updateSearchMode call, then 1 while a keyword shows the result list and 2
     * while the box is empty and linearLayout shows; starting at 0 makes the first call always
     * apply visibility.
     */
    private int searchMode;

    /**
     * Which list started the pending cancel: 2 for the recommended list, 1 for search results; it
     * is passed to onItemChanged when the dialog is confirmed.
     */
    private int monitorType;

    /**
     * Company picked for cancelling; exposed through getMonitorCompanyCount and used again in
     * handleAddResult to clear its flag.
     */
    private int selectedCompanyId;

    /**
     * Hides the loading overlay when message 2000, posted by showLoadingWithTimeout, arrives after
     * 3000 ms.
     */
    private final LoadingTimeoutHandler handler = new LoadingTimeoutHandler(this);
    /**
     * Receives every non-empty text change; only the debounced last one triggers a search, and the
     * emitted text is ignored because the search reads the input field again.
     */
    private final PublishSubject<String> searchSubject = PublishSubject.create();
    private io.reactivex.disposables.Disposable searchDisposable;

    @Override
    protected MonitorCompanyPresenter getMPresenter() {
        return new MonitorCompanyPresenter(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so onEvent receives MonitorEventMessageV2
        // while the screen exists.
        EventBus.getDefault().register(this);
        // Subscribes before the TextWatcher is attached, because a PublishSubject drops items
        // pushed while it has no subscriber.
        setupSearchDebounce();

        mBindView.titleBar.titleText.setText("添加监控");
        mBindView.titleBar.iconImage.setOnClickListener(this);
        mBindView.titleBar.titleText.setOnClickListener(this);

        mBindView.searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        mBindView.searchInput.addTextChangedListener(new TextWatcher() {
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
    }

    @Override
    protected void initData() {
        mBindView.searchText.setOnClickListener(this);

        // Adapters are bound before loadInitialData so presenter callbacks find them ready.
        setupRecommendAdapter();
        setupSearchAdapter();
        loadInitialData();
    }

    private void setupRecommendAdapter() {
        // Recommended rows, backed by recommendList, which showRecommendCompany refills and
        // updateMonitorState edits in place.
        recommendAdapter = new HeaderRecyclerAdapter<RecommendMonitorCompanyInfo.DataBean>(getContext(), recommendList) {
            @Override
            public int getLayoutType(RecommendMonitorCompanyInfo.DataBean dataBean, int position) {
                return R.layout.put_engineering_list_item_layout;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, RecommendMonitorCompanyInfo.DataBean bean, int position) {
                // The first row has no divider above it.
                holder.setViewVisibility(R.id.item_divider, position == 0 ? View.GONE : View.VISIBLE);
                GlideUtil.loadCompanyLogo((RadiuImageView) holder.getView(R.id.company_logo), bean.getLogoUrl());
                holder.setHtmlContent(R.id.company_name, bean.getCompanyName());

                LinerLayoutShape linerLayoutShape = holder.getView(R.id.monitor_button);
                // Monitored rows get the page background, hide the plus icon and read "已监控"; other
                // rows read "监控" with the button colors.
                linerLayoutShape.setSolidColor(ResourceUtils.getColor(bean.isMonitor() ? R.color.page_background : R.color.monitor_button_background));
                holder.setViewVisibility(R.id.monitor_add_icon, bean.isMonitor() ? View.GONE : View.VISIBLE);
                holder.setText(R.id.monitor_text, bean.isMonitor() ? "已监控" : "监控");
                holder.setTextColor(R.id.monitor_text, bean.isMonitor() ? R.color.monitored_text_color : R.color.monitor_text_color);

                String businessStatus = bean.getBusinessStatus();
                // Only the statuses "存续" and "在业" get the active color pair; any other value,
                // including null, gets the inactive pair.
                boolean isOperating = "存续".equals(businessStatus) || "在业".equals(businessStatus);
                TextShape shape = holder.getView(R.id.business_status);
                shape.setText(bean.getBusinessStatus());
                shape.setTextColor(ResourceUtils.getColor(isOperating ? R.color.status_active_text : R.color.status_inactive_text));
                shape.setSolidColor(ResourceUtils.getColor(isOperating ? R.color.status_active_background : R.color.status_inactive_background));

                holder.setOnClick(R.id.company_item, v -> onCompanyClick(bean, v));
                holder.setOnClick(R.id.monitor_button, v -> onMonitorClick(bean, v));
            }

            // Ids of zero or less are ignored; otherwise startNavigation type 1 opens
            // CompanyDetailsActivity with the id as a string, after a network check.
            private void onCompanyClick(RecommendMonitorCompanyInfo.DataBean bean, View v) {
                int id = bean.getId();
                if (id <= 0) return;
                Bundle bundle = Navigator.getInstance().createBundle();
                bundle.putString("companyId", String.valueOf(id));
                startNavigation(1, bundle);
            }

            // A monitored row asks to cancel with monitorType 2. An unmonitored row sends an add
            // for just this id with mode 2, so addCompanyMonitoring later shows the timed loading
            // overlay.
            private void onMonitorClick(RecommendMonitorCompanyInfo.DataBean bean, View v) {
                int id = bean.getId();
                if (id <= 0) return;
                if (bean.isMonitor()) {
                    selectedCompanyId = id;
                    showCancelDialog(2);
                } else {
                    selectedIds.clear();
                    selectedIds.add(id);
                    mPresenter.onItemRemoved(2);
                }
            }
        };
        mBindView.recyclerViewPager.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerViewPager.setAdapter(recommendAdapter);
    }

    /**
     * Pull-to-refresh is on, but onRefresh only ends the animation and load-more is off, so
     * results change only through reloadSearch.
     */
    private void setupSearchAdapter() {
        mBindView.recyclerViewLayout.setOnRefreshListener(this);
        mBindView.recyclerViewLayout.setEnableRefresh(true);
        mBindView.recyclerViewLayout.setEnableLoadMore(false);
        mBindView.recyclerViewLayout.setEnableAutoLoadMore(false);
        mBindView.recyclerViewLayout.setLoadingViewBackground(R.color.list_background);
        mBindView.recyclerViewLayout.setErrorViewBackground(R.color.list_background);
        mBindView.recyclerViewLayout.setSupportsChangeAnimations(false);

        // Search rows are bound the same way as recommended rows, against searchResults.
        searchAdapter = new HeaderRecyclerAdapter<AddMonitorCompanySearchInfo.DataBean.ListBean>(mContext, searchResults) {
            @Override
            public int getLayoutType(AddMonitorCompanySearchInfo.DataBean.ListBean dataBean, int position) {
                return R.layout.standard_company_search_item_layout;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, AddMonitorCompanySearchInfo.DataBean.ListBean bean, int position) {
                holder.setViewVisibility(R.id.item_divider, position == 0 ? View.GONE : View.VISIBLE);
                GlideUtil.loadCompanyLogo((RadiuImageView) holder.getView(R.id.company_logo), bean.getLogoUrl());
                holder.setHtmlContent(R.id.company_name, bean.getCompanyName());

                LinerLayoutShape linerLayoutShape = holder.getView(R.id.monitor_button);
                linerLayoutShape.setSolidColor(ResourceUtils.getColor(bean.isMonitor() ? R.color.page_background : R.color.monitor_button_background));
                holder.setViewVisibility(R.id.monitor_add_icon, bean.isMonitor() ? View.GONE : View.VISIBLE);
                holder.setText(R.id.monitor_text, bean.isMonitor() ? "已监控" : "监控");
                holder.setTextColor(R.id.monitor_text, bean.isMonitor() ? R.color.monitored_text_color : R.color.monitor_text_color);

                String businessStatus = bean.getBusinessStatus();
                boolean isOperating = "存续".equals(businessStatus) || "在业".equals(businessStatus);
                TextShape shape = holder.getView(R.id.business_status);
                shape.setText(bean.getBusinessStatus());
                shape.setTextColor(ResourceUtils.getColor(isOperating ? R.color.status_active_text : R.color.status_inactive_text));
                shape.setSolidColor(ResourceUtils.getColor(isOperating ? R.color.status_active_background : R.color.status_inactive_background));

                holder.setOnClick(R.id.company_item, v -> onCompanyClick(bean, v));
                holder.setOnClick(R.id.monitor_button, v -> onMonitorClick(bean, v));
            }

            private void onCompanyClick(AddMonitorCompanySearchInfo.DataBean.ListBean bean, View v) {
                int id = bean.getId();
                if (id <= 0) return;

                Bundle bundle = Navigator.getInstance().createBundle();
                bundle.putString("companyId", String.valueOf(id));
                startNavigation(1, bundle);
            }

            // Same as the recommended handler, except that cancelling records monitorType 1.
            private void onMonitorClick(AddMonitorCompanySearchInfo.DataBean.ListBean bean, View v) {
                int id = bean.getId();
                if (id <= 0) return;

                if (bean.isMonitor()) {
                    selectedCompanyId = id;
                    showCancelDialog(1);
                } else {
                    selectedIds.clear();
                    selectedIds.add(id);
                    mPresenter.onItemRemoved(2);
                }
            }
        };
        mBindView.recyclerViewLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerViewLayout.setEmptyState(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerViewLayout.setAdapter(searchAdapter);
        //控制刷新时列表是否需要处在最顶端
        mBindView.recyclerViewLayout.setControlRefreshPosition(true);
    }

    /**
     * Only the keyboard's search action is consumed (returns true): it hides the keyboard, stops
     * any refresh animation and searches from page 1 with the current trimmed text. Other actions
     * return false and keep their default handling.
     */
    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //执行搜索
            KeyboardUtil.hideSoftInput(this);
            mBindView.recyclerViewLayout.finishRefresh();
            reloadSearch();
            return true;
        }
        return false;
    }

    /**
     * Retry from the error view: without a network it only shows a toast; otherwise it repeats the
     * full first load.
     */
    private void onRetryClick(View view) {
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        loadInitialData();
    }

    /**
     * Every search restarts at page 1, so addMonitorCompanySearch clears searchResults before
     * adding the reply.
     */
    private void reloadSearch() {
        pageIndex = 1;
        mPresenter.showEmpty();
    }

    /**
     * Empty text is not pushed, so clearing the box sends no request; updateSearchMode still
     * switches back to the recommended panel, and old results stay hidden in searchResults.
     */
    public void onSearchTextChanged(String text) {
        if (!TextUtils.isEmpty(text)) {
            searchSubject.onNext(text);
        }

        updateSearchMode();
    }

    @SuppressLint("AutoDispose")
    private void setupSearchDebounce() {
        // Example: typing "ab" with keys less than 200 ms apart emits once, 200 ms after the last
        // key. Results are observed on the main thread because the search path touches views.
        searchDisposable = searchSubject.debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onSearchDebounced)
                .subscribe();
    }

    private void onSearchDebounced(String t) throws Exception {
        //执行搜索
        onSearchTriggered();
    }

    private void onSearchTriggered() {
        reloadSearch();
    }

    /**
     * Shows the first-load state and hides the search input until showRecommendCompany reveals it,
     * then asks the presenter for onRefreshComplete and onListLoaded.
     */
    private void loadInitialData() {
        mBindView.recyclerViewLayout.setStateType(StateType.FIRST);
        setSearchVisibility(View.GONE);
        mPresenter.onRefreshComplete();
        mPresenter.onListLoaded();
    }

    /**
     * Reloads only the recommendation list, without resetting the list state or hiding search.
     */
    private void reloadRecommendList() {
        mPresenter.onListLoaded();
    }

    private void setSearchVisibility(int visibility) {
        mBindView.searchInput.setVisibility(visibility);
        mBindView.shadowLayout.setVisibility(visibility);
    }

    /**
     * true hides relativeLayout and false shows it; exceptions are printed and otherwise ignored.
     */
    private void setRecommendedVisibility(boolean isShowExt) {
        try {
            mBindView.relativeLayout.setVisibility(isShowExt ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the company id chosen for cancelling, not a count.
     */
    @Override
    public int getMonitorCompanyCount() {
        return selectedCompanyId;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String getKeyword() {
        return getSearchKeyword();
    }

    @Override
    public List<Integer> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Trimmed input text, or null when the field has no Editable.
     */
    private String getSearchKeyword() {
        Editable text = mBindView.searchInput.getText();
        return text == null ? null : text.toString().trim();
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // Runs the base handling first, then reloads everything as on first open;
        // getVerificationRefresh below does the same.
        super.getLoginUserLevelChangeRefresh();
        loadInitialData();
    }

    @Override
    protected void getVerificationRefresh(int analyticsType) {
        super.getVerificationRefresh(analyticsType);
        loadInitialData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one event causes one reload.
        if (needRefresh) {
            needRefresh = false;
            reloadRecommendList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_monitor;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void addMonitorCompanySearch(AddMonitorCompanySearchInfo searchInfo) {
        // Page 1 clears old rows before appending, so a failed or empty first page ends in the
        // EMPTY state, while later pages keep earlier rows. Any exception while binding is
        // reported to CrashReporter under a tag and not rethrown.
        try {
            mBindView.recyclerViewLayout.finishRefresh();
            if (getPageIndex() == 1) {
                searchResults.clear();
            }
            if (ResponseCodeUtil.isSuccess(searchInfo.getCode())) {
                AddMonitorCompanySearchInfo.DataBean data = searchInfo.getData();
                List<AddMonitorCompanySearchInfo.DataBean.ListBean> records;
                if (data != null && (records = data.getList()) != null && records.size() > 0) {
                    searchResults.addAll(records);
                }
            }
            int size = searchResults.size();

            mBindView.recyclerViewLayout.setStateType(size == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (searchAdapter != null) {
                searchAdapter.notifyDataSetChanged();
            }
            if (getPageIndex() == 1) {
                mBindView.recyclerViewLayout.scrollToPosition(0);
            }
        } catch (Exception exception) {
            CrashReporter.reportException("添加监控列表-数据回调", exception);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mBindView.recyclerViewLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Restarts at page 1 through reloadSearch rather than fetching a next page.
        reloadSearch();
    }

    @Override
    public void queryReportSettings(QueryReportReceivingSettingsInfo settingsInfo) {
        // getRecommeCompany goes to setRecommendedVisibility, where true hides relativeLayout; a
        // failed reply only shows its message.
        if (ResponseCodeUtil.isSuccess(settingsInfo.getCode())) {
            QueryReportReceivingSettingsInfo.DataBean data = settingsInfo.getData();
            if (data != null) {
                boolean isShowExt = data.getRecommeCompany();
                setRecommendedVisibility(isShowExt);
            }
        } else {
            showToast(settingsInfo.getMsg());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void addCompanyMonitoring(AddCompanyMonitoringInfo resultInfo, int type) {
        if (ResponseCodeUtil.isSuccess(resultInfo.getCode())) {
            AddCompanyMonitoringInfo.DataBean data = resultInfo.getData();
            if (data != null) {
                String role = data.getRole();
                // A non-empty role opens UserUpgradeVIPPopupActivity with it as "trigger" and
                // returns early, so no flags change and no change event is posted.
                if (!TextUtils.isEmpty(role)) {
                    Bundle bundle = Navigator.getInstance().createBundle();
                    bundle.putString("trigger", role);
                    startNavigation(2, bundle);
                    return;
                }
                // getCid carries the added ids; rows with those ids are marked monitored in both
                // lists.
                updateMonitorState(data.getCid(), true);
            }
            // Mode 2 (a single add from a row) shows the overlay for up to 3 seconds; mode 1 (the
            // add-all from panel_close) hides searchText.
            if (type == 2) {
                showLoadingWithTimeout();
            }
            if (type == 1) {
                mBindView.searchText.setVisibility(View.GONE);
            }
        } else {
            showToast(resultInfo.getMsg());
        }

        // Runs on both success and failure; only the role branch skips it.
        notifyMonitorChanged();
    }

    @Override
    public void handleAddResult(BaseResponseModel result, int monitorType) {
        // Clears the monitored flag only for selectedCompanyId, wrapped in a one-item list.
        // monitorType here is the method argument, not the field, and 2 shows searchText again.
        if (ResponseCodeUtil.isSuccess(result.getCode())) {
            showToast("取消监控");
            List<Integer> ids = new ArrayList<>();
            ids.add(getMonitorCompanyCount());
            updateMonitorState(ids, false);
            if (monitorType == 2) {
                mBindView.searchText.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(result.getMsg());
        }
        notifyMonitorChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showRecommendCompany(RecommendMonitorCompanyInfo recommendInfo) {
        // Cleared first, so a failed reply leaves the recommended list empty.
        recommendList.clear();
        if (ResponseCodeUtil.isSuccess(recommendInfo.getCode())) {
            List<RecommendMonitorCompanyInfo.DataBean> recommend = recommendInfo.getData();
            if (recommend != null && recommend.size() > 0) {
                recommendList.addAll(recommend);
            }
        }
        mBindView.searchText.setVisibility(View.VISIBLE);
        if (recommendAdapter != null) {
            recommendAdapter.notifyDataSetChanged();
        }
        // Search becomes visible only after recommendations arrive, and a keyword typed before
        // then is searched now.
        setSearchVisibility(View.VISIBLE);
        updateSearchMode();
        if (!TextUtils.isEmpty(getKeyword())) {
            reloadSearch();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The edit_group path opens MonitorEditGroupActivity for the first
        // id in selectedIds and does nothing when that list is empty.
        int vId = v.getId();
        if (vId == R.id.itemIconImage) {
            finish();
        } else if (vId == R.id.panel_close) {
            monitorAllRecommended();
        } else if (vId == R.id.edit_group) {
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                showToast(ResourceUtils.getString2(R.string.network_unavailable));
                return;
            }
            List<Integer> selectedIds = getSelectedIds();
            if (selectedIds == null) return;
            if (selectedIds.size() == 0) return;
            Bundle bundle = Navigator.getInstance().createBundle();
            bundle.putString("companyId", String.valueOf(selectedIds.get(0)));
            Navigator.getInstance().startActivityWithExtra(mContext, MonitorEditGroupActivity.class, bundle);
        }
    }

    /**
     * Example: recommendations with ids 5 (monitored), 7 and 9 give selectedIds [7, 9] and an add
     * with mode 1. An empty or fully monitored list only shows a toast.
     */
    private void monitorAllRecommended() {
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        if (recommendList.size() == 0) {
            showToast("暂无可监控企业");
            return;
        }
        selectedIds.clear();
        for (RecommendMonitorCompanyInfo.DataBean it : recommendList) {
            if (!it.isMonitor()) {
                selectedIds.add(it.getId());
            }
        }
        if (selectedIds.size() == 0) {
            showToast("暂无可监控企业");
            return;
        }
        mPresenter.onItemRemoved(1);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateMonitorState(List<Integer> ids, boolean isMonitor) {
        if (ids == null) return;
        for (RecommendMonitorCompanyInfo.DataBean it : recommendList) {
            for (int id : ids) {
                if (it.getId() == id) {
                    it.setMonitor(isMonitor);
                    break;
                }
            }
        }
        for (AddMonitorCompanySearchInfo.DataBean.ListBean it : searchResults) {
            for (int id : ids) {
                if (it.getId() == id) {
                    it.setMonitor(isMonitor);
                }
            }
        }
        if (recommendAdapter != null) {
            recommendAdapter.notifyDataSetChanged();
        }
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called from the dialog's confirm: hides any overlay and sends the cancel for
     * selectedCompanyId with the stored monitorType.
     */
    private void refreshAfterCancel() {
        hideLoadingView();
        mPresenter.onItemChanged(monitorType);
    }

    @Override
    public void loadError(Object code) {
        // After the base error handling, hides search, stops the refresh and shows an error view
        // whose retry calls onRetryClick.
        super.loadError(code);
        setSearchVisibility(View.GONE);
        mBindView.recyclerViewLayout.finishRefresh();
        mBindView.recyclerViewLayout.showError(code, this::onRetryClick);
    }

    @Subscribe
    public void onEvent(MonitorEventMessageV2 message) {
        // Types 1 and 2 defer a recommendation reload to onResume, and type 4 sets the recommended
        // panel's visibility at once; type 3, which this screen posts, is not handled here.
        int type = message.getMsgType();
        if (type == 1 || type == 2) {
            needRefresh = true;
        }
        if (type == 4) {
            boolean isShowExt = message.isShowRecommended();
            setRecommendedVisibility(isShowExt);
        }
    }

    private void notifyMonitorChanged() {
        // The first call posts type 3 and clears needRefresh; later calls return at once because
        // eventSent stays true.
        if (eventSent) return;
        eventSent = true;
        EventBus.getDefault().post(new MonitorEventMessageV2(3));
        needRefresh = false;
    }

    /**
     * Each call posts another message, and whichever message arrives first hides the overlay.
     */
    private void showLoadingWithTimeout() {
        mBindView.relativeLayoutShape.setVisibility(View.VISIBLE);

        Message message = Message.obtain();
        message.what = 2000;
        handler.sendMessageDelayed(message, 3000);
    }

    private void hideLoadingView() {
        mBindView.relativeLayoutShape.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops debounced searches from reaching the presenter after destruction.
        if (searchDisposable != null) searchDisposable.dispose();
        EventBus.getDefault().unregister(this);
    }

    private void showCancelDialog(int monitorType) {
        // Only one dialog instance exists, so monitorType must be stored before showing; confirm
        // reads the field at click time.
        this.monitorType = monitorType;
        if (cancelMonitorDialog == null) {
            cancelMonitorDialog = new BaseDialogComponent2() {
                @Override
                public String getTitle() {
                    return "是否确定取消监控？";
                }

                @Override
                public String getMessage() {
                    return "取消监控将无法接收动态推送";
                }

                @Override
                public void onPositiveClick(View v) {
                    dismissDialog();
                    refreshAfterCancel();
                }

                @Override
                public void onNegativeClick(View v) {
                    dismissDialog();
                }
            };
        }
        cancelMonitorDialog.showDialog(1, mContext, true);
    }

    private void startNavigation(int type, Bundle bundle) {
        // Type 1 opens CompanyDetailsActivity and type 2 opens UserUpgradeVIPPopupActivity; other
        // types do nothing, and without a network only a toast shows.
        boolean isNetworkAvailable = NetworkUtils.isNetworkConnected(getContext());
        if (!isNetworkAvailable) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        if (type == 1) {
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        } else if (type == 2) {
            Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
        }
    }

    private void updateSearchMode() {
        // Example: text "abc" gives mode 1 and shows recyclerViewLayout, and clearing it gives
        // mode 2 and shows linearLayout; a repeat call with the same mode changes nothing.
        int mode = TextUtils.isEmpty(getSearchKeyword()) ? 2 : 1;
        if (searchMode == mode) return;

        searchMode = mode;
        mBindView.linearLayout.setVisibility(searchMode == 2 ? View.VISIBLE : View.GONE);
        mBindView.recyclerViewLayout.setVisibility(searchMode == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds the activity through WeakReferenceHandler and reacts only to message 2000, by hiding
     * the overlay.
     */
    private static class LoadingTimeoutHandler extends WeakReferenceHandler<AddMonitorActivity> {

        public LoadingTimeoutHandler(AddMonitorActivity reference) {
            super(reference);
        }

        @Override
        protected void dispatchMessage(AddMonitorActivity activity, Message message) {
            if (message.what == 2000) {
                activity.hideLoadingView();
            }
        }
    }
}
