/*
 * Shows a paged list of project records matching search conditions passed in by intent, with
 * pull-to-refresh, load-more paging and a two-option sort. initBundle stores the condition map in
 * queryMaps. initData builds the adapter over dataList and starts the first load. The contract
 * callbacks onPermissionResult and onResultSelected then set the page limits and append each
 * returned page to dataList. Once the permitted row count is reached, a login or membership prompt
 * row is appended and load-more is switched off. Each project row shows tag labels and six stage
 * counts, and tapping a row, its company or a count opens the matching detail screen.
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

import com.app.resources.ResourceIds.Colors;
import com.app.resources.ResourceIds.DimenIds2;
import com.app.resources.ResourceIds.DrawableIds2;
import com.app.resources.ResourceIds.Ids;
import com.app.resources.ResourceIds.Ids2;
import com.zensavik.jsk.databinding.RelativeRecyclerBinding;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.SikuyipingtaiOptionResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.query.presenter.SikuProjectQueryPresenter;
import com.zensavik.jsk.ui.home.sky.activity.SKYAchievementDetailsActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYBiddingListActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYCompletionAcceptanceListActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYCompletionFilingListActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYConstructionDrawingReviewActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYConstructionPermitListActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYContractRegistrationListActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.PaddingItemDecoration;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.SortPopupController2;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonSortSelectInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;

import contract2.SikuyipingtaiContract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shape.meng.com.shape.TextShape;

/**
 * Serves as the list screen, its refresh and load-more listener, its toolbar click handler and the
 * implementation of the contract's presenter-facing interface, so the presenter reads paging and
 * sort state from it and pushes results back into it.
 */
public class SikuyipingtaiOptionResultsActivity extends BaseActivity<RelativeRecyclerBinding, SikuProjectQueryPresenter> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, SikuyipingtaiContract.SikuyipingtaiPresenter, View.OnClickListener {
    private HeaderRecyclerAdapter<SikuyipingtaiOptionResultsInfo.DataBean.ListBean> adapter;
    /**
     * Backing list handed to the adapter by reference, so every add or clear here is what the list
     * shows after notifyDataSetChanged; it can also hold one synthetic permission-prompt row at
     * its end.
     */
    private final List<SikuyipingtaiOptionResultsInfo.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Holds at most one condition map, filled by initBundle and returned as-is from getRows.
     */
    private final List<Map<String, Object>> queryMaps = new ArrayList<>();
    /**
     * Row limit taken from the permission response; once dataList reaches it, the permission
     * prompt row is added.
     */
    private int maxDataSize;
    /**
     * Trigger and text from the permission response; a trigger equal to LOGIN yields a login
     * prompt, any other non-empty trigger a membership prompt, and an empty trigger adds no
     * prompt.
     */
    private String permissionTrigger, permissionDescribe;
    /**
     * Index of the chosen sort option: 0 is the default order, 1 the total-investment-descending
     * order.
     */
    private int sortType = 0;
    private SortPopupController2 sortPopup;
    /**
     * Labels shown in the sort popup; their order must match the sortType values read by
     * getSearchKeyword.
     */
    private final List<CommonSortSelectInfo> sortOptions = new ArrayList<>();

    @Override
    public String getSearchKeyword() {
        // Turns the sort choice into the keyword sent with the query: sortType 1 gives invest,
        // every other value an empty string.
        return sortType == 1 ? "invest" : "";
    }

