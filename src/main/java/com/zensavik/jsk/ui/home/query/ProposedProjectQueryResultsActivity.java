/*
 * Shows a paged list of proposed-project search results for a query map passed in through the
 * launching intent, and offers a subscription built from that same query. Loading runs in two
 * steps: a permission query first sets the page size, the row cap and a login or VIP trigger, and
 * when that result arrives with load type 1, the list load starts from page 1. Each list response
 * is appended to one list that the adapter also holds, and the adapter renders it as project rows.
 * Once the cap is reached, one extra prompt row is added at the end. The subscribe button first
 * checks the user's remaining subscription count, then opens the add-subscription screen.
 */
package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.app.resources.R;
import com.zensavik.jsk.bean.CommonSearchProposedProjectInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.SubscribePopupBoxCardInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.query.presenter.ProposedProjectListPresenter;
import com.zensavik.jsk.ui.mine.subscribe.AddSubscriptionOptionActivity;
import com.zensavik.jsk.ui.mine.subscribe.UserSubscribeListActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import contract2.ProposedProjectSubscribeContract;
import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.TimedPopupBase;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.NoTouchScrollRecyclerView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.jsk.databinding.RecyclerPageBinding12;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shape.meng.com.shape.TextShape;

public class ProposedProjectQueryResultsActivity extends BaseActivity<RecyclerPageBinding12, ProposedProjectListPresenter>
        implements OnLoadMoreListener, OnRefreshListener, ProposedProjectSubscribeContract.ProposedProjectSubscribePresenter, View.OnClickListener {
    /**
     * The same list instance is handed to the adapter, so every add or clear here changes what is
     * shown once notifyDataSetChanged runs; page 1 responses clear it, later pages append.
     */
    private final List<CommonSearchProposedProjectInfo.DataBean.ListBean> dataList = new ArrayList<>();
    private HeaderRecyclerAdapter<CommonSearchProposedProjectInfo.DataBean.ListBean> adapter;
    /**
     * Query parameters copied from the intent in initBundle and handed out unchanged through
     * getRows; buildSubscribeBundle reads its establishmentDto entry.
     */
    private final HashMap<String, Object> queryMap = new HashMap<>();
    /**
     * Subscription parameters, built once on first use and then reused by every later subscribe
     * action.
     */
    private Bundle queryBundle;
    /**
     * Filled from the permission response; a non-empty value enables the prompt row, and the value
     * "LOGIN" selects the login prompt over the VIP prompt.
     */
    private String permissionTrigger;
    private String permissionDescribe;
    /**
     * Row count at which the prompt row is appended and load-more is switched off; stays 0 until a
     * permission response supplies a page config.
     */
    private int maxDataSize;
    /**
     * Created lazily by showSubscribePopup and released and nulled in onDestroy.
     */
    private TimedPopupBase popupHelper;

    @Override
    protected ProposedProjectListPresenter getMPresenter() {
        return new ProposedProjectListPresenter(this);
    }

    @Override
    public HashMap<String, Object> getRows() {
        // Returns the live map, not a copy, so changes made through this reference affect later
        // requests.
        return queryMap;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the inherited page counter before asking the presenter; onProjectSelected
        // treats every page other than 1 as an append.
        pageIndex++;
        mPresenter.setLoading(false);
    }

    /**
     * 获取当前页码
     *
     * @return 页码
     */
    @Override
    public int getPageIndex() {
        // pageIndex is inherited; loadData, resetPageAndReload and onLoadMore are the methods that
        // change it.
        return pageIndex;
    }

    /**
     * 获取每页多少条数据
     *
     * @return 每页多少条数据
     */
    @Override
    public int getPageSize() {
        // pageSize is inherited and is overwritten by onPermissionResult, capped at 10.
        return pageSize;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_proposed_project_query_results;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Reloads from the permission step, so the cap, the trigger and the page size are fetched
        // again rather than reused.
        loadData(true);
    }

    @Override
    protected void getVerificationRefresh(int isVerification) {
        super.getVerificationRefresh(isVerification);
        // Same full reload as after a user level change, again starting with the permission query.
        loadData(true);
    }

    /**
     * 订阅弹窗消息
     *
     * @param info 返回值
     */
    @Override
    public void onPopupCardSelected(SubscribePopupBoxCardInfo info) {
        // Shows the popup only when the call succeeded and its data flag is true; a failed call
        // shows its message, and a successful false result does nothing.
        if (ResponseCodeUtil.isSuccess(info.getCode())) {
            if (info.getData()) {
                showSubscribePopup();
            }
        } else {
            showToast(info.getMsg());
        }
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Nothing is read unless the caller packed its extras under this bundle key; without
            // it, queryMap stays empty.
            Bundle flagBundle = intent.getBundleExtra("actionBundleFlag");
            if (flagBundle != null) {
                // Clears any earlier entries so that only the query from this intent remains.
                queryMap.clear();
                Serializable queryMapFlag = flagBundle.getSerializable("queryMap");
                if (queryMapFlag != null) {
                    HashMap<String, Object> queryHashMap = ((SerializableMapList) queryMapFlag).getHashMap();
                    // An empty or missing inner map leaves queryMap empty, not null, so getRows
                    // always returns a usable map.
                    if (queryHashMap != null && queryHashMap.size() > 0) {
                        queryMap.putAll(queryHashMap);
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        // This activity handles both pull-to-refresh and load-more, and auto load-more requests
        // the next page when the list end is reached.
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        adapter = new HeaderRecyclerAdapter<CommonSearchProposedProjectInfo.DataBean.ListBean>(mContext, dataList) {
            /**
             * 数据绑定
             */
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, CommonSearchProposedProjectInfo.DataBean.ListBean item, int adapterPosition) {
                // Hides the divider above the first row only, so the list starts without a leading
                // line.
                holder.setViewVisibility(R.id.top_divider, adapterPosition == 0 ? View.GONE : View.VISIBLE);
                // Rows with a type of 0 or less are real projects; the prompt rows added by
                // showPermissionItem carry 1 or 2.
                if (item.getPermissionType() <= 0) {
                    bindProjectHolder(holder, item);
                } else {
                    bindPermissionHolder(holder, item);
                }
            }

            /**
             * 根据权限类型返回布局
             */
            @Override
            public int getLayoutType(CommonSearchProposedProjectInfo.DataBean.ListBean item, int adapterPosition) {
                // Picks the layout from the same permission type used in convert: 1 gives the
                // login prompt, 2 gives the VIP prompt, and anything else gives a project row.
                if (item.getPermissionType() == 1) {
                    return R.layout.item_permission_login;
                } else if (item.getPermissionType() == 2) {
                    return R.layout.item_permission_vip;
                }
                return R.layout.item_proposed_project;
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view gets this activity as its click listener, so its clicks go through
        // onClick.
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_RESET_CONDITION, "暂无此类数据", this);
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.initLayout();
        mBindView.recyclerLayout.setRecyclerViewBackgroundColor(R.color.page_background);
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.state_view_background);
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.state_view_background);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        // First load goes through the permission query, not straight to the list.
        loadData(true);
    }

    @Override
    protected void initView() {
        mBindView.includedTitle.text.setText("查询结果");
        mBindView.includedTitle.iconA.setOnClickListener(this);
        mBindView.includedTitle.text.setOnClickListener(this);
        // The right icon gets an image but stays hidden.
        mBindView.includedTitle.iconB.setVisibility(View.GONE);
        mBindView.includedTitle.iconB.setImageResource(R.drawable.title_right_icon);
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout 刷新控件
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh skips the permission query and keeps the cap, trigger and page size from
        // the last permission response.
        resetPageAndReload();
    }

    /**
     * 会员权限数据返回
     *
     * @param info     返回值
     * @param loadType 加载类型，为1时继续加载列表
     */
    @Override
    public void onPermissionResult(PermissionQueryResultInfo info, int loadType) {
        try {
            // Stops any refresh or load-more spinner first, whatever the outcome below.
            mBindView.recyclerLayout.finishRefreshAndLoad();
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                PermissionQueryResultInfo.DataBean data = info.getData();
                if (data != null) {
                    PermissionQueryResultInfo.DataBean.PageBean pageConfig = data.getPage();
                    if (pageConfig != null) {
                        // Each field is overwritten only when a page config is present; otherwise
                        // the values from the previous response remain.
                        maxDataSize = pageConfig.getMaxDataSize();
                        permissionTrigger = pageConfig.getTrigger();
                        permissionDescribe = pageConfig.getDescribe();
                        // Sets a page size of at most 10, and uses 10 when the cap is missing or
                        // not positive; for example, a cap of 5 gives 5, 30 gives 10, and 0 gives
                        // 10.
                        pageSize = Math.min((pageConfig.getMaxDataSize() <= 0 ? 10 : pageConfig.getMaxDataSize()), 10);
                    }
                }
                // Only load type 1 goes on to the list, through loadData(false), which resets to
                // page 1.
                if (loadType == 1) {
                    loadData(false);
                }
            } else {
                showToast(info.getMsg());
                // A failed permission check goes to the error view, and no list request follows.
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions in this callback are reported and swallowed, which can leave the list in
            // its loading state.
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Resets the header count to 0 so that an earlier total is not shown beside the error
        // view.
        showResultCount(0);
        mBindView.recyclerLayout.finishRefreshAndLoad();
        // The retry action is onRetryClick, which checks the network first.
        mBindView.recyclerLayout.showErrorView(error, this::onRetryClick);
    }

    /**
     * 查询项目
     *
     * @param info 返回值
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onProjectSelected(CommonSearchProposedProjectInfo info) {
        try {
            mBindView.recyclerLayout.finishRefreshAndLoad();
            // Page 1 clears the list before the success check, so a failed refresh leaves the list
            // empty rather than showing stale rows.
            if (getPageIndex() == 1) {
                dataList.clear();
            }
            int responseSize = 0;
            if (info != null && ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                CommonSearchProposedProjectInfo.DataBean pageInfo = info.getData();
                if (pageInfo != null) {
                    // The header shows the server's total count, not the number of rows loaded so
                    // far.
                    showResultCount(pageInfo.getTotalCount());
                    // This local list shadows the field, so the field is reached through
                    // this.dataList below.
                    List<CommonSearchProposedProjectInfo.DataBean.ListBean> dataList = pageInfo.getList();
                    if (dataList != null) {
                        responseSize = dataList.size();
                        if (responseSize > 0) {
                            this.dataList.addAll(dataList);
                        }
                    }
                }
            }
            int totalDataSize = this.dataList.size();
            // Passes whether this page came back short (for example 7 rows with a page size of 10,
            // which marks the end) and whether the list holds at least one full page.
            mBindView.recyclerLayout.updateLoadMore(responseSize < getPageSize(), true, totalDataSize >= getPageSize());
            // The empty state depends on the accumulated list, so a short later page still shows
            // the earlier rows.
            mBindView.recyclerLayout.setStateType(totalDataSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            // Runs before notifyDataSetChanged, so any prompt row it appends is drawn in the same
            // refresh.
            showPermissionItem(totalDataSize);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (getPageIndex() == 1) {
                // Scrolls back to the top only for a fresh first page; appended pages keep the
                // scroll position.
                mBindView.recyclerLayout.scrollToPosition(0);
            }
        } catch (Exception e) {
            CrashReporter.reportException("拟建项目-结果列表-数据回调", e);
        }
    }

    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back icon and the title both close the screen.
        if (id == R.id.title_back || id == R.id.title_text) {
            finish();
        } else if (id == R.id.subscribe_button) {
            // Blocks repeat taps until onSelfCountLoaded re-enables clicks in its finally block.
            setClickEnabled(false);
            // The result of this subscription count request arrives in onSelfCountLoaded.
            mPresenter.onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the popup after the base teardown, so no popup outlives the activity.
        releasePopup();
    }

    /**
     * 订阅数量回调
     *
     * @param info 返回值
     */
    @Override
    public void onSelfCountLoaded(SubscribeSelfCountInfo info) {
        try {
            if (ResponseCodeUtil.isSuccess(info.getCode())) {
                SubscribeSelfCountInfo.DataBean countInfo = info.getData();
                if (countInfo != null) {
                    // A positive allowance goes to the add-subscription screen; with none left,
                    // VIP users get the server's message and other users get the upgrade screen.
                    if (countInfo.getAllowCount() > 0) {
                        openSubscribeAction(2);
                    } else {
                        if (countInfo.isVip()) {
                            showToast(countInfo.getMsg());
                        } else {
                            Navigator.getInstance().startActivity(mContext, UserUpgradeVIPPopupActivity.class);
                        }
                    }
                }
            } else {
                showToast(info.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Re-enables clicks on every path, including a failed response or an exception.
            setClickEnabled(true);
        }
    }

    /**
     * 释放弹窗
     */
    private void releasePopup() {
        if (popupHelper != null) {
            popupHelper.release();
        }
        // Nulls the reference even when it was already null, so any later showSubscribePopup
        // builds a new popup.
        popupHelper = null;
    }

    private void resetPageAndReload() {
        // Starts again at page 1 and resets the footer, but unlike loadData it does not reset the
        // state view or the result count.
        pageIndex = 1;
        mBindView.recyclerLayout.setFooterState(false, true);
        mPresenter.setLoading(false);
    }

    /**
     * 加载重试
     *
     * @param view 点击view
     */
    private void onRetryClick(View view) {
        // Stays on the error view with a toast when offline, instead of sending a request that
        // would fail.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString(R.string.network_unavailable));
            return;
        }
        loadData(true);
    }

    /**
     * 跳转公司详情
     *
     * @param bean 数据对象
     * @param view 点击view
     */
    private void onCompanyClick(CommonSearchProposedProjectInfo.DataBean.ListBean bean, View view) {
        // A company id of 0 or less means no detail page exists; bindProjectHolder also greys out
        // the company name for those rows.
        if (bean.getCompanyId() <= 0) {
            showToast("暂无该企业详情");
            return;
        }
        openCompanyDetails(String.valueOf(bean.getCompanyId()));
    }

    /**
     * 拟建项目详情点击
     *
     * @param bean 数据对象
     * @param view 控件
     */
    private void onProjectClick(CommonSearchProposedProjectInfo.DataBean.ListBean bean, View view) {
        // Only the project id and a fixed page path and title are passed, and the web screen opens
        // that page.
        if (TextUtils.isEmpty(bean.getId())) {
            showToast("暂无该项目详情");
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("id", bean.getId());
        bundle.putString("path", "https://wrap.portal.example/pages/nj/detail");
        bundle.putString("title", "拟建详情");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * 点击登录
     *
     * @param view 控件
     */
    private void onLoginClick(View view) {
        // A user who is already logged in gets a toast instead of the register screen.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    /**
     * 点击会员
     *
     * @param bean 数据对象
     * @param view 控件
     */
    private void onVipClick(CommonSearchProposedProjectInfo.DataBean.ListBean bean, View view) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://wrap.portal.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        // Passes this row's trigger as the type, so the member page receives the same trigger the
        // permission response supplied.
        bundle.putString("type", bean.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * 加载数据
     *
     * @param isPermissionRequest 是否先请求权限，否则直接加载列表
     */
    private void loadData(boolean isPermissionRequest) {
        // Returns early when the binding is absent, because everything below writes to views.
        if (mBindView == null) {
            return;
        }
        setClickEnabled(true);
        showResultCount(0);
        // Shows the first-load state and resets to page 1 before either branch, so both branches
        // start from a blank list view.
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        if (isPermissionRequest) {
            requestFirstPage();
        } else {
            // The direct branch calls the presenter without a permission step; onPermissionResult
            // uses it after the page config has been applied.
            mPresenter.onFinish();
            mPresenter.setLoading(false);
        }
    }

    /**
     * 请求权限，结果回调后再加载列表
     */
    private void requestFirstPage() {
        // Page 1 is passed here; onPermissionResult is the callback that follows.
        mPresenter.showPage(1);
    }

    /**
     * 默认列表显示处理
     *
     * @param holder 显示ViewHolder
     * @param item   数据对象
     */
    private void bindProjectHolder(RecyclerViewHolder holder, CommonSearchProposedProjectInfo.DataBean.ListBean item) {
        ((TextView) holder.getView(R.id.project_name_text)).setText(TextUtils.isEmpty(item.getProjectName()) ? "-" : Html.fromHtml(item.getProjectName()));
        // Labels are built only the first time a row is bound and then stored on the item, so
        // rebinding a recycled row reuses them.
        if (item.getLabelList() == null) {
            List<BaseMultipleChoiceInfo> labelList = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getIndustry())) {
                // Industry names are split on commas and empty pieces are skipped, so "A,,B" gives
                // two labels.
                String[] industryList = item.getIndustry().split(",");
                for (String industryName : industryList) {
                    if (TextUtils.isEmpty(industryName)) {
                        continue;
                    }
                    labelList.add(new BaseMultipleChoiceInfo(1, industryName, false));
                }
            }
            if (item.getIsProject() == 1) {
                // The label ids mark the kind of label: 1 for an industry, 2 for this fixed tag,
                // and -1 for the domicile, which bindLabelList colours differently.
                labelList.add(new BaseMultipleChoiceInfo(2, "民间推介", false));
            }
            if (!TextUtils.isEmpty(item.getDomicile())) {
                labelList.add(new BaseMultipleChoiceInfo(-1, item.getDomicile(), false));
            }
            item.setLabelList(labelList);
        }
        NoTouchScrollRecyclerView label_recycler = holder.getView(R.id.label_recycler);
        List<BaseMultipleChoiceInfo> selected_label_data = item.getLabelList();
        // The label strip is hidden when no label applies, for example with no industry, no tag
        // and no domicile.
        if (selected_label_data != null && selected_label_data.size() > 0) {
            label_recycler.setVisibility(View.VISIBLE);
            bindLabelList(label_recycler, selected_label_data);
        } else {
            label_recycler.setVisibility(View.GONE);
        }
        holder.setOptionalText(R.id.company_layout, R.id.company_text, item.getCompanyName());
        // A money value of 0 or less gives an empty string for its optional row; other amounts are
        // formatted and given a ten-thousand-yuan unit.
        String projectMoney = item.getMoney() <= 0.00D ? "" : NumberFormatUtil.formatAmount(item.getMoney()) + "万元";
        holder.setOptionalText(R.id.money_layout, R.id.money_text, projectMoney);
        holder.setOptionalText(R.id.start_time_layout, R.id.start_time_text, item.getPlanStartTime());
        holder.setOptionalText(R.id.end_time_layout, R.id.end_time_text, item.getPlanEndTime());
        // The build-scale text carries an HTML prefix in grey; an empty scale gives an empty
        // string instead.
        holder.setOptionalText(R.id.build_scale_layout, R.id.build_scale_text, TextUtils.isEmpty(item.getBuildScale()) ? "" : "<font color='#999999'>建设规模：</font>" + item.getBuildScale());
        holder.setTextColorRes(R.id.company_text, item.getCompanyId() <= 0 ? R.color.text_disabled : R.color.text_link);
        // Both listeners capture this row's item, so a recycled holder is rebound with the current
        // item on each convert.
        holder.setOnClick(R.id.company_text, v -> onCompanyClick(item, v));
        holder.setOnClick(R.id.project_item_layout, v -> onProjectClick(item, v));
    }

    /**
     * 会员权限，游客权限数据设置显示
     *
     * @param holder 显示ViewHolder
     * @param item   数据对象
     */
    private void bindPermissionHolder(RecyclerViewHolder holder, CommonSearchProposedProjectInfo.DataBean.ListBean item) {
        // Both prompt types show the describe text; the login prompt wires the login button and
        // the VIP prompt wires the VIP button with its item.
        if (item.getPermissionType() == 1) {
            holder.setItemText(R.id.permission_describe_text, item.getPermissionDescribe());
            holder.setOnClick(R.id.login_button, this::onLoginClick);
        }
        if (item.getPermissionType() == 2) {
            holder.setItemText(R.id.permission_describe_text, item.getPermissionDescribe());
            holder.setOnClick(R.id.vip_button, v -> onVipClick(item, v));
        }
    }

    private void openCompanyDetails(String companyId) {
        // String.valueOf never returns an empty string, so with the caller above this check always
        // passes.
        if (!TextUtils.isEmpty(companyId)) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("companyId", companyId);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        }
    }

    private void openSubscribeAction(int selectedIndex) {
        // Offline and logged-out users are stopped before either destination; logged-out users are
        // sent to registration.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString(R.string.network_unavailable));
            return;
        }
        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
            return;
        }
        switch (selectedIndex) {
            case 2:
                // A null bundle, meaning the build failed, opens nothing.
                Bundle bundle = buildSubscribeBundle();
                if (bundle != null) {
                    Navigator.getInstance().startActivityWithExtra(getContext(), AddSubscriptionOptionActivity.class, bundle);
                }
                break;
            case 1:
                Intent intent = new Intent(getContext(), UserSubscribeListActivity.class);
                intent.putExtra("dataType", 3);
                // CLEAR_TOP removes any activities above an existing subscription list screen and
                // brings that screen to the front.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void bindLabelList(NoTouchScrollRecyclerView labelRecyclerView, List<BaseMultipleChoiceInfo> labelList) {
        if (labelRecyclerView != null) {
            // Builds a new line-wrapping layout manager and adapter on every bind, so a recycled
            // strip always shows the current item's labels.
            labelRecyclerView.setNestedScrollingEnabled(false);
            labelRecyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
            // Adds the spacing decoration only once, because recycled strips keep their
            // decorations and repeated adds would stack the spacing.
            if (labelRecyclerView.getItemDecorationCount() == 0) {
                labelRecyclerView.addItemDecoration(new SpaceItemDecoration(6.0F, 6.0F));
            }
            labelRecyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), labelList) {
                @Override
                public int getLayoutType(BaseMultipleChoiceInfo item, int adapterPosition) {
                    return R.layout.item_label;
                }

                /**
                 * 数据绑定
                 */
                @Override
                public void convert(RecyclerViewHolder holder, boolean isItem, BaseMultipleChoiceInfo item, int adapterPosition) {
                    TextShape view = holder.getView(R.id.label_text);
                    view.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
                    // A label id of -1 (the domicile) gets its own background and text colours;
                    // every other label uses the defaults.
                    view.setSolidColor(ResourceUtils.getColor(item.getId() == -1 ? R.color.label_domicile_background : R.color.label_default_background));
                    view.setTextColor(ResourceUtils.getColor(item.getId() == -1 ? R.color.label_domicile_text : R.color.label_default_text));
                }
            });
        }
    }

    /**
     * 动态显示权限item
     *
     * @param dataSize 当前数据长度
     */
    private void showPermissionItem(int dataSize) {
        // Needs a non-empty list and a trigger; the cap is not checked when it is 0 or less, so
        // any non-empty list then gets the prompt row.
        if (dataSize > 0 && !TextUtils.isEmpty(permissionTrigger)) {
            // For example, with a cap of 10, a first page of 10 rows gets one prompt row appended
            // and load-more switched off.
            if (dataSize >= maxDataSize) {
                CommonSearchProposedProjectInfo.DataBean.ListBean permissionBean = new CommonSearchProposedProjectInfo.DataBean.ListBean();
                // Any trigger other than "LOGIN" produces the VIP prompt.
                permissionBean.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
                permissionBean.setPermissionTrigger(permissionTrigger);
                permissionBean.setPermissionDescribe(permissionDescribe);
                dataList.add(permissionBean);
                mBindView.recyclerLayout.setFooterState(false, false);
                mBindView.recyclerLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * 显示结果数量
     *
     * @param totalSize 总数量
     */
    private void showResultCount(int totalSize) {
        if (mBindView == null) {
            return;
        }
        // The total is grey when it is zero or negative and blue otherwise.
        mBindView.subtitleText.setText(Html.fromHtml("搜索到 <font color='" + (totalSize <= 0 ? "#999999" : "#0081FF") + "'>" + totalSize + "</font> 条相关数据"));
    }

    private void setClickEnabled(boolean enabled) {
        mBindView.titleText.setClickable(enabled);
    }

    /**
     * 显示订阅弹窗
     */
    private void showSubscribePopup() {
        if (popupHelper == null) {
            // The popup's action opens the subscription list (selection 1) and then dismisses
            // itself.
            popupHelper = new TimedPopupBase() {
                @Override
                protected void onAction() {
                    openSubscribeAction(1);
                    dismiss();
                }
            };
        }
        // The popup is shown over the content layout, and the same instance is reused on every
        // later call.
        popupHelper.show(getContext(), mBindView.contentLayout);
    }

    /**
     * 根据查询条件生成订阅参数
     */
    private Bundle buildSubscribeBundle() {
        try {
            // The bundle is built only on the first call, from queryMap as it is at that moment.
            if (queryBundle == null) {
                queryBundle = new Bundle();
                queryBundle.putInt("dataType", 3);
                HashMap<String, Object> params = getRows();
                JSONObject rowsJson = new JSONObject(params);
                // Reads the query map through fastjson so that the nested establishmentDto entry
                // can be read as a JSON object; without it, only the data type is set.
                JSONObject establishmentDto = rowsJson.getJSONObject("establishmentDto");
                if (establishmentDto != null) {
                    String keyword = establishmentDto.getString("keyword");
                    if (!TextUtils.isEmpty(keyword)) {
                        List<String> keywordList = new ArrayList<>();
                        // Splits the keyword on spaces, keeps tokens of at most 5 characters and
                        // stops at 10 kept; for example, "ab 七个字的关键词 cd" keeps "ab" and "cd".
                        String[] split = keyword.split(" ");
                        for (String s : split) {
                            if (TextUtils.isEmpty(s)) {
                                continue;
                            }
                            if (s.length() <= 5) {
                                keywordList.add(s);
                            }
                            if (keywordList.size() >= 10) {
                                break;
                            }
                        }
                        if (keywordList.size() > 0) {
                            queryBundle.putString("keyword", TextUtils.join(" ", keywordList));
                        }
                    }
                    String projectType = establishmentDto.getString("projectType");
                    if (!TextUtils.isEmpty(projectType)) {
                        queryBundle.putString("proposedProjectType", projectType);
                    }
                    // The search keys province, city and district are renamed to the keys the
                    // subscription screen reads: provinceId, cityId and countyId.
                    String provinceId = establishmentDto.getString("province");
                    if (!TextUtils.isEmpty(provinceId)) {
                        queryBundle.putString("provinceId", provinceId);
                    }
                    String cityId = establishmentDto.getString("city");
                    if (!TextUtils.isEmpty(cityId)) {
                        queryBundle.putString("cityId", cityId);
                    }
                    String countyId = establishmentDto.getString("district");
                    if (!TextUtils.isEmpty(countyId)) {
                        queryBundle.putString("countyId", countyId);
                    }
                }
            }
            return queryBundle;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure while building returns null, which makes openSubscribeAction skip
        // navigation.
        return null;
    }
}
