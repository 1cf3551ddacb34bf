/*
 * Shows a paged list of bidding-project search results for a query map passed in through the
 * launching intent, and lets the user sort the list, open details, or add a subscription for the
 * query. initBundle copies the query into queryMap, and initData sets up the refresh list and then
 * calls reloadList(true), which asks the presenter for page 1 through showPage(1). The presenter
 * reads queryMap, pageIndex, pageSize and the sort index through the contract getters, then
 * reports back through onPermissionResult and onBiddingSelected. The permission result caps the
 * page size and can add one login or VIP prompt row at the end of resultList. Pull-to-refresh and
 * sort changes go through resetAndReload, and load-more goes through onLoadMore, and each of these
 * only changes pageIndex before calling setLoading(false).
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
import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.SortPopupController2;
import com.zensavik.common.components.SubscribePopupController;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonSortSelectInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.NoTouchScrollRecyclerView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.jsk.bean.CommonSearchBiddingInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.SubscribePopupBoxCardInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import com.zensavik.jsk.databinding.ListLinearBinding;
import com.app.resources.R;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.query.presenter.BiddingProjectPresenter;
import com.zensavik.jsk.ui.mine.subscribe.AddSubscriptionOptionActivity;
import com.zensavik.jsk.ui.mine.subscribe.UserSubscribeListActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import contract2.SubscribeContract;
import shape.meng.com.shape.TextShape;

/**
 * Acts as the view side of BiddingProjectPresenter, feeding it query, paging and sort values
 * through the contract getters, and also handles refresh, load-more and header clicks itself.
 */
public class BiddingProjectOptionResultsActivity extends BaseActivity<ListLinearBinding, BiddingProjectPresenter> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, SubscribeContract.SubscribePresenter, View.OnClickListener{
    /**
     * Largest number of rows the current account may see, taken from the permission result.
     * addPermissionPlaceholder compares the loaded row count against it.
     */
    private int maxDataSize;
    /**
     * Permission trigger from the permission result. When it is empty no prompt row is added,
     * "LOGIN" gives a login prompt row (type 1), and any other value gives a VIP prompt row (type
     * 2).
     */
    private String permissionTrigger;
    private String permissionDescribe;
    /**
     * Adapter built in initData over resultList. It picks a row layout from each item's
     * permissionType.
     */
    private HeaderRecyclerAdapter<CommonSearchBiddingInfo.DataBean.ListBean> listAdapter;
    /**
     * The one list behind the adapter. onBiddingSelected clears it on page 1 and otherwise appends
     * to it, and addPermissionPlaceholder may add a synthetic prompt row at its end.
     */
    private final List<CommonSearchBiddingInfo.DataBean.ListBean> resultList = new ArrayList<>();
    /**
     * Search parameters, filled once in initBundle. getRows hands the same instance to the
     * presenter, and buildQueryBundle reads it to prefill a new subscription.
     */
    private final HashMap<String, Object> queryMap = new HashMap<>();
    @Override
    protected BiddingProjectPresenter getMPresenter() {
        return new BiddingProjectPresenter(this);
    }

    /**
     * 请求服务器传递的参数
     */
    @Override
    public HashMap<String, Object> getRows() {
        return this.queryMap;
    }

    /**
     * pageIndex is raised before the request so that onBiddingSelected sees a value other than 1
     * and appends the page instead of clearing the list.
     */
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        pageIndex++;
        this.mPresenter.setLoading(false);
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
    protected int getLayoutId() {
        return R.layout.act_bidding_project_option_results;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.color_page_bg;
    }

