/*
 * Shows the paged results of a project query, built from a map passed in the launching intent, in
 * a list that supports pull-to-refresh and load-more. A full reload starts with requestPage, which
 * calls the presenter's showPage step. onPermissionResult then stores the row limit, page size,
 * trigger and details flag, and loads the list. Each page of rows arrives in onProjectSelected and
 * is appended to dataList, which the adapter shares. The presenter reads its request values back
 * through getRows, getPageIndex and getPageSize, so pageIndex has to be set before each setLoading
 * call. Once the permission limit is reached, a placeholder row asking for login or membership is
 * appended and paging stops.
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
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.ProjectsUnderConstructionInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import com.zensavik.jsk.databinding.RecyclerViewLayoutBinding2;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.bid.BidWinningDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyJiangxiZhujianyunDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.WaterConservancyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationDetailsActivityV2;
import com.zensavik.jsk.ui.home.query.presenter.ProjectsUnderConstructionQueryPresenter;
import com.zensavik.jsk.ui.home.sky.activity.SKYAchievementDetailsActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import contract2.ProjectsUnderConstructionContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import shape.meng.com.shape.TextShape;

/***
 *    Desc: 项目的查询结果界面
 *    使用 RecyclerView 列表数据展示
 */
public class ProjectsUnderConstructionOptionResultsActivity extends BaseActivity<RecyclerViewLayoutBinding2, ProjectsUnderConstructionQueryPresenter>
        implements OnLoadMoreListener, OnRefreshListener, ProjectsUnderConstructionContract.ProjectsUnderConstructionPresenter, View.OnClickListener {
    // region 变量
    private HeaderRecyclerAdapter<ProjectsUnderConstructionInfo.DataBean.ListBean> adapter;

    /**
     * The same list instance is handed to the adapter in initData, so rows must be changed here
     * and then followed by notifyDataSetChanged rather than replacing the list.
     */
    private final List<ProjectsUnderConstructionInfo.DataBean.ListBean> dataList = new ArrayList<>();//列表数据

    /**
     * Filled once in initBundle from the intent and returned as-is by getRows. It is never rebuilt
     * during reloads, so every page request uses the same query.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();//请求参数

    /**
     * Row limit taken from the permission page. When the loaded row count reaches it,
     * addPermissionItem appends the placeholder row and turns load-more off.
     */
    private int maxDataSize;//最大数量
    /**
     * Set from the permission page. While false, tapping a staff area opens the member center
     * instead of the staff details.
     */
    private boolean detailsPermission = false; //是否允许查看详情
    /**
     * "LOGIN" makes the placeholder row type 1, and any other non-empty value makes it type 2.
     * When it is empty no placeholder is added, and openMemberCenter falls back to "VIP".
     */
    private String permissionTrigger;
    /**
     * Copied into the placeholder row and shown as its message text.
     */
    private String permissionDescribe;
    // endregion

    // region 获取请求参数
    @Override
    public HashMap<String, Object> getRows() {
        // Returns the live map itself, not a copy, so the presenter sees whatever initBundle put
        // in.
        return queryParams;
    }
    /**
     * pageIndex and pageSize are not declared in this class. They are written by reloadData,
     * refreshData, onLoadMore and onPermissionResult.
     */
    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * After a successful permission result this is at most 10, as computed in onPermissionResult.
     */
    @Override
    public int getPageSize() {
        return pageSize;
    }
    //endregion

    //region 初始化相关
    @Override
    protected int getLayoutId() {
        return ResourceIds.Layouts.activity_projects_under_construction_option_results;
    }

    @Override
    protected ProjectsUnderConstructionQueryPresenter getMPresenter() {
        // A new presenter is built with this activity as its view, which is how the presenter's
        // callbacks reach onPermissionResult and onProjectSelected.
        return new ProjectsUnderConstructionQueryPresenter(this);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // The query map travels nested in a bundle under "actionBundleFlag", with the map
            // itself under "queryMap". If either is missing, queryParams stays empty.
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                // Clearing happens only when the nested bundle exists, so a missing bundle leaves
                // any earlier entries in place.
                queryParams.clear();
                Serializable objMap = actionBundle.getSerializable("queryMap");
                if (objMap != null) {
                    // The serializable must be a SerializableMapList, or this cast throws
                    // ClassCastException. An empty or null inner map adds nothing.
                    HashMap<String, Object> dataMap = ((SerializableMapList) objMap).getHashMap();
                    if (dataMap != null && dataMap.size() > 0) {
                        queryParams.putAll(dataMap);
                    }
                }
            }
        }
    }

    @Override
    protected void initView() {
        mBindView.toolbar.text.setText("查询结果");
        // The back icon and the title text both route to onClick, which closes the screen.
        mBindView.toolbar.iconA.setOnClickListener(this);
        mBindView.toolbar.text.setOnClickListener(this);
        // The right-hand icon is given an image but kept hidden.
        mBindView.toolbar.iconB.setVisibility(View.GONE);
        mBindView.toolbar.iconB.setImageResource(ResourceIds.Drawables.ic_toolbar_right);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initData() {
        // These listeners make onRefresh and onLoadMore on this activity the entry points for pull
        // and scroll paging.
        mBindView.recycler.setOnRefreshListener(this);
        mBindView.recycler.setOnLoadMoreListener(this);
        mBindView.recycler.setEnableRefresh(true);
        mBindView.recycler.setEnableLoadMore(true);
        mBindView.recycler.setEnableAutoLoadMore(true);
        mBindView.recycler.setLoadingViewBackground(ResourceIds.Colors.loading_background);
        mBindView.recycler.setRecyclerViewBackground(ResourceIds.Colors.content_background);
        //创建适配器
        adapter = new HeaderRecyclerAdapter<ProjectsUnderConstructionInfo.DataBean.ListBean>(mContext, dataList) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeaderHolder, ProjectsUnderConstructionInfo.DataBean.ListBean data, int position) {
                // Row 0 has no divider above it, and every later row has one.
                holder.setViewVisibility(ResourceIds.Ids.view_top_divider, position == 0 ? View.GONE : View.VISIBLE);//第一项隐藏分割线
                if (data.getPermissionType() <= 0) {
                    bindResultItem(holder, data);
                } else {
                    bindPermissionItem(holder, data);
                }
            }

            @Override
            public int getLayoutType(ProjectsUnderConstructionInfo.DataBean.ListBean listBean, int position) {
                // Type 1 picks the login layout and type 2 the membership layout. Every other
                // value, including 0 and negatives, uses the result layout.
                if (listBean.getPermissionType() == 1) {
                    return ResourceIds.Layouts.item_permission_login;//未登录
                } else if (listBean.getPermissionType() == 2) {
                    return ResourceIds.Layouts.item_permission_vip;//非会员
                } else {
                    return ResourceIds.Layouts.item_projects_under_construction_result;
                }
            }
        };
        mBindView.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view is shown when onProjectSelected sets the EMPTY state, which happens when
        // no rows are loaded.
        mBindView.recycler.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_RESET_CONDITION, "暂无此类数据", this);

        // 初始化RecyclerView
        mBindView.recycler.setAdapter(adapter);
        // Runs after setAdapter so the recycler wrapper starts with the adapter already attached.
        mBindView.recycler.initialize();
        mBindView.recycler.setErrorViewBackgroundColor(ResourceIds.Colors.loading_background);
        mBindView.recycler.setControlRefreshPosition(true);
        // The first load goes through the permission step, so the page size and limits are known
        // before rows are requested.
        reloadData(true);
    }
    //endregion

    // region 事件处理
    //加载失败重试点击事件
    private void onRetryClick(View view) {
        // Checking the network before reloading avoids starting a request that would fail straight
        // away. The user gets a toast instead.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString(ResourceIds.Strings.network_unavailable));
            return;
        }
        reloadData(true);
    }

    //公司点击事件
    private void onCompanyClick(ProjectsUnderConstructionInfo.DataBean.ListBean data, View view) {
        long eid = data.getJskEid();
        // Rows whose company id is zero or negative have no details screen, so the tap is ignored.
        if (eid <= 0) return;
        openCompanyDetails(String.valueOf(eid));
    }

    //人员点击事件
    private void onStaffClick(ProjectsUnderConstructionInfo.DataBean.ListBean data, View view) {
        if (!detailsPermission) {
            openMemberCenter();
            return;
        }
        openStaffDetails(data.getStaffId());
    }

    //项目点击事件
    private void onProjectClick(ProjectsUnderConstructionInfo.DataBean.ListBean data, View view) {
        // The source type selects the details screen in openProjectDetails. For example, type 7
        // opens the water-conservancy details with the pid passed as "id".
        openProjectDetails(data.getSourceType(), data.getPid());
    }

    //登录点击事件
    private void onLoginClick(View view) {
        // If the user is already logged in, the login button does nothing.
        if (!UserSession.isLoggedIn()) {//未登录，跳注册/登录
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
        }
    }

    //查看更多点击事件
    private void onVipClick(View view) {
        openMemberCenter();
    }
    //事件处理相关 end

    private void reloadData(boolean refreshConfig) {
        // This can be reached from refresh callbacks, so it returns early when the binding is not
        // available.
        if (mBindView == null) return;
        showTotalCount(0);
        mBindView.recycler.setStateType(StateType.FIRST);
        pageIndex = 1;
        if (refreshConfig) {
            requestPage();
        } else {
            mPresenter.setLoading(false);
        }
    }

    /**
     * Pull-to-refresh restarts at page 1 and resets the footer. It skips the permission step and
     * keeps the limits already stored.
     */
    private void refreshData() {
        pageIndex = 1;
        mBindView.recycler.setFooterState(false, true);
        mPresenter.setLoading(false);
    }

    private void requestPage() {//请求权限，根据类型再请求数据
        // The argument 1 matches the what value that onPermissionResult checks before it calls
        // reloadData(false) to load rows.
        mPresenter.showPage(1);
    }
    //region 列表相关设置
    //普通查询结果
    private void bindResultItem(RecyclerViewHolder holder, ProjectsUnderConstructionInfo.DataBean.ListBean data) {
        // A background color is picked once and stored on the bean, so the avatar keeps the same
        // color when the row is rebound after scrolling.
        if (data.getBgColorId() == 0) {
            data.setBgColorId(TextFormatUtils.nextBgColorId());
        }
        TextShape view_bg = holder.getView(ResourceIds.Ids.tv_name_avatar);
        view_bg.setSolidColor(ResourceUtils.getColor(data.getBgColorId()));
        if (!TextUtils.isEmpty(data.getName())) {
            view_bg.setVisibility(View.VISIBLE);
            // The avatar shows the first character of the name, and a placeholder image replaces
            // it when the name is empty.
            view_bg.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName().substring(0, 1));
        } else {
            view_bg.setVisibility(View.GONE);
        }
        holder.setViewVisibility(ResourceIds.Ids.iv_name_placeholder, (TextUtils.isEmpty(data.getName()) ? View.VISIBLE: View.GONE));
        holder.setHtmlContent(ResourceIds.Ids.tv_name, data.getName());
        holder.setHtmlContent(ResourceIds.Ids.tv_company_name, data.getEname());//企业名称
        holder.setOnClick(ResourceIds.Ids.tv_company_name, view -> onCompanyClick(data, view));

        // Counts are placed inside HTML font tags so that only the value is colored differently
        // from its label.
        holder.setHtmlContent(ResourceIds.Ids.tv_project_count, "业绩数：<font color='#333333'>"+data.getProjectCount()+"</font>");//业绩量
        holder.setHtmlContent(ResourceIds.Ids.tv_cert_count, "证书数：<font color='#333333'>"+data.getCertCount()+"</font>");//证书量
        holder.setHtmlContent(ResourceIds.Ids.tv_latest_project, "最近业绩：<font color='#333333'>"+data.getProjectName()+"</font>");//最近的项目
        holder.setViewVisibility(ResourceIds.Ids.tv_latest_project, (TextUtils.isEmpty(data.getProjectName()) ? View.GONE: View.VISIBLE));

        // Source type 7 uses contract labels and every other type uses winning-bid labels. The
        // label text is also the key searched for inside getTotalDate and getTotalMoney.
        String timeStr = data.getSourceType() == 7 ? "合同时间":"中标时间";
        holder.setText3(ResourceIds.Ids.tv_time_label, timeStr);//时间标题
        // The parsed value is cached on the bean through setTimeText, so the string is split only
        // on the first bind of each row.
        if (TextUtils.isEmpty(data.getTimeText())) {
            try {
                String time = data.getTotalDate();
                String value = "-";
                if (!TextUtils.isEmpty(time)) {
                    // The raw value is a comma-separated list of "label：value" segments split on a
                    // full-width colon. For example, a segment "label：X" yields "X", but
                    // "label：X：Y" splits into three parts and leaves "-".
                    for (String segment : time.split(",")) {
                        if (!TextUtils.isEmpty(segment) && segment.contains(timeStr)) {
                            String[] split = segment.split("：");
                            if (split.length == 2) {
                                value = split[1];
                            }
                            // Only the first segment that contains the label is used, even if its
                            // split does not give exactly two parts.
                            break;
                        }
                    }
                }
                data.setTimeText(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        holder.setTextOrDash(ResourceIds.Ids.tv_time_value, data.getTimeText());

        String moneyStr = data.getSourceType() == 7 ? "合同金额":"中标金额";
        holder.setText3(ResourceIds.Ids.tv_money_label, moneyStr + "(万元)");
        // Same parse-once caching as the time value, done on getTotalMoney and stored through
        // setMoneyText.
        if (TextUtils.isEmpty(data.getMoneyText())) {
            try {
                String money = data.getTotalMoney();
                String value = "-";
                if (!TextUtils.isEmpty(money)) {
                    for (String segment : money.split(",")) {
                        if (!TextUtils.isEmpty(segment) && segment.contains(moneyStr)) {
                            String[] split = segment.split("：");
                            if (split.length == 2) {
                                value = split[1];
                            }
                            break;
                        }
                    }
                }
                data.setMoneyText(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        holder.setTextOrDash(ResourceIds.Ids.tv_money_value, data.getMoneyText());

        holder.setTextOrDash(ResourceIds.Ids.tv_status, data.getStatus());//施工状态
        // Both handlers capture this row's bean, so a tap always acts on the row that was bound.
        holder.setOnClick(ResourceIds.Ids.ll_staff, view -> onStaffClick(data, view));
        holder.setOnClick(ResourceIds.Ids.tv_latest_project, view -> onProjectClick(data, view));
    }
    // endregion

    //region 权限相关
    private void bindPermissionItem(RecyclerViewHolder holder, ProjectsUnderConstructionInfo.DataBean.ListBean data) {
        //区分权限类型
        if (data.getPermissionType() == 1) {//未登录
            // Placeholder rows only fill in their message and wire their button. No other data is
            // bound.
            holder.setText3(ResourceIds.Ids.tv_permission_describe, data.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids.btn_login, this::onLoginClick);
        }
        if (data.getPermissionType() == 2) {//非会员
            holder.setText3(ResourceIds.Ids.tv_permission_describe, data.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids.btn_open_vip, this::onVipClick);
        }
    }

    private void addPermissionItem(int size) {
        // The placeholder is added only when rows exist and a trigger was given. For example, with
        // maxDataSize 10 and 10 loaded rows it is added, while 9 rows add nothing. A maxDataSize
        // of 0 adds it as soon as any row exists.
        if (size > 0 && !TextUtils.isEmpty(permissionTrigger)) {
            if (size >= maxDataSize) {//数据大于等于最大数量，则不再请求，添加一个item
                ProjectsUnderConstructionInfo.DataBean.ListBean item = new ProjectsUnderConstructionInfo.DataBean.ListBean();
                item.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
                item.setPermissionTrigger(permissionTrigger);
                item.setPermissionDescribe(permissionDescribe);
                //直接添加到数据后面
                dataList.add(item);
                mBindView.recycler.setFooterState(false, false);
                // Load-more is turned off so no page beyond the permitted limit is requested.
                mBindView.recycler.setEnableLoadMore(false);
            }
        }
    }

    //显示共查询多少条数据
    @SuppressLint("SetTextI18n")
    private void showTotalCount(int size) {
        if (mBindView == null) return;
        // A count of zero or less is drawn in one color and a positive count in another. For
        // example, showTotalCount(0) during reloadData shows the zero color.
        mBindView.hint.setText(Html.fromHtml("共 <font color='" + (size <= 0 ? "#999999" : "#0081FF") + "'>" + size + "</font> 条数据"));
    }

    private void openMemberCenter() {
        Bundle b = Navigator.getInstance().getCleanBundle();
        b.putString("path", "https://app.example/pages/memberCenter/vip");
        b.putString("title", "会员中心");
        // The member center page is told which gate sent the user, and "VIP" is used when the
        // permission page gave no trigger.
        b.putString("type", TextUtils.isEmpty(permissionTrigger) ? "VIP" : permissionTrigger);
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, b);
    }

    private void openCompanyDetails(String id) {//打开公司详情
        // Every details opener checks the network first, shows a toast and stops when it is
        // unavailable.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString(ResourceIds.Strings.network_unavailable));
            return;
        }

        Bundle b = Navigator.getInstance().getCleanBundle();
        b.putString("companyId", id);
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, b);
    }

    private void openStaffDetails(String id) { //打开人员详情
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString(ResourceIds.Strings.network_unavailable));
            return;
        }

        // The network check comes before the id check, so with no network an empty id shows the
        // network toast instead.
        if(TextUtils.isEmpty(id)){
            showToast("暂无该人员详情");
            return;
        }
        Bundle b = Navigator.getInstance().getCleanBundle();
        b.putString("staffId", id);
        b.putString("path","https://app.example/pages/personnel/components/detail");
        b.putString("title","人员详情");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, b);
    }

    private void openProjectDetails(int type, String id) {//打开各种类型的项目详情
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString(ResourceIds.Strings.network_unavailable));
            return;
        }
        Bundle b = Navigator.getInstance().getCleanBundle();
        // Each source type uses its own extra key: "id" for 7 and 6, "pid" for 5 and 1, and
        // "projectId" plus entry_type 2 for type 2. Any other type opens nothing.
        switch (type) {
            case 7:
                b.putString("id", id);
                Navigator.getInstance().startActivityWithExtra(getContext(), WaterConservancyDetailsActivity.class, b);
                return;
            case 6:
                b.putString("id", id);
                Navigator.getInstance().startActivityWithExtra(getContext(), CompanyJiangxiZhujianyunDetailsActivity.class, b);
                return;
            case 5:
                b.putString("pid", id);
                Navigator.getInstance().startActivityWithExtra(getContext(), ProvincialIntegrationDetailsActivityV2.class, b);
                return;
            case 2:
                b.putInt("entry_type", 2);
                b.putString("projectId", id);
                Navigator.getInstance().startActivityWithExtra(getContext(), BidWinningDetailsActivity.class, b);//中标结果详情
                return;
            case 1:
                b.putString("pid", id);
                Navigator.getInstance().startActivityWithExtra(getContext(), SKYAchievementDetailsActivity.class, b);
                return;
            default:
                break;
        }
    }
    //endregion

    /***************************** interface 回调 ***************************/
    @Override//权限验证结果
    public void onPermissionResult(PermissionQueryResultInfo permissionInfoInfo, int what) {
        try {
            // Loading is stopped before the result is checked, so the spinner ends on both success
            // and failure.
            mBindView.recycler.finishLoading();
            if (ResponseCodeUtil.isSuccess(permissionInfoInfo.getCode())) {
                PermissionQueryResultInfo.DataBean data = permissionInfoInfo.getData();
                if (data != null) {
                    PermissionQueryResultInfo.DataBean.PageBean page = data.getPage();
                    if (page != null) {
                        // If the data or page is null, the earlier limits, trigger and details
                        // flag stay as they were.
                        this.maxDataSize = page.getMaxDataSize();
                        this.permissionTrigger = page.getTrigger();
                        this.permissionDescribe = page.getDescribe();
                        // Page size is capped at 10, and a non-positive limit also gives 10. For
                        // example, a limit of 0 gives 10, 25 gives 10, and 6 gives 6.
                        pageSize = Math.min(page.getMaxDataSize() <= 0 ? 10 : page.getMaxDataSize(), 10);
                        this.detailsPermission = page.isDetailsPermission();
                    }
                }
                // Only the call started with 1 continues on to load rows. Other what values only
                // update the stored permission state.
                if (what == 1) {
                    reloadData(false);
                }
            } else {
                showToast(permissionInfoInfo.getMsg());
                // A failed code shows the server message and then the error view, whose retry
                // calls onRetryClick.
                loadError("权限异常");
            }
        } catch (Exception e) {//解析异常，不加载数据
            // Parse errors are printed and reported, no rows are loaded, and the error is not
            // rethrown.
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override//项目查询工程项目结果返回
    public void onProjectSelected(ProjectsUnderConstructionInfo projectsUnderConstructionInfo) {
        try {
            mBindView.recycler.finishLoading();
            //开始更新数据
            if (this.getPageIndex() == 1) {
                dataList.clear();
            }

            int dataSize = 0;
            if (ResponseCodeUtil.isSuccess(projectsUnderConstructionInfo.getCode())) {
                ProjectsUnderConstructionInfo.DataBean data = projectsUnderConstructionInfo.getData();
                if (data != null) {
                    showTotalCount(data.getTotalCount());
                    List<ProjectsUnderConstructionInfo.DataBean.ListBean> dataTemp = data.getList();
                    if (dataTemp != null) {
                        dataSize = dataTemp.size();
                        if (dataSize > 0) {
                            dataList.addAll(dataTemp);
                        }
                    }
                }
            }
            // A page shorter than the page size means there is nothing more to load. For example,
            // 7 rows against a page size of 10 makes visibleFooter true.
            final boolean visibleFooter = dataSize < getPageSize();
            dataSize = dataList.size();
            // The count now covers every loaded row, not just this page. Load-more stays disabled
            // until at least 4 rows are in the list.
            final boolean enableLoadMore = dataSize >= 4;//至少4条时
            mBindView.recycler.updateLoadMoreState(visibleFooter, true, enableLoadMore);
            mBindView.recycler.setStateType(dataSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            // Runs after the EMPTY check, so the placeholder row can never turn an empty result
            // into a NORMAL one.
            addPermissionItem(dataSize);//添加权限item
            if (adapter != null) adapter.notifyDataSetChanged();
            //如果是第一页，则回复Y轴位置
            if (this.getPageIndex() == 1) {
                mBindView.recycler.scrollToPosition(0);
            }
        } catch (Exception e) {
            // Errors while updating are reported under a fixed label, and the list keeps whatever
            // state it had reached.
            CrashReporter.reportException("在建项目-结果列表-数据回调", e);
        }
    }
    //endregion

    //region 刷新相关
    @Override
    protected void getLoginUserLevelChangeRefresh() { //用户权限发生变化，需要重新加载数据
        super.getLoginUserLevelChangeRefresh();
        // A change in user level can change the permission limits, so the full reload with the
        // permission step runs again.
        reloadData(true);
    }

    @Override
    protected void getVerificationRefresh(int resultCode) { //需要重新验证和加载数据
        super.getVerificationRefresh(resultCode);
        reloadData(true);
    }

    @Override // 上拉加载更多
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // The page number goes up before setLoading, because the presenter reads it through
        // getPageIndex.
        pageIndex++;
        mPresenter.setLoading(false);
    }

    @Override // 下拉刷新
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }
    //endregion

    //region 其它
    @Override//加载错误处理
    public void loadError(Object extra) {
        super.loadError(extra);
        // Resets the count to zero and stops loading before the error view is shown with
        // onRetryClick as its retry action.
        showTotalCount(0);
        mBindView.recycler.finishLoading();
        mBindView.recycler.showError(extra, this::onRetryClick);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the title and back ids close the screen. Clicks from any other view are ignored.
        if (id == ResourceIds.Ids.toolbar_title
                || id == ResourceIds.Ids.toolbar_back) {
            finish();
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
    @Override
    protected int navigationBarColor() {
        return ResourceIds.Colors.content_background;
    }
    //endregion
}
