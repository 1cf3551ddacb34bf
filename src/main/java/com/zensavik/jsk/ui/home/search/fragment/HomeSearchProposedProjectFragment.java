/*
 * Drives the proposed-project tab of the home search screen: while the keyword is shorter than two
 * characters it shows a landing view of quick entrances, recent searches, recent browses and hot
 * searches, and otherwise a paged project list. Start-up runs initData into
 * DataLoader.loadProjects, whose permission request returns to showPermission; the first response
 * also asks the presenter for hot searches, and showHotSearch then asks for recommendations.
 * Keyword changes go through applyKeyword and refresh, and the presenter reads keyword, page
 * index, page size and search parameters through the contract getters. onProjectsLoaded merges
 * each page into projects and may append one login or membership prompt row once the permission
 * limit is reached.
 */
package com.zensavik.jsk.ui.home.search.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.HomeSearchCallback;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.AutoLineFeedLayoutManager2;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.components.DialogManager;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.view.GradualChangeRelativeLayout;
import com.zensavik.common.view.GradualChangeTextShape;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CacheBrowseInfo;
import com.zensavik.jsk.bean.CommonSearchProposedProjectInfo;
import com.zensavik.jsk.bean.HomeSearchQuickEntranceInfo;
import com.zensavik.jsk.bean.ProposedProjectMarketHotSearchInfo;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;
import com.zensavik.jsk.databinding.ScrollRecyclerBinding2;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.LandSupplyInquiryActivity;
import com.zensavik.jsk.ui.home.query.BiddingProjectOptionActivity;
import com.zensavik.jsk.ui.home.query.ProposedProjectOptionActivity;
import app.search.contract.ProposedProjectSearchPresenter;
import com.zensavik.jsk.ui.mine.entity.UpdateEventMessage;
import com.zensavik.jsk.util.BrowseHistoryUtil;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.search.contract.ProposedProjectSearchContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shape.meng.com.shape.TextShape;

/**
 * @Description: 首页搜索 —— 拟建 Fragment
 */
