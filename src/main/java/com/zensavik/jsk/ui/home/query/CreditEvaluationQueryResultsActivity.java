/*
 * Shows a paged, pull-to-refresh list of credit-evaluation results for the query map passed in the
 * launching intent, with a sort popup and an optional login or membership prompt row. Loading goes
 * through CreditEvaluationResultPresenter, which gets the query map, page index, page size and
 * sort order from this activity's getters. Replies come back in onPermissionResult, which stores
 * the row limit and prompt trigger, and in onEvaluationSelected, which fills the shared beans
 * list. A page-1 permission reply starts the list request through queryData(false). Each list
 * reply may then append one prompt row once the row limit is reached.
 */
package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.SortPopupController2;
import com.zensavik.common.entity.CommonSortSelectInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.jsk.bean.QueryCreditEvaluationInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import com.zensavik.jsk.databinding.ListPanelBinding2;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.query.presenter.CreditEvaluationResultPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import contract2.CreditEvaluationListContract.CreditEvaluationListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the presenter's view callback, as the refresh and load-more listener of the list, and
 * as the click listener for the toolbar views and the empty view.
 */
public class CreditEvaluationQueryResultsActivity extends BaseActivity<ListPanelBinding2, CreditEvaluationResultPresenter>
        implements OnLoadMoreListener, OnRefreshListener, CreditEvaluationListPresenter, View.OnClickListener {

    /**
     * Rows for the adapter: server results, then possibly one prompt row from addPermissionItem. A
     * page-1 reply clears it, and notifyDataSetChanged follows every change.
     */
    private final List<QueryCreditEvaluationInfo.DataBean.ListBean> beans = new ArrayList<>();
    private HeaderRecyclerAdapter<QueryCreditEvaluationInfo.DataBean.ListBean> adapter;
    private SortPopupController2 sortPopup;
    /**
     * Trigger, description and row limit come from the permission reply's page bean and are read
     * by addPermissionItem. While the trigger is empty, no prompt row is ever added.
     */
    private String permissionTrigger;
    private String permissionDescribe;
    /**
     * Holds the index picked in the sort popup. getOrder maps 1 to "asc" and anything else to
     * "desc", so the default 0 matches the first option, high to low.
     */
    private int sortType = 0;
    private int maxDataSize;

    /**
     * Filled in initBundle and returned as the same map object by getRows, so later edits would
     * reach the presenter's next read.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();
    /**
     * Sort options, filled only when the popup is first built in showSortDialog.
     */
    private final List<CommonSortSelectInfo> sortSelectList = new ArrayList<>();

    @Override
    protected CreditEvaluationResultPresenter getMPresenter() {
        return new CreditEvaluationResultPresenter(this);
    }

    @Override
    public HashMap<String, Object> getRows() {
        return queryParams;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageIndex is inherited. It is advanced before the presenter call so getPageIndex already
        // reports the page being requested; resetAndQuery and queryData set it back to 1.
        pageIndex++;
        mPresenter.setLoading(false);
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
    protected int getLayoutId() {
        return ResourceIds.Colors.activityCreditEvaluationQueryResults;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A change in the user's level can change the permission limit, so the query reruns from
        // page 1 with the loading overlay.
        queryData(true);
    }

    @Override
    public String getOrder() {
        // Example: the popup's second option, "low to high", sets sortType to 1 and gives "asc";
        // the first option gives "desc".
        return sortType == 1 ? "asc" : "desc";
    }

    @Override
    protected void getVerificationRefresh(int messageCode) {
        super.getVerificationRefresh(messageCode);
        // Same full reload as after a login level change, for any verification message code.
        queryData(true);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        // Each early return keeps queryParams as it was; the map is cleared only when the action
        // bundle exists.
        if (intent == null) return;
        Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
        if (actionBundle == null) return;
        queryParams.clear();
        Serializable serializable = actionBundle.getSerializable("queryMap");
        if (serializable == null) return;
        // The "queryMap" extra must be a SerializableMapList. Any other Serializable throws here,
        // and a null or empty map leaves queryParams empty.
        HashMap<String, Object> simulatedHashMap = ((SerializableMapList) serializable).getHashMap();
        if (simulatedHashMap != null && simulatedHashMap.size() > 0) {
            queryParams.putAll(simulatedHashMap);
        }
    }

    @Override
    protected void initData() {
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(ResourceIds.Ids.loadingBackground);
        mBindView.recyclerLayout.setRecyclerViewBackground(ResourceIds.Ids.listBackground);

        adapter = new HeaderRecyclerAdapter<QueryCreditEvaluationInfo.DataBean.ListBean>(mContext, beans) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeaderAndFooter, QueryCreditEvaluationInfo.DataBean.ListBean bean, int position) {
                // The divider is hidden above the first row only, so the list has no leading
                // separator.
                holder.setViewVisibility(ResourceIds.Ids2.divider, position == 0 ? View.GONE : View.VISIBLE);
                // Types 0 or below are ordinary results; prompt rows built by addPermissionItem
                // carry type 1 or 2.
                if (bean.getPermissionType() <= 0) {
                    bindCreditItem(holder, bean);
                } else {
                    bindPermissionBanner(holder, bean);
                }
            }

            @Override
            public int getLayoutType(QueryCreditEvaluationInfo.DataBean.ListBean bean, int position) {
                // Type 1 selects the login prompt layout and type 2 the membership layout; every
                // other type uses the normal result layout.
                if (bean.getPermissionType() == 1) {
                    return ResourceIds.Colors.itemPermissionLogin;
                }
                if (bean.getPermissionType() == 2) {
                    return ResourceIds.Colors.itemPermissionMember;
                }
                return ResourceIds.Colors.itemCreditEvaluation;
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passing this routes clicks from the empty view through onClick.
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_RESET_CONDITION, "暂无此类数据", this);
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.setup();
        mBindView.recyclerLayout.setErrorViewBackgroundColor(ResourceIds.Ids.loadingBackground);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        // The first query runs last, after the list view, adapter and empty view are configured.
        queryData(true);
    }

    @Override
    protected void initView() {
        mBindView.includeToolbar.text.setText("查询结果");
        mBindView.includeToolbar.iconA.setOnClickListener(this);
        mBindView.includeToolbar.text.setOnClickListener(this);
        mBindView.includeToolbar.iconB.setOnClickListener(this);
        mBindView.includeToolbar.iconB.setVisibility(View.VISIBLE);
        mBindView.includeToolbar.iconB.setImageResource(ResourceIds.DrawableIds2.sortInactive);
        mBindView.combinedQueryTip.setText(Html.fromHtml("更多筛选 试一试 <font color='#0081FF'>组合查询</font>"));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from page 1 for pull-to-refresh and sort changes. Unlike queryData, it keeps
        // the current total-count text and list state view while reloading.
        resetAndQuery();
    }

    @Override
    public void onPermissionResult(PermissionQueryResultInfo pInfo, int page) {
        try {
            mBindView.recyclerLayout.finishLoading();
            if (ResponseCodeUtil.isSuccessOrPending(pInfo.getCode())) {
                PermissionQueryResultInfo.DataBean dataBean = pInfo.getData();
                if (dataBean != null) {
                    PermissionQueryResultInfo.DataBean.PageBean page1 = dataBean.getPage();
                    if (page1 != null) {
                        maxDataSize = page1.getMaxDataSize();
                        permissionTrigger = page1.getTrigger();
                        permissionDescribe = page1.getDescribe();
                        // Page size is the permission limit capped at 10, with 10 used when no
                        // limit is given. Examples: limit 3 gives 3, limit 0 gives 10, limit 25
                        // gives 10.
                        pageSize = Math.min(page1.getMaxDataSize() <= 0 ? 10 : page1.getMaxDataSize(), 10);
                    }
                }
                // Only the first page's permission reply starts the list request, and it uses the
                // non-overlay branch of queryData.
                if (page == 1) {
                    queryData(false);
                }
            } else {
                // A rejected permission reply shows the server message and then the error view
                // with its retry.
                showToast(pInfo.getMsg());
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onEvaluationSelected(QueryCreditEvaluationInfo info) {
        try {
            mBindView.recyclerLayout.finishLoading();
            // Page 1 replaces the list and later pages append to it. The clear happens before the
            // code check, so a failed page-1 reply also leaves the list empty.
            if (getPageIndex() == 1) {
                beans.clear();
            }
            int dataCount = 0;
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                QueryCreditEvaluationInfo.DataBean dataBean = info.getData();
                if (dataBean != null) {
                    setTotalCountText(dataBean.getTotalCount());
                    List<QueryCreditEvaluationInfo.DataBean.ListBean> list = dataBean.getList();
                    if (list != null) {
                        dataCount = list.size();
                        if (dataCount > 0) {
                            beans.addAll(list);
                        }
                    }
                }
            } else {
                // A failed list reply shows the error view, whose retry reloads from page 1.
                loadError("数据异常");
                return;
            }
            int beanSize = beans.size();
            // The first argument is true when the reply held fewer rows than a page, e.g. 4 rows
            // with a page size of 10. The last is true once at least one full page is held.
            mBindView.recyclerLayout.updateLoadMoreState(dataCount < getPageSize(), true, beanSize >= getPageSize());
            mBindView.recyclerLayout.setStateType(beanSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            // Runs after the load-more state update so that a prompt row can switch load-more off
            // again.
            addPermissionItem(beanSize);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (getPageIndex() == 1) {
                // A fresh first page scrolls back to the top; appended pages keep the scroll
                // position.
                mBindView.recyclerLayout.scrollToPosition(0);
            }
        } catch (Exception e) {
            CrashReporter.reportException("信用评价-结果列表-数据回调", e);
        }
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Errors reset the count to 0, stop the loading indicator and offer a retry through
        // onRetryClick.
        setTotalCountText(0);
        mBindView.recyclerLayout.finishLoading();
        mBindView.recyclerLayout.showError(error, this::onRetryClick);
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.listBackground;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both the title and the back icon close the screen.
        if (id == ResourceIds.Ids2.titleBarTitle || id == ResourceIds.Ids2.titleBarBack) {
            finish();
        } else if (id == ResourceIds.Ids2.combinedQuery) {
            Navigator.getInstance().startActivity(getContext(), CombinedQueryHomeActivity.class);
        } else if (id == ResourceIds.Ids2.sortButton) {
            showSortDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseSortPopup();
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    private void loadFirstPage() {
        mPresenter.showPage(1);
    }

    private void releaseSortPopup() {
        // Cleared after release so the next showSortDialog builds a new popup and refills the
        // options.
        if (sortPopup != null) sortPopup.release();
        sortPopup = null;
    }

    private void resetAndQuery() {
        pageIndex = 1;
        mBindView.recyclerLayout.setNoMoreData(false, true);
        mPresenter.setLoading(false);
    }

    private void onRetryClick(View view) {
        // Without a network connection the retry only shows a toast and keeps the error view.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.networkUnavailable));
            return;
        }
        queryData(true);
    }

    private void openCompanyDetail(QueryCreditEvaluationInfo.DataBean.ListBean bean, View view) {
        // Results without a positive company id have no detail page, so only a toast is shown.
        if (bean.getJskEid() <= 0) {
            showToast("暂无该企业详情");
            return;
        }
        openCompanyById(String.valueOf(bean.getJskEid()));
    }

    private void onLoginClick(View view) {
        // A logged-in user only gets a toast; otherwise the registration screen opens.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
        } else {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
        }
    }

    private void onMemberClick(QueryCreditEvaluationInfo.DataBean.ListBean bean, View view) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://portal.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        // The row's permission trigger is passed to the web page as "type".
        bundle.putString("type", bean.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    private void queryData(boolean showOverlay) {
        // Calls can arrive before the view binding exists, and those are ignored.
        if (mBindView == null) return;
        setTotalCountText(0);
        // Puts the list into its first-load state and sets the page back to 1 before either
        // request path runs.
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        if (showOverlay) {
            loadFirstPage();
        } else {
            mPresenter.setLoading(false);
        }
    }

    private void bindCreditItem(RecyclerViewHolder holder, QueryCreditEvaluationInfo.DataBean.ListBean bean) {
        holder.setHtmlContent(ResourceIds.Ids2.companyName, bean.getEname());
        holder.setTextOrDash(ResourceIds.Ids2.evaluationType, bean.getType());

        // Without an attribute, the bean's creditEvaluation from the server is shown unchanged, or
        // "-" when it is empty.
        String attribute = bean.getAttribute();
        if (!TextUtils.isEmpty(attribute)) {
            StringBuilder condition = new StringBuilder();
            String timespan = bean.getTimespan();
            if (!TextUtils.isEmpty(timespan)) {
                // The prefix depends on the timespan. "季度" gives year + "年" + quarter, "年度" gives
                // year + "年度", and "每日", "60日" and "其他" give the timespan itself. Example: "年度",
                // year Y, attribute "排名", rank "5" gives "Y年度排名：5 名".
                if ("季度".equals(timespan)) {
                    if (bean.getStartYear() > 0) {
                        condition.append(bean.getStartYear());
                        condition.append("年");
                    }
                    if (!TextUtils.isEmpty(bean.getQuarter())) {
                        condition.append(bean.getQuarter());
                    }
                }
                if ("年度".equals(timespan)) {
                    if (bean.getStartYear() > 0) {
                        condition.append(bean.getStartYear());
                    }
                    condition.append(timespan);
                }
                if ("每日".equals(timespan) || "60日".equals(timespan) || "其他".equals(timespan)) {
                    condition.append(timespan);
                }
            }

            if (!TextUtils.isEmpty(bean.getRank())) {
                // Score ranks get the suffix "分", level ranks get none and rankings get "名". Any
                // other attribute leaves creditEvaluation as it was.
                if ("信用得分".equals(attribute)) {
                    condition.append(attribute);
                    bean.setCreditEvaluation(condition + "：<font color='#0081FF'>" + bean.getRank() + "</font> 分");
                }
                if ("评价等级".equals(attribute)) {
                    condition.append(attribute);
                    bean.setCreditEvaluation(condition + "：<font color='#0081FF'>" + bean.getRank() + "</font>");
                }
                if ("排名".equals(attribute)) {
                    condition.append(attribute);
                    bean.setCreditEvaluation(condition + "：<font color='#0081FF'>" + bean.getRank() + "</font> 名");
                }
            } else {
                // An attribute with an empty rank is shown as "-".
                bean.setCreditEvaluation("-");
            }
        }
        String creditEvaluation = bean.getCreditEvaluation();
        holder.setHtmlContent(ResourceIds.Ids2.creditEvaluation, TextUtils.isEmpty(creditEvaluation) ? "-" : creditEvaluation);
        holder.setTextOrDash(ResourceIds.Ids2.publishTime, bean.getPublishTime());
        holder.setHtmlContent(ResourceIds.Ids2.dataSource, TextUtils.isEmpty(bean.getDataSource()) ? "-" : bean.getDataSource());
        holder.setOnClick(ResourceIds.Ids2.companyItem, view -> openCompanyDetail(bean, view));
    }

    private void bindPermissionBanner(RecyclerViewHolder holder, QueryCreditEvaluationInfo.DataBean.ListBean bean) {
        // Both prompt types show the stored description; they differ only in which button gets a
        // click handler.
        if (bean.getPermissionType() == 1) {
            holder.setText3(ResourceIds.Ids2.permissionDescribe, bean.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids2.loginButton, this::onLoginClick);
        }
        if (bean.getPermissionType() == 2) {
            holder.setText3(ResourceIds.Ids2.permissionDescribe, bean.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids2.memberButton, view -> onMemberClick(bean, view));
        }
    }

    // Once the permitted number of rows is shown, append a login or membership prompt and stop paging.
    private void addPermissionItem(int dataSize) {
        // Example: limit 3 and trigger "LOGIN". After 3 result rows a login prompt becomes the
        // fourth row and load-more is switched off.
        if (dataSize > 0 && !TextUtils.isEmpty(permissionTrigger)) {
            if (dataSize >= maxDataSize) {
                QueryCreditEvaluationInfo.DataBean.ListBean bean = new QueryCreditEvaluationInfo.DataBean.ListBean();
                int type;
                // Only "LOGIN" yields the login prompt; any other non-empty trigger yields the
                // membership prompt.
                if ("LOGIN".equals(permissionTrigger)) {
                    type = 1;
                } else {
                    type = 2;
                }

                bean.setPermissionType(type);
                bean.setPermissionTrigger(permissionTrigger);
                bean.setPermissionDescribe(permissionDescribe);
                beans.add(bean);
                // Paging stops here, so no further pages are requested below the prompt row.
                mBindView.recyclerLayout.setNoMoreData(false, false);
                mBindView.recyclerLayout.setEnableLoadMore(false);
            }
        }
    }

    private void setRefreshIcon(boolean isAscending) {
        mBindView.includeToolbar.iconB.setImageResource(isAscending ? ResourceIds.DrawableIds2.sortActive : ResourceIds.DrawableIds2.sortInactive);
    }

    private void setTotalCountText(int totalCount) {
        if (mBindView == null) return;
        // A zero or negative total is shown in grey, a positive one in blue.
        mBindView.totalCountText.setText(Html.fromHtml("共 <font color='" + (totalCount <= 0 ? "#999999" : "#0081FF") + "'>" + totalCount + "</font> 家企业"));
    }

    private void showSortDialog() {
        KeyboardUtil.hideKeyboard(CreditEvaluationQueryResultsActivity.this);
        // The popup is built lazily. Its selection is read from sortType, and picking an item
        // stores the index and reloads from page 1.
        if (sortPopup == null) {
            sortPopup = new SortPopupController2() {
                @Override
                protected int resolvePosition(int panel) {
                    return sortType;
                }

                @Override
                protected void onItemSelected(int panel, int index) {
                    sortType = index;
                    resetAndQuery();
                }

                @Override
                protected void onTypeChanged(int panel, boolean isAscending) {
                    setRefreshIcon(isAscending);
                }
            };
            sortSelectList.clear();
            sortSelectList.add(new CommonSortSelectInfo("按评价结果从高到低"));
            sortSelectList.add(new CommonSortSelectInfo("按评价结果从低到高"));
        }

        sortPopup.showPopup(1, getContext(), mBindView.includeToolbar.container, sortSelectList);
    }

    private void openCompanyById(String entityId) {
        // An empty id opens nothing.
        if (!TextUtils.isEmpty(entityId)) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("companyId", entityId);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        }
    }
}