    /**
     * A change in the user's level can change the data permissions, so the full load runs again,
     * including the permission query started by loadFirstPage.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        this.reloadList(true);
    }

    /**
     * Same full reload as after a level change, so the permission limits are fetched again after
     * verification.
     */
    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        this.reloadList(true);
    }

    /**
     * The subscribe prompt opens only when the response code is a success and its data flag is
     * true. A failed code only shows the server message.
     */
    @Override
    public void onPopupCardSelected(SubscribePopupBoxCardInfo item) {
        if (ResponseCodeUtil.isSuccess(item.getCode())) {
            if (item.getData()) {
                this.showFilterPopup();
            }
        } else {
            this.showToast(item.getMsg());
        }
    }

    /**
     * Reads the Serializable query map from the "actionBundleFlag" bundle. queryMap is cleared
     * only when that bundle exists, and a null or empty map leaves it empty. The entries are
     * copied with putAll, so queryMap keeps its own entries rather than sharing the map object.
     */
    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        final Intent intent = this.getIntent();
        if (intent != null) {
            final Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                queryMap.clear();
                SerializableMapList hashMap = (SerializableMapList) bundle.getSerializable("queryMap");
                if (hashMap != null) {
                    HashMap<String, Object> map = hashMap.getHashMap();
                    if (map != null && map.size() > 0) {
                        queryMap.putAll(map);
                    }
                }
            }
        }
    }

    /**
     * Sets up refresh and load-more, the adapter and the state views before the first reloadList,
     * so the first callback finds the list fully configured.
     */
    @Override
    protected void initData() {
        this.mBindView.recyclerLayout.setOnRefreshListener(this);
        this.mBindView.recyclerLayout.setOnLoadMoreListener(this);
        this.mBindView.recyclerLayout.setEnableRefresh(true);
        this.mBindView.recyclerLayout.setEnableLoadMore(true);
        this.mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        // 适配器
        this.listAdapter = new HeaderRecyclerAdapter<CommonSearchBiddingInfo.DataBean.ListBean>(this.mContext, this.resultList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isCheck, final CommonSearchBiddingInfo.DataBean.ListBean item, int position) {
                // The top divider is hidden on the first row, so there is no line above the first
                // card.
                holder.setViewVisibility(R.id.view_top_divider, position == 0 ? View.GONE : View.VISIBLE);
                // Rows with permissionType 0 or less are real results. Rows with a positive type
                // are the prompt rows made by addPermissionPlaceholder.
                if (item.getPermissionType() <= 0) {
                    bindBiddingItem(holder, item);
                } else {
                    bindPermissionContent(holder, item);
                }
            }
            @Override
            public int getLayoutType(final CommonSearchBiddingInfo.DataBean.ListBean item, int position) {
                // 登录权限提示条目
                if (item.getPermissionType() == 1) {
                    return R.layout.item_permission_login;
                }
                // 会员特权权限提示条目
                else if (item.getPermissionType() == 2) {
                    return R.layout.item_permission_vip;
                }
                return R.layout.item_bidding_project;
            }
        };
        this.mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view gets this activity as its click listener, so its clicks go to onClick.
        this.mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_RESET_CONDITION, "暂无此类数据", this);
        this.mBindView.recyclerLayout.setAdapter(this.listAdapter);
        this.mBindView.recyclerLayout.initStateViews();
        // 页面背景颜色
        this.mBindView.recyclerLayout.setRecyclerViewBackgroundColor(R.color.color_page_bg);
        this.mBindView.recyclerLayout.setLoadingViewBackground(R.color.color_state_view_bg);
        this.mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.color_state_view_bg);
        this.mBindView.recyclerLayout.setControlRefreshPosition(true);
        this.reloadList(true);
    }

    /**
     * The title text and the first header icon both close the page in onClick. The second icon
     * opens the sort popup, and its image shows whether that popup is open.
     */
    @Override
    protected void initView() {
        this.mBindView.headerView.text.setText("查询结果");
        this.mBindView.headerView.iconA.setOnClickListener(this);
        this.mBindView.headerView.text.setOnClickListener(this);
        this.mBindView.headerView.iconB.setOnClickListener(this);
        this.mBindView.headerView.iconB.setVisibility(View.VISIBLE);
        this.mBindView.headerView.iconB.setImageResource(R.drawable.ic_sort_normal);
    }

    /**
     * Gives the presenter the index of the chosen sort option through this contract method. It
     * starts at 0, the first option in sortOptions.
     */
    @Override
    public int getTotalCount() {
        return this.sortType;
    }

    /**
     * Pull-to-refresh reloads from page 1 through resetAndReload. It keeps the permission limits
     * already loaded and does not run the permission query again.
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        resetAndReload();
    }

    /**
     * Stores the permission limits from the server, then starts loading results when queryType is
     * 1. Any exception is caught and reported, so the callback never throws.
     */
    @Override
    public void onPermissionResult(final PermissionQueryResultInfo item, int queryType) {
        try {
            // 结束下拉刷新和上拉加载状态
            this.mBindView.recyclerLayout.finishRefreshAndLoad();
            if (ResponseCodeUtil.isSuccessOrPending(item.getCode())) {
                final PermissionQueryResultInfo.DataBean data = item.getData();
                if (data != null && data.getPage() != null) {
                    final PermissionQueryResultInfo.DataBean.PageBean page = data.getPage();
                    this.maxDataSize = page.getMaxDataSize();
                    this.permissionTrigger = page.getTrigger();
                    this.permissionDescribe = page.getDescribe();
                    // Page size is the permitted maximum capped at 10, with 10 used when no
                    // maximum is given. For example, a maximum of 5 gives 5, 0 gives 10, and 30
                    // gives 10.
                    this.pageSize = Math.min((page.getMaxDataSize() <= 0 ? 10 : page.getMaxDataSize()), 10);
                }
                // reloadList(false) resets to page 1 and loads results through the presenter
                // without calling showPage again.
                if (queryType == 1) {
                    reloadList(false);
                }
            } else {
                this.showToast(item.getMsg());
                this.loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Sets the result count to 0, ends any refresh or load, and shows the error view with
     * retryLoad as its retry action.
     */
    @Override
    public void loadError(Object error) {
        super.loadError(error);
        updateResultCount(0);
        this.mBindView.recyclerLayout.finishRefreshAndLoad();
        this.mBindView.recyclerLayout.showErrorView(error, this::retryLoad);
    }

    /**
     * tv_add_subscribe disables leftText before asking the presenter, so repeated taps do nothing
     * until onSelfCountLoaded turns it back on in its finally block.
     */
    @Override
    public void onClick(final View v) {
        final int vid = v.getId();
        if (vid == R.id.image_text_label || vid == R.id.image_text_first_image) {
            this.finish();
        } else {
            if (vid == R.id.image_text_second_image) {
                showSortPopup();
            } else if (vid == R.id.tv_add_subscribe) {
                setRefreshClickable(false);
                this.mPresenter.onRefresh();
            }
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePopups();
    }

    /**
     * 用户订阅数量检查回调
     */
    @Override
    public void onSelfCountLoaded(final SubscribeSelfCountInfo item) {
        try {
            if (ResponseCodeUtil.isSuccess(item.getCode())) {
                SubscribeSelfCountInfo.DataBean data = item.getData();
                if (data != null) {
                    if (data.getAllowCount() > 0) {
                        handleSubscribe(2);
                    } else {
                        if (data.isVip()) {
                            showToast(data.getMsg());
                        } else {
                            Navigator.getInstance().startActivity(this.mContext, UserUpgradeVIPPopupActivity.class);
                        }
                    }
                }
            } else {
                showToast(item.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // leftText is turned back on here whether the response succeeded, failed or threw, so
            // it cannot stay disabled.
            setRefreshClickable(true);
        }
    }

    /**
     * 招标项目
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBiddingSelected(CommonSearchBiddingInfo info) {
        try {
            // 结束下拉刷新和上拉加载更多
            this.mBindView.recyclerLayout.finishRefreshAndLoad();
            // 切换查询条件之后数据列表需要重置
            if (getPageIndex() == 1) {
                resultList.clear();
            }
            // currentSize counts only the rows in this response. It is compared with the page size
            // to tell whether more pages exist.
            int currentSize = 0;
            if (info != null && ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                // 有效数据
                CommonSearchBiddingInfo.DataBean data = info.getData();
                if (data != null) {
                    updateResultCount(data.getTotalCount());
                    final List<CommonSearchBiddingInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        currentSize = list.size();
                        if (currentSize > 0) {
                            resultList.addAll(list);
                        }
                    }
                }
            }
            int resultSize = resultList.size();
            // 表示获取数据直接小于分页大小数据, 结束加载更多
            this.mBindView.recyclerLayout.finishLoadMore(currentSize < getPageSize(), true, resultSize >= getPageSize());
            // The empty state is chosen before the prompt row is added, so a query with no results
            // still shows the empty view.
            this.mBindView.recyclerLayout.setStateType(resultSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            // Receives the real row count from before the prompt row is added. For example, with
            // maxDataSize 10 and 10 rows loaded, the prompt row is added.
            addPermissionPlaceholder(resultSize);
            if (this.listAdapter != null) {
                this.listAdapter.notifyDataSetChanged();
            }
            if (getPageIndex() == 1) {
                // 重置列表位置
                this.mBindView.recyclerLayout.scrollToPosition(0);
            }
        } catch (Exception e) {
            CrashReporter.reportException("招标项目-结果列表-数据回调", e);
        }
    }

    /**
     * 请求加载失败重新请求
     */
    private void retryLoad(View v) {
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        reloadList(true);
    }

    /**
     * 查看企业详情
     */
    private void openCompanyDetails(final CommonSearchBiddingInfo.DataBean.ListBean item, final View widget) {
        if (item.getJskEid() <= 0) {
            return;
        }
        openCompanyById(String.valueOf(item.getJskEid()));
    }

    /**
     * 查看代理机构详情
     */
    private void openAgencyDetails(final CommonSearchBiddingInfo.DataBean.ListBean item, final View widget) {
        if (item.getAgencyId() <= 0) {
            return;
        }
        openCompanyById(String.valueOf(item.getAgencyId()));
    }

    /**
     * 查看标讯详情
     */
    private void openBiddingDetail(final CommonSearchBiddingInfo.DataBean.ListBean item, final View widget) {
        if (TextUtils.isEmpty(item.getId())) {
            showToast("暂无该项目详情");
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("id", item.getId());
        bundle.putString("path", "https://web.app.example/pages/business/detail");
        bundle.putString("title", "标讯详情");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * 登录认证
     */
    private void openLoginPage(final View widget) {
        if (UserSession.isLoggedIn()) {// 判断是否登录
            showToast("登陆状态中，请继续使用功能");
        } else {
            Navigator.getInstance().startActivity(this.mContext, RegisterActivity.class);
        }
    }

    /**
     * 会员特权
     */
    private void openMemberCenter(final CommonSearchBiddingInfo.DataBean.ListBean item, final View widget) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://web.app.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        bundle.putString("type", item.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * 刷新列表
     */
    private void reloadList(boolean isFirstLoad) {
        if (this.mBindView == null) {
            return;
        }
        setRefreshClickable(true);
        updateResultCount(0);
        this.mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        if (isFirstLoad) {
            loadFirstPage();
        } else {
            this.mPresenter.onFinish();
            this.mPresenter.setLoading(false);
        }
    }

    /**
     * 绑定招标项目条目的内容
     */
    private void bindBiddingItem(RecyclerViewHolder holder, final CommonSearchBiddingInfo.DataBean.ListBean item) {
        ((TextView) holder.getView(R.id.tv_project_name)).setText(TextUtils.isEmpty(item.getProjectName()) ? "-" : Html.fromHtml(item.getProjectName()));
        List<BaseMultipleChoiceInfo> labelList = item.getLabelList();
        if (labelList == null) {
            labelList = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getTenderStage())) {
                // Label ids set the colours in bindLabelList: -1 is the region, -2 is the
                // tendering manner, and any other id (1 for stage, 2 for industry) gets the
                // default colours. Industry and manner labels with the value "其他" are left out.
                labelList.add(new BaseMultipleChoiceInfo(1, item.getTenderStage(), false)); // 招标阶段
            }
            if (!TextUtils.isEmpty(item.getIndustry()) && !"其他".equals(item.getIndustry())) {
                labelList.add(new BaseMultipleChoiceInfo(2, item.getIndustry(), false)); // 行业类别
            }
            if (!TextUtils.isEmpty(item.getTenderingManner()) && !"其他".equals(item.getTenderingManner())) {
                labelList.add(new BaseMultipleChoiceInfo(-2, item.getTenderingManner(), false)); // 招标方式
            }
            // Province, city and county are joined into one region label. For example, province A
            // with city B gives a single label with id -1.
            String local = TextFormatUtils.joinNonEmpty(item.getProvince(), item.getCity(), item.getCounty());
            if (!TextUtils.isEmpty(local)) {
                labelList.add(new BaseMultipleChoiceInfo(-1, local, false)); // 招标地区
            }
            item.setLabelList(labelList);
        }
        final NoTouchScrollRecyclerView labelRecycler = holder.getView(R.id.rv_label_list);
        List<BaseMultipleChoiceInfo> finalLabelList = labelList;
        if (finalLabelList != null && finalLabelList.size() > 0) {
            labelRecycler.setVisibility(View.VISIBLE);
            bindLabelList(labelRecycler, finalLabelList);
        } else {
            labelRecycler.setVisibility(View.GONE);
        }
        holder.setOptionalText(R.id.ll_publish_date, R.id.tv_publish_date, item.getPunishDate());
        holder.setOptionalText(R.id.ll_company_name, R.id.tv_company_name, item.getCompanyName());
        holder.setOptionalText(R.id.ll_agency, R.id.tv_agency, item.getAgency());
        // A bid amount of 0 or less becomes an empty string. Otherwise the formatted amount gets a
        // "万元" suffix.
        String price = item.getBidMoney() <= 0 ? "" : NumberFormatUtil.formatMoney(item.getBidMoney()) + "万元";
        holder.setOptionalText(R.id.ll_bid_money, R.id.tv_bid_money, price);
        // 设置中标单位可点击, 因为只有有id的企业才能点击
        int textColorResId = item.getJskEid() <= 0 ? R.color.color_text_normal : R.color.color_text_link;
        holder.setTextColor2(R.id.tv_company_name, textColorResId);
        holder.setOnClick(R.id.tv_company_name, (v)-> this.openCompanyDetails(item, v));
        // 设置代理机构可点击, 因为只有有id的代理机构才能点击
        textColorResId = item.getAgencyId() <= 0 ? R.color.color_text_normal : R.color.color_text_link;
        holder.setTextColor2(R.id.tv_agency, textColorResId);
        holder.setOnClick(R.id.tv_agency, (v)-> this.openAgencyDetails(item, v));
        // 查看标讯详情
        holder.setOnClick(R.id.ll_bidding_item, (v)-> this.openBiddingDetail(item, v));
    }

    /**
     * 绑定权限提示内容
     */
    private void bindPermissionContent(RecyclerViewHolder holder, final CommonSearchBiddingInfo.DataBean.ListBean item) {
        if (item.getPermissionType() == 1) {
            holder.setText(R.id.tv_permission_describe, item.getPermissionDescribe());
            // 前往登陆
            holder.setOnClick(R.id.tv_go_login, this::openLoginPage);
        }
        if (item.getPermissionType() == 2) {
            holder.setText(R.id.tv_permission_describe, item.getPermissionDescribe());
            // 升级会员
            holder.setOnClick(R.id.tv_upgrade_vip, (v)-> this.openMemberCenter(item, v));
        }
    }

    /**
     * 绑定标签
     */
    private void bindLabelList(final NoTouchScrollRecyclerView recyclerLabelList, List<BaseMultipleChoiceInfo> labelList) {
        recyclerLabelList.setNestedScrollingEnabled(false);
        recyclerLabelList.setLayoutManager(new AutoLineFeedLayoutManager());
        if (recyclerLabelList.getItemDecorationCount() == 0) {
            recyclerLabelList.addItemDecoration(new SpaceItemDecoration(6.0F, 6.0F));
        }
        recyclerLabelList.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(this.getContext(), labelList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isCheck, BaseMultipleChoiceInfo item, int position) {
                TextShape textShape = holder.getView(R.id.tv_label_name);
                textShape.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
                int bgColor = R.color.color_label_bg;
                int textColor = R.color.color_label_text;
                // 招标地区
                if (item.getId() == -1) {
                    bgColor = R.color.color_region_label_bg;
                    textColor = R.color.color_region_label_text;
                }
                // 招标方式
                if (item.getId() == -2) {
                    bgColor = R.color.color_manner_label_bg;
                    textColor = R.color.color_manner_label_text;
                }
                textShape.setSolidColor(ResourceUtils.getColor(bgColor));
                textShape.setTextColor(ResourceUtils.getColor(textColor));
            }
            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return R.layout.item_label_text;
            }
        });
    }

    /**
     * 向尾部添加权限提示
     */
    private void addPermissionPlaceholder(int currentSize) {
        if (currentSize > 0 && !TextUtils.isEmpty(permissionTrigger)) {
            // 已经达到权限的数据最大数量
            if (currentSize >= maxDataSize) {
                CommonSearchBiddingInfo.DataBean.ListBean item = new CommonSearchBiddingInfo.DataBean.ListBean();
                item.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
                item.setPermissionTrigger(permissionTrigger);
                item.setPermissionDescribe(permissionDescribe);
                this.resultList.add(item);
                this.mBindView.recyclerLayout.setLoadMoreState(false, false);
                this.mBindView.recyclerLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * 查询当前账号的数据权限
     */
    private void loadFirstPage() {
        this.mPresenter.showPage(1);
    }

    /**
     * 订阅提示弹窗控制器
     */
    private SubscribePopupController filterPopup;
    /**
     * 排序选项控制器
     */
    private SortPopupController2 sortPopup;
    /**
     * 列表排序方式
     */
    private int sortType = 0;
    /**
     * 排序选项列表
     */
    private final List<CommonSortSelectInfo> sortOptions = new ArrayList<>();

    /**
     * 释放Popup控制器
     */
    private void releasePopups() {
        if (this.sortPopup != null) {
            this.sortPopup.onDestroy();
        }
        if (this.filterPopup != null) {
            this.filterPopup.onDestroy();
        }
        this.sortPopup = null;
        this.filterPopup = null;
    }

    /**
     * 重新加载列表
     */
    private void resetAndReload() {
        this.pageIndex = 1;
        this.mBindView.recyclerLayout.setLoadMoreState(false, true);
        this.mPresenter.setLoading(false);
    }

    /**
     * 添加订阅时携带的查询条件
     */
    private Bundle queryBundle;
    /**
     * 提取query参数Bundle
     */
    private Bundle buildQueryBundle() {
        try {
            if (this.queryBundle == null) {
                // 招标项目
                this.queryBundle = new Bundle();
                this.queryBundle.putInt("dataType", 1);
                // 查询条件
                HashMap<String, Object> params = getRows();
                if (params != null) {
                    JSONObject paramsObject = new JSONObject(params);
                    String biddingQueryKeyword = paramsObject.getString("keyword");
                    if (!TextUtils.isEmpty(biddingQueryKeyword)) {
                        List<String> keywords = new ArrayList<>();
                        // Splits the keyword on spaces and keeps only non-empty words of 5
                        // characters or fewer, at most 10 of them. For example, "road bridgeworks
                        // ab" keeps "road ab".
                        String[] keywordSplit = biddingQueryKeyword.split(" ");
                        for (String current : keywordSplit) {
                            if (TextUtils.isEmpty(current)) {
                                continue;
                            }
                            if (current.length() <= 5) {
                                keywords.add(current);
                            }
                            if (keywords.size() >= 10) {
                                break;
                            }
                        }
                        if (keywords.size() > 0) {
                            this.queryBundle.putString("keyword", TextUtils.join(" ", keywords));
                        }
                    }
                    // Nested search conditions. Each non-empty one is copied, and projectType,
                    // province, city and county are stored under biddingProjectType, provinceId,
                    // cityId and countyId.
                    JSONObject searchData = paramsObject.getJSONObject("jskBidQueryDto");
                    if (searchData != null) {
                        // 阶段
                        String searchTag = searchData.getString("tenderStage");
                        if (!TextUtils.isEmpty(searchTag)) {
                            this.queryBundle.putString("tenderStage", searchTag);
                        }
                        // 项目类型
                        searchTag = searchData.getString("projectType");
                        if (!TextUtils.isEmpty(searchTag)) {
                            this.queryBundle.putString("biddingProjectType", searchTag);
                        }
                        // 标的物
                        searchTag = searchData.getString("subjectMatter");
                        if (!TextUtils.isEmpty(searchTag)) {
                            this.queryBundle.putString("subjectMatter", searchTag);
                        }
                        // 招标省
                        searchTag = searchData.getString("province");
                        if (!TextUtils.isEmpty(searchTag)) {
                            this.queryBundle.putString("provinceId", searchTag);
                        }
                        // 招标市
                        searchTag = searchData.getString("city");
                        if (!TextUtils.isEmpty(searchTag)) {
                            this.queryBundle.putString("cityId", searchTag);
                        }
                        // 招标区
                        searchTag = searchData.getString("county");
                        if (!TextUtils.isEmpty(searchTag)) {
                            this.queryBundle.putString("countyId", searchTag);
                        }
                    }
                }
            }
            return this.queryBundle;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 显示订阅提示弹窗
     */
    private void showFilterPopup() {
        if (this.filterPopup == null) {
            this.filterPopup = new SubscribePopupController() {
                @Override
                protected void onViewSubscriptions() {
                    handleSubscribe(1);
                    dismiss();
                }
            };
        }
        this.filterPopup.showPopupBox(getContext(), this.mBindView.listLayout);
    }

    /**
     * 订阅相关跳转(1-订阅列表 2-添加订阅)
     */
    private void handleSubscribe(int childType) {
        // 网络连接的判断
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        // 未登录拦截
        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(this.mContext, RegisterActivity.class);
            return;
        }
        // 分流业务
        if (childType == 1) {
            final Intent subscribeIntent = new Intent(getContext(), UserSubscribeListActivity.class);
            subscribeIntent.putExtra("dataType", 2);
            // NEW_TASK with CLEAR_TOP means an existing subscription-list instance in the task is
            // brought forward and the activities above it are closed.
            subscribeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(subscribeIntent);
        } else if (childType == 2) {
            Bundle bundle = buildQueryBundle();
            if (bundle != null) {
                Navigator.getInstance().startActivityWithExtra(getContext(), AddSubscriptionOptionActivity.class, bundle);
            }
        }
    }

    /**
     * 设置排序状态图标选中非选中状态
     */
    private void setFilterIcon(boolean isFilter) {
        this.mBindView.headerView.iconB.setImageResource(isFilter ? R.drawable.ic_sort_selected : R.drawable.ic_sort_normal);
    }

    /**
     * 显示排序选择
     */
    private void showSortPopup() {
        KeyboardUtil.hideKeyboard(this);
        if (this.sortPopup == null) {
            // 弹窗实例不存在就进行创建
            this.sortPopup = new SortPopupController2() {
                @Override
                protected int resolvePosition(int index) {
                    return sortType;
                }

                @Override
                protected void onItemSelected(int selectedPosition, int selectedIndex) {
                    sortType = selectedIndex;
                    resetAndReload();
                }

                @Override
                protected void onTypeChanged(int type, boolean isShowing) {
                    setFilterIcon(isShowing);
                }
            };
            // 数据写入
            sortOptions.clear();
            sortOptions.add(new CommonSortSelectInfo("按发布日期从早到晚排序"));
            sortOptions.add(new CommonSortSelectInfo("按预算金额从大到小排序"));
        }
        this.sortPopup.showPopup(1, getContext(), this.mBindView.headerView.container, sortOptions);
    }

    /**
     * 跳转到企业详情
     */
    private void openCompanyById(final String companyId) {
        if (!TextUtils.isEmpty(companyId)) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("companyId", companyId);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        }
    }
    
    /**
     * 设置订阅按钮是否可以点击
     */
    private void setRefreshClickable(boolean canClickable) {
        this.mBindView.leftText.setClickable(canClickable);
    }
    
    /**
     * 更新结果条目个数
     */
    private void updateResultCount(int count) {
        // 页面已经退出了
        if (this.mBindView == null) {
            return;
        }
        this.mBindView.rightText.setText(Html.fromHtml("共 <font color='" + (count <= 0 ? "#999999" : "#0081FF") + "'>" + count + "</font> 条数据"));
    }
}
