/*
 * Shows the signed-in user's subscribed business opportunities as a paged list that can be
 * narrowed by subscription plan, date range, data source, keyword and region, each chosen in a
 * popup. refreshData resets the screen and asks the presenter for permissions. showPermissionList
 * stores the permission option and page limits, caps the page size at 10, and for type 1 calls
 * refreshData(false), which makes further presenter calls. showPreceptList builds the plan
 * choices, with an aggregate "全部订阅" entry first, and requests today and 30-day counts.
 * showSubscribeList replaces or appends rows and may add a login or VIP prompt row. Filter state
 * lives in fields that the contract getters hand back, and a weak-reference handler clears each
 * popup's open flag 200 ms after it closes.
 */
package com.zensavik.jsk.ui.mine.subscribe;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.DateSelectPopup;
import com.zensavik.common.components.MultiLevelSelectPopup;
import com.zensavik.common.components.MultiSelectPopup;
import com.zensavik.common.components.SortPopupController;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonSelectDateInfo;
import com.zensavik.common.entity.CommonSortSelectInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.SubscribeKeywordSelectListInfo;
import com.zensavik.jsk.bean.SubscribeListFieldsInfo;
import com.zensavik.jsk.bean.SubscribePeriodCountInfo;
import com.zensavik.jsk.bean.SubscribePreceptListInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.SubscribeTypeSelectListInfo;
import com.zensavik.jsk.bean.UserSubscribeListInfo;
import com.zensavik.jsk.bean.permission.PermissionUserSubscriptionListInfo;
import com.zensavik.jsk.databinding.DetailListBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.bid.ZhongBiaoNewsFlashDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.LandInfoDetailsActivity;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.subscribe.presenter.SubscribePresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shape.meng.com.shape.TextShape;

import subscribe.contract.PreceptListContract;

/**
 * 我的订阅列表
 */
public class UserSubscribeListActivity extends BaseActivity<DetailListBinding, SubscribePresenter> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, PreceptListContract.Presenter, View.OnClickListener {
    /**
     * 启动参数，为 6 时自动打开订阅方案选择
     */
    private int dataType;

    /**
     * 订阅列表适配器
     */
    private HeaderRecyclerAdapter<UserSubscribeListInfo.DataBean.ListBean> subscribeAdapter;
    /**
     * Backing list shared with subscribeAdapter. It is cleared when page 1 arrives and appended on
     * later pages. It may end with a synthetic row whose permissionType is 1 or 2, added by
     * addPermissionItem.
     */
    private final List<UserSubscribeListInfo.DataBean.ListBean> subscribeList = new ArrayList<>();

    /**
     * 是否点击时间
     */
    private boolean isTimePickerOpen;
    /**
     * 是否点击资料来源
     */
    private boolean isSourcePickerOpen;
    /**
     * 是否点击关键词
     */
    private boolean isKeywordPickerOpen;
    /**
     * 是否点击城市
     */
    private boolean isRegionPickerOpen;
    /**
     * 收到刷新事件后，在 onResume 中刷新
     */
    private boolean isRefreshPending;
    /**
     * 列表总数
     */
    private int totalCount;
    /**
     * 用户当前类别权限
     */
    private PermissionUserSubscriptionListInfo.DataBean.OptionBean permissionOption;
    /**
     * 用户当前类别触发配置
     */
    private PermissionUserSubscriptionListInfo.DataBean.PageBean permissionPage;
    // ─── Popups ───────────────────────────────────────────────────────────────

    private SortPopupController sortPopup;
    /**
     * Each popup is created lazily on its first show and then reused. onDestroy releases them all
     * and sets them back to null.
     */
    private DateSelectPopup datePopup;
    private MultiSelectPopup multiSelectPopup;
    private MultiLevelSelectPopup regionPopup;

    /// <summary>
    /// 地区数据
    /// </summary>
    private RegionDataLoader localDataHelper;

    /// <summary>
    /// 当前选择的订阅方案下标
    /// </summary>
    private int selectedPreceptIndex = 0;
    /**
     * Filled once, by initDateOptions, when the date popup is first created, so the preset start
     * dates are computed at that moment.
     */
    private final List<CommonSelectDateInfo> dateOptions = new ArrayList<>();
    /**
     * Rebuilt by showTypeSelect. When the server returns names, the first entry has id -1 and
     * reads "不限", and it starts selected.
     */
    private final List<BaseMultipleChoiceInfo> sourceOptions = new ArrayList<>();
    /**
     * Rebuilt by showKeywordSelect with the same layout as sourceOptions: the "不限" entry with id
     * -1 first, then the distinct non-empty keywords.
     */
    private final List<BaseMultipleChoiceInfo> keywordOptions = new ArrayList<>();
    /**
     * Replaced only when the region loader delivers a non-empty list. An empty or null delivery
     * keeps whatever was loaded before.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> regionOptions = new ArrayList<>();
    /**
     * Index 0 is the aggregate "全部订阅" entry, whose id is all plan ids joined with commas. The
     * entries after it hold one plan each. selectedPreceptIndex indexes into this list.
     */
    private final List<CommonSortSelectInfo> preceptOptions = new ArrayList<>();
    // ─── Filter state fields ──────────────────────────────────────────────────

    private int selectedDateType = 0;
    /**
     * The date popup receives this through getCurrentType and selectedDateType through
     * getInitialIndex. resetFilters sets both to 0.
     */
    private int selectedDateRange = 0;
    /**
     * startDate is exposed as getPreceptText and endDate as getSearchText. resetFilters sets both
     * to an empty string, and updateFilterTabs greys the time tab only while both are empty.
     */
    private String startDate;
    private String endDate;

    /**
     * 资料来源
     */
    private final List<String> selectedSources = new ArrayList<>();

    /**
     * 关键词
     */
    private final List<String> selectedKeywords = new ArrayList<>();

    /**
     * 省
     */
    private final List<Integer> provinceIds = new ArrayList<>();

    /**
     * 市
     */
    private final List<Integer> cityIds = new ArrayList<>();

    /**
     * 区
     */
    private final List<Integer> countyIds = new ArrayList<>();

    /**
     * 当前订阅方案的 ID
     */
    private final List<Integer> selectedPreceptIds = new ArrayList<>();
    /**
     * 一些特定操作后的延时操作
     */
    private final UserSubscribeHandler uiHandler = new UserSubscribeHandler(this);