public class HomeSearchProposedProjectFragment extends BaseFragment<ScrollRecyclerBinding2, ProposedProjectSearchPresenter>
        implements ProposedProjectSearchContract.ProposedProjectSearchPresenter, OnLoadMoreListener, OnRefreshListener, View.OnClickListener {

    /** 宿主页面回调：选中关键词、获取页签索引 */
    private HomeSearchCallback callback;

    /** 拟建项目列表数据源 */
    private final List<CommonSearchProposedProjectInfo.DataBean.ListBean> projects = new ArrayList<>();

    /**
     * Binds each project row, or a login or membership prompt row for items whose permissionType
     * is 1 or 2; the prompt row is added by PermissionHelper.
     */
    private HeaderRecyclerAdapter<CommonSearchProposedProjectInfo.DataBean.ListBean> projectAdapter;

    /** 功能推荐快捷入口数据源 */
    private final List<HomeSearchQuickEntranceInfo.DataBean> quickEntries = new ArrayList<>();

    /**
     * Renders the two-column quick entrance grid; its list is filled by showQuickEntrance.
     */
    private HeaderRecyclerAdapter<HomeSearchQuickEntranceInfo.DataBean> quickEntryAdapter;

    /** 最近浏览数据源 */
    private final List<CacheBrowseInfo> browseHistory = new ArrayList<>();

    /**
     * Shows at most three recently opened projects, read from and written to the per-user browse
     * cache.
     */
    private HeaderRecyclerAdapter<CacheBrowseInfo> browseHistoryAdapter;

    /** 搜索参数 */
    private final Map<String, Object> searchParams = new HashMap<>();

    /** 功能推荐快捷入口是否已加载 */
    private boolean quickEntriesLoaded = false;

    /** 大家都在搜列表数据源 */
    private final List<ProposedProjectMarketHotSearchInfo.DataBean> hotSearches = new ArrayList<>();

    /**
     * Renders the hot search keywords filled by showHotSearch; tapping one sends it to the host
     * through the callback.
     */
    private HeaderRecyclerAdapter<ProposedProjectMarketHotSearchInfo.DataBean> hotSearchAdapter;

    /** 最近搜索数据源 */
    private final List<CacheBrowseInfo> searchHistory = new ArrayList<>();

    /**
     * Shows up to ten recent keywords; its fixed item count is switched between columnIndex
     * (collapsed) and -1 (expanded) by FilterClickHelper.
     */
    private HeaderRecyclerAdapter<CacheBrowseInfo> searchHistoryAdapter;

    /** 当前搜索关键词 */
    private String keyword;

    /** 最近搜索布局回调是否可更新行列值 */
    private boolean canLoadMore = true;

    /** 最近搜索布局回调的行、列值 */
    private int rowIndex, columnIndex;

    /** 最近搜索是否展开全部 */
    private boolean filterOn;

    /** 拟建列表权限上限 maxDataSize */
    private int maxDataSize;

    /** 拟建列表权限触发器（LOGIN 为登录，其余为会员） */
    private String permissionTrigger;

    /** 拟建列表权限触发描述 */
    private String permissionDescribe;

    /** 是否有待写入最近搜索的关键词 */
    private boolean pendingSearch = false;

    /**
     * 通过宿主页面回调获取页签索引。
     */
    @Override
    public int getTabIndex() {
        // Asks the host with argument 2 and falls back to 0 whenever no host is attached, which
        // also covers the time after onDestroy clears the callback.
        return callback != null ? callback.getTabIndex(2) : 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_search_proposed_project;
    }

    @Override
    protected ProposedProjectSearchPresenter getMPresenter() {
        // The presenter is built with this fragment as its view, so its results come back through
        // the contract methods implemented below.
        return new ProposedProjectSearchPresenter(this);
    }

    /**
     * 将搜索页关键词写入拟建 Fragment。
     *
     * @param keyword 当前搜索关键词
     */
    public void search(String keyword) {
        // Delegates to applyKeyword, so the same duplicate check and the two-character minimum
        // apply to keywords pushed in by the host.
        applyKeyword(keyword);
    }

    /**
     * 刷新列表
     */
    public void refreshList() {
        // Going back to page 1 makes onProjectsLoaded clear the list before adding the response.
        // Unlike refresh(true), this does not request permissions again, so the stored
        // maxDataSize, trigger and page size stay as they are.
        pageIndex = 1;
        mBindView.gridView.resetLoadState(false, true);
        mPresenter.loadProposedPage(false);
    }

    /**
     * Returns null after a toast when the list has no rows, so callers must handle null. The size
     * check counts any appended permission prompt row as well.
     */
    public Map<String, Object> getFilterParams() {
        if(projects.size() == 0){
            showToast("暂无数据");
            return null;
        }
        return mPresenter.buildQueryParams();
    }

    /**
     * 关键词不足两字时显示的空视图与项目列表互斥显示。
     */
    private static final class NoDataHelper {
        /**
         * scrollView holds the landing content and gridView holds the results, and exactly one of
         * them is visible. A null binding, before the view exists or after it is gone, makes this
         * a no-op, and any exception is reported rather than thrown.
         */
        static void applyVisibility(HomeSearchProposedProjectFragment fragment, boolean empty) {
            try {
                if (fragment.mBindView == null) return;
                fragment.mBindView.scrollView.setVisibility(empty ? View.VISIBLE : View.GONE);
                fragment.mBindView.gridView.setVisibility(empty ? View.GONE : View.VISIBLE);
            } catch (Exception e) {
                CrashReporter.reportException("首页搜索企业列表", e);
            }
        }
    }

    /**
     * 最近搜索展开 / 收起
     */
    private static final class FilterClickHelper {
        /**
         * The icon follows the expanded state. ruleLayout turns INVISIBLE, keeping its space, when
         * the layout reported a single row. When collapsed, the adapter shows columnIndex items,
         * and -1 lifts that limit. The layout callback passes refresh=false so it does not notify
         * the adapter while a layout is running.
         */
        static void applyToggle(HomeSearchProposedProjectFragment fragment, boolean refresh, boolean isFilter) {
            fragment.mBindView.menuImage.setImageResource(isFilter ? R.drawable.ic_search_history_expanded : R.drawable.ic_search_history_collapsed);
            fragment.mBindView.ruleLayout.setVisibility(fragment.rowIndex == 1 ? View.INVISIBLE : View.VISIBLE);
            if (fragment.searchHistoryAdapter != null) {
                fragment.searchHistoryAdapter.setFixedItemCount(isFilter ? -1 : fragment.columnIndex);
                if (refresh) fragment.searchHistoryAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 拟建项目权限辅助类
     */
    private static final class PermissionHelper {
        static void appendPermissionItem(HomeSearchProposedProjectFragment fragment, int totalSize) {
            // A prompt row is added only when the list is non-empty, a trigger exists and the row
            // count has reached maxDataSize. For example, with maxDataSize 20, two pages of 10
            // give 20 rows and the row is added, while 15 rows add nothing. A maxDataSize of 0 or
            // less lets any non-empty list qualify.
            if (totalSize <= 0 || TextUtils.isEmpty(fragment.permissionTrigger) || totalSize < fragment.maxDataSize) {
                return;
            }
            CommonSearchProposedProjectInfo.DataBean.ListBean permissionItem = new CommonSearchProposedProjectInfo.DataBean.ListBean();
            // The trigger "LOGIN" maps to type 1, which uses the login layout, and every other
            // trigger maps to type 2, which uses the membership layout.
            permissionItem.setPermissionType("LOGIN".equals(fragment.permissionTrigger) ? 1 : 2);
            permissionItem.setPermissionTrigger(fragment.permissionTrigger);
            permissionItem.setPermissionDescribe(fragment.permissionDescribe);
            // The row is added after onProjectsLoaded has computed totalSize, so the load-more and
            // empty-state decisions never count it, and it always sits at the end of the list.
            fragment.projects.add(permissionItem);
            // Once the prompt is shown, loading more is switched off, so no page beyond the
            // permitted limit is requested.
            fragment.mBindView.gridView.resetLoadState(false, false);
            fragment.mBindView.gridView.setEnableLoadMore(false);
        }
    }

    /**
     * 拟建项目列表权限辅助类
     */
    private static final class ProjectAdapterHelper {
        static void bindPermissionRow(HomeSearchProposedProjectFragment fragment,
                                      RecyclerViewHolder holder,
                                      CommonSearchProposedProjectInfo.DataBean.ListBean item) {
            // Both prompt types show the server description and differ only in which button gets
            // the click handler: login for type 1, membership for type 2.
            if (item.getPermissionType() == 1) {
                holder.setText3(R.id.tv_permission_describe, item.getPermissionDescribe());
                holder.setOnClick(R.id.tv_login, FragmentClickHelper.getLoginClick(fragment));
            }
            if (item.getPermissionType() == 2) {
                holder.setText3(R.id.tv_permission_describe, item.getPermissionDescribe());
                holder.setOnClick(R.id.tv_open_vip, FragmentClickHelper.getVipClick(fragment, item));
            }
        }

        static void bindProjectRow(HomeSearchProposedProjectFragment fragment,
                                   RecyclerViewHolder holder,
                                   CommonSearchProposedProjectInfo.DataBean.ListBean item) {
            TextView projectNameTv = holder.getView(R.id.tv_project_name);
            // The name is rendered as HTML so server markup inside it, for example highlight tags,
            // is displayed. An empty name shows "-".
            projectNameTv.setText(TextUtils.isEmpty(item.getProjectName()) ? "-" : Html.fromHtml(item.getProjectName()));
            // Labels are built once per item and cached on it with setLabelList, so rebinding
            // during scrolling reuses them. A cached empty list counts as built and just hides the
            // label row.
            if(item.getLabelList() == null){
                List<BaseMultipleChoiceInfo> labels = new ArrayList<>();
                if (!TextUtils.isEmpty(item.getIndustry())) {
                    // Industries come as one comma-separated string, and empty pieces are skipped,
                    // so "a,,b" gives the labels "a" and "b".
                    for (String industry : item.getIndustry().split(",")) {
                        if (!TextUtils.isEmpty(industry)) {
                            // Label ids drive colouring in setupLabels: 1 is an industry, 2 is the
                            // civic recommendation tag and -1 is the domicile, which alone gets
                            // the area colours.
                            labels.add(new BaseMultipleChoiceInfo(1, industry, false));
                        }
                    }
                }
                if (item.getIsProject() == 1) {
                    labels.add(new BaseMultipleChoiceInfo(2, "民间推介", false));
                }
                if (!TextUtils.isEmpty(item.getDomicile())) {
                    labels.add(new BaseMultipleChoiceInfo(-1, item.getDomicile(), false));
                }
                item.setLabelList(labels);
            }
            // 标签：行业 + 民间推介 + 属地
            RecyclerView labelRv = holder.getView(R.id.rv_labels);
            List<BaseMultipleChoiceInfo> labels = item.getLabelList();
            if (labels != null && labels.size() > 0) {
                labelRv.setVisibility(View.VISIBLE);
                fragment.setupLabels(labelRv, labels);
            } else {
                labelRv.setVisibility(View.GONE);
            }
            // 投资企业
            holder.setOptionalText(R.id.ll_company, R.id.tv_company_name, item.getCompanyName());
            double moneyNum = item.getMoney();
            // Zero or negative amounts give an empty string. Otherwise the formatted number gets
            // the ten-thousand-yuan suffix, so 1500 becomes the formatted 1500 followed by "万元".
            String moneyStr = moneyNum <= 0 ? "" : NumberFormatUtil.formatNumber(item.getMoney()) + "万元";
            holder.setOptionalText(R.id.ll_money, R.id.tv_money, moneyStr);
            // 计划开始、结束时间
            holder.setOptionalText(R.id.ll_plan_start_time, R.id.tv_plan_start_time, item.getPlanStartTime());
            holder.setOptionalText(R.id.ll_plan_end_time, R.id.tv_plan_end_time, item.getPlanEndTime());
            // 建设规模
            holder.setOptionalText(R.id.ll_build_scale,
                    R.id.tv_build_scale,
                    TextUtils.isEmpty(item.getBuildScale()) ? "":"<font color='#999999'>建设规模：</font>" + item.getBuildScale());
            // A company without a positive id is greyed out, which matches openCompanyDetail
            // showing a toast instead of navigating.
            holder.setTextColor2(R.id.tv_company_name, item.getCompanyId() <= 0 ? R.color.gray2 : R.color.base_blue);
            // 点击事件：企业名称跳转企业详情 / 条目跳转拟建详情
            holder.setOnClick(R.id.tv_company_name, FragmentClickHelper.getCompanyClick(fragment, item));
            // The name view is passed so the browse history stores the text as displayed: markup
            // is already rendered, and an empty name is stored as "-".
            holder.setOnClick(R.id.cl_item, FragmentClickHelper.getProjectClick(fragment, item, projectNameTv));
        }
    }

    /**
     * 详情跳转辅助类
     */
    private static final class DetailNavigationHelper {
        static void openCompanyDetail(HomeSearchProposedProjectFragment fragment,
                                      CommonSearchProposedProjectInfo.DataBean.ListBean item, View view) {
            // Company ids of zero or less have no detail page, so only a toast is shown.
            if (item.getCompanyId() <= 0) {
                fragment.showToast("暂无该企业详情");
                return;
            }
            fragment.openCompanyDetails(String.valueOf(item.getCompanyId()));
        }

        static void openProjectDetail(HomeSearchProposedProjectFragment fragment,
                                      CommonSearchProposedProjectInfo.DataBean.ListBean item,
                                      TextView projectNameTv,
                                      View view) {
            // Without a project id nothing opens and no browse record is written. Otherwise the
            // web detail page receives the id, page path and title.
            if (TextUtils.isEmpty(item.getId())) {
                fragment.showToast("暂无该项目详情");
                return;
            }
            Bundle extras = Navigator.getInstance().getCleanBundle();
            extras.putString("id", item.getId());
            extras.putString("path", "https://wrap.sample-portal.example/pages/nj/detail");
            extras.putString("title", "拟建详情");
            Navigator.getInstance().startActivityWithExtra(fragment.mContext, CommonAgentWeb.class, extras);

            // The browse record is written after navigation starts. searchBrowseHistory skips an
            // empty title, and the cache is capped at three.
            fragment.searchBrowseHistory(String.valueOf(item.getId()), projectNameTv.getText().toString());
        }

        static void openLogin(HomeSearchProposedProjectFragment fragment, View view) {
            // A user who is already logged in only gets a toast, because the prompt row may still
            // be on screen from before the login.
            if (UserSession.isLoggedIn()) {
                fragment.showToast("登陆状态中，请继续使用功能");
                return;
            }
            Navigator.getInstance().startActivity(fragment.mContext, RegisterActivity.class);
        }

        static void openMemberCenter(HomeSearchProposedProjectFragment fragment,
                                     CommonSearchProposedProjectInfo.DataBean.ListBean item, View view) {
            // The membership page gets the permission trigger as "type" along with its path and
            // title.
            Bundle extras = Navigator.getInstance().getCleanBundle();
            extras.putString("path", "https://wrap.sample-portal.example/pages/memberCenter/vip");
            extras.putString("title", "会员中心");
            extras.putString("type", item.getPermissionTrigger());
            Navigator.getInstance().startActivityWithExtra(fragment.mContext, CommonAgentWeb.class, extras);
        }
    }

    /**
     * 列表条目点击监听
     */
    private static final class FragmentClickHelper {
        /**
         * Each factory captures the item bound at that moment, so a recycled holder gets a fresh
         * listener on every bind.
         */
        static View.OnClickListener getCompanyClick(HomeSearchProposedProjectFragment fragment, CommonSearchProposedProjectInfo.DataBean.ListBean item) {
            return view -> DetailNavigationHelper.openCompanyDetail(fragment, item, view);
        }

        static View.OnClickListener getProjectClick(HomeSearchProposedProjectFragment fragment,
                                             CommonSearchProposedProjectInfo.DataBean.ListBean item,
                                             TextView projectNameTv) {
            return view -> DetailNavigationHelper.openProjectDetail(fragment, item, projectNameTv, view);
        }

        static View.OnClickListener getLoginClick(HomeSearchProposedProjectFragment fragment) {
            return view -> DetailNavigationHelper.openLogin(fragment, view);
        }

        static View.OnClickListener getVipClick(HomeSearchProposedProjectFragment fragment, CommonSearchProposedProjectInfo.DataBean.ListBean item) {
            return view -> DetailNavigationHelper.openMemberCenter(fragment, item, view);
        }
    }

    /**
     * 最近浏览辅助类
     */
    private static final class BrowseHistoryAdapterHelper {
        private static void onItemClickAction(HomeSearchProposedProjectFragment fragment, CacheBrowseInfo item, View view) {
            // Opens the same detail page as a list row but does not move the record to the front
            // of the browse history.
            if (TextUtils.isEmpty(item.getStrId())) {
                fragment.showToast("暂无该项目详情");
                return;
            }
            Bundle extras = Navigator.getInstance().getCleanBundle();
            extras.putString("id", item.getStrId());
            extras.putString("path", "https://wrap.sample-portal.example/pages/nj/detail");
            extras.putString("title", "拟建详情");
            Navigator.getInstance().startActivityWithExtra(fragment.mContext, CommonAgentWeb.class, extras);
        }
    }

    /**
     * 搜索历史Adapter辅助类
     */
    private static final class SearchHistoryHelper {
        private static void onItemClickAction(HomeSearchProposedProjectFragment fragment, CacheBrowseInfo item, View view) {
            // Tapping a recent keyword does not search here. It hands the keyword to the host,
            // which decides how to apply it.
            if (fragment.callback != null && !TextUtils.isEmpty(item.getName())) {
                fragment.callback.onKeywordSelected(item.getName());
            }
        }
    }

    /**
     * 拟建列表数据请求
     */
    private static final class DataLoader {

        /**
         * 重置到第一页并请求权限信息
         * @param fragment  包含必要信息的fragment引用实例
         * @param requestPage  传给权限接口的请求类型，回调时原样带回
         */
        private static void loadProjects(HomeSearchProposedProjectFragment fragment, int requestPage) {
            // Resets to page 1, clears the count and shows the loading state before asking for
            // permissions. requestPage is -1 from initData and 1 from refresh(true).
            // showPermission searches only for 1, so the start-up call loads limits without
            // searching.
            fragment.pageIndex = 1;
            fragment.showResultCount(0);
            fragment.mBindView.leftLayout.showLoading(null, true);
            // 请求权限信息
            fragment.mPresenter.loadPermissionResults(requestPage);
        }
    }

    @Override
    protected void initData() {
        // Every adapter is created before the keyword is applied and the first request goes out,
        // because the response callbacks notify these adapters.
        initQuickEntrances();
        mBindView.ruleLayout.setOnClickListener(this);
        mBindView.shareImage.setOnClickListener(this);
        initSearchHistoryList();
        mBindView.backImage.setOnClickListener(this);
        initBrowseList();
        initHotSearchList();
        mBindView.confirmButton.setOnClickListener(this);
        mBindView.cancelButton.setOnClickListener(this);
        mBindView.submitButton.setOnClickListener(this);
        mBindView.listLayout.setOnClickListener(this);
        mBindView.getRoot().findViewById(R.id.tv_advanced_search).setOnClickListener(this);
        mBindView.gridView.setLoadingViewBackground(R.color.page_background);
        mBindView.gridView.setRecyclerViewBackground(R.color.list_background);
        initProjectList();
        // An empty keyword shows the landing view, clears pendingSearch and starts no search,
        // since it is shorter than two characters.
        applyKeyword("");
        DataLoader.loadProjects(this, -1);
    }

    @Override
    public void initView() {
        // Registration is guarded so repeated view creation does not register twice; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        mBindView.gridView.setOnRefreshListener(this);
        mBindView.gridView.setOnLoadMoreListener(this);
        mBindView.gridView.setEnableRefresh(true);
        mBindView.gridView.setEnableLoadMore(true);
        mBindView.gridView.setEnableAutoLoadMore(true);
        mBindView.leftLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.leftLayout.setErrorViewBackground(R.color.page_background);
        mBindView.leftLayout.setEmptyViewBackground(R.color.page_background);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page index goes up before the request so the presenter asks for the next page, and
        // onProjectsLoaded appends rather than clears because the index is no longer 1.
        pageIndex++;
        mPresenter.loadProposedPage(false);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showQuickEntrance(HomeSearchQuickEntranceInfo info) {
        try {
            // The list is cleared even on a failed response, so old entries disappear and the grid
            // is hidden.
            quickEntries.clear();
            if(ResponseCodeUtil.isSuccess(info.getCode())){
                List<HomeSearchQuickEntranceInfo.DataBean> entranceList = info.getData();
                if(entranceList != null && entranceList.size() > 0){
                    quickEntries.addAll(entranceList);
                }
            }else {
                showToast(info.getMsg());
            }
            mBindView.noScrollGrid.setVisibility(quickEntries.size() > 0 ? View.VISIBLE : View.GONE);
            if (quickEntryAdapter != null) quickEntryAdapter.notifyDataSetChanged();
        }catch (Exception e){
             CrashReporter.reportException("拟建-功能推荐快捷入口", e);
        }
        // The flag is set outside the try, so even a failed or throwing response stops
        // showPermission from restarting the hot-search chain.
        quickEntriesLoaded = true;
        mBindView.leftLayout.setStateType(StateType.NORMAL);
    }

    @Override
    public void showPermission(PermissionHomeSearchInfo info, int pageType) {
        try {
            // Stops any refresh or load-more indicator before the response is examined, whether or
            // not it succeeded.
            mBindView.gridView.finishLoading();
            if(ResponseCodeUtil.isSuccess(info.getCode())){
                PermissionHomeSearchInfo.DataBean permission = info.getData();
                if (permission != null) {
                    PermissionHomeSearchInfo.DataBean.PageBean page = permission.getPage();
                    if (page != null) {
                        this.maxDataSize = page.getMaxDataSize();
                        this.permissionTrigger = page.getTrigger();
                        this.permissionDescribe = page.getDescribe();
                        // The page size is the permitted maximum capped at 10, with 10 used when
                        // no positive maximum is given. A maximum of 5 gives 5, 0 gives 10 and 30
                        // gives 10.
                        this.pageSize = Math.min(page.getMaxDataSize() <= 0 ? 10 : page.getMaxDataSize(), 10);
                    }
                }
                // Only responses to a type 1 request, from refresh(true), trigger a search, and
                // only when the current keyword has at least two characters.
                if (pageType == 1 && !TextUtils.isEmpty(getKeyword()) && getKeyword().length() >= 2) {
                    refresh(false);
                }
            }else {
                showToast(info.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        // The first permission response starts the hot-search request (showHotSearch goes on to the quick entrances). Later responses only
        // restore the normal state, because quickEntriesLoaded stays true.
        if(quickEntriesLoaded){
            mBindView.leftLayout.setStateType(StateType.NORMAL);
        }else {
            mPresenter.loadHotProposedProjects(false);
        }
    }

    /**
     * 最近浏览列表
     */
    private void initBrowseList() {
        // 读取本地最近浏览缓存
        browseHistory.clear();
        // The cache key includes the user id, and at most three records are read.
        List<CacheBrowseInfo> browseList = BrowseHistoryUtil.getBrowseRecords(getRecentBrowsingKey(), 3);
        if(browseList != null && browseList.size() > 0){
            browseHistory.addAll(browseList);
        }
        browseHistoryAdapter = new HeaderRecyclerAdapter<CacheBrowseInfo>(getContext(), browseHistory) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isEmpty, CacheBrowseInfo item, int position) {
                holder.setHtmlContent(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_time, DateUtil.formatTime(item.getTime()));
                holder.setOnClick(R.id.cl_item, view -> BrowseHistoryAdapterHelper.onItemClickAction(HomeSearchProposedProjectFragment.this, item, view));
            }

            @Override
            public int getLayoutType(CacheBrowseInfo item, int position) {
                return R.layout.item_recent_browse;
            }
        };
        mBindView.swipeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.swipeRecycler.setAdapter(browseHistoryAdapter);
        // The recent-browse block is visible only when there is at least one record.
        mBindView.rightLayout.setVisibility(browseHistory.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 最近搜索列表；换行布局完成后回调行、列值，用于折叠显示
     */
    private void initSearchHistoryList() {
        // 读取本地最近搜索缓存
        searchHistory.clear();
        // Recent searches use a separate per-user key and hold at most ten records.
        List<CacheBrowseInfo> historyList = BrowseHistoryUtil.getBrowseRecords(getRecentSearchKey(), 10);
        if(historyList != null && historyList.size() > 0){
            searchHistory.addAll(historyList);
        }
        mBindView.noScrollList.setLayoutManager(new AutoLineFeedLayoutManager2(1) {
            @Override
            protected void onRowsLaid(int row, int column) {
                // 避免重复触发
                if (rowIndex == row && columnIndex == column) return;
                // canLoadMore lets the layout report its rows and columns only once;
                // showRecentSearches and clearSearchRecords reset it when the history changes, so
                // later layout passes of the same list are ignored.
                if (!canLoadMore) return;
                canLoadMore = false;
                rowIndex = row;
                columnIndex = column;
                FilterClickHelper.applyToggle(HomeSearchProposedProjectFragment.this, false, filterOn);
            }
        });
        // The check keeps repeated setup from stacking another spacing decoration on the same
        // RecyclerView.
        if (mBindView.noScrollList.getItemDecorationCount() == 0) {
            mBindView.noScrollList.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 5f, 5f, -1));
        }
        searchHistoryAdapter = new HeaderRecyclerAdapter<CacheBrowseInfo>(getContext(), searchHistory) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isEmpty, CacheBrowseInfo item, int position) {
                TextShape historyTextShape = holder.getView(R.id.tv_name);
                // Keywords are rendered as HTML in case stored entries contain markup.
                historyTextShape.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
                historyTextShape.setOnClickListener(view -> SearchHistoryHelper.onItemClickAction(HomeSearchProposedProjectFragment.this, item, view));
            }

            @Override
            public int getLayoutType(CacheBrowseInfo item, int position) {
                return R.layout.item_recent_search;
            }
        };

        mBindView.noScrollList.setAdapter(searchHistoryAdapter);

        // The recent-search block is hidden when the cache is empty.
        mBindView.gridLayout.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 大家都在搜列表
     */
    private void initHotSearchList() {
        hotSearchAdapter = new HeaderRecyclerAdapter<ProposedProjectMarketHotSearchInfo.DataBean>(mContext, hotSearches) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isEmpty, ProposedProjectMarketHotSearchInfo.DataBean item, int position) {
                TextShape hotSearchTextShape = holder.getView(R.id.tv_name);
                hotSearchTextShape.setText(TextUtils.isEmpty(item.getValue()) ? "" : Html.fromHtml(item.getValue()));
                hotSearchTextShape.setOnClickListener(view -> {
                    // As with recent searches, a hot keyword is handed to the host rather than
                    // searched here; empty values are ignored.
                    if (callback != null && !TextUtils.isEmpty(item.getValue())) {
                        callback.onKeywordSelected(item.getValue());
                    }
                });
            }

            @Override
            public int getLayoutType(ProposedProjectMarketHotSearchInfo.DataBean item, int position) {
                return R.layout.item_hot_search;
            }
        };
        mBindView.swipeList.setLayoutManager(new AutoLineFeedLayoutManager());
        // Adds the spacing decoration only once for this list.
        if (mBindView.swipeList.getItemDecorationCount() == 0) {
            mBindView.swipeList.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 5f, 5));
        }
        mBindView.swipeList.setAdapter(hotSearchAdapter);
    }

    /**
     * 更新列表搜索到数据数量
     */
    private void showResultCount(int totalCount) {
        if (mBindView == null) {
            return;
        }
        // The count is grey for zero or less and blue otherwise. For example, 37 gives "搜索到 37
        // 条相关数据" with 37 in blue.
        mBindView.titleText.setText(Html.fromHtml("搜索到 <font color='" + (totalCount <= 0 ? "#999999" : "#0081FF") + "'>" + totalCount + "</font> 条相关数据"));
    }

    private void initQuickEntrances() {
        quickEntryAdapter = new HeaderRecyclerAdapter<HomeSearchQuickEntranceInfo.DataBean>(mContext, quickEntries) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isEmpty, HomeSearchQuickEntranceInfo.DataBean item, int position) {
                GradualChangeRelativeLayout gradualLayout = holder.getView(R.id.rl_quick_entrance);
                gradualLayout.setGradientColors(R.color.quick_entrance_bg_start, R.color.quick_entrance_bg_end);
                GradualChangeTextShape codeTextShape = holder.getView(R.id.tv_code);
                codeTextShape.setGradient(GradientDrawable.Orientation.TOP_BOTTOM, R.color.quick_entrance_code_start, R.color.quick_entrance_code_end);
                codeTextShape.setText(item.getCodeX());
                TextFormatUtils.setGradientTextColor(codeTextShape, R.color.quick_entrance_code_first, R.color.quick_entrance_code_second, 1);
                holder.setText(R.id.tv_name, item.getValue());
                holder.setText(R.id.tv_content, item.getContent());
                holder.setOnClick(R.id.rl_quick_entrance, view -> onItemClick(item,view));
            }

            @Override
            public int getLayoutType(HomeSearchQuickEntranceInfo.DataBean item, int position) {
                return R.layout.item_quick_entrance;
            }

            private void onItemClick(HomeSearchQuickEntranceInfo.DataBean item, View view) {
                // The item weight selects the destination: 1 opens the bidding project filter and
                // 2 opens the land supply inquiry. Any other weight does nothing. The keyboard is
                // hidden before leaving.
                switch (item.getWeight()) {
                    case 1:
                        KeyboardUtil.hideKeyboard(HomeSearchProposedProjectFragment.this.getActivity());
                        Navigator.getInstance().startActivity(HomeSearchProposedProjectFragment.this.mContext, BiddingProjectOptionActivity.class);
                        break;
                    case 2:
                        KeyboardUtil.hideKeyboard(HomeSearchProposedProjectFragment.this.getActivity());
                        Navigator.getInstance().startActivity(HomeSearchProposedProjectFragment.this.mContext, LandSupplyInquiryActivity.class);
                        break;
                }
            }
        };
        // Quick entrances are laid out in two columns.
        mBindView.noScrollGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBindView.noScrollGrid.addItemDecoration(new SpaceItemDecoration(5f, 5f, 5f, -1));
        mBindView.noScrollGrid.setAdapter(quickEntryAdapter);
    }

    /**
     * 拟建搜索框设置搜索内容
     * @param keyword 用户输入的关键词，空字符串表示输入框已清空
     */
    public void applyKeyword(String keyword) {
        try {
            // The visibility switch runs before the duplicate check, so the landing view and
            // result list always match the latest input, even when the keyword is unchanged.
            toggleEmptyState(TextUtils.isEmpty(keyword) || (keyword.length() < 2));
            // 相同关键词不重复搜索
            if(!TextUtils.isEmpty(keyword) && keyword.equals(this.keyword)){
                return;
            }
            this.keyword = keyword;

            // Any non-empty keyword, even a single character, is marked for writing to recent
            // searches by retryPendingSearch.
            pendingSearch = !TextUtils.isEmpty(keyword);
            // The search starts only at two characters or more: "a" is stored but sends no
            // request, and "ab" sends one.
            if(!TextUtils.isEmpty(this.keyword) && this.keyword.length() >= 2){
                refresh(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否显示无数据视图
     * @param isShow TRUE 显示，FALSE 不显示，显示后，项目列表会被隐藏
     */
    private void toggleEmptyState(boolean isShow){
        NoDataHelper.applyVisibility(this, isShow);
    }

    /**
     * isLoad 为 true 时先请求权限信息，否则直接搜索第一页
     */
    private void refresh(boolean isLoad){
        // Guards calls that arrive before the view exists or after it is destroyed.
        if(mBindView == null){
            return;
        }
        // true goes through the permission request first, which searches on return. false skips it
        // and requests page 1 at once with the list in its first-load state.
        if(isLoad){
            DataLoader.loadProjects(this, 1);
        }else {
            pageIndex = 1;
            showResultCount(0);
            mBindView.gridView.setStateType(StateType.FIRST);
            mPresenter.loadProposedPage(false);
        }
    }

    /**
     * 拟建项目列表
     */
    private void initProjectList() {
        projectAdapter = new HeaderRecyclerAdapter<CommonSearchProposedProjectInfo.DataBean.ListBean>(mContext, projects) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isEmpty, CommonSearchProposedProjectInfo.DataBean.ListBean item, int position) {
                // 首条隐藏顶部分隔线
                holder.setViewVisibility(R.id.view_top_line, position == 0 ? View.GONE : View.VISIBLE);
                // A permissionType of zero or less is a normal project. getLayoutType below uses
                // the same values: 1 for the login layout and 2 for the membership layout.
                if (item.getPermissionType() <= 0) {
                    ProjectAdapterHelper.bindProjectRow(HomeSearchProposedProjectFragment.this, holder, item);
                } else {
                    ProjectAdapterHelper.bindPermissionRow(HomeSearchProposedProjectFragment.this, holder, item);
                }
            }

            @Override
            public int getLayoutType(CommonSearchProposedProjectInfo.DataBean.ListBean item, int position) {
                if (item.getPermissionType() == 1) {
                    return R.layout.item_permission_login;
                }
                if (item.getPermissionType() == 2) {
                    return R.layout.item_permission_vip;
                }
                return R.layout.item_proposed_project;
            }
        };
        mBindView.gridView.setLayoutManager(new LinearLayoutManager(getContext()));
        // An empty result shows the no-data view with the text "暂无相关数据".
        mBindView.gridView.setEmptyType(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.gridView.setAdapter(projectAdapter);
        mBindView.gridView.setup();
        mBindView.gridView.setErrorViewBackgroundColor(R.color.page_background);
        mBindView.gridView.setControlRefreshPosition(true);
    }

    /**
     * 绑定标签列表
     */
    private void setupLabels(RecyclerView lpRv, List<BaseMultipleChoiceInfo> labels) {
        if(lpRv == null){
            return;
        }
        // Nested scrolling is turned off so the label list inside a row does not scroll on its own
        // within the outer list.
        lpRv.setNestedScrollingEnabled(false);
        lpRv.setLayoutManager(new AutoLineFeedLayoutManager());
        // The RecyclerView comes from a recycled row, so the decoration is added only the first
        // time.
        if(lpRv.getItemDecorationCount() == 0){
            lpRv.addItemDecoration(new SpaceItemDecoration(6f, 6f));
        }
        // A new adapter is built on every bind, because the labels belong to the item now shown in
        // the row.
        lpRv.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), labels) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isEmpty, BaseMultipleChoiceInfo labelBean, int position) {
                TextShape labelTextShape = holder.getView(R.id.tv_name);
                labelTextShape.setText(TextUtils.isEmpty(labelBean.getName()) ? "" : Html.fromHtml(labelBean.getName()));
                // Domicile labels (id -1) get the area background and text colours, and all other
                // labels get the industry colours.
                labelTextShape.setSolidColor(ResourceUtils.getColor(labelBean.getId() == -1 ? R.color.label_area_bg : R.color.label_industry_bg));
                labelTextShape.setTextColor(ResourceUtils.getColor(labelBean.getId() == -1 ? R.color.label_area_text : R.color.label_industry_text));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return R.layout.item_label_tag;
            }
        });
    }

    /**
     * 打开企业详情
     */
    private void openCompanyDetails(String companyId) {
        // An empty id is ignored without any message.
        if (!TextUtils.isEmpty(companyId)) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("companyId", companyId);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        }
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A change in user level or verification state requests permissions again, since the
        // limits and prompt depend on the account, and then searches again if the keyword allows.
        refresh(true);
    }

    @Override
    protected void getVerificationRefresh(int verificationState) {
        super.getVerificationRefresh(verificationState);
        refresh(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement HomeSearchCallback, or attaching throws a
        // RuntimeException.
        if (!(context instanceof HomeSearchCallback)) {
            throw new RuntimeException(context + " must implement HomeSearchProposedProjectFragment");
        }
        this.callback = (HomeSearchCallback) context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_clear_browse_history) {
            DialogManager.getInstance().showTextDialog(1,mContext,true,
                    "是否清空全部浏览记录？", "取消","确定",new DialogManager.DialogListener(){

                        @Override
                        public void onBind(int i, View v) {

                        }

                        @Override
                        public void onError(int i, Exception e) {

                        }

                        @Override
                        public void onCancel(int i) {
                            clearBrowseRecords();
                        }

                        @Override
                        public void onConfirm(int i) {
                        }

                    }, o -> acceptBrowseClear(o));
        } else if (id == R.id.iv_clear_search_history) {
            DialogManager.getInstance().showTextDialog(1,mContext,true,
                    "是否清空全部搜索记录？", "取消","确定",new DialogManager.DialogListener(){

                        @Override
                        public void onBind(int i, View v) {

                        }

                        @Override
                        public void onError(int i, Exception e) {

                        }

                        @Override
                        public void onCancel(int i) {
                            clearSearchRecords();
                        }

                        @Override
                        public void onConfirm(int i) {
                        }

                    }, o -> acceptSearchClear(o));

        } else if (id == R.id.ll_search_history_expand) {
            // Flips the expanded state and reapplies it with an adapter refresh, since this
            // happens outside a layout pass.
            filterOn = !filterOn;
            FilterClickHelper.applyToggle(this, true, filterOn);
        }  else if (id == R.id.tv_advanced_search) {
            // Advanced search opens with the current keyword pre-filled.
            KeyboardUtil.hideKeyboard(getActivity());
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("keyword", getKeyword());
            Navigator.getInstance().startActivityWithExtra(mContext, ProposedProjectOptionActivity.class, bundle);
        }
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public int getPageIndex() {
        return this.pageIndex;
    }

    @Override
    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public Map<String, Object> getSearchParams() {
        // Returns the live map held by this fragment, which is cleared in onDestroyView.
        return this.searchParams;
    }

    private String getRecentBrowsingKey() {
        // The key includes the user id, so each account keeps its own browse history.
        return "proposed_project_recent_browsing_" + UserSession.getUserId();
    }

    private String getRecentSearchKey() {
        return "proposed_project_recent_search_" + UserSession.getUserId();
    }

    /**
     * 写入最近浏览并刷新列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void searchBrowseHistory(String strId, String title) {
        // An empty title adds no record. Otherwise the record goes into the cache with a limit of
        // three, and the returned list replaces the memory copy only when it is non-empty.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        List<CacheBrowseInfo> newBrowseList = BrowseHistoryUtil.addBrowseRecord(getRecentBrowsingKey(), strId, title, 3);
        if (newBrowseList != null && newBrowseList.size() > 0) {
            browseHistory.clear();
            browseHistory.addAll(newBrowseList);
        }
        if (browseHistoryAdapter != null){
            browseHistoryAdapter.notifyDataSetChanged();
        }
        mBindView.rightLayout.setVisibility(browseHistory.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void clearBrowseRecords() {
        // Clears both the memory list and the stored cache, then hides the block.
        browseHistory.clear();
        BrowseHistoryUtil.clearBrowseRecords(getRecentBrowsingKey());
        if (browseHistoryAdapter != null) browseHistoryAdapter.notifyDataSetChanged();
        mBindView.rightLayout.setVisibility(browseHistory.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void clearSearchRecords() {
        searchHistory.clear();
        BrowseHistoryUtil.clearBrowseRecords(getRecentSearchKey());
        // Resetting the gate, row and column and removing the item limit lets the next layout pass
        // report fresh values. filterOn also returns to collapsed.
        canLoadMore = true;
        rowIndex = 0;
        columnIndex = 0;
        if (searchHistoryAdapter != null) {
            searchHistoryAdapter.setFixedItemCount(-1);
            searchHistoryAdapter.notifyDataSetChanged();
        }
        mBindView.gridLayout.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);
        filterOn = false;
    }

    private static void acceptBrowseClear(Object o){

    }

    private static void acceptSearchClear(Object o){

    }

    private void onRetryClick(View view) {
        // Without a network only a toast is shown. Otherwise the retry goes through the permission
        // request, like a user-level change.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString(R.string.network_unavailable));
            return;
        }
        refresh(true);
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // A failed request zeroes the count, stops the indicators and shows the error view with
        // onRetryClick as its retry action.
        showResultCount(0);
        mBindView.gridView.finishLoading();
        mBindView.gridView.showError(error, this::onRetryClick);
    }

    @Override
    public void fetchData() {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onProjectsLoaded(CommonSearchProposedProjectInfo info) {
        try{
            mBindView.gridView.finishLoading();
            // Page 1 replaces the list and later pages append, so a refresh never mixes results
            // from an old keyword.
            if (getPageIndex() == 1) {
                projects.clear();
            }

            // loadCount stays 0 when the response is null, failed or has no list, so such a page
            // counts as short.
            int loadCount = 0;
            if(info != null && ResponseCodeUtil.isSuccess(info.getCode())){
                CommonSearchProposedProjectInfo.DataBean permission = info.getData();
                if(permission != null){
                    showResultCount(permission.getTotalCount());
                    List<CommonSearchProposedProjectInfo.DataBean.ListBean> list = permission.getList();
                    if(list != null){
                        loadCount = list.size();
                        if(loadCount > 0){
                            projects.addAll(list);
                        }
                    }
                }
            }
            int totalSize = projects.size();
            // The first flag is true when the page came back short: with a page size of 10, a page
            // of 4 gives true. The third compares the accumulated row count with the page size.
            mBindView.gridView.updateLoadMoreState((loadCount < getPageSize()), true, (totalSize >= getPageSize()));
            // The empty state is chosen from the real rows only, before any prompt row is added.
            mBindView.gridView.setStateType(totalSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            // Runs after the state decisions. An empty result never gets a prompt row, because
            // totalSize must be positive.
            PermissionHelper.appendPermissionItem(this, totalSize);

            if (projectAdapter != null){
                projectAdapter.notifyDataSetChanged();
            }
            // After a first-page load the list scrolls back to the top so new results start from
            // the beginning.
            if(getPageIndex() == 1){
                mBindView.gridView.scrollToPosition(0);
            }
        }catch (Exception e){
            CrashReporter.reportException("首页搜索-拟建-数据回调", e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared search parameters when the view is destroyed, so they are not kept for
        // a recreated view.
        searchParams.clear();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showHotSearch(ProposedProjectMarketHotSearchInfo info) {
        try{
            // The list is cleared first. A null response leaves it empty without a toast, and a
            // failure code shows the server message.
            hotSearches.clear();
            if(info != null){
                if(ResponseCodeUtil.isSuccess(info.getCode())){
                    List<ProposedProjectMarketHotSearchInfo.DataBean> hots = info.getData();
                    if (hots != null && hots.size() > 0) {
                        hotSearches.addAll(hots);
                    }
                }else{
                    showToast(info.getMsg());
                }
            }
            // The hot-search block is visible only when it has entries.
            mBindView.tabLayout.setVisibility(hotSearches.size() > 0 ? View.VISIBLE : View.GONE);
            if (hotSearchAdapter != null){
                hotSearchAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){
             CrashReporter.reportException("拟建-大家都在搜", e);
        }
        // This call sits outside the try, so recommendations are still requested when handling the
        // hot searches throws, and the start-up chain goes on.
        mPresenter.loadRecommendations(false);
    }

    @Override
    public void onDestroy() {
        try {
            // After the callback is cleared, getTabIndex returns 0 and the keyword click handlers
            // do nothing.
            callback = null;
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }finally {
            super.onDestroy();
        }
    }

    @Subscribe
    public void onEvent(UpdateEventMessage message){
        // Only messages with id 5 reload the list, through refreshList and without a new
        // permission request.
        if(message.getMsgId() == 5){
            refreshList();
        }
    }

    /**
     * 有待写入的关键词时，将其写入最近搜索。
     */
    public void retryPendingSearch() {
        try{
            if (pendingSearch){
                // The flag is cleared before writing, so each keyword change is written to recent
                // searches at most once.
                pendingSearch = false;
                showRecentSearches(keyword);
            }
        }catch (Exception e){
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 更新最近搜索
     *
     * @param newKeyword 搜索关键词
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showRecentSearches(String newKeyword) {
        // Resetting the gate and the row and column lets onRowsLaid report again for the changed
        // list, so the collapsed view is recomputed.
        canLoadMore = true;
        rowIndex = 0;
        columnIndex = 0;

        // Adds the keyword to the per-user cache, which keeps at most ten records, and replaces
        // the memory copy only when the result is non-empty.
        List<CacheBrowseInfo> newHistoryList = BrowseHistoryUtil.addBrowseRecord(getRecentSearchKey(), newKeyword, 10);
        if (newHistoryList != null && newHistoryList.size() > 0) {
            searchHistory.clear();
            searchHistory.addAll(newHistoryList);
        }
        if (searchHistoryAdapter != null) {
            // The item limit is removed before notifying, and the next layout report then applies
            // the collapsed limit again through applyToggle.
            searchHistoryAdapter.setFixedItemCount(-1);
            searchHistoryAdapter.notifyDataSetChanged();
        }
        mBindView.gridLayout.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);
    }
}
