/*
 * Shows a paged list of monitoring reports for one period kind (chosen by three tabs) and gates
 * parts of it behind login or membership. The first resume, a retry, or a user level or
 * verification change calls loadData(true), which shows a loading state and asks the presenter for
 * page 1. handlePermission stores the permission option and page limits; when it is called with
 * requestAction 1 it starts the list request, whose result reaches queryMonitorReportList.
 * pageIndex, selectedTab, permissionOption and pageInfo are shared by the request, the binding
 * code and the click handlers.
 */
package com.zensavik.jsk.ui.mine.monitor.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.view.RadiuImageView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.MonitorReportListInfo;
import com.zensavik.jsk.bean.permission.PermissionMonitorReportInfo;
import com.zensavik.jsk.databinding.RecyclerListBinding10;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.mine.monitor.presenter.MonitorReportPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import monitor.MonitorReportListContract;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import shape.meng.com.shape.TextShape;

public class MonitorReportFragment extends BaseFragment<RecyclerListBinding10, MonitorReportPresenter> implements OnRefreshListener, OnLoadMoreListener, OnRefreshLoadMoreListener, MonitorReportListContract.MonitorReportListPresenter {

    /**
     * Backing list of recordAdapter: it is mutated in place and the adapter is notified, so it
     * must never be reassigned. It may end with one synthetic permission-tip row.
     */
    private final List<MonitorReportListInfo.DataBean.RecordsBean> records = new ArrayList<>();
    /**
     * Backing list of the tab adapter; its order fixes the tab positions that getReportCount maps
     * to report types.
     */
    private final List<String> periodTitles = new ArrayList<>();

    private HeaderRecyclerAdapter<MonitorReportListInfo.DataBean.RecordsBean> recordAdapter;

    /**
     * Index of the highlighted tab. It drives tab colours, the report type sent to the presenter
     * and web pages, and how periods are parsed.
     */
    private int selectedTab = 0;
    /**
     * Defaults to 1 when no arguments are given. A bundle without the key yields 0, which matches
     * no case below and leaves the first tab selected.
     */
    private int reportType = 1;
    /**
     * Set only by a successful handlePermission. While it is null, clicks skip the membership
     * gate.
     */
    private PermissionMonitorReportInfo.DataBean.OptionBean permissionOption;
    /**
     * Page limits from the permission response. They feed pageSize and decide whether a tip row is
     * appended.
     */
    private PermissionMonitorReportInfo.DataBean.PageBean pageInfo;


    /**
     * Called with each list page. itemCount is the size of this page only, so a page shorter than
     * pageSize (for example 4 items when pageSize is 10) tells the footer no more data follows.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void queryMonitorReportList(MonitorReportListInfo listInfo) {
        try {
            mBindView.recyclerViewLayout.finishLoading();
            // Page 1 replaces the list, which also removes any tip row added earlier. Later pages
            // append.
            if (getPageIndex() == 1) {
                records.clear();
            }

            int itemCount = 0;
            if (ResponseCodeUtil.isSuccess(listInfo.getCode())) {
                MonitorReportListInfo.DataBean data = listInfo.getData();
                if (data != null) {
                    List<MonitorReportListInfo.DataBean.RecordsBean> recordList = data.getRecords();
                    if (recordList != null) {
                        itemCount = recordList.size();
                        if (itemCount > 0) {
                            records.addAll(recordList);
                        }
                    }
                }

            }

            // Counted before the tip row is appended, so the empty state and the tip check see
            // real records only.
            int totalSize = records.size();
            mBindView.recyclerViewLayout.updateLoadMoreState(itemCount < getPageSize(), true, totalSize >= 3);
            mBindView.recyclerViewLayout.setStateType(totalSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            // Runs before the notify so a newly appended tip row is drawn in the same pass.
            maybeAddPermissionTip(totalSize);
            if (recordAdapter != null) {
                recordAdapter.notifyDataSetChanged();
            }
            // A refresh or tab change keeps no scroll offset from the previous content.
            if (getPageIndex() == 1) {
                mBindView.recyclerViewLayout.scrollToPosition(0);
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "监控报告列表-数据回调", e);
        }
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Maps tab positions 0, 1 and 2 to types 1, 2 and 3; any other index also gives 3. A type of 1
     * means each period is a single value, not a range.
     */
    @Override
    public int getReportCount() {
        if (selectedTab == 0) return 1;
        if (selectedTab == 1) return 2;
        return 3;
    }