    /**
     * Builds the presenter with this activity as its contract implementation, so the presenter can
     * read filters through the getters below and report results through the show* callbacks.
     */
    @Override
    protected SubscribePresenter getMPresenter() {
        return new SubscribePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout id is taken from a constant in ResourceIds.Colors.
        return ResourceIds.Colors.subscribeListLayout;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A change of user level triggers a full refresh that queries permissions again, because
        // permissionOption and permissionPage depend on the user.
        refreshData(true);
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        // A verification callback also runs a full refresh, including the permission query.
        refreshData(true);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Pull-to-refresh is routed to onRefresh and paging to onLoadMore, both implemented by
        // this activity.
        mBindView.recyclerList.setOnRefreshListener(this);
        mBindView.recyclerList.setOnLoadMoreListener(this);
        mBindView.recyclerList.setEnableRefresh(true);
        mBindView.recyclerList.setEnableLoadMore(true);
        mBindView.recyclerList.setEnableAutoLoadMore(true);

        // Permission rows and normal rows share one adapter. The row's permissionType picks the
        // layout and the way convert binds it.
        subscribeAdapter = new HeaderRecyclerAdapter<UserSubscribeListInfo.DataBean.ListBean>(mContext, subscribeList) {
            @Override
            public int getLayoutType(UserSubscribeListInfo.DataBean.ListBean model, int position) {
                // permissionType 1 gets the login prompt layout and 2 gets the VIP prompt layout.
                // Normal rows get the subtitle layout only when a single plan is selected. For
                // example, with "全部订阅" shown, getSubtitle returns "" and the default layout is
                // used.
                if (model.getPermissionType() == 1)
                    return ResourceIds.Colors.permissionLoginItemLayout;

                if (model.getPermissionType() == 2)
                    return ResourceIds.Colors.permissionVipItemLayout;

                if (TextUtils.isEmpty(UserSubscribeListActivity.this.getSubtitle()))
                    return ResourceIds.Colors.defaultSubscribeItemLayout;
                else
                    return ResourceIds.Colors.subtitleSubscribeItemLayout;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isFooter, UserSubscribeListInfo.DataBean.ListBean model, int position) {
                // 权限类型不大于 0 表示为正常数据
                if (model.getPermissionType() <= 0) {
                    // 正常数据
                    bindSubscribeItem(holder, model, position);
                    return;
                }

                // 可操作权限
                bindPermissionItem(holder, model);
            }
        };

        mBindView.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerList.setEmptyMessage(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerList.setAdapter(subscribeAdapter);
        // Starts a refresh through the list widget, which leads to onRefresh. readIntentExtras
        // below then runs refreshData(true) as well.
        mBindView.recyclerList.autoRefresh();
        mBindView.recyclerList.setControlRefreshPosition(true);
        mBindView.recyclerList.setFooterViewBackgroundColor(ResourceIds.Ids.pageBackgroundColor);
        mBindView.recyclerList.setErrorViewBackground(ResourceIds.Ids.stateViewBackground);
        mBindView.recyclerList.setLoadingViewBackground(ResourceIds.Ids.stateViewBackground);

        // Reads dataType from the launch intent and always performs a full refresh. onNewIntent
        // repeats the same call for a reused activity.
        readIntentExtras();
    }

    @Override
    protected void initData() {
        // Registers for RefreshEventMessage so that onEvent can mark the screen for refreshing.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initLocalData();
    }

    @Override
    protected void initView() {
        mBindView.innerBinding.text.setText("我的订阅");
        mBindView.innerBinding.iconA.setOnClickListener(this);
        mBindView.innerBinding.text.setOnClickListener(this);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 with the current plan and filters, and does not query
        // permissions again.
        reloadList();
    }

    @Override
    public void loadError(Object error) {
        // On a failed load the count resets to 0, the refresh spinner stops and the no-plan panel
        // is hidden. The error view's retry button then runs onRetryClick, which requires a
        // network connection.
        super.loadError(error);
        showTotalCount(0);
        mBindView.recyclerList.finishRefresh();
        setPanelVisible(false);
        mBindView.recyclerList.showErrorView(error, this::onRetryClick);
    }

    @Override
    public List<Integer> getTypeIds() {
        // Rebuilds selectedPreceptIds from the plan at selectedPreceptIndex by splitting its
        // comma-separated id. For example, the aggregate id "3,7,9" gives [3, 7, 9] and a single
        // plan "7" gives [7]. With no plans the list is empty. If parsing throws, the ids added
        // before the failing token remain. The same list instance is returned on every call.
        selectedPreceptIds.clear();
        if (preceptOptions.size() > 0) {
            try {
                CommonSortSelectInfo option = preceptOptions.get(selectedPreceptIndex);
                if (option != null) {
                    String id = option.getId();
                    if (!TextUtils.isEmpty(id)) {
                        String[] items = id.split(",");
                        for (String item : items) {
                            selectedPreceptIds.add(Integer.parseInt(item));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return selectedPreceptIds;
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.pageBackgroundColor;
    }

    @Override
    public void onClick(View v) {
        // The title bar's back icon closes the screen. The other buttons map to handleFilterClick
        // codes: 1 manage, 2 add subscription, 3 plan, 4 time, 5 source, 6 keyword and 7 region.
        if (v.getId() == com.app.resources.R.id.image_text_first_image) {
            finish();
            return;
        }

        if (v.getId() == ResourceIds.Ids2.manageButton) {
            handleFilterClick(1);
            return;
        }

        if (v.getId() == ResourceIds.Ids2.addSubscriptionButton || v.getId() == ResourceIds.Ids2.addSubscriptionText) {
            handleFilterClick(2);
            return;
        }

        if (v.getId() == ResourceIds.Ids2.preceptSelectButton) {
            handleFilterClick(3);
            return;
        }

        if (v.getId() == ResourceIds.Ids2.timeFilterButton) {
            handleFilterClick(4);
            return;
        }

        if (v.getId() == ResourceIds.Ids2.sourceButton) {
            handleFilterClick(5);
            return;
        }

        if (v.getId() == ResourceIds.Ids2.keywordFilterButton) {
            handleFilterClick(6);
            return;
        }

        if (v.getId() == ResourceIds.Ids2.regionFilterButton) {
            handleFilterClick(7);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Releases the popups and drops any pending flag-reset messages (what -1 to -4), so
            // the handler does nothing after teardown. Any exception is reported, and the finally
            // block makes sure super.onDestroy still runs.
            releasePopups();
            // 移除所有延时恢复任务
            uiHandler.removeMessages(-1);
            uiHandler.removeMessages(-2);
            uiHandler.removeMessages(-3);
            uiHandler.removeMessages(-4);
            EventBus.getDefault().unregister(this);
            if (localDataHelper != null) {
                localDataHelper.release();
                localDataHelper = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    @Subscribe
    public void onEvent(RefreshEventMessage message) {
        // Only message code 29 marks the screen as stale, and other codes are ignored. The reload
        // itself waits until onResume, so the list is not reloaded while the screen is in the
        // background.
        if (message.getMessage() == 29) {
            // 标记待刷新
            isRefreshPending = true;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so that readIntentExtras reads the new dataType
        // instead of the one from the original launch.
        setIntent(intent);

        readIntentExtras();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 检查是否需要刷新
        if (isRefreshPending) {
            // The flag is cleared before refreshing, so one event causes exactly one full refresh.
            isRefreshPending = false;
            refreshData(true);
        }
    }

    @Override
    public String getPreceptText() {
        // Returns the date filter's start date. updateFilterTabs uses this together with
        // getSearchText to decide whether the time tab is highlighted.
        return startDate;
    }

    @Override
    public void showTypeSelect(SubscribeTypeSelectListInfo info) {
        // Both lists are cleared first, so a failed or empty reply leaves no source options, and
        // handleFilterClick(5) then does nothing. On success "不限" is preselected and the names are
        // de-duplicated through a HashSet, so the server's order is not kept. Empty names are
        // skipped.
        sourceOptions.clear();
        selectedSources.clear();
        if (ResponseCodeUtil.isSuccess(info.getCode())) {
            List<String> data = info.getData();
            if (data != null && data.size() > 0) {
                selectedSources.add("不限");
                sourceOptions.add(new BaseMultipleChoiceInfo(-1, "不限", true));

                // 去掉重复的数据源名称
                Set<String> tempList = new HashSet<>(data);
                for (String item : tempList) {
                    if (!TextUtils.isEmpty(item))
                        sourceOptions.add(new BaseMultipleChoiceInfo(item, false));
                }
            }
        } else {
            showToast(info.getMsg());
        }
    }

    @Override
    public void showSelfCount(SubscribeSelfCountInfo info) {
        try {
            // 判断是否还可添加订阅
            if (ResponseCodeUtil.isSuccess(info.getCode())) {
                SubscribeSelfCountInfo.DataBean data = info.getData();
                if (data != null) {
                    if (data.getAllowCount() > 0) {
                        Navigator.getInstance().startActivity(getContext(), AddSubscriptionOptionActivity.class);
                    } else {
                        if (data.isVip()) {
                            showToast(data.getMsg());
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
            // Re-enables the buttons that handleFilterClick(2) disabled before the check. This
            // runs even on failure or an exception, so the buttons never stay locked.
            setFilterClickable(true);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showSubscribeList(UserSubscribeListInfo info) {
        try {
            // On page 1 the list is cleared before appending, so a refresh replaces the rows;
            // later pages append. A failed code still runs the count, state and banner steps below
            // with a total of 0 and no new rows.
            mBindView.recyclerList.finishRefresh();

            int total = 0;
            int dataSize = 0;

            if (getPageNum() == 1)
                subscribeList.clear();
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                UserSubscribeListInfo.DataBean data = info.getData();
                if (data != null) {
                    // 获取总数
                    total = data.getTotalCount();
                    List<UserSubscribeListInfo.DataBean.ListBean> dataInfos = data.getList();
                    if (dataInfos != null) {
                        dataSize = dataInfos.size();
                        if (dataSize > 0)
                            subscribeList.addAll(dataInfos);
                    }
                }
            }

            showTotalCount(total);

            int totalSize = subscribeList.size();

            // The first flag is true when this page brought fewer rows than the page size. For
            // example, 4 rows with a page size of 10 gives true. The last flag is true once the
            // list holds at least 3 rows.
            mBindView.recyclerList.finishLoadMore(dataSize < getPageSize(), true, totalSize >= 3);
            // The empty state is shown only when nothing is left in the list after the append, and
            // the normal state otherwise.
            mBindView.recyclerList.setStateType(totalSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            // The permission row is appended before notifyDataSetChanged, so it appears in the
            // same redraw as the page it follows.
            maybeAddPermissionBanner(totalSize);

            if (subscribeAdapter != null)
                subscribeAdapter.notifyDataSetChanged();
            // Only a first-page load scrolls back to the top. Load-more keeps the current
            // position.
            if (getPageNum() == 1)
                mBindView.recyclerList.scrollToPosition(0);
        } catch (Exception e) {
            CrashReporter.reportException("用户订阅-订阅列表-数据回调", e);
        }
    }

    @Override
    public void showPreceptList(SubscribePreceptListInfo info) {
        // Options are cleared first, so a failed or empty reply leaves no plans. In that case the
        // no-plan panel is shown and the bottom bar is hidden.
        preceptOptions.clear();

        if (ResponseCodeUtil.isSuccess(info.getCode())) {
            List<SubscribePreceptListInfo.DataBean> data = info.getData();
            if (data != null && data.size() > 0) {
                List<String> typeIds = new ArrayList<>();
                for (SubscribePreceptListInfo.DataBean item : data) {
                    typeIds.add(item.getId());
                }

                // 全部订阅
                preceptOptions.add(new CommonSortSelectInfo(TextUtils.join(",", typeIds), "全部订阅"));

                for (SubscribePreceptListInfo.DataBean item : data) {
                    // 各个订阅方案
                    preceptOptions.add(new CommonSortSelectInfo(item.getId(), item.getPreceptName()));
                }

                // These presenter calls run only when at least one plan exists. resetFilters(true)
                // makes the same three calls in a different order.
                mPresenter.onLoaded();

                mPresenter.onEmptyList();

                mPresenter.onShow();

                // 今日数量
                String today = DateUtil.getCurrentDate();
                // Both count requests use type codes that showPeriodCount maps to its labels: 1
                // fills textView2 over today only, and 2 fills textView1 from 30 days ago up to
                // today.
                mPresenter.showKeywordResult(1, today, today);

                // 近30天数量
                String monthsAgo = DateUtil.formatMillis(DateUtil.getTimeOffsetMillis(-30));
                mPresenter.showKeywordResult(2, monthsAgo, today);
            }
        }

        int size = preceptOptions.size();
        // This runs on every reply, including failures: the no-plan panel shows only when there
        // are no plans, and the bottom bar only when there are some.
        setPanelVisible(size == 0);

        setBottomBarVisible(size > 0);

        // 当前需要默认打开订阅方案选择
        if (dataType == 6 && size > 0) {
            dataType = 0;
            showSortPopup();
        }
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // pageIndex is advanced before the request, so getPageNum reports the next page and
        // showSubscribeList appends instead of clearing.
        pageIndex++;
        mPresenter.onLoaded();
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    // ─── Private helpers ──────────────────────────────────────────────────────

    /**
     * 权限项目
     */
    private void bindPermissionItem(RecyclerViewHolder holder, UserSubscribeListInfo.DataBean.ListBean item) {
        // Login rows wire the login button and VIP rows wire the VIP button, and both show the
        // server's description. The VIP handler receives the row, so it can pass that row's own
        // trigger.
        if (item.getPermissionType() == 1) {
            // 权限展示 - 跳转登录
            holder.setText3(ResourceIds.Ids2.permissionDescribe, item.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids2.loginButton, this::onLoginClick);
        }

        if (item.getPermissionType() == 2) {
            // 权限展示 - 跳转VIP会员中心
            holder.setText3(ResourceIds.Ids2.permissionDescribe, item.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids2.permissionVipButton, view -> onPermissionVipClick(item, view));
        }
    }

    /**
     * Rebinds the nested field list each time its row is bound. The spacing decoration is added
     * only when none exists, so recycled views do not collect extra spacing.
     */
    private void bindFieldsList(RecyclerView target, List<SubscribeListFieldsInfo> fieldsInfos) {
        if (target == null)
            return;

        target.setLayoutManager(new LinearLayoutManager(getContext()));
        if (target.getItemDecorationCount() == 0) {
            target.addItemDecoration(new SpaceItemDecoration(4f));
        }

        target.setAdapter(new HeaderRecyclerAdapter<SubscribeListFieldsInfo>(getContext(), fieldsInfos) {
            @Override
            public int getLayoutType(SubscribeListFieldsInfo model, int position) {
                return ResourceIds.Colors.fieldItemLayout;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isFooter, SubscribeListFieldsInfo model, int position) {
                holder.setHtmlContent(ResourceIds.Ids2.fieldTitleText, model.getTitle());
                holder.setHtmlContent(ResourceIds.Ids2.contentText, model.getContent());
                holder.setOnClick(ResourceIds.Ids2.contentText, view -> onFieldClick(model, view));
            }

            // Only fields that carry an id respond to clicks and open the company details page.
            // Amounts and dates are created with a null id and ignore taps.
            private void onFieldClick(SubscribeListFieldsInfo item, View v) {
                if (TextUtils.isEmpty(item.getId()))
                    return;

                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("companyId", item.getId());
                Navigator.getInstance().startActivityWithExtra(UserSubscribeListActivity.this.mContext, CompanyDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * A null or empty list returns early and leaves the view untouched. The caller hides the view
     * in that case.
     */
    private void bindLabelList(RecyclerView target, List<BaseMultipleChoiceInfo> labelInfos) {
        if (labelInfos == null)
            return;

        if (labelInfos.size() == 0)
            return;

        if (target != null) {
            target.setLayoutManager(new AutoLineFeedLayoutManager());
            if (target.getItemDecorationCount() == 0) {
                target.addItemDecoration(new SpaceItemDecoration(6f, 6f));
            }

            target.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), labelInfos) {
                @Override
                public int getLayoutType(BaseMultipleChoiceInfo model, int position) {
                    return ResourceIds.Colors.labelItemLayout;
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean isFooter, BaseMultipleChoiceInfo model, int position) {
                    TextShape view = holder.getView(ResourceIds.Ids2.labelTextView);
                    view.setText(TextUtils.isEmpty(model.getName()) ? "" : Html.fromHtml(model.getName()));
                    // The region label has id -1 and gets its own background and text colour.
                    // Category labels use the ordinary label colours.
                    view.setSolidColor(ResourceUtils.getColor(model.getId() == -1 ? ResourceIds.Ids.regionLabelBackground : ResourceIds.Ids.labelBackground));
                    view.setTextColor(ResourceUtils.getColor(model.getId() == -1 ? ResourceIds.Ids.labelHighlightTextColor : ResourceIds.Ids.labelTextColor));
                }
            });
        }
    }

    /**
     * 设置无订阅方案时的面板是否显示
     */
    private void setPanelVisible(boolean visible) {
        // Also updates the sort-related views, because their visibility depends on the plan count
        // as well as the selected plan.
        mBindView.linearLayout4.setVisibility(visible ? View.VISIBLE : View.GONE);
        updateSortVisibility();
    }

    /**
     * 显示当前总数
     *
     * @param count 总数
     */
    private void showTotalCount(int count) {
        // totalCount is the server's total, not the list size. bindSubscribeItem compares it with
        // the row position to hide the last row's marker.
        totalCount = count;

        // The number is grey when the count is 0 or less and blue otherwise. For example, 25
        // renders as "共 25 条商机" with 25 in blue.
        mBindView.textView3.setText(Html.fromHtml("共 <font color='" + (count <= 0 ? "#999999" : "#0081FF") + "'>" + count + "</font> 条商机"));

        updateSortVisibility();
    }

    /**
     * 设置按钮是否可点击
     */
    private void setFilterClickable(boolean enabled) {
        // Both views are disabled while the add-subscription check is pending and are re-enabled
        // in showSelfCount and resetState.
        mBindView.textShape1.setClickable(enabled);
        mBindView.textShape3.setClickable(enabled);
    }

    /**
     * 设置订阅方案选择按钮的箭头方向
     */
    private void setSortSelected(boolean selected) {
        // The arrow points up while the plan popup reports it is selected and down otherwise.
        TextFormatUtils.setCompoundDrawable(mBindView.appTextView, selected ? ResourceIds.DrawableIds2.arrowUpIcon : ResourceIds.DrawableIds2.arrowDownIcon, 3);
    }

    private void setBottomBarVisible(boolean visible) {
        mBindView.linearLayout1.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 延时恢复弹窗可再次打开的标记
     *
     * @param type 当前选中类别
     */
    private void scheduleFlagReset(int type) {
        // Clears every tab highlight at once, then posts a message after 200 ms that clears one
        // open flag. Types 1 to 4 map to what -1 (time), -2 (source), -3 (keyword) and -4
        // (region). During those 200 ms a click on the same tab is ignored by handleFilterClick.
        // Any other type leaves what at 0, which matches no branch in the handler.
        updateFilterTabs(-1);
        Message msg = Message.obtain();
        switch (type) {
            case 1:
                msg.what = -1;
                break;
            case 2:
                msg.what = -2;
                break;
            case 3:
                msg.what = -3;
                break;
            case 4:
                msg.what = -4;
                break;
        }
        if (uiHandler != null)
            uiHandler.sendMessageDelayed(msg, 200);
    }

    /**
     * Holds the activity through a weak reference. Messages are ignored once the activity is gone
     * or finishing, and otherwise the message's what value picks which open flag to clear.
     */
    private static class UserSubscribeHandler extends WeakReferenceHandler<UserSubscribeListActivity> {
        public UserSubscribeHandler(UserSubscribeListActivity activity) {
            super(activity);
        }

        @Override
        protected void dispatchMessage(UserSubscribeListActivity weakTarget, Message msg) {
            if (weakTarget == null)
                return;

            if (weakTarget.isFinishing())
                return;

            if (msg.what == -1) {
                weakTarget.isTimePickerOpen = false;
            }

            if (msg.what == -2) {
                weakTarget.isSourcePickerOpen = false;
            }

            if (msg.what == -3) {
                weakTarget.isKeywordPickerOpen = false;
            }

            if (msg.what == -4) {
                weakTarget.isRegionPickerOpen = false;
            }
        }
    }

    @Override
    public List<Integer> getSelectedIds() {
        // Returns the live province id list that the region popup wrote, not a copy.
        return provinceIds;
    }

    /**
     * Returns the screen to its first-load state: page 1, the FIRST state view, buttons enabled,
     * the aggregate plan selected with its default label, a count of 0, both bars hidden, and the
     * filters cleared without triggering a reload.
     */
    private void resetState() {
        try {
            pageIndex = 1;
            mBindView.recyclerList.setStateType(StateType.FIRST);
            setFilterClickable(true);
            selectedPreceptIndex = 0;
            mBindView.appTextView.setText(ResourceUtils.getString2(ResourceIds.DimenIds2.defaultFilterText));
            showTotalCount(0);
            setBottomBarVisible(false);
            setPanelVisible(false);
            resetFilters(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by every filter change to request page 1 again with the current filters and plan.
     */
    private void reloadList() {
        pageIndex = 1;
        mBindView.recyclerList.setLoading(false, true);
        mPresenter.onLoaded();
    }

    /**
     * Creates the region loader only once. Its callback keeps the previous region options unless a
     * non-empty list arrives.
     */
    private void initLocalData() {
        if (localDataHelper == null) {
            localDataHelper = new RegionDataLoader() {
                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> dataList) {
                    if (dataList != null && dataList.size() > 0) {
                        regionOptions.clear();
                        regionOptions.addAll(dataList);
                    }
                }
            };
        }
    }

    private void readIntentExtras() {
        Intent savedIntent = getIntent();
        if (savedIntent != null) {
            // dataType falls back to 0 when the extra is missing.
            dataType = savedIntent.getIntExtra("dataType", 0);
        }

        refreshData(true);
    }

    // ─── Permission ───────────────────────────────────────────────────────────

    /**
     * 查询权限
     */
    private void loadPermission() {
        // showPermissionList reloads the list only when its type argument is 1.
        mPresenter.selectItem(1);
    }

    /**
     * 列表数量达到上限时追加权限提示项
     */
    private void maybeAddPermissionBanner(int size) {
        // A prompt row is considered only when the list has rows and the permission page has a
        // non-empty trigger.
        if (size > 0) {
            PermissionUserSubscriptionListInfo.DataBean.PageBean page = permissionPage;
            if (page != null) {
                String trigger = page.getTrigger();
                if (!TextUtils.isEmpty(trigger)) {
                    addPermissionItem(size, permissionPage.getMaxDataSize(), trigger, permissionPage.getDescribe());
                }
            }
        }
    }

    private void addPermissionItem(int size, int maxSize, String trigger, String describe) {
        // Once the list reaches the page's maxDataSize, a prompt row is appended and loading more
        // is switched off. For example, maxDataSize 10, 10 rows and trigger "LOGIN" gives an 11th
        // row with permissionType 1. Any other trigger gives type 2. maxDataSize is the raw server
        // value, not the capped pageSize.
        if (size >= maxSize) {
            UserSubscribeListInfo.DataBean.ListBean permissionItem = new UserSubscribeListInfo.DataBean.ListBean();
            permissionItem.setPermissionType("LOGIN".equals(trigger) ? 1 : 2);
            permissionItem.setPermissionTrigger(trigger);
            permissionItem.setPermissionDescribe(describe);
            subscribeList.add(permissionItem);
            mBindView.recyclerList.setLoading(false, false);
            mBindView.recyclerList.setEnableLoadMore(false);
        }
    }

    private void releasePopups() {
        if (sortPopup != null)
            sortPopup.release();

        if (datePopup != null)
            datePopup.release();

        if (multiSelectPopup != null)
            multiSelectPopup.release();

        if (regionPopup != null)
            regionPopup.release();

        // The references are set to null after release, so any later show call builds a fresh
        // popup.
        sortPopup = null;
        datePopup = null;
        multiSelectPopup = null;
        regionPopup = null;
    }

    /**
     * 关闭弹窗
     */
    private void dismissPopups() {
        // Closes whichever popups exist. It runs before the member center opens, so no popup
        // remains over it.
        if (sortPopup != null)
            sortPopup.dismiss();

        if (datePopup != null)
            datePopup.dismiss();

        if (multiSelectPopup != null)
            multiSelectPopup.dismissPopup();

        if (regionPopup != null)
            regionPopup.dismissPopup();
    }

    private void handleFilterClick(int index) {
        // 是否联网
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.networkErrorMessage));
            return;
        }

        switch (index) {
            case 1:
                // 跳转订阅管理
                Navigator.getInstance().startActivity(getContext(), SubscriptionManagementActivity.class);
                break;
            case 2:
                // 检查是否可添加订阅
                setFilterClickable(false);
                mPresenter.onReset();
                break;
            case 3:
                // Does nothing until showPreceptList has produced at least one plan.
                if (preceptOptions.size() == 0)
                    return;

                showSortPopup();
                break;
            case 4:
                // Time, source, keyword and region follow the same pattern: ignore the tap while
                // the flag is set, set the flag, highlight the tab, then show the popup. Source
                // and keyword also need loaded options. Region does not check whether its options
                // are empty.
                if (isTimePickerOpen)
                    return;

                isTimePickerOpen = true;
                // 更新选中状态
                updateFilterTabs(1);
                showDatePopup();
                break;
            case 5:
                if (sourceOptions.size() == 0)
                    return;

                if (isSourcePickerOpen)
                    return;

                isSourcePickerOpen = true;
                // 更新选中状态
                updateFilterTabs(2);
                showMultiSelectPopup(mBindView.linearLayout5, 1, sourceOptions);
                break;
            case 6:
                if (keywordOptions.size() == 0)
                    return;

                if (isKeywordPickerOpen)
                    return;

                isKeywordPickerOpen = true;
                // 更新选中状态
                updateFilterTabs(3);
                showMultiSelectPopup(mBindView.linearLayout5, 2, keywordOptions);
                break;
            case 7:
                if (isRegionPickerOpen)
                    return;

                isRegionPickerOpen = true;
                // 更新选中状态
                updateFilterTabs(4);
                showRegionPopup();
                break;
        }
    }

    private void initDateOptions() {
        // 时间选择
        String todayStr = DateUtil.getToday();
        dateOptions.clear();
        // Id -1 means no limit, ids 1 to 4 carry fixed start and end dates ending today, and -3 is
        // the custom range.
        dateOptions.add(new CommonSelectDateInfo(-1, "不限"));
        dateOptions.add(new CommonSelectDateInfo(1, "今天", todayStr, todayStr));
        dateOptions.add(new CommonSelectDateInfo(2, "近7天", DateUtil.getDaysAgoDate(-7), todayStr));
        dateOptions.add(new CommonSelectDateInfo(3, "近1个月", DateUtil.getMonthsAgoDate(-1), todayStr));
        dateOptions.add(new CommonSelectDateInfo(4, "近3个月", DateUtil.getMonthsAgoDate(-3), todayStr));
        dateOptions.add(new CommonSelectDateInfo(-3, "自定义"));
    }

    // ─── Sort popup ───────────────────────────────────────────────────────────

    private void showSortPopup() {
        KeyboardUtil.hideKeyboard(this);

        if (sortPopup == null) {
            sortPopup = new SortPopupController() {
                @Override
                protected void onSortSelected(int actionType, String id, int index) {
                    // Stores the chosen plan, updates the sort views and sets the label that
                    // getSubtitle reads. resetFilters(true) then clears every filter and reloads
                    // the list for the new plan.
                    selectedPreceptIndex = index;
                    updateSortVisibility();
                    mBindView.appTextView.setText(id);
                    resetFilters(true);
                }

                @Override
                protected void updateSelection(int actionType, boolean selected) {
                    setSortSelected(selected);
                }

                @Override
                protected int indexOf(int actionType) {
                    // Tells the popup which entry to show as selected.
                    return selectedPreceptIndex;
                }

                @Override
                protected boolean isAnimated() {
                    return true;
                }
            };
        }

        sortPopup.show(1, getContext(), mBindView.appTextView, preceptOptions);
    }

    // ─── Date popup ───────────────────────────────────────────────────────────

    private void showDatePopup() {
        if (datePopup == null) {
            datePopup = new DateSelectPopup() {
                @Override
                protected void onLoginRequired() {
                    openMemberCenter();
                }

                @Override
                protected void onDateChanged(Object selectedDate) {
                    // A date change schedules the time tab's open flag to be cleared.
                    scheduleFlagReset(1);
                }

                @Override
                protected void onResult(int actionType, int dateType, String title, int dateRange, String start, String end) {
                    // Stores the chosen type, range and dates, then reloads page 1 with them.
                    selectedDateType = dateType;
                    selectedDateRange = dateRange;
                    startDate = start;
                    endDate = end;
                    reloadList();
                }

                @Override
                protected int getCurrentYear() {
                    return 2050;
                }

                @Override
                protected int getCurrentMonth() {
                    return 12;
                }

                @Override
                protected int getCurrentDay() {
                    return 31;
                }

                @Override
                protected String getTitle() {
                    return permissionOption != null ? permissionOption.getDescribe() : "";
                }

                @Override
                protected int getCurrentType() {
                    return selectedDateRange;
                }

                @Override
                protected String getStartDateDefault() {
                    return startDate;
                }

                @Override
                protected String getEndDateDefault() {
                    return endDate;
                }

                @Override
                protected Boolean isLoggedIn() {
                    // The date filter is usable only when permissionOption.isReleaseTime allows
                    // it. Without permission data it returns false.
                    if (permissionOption != null) {
                        return permissionOption.isReleaseTime();
                    }
                    return Boolean.FALSE;
                }

                @Override
                protected int getInitialIndex() {
                    return selectedDateType;
                }

                @Override
                protected boolean isLabelVisible() {
                    return permissionOption != null && permissionOption.isShowIcon();
                }
            };

            // Date options are built only when the popup is first created.
            initDateOptions();
        }

        datePopup.show(1, getContext(), mBindView.linearLayout5, dateOptions);
    }

    // ─── Multi-select popup (source & keyword) ────────────────────────────────

    private synchronized void showMultiSelectPopup(View anchor, int type, List<BaseMultipleChoiceInfo> options) {
        // One popup serves both sources (type 1) and keywords (type 2), and every callback
        // branches on that type. A null option list shows nothing.
        if (options == null)
            return;

        KeyboardUtil.hideKeyboard(this);

        if (multiSelectPopup == null) {
            multiSelectPopup = new MultiSelectPopup() {
                @Override
                protected void onConfirm(int type, List<BaseMultipleChoiceInfo> selectedItems) {
                    updateMultiSelect(type, selectedItems);
                }

                @Override
                protected void onItemsSelected(int type) {
                    // Type 1 clears the source flag (code 2) and any other type clears the keyword
                    // flag (code 3).
                    scheduleFlagReset(type == 1 ? 2 : 3);
                }

                @Override
                protected List<String> getPreselectedNames(int type) {
                    // Hands the popup the live selection list, so its preselected state matches
                    // the last confirmed choice.
                    return getSelectedValues(type);
                }

                @Override
                protected String getTitle() {
                    return permissionOption != null ? permissionOption.getDescribe() : "";
                }

                @Override
                protected Boolean validate(int actionType) {
                    // Type 1 checks the source permission and any other type checks the keyword
                    // permission. Without permission data it returns false, and showError then
                    // opens the member center.
                    if (permissionOption != null) {
                        return actionType == 1 ? permissionOption.isSource()
                                : permissionOption.isKeyword();
                    }

                    return false;
                }

                @Override
                protected void showError() {
                    // 显示会员操作
                    openMemberCenter();
                }

                @Override
                protected boolean isTitleVisible() {
                    return permissionOption != null && permissionOption.isShowIcon();
                }
            };
        }

        multiSelectPopup.showDropDown(anchor, type, getContext(), options, true);
    }

    private List<String> getSelectedValues(int type) {
        if (type == 1) {
            return selectedSources;
        } else if (type == 2) {
            return selectedKeywords;
        } else {
            return null;
        }
    }

    private void updateMultiSelect(int type, List<BaseMultipleChoiceInfo> selectedItems) {
        if (type == 1) {
            if (multiSelectPopup != null) {
                // joinSelectedNames writes the confirmed names into the list for this type. Other
                // types change nothing but still reload.
                multiSelectPopup.joinSelectedNames(selectedItems, selectedSources);
            }
        }

        if (type == 2) {
            if (multiSelectPopup != null) {
                multiSelectPopup.joinSelectedNames(selectedItems, selectedKeywords);
            }
        }

        reloadList();
    }

    // ─── Region popup ─────────────────────────────────────────────────────────

    private void showRegionPopup() {
        if (regionPopup == null) {
            regionPopup = new MultiLevelSelectPopup() {
                @Override
                protected void onLoginRequired() {
                    openMemberCenter();
                }

                @Override
                protected void onSubmitSelection(int actionType, List<Integer> levels, List<Integer> lastIds, List<Integer> ids) {
                    // Replaces all three region lists with the submitted selection, then reloads
                    // page 1. The getters below hand the same lists back so the popup can restore
                    // the selection.
                    provinceIds.clear();
                    cityIds.clear();
                    countyIds.clear();
                    provinceIds.addAll(levels);
                    cityIds.addAll(lastIds);
                    countyIds.addAll(ids);

                    reloadList();
                }

                @Override
                protected void onDismissed() {
                    // The parent dismissal runs first, then the region flag clear is scheduled.
                    super.onDismissed();
                    scheduleFlagReset(4);
                }

                @Override
                protected List<Integer> getDefaultIds() {
                    return provinceIds;
                }

                @Override
                protected List<Integer> getPreselectedIds() {
                    return cityIds;
                }

                @Override
                protected List<Integer> getHalfSelectedIds() {
                    return countyIds;
                }

                @Override
                protected String getTitleText() {
                    return permissionOption != null ? permissionOption.getDescribe() : "";
                }

                @Override
                protected boolean isTitleVisible() {
                    return permissionOption != null && permissionOption.isShowIcon();
                }

                @Override
                protected boolean canOperate() {
                    // The region filter is usable only when permissionOption.isRegion allows it,
                    // and it is blocked while no permission data exists.
                    return permissionOption != null ? permissionOption.isRegion() : false;
                }

                @Override
                protected int getLevelCount() {
                    return 2;
                }

                @Override
                protected boolean isOutsideTouchable() {
                    return true;
                }

                @Override
                protected boolean isAnimationEnabled() {
                    return false;
                }
            };
        }

        regionPopup.showDropDown(1, getContext(), mBindView.linearLayout5, regionOptions);
    }

    /**
     * 打开会员中心
     */
    private void openMemberCenter() {
        // The type extra is added only when permission data is known.
        dismissPopups();

        Bundle mBundle = Navigator.getInstance().getCleanBundle();
        mBundle.putString("path", "https://web.app.example/pages/memberCenter/vip");
        mBundle.putString("title", "会员中心");
        if (permissionOption != null)
            mBundle.putString("type", permissionOption.getTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, mBundle);
    }

    /**
     * 更新筛选标签的文字颜色与图标
     *
     * @param type 当前选中类别
     */
    private void updateFilterTabs(int type) {
        // 时间
        mBindView.drawableTextView3.setTextColor(ResourceUtils.getColor((TextUtils.isEmpty(getPreceptText()) && TextUtils.isEmpty(getSearchText()) && type != 1) ? ResourceIds.Ids.unselectedTextColor : ResourceIds.Ids.selectedTextColor));
        // Each tab is coloured as selected when it holds a value or is the active type, and its
        // icon is active only for the active type. For the time tab, a start or end date counts as
        // a value. For example, type -1 with no filters greys every tab.
        TextFormatUtils.setCompoundDrawable(mBindView.drawableTextView3, type == 1 ? ResourceIds.DrawableIds2.filterActiveIcon : ResourceIds.DrawableIds2.filterInactiveIcon, 3);
        // 资料来源
        mBindView.drawableTextView4.setTextColor(ResourceUtils.getColor((!TextUtils.isEmpty(getSelectedSourceText()) || type == 2) ? ResourceIds.Ids.selectedTextColor : ResourceIds.Ids.unselectedTextColor));
        TextFormatUtils.setCompoundDrawable(mBindView.drawableTextView4, type == 2 ? ResourceIds.DrawableIds2.filterActiveIcon : ResourceIds.DrawableIds2.filterInactiveIcon, 3);
        // 关键词
        mBindView.drawableTextView1.setTextColor(ResourceUtils.getColor((!TextUtils.isEmpty(getPeriodText()) || type == 3) ? ResourceIds.Ids.selectedTextColor : ResourceIds.Ids.unselectedTextColor));
        TextFormatUtils.setCompoundDrawable(mBindView.drawableTextView1, type == 3 ? ResourceIds.DrawableIds2.filterActiveIcon : ResourceIds.DrawableIds2.filterInactiveIcon, 3);
        // 地区选择
        List<Integer> provinces = getSelectedIds();
        // The region tab counts as set when any of the province, city or county lists is
        // non-empty.
        boolean hasRegion = provinces != null && provinces.size() > 0;
        List<Integer> cities = getCheckedIds();
        if (!hasRegion) {
            hasRegion = cities != null && cities.size() > 0;
        }
        List<Integer> counties = getDeletedIds();
        if (!hasRegion) {
            hasRegion = counties != null && counties.size() > 0;
        }
        mBindView.drawableTextView2.setTextColor(ResourceUtils.getColor((hasRegion || type == 4) ? ResourceIds.Ids.selectedTextColor : ResourceIds.Ids.unselectedTextColor));
        TextFormatUtils.setCompoundDrawable(mBindView.drawableTextView2, type == 4 ? ResourceIds.DrawableIds2.filterActiveIcon : ResourceIds.DrawableIds2.filterInactiveIcon, 3);
    }

    // ─── Helpers ──────────────────────────────────────────────────────────────

    private void updateSortVisibility() {
        // 仅在选择全部订阅时显示
        mBindView.textShape2.setVisibility(selectedPreceptIndex == 0 ? View.VISIBLE : View.GONE);
        mBindView.linearLayout3.setVisibility(selectedPreceptIndex == 0 && preceptOptions.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void resetFilters(boolean notifyRefresh) {
        // Restores every filter to its default. The source and keyword lists are left empty,
        // without the "不限" entry, which the text getters treat the same as no choice.
        selectedDateType = 0;
        selectedDateRange = 0;
        startDate = "";
        endDate = "";
        selectedSources.clear();
        selectedKeywords.clear();
        provinceIds.clear();
        cityIds.clear();
        countyIds.clear();
        updateFilterTabs(-1);

        // When true, the presenter is notified and page 1 is requested. resetState passes false
        // because a permission query follows it.
        if (notifyRefresh) {
            mPresenter.onEmptyList();
            mPresenter.onShow();
            mPresenter.onLoaded();
            // 查询列表
            reloadList();
        }
    }

    @Override
    public String getSearchText() {
        return endDate;
    }

    @Override
    public List<String> getKeywords() {
        // Returns the live source list only when a real choice exists. It returns null when the
        // list is empty or holds only "不限".
        if (!TextUtils.isEmpty(getSelectedSourceText())) {
            return selectedSources;
        }
        return null;
    }

    @Override
    public String getPeriodText() {
        // Joins the keywords with "|". For example, ["a", "b"] gives "a|b" and an empty list gives
        // "". "不限" alone gives null.
        String value = TextUtils.join("|", selectedKeywords);
        if ("不限".equals(value))
            return null;

        return value;
    }

    @Override
    public List<Integer> getCheckedIds() {
        return cityIds;
    }

    private String getSelectedSourceText() {
        // Joins the sources with commas and maps "不限" alone to "". "不限" mixed with other names
        // stays in the text, for example "不限,x".
        String temp = TextUtils.join(",", selectedSources);
        if ("不限".equals(temp))
            return "";

        return temp;
    }

    @Override
    public List<Integer> getDeletedIds() {
        return countyIds;
    }

    @Override
    public String getSubtitle() {
        // The aggregate plan yields "", which selects the default row layout and makes rows show
        // their own plan name.
        String value = mBindView.appTextView.getText().toString();
        return ("全部订阅".equals(value) ? "" : value);
    }

    /**
     * <summary>
     * 权限查询结果
     * </summary>
     */
    @Override
    public void showPermissionList(PermissionUserSubscriptionListInfo info, int type) {
        try {
            mBindView.recyclerList.finishRefresh();
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                PermissionUserSubscriptionListInfo.DataBean data = info.getData();
                if (data != null) {
                    // The option is stored even when the page data is null, and the page size
                    // changes only when page data is present.
                    permissionOption = data.getOption();

                    permissionPage = data.getPage();
                    if (permissionPage != null) {
                        int pageMax = permissionPage.getMaxDataSize();
                        // 无效时使用10，且最大为10
                        if (pageMax <= 0) {
                            // Page size is maxDataSize capped at 10, with 0 or less treated as 10.
                            // For example, 25 gives 10, 5 gives 5 and 0 gives 10.
                            pageMax = 10;
                        }

                        pageSize = Math.min(pageMax, 10);
                    }
                }

                if (type == 1) {
                    // 刷新列表
                    refreshData(false);
                }
            } else {
                showToast(info.getMsg());
                // A failed permission reply shows the server message and then the error view with
                // its retry button.
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 请求结果，失败时提示
     */
    @Override
    public void onRequestResult(BaseResponseModel info) {
        int infoCode = info.getCode();
        // Only failures are shown, and success or pending codes stay silent.
        if (!(ResponseCodeUtil.isSuccessOrPending(infoCode))) {
            showToast(info.getMsg());
        }
    }

    /**
     * 周期数量
     */
    @Override
    public void showPeriodCount(int type, SubscribePeriodCountInfo info) {
        int value = 0;

        if (ResponseCodeUtil.isSuccess(info.getCode())) {
            value = info.getData();
        } else {
            showToast(info.getMsg());
        }

        String newsCountText = String.valueOf(value);

        // Values above 10000 are shortened to whole ten-thousands with "W+". For example, 123456
        // gives "12W+" and exactly 10000 stays "10000". From 100,000,000 upward the text is fixed
        // at "9999W+". A failed reply shows 0.
        if (value > 10000) {
            int newCount = value / 10000;

            if (newCount > 9999) {
                newsCountText = "9999W+";
            } else {
                newsCountText = newCount + "W+";
            }

        }

        if (type == 1) {
            // 今日
            mBindView.textView2.setText(newsCountText);
        } else if (type == 2) {
            // 近30天
            mBindView.textView1.setText(newsCountText);
        }
    }

    @Override
    public int getPageNum() {
        // pageIndex is a field this class inherits. reloadList and resetState set it to 1, and
        // onLoadMore advances it.
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void showKeywordSelect(SubscribeKeywordSelectListInfo info) {
        // Follows the same steps as showTypeSelect, but for keywords.
        keywordOptions.clear();
        selectedKeywords.clear();

        if (ResponseCodeUtil.isSuccess(info.getCode())) {
            List<String> keyWordInfos = info.getData();
            if (keyWordInfos != null && keyWordInfos.size() > 0) {
                selectedKeywords.add("不限");
                keywordOptions.add(new BaseMultipleChoiceInfo(-1, "不限", true));

                // 去重
                Set<String> tempList = new HashSet<>(keyWordInfos);
                for (String item : tempList) {
                    if (!TextUtils.isEmpty(item)) {
                        keywordOptions.add(new BaseMultipleChoiceInfo(item, false));
                    }
                }
            }
        } else {
            showToast(info.getMsg());
        }
    }

    /**
     * 绑定数据
     */
    private void bindSubscribeItem(RecyclerViewHolder holder, UserSubscribeListInfo.DataBean.ListBean item, int position) {
        try {
            // 隐藏最后一个
            holder.setViewVisibility(ResourceIds.Ids2.lastItemMark, totalCount == position + 1 ? View.INVISIBLE : View.VISIBLE);
            // 隐藏第一个
            holder.setViewVisibility(ResourceIds.Ids2.firstItemMark, position == 0 ? View.INVISIBLE : View.VISIBLE);

            // 加载类型
            String publishType = item.getBusinessOpportunityType();

            // Codes 1 to 5 pick the headline, labels and fields. Headline text, labels and fields
            // are each built once and stored on the item, so rebinding reuses them.
            int itemBusinessOpportunityId = item.getBusinessOpportunityCode();

            // 查询item类型
            if (itemBusinessOpportunityId == 1) {
                // 发布招标
                String title = item.getBusinessOpportunityType();
                String preceptName = item.getRecruitmentLink();
                // For code 1, the tag reads "type-link" when both are present, for example "A" and
                // "B" give "A-B". Otherwise it uses whichever of the two is non-empty.
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(preceptName)) {
                    publishType = title + "-" + preceptName;
                } else {
                    if (!TextUtils.isEmpty(title))
                        publishType = title;

                    if (!TextUtils.isEmpty(preceptName))
                        publishType = preceptName;
                }

                if (TextUtils.isEmpty(item.getFontText()))
                    item.setFontText("发布<font color='#0081FF'>" + item.getOriginalTitle() + "</font>");
            } else if (itemBusinessOpportunityId == 2) {
                // 土地
                if (TextUtils.isEmpty(item.getFontText())) {
                    // The acreage clause is left out when acreage is 0 or less.
                    String acreageContent = item.getAcreage() <= 0 ? "" : NumberFormatUtil.formatDecimal(item.getAcreage()) + "平方米";

                    item.setFontText("受让位于<font color='#0081FF'>" + item.getProjectAddr() + "</font>的土地" + (TextUtils.isEmpty(acreageContent) ? "" : "，该土地共计" + acreageContent));
                }
            } else if (itemBusinessOpportunityId == 3) {
                // 拟建项目
                if (TextUtils.isEmpty(item.getFontText())) {
                    item.setFontText("完成<font color='#0081FF'>" + item.getOriginalTitle() + "</font>审批");
                }
            } else if (itemBusinessOpportunityId == 4 || itemBusinessOpportunityId == 5) {
                // 中标公示
                if (TextUtils.isEmpty(item.getFontText())) {
                    // The "以…万元" prefix is added only for a positive transaction price.
                    String priceContent = item.getTransactionPrice() <= 0 ? "" : NumberFormatUtil.formatDecimal(item.getTransactionPrice()) + "万元";
                    // 描述
                    String changeContent = "中标<font color='#0081FF'>" + item.getOriginalTitle() + "</font>";

                    item.setFontText((!TextUtils.isEmpty(priceContent) ? ("以" + priceContent) : "") + changeContent);
                }
            }

            // 列表的描述
            holder.setHtmlContent(ResourceIds.Ids2.contentText, item.getFontText());

            // 更新时间
            String timeText = "";
            if (!TextUtils.isEmpty(item.getCreateTime())) {
                // The time label is shown only when the create time parses to positive millis and
                // formats to non-empty text. Otherwise it is hidden.
                long millis = DateUtil.parseToMillis(item.getCreateTime(), DateUtil.DATE_TIME_PATTERN);
                if (millis > 0) {
                    String formatted = DateUtil.formatRelativeTime(millis);
                    if (!TextUtils.isEmpty(formatted)) {
                        timeText = formatted + "更新";
                    }
                }
            }

            holder.setText3(ResourceIds.Ids2.updateTimeText, timeText);
            holder.setViewVisibility(ResourceIds.Ids2.updateTimeText, TextUtils.isEmpty(timeText) ? View.GONE : View.VISIBLE);
            // 标签-内容
            holder.setHtmlContent(ResourceIds.Ids2.businessTypeText, publishType);
            // 设置标签
            if (item.getLabelList() == null) {
                List<BaseMultipleChoiceInfo> labelInfos = new ArrayList<>();

                // 查询item类型
                switch (itemBusinessOpportunityId) {
                    case 1:
                    case 4:
                    case 5:
                        List<String> labelContents = new ArrayList<>();
                        if (!TextUtils.isEmpty(item.getRecruitmentType())) {
                            labelContents.add(item.getRecruitmentType());
                        }

                        List<String> tempInfos = item.getRecruitmentSubclassification();
                        if (tempInfos != null && tempInfos.size() > 0) {
                            labelContents.add(tempInfos.get(0));
                        }

                        if (labelContents.size() > 0) {
                            labelInfos.add(new BaseMultipleChoiceInfo(1, TextUtils.join("-", labelContents)));
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(item.getLandUse())) {
                            labelInfos.add(new BaseMultipleChoiceInfo(1, item.getLandUse()));
                        }
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(item.getProjectType())) {
                            labelInfos.add(new BaseMultipleChoiceInfo(1, item.getProjectType()));
                        }
                        break;
                }


                // 区域
                String region = TextFormatUtils.joinNonEmpty(item.getProvince(), item.getCity(), item.getCounty());

                // 添加地址标签
                labelInfos.add(new BaseMultipleChoiceInfo(-1, TextUtils.isEmpty(region) ? "全国" : region));

                item.setLabelList(labelInfos);
            }

            // 标签显示
            RecyclerView labelView = holder.getView(ResourceIds.Ids2.labelRecyclerView);
            labelView.setNestedScrollingEnabled(false);

            // 绑定列表
            List<BaseMultipleChoiceInfo> tempList = item.getLabelList();
            if (tempList != null && tempList.size() > 0) {
                // 显示标签
                labelView.setVisibility(View.VISIBLE);
                // 绑定数据
                bindLabelList(labelView, tempList);
            } else {
                // 留空
                labelView.setVisibility(View.GONE);
            }

            // 订阅方案名称
            if (TextUtils.isEmpty(getSubtitle())) {
                // The plan name is filled in only in the aggregate view, matching the layout that
                // getLayoutType picks.
                holder.setText3(ResourceIds.Ids2.preceptNameText, item.getPreceptName());
            }

            if (item.getFieldsList() == null) {
                List<SubscribeListFieldsInfo> fieldsInfos = new ArrayList<>();

                // Ids of 0 or less become null, so those fields are not clickable. The price is
                // shown with its unit only when positive.
                String employerId = item.getEmployerId() <= 0 ? null : String.valueOf(item.getEmployerId());
                String agencyId = item.getAgencyId() <= 0 ? null : String.valueOf(item.getAgencyId());
                String receiving = item.getReceivingId() <= 0 ? null : String.valueOf(item.getReceivingId());
                String price = item.getTransactionPrice() <= 0 ? "" : NumberFormatUtil.formatFixed(item.getTransactionPrice()) + "万元";

                // 按模块ID区分展示字段
                switch (itemBusinessOpportunityId) {
                    case 1:
                        // 招采单位
                        if (!TextUtils.isEmpty(item.getEmployer()))
                            fieldsInfos.add(new SubscribeListFieldsInfo(employerId, "招采单位：", item.getEmployer()));

                        // 代理单位
                        if (!TextUtils.isEmpty(item.getAgency()))
                            fieldsInfos.add(new SubscribeListFieldsInfo(agencyId, "代理单位：", item.getAgency()));

                        // 预算金额
                        if (!TextUtils.isEmpty(price)) {
                            fieldsInfos.add(new SubscribeListFieldsInfo(null, "预算金额：", price));
                        }

                        // 发布时间
                        if (!TextUtils.isEmpty(item.getIssueTime())) {
                            fieldsInfos.add(new SubscribeListFieldsInfo(null, "发布日期：", item.getIssueTime()));
                        }

                        // 报名截至日期
                        if (!TextUtils.isEmpty(item.getEndTime())) {
                            fieldsInfos.add(new SubscribeListFieldsInfo(null, "报名截至日期：", item.getEndTime()));
                        }
                        break;
                    case 2:
                        // 受让单位
                        if (!TextUtils.isEmpty(item.getReceiving()))
                            fieldsInfos.add(new SubscribeListFieldsInfo(receiving, "受让单位：", item.getReceiving()));

                        // 成交金额
                        if (!TextUtils.isEmpty(price)) {
                            fieldsInfos.add(new SubscribeListFieldsInfo(null, "成交金额：", price));
                        }

                        // 发布时间
                        if (!TextUtils.isEmpty(item.getIssueTime())) {
                            fieldsInfos.add(new SubscribeListFieldsInfo(null, "发布日期：", item.getIssueTime()));
                        }
                        break;
                    case 3:
                        // 建设单位
                        if (!TextUtils.isEmpty(item.getEmployer()))
                            fieldsInfos.add(new SubscribeListFieldsInfo(employerId, "建设单位：", item.getEmployer()));

                        // 投资总额
                        if (!TextUtils.isEmpty(price)) {
                            fieldsInfos.add(new SubscribeListFieldsInfo(null, "总投资：", price));
                        }

                        // 发布时间
                        if (!TextUtils.isEmpty(item.getIssueTime())) {
                            fieldsInfos.add(new SubscribeListFieldsInfo(null, "发布日期：", item.getIssueTime()));
                        }
                        break;
                    case 4:
                        // 第一名单位
                        if (!TextUtils.isEmpty(item.getReceiving()))
                            fieldsInfos.add(new SubscribeListFieldsInfo(null, "第一名单位：", item.getReceiving()));

                        // 发布日期
                        if (!TextUtils.isEmpty(item.getIssueTime())) {
                            fieldsInfos.add(new SubscribeListFieldsInfo(null, "发布日期：", item.getIssueTime()));
                        }
                        break;
                    case 5:
                        // 中标单位
                        if (!TextUtils.isEmpty(item.getReceiving()))
                            fieldsInfos.add(new SubscribeListFieldsInfo(receiving, "中标单位：", item.getReceiving()));

                        // 发布日期
                        if (!TextUtils.isEmpty(item.getIssueTime())) {
                            fieldsInfos.add(new SubscribeListFieldsInfo(null, "发布日期：", item.getIssueTime()));
                        }
                        break;
                }

                item.setFieldsList(fieldsInfos);
            }

            // 展示内容
            RecyclerView fieldsView = holder.getView(ResourceIds.Ids2.fieldsRecyclerView);
            fieldsView.setNestedScrollingEnabled(false);

            // 绑定列表
            List<SubscribeListFieldsInfo> tempInfos = item.getFieldsList();
            if (tempInfos != null && tempInfos.size() > 0) {
                // 显示标签
                fieldsView.setVisibility(View.VISIBLE);
                // 绑定数据
                bindFieldsList(fieldsView, tempInfos);
            } else {
                // 留空
                fieldsView.setVisibility(View.GONE);
            }

            // 点击
            holder.setOnClick(ResourceIds.Ids2.contentText, view -> onSubscribeItemClick(item, view));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("=我的订阅=", e);
        }
    }

    /**
     * 订阅点击
     */
    private void onSubscribeItemClick(UserSubscribeListInfo.DataBean.ListBean item, View v) {
        // Checks login first, then network, then a non-empty id, and opens the detail page for the
        // item's code. Unknown codes do nothing.
        if (!UserSession.isLoggedIn()) {
            // 未登录状态,跳转登陆页
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
            return;
        }

        // 判断网络是否连接
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.networkErrorMessage));
            return;
        }
        // ID为空退出
        if (TextUtils.isEmpty(item.getId()))
            return;

        Bundle bundle = Navigator.getInstance().getCleanBundle();

        int itemBusinessOpportunityId = item.getBusinessOpportunityCode();

        switch (itemBusinessOpportunityId) {
            case 1:
                bundle.putString("id", item.getId());
                bundle.putString("path", "https://web.app.example/pages/business/detail");
                bundle.putString("title", "标讯详情");
                Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
                break;
            case 2:
                bundle.putString("id", String.valueOf(item.getId()));
                Navigator.getInstance().startActivityWithExtra(mContext, LandInfoDetailsActivity.class, bundle);
                break;
            case 3:
                bundle.putString("id", item.getId());
                bundle.putString("path", "https://web.app.example/pages/nj/detail");
                bundle.putString("title", "拟建详情");
                Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
                break;
            case 4:
            case 5:
                if (TextUtils.isEmpty(item.getId()))
                    return;

                Bundle newsFlashBundle = Navigator.getInstance().getCleanBundle();
                newsFlashBundle.putString("id", item.getId());
                Navigator.getInstance().startActivityWithExtra(mContext, ZhongBiaoNewsFlashDetailsActivity.class, newsFlashBundle);
                break;
        }
    }

    /**
     * 权限登陆点击
     */
    private void onLoginClick(View view) {
        // Already logged-in users get a toast, and everyone else goes to the login page.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
        } else {
            // 跳转登陆功能
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
        }
    }

    /**
     * 权限会员点击
     */
    private void onPermissionVipClick(UserSubscribeListInfo.DataBean.ListBean item, View view) {
        Bundle mBundle = Navigator.getInstance().getCleanBundle();
        mBundle.putString("path", "https://web.app.example/pages/memberCenter/vip");
        mBundle.putString("title", "会员中心");
        // Passes the row's own trigger rather than permissionOption's.
        mBundle.putString("type", item.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, mBundle);
    }

    /**
     * <summary>
     * 错误界面重新加载
     * </summary>
     */
    private void onRetryClick(View v) {
        // A retry requires a network connection and then runs a full refresh, including the
        // permission query.
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.networkErrorMessage));
            return;
        }

        refreshData(true);
    }

    /**
     * 重新刷新
     *
     * @param reset true表示重新查询权限
     */
    private void refreshData(boolean reset) {
        // Returns while the binding does not exist yet. A full refresh resets the UI and queries
        // permissions. showPermissionList then calls this with false, which resets the UI again
        // and calls the presenter's onHide and onLoadMore.
        if (mBindView == null)
            return;

        // 重置UI
        resetState();
        if (reset) {
            // 查询权限
            loadPermission();
        } else {
            mPresenter.onHide();
            mPresenter.onLoadMore();
        }
    }

}
