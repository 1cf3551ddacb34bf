/*
 * Shows a paged list of bid-winning achievement records for a filter map passed in at launch, with
 * optional sorting and a lower-rate toggle. Loading runs in two steps: requestFirstPage asks the
 * presenter for page-1 permission data, and onPermissionResult stores the row limit, page size,
 * detail permission and sort options, then calls reloadData(false) to start the list query.
 * onOptionSelected merges each list response into dataList. The contract getters expose the shared
 * paging, order and filter state, and getRows rebuilds the request rows from queryParams on each
 * call. When the list reaches the permitted row limit, a synthetic login or VIP row is appended
 * and load-more is switched off.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.SortPopup;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonSortSelectInfoV2;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.ZhongBiaoAchievementOptionResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionZhongBiaoQueryResultsInfo;
import com.zensavik.jsk.databinding.TextLayoutBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.bid.BidWinningDetailsActivity;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.query.presenter.RecentlyProjectPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract2.ZhongBiaoAchievementContract;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import shape.meng.com.shape.TextShape;

/**
 * 中标/业绩-筛选结果列表-查看更多列表
 */
public class ZhongBiaoAchievementOptionResultsActivity extends BaseActivity<TextLayoutBinding, RecentlyProjectPresenter>
        implements OnRefreshListener, OnLoadMoreListener, ZhongBiaoAchievementContract.ZhongBiaoAchievementPresenter, View.OnClickListener {

    /**
     * Row limit from the permission response; appendPermissionItem compares the list size against
     * it, so with 0 any non-empty list counts as reaching the limit.
     */
    private int maxDataSize;//最大显示
    /**
     * Permission trigger from the permission response; "LOGIN" makes the appended row a login
     * prompt, any other non-empty value makes it a VIP prompt, and empty means no row is appended.
     */
    private String permissionTrigger;
    private String permissionDescribe;

    /**
     * Created in initData, so it is null until then; onOptionSelected checks for null before
     * notifying.
     */
    private HeaderRecyclerAdapter<ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean> listAdapter;
    private final List<ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Filter map copied from the launch bundle; getRows also puts or removes the "listType" key in
     * it, so it carries the lower-rate toggle state too.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();
    /**
     * Reused container returned by getRows; it is cleared and refilled with the single queryParams
     * map on every call.
     */
    private final List<Map<String, Object>> queryParamList = new ArrayList<>();

    private SortPopup sortPopup;
    /**
     * Field of the sort option last chosen in the popup; it stays null until the user picks one.
     */
    private String sortField;
    /**
     * Starts as "desc" and is then replaced by the order of whichever sort option is selected.
     */
    private String sortOrder = "desc";//desc asc
    /**
     * Flipped by the lower-rate button; when true, getSortField returns "lowerRate" and getRows
     * adds it as "listType".
     */
    private boolean lowerRateOn = false;
    /**
     * Set from the permission response; it gates opening project details and whether the win
     * amount gets its unit suffix.
     */
    private boolean detailsPermission = false;
    /**
     * Rebuilt from the permission response; it is cleared at the start of onPermissionResult, so
     * after a failed or empty response the sort button does nothing.
     */
    private final List<CommonSortSelectInfoV2> sortOptions = new ArrayList<>();
    /**
     * Index of the chosen sort option, fed back to the popup so it reopens scrolled to the current
     * choice.
     */
    private int sortIndex = 0;

    /**
     * The inherited pageIndex is advanced before the reload, so the next query asks for the
     * following page and onOptionSelected appends to dataList instead of clearing it.
     */
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageIndex++;
        // 上拉加载
        mPresenter.onReload();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // 下拉刷新
        reloadList();
    }

    /**
     * Restarts the list from page 1 without re-running the permission query; sort and lower-rate
     * changes use this path.
     */
    private void reloadList() {
        pageIndex = 1;
        mBindView.recyclerLayout.setLoadMoreState(false, true);
        mPresenter.onReload();
    }

    /**
     * 标签过滤
     */
    private boolean isValidLabel(String s) {
        // Achievement and project type labels are dropped when empty or when they hold the two
        // placeholder words checked here; the division label only gets the empty check.
        return !TextUtils.isEmpty(s) && !"其他".equals(s) && !"空".equals(s);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View clickedView) {
        // The title text and back button both close the screen; every other id is matched below
        // and ignored if none match.
        int id = clickedView.getId();
        if (id != ResourceIds.Ids2.titleText && id != ResourceIds.Ids2.backButton) {
            // 组合查询
            if (id == ResourceIds.Ids2.combinedQueryButton) {
                Navigator.getInstance().startActivity(getContext(), CombinedQueryHomeActivity.class);
            } else if (id == ResourceIds.Ids2.sortButton) {
                // 排序
                if (!NetworkUtils.isConnected(getContext())) {
                    showToast(ResourceUtils.getStringRes(ResourceIds.DimenIds2.networkError));
                    return;
                }
                // Sort options arrive only with a successful permission response, so the popup is
                // not shown until then.
                if (sortOptions.size() == 0) return;
                showSortPopup();
            } else if (id == ResourceIds.Ids2.lowerRateButton) {
                // 下浮率
                if (!NetworkUtils.isConnected(getContext())) {
                    showToast(ResourceUtils.getStringRes(ResourceIds.DimenIds2.networkError));
                    return;
                }
                // The flag is flipped before toggleLowerRate reloads, so getRows sees the new
                // state when building the request.
                lowerRateOn = !lowerRateOn;
                toggleLowerRate(lowerRateOn);
            }
        } else {
            this.finish();
        }
    }

    /**
     * 点击重试
     */
    private void onRetryClick(View ignored) {
        // Retry goes through the full permission query again, not just the list request, so limits
        // and sort options are refreshed too.
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getStringRes(ResourceIds.DimenIds2.networkError));
            return;
        }
        // 重新获取权限
        reloadData(true);
    }

    /**
     * 点击主体公司
     */
    private void onEidClick(ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item, View ignored) {
        // A non-positive company id means the row has no linked company, and the click is ignored;
        // bindDataItem shows such text in the default color instead of the link color.
        if (item.getJskEid() <= 0) return;
        openCompanyDetails(String.valueOf(item.getJskEid()));
    }

    /**
     * 点击项目负责人
     */
    private void onStaffClick(ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item, View ignored) {
        // Staff without an id are not clickable, matching the default text color set in
        // bindDataItem.
        if (TextUtils.isEmpty(item.getStaffId())) {
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("staffId", item.getStaffId());
        bundle.putString("path", "https://app.example/pages/personnel/components/detail");
        bundle.putString("title", "人员详情");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * 点击招标单位
     */
    private void onProjectUnitClick(ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item, View ignored) {
        if (item.getProjectUnitId() <= 0) return;
        openCompanyDetails(String.valueOf(item.getProjectUnitId()));
    }

    /**
     * 点击项目详情
     */
    private void onProjectDetailClick(ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item, View ignored) {
        // The permission check comes before the project id check, so users without detail
        // permission are sent to the member center even for rows with no project id.
        if (!detailsPermission) {
            openMemberCenter();
            return;
        }
        if (item.getPid() <= 0) return;
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("projectId", String.valueOf(item.getPid()));
        Navigator.getInstance().startActivityWithExtra(mContext, BidWinningDetailsActivity.class, bundle);
    }

    /**
     * 点击登录
     */
    private void onLoginClick(View ignored) {
        // Does nothing when a user is already logged in.
        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
        }
    }

    /**
     * 点击升级
     */
    private void onVipClick(View ignored) {
        openMemberCenter();
    }

    /**
     * Returns "lowerRate" only while the toggle is on, otherwise an empty string; getRows uses
     * this to decide whether to set "listType".
     */
    @Override
    public String getSortField() {
        return lowerRateOn ? "lowerRate" : "";
    }

    @Override
    public String getOrder() {
        return sortOrder;
    }

    @Override
    public String getSearchKeyword() {
        // Returns the field of the chosen sort option, which is null before any choice.
        return sortField;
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
     * Each call clears the shared list and adds the same queryParams map again, so the result
     * always holds exactly one map. For example, with lowerRateOn true the map gains
     * listType=lowerRate, and after toggling off the key is removed.
     */
    @Override
    public List<Map<String, Object>> getRows() {
        queryParamList.clear();
        String listType = getSortField();
        if (!TextUtils.isEmpty(listType)) {
            queryParams.put("listType", listType);
        } else {
            queryParams.remove("listType");
        }
        queryParamList.add(queryParams);
        return queryParamList;
    }

    @Override
    protected RecentlyProjectPresenter getMPresenter() {
        return new RecentlyProjectPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.layoutActivity;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.pageBackground;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // The launch extras are read from getIntent() here rather than from the passed bundle.
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // queryParams is replaced only when the launch bundle is present. The "queryMap" extra
            // must be a SerializableMapList, and its entries are copied in.
            Bundle actionArgs = intent.getBundleExtra("actionBundleFlag");
            if (actionArgs != null) {
                // The map is cleared as soon as the launch bundle exists, so a bundle without a
                // usable "queryMap" leaves the query with no filters.
                queryParams.clear();
                Serializable serializableFlag = actionArgs.getSerializable("queryMap");
                if (serializableFlag != null) {
                    HashMap<String, Object> maps = ((SerializableMapList) serializableFlag).getHashMap();
                    if (maps != null && maps.size() > 0) {
                        queryParams.putAll(maps);
                    }
                }
            }
        }
    }

    @Override
    protected void initView() {
        // The back icon and the title text share this class's onClick, which finishes the screen
        // for both; the second icon opens the sort popup.
        mBindView.titleBar.text.setText("查询结果");
        mBindView.titleBar.iconA.setOnClickListener(this);
        mBindView.titleBar.text.setOnClickListener(this);
        mBindView.titleBar.iconB.setOnClickListener(this);
        mBindView.titleBar.iconB.setVisibility(View.VISIBLE);
        mBindView.titleBar.iconB.setImageResource(ResourceIds.DrawableIds2.sortIcon);
        // The highlighted part of this text is styled through inline HTML font color.
        mBindView.firstLabel.setText(
                Html.fromHtml("更多筛选 试一试 <font color='#0081FF'>组合查询</font>")
        );
    }

    /**
     * Listeners and the adapter must be in place before reloadData(true) starts the permission
     * query, since the responses write into the recycler layout.
     */
    @Override
    protected void initData() {
        // 刷新加载监听
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.recyclerLayout.setRecyclerViewBackgroundColor(ResourceIds.Ids.listBackground);
        // 列表适配
        listAdapter = new HeaderRecyclerAdapter<ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isFirst, ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item, int position) {
                // The divider above each row is hidden only for the first row, so no line sits
                // under the header.
                holder.setViewVisibility(
                        ResourceIds.Ids2.topDivider,
                        position == 0 ? View.GONE : View.VISIBLE
                );
                // Permission type 0 or below marks a real record; positive types are the synthetic
                // prompt rows added by appendPermissionItem.
                if (item.getPermissionType() <= 0) {
                    bindDataItem(holder, item);
                } else {
                    bindPermissionItem(holder, item);
                }
            }

            @Override
            public int getLayoutType(ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item, int position) {
                // Type 1 maps to the login prompt layout and type 2 to the VIP prompt layout; any
                // other value uses the normal record layout.
                if (item.getPermissionType() == 1) {
                    return ResourceIds.Colors.layoutPermissionLogin;
                } else if (item.getPermissionType() == 2) {
                    return ResourceIds.Colors.layoutPermissionVip;
                }
                return ResourceIds.Colors.layoutDataItem;
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view is configured with this activity as its click listener, so its clicks go
        // through onClick.
        mBindView.recyclerLayout.configureEmptyView(EmptyView.EmptyType.NO_NEW_DATA_RESET_CONDITION, "暂无此类数据", this);
        mBindView.recyclerLayout.setAdapter(listAdapter);
        mBindView.recyclerLayout.initStateViews();
        mBindView.recyclerLayout.setErrorViewBackgroundColor(ResourceIds.Ids.pageBackground);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        // 开始获取权限
        reloadData(true);
    }

    /**
     * 刷新数据
     *
     * @param isFirstLoad 是否第一次加载
     */
    private void reloadData(boolean isFirstLoad) {
        // Callers can run after the views are gone (login or verification callbacks), so the
        // method stops when the binding is null.
        if (mBindView == null) return;
        // The count is reset and the first-load state shown before any request, so stale totals
        // don't stay on screen while loading.
        showTotalCount(0);
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        if (isFirstLoad) {
            // true re-runs the permission query, which calls back here with false once it
            // succeeds; false goes straight to the list query.
            requestFirstPage();
        } else {
            mPresenter.onReload();
        }
    }

    /**
     * 计算总数
     */
    private void showTotalCount(int dataTotal) {
        // Both the color and the number come from dataTotal: 0 or less is shown in grey, for
        // example "共 0 条业绩", while 25 shows the number in the highlight color.
        if (mBindView == null) return;
        mBindView.secondLabel.setText(
                Html.fromHtml(
                        "共 <font color='" + (dataTotal <= 0 ? "#999999" : "#0081FF") + "'>"
                                + dataTotal + "</font> 条业绩"
                )
        );
    }

    /**
     * 绘制数据列表项
     */
    private void bindDataItem(RecyclerViewHolder holder, ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item) {
        // An empty project name is shown as a dash so the title row never collapses.
        holder.setHtmlContent(
                ResourceIds.Ids2.projectName,
                TextUtils.isEmpty(item.getProjectName()) ? "-" : item.getProjectName()
        );
        // 标签
        if (item.getLabelList() == null) {
            List<BaseMultipleChoiceInfo> labels = new ArrayList<>();
            String achievementType = item.getAchievementType();
            if (isValidLabel(achievementType)) {
                // Ids 1 and 2 mark the achievement and project type labels; -1 marks the division
                // label, which setupLabelList draws in its own colors.
                labels.add(new BaseMultipleChoiceInfo(1, achievementType));
            }
            String projectType = item.getProjectType();
            if (isValidLabel(projectType)) {
                labels.add(new BaseMultipleChoiceInfo(2, projectType));
            }
            String division = item.getDivision();
            if (!TextUtils.isEmpty(division)) {
                labels.add(new BaseMultipleChoiceInfo(-1, division));
            }
            item.setLabelList(labels);
        }
        RecyclerView rvLabel = holder.getView(ResourceIds.Ids2.labelList);
        List<BaseMultipleChoiceInfo> labelList = item.getLabelList();
        // The label strip is hidden when no label passes the filters, so rows without labels take
        // no extra height.
        if (labelList == null || labelList.size() <= 0) {
            rvLabel.setVisibility(View.GONE);
        } else {
            rvLabel.setVisibility(View.VISIBLE);
            setupLabelList(rvLabel, labelList);
        }
        // 其他
        holder.setTextValue(ResourceIds.Ids2.winnerLabel, "中标单位:");
        // setOptionalText takes a row id and a value id, which lets the helper hide or show the
        // whole row based on the value.
        holder.setOptionalText(ResourceIds.Ids2.winnerRow, ResourceIds.Ids2.winnerValue, item.getEname());
        holder.setTextValue(ResourceIds.Ids2.amountLabel, "中标金额:");
        String winBidAmount = item.getWinBidAmount();
        // The unit suffix is added only when the user has detail permission and the value is not
        // empty; otherwise the raw string is shown as it came in.
        if (!TextUtils.isEmpty(winBidAmount) && detailsPermission) {
            winBidAmount = winBidAmount + "万元";
        }
        holder.setOptionalText(ResourceIds.Ids2.amountRow, ResourceIds.Ids2.amountValue, winBidAmount);
        holder.setTextValue(ResourceIds.Ids2.lowerRateLabel, "下浮率:");
        // The percent sign is appended only to a non-empty rate, so a missing rate stays empty and
        // doesn't show a lone "%".
        holder.setOptionalText(
                ResourceIds.Ids2.lowerRateRow,
                ResourceIds.Ids2.lowerRateValue,
                TextUtils.isEmpty(item.getLowerRateStr()) ? "" : (item.getLowerRateStr() + "%")
        );
        holder.setTextValue(ResourceIds.Ids2.winTimeLabel, "中标时间:");
        holder.setOptionalText(ResourceIds.Ids2.winTimeRow, ResourceIds.Ids2.winTimeValue, item.getWinBidTime());
        holder.setTextValue(ResourceIds.Ids2.staffLabel, "项目负责人:");
        holder.setOptionalText(
                ResourceIds.Ids2.staffRow,
                ResourceIds.Ids2.staffValue,
                item.getStaffName()
        );
        holder.setTextValue(ResourceIds.Ids2.buildCorpLabel, "招标单位:");
        holder.setOptionalText(ResourceIds.Ids2.buildCorpRow, ResourceIds.Ids2.buildCorpValue, item.getBuildCorpName());
        // 点击事件
        holder.setTextColorRes(
                ResourceIds.Ids2.winnerValue,
                item.getJskEid() <= 0 ? ResourceIds.Ids.textDefault : ResourceIds.Ids.textLink
        );
        holder.setOnClick(ResourceIds.Ids2.winnerValue, view -> onEidClick(item, view));
        holder.setTextColorRes(
                ResourceIds.Ids2.staffValue,
                TextUtils.isEmpty(item.getStaffId()) ? ResourceIds.Ids.textDefault : ResourceIds.Ids.textLink
        );
        holder.setOnClick(ResourceIds.Ids2.staffValue, view -> onStaffClick(item, view));
        holder.setTextColorRes(
                ResourceIds.Ids2.buildCorpValue,
                item.getProjectUnitId() <= 0 ? ResourceIds.Ids.textDefault : ResourceIds.Ids.textLink
        );
        holder.setOnClick(ResourceIds.Ids2.buildCorpValue, view -> onProjectUnitClick(item, view));
        // A click anywhere on the item opens project details, subject to detailsPermission and a
        // positive project id.
        holder.setOnClick(ResourceIds.Ids2.projectItem, view -> onProjectDetailClick(item, view));
    }

    /**
     * 绘制权限列表项
     */
    private void bindPermissionItem(RecyclerViewHolder holder, ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item) {
        // 登录权限
        if (item.getPermissionType() == 1) {
            // Both prompt types show the description text copied from the permission response when
            // the row was created.
            holder.setTextValue(ResourceIds.Ids2.permissionText, item.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids2.loginButton, this::onLoginClick);
        }
        // VIP权限
        if (item.getPermissionType() == 2) {
            holder.setTextValue(ResourceIds.Ids2.permissionText, item.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids2.upgradeButton, this::onVipClick);
        }
    }

    /**
     * 绘制标签
     */
    private void setupLabelList(RecyclerView rv, List<BaseMultipleChoiceInfo> dataList) {
        // The label RecyclerView is reused across bindings, so the layout manager and a fresh
        // adapter are set on every call.
        if (rv == null || dataList == null) return;
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new AutoLineFeedLayoutManager());
        // The spacing decoration is added only once, because decorations add up on a recycled view
        // and would widen the gaps on each rebind.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new SpaceItemDecoration(6.0f, 6.0f));
        }
        rv.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), dataList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isFirst, BaseMultipleChoiceInfo item, int position) {
                TextShape shape = holder.getView(ResourceIds.Ids2.labelText);
                // Label names are parsed as HTML, so markup in a name is rendered rather than
                // shown as text.
                shape.setText(
                        TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName())
                );
                int colorId;
                int textColorResId;
                // Division labels (id -1) get their own background and text colors; every other
                // label uses the shared label colors.
                if (item.getId() == -1) {
                    colorId = ResourceIds.Ids.divisionLabelBackground;
                    textColorResId = ResourceIds.Ids.divisionLabelText;
                } else {
                    colorId = ResourceIds.Ids.labelBackground;
                    textColorResId = ResourceIds.Ids.labelTextColor;
                }
                shape.setSolidColor(ResourceUtils.getColor(colorId));
                shape.setTextColor(ResourceUtils.getColor(textColorResId));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return ResourceIds.Colors.layoutLabelItem;
            }
        });
    }

    /**
     * 切换下浮率列表
     */
    private void toggleLowerRate(boolean asc) {
        // The argument is the new toggle state: it picks the checked or unchecked icon before the
        // list reloads from page 1.
        TextFormatUtils.setCompoundDrawable(
                mBindView.actionLabel,
                asc ? ResourceIds.DrawableIds2.lowerRateChecked
                        : ResourceIds.DrawableIds2.lowerRateUnchecked,
                1
        );
        reloadList();
    }

    /**
     * 增加权限项
     */
    private void appendPermissionItem(int dataSize) {
        // A prompt row is added only when there are records, a trigger was returned and the list
        // has reached maxDataSize. For example, with maxDataSize 5, trigger "LOGIN" and 5 rows, a
        // type-1 row is appended and load-more is turned off.
        if (dataSize > 0
                && !TextUtils.isEmpty(permissionTrigger)
                && dataSize >= maxDataSize) {
            ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean permissionItem = new ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean();
            // Any trigger other than "LOGIN" produces the VIP prompt, type 2.
            permissionItem.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
            permissionItem.setPermissionTrigger(permissionTrigger);
            permissionItem.setPermissionDescribe(permissionDescribe);
            dataList.add(permissionItem);
            // Turning off load-more stops further pages once the permitted number of rows is
            // shown.
            mBindView.recyclerLayout.setLoadMoreState(false, false);
            mBindView.recyclerLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 打开会员中心界面
     */
    private void openMemberCenter() {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://app.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        // An empty trigger falls back to "VIP" as the page type.
        bundle.putString("type", TextUtils.isEmpty(permissionTrigger) ? "VIP" : permissionTrigger);
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * 显示排序
     */
    private void showSortPopup() {
        // The keyboard is hidden first so it doesn't cover the popup.
        KeyboardUtil.hideKeyboard(this);
        // The popup is created once and reused; releaseSortPopup clears it when the screen is
        // destroyed.
        if (sortPopup == null) {
            sortPopup = new SortPopup() {

                @Override
                protected int computeScrollIndex(int requestedIndex) {
                    // The requested index is ignored; the popup always scrolls to the option
                    // chosen last.
                    return sortIndex;
                }

                @Override
                protected void onSortSelected(int requestedIndex, CommonSortSelectInfoV2 item, int selectedIndex) {
                    // The selected index, field and order are all stored before reloadList, so the
                    // getters return the new sort for the page-1 query.
                    sortIndex = selectedIndex;
                    ZhongBiaoAchievementOptionResultsActivity.this.sortField = item.getField();
                    ZhongBiaoAchievementOptionResultsActivity.this.sortOrder = item.getOrder();
                    reloadList();
                }

                @Override
                protected void onRequestTrigger(String trigger) {
                    // Options that need a higher grade hand their trigger to the member center,
                    // which dismisses the popup first.
                    openVipCenterWithType(trigger);
                }

                @Override
                protected void setCategoryActive(int index, boolean active) {
                    mBindView.titleBar.iconB.setImageResource(
                            active ? ResourceIds.DrawableIds2.sortIconActive : ResourceIds.DrawableIds2.sortIcon
                    );
                }
            };
        }
        // The popup is anchored to the title bar container and lists the options from the last
        // permission response.
        sortPopup.show(1, getContext(), mBindView.titleBar.container, sortOptions);
    }

    /**
     * 打开公司详情页
     */
    private void openCompanyDetails(String unifiedCode) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", unifiedCode);
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }

    /**
     * 打开会员中心
     */
    private void openVipCenterWithType(String grade) {
        // The popup may not exist yet when this runs, so it is dismissed only when present.
        if (sortPopup != null) {
            sortPopup.dismiss();
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://app.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        bundle.putString("type", grade);
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * 释放弹窗
     */
    private void releaseSortPopup() {
        if (sortPopup != null) {
            sortPopup.release();
        }
        // The field is cleared even if release throws, so showSortPopup would build a new popup.
        sortPopup = null;
    }

    /**
     * 查询权限
     */
    private void requestFirstPage() {
        // Page 1 is passed so that a successful response in onPermissionResult goes on to start
        // the list query.
        mPresenter.showPage(1);
    }

    /**
     * 权限查询结果
     */
    @Override
    public void onPermissionResult(PermissionZhongBiaoQueryResultsInfo result, int page) {
        // Any exception while reading the response is printed and reported, and does not crash the
        // screen.
        try {
            sortOptions.clear();
            mBindView.recyclerLayout.stopRefreshing();
            if (ResponseCodeUtil.isSuccess(result.getCode())) {
                PermissionZhongBiaoQueryResultsInfo.DataBean dataModel = result.getData();
                if (dataModel != null) {
                    PermissionZhongBiaoQueryResultsInfo.DataBean.PageBean page_model = dataModel.getPage();
                    if (page_model != null) {
                        maxDataSize = page_model.getMaxDataSize();
                        permissionTrigger = page_model.getTrigger();
                        permissionDescribe = page_model.getDescribe();
                        // Page size is the row limit capped at 10, with 10 used when the limit is
                        // 0 or less. For example, a limit of 0 gives 10, 5 gives 5, and 30 gives
                        // 10.
                        pageSize = Math.min(page_model.getMaxDataSize() <= 0 ? 10 : page_model.getMaxDataSize(), 10);
                        detailsPermission = page_model.isDetailsPermission();
                    }
                    List<PermissionZhongBiaoQueryResultsInfo.DataBean.SortBean> sortList = dataModel.getSort();
                    // Each sort entry from the response becomes one popup option with its icon
                    // flag, field, permission, label, trigger and order.
                    if (sortList != null && sortList.size() > 0) {
                        for (PermissionZhongBiaoQueryResultsInfo.DataBean.SortBean item : sortList) {
                            sortOptions.add(new CommonSortSelectInfoV2(
                                    item.getIsShowIcon(),
                                    item.getField(),
                                    item.getPermission(),
                                    item.getLabel(),
                                    item.getTrigger(),
                                    item.getOrder()
                            ));
                        }
                    }
                }
                // Only a page-1 permission response moves on to the list query, through
                // reloadData(false).
                if (page == 1) reloadData(false);
            } else {
                showToast(result.getMsg());
                // A failed permission code shows the server message and then the error view, whose
                // retry runs the whole permission query again.
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 加载错误
     */
    @Override
    public void loadError(Object errorInfo) {
        // Resets the count to 0, stops the refresh spinner and shows the error view with a retry
        // that calls onRetryClick.
        super.loadError(errorInfo);
        showTotalCount(0);
        mBindView.recyclerLayout.stopRefreshing();
        mBindView.recyclerLayout.showErrorView(errorInfo, this::onRetryClick);
    }

    /**
     * 列表查询结果
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onOptionSelected(ZhongBiaoAchievementOptionResultsInfo result) {
        try {
            mBindView.recyclerLayout.stopRefreshing();
            int loadedSize = 0;
            // Page 1 replaces the list even when the response fails, so a failed first page ends
            // in the empty state instead of showing old rows.
            if (getPageIndex() == 1) dataList.clear();
            if (ResponseCodeUtil.isSuccess(result.getCode())) {
                ZhongBiaoAchievementOptionResultsInfo.DataBean dataModel = result.getData();
                if (dataModel != null) {
                    showTotalCount(dataModel.getTotalCount());
                    List<ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean> listResult = dataModel.getList();
                    if (listResult != null) {
                        // Only records from a successful response are counted; a failed or empty
                        // page leaves loadedSize at 0, which finishLoading treats as the last
                        // page.
                        loadedSize = listResult.size();
                        if (loadedSize > 0) dataList.addAll(listResult);
                    }
                }
            }
            int listSize = dataList.size();
            // A page shorter than the page size is treated as the last one, for example 7 rows
            // with a page size of 10; the last argument is true once the whole list has at least
            // one page's worth of rows.
            mBindView.recyclerLayout.finishLoading(loadedSize < getPageSize(), true, listSize >= getPageSize());
            // The state is chosen before the prompt row is appended, so a list with no real
            // records shows the empty view.
            mBindView.recyclerLayout.setStateType(listSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            // The prompt row is appended after paging is settled, because it switches load-more
            // off once the row limit is reached.
            appendPermissionItem(listSize);
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
            // A new first page scrolls back to the top so the user doesn't stay at an old scroll
            // position.
            if (getPageIndex() == 1) mBindView.recyclerLayout.scrollToItem(0);
        } catch (Exception e) {
            CrashReporter.reportException("中标业绩-结果列表-数据回调", e);
        }
    }

    /**
     * 获取登陆状态刷新页面
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A change in login or user level can change the row limit, detail permission and sort
        // options, so the permission query is run again from scratch.
        reloadData(true);
    }

    /**
     * 获取登陆状态刷新页面
     */
    @Override
    protected void getVerificationRefresh(int result) {
        super.getVerificationRefresh(result);
        // Same full reload as the login change, so a verification result also refreshes the
        // limits.
        reloadData(true);
    }

    /**
     * 页面结束
     */
    @Override
    protected void onDestroy() {
        // The popup is released inside try so that super.onDestroy in finally runs even if the
        // release throws.
        try {
            releaseSortPopup();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }
}