    @Override
    public void fetchData() {
        loadData(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_monitor_report;
    }

    /**
     * A change of user level can change permissions, so the whole load, permission step included,
     * starts again from page 1.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        loadData(true);
    }

    @Override
    protected void getVerificationRefresh(int level) {
        super.getVerificationRefresh(level);
        loadData(true);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            reportType = bundle.getInt("reportType");
        }
        // Turns the requested type into a tab index. This inverts getReportCount for types 1 to 3.
        switch (reportType) {
            case 1:
                selectedTab = 0;
                break;
            case 2:
                selectedTab = 1;
                break;
            case 3:
                selectedTab = 2;
                break;
        }
        periodTitles.clear();
        periodTitles.add("日报");
        periodTitles.add("周报");
        periodTitles.add("月报");

        // Both setups need mBindView, so they run here, after the view is bound.
        setupTabs();
        setupRecordList();
    }

    @Override
    protected void initView() {
        mBindView.ordinaryViewLayout.setStateType(StateType.FIRST);
    }

    /**
     * Goes through the presenter's page-loaded entry with page 1 rather than the list request.
     * This is the path loadData(true) uses.
     */
    private void reloadWithLoading() {
        mBindView.ordinaryViewLayout.showLoading(null, true);
        mPresenter.onPageLoaded(1);
    }

    /**
     * Resets to page 1 before the request, so queryMonitorReportList clears old rows.
     */
    private void refreshList() {
        pageIndex = 1;
        mBindView.recyclerViewLayout.resetFooter(false, true);
        mPresenter.onRefreshComplete();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before the request, so getPageIndex is already the next page and the reply is
        // appended.
        pageIndex++;
        mPresenter.onRefreshComplete();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshList();
    }

    /**
     * Ends any pull-to-refresh animation and shows the error with a retry button. Retry restarts
     * the full load.
     */
    @Override
    public void loadError(Object error) {
        super.loadError(error);
        mBindView.recyclerViewLayout.finishLoading();
        mBindView.ordinaryViewLayout.showError(error, this::onRetryClick);
    }

    /**
     * Checks the network first so a retry while offline only shows a toast.
     */
    private void onRetryClick(View v) {
        if (!NetworkUtils.isNetworkAvailable(getContext())){
            showToast(ResourceUtils.getString(R.string.network_error_text));
            return;
        }
        loadData(true);
    }

    private void onItemReportClick(MonitorReportListInfo.DataBean.RecordsBean item, View v) {
        openReportList(item.getBeginTime(), item.getEndTime());
    }

    /**
     * Does the same thing as a tap on the card itself; only the view it is wired to differs.
     */
    private void onMoreReportClick(MonitorReportListInfo.DataBean.RecordsBean item, View v) {
        openReportList(item.getBeginTime(), item.getEndTime());
    }

    /**
     * The login tip may still be on screen after a login in another screen, so this guards against
     * opening registration twice.
     */
    private void onLoginClick(View v) {
        if (UserSession.isLoggedIn()){
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    /**
     * The record's permission trigger goes to the member page as its type.
     */
    private void onMemberClick(MonitorReportListInfo.DataBean.RecordsBean item, View v) {
        if (!NetworkUtils.isNetworkAvailable(getContext())){
            showToast(ResourceUtils.getString(R.string.network_error_text));
            return;
        }
        Bundle extra = Navigator.getInstance().getCleanBundle();
        extra.putString("path", "https://webapp.example/pages/memberCenter/vip");
        extra.putString("title", "会员中心");
        extra.putString("type", item.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, extra);
    }

    /**
     * A false argument skips the loading overlay and asks only for the list, which is what
     * handlePermission uses after its own request. Returns with no effect while no view binding
     * exists.
     */
    private void loadData(boolean fromFirstLoad) {
        if (mBindView == null) {
            return;
        }
        pageIndex = 1;
        if (fromFirstLoad) {
            reloadWithLoading();
        } else {
            mBindView.recyclerViewLayout.setStateType(StateType.FIRST);
            mPresenter.onRefreshComplete();
        }

    }

    private void setupTabs() {
        // The closure reads selectedTab live, so changing it and notifying a position is enough to
        // recolour that tab.
        HeaderRecyclerAdapter<String> tabAdapter = new HeaderRecyclerAdapter<String>(getContext(), periodTitles) {
            @Override
            public int getLayoutType(String model, int itemType) {
                return R.layout.dsk_ui_header_recycler_view_holder_3;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, String model, int position) {
                TextShape textView = holder.getView(R.id.tab_text);
                textView.setText(model);
                textView.setTextColor(ResourceUtils.getColor(selectedTab == position ? R.color.string_e0 : R.color.unselected_text_color));
                textView.setSolidColor(ResourceUtils.getColor(selectedTab == position ? R.color.selected_bg_color : R.color.unselected_bg_color));
                textView.setOnClickListener(v -> onTabClick(position, v));
            }

            // Both notifies are needed: the first rebinds the old tab while selectedTab still
            // names it, so it loses its highlight, and the second highlights the new one. Then the
            // list reloads from page 1 and getReportCount returns the new type.
            private void onTabClick(int position, View v) {
                // 先刷新旧位置，再刷新新位置
                notifyItemChanged(selectedTab);
                selectedTab = position;
                notifyItemChanged(selectedTab);

                mBindView.recyclerViewLayout.finishLoading();
                refreshList();
            }
        };
        // Three columns, one for each period title, so the tabs sit in a single row.
        mBindView.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(0, 11f, 8f, 8f, -1));
        mBindView.recyclerView.setAdapter(tabAdapter);
    }

    private void setupRecordList() {
        mBindView.recyclerViewLayout.setControlTouchEvent(true);
        mBindView.recyclerViewLayout.setOnRefreshListener(this);
        mBindView.recyclerViewLayout.setOnLoadMoreListener(this);
        mBindView.recyclerViewLayout.setEnableRefresh(true);
        mBindView.recyclerViewLayout.setEnableLoadMore(true);
        mBindView.recyclerViewLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerViewLayout.setLoadingViewBackground(R.color.bg_rq);
        // Picks one of three row layouts from permissionType: 1 for the login tip, 2 for the
        // member tip, anything else for a normal report.
        recordAdapter = new HeaderRecyclerAdapter<MonitorReportListInfo.DataBean.RecordsBean>(mContext, records) {


            @Override
            public int getLayoutType(MonitorReportListInfo.DataBean.RecordsBean model, int itemType) {
                if (model.getPermissionType() == 1) {//登陆可见
                    return R.layout.dsk_ui_header_recycler_view_holder_7;
                } else if (model.getPermissionType() == 2) {//会员可见
                    return R.layout.item_monitor_report_vip;
                } else {
                    return R.layout.dsk_ui_header_recycler_view_holder_6;
                }
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, MonitorReportListInfo.DataBean.RecordsBean model, int position) {
                // 按权限类型区分普通记录和权限提示
                if (model.getPermissionType() <= 0) {
                    bindReportRecord(holder, model);
                } else {
                    bindPermissionRecord(holder, model);
                }
            }
        };
        mBindView.recyclerViewLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerViewLayout.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 8f, -1f, 0));
        mBindView.recyclerViewLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerViewLayout.setAdapter(recordAdapter);
        mBindView.recyclerViewLayout.applySettings();
        mBindView.recyclerViewLayout.setErrorViewBackground(R.color.bg_rq);
        mBindView.recyclerViewLayout.setControlRefreshPosition(true);
    }