    @Override
    protected SikuProjectQueryPresenter getMPresenter() {
        return new SikuProjectQueryPresenter(this);
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Advances the inherited page counter before reloading, so onResultSelected sees a page
        // index above 1 and appends instead of clearing.
        pageIndex++;
        mPresenter.onReload();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Pull-to-refresh goes through the same path as a sort change: page 1 is requested again
        // with the current sort.
        reloadFromSort();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResultSelected(SikuyipingtaiOptionResultsInfo resultsInfo) {
        try {
            // 收起刷新和加载更多控件
            mBindView.recyclerLayout.finishRefresh();
            // Only a first-page response replaces the list; later pages append to what is already
            // there.
            if (getPageIndex() == 1) {
                // 清除现有的数据
                dataList.clear();
            }
            // Rows in this response only, kept apart from the running total; it stays 0 when the
            // code is not a success, the data is null or the list is null.
            int size = 0;
            if (ResponseCodeUtil.isSuccessOrPending(resultsInfo.getCode())) {
                // 获取请求结果的数据
                SikuyipingtaiOptionResultsInfo.DataBean dataBean = resultsInfo.getData();
                if (dataBean != null) {
                    // The footer shows the server's total count, which may be larger than the rows
                    // loaded so far.
                    showResultCount(dataBean.getTotalCount());
                    List<SikuyipingtaiOptionResultsInfo.DataBean.ListBean> list = dataBean.getList();
                    if (list != null) {
                        size = list.size();
                        if (size > 0) {
                            dataList.addAll(list);
                        }
                    }
                }
            }
            // 计算当前存储的数据
            int count = dataList.size();
            // Marks the end of data when this page came back short, for example pageSize 10 and 7
            // rows returned gives 7 < 10; the last flag uses the running total, so with 25 rows
            // loaded it is true.
            mBindView.recyclerLayout.finishLoadMore(size < getPageSize(), true, count >= getPageSize());
            // 设置页面状态
            mBindView.recyclerLayout.setStateType(count == 0 ? StateType.EMPTY : StateType.NORMAL);
            // Called after count is taken, so the prompt row it may append is not part of count or
            // the empty-state decision.
            appendPermissionItem(count);
            if (adapter != null) {
                // 更新列表适配器
                adapter.notifyDataSetChanged();
            }
            // Only a fresh first page scrolls back to the top; appended pages keep the scroll
            // position.
            if (getPageIndex() == 1) {
                // 控制滚动列表到首位
                mBindView.recyclerLayout.scrollToPosition(0);
            }
        } catch (Exception e) {
            // Any exception in handling the response is reported under this fixed tag instead of
            // ending the screen.
            CrashReporter.reportException("四库业绩-结果列表-数据回调", e);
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
     * Returns the live list, not a copy; it is empty when the intent carried no condition map or
     * an empty one.
     */
    @Override
    public List<Map<String, Object>> getRows() {
        // 如果没有查询条件,返回空列表
        return queryMaps;
    }

    @Override
    protected int getLayoutId() {
        return Colors.activityLayoutId;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A change in the user's level can change the permitted row limit, so loading starts again
        // from the permission step.
        loadData(true);
    }

    @Override
    protected void getVerificationRefresh(int pageFrom) {
        super.getVerificationRefresh(pageFrom);
        // Reloads from the beginning after verification in the same way as a level change.
        loadData(true);
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Conditions arrive inside a nested bundle; without it queryMaps stays empty and the
            // query runs with no rows.
            Bundle bundleFlag = intent.getBundleExtra("actionBundleFlag");
            if (bundleFlag != null) {
                // 清空结果的集合
                queryMaps.clear();
                // 获取到设置的条件
                Serializable serializable = bundleFlag.getSerializable("queryMap");
                if (serializable != null) {
                    // The "queryMap" extra must be a SerializableMapList. Any other Serializable
                    // type fails this cast.
                    HashMap<String, Object> queryMap = ((SerializableMapList) serializable).getHashMap();
                    // Null or empty maps are dropped, so queryMaps either holds one non-empty map
                    // or nothing.
                    if (queryMap != null && queryMap.size() > 0) {
                        // 获取到设置的条件,保存至查询结果集合中
                        queryMaps.add(queryMap);
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        // 设置事件刷新回调
        mBindView.recyclerLayout.setOnRefreshListener(this);
        // 设置加载回调
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        // 开启下拉刷新
        mBindView.recyclerLayout.setEnableRefresh(true);
        // 设置可以加载更多
        mBindView.recyclerLayout.setEnableLoadMore(true);
        // 设置可以自动加载
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(Ids.loadingBackgroundColor);
        // 设置背景底色
        mBindView.recyclerLayout.setRecyclerViewBackgroundColor(Ids.pageBackgroundColor);
        // 设置适配器
        adapter = new HeaderRecyclerAdapter<SikuyipingtaiOptionResultsInfo.DataBean.ListBean>(mContext, dataList) {
            // Hides the top divider on the first row and sends normal rows (permissionType 0 or
            // less) to fillProjectItem and prompt rows to fillPermissionItem.
            @Override
            public void convert(RecyclerViewHolder holder, boolean payload, SikuyipingtaiOptionResultsInfo.DataBean.ListBean resultsInfo, int position) {
                holder.setViewVisibility(Ids2.topDivider, position == 0 ? View.GONE : View.VISIBLE);
                if (resultsInfo.getPermissionType() <= 0) {
                    // 普通数据展示
                    fillProjectItem(holder, resultsInfo);
                } else {
                    // 权限异常提示
                    fillPermissionItem(holder, resultsInfo);
                }
            }

            @Override
            public int getLayoutType(SikuyipingtaiOptionResultsInfo.DataBean.ListBean resultsInfo, int position) {
                // Picks the row layout from permissionType: 1 is the login prompt, 2 the
                // membership prompt, anything else the normal project layout.
                if (resultsInfo.getPermissionType() == 1) {
                    return Colors.permissionLoginItemLayout;
                } else if (resultsInfo.getPermissionType() == 2) {
                    return Colors.permissionVipItemLayout;
                } else {
                    return Colors.normalItemLayout;
                }
            }
        };
        // 设置数据显示模式
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        String payload = "暂无此类数据";
        // The empty state shown when a load ends with no rows; this activity is passed as its
        // listener.
        mBindView.recyclerLayout.setEmptyState(EmptyView.EmptyType.NO_NEW_DATA_RESET_CONDITION, payload, this);
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.autoRefresh();
        mBindView.recyclerLayout.setErrorViewBackgroundColor(Ids.loadingBackgroundColor);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        // Resets the footer, the page state and the page number, then goes through the
        // permission-first path.
        loadData(true);
    }

    @Override
    protected void initView() {
        mBindView.toolbarPanel.text.setText("查询结果");
        mBindView.toolbarPanel.iconA.setOnClickListener(this);
        mBindView.toolbarPanel.text.setOnClickListener(this);
        mBindView.toolbarPanel.iconB.setOnClickListener(this);
        mBindView.toolbarPanel.iconB.setVisibility(View.VISIBLE);
        mBindView.toolbarPanel.iconB.setImageResource(DrawableIds2.filterIconOff);
        // Renders the hint with part of it in blue through an HTML font tag; the link view is
        // handled in onClick.
        mBindView.titleText.setText(Html.fromHtml("更多筛选 试一试 <font color='#0081FF'>组合查询</font>"));
    }

    private void loadData(boolean resetCount) {
        // Skips all work when the view binding is already null.
        if (mBindView == null) {
            // 将view置空,代表已经销毁
            return;
        }
        // 重置结果总数
        showResultCount(0);
        // 更新页面状态
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        // 重设页码
        pageIndex = 1;
        // true asks the presenter for page 1 through showPage; false calls onReload directly,
        // which is the path onPermissionResult takes once the limits are stored.
        if (resetCount) {
            requestFirstPage();
        } else {
            mPresenter.onReload();
        }
    }

    /**
     * 请求首页数据
     */
    private void requestFirstPage() {
        // 重新请求一次数据
        mPresenter.showPage(1);
    }

    /**
     * Binds one project row and caches the parsed title, the label list and the count list on the
     * bean, so later binds of the same bean reuse them.
     */
    private void fillProjectItem(RecyclerViewHolder holder, SikuyipingtaiOptionResultsInfo.DataBean.ListBean info) {
        // 工程项目名称填充
        info.setTitle(TextUtils.isEmpty(info.getProjectName()) ? null : Html.fromHtml(info.getProjectName()));
        holder.setSpannedText(Ids2.projectTitleView, info.getTitle());
        // Labels are built only on the first bind: id 1 is the project type, id 2 the purpose, id
        // 3 the division.
        if (info.getLabelList() == null) {
            List<BaseMultipleChoiceInfo> resultsInfos = new ArrayList<>();
            String projectType = info.getProjectType();
            // Project type and purpose are skipped when empty or equal to one of the two
            // placeholder values checked in isValidLabel.
            if (isValidLabel(projectType)) {
                resultsInfos.add(new BaseMultipleChoiceInfo(1, projectType));
            }
            String purpose = info.getPurpose();
            if (isValidLabel(purpose)) {
                resultsInfos.add(new BaseMultipleChoiceInfo(2, purpose));
            }
            String division = info.getDivision();
            // Division only needs to be non-empty, so placeholder values can still appear as a
            // division label.
            if (!TextUtils.isEmpty(division)) {
                resultsInfos.add(new BaseMultipleChoiceInfo(3, division));
            }
            // 标签
            info.setLabelList(resultsInfos);
        }
        // 标签数据
        RecyclerView labelRecycler = holder.getView(Ids2.labelRecycler);
        List<BaseMultipleChoiceInfo> labels = info.getLabelList();
        // With no labels the label strip is hidden rather than left as an empty gap.
        if (labels != null && labels.size() > 0) {
            labelRecycler.setVisibility(View.VISIBLE);
            setupLabelRecycler(labelRecycler, labels);
        } else {
            labelRecycler.setVisibility(View.GONE);
        }
        // 公司信息填充
        holder.setOptionalText(Ids2.buildCorpNameView, Ids2.companyRow, info.getBuildCorpName());
        // 投资额信息填充
        String investText = info.getInvest() <= 0 ? "" : (NumberFormatUtil.format(info.getInvest()) + "万元");
        // Amounts of 0 or less give an empty text; a positive amount becomes the formatted number
        // followed by the ten-thousand-yuan unit.
        holder.setOptionalText(Ids2.investLabelView, Ids2.investValueView, investText);
        // The six stage counts get ids 1 to 6, the same numbering openProjectPage switches on, so
        // tapping a count opens the list for that stage.
        if (info.getCountList() == null) {
            List<BaseMultipleChoiceInfo> resultsInfos = new ArrayList<>();
            resultsInfos.add(new BaseMultipleChoiceInfo(1, "招投标", info.getTender()));
            resultsInfos.add(new BaseMultipleChoiceInfo(2, "合同登记", info.getContract()));
            resultsInfos.add(new BaseMultipleChoiceInfo(3, "施工图审", info.getCensor()));
            resultsInfos.add(new BaseMultipleChoiceInfo(4, "施工许可", info.getLicence()));
            resultsInfos.add(new BaseMultipleChoiceInfo(5, "竣工验收", info.getCheck()));
            resultsInfos.add(new BaseMultipleChoiceInfo(6, "竣工备案", info.getCompletion()));
            // 数据记录
            info.setCountList(resultsInfos);
        }
        String pid = info.getPid();
        // The plain text of the parsed title is passed on as the project name for the detail
        // screens.
        String projectName = info.getTitle() != null ? info.getTitle().toString() : null;
        RecyclerView recyclerView = holder.getView(Ids2.countRecycler);
        setupCountRecycler(recyclerView, info.getCountList(), pid, projectName);
        // Tapping the company row opens the company screen; tapping the detail area opens the
        // project achievement screen.
        holder.setOnClick(Ids2.companyRow, v -> onCompanyClick(info, v));
        holder.setOnClick(Ids2.detailArea, v -> onProjectTitleClick(info, v));
    }

    /**
     * Lays the six stage counts out in one horizontal row inside the project item, with nested
     * scrolling off so the outer list keeps scrolling.
     */
    private void setupCountRecycler(RecyclerView recyclerView, List<BaseMultipleChoiceInfo> countInfos, String pid, String projectName) {
        if (recyclerView != null) {
            // 局部中嵌套的滚动模式设置,来保证滚动效果
            recyclerView.setNestedScrollingEnabled(false);
            // 统计项横向排列
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Recycled item views keep their decorations, so padding is added only once instead of
            // piling up on every bind.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new PaddingItemDecoration(4, 0, 4, 0, 0, 0));
            }
            // A new adapter is created on each bind, so the counts always come from the bean being
            // shown.
            recyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), countInfos) {

                @Override
                public void convert(RecyclerViewHolder holder, boolean payload, BaseMultipleChoiceInfo resultsInfo, int position) {
                    holder.setViewVisibility(Ids2.countDivider, position == 0 ? View.GONE : View.VISIBLE);
                    holder.setText3(Ids2.countNameView, resultsInfo.getName());
                    holder.setText3(Ids2.countValueView, String.valueOf(resultsInfo.getCount()));
                    // Counts above zero use the active color; zero or negative counts use the
                    // inactive one.
                    holder.setTextColor2(Ids2.countValueView, resultsInfo.getCount() > 0 ? Ids.activeCountColor : Ids.inactiveCountColor);
                    // pid and projectName are captured here, so the click opens the pages of this
                    // row's project.
                    holder.setOnClick(Ids2.detailArea, v -> onCountClick(resultsInfo, pid, projectName, v));
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo entity, int position) {
                    return Colors.countItemLayout;
                }
            });
        }
    }

    /**
     * Fills the wrapping tag strip; a null view or a null list leaves it unchanged.
     */
    private void setupLabelRecycler(RecyclerView recyclerView, List<BaseMultipleChoiceInfo> labels) {
        if (recyclerView != null && labels != null) {
            // 局部中嵌套的滚动模式设置,来保证滚动效果
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
            if (recyclerView.getItemDecorationCount() == 0) {
                // Added only once per recycled view for the same reason as the count padding.
                recyclerView.addItemDecoration(new SpaceItemDecoration(6, 6));
            }
            recyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), labels) {

                @Override
                public void convert(RecyclerViewHolder holder, boolean payload, BaseMultipleChoiceInfo resultsInfo, int position) {
                    TextShape labelView = holder.getView(Ids2.labelTagView);
                    labelView.setText(TextUtils.isEmpty(resultsInfo.getName()) ? "" : Html.fromHtml(resultsInfo.getName()));
                    // Division tags (id 3) use the highlight background and text colors; project
                    // type and purpose tags use the normal ones.
                    labelView.setSolidColor(ResourceUtils.getColor(resultsInfo.getId() == 3 ? Ids.highlightTagBgColor : Ids.normalTagBgColor));
                    labelView.setTextColor(ResourceUtils.getColor(resultsInfo.getId() == 3 ? Ids.highlightTagTextColor : Ids.normalTagTextColor));
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo entity, int position) {
                    return Colors.labelItemLayout;
                }
            });
        }
    }

    /**
     * Returns false for null or empty text and for the two placeholder values, so these never
     * become tags.
     */
    private boolean isValidLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            return false;
        } else {
            return !"其他".equals(label) && !"空".equals(label);
        }
    }

    /**
     * Type 1 wires the register button and type 2 the membership button; both show the stored
     * permission text.
     */
    private void fillPermissionItem(RecyclerViewHolder holder, SikuyipingtaiOptionResultsInfo.DataBean.ListBean info) {
        if (info.getPermissionType() == 1) {
            // 权限提示信息填充
            holder.setText3(Ids2.permissionDescribeView, info.getPermissionDescribe());
            // 权限提示按钮回调
            holder.setOnClick(Ids2.registerButton, this::onRegisterClick);
        }
        if (info.getPermissionType() == 2) {
            // 权限提示信息填充
            holder.setText3(Ids2.permissionDescribeView, info.getPermissionDescribe());
            // 权限提示按钮回调
            holder.setOnClick(Ids2.vipButton, v -> onVipClick(info, v));
        }
    }

    /**
     * 公司点击
     */
    @SuppressWarnings("unused")
    private void onCompanyClick(SikuyipingtaiOptionResultsInfo.DataBean.ListBean projectInfo, View view) {
        // A company id of 0 or less means there is no company to open, so the tap is ignored.
        if (projectInfo.getJskEid() <= 0) {
            return;
        }
        openCompanyDetail(String.valueOf(projectInfo.getJskEid()));
    }

    /**
     * 项目名称点击
     */
    @SuppressWarnings("unused")
    private void onProjectTitleClick(SikuyipingtaiOptionResultsInfo.DataBean.ListBean projectInfo, View view) {
        // Type -1 matches no case in openProjectPage, so the title tap always opens the
        // achievement details screen.
        openProjectPage(-1, projectInfo.getPid(), projectInfo.getTitle() != null ? projectInfo.getTitle().toString() : null);
    }

    /**
     * 数据项点击
     */
    @SuppressWarnings("unused")
    private void onCountClick(BaseMultipleChoiceInfo info, String pid, String projectName, View view) {
        // A stage with no records is not opened.
        if (info.getCount() <= 0) {
            return;
        }
        openProjectPage(info.getId(), pid, projectName);
    }

    /**
     * 项目详情跳转
     *
     * @param type 1招投标 2合同登记 3施工图审 4施工许可 5竣工验收 6竣工备案
     */
    private void openProjectPage(int type, String projectId, String projectName) {
        // Without a project id no screen is opened.
        if (TextUtils.isEmpty(projectId)) {
            return;
        }
        // 跳转项目相关页面
        Bundle extra = Navigator.getInstance().getCleanBundle();
        extra.putString("pid", projectId);
        extra.putString("projectName", projectName);
        // Types 1 to 6 open the matching stage list; every other value, including -1, opens the
        // achievement details.
        switch (type) {
            case 1:
                Navigator.getInstance().startActivityWithExtra(mContext, SKYBiddingListActivity.class, extra);
                break;
            case 2:
                Navigator.getInstance().startActivityWithExtra(mContext, SKYContractRegistrationListActivity.class, extra);
                break;
            case 3:
                Navigator.getInstance().startActivityWithExtra(mContext, SKYConstructionDrawingReviewActivity.class, extra);
                break;
            case 4:
                Navigator.getInstance().startActivityWithExtra(mContext, SKYConstructionPermitListActivity.class, extra);
                break;
            case 5:
                Navigator.getInstance().startActivityWithExtra(mContext, SKYCompletionAcceptanceListActivity.class, extra);
                break;
            case 6:
                Navigator.getInstance().startActivityWithExtra(mContext, SKYCompletionFilingListActivity.class, extra);
                break;
            default:
                Navigator.getInstance().startActivityWithExtra(mContext, SKYAchievementDetailsActivity.class, extra);
                break;
        }
    }

    /**
     * 打开公司详情
     */
    private void openCompanyDetail(String companyId) {
        // 跳转公司详情
        Bundle extra = Navigator.getInstance().getCleanBundle();
        // The company id is passed as a string; onCompanyClick only sends positive ids here.
        extra.putString("companyId", companyId);
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, extra);
    }

    /**
     * 登录回调
     */
    @SuppressWarnings("unused")
    private void onRegisterClick(View view) {
        // An already logged-in user only gets a toast instead of the register screen.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        // 跳转用户登录页面
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    /**
     * 会员中心
     */
    @SuppressWarnings("unused")
    private void onVipClick(SikuyipingtaiOptionResultsInfo.DataBean.ListBean info, View view) {
        // 跳转会员中心
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://wrap.vendor.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        // The permission trigger is passed as the type extra to the web page.
        bundle.putString("type", info.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    private void appendPermissionItem(int dataSize) {
        // Needs rows, a non-empty trigger and a total at or past the limit; with maxDataSize 20
        // and pages of 10, the second page brings the total to 20 and the prompt is added.
        if (dataSize > 0 && !TextUtils.isEmpty(permissionTrigger) && dataSize >= maxDataSize) {
            SikuyipingtaiOptionResultsInfo.DataBean.ListBean info = new SikuyipingtaiOptionResultsInfo.DataBean.ListBean();
            // Only the exact value LOGIN gives a login prompt; every other trigger gives a
            // membership prompt.
            boolean login = "LOGIN".equals(permissionTrigger);
            info.setPermissionType(login ? 1 : 2);
            info.setPermissionTrigger(permissionTrigger);
            info.setPermissionDescribe(permissionDescribe);
            // Appended before the adapter is notified in onResultSelected, so the prompt shows as
            // the last row, and load-more is then switched off so no page follows it.
            dataList.add(info);
            // 加载更多的处理
            mBindView.recyclerLayout.setLoading(false, false);
            // 禁用上拉加载
            mBindView.recyclerLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onPermissionResult(PermissionQueryResultInfo resultsInfo, int pageFrom) {
        try {
            // 收起刷新和加载更多控件
            mBindView.recyclerLayout.finishRefresh();
            if (ResponseCodeUtil.isSuccessOrPending(resultsInfo.getCode())) {
                PermissionQueryResultInfo.DataBean dataBean = resultsInfo.getData();
                if (dataBean != null) {
                    PermissionQueryResultInfo.DataBean.PageBean pageBean = dataBean.getPage();
                    if (pageBean != null) {
                        maxDataSize = pageBean.getMaxDataSize();
                        permissionTrigger = pageBean.getTrigger();
                        permissionDescribe = pageBean.getDescribe();
                        int defaultPageSize = 10;
                        // A missing or non-positive limit falls back to 10, and the result is
                        // capped at 10: a limit of 5 gives pages of 5, while 0 or 50 both give 10.
                        int pageSize = pageBean.getMaxDataSize() <= 0 ? defaultPageSize : pageBean.getMaxDataSize();
                        this.pageSize = Math.min(pageSize, defaultPageSize);
                    }
                }
                // Only when pageFrom is 1 does this start the first page of data, after the limits
                // above are in place.
                if (pageFrom == 1) {
                    // 加载第一页的数据
                    loadData(false);
                }
            } else {
                // 提示异常
                showToast(resultsInfo.getMsg());
                // A failed permission check shows the message and the error view instead of
                // loading data.
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    private void updateFilterIcon(boolean selected) {
        mBindView.toolbarPanel.iconB.setImageResource(selected ? DrawableIds2.filterIconOn : DrawableIds2.filterIconOff);
    }

    private void showResultCount(int count) {
        if (mBindView == null) {
            return;
        }
        // Zero or negative counts are drawn in grey, positive counts in blue.
        mBindView.footerText.setText(Html.fromHtml("共 <font color='" + (count <= 0 ? "#999999" : "#0081FF") + "'>" + count + "</font> 条业绩"));
    }

    @Override
    public void loadError(Object resultData) {
        super.loadError(resultData);
        showResultCount(0);
        // 收起刷新和加载更多控件
        mBindView.recyclerLayout.finishRefresh();
        // Shows the error view with a retry action after resetting the footer and ending the
        // refresh.
        mBindView.recyclerLayout.setErrorView(resultData, this::onRetryClick);
    }

    /**
     * 错误点击
     */
    @SuppressWarnings("unused")
    private void onRetryClick(View view) {
        // Without a network connection, retrying only shows a toast; otherwise it reloads from the
        // permission step.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(DimenIds2.networkErrorMessage));
            return;
        }
        loadData(true);
    }

    @Override
    protected int navigationBarColor() {
        return Ids.pageBackgroundColor;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the finish and the close buttons end the screen; the combined-query link and the
        // sort button have their own actions.
        if (id == Ids2.finishButton || id == Ids2.closeButton) {
            finish();
        } else if (id == Ids2.combinedQueryLink) {
            Navigator.getInstance().startActivity(getContext(), CombinedQueryHomeActivity.class);
        } else if (id == Ids2.sortButton) {
            showSortPopup();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the popup so it does not outlive the activity.
        releaseSortPopup();
    }

    private void showSortPopup() {
        KeyboardUtil.hideKeyboard(this);
        // The popup and its two options are created once and reused until releaseSortPopup clears
        // them.
        if (sortPopup == null) {
            sortPopup = new SortPopupController2() {
                @Override
                protected int resolvePosition(int position) {
                    // Ignores the passed position and returns the current sortType, so the popup
                    // marks the option in use.
                    return sortType;
                }

                @Override
                protected void onItemSelected(int position, int itemPosition) {
                    // Stores the chosen option, which getSearchKeyword turns into the sort
                    // keyword, then reloads page 1.
                    sortType = itemPosition;
                    reloadFromSort();
                }

                @Override
                protected void onTypeChanged(int type, boolean select) {
                    // Switches the filter icon between its on and off images to match the popup
                    // state.
                    updateFilterIcon(select);
                }
            };
            sortOptions.clear();
            sortOptions.add(new CommonSortSelectInfo("默认排序"));
            sortOptions.add(new CommonSortSelectInfo("总投资从多到少排序"));
        }
        // The popup is anchored to the toolbar container.
        sortPopup.showPopup(1, getContext(), mBindView.toolbarPanel.container, sortOptions);
    }

    private void releaseSortPopup() {
        if (sortPopup != null) {
            sortPopup.release();
        }
        // Cleared even without a popup, so the next showSortPopup builds a new one.
        sortPopup = null;
    }

    private void reloadFromSort() {
        // 重设页码
        pageIndex = 1;
        // Resets the loading state before asking for page 1 again, so onResultSelected clears the
        // old rows when the response arrives.
        mBindView.recyclerLayout.setLoading(false, true);
        mPresenter.onReload();
    }

}