    /**
     * Fills a report card and, on its first bind, derives the card's totals and time range and
     * stores them on the item. Later binds reuse the stored values.
     */
    private void bindReportRecord(RecyclerViewHolder holder, MonitorReportListInfo.DataBean.RecordsBean item) {
        String period = item.getPeriod();
        holder.setTitleText(R.id.tv7, period);

        int count = 0;
        // The nested company list is hidden when the record has no companies, or a null list.
        RecyclerView companyList = holder.getView(R.id.recycler_view);
        List<MonitorReportListInfo.DataBean.RecordsBean.ListBean> listInfo = item.getList();
        if (listInfo != null) {
            count = listInfo.size();

            if (count == 0) {
                companyList.setVisibility(View.GONE);
            } else {
                companyList.setVisibility(View.VISIBLE);
            }
            setupCompanyList(companyList, listInfo);
            // A dynamicTotal above zero means totals were already stored, either by the server or
            // by an earlier bind. Otherwise they are computed here, and a record whose counts
            // really sum to zero is recomputed on every bind.
            if (item.getDynamicTotal() <= 0) {
                String beginTime = "";
                String endTime = "";
                if (!TextUtils.isEmpty(period)) {
                    // A single-value period is used as both ends. A range such as "X 至 Y" is split
                    // on its separator into begin "X" and end "Y". A period without the separator
                    // leaves both empty.
                    if (getReportCount() == 1) {
                        beginTime = period.trim();
                        endTime = period.trim();
                    } else {
                        String[] split = period.split("至");
                        if (split.length >= 2) {
                            beginTime = split[0].trim();
                            endTime = split[1].trim();
                        }
                    }
                    item.setBeginTime(beginTime);
                    item.setEndTime(endTime);
                }

                // Adds the four counts over all companies, not only the five shown. For example,
                // positives 2 and 1, neutrals 0 and 3, warns 1 and 0, negatives 0 and 1 give 3, 3,
                // 1, 1 and a dynamicTotal of 8.
                int totalPositive = 0;
                int totalNeutral = 0;
                int totalWarn = 0;
                int totalNegative = 0;
                for (int i = 0; i < count; i++) {
                    MonitorReportListInfo.DataBean.RecordsBean.ListBean listBean = listInfo.get(i);
                    totalPositive += listBean.getPositiveCount();
                    totalNeutral += listBean.getNeutralCount();
                    totalWarn += listBean.getWarnCount();
                    totalNegative += listBean.getNegativeCount();

                    // Each company gets the card's range, so a tap on it can open its detail for
                    // the same period. With an empty period both ends are blank.
                    listBean.setBeginTime(beginTime);
                    listBean.setEndTime(endTime);
                }
                item.setTotalPositiveCount(totalPositive);
                item.setTotalNeutralCount(totalNeutral);
                item.setTotalWarnCount(totalWarn);
                item.setTotalNegativeCount(totalNegative);
                item.setDynamicTotal(totalPositive + totalNeutral + totalWarn + totalNegative);
            }
        } else {
            companyList.setVisibility(View.GONE);
        }

        // Built as HTML so only the two numbers are coloured. count is the full company count, not
        // the capped one.
        String summary = "<font color='#333333'>" + count + "</font> 家企业发生 <font color='#333333'>" + item.getDynamicTotal() + " </font>条动态";
        holder.setHtmlText(R.id.tv2, summary);


        holder.setText(R.id.tv3, String.valueOf(item.getTotalPositiveCount()));
        holder.setText(R.id.tv4, String.valueOf(item.getTotalNeutralCount()));
        holder.setText(R.id.tv5, String.valueOf(item.getTotalWarnCount()));
        holder.setText(R.id.tv6, String.valueOf(item.getTotalNegativeCount()));

        // The company list shows at most five rows, so "more" appears only above five and shows
        // the hidden count; for example, 8 companies gives 3.
        holder.setVisibility(R.id.vc1, count > 5 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv8, count > 5 ? View.VISIBLE : View.GONE);
        if (count > 5) {
            holder.setText(R.id.tv8, "查看更多 " + (count - 5));
        } else {
            holder.setText(R.id.tv8, "查看更多");
        }

        holder.setOnClickListener(R.id.vc, v -> onItemReportClick(item, v));
        holder.setOnClickListener(R.id.tv8, v -> onMoreReportClick(item, v));
    }

    /**
     * The tip layouts differ: the login tip wires tv9 to registration and the member tip wires
     * view_detail_button to the member page.
     */
    private void bindPermissionRecord(RecyclerViewHolder holder, MonitorReportListInfo.DataBean.RecordsBean item) {
        if (item.getPermissionType() == 1) {
            holder.setText(R.id.permission_desc_text, item.getPermissionDescribe());
            holder.setOnClickListener(R.id.tv9, v -> onLoginClick(v));

        }

        if (item.getPermissionType() == 2) {
            holder.setText(R.id.permission_desc_text, item.getPermissionDescribe());
            holder.setOnClickListener(R.id.view_detail_button, v -> onMemberClick(item, v));
        }
    }

    /**
     * Creates a new adapter on every bind of a card, so a recycled holder always shows the current
     * record's companies.
     */
    private void setupCompanyList(RecyclerView recyclerView, List<MonitorReportListInfo.DataBean.RecordsBean.ListBean> companies) {
        if (companies == null) {
            return;
        }

        int listSize = companies.size();
        if (listSize == 0) {
            return;
        }
        HeaderRecyclerAdapter<MonitorReportListInfo.DataBean.RecordsBean.ListBean> companyAdapter = new HeaderRecyclerAdapter<MonitorReportListInfo.DataBean.RecordsBean.ListBean>(getContext(), companies) {
            @Override
            public int getLayoutType(MonitorReportListInfo.DataBean.RecordsBean.ListBean model, int itemType) {
                return R.layout.dsk_ui_header_recycler_view_holder_5;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, MonitorReportListInfo.DataBean.RecordsBean.ListBean model, int position) {
                RadiuImageView icon = holder.getView(R.id.iv3);
                GlideUtil.loadCompanyLogo(icon, model.getLogoUrl());
                holder.setTitleText(R.id.tv10, model.getCompanyOrstaffName());
                // The row total is the sum of the four counts, so it matches this company's share
                // of the card totals.
                int total = model.getNegativeCount() + model.getNeutralCount() + model.getPositiveCount() + model.getWarnCount();
                holder.setText(R.id.tv2, String.valueOf(total));
                holder.setOnClickListener(R.id.tv10, v -> onCompanyClick(model, v));
            }

            private void onCompanyClick(MonitorReportListInfo.DataBean.RecordsBean.ListBean item, View v) {
                if (!NetworkUtils.isNetworkAvailable(MonitorReportFragment.this.getContext())){
                    showToast(ResourceUtils.getString(R.string.network_error_text));
                    return;
                }
                // When the permission option denies the report list, an upgrade popup with the
                // option's trigger opens instead.
                if (permissionOption != null && !permissionOption.isReportList()) {
                    Bundle extra = Navigator.getInstance().getCleanBundle();
                    extra.putString("trigger", permissionOption.getTrigger());
                    Navigator.getInstance().startActivityWithExtra(MonitorReportFragment.this.mContext, UserUpgradeVIPPopupActivity.class, extra);
                    return;
                }

                // A company without a positive id is ignored.
                if (item.getCompanyOrstaffId() <= 0) return;

                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("path", "https://webapp.example/pages/montior/companyDetails");
                bundle.putString("title", "企业动态");
                bundle.putString("userCode", UserSession.getUserId());
                // Read at click time, so they hold the range set during bindReportRecord even
                // though this adapter was built before that step.
                bundle.putString("beginTime", item.getBeginTime());
                bundle.putString("endTime", item.getEndTime());
                bundle.putString("companyOrstaffId", String.valueOf(item.getCompanyOrstaffId()));
                Navigator.getInstance().startActivityWithExtra(MonitorReportFragment.this.mContext, CommonAgentWeb.class, bundle);
            }
        };
        // Caps the visible rows at five. The list keeps every entry, so the totals above still
        // include hidden companies.
        companyAdapter.setFixedItemCount(Math.min(listSize, 5));
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(companyAdapter);
        }
    }

    /**
     * Opens the report list page for one period. The same membership gate as company clicks
     * applies, and the current tab's type is passed as a string.
     */
    private void openReportList(String beginTime, String endTime) {
        if (!NetworkUtils.isNetworkAvailable(getContext())){
            showToast(ResourceUtils.getString(R.string.network_error_text));
            return;
        }
        if (permissionOption != null && !permissionOption.isReportList()) {
            Bundle extra = Navigator.getInstance().getCleanBundle();
            extra.putString("trigger", permissionOption.getTrigger());
            Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, extra);
            return;
        }
        Bundle extra = Navigator.getInstance().getCleanBundle();
        extra.putString("path", "https://webapp.example/pages/montior/reportList");
        extra.putString("title", "监控报告");
        extra.putString("userCode", UserSession.getUserId());
        extra.putString("beginTime", beginTime);
        extra.putString("endTime", endTime);
        extra.putString("type", String.valueOf(getReportCount()));
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, extra);
    }


    /**
     * requestAction 1 is the only value that goes on to load the list. Other values just store the
     * permission data and show the content.
     */
    @Override
    public void handlePermission(PermissionMonitorReportInfo info, int requestAction) {
        try {
            mBindView.recyclerViewLayout.finishLoading();
            if (ResponseCodeUtil.isSuccess(info.getCode())) {
                PermissionMonitorReportInfo.DataBean data = info.getData();
                if (data != null) {
                    permissionOption = data.getOption();
                    pageInfo = data.getPage();
                    if (pageInfo != null) {
                        // A non-positive limit counts as 10 and the page size never exceeds 10: a
                        // limit of 3 gives pages of 3, 25 gives 10, and 0 gives 10. When no page
                        // info comes back, pageSize is left as it was.
                        int total = pageInfo.getMaxDataSize();
                        if (total <= 0) {
                            total = 10;
                        }
                        pageSize = Math.min(total, 10);
                    }

                }
                if (requestAction == 1) {
                    loadData(false);
                }
                mBindView.ordinaryViewLayout.setStateType(StateType.NORMAL);

            } else {
                showToast(info.getMsg());
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * A tip is added only when rows were loaded and page info has a non-empty trigger.
     */
    private void maybeAddPermissionTip(int dataSize) {
        if(mPresenter==null) return;
        if (dataSize <= 0) return;
        if (pageInfo == null) return;
        String triggerType = pageInfo.getTrigger();
        if (!TextUtils.isEmpty(triggerType)) {
            addPermissionItem(dataSize, pageInfo.getMaxDataSize(), triggerType, pageInfo.getDescribe());
        }

    }

    /**
     * Adds a tip once the loaded rows reach the page info's limit; for example, a limit of 3 with
     * 3 rows adds it. The tip becomes the last row, and load-more is turned off so no further page
     * can come in below it.
     */
    private void addPermissionItem(int dataSize, int maxSize, String trigger, String describe) {
        if (dataSize >= maxSize) {
            MonitorReportListInfo.DataBean.RecordsBean item = new MonitorReportListInfo.DataBean.RecordsBean();
            // Only the exact trigger "LOGIN" gives the login tip. Any other trigger gives the
            // member tip.
            item.setPermissionType("LOGIN".equals(trigger) ? 1 : 2);
            item.setPermissionTrigger(trigger);
            item.setPermissionDescribe(describe);
            records.add(item);

            mBindView.recyclerViewLayout.resetFooter(false, false);
            mBindView.recyclerViewLayout.setEnableLoadMore(false);
        }
    }

    /**
     * The first load waits until the fragment first resumes. The flag is cleared afterwards, so
     * later resumes do not reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }


    /**
     * The presenter is given this fragment as its view and calls back into queryMonitorReportList,
     * handlePermission and loadError.
     */
    @Override
    protected MonitorReportPresenter getMPresenter() {
        return new MonitorReportPresenter(this);
    }
}
