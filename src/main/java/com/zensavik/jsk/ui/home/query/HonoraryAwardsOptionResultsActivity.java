/*
 * Shows paged honorary-award query results, with sorting and a permission gate that caps how many
 * rows a user may see. The query map arrives in the launch intent and is held in queryParams. The
 * presenter reads it, along with the page number, page size, sort field and order, through the
 * getters below. A permission response sets the page size, the row cap and the sort options, then
 * starts the first list load. Each list response is merged into dataList, which the adapter
 * shares. Once the cap is reached, a login or VIP placeholder row is appended and paging stops.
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
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.HonoraryAwardsOptionResultsInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.permission.PermissionHonoraryAwardsOptionResultsInfo;
import com.zensavik.jsk.databinding.RecyclerListBinding13;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.query.presenter.HonoraryAwardsResultPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import contract2.HonoraryAwardsResultsContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shape.meng.com.shape.TextShape;

/**
 * 查询结果-荣誉奖项
 */
public class HonoraryAwardsOptionResultsActivity extends BaseActivity<RecyclerListBinding13, HonoraryAwardsResultPresenter> implements OnLoadMoreListener, OnRefreshListener, HonoraryAwardsResultsContract.HonoraryAwardsResultsPresenter, View.OnClickListener {

    /**
     * 列表数据
     */
    private final List<HonoraryAwardsOptionResultsInfo.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Built in initData around the same dataList instance, so changes to dataList appear after
     * notifyDataSetChanged.
     */
    private HeaderRecyclerAdapter<HonoraryAwardsOptionResultsInfo.DataBean.ListBean> listAdapter;
    /**
     * 请求参数
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();
    /**
     * Row cap from the permission response; addPermissionItem compares the loaded row count with
     * it, so a value of 0 lets the gate fire on any non-empty result.
     */
    private int maxDataSize;
    /**
     * Permission trigger from the permission response; "LOGIN" selects the login placeholder, and
     * any other non-empty value selects the VIP one. When empty, no placeholder is added.
     */
    private String permissionTrigger;
    /**
     * Text copied into the placeholder row and shown by bindPermissionState.
     */
    private String permissionDescribe;
    /**
     * 排序字段
     */
    private String sortField;
    /**
     * 排序顺序
     */
    private String sortOrder = "desc";
    /**
     * 排序列表（多字段）
     */
    private final List<CommonSortSelectInfoV2> sortList = new ArrayList<>();
    /**
     * 排序弹框
     */
    private SortPopup sortPopup;
    /**
     * 选中排序项：默认第一个
     */
    private int sortIndex = 0;


    /**
     * 返回排序字段
     */
    @Override
    public String getSearchKeyword() {
        // Returns the chosen sort field, not a keyword; it stays null until an option is picked in
        // the sort popup.
        return sortField;
    }

    @Override
    protected HonoraryAwardsResultPresenter getMPresenter() {
        // Creates the presenter with this activity as its view, so its callbacks land in
        // onResultSelected and onPermissionResult.
        return new HonoraryAwardsResultPresenter(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page number is raised before the request, so the presenter reads the next page
        // through getPageIndex; onResultSelected then appends instead of clearing.
        pageIndex++;
        mPresenter.onRefresh();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onResultSelected(HonoraryAwardsOptionResultsInfo honoraryAwardsOptionResultsInfo) {
        // Any exception while merging is reported instead of thrown, which can leave the loading
        // state unchanged for that response.
        try {
            mBindView.recyclerLayout.finishLoad();
            // Only a first-page response replaces the list, and this also drops an earlier
            // permission placeholder; later pages add to what is already shown.
            if (getPageIndex() == 1) {
                // 清空
                dataList.clear();
            }
            //集合数
            int count = 0;
            // On a failure code, count stays 0 and nothing is added, but the state and footer
            // below are still updated from the rows already held.
            if (ResponseCodeUtil.isSuccess(honoraryAwardsOptionResultsInfo.getCode())) {
                HonoraryAwardsOptionResultsInfo.DataBean data = honoraryAwardsOptionResultsInfo.getData();
                if (data != null) {
                    // 设置搜索结果总数
                    setTotalCountText(data.getTotalCount());
                    List<HonoraryAwardsOptionResultsInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        count = list.size();
                        // count is this page's size only; a page shorter than getPageSize tells
                        // finishLoadMore the data has run out, e.g. 7 rows with page size 10.
                        if (count > 0) {
                            // 合并数据
                            dataList.addAll(list);
                        }
                    }
                }
            }
            // 实际集合数
            int total = dataList.size();
            // 设置加载更多
            mBindView.recyclerLayout.finishLoadMore(count < getPageSize(), true, total >= 4);
            // 设置状态
            mBindView.recyclerLayout.setStateType(total == 0 ? StateType.EMPTY : StateType.NORMAL);
            // Runs after the state is set from the real row count, so the placeholder never makes
            // an empty list count as non-empty. Example: cap 20 and two pages of 10 gives total
            // 20, so the placeholder is added.
            addPermissionItem(total);
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
            // The scroll to top runs after notify, so position 0 refers to the new first row.
            if (getPageIndex() == 1) {
                // 第一页滚动到顶部
                mBindView.recyclerLayout.scrollToPosition(0);
            }
        } catch (Exception e) {
            CrashReporter.reportException("荣誉奖项-结果列表-数据回调", e);
        }
    }

    @Override
    public void onPermissionResult(PermissionHonoraryAwardsOptionResultsInfo result, int pageIndex) {
        // sortList is cleared before the code is checked, so a failed permission response leaves
        // no sort options, and the sort button then does nothing.
        try {
            // 清空集合
            sortList.clear();
            mBindView.recyclerLayout.finishLoad();
            // On success the limits are read first, so pageSize is set before reloadList asks for
            // list data.
            if (ResponseCodeUtil.isSuccess(result.getCode())) {
                PermissionHonoraryAwardsOptionResultsInfo.DataBean data = result.getData();
                if (data != null) {
                    PermissionHonoraryAwardsOptionResultsInfo.DataBean.PageBean page = data.getPage();
                    // When the page block is missing, the previous cap, trigger, description and
                    // page size are kept.
                    if (page != null) {
                        // 最大数据数
                        maxDataSize = page.getMaxDataSize();
                        // 搜索触发器
                        permissionTrigger = page.getTrigger();
                        // 搜索描述
                        permissionDescribe = page.getDescribe();
                        // A cap of 0 or less gives 10; the min below then bounds it. Example: cap
                        // 25 gives 10, and cap 5 gives 5.
                        pageSize = page.getMaxDataSize() <= 0 ? 10 : page.getMaxDataSize();
                        // 设置请求集合数
                        pageSize = Math.min(pageSize, 10);
                    }
                    // 排序集合
                    List<PermissionHonoraryAwardsOptionResultsInfo.DataBean.SortBean> sort = data.getSort();
                    // Each server sort entry becomes a popup option holding its field, order,
                    // label, permission and trigger.
                    if (sort != null && sort.size() > 0) {
                        for (PermissionHonoraryAwardsOptionResultsInfo.DataBean.SortBean bean : sort) {
                            sortList.add(new CommonSortSelectInfoV2(bean.getIsShowIcon(), bean.getField(), bean.getPermission(), bean.getLabel(), bean.getTrigger(), bean.getOrder()));
                        }
                    }
                }
                // 加载第一页
                if (pageIndex == 1) {
                    // Passing false goes straight to the list request, avoiding another
                    // showPage(1) and so another permission round.
                    reloadList(false);
                }
            } else {
                // The failure message is shown as a toast, and the list switches to the error view
                // with a retry action.
                showToast(result.getMsg());
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Errors are logged and reported, and the screen keeps its current state.
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    public HashMap<String, Object> getSearchParams() {
        // The same map filled in initBundle is returned, not a copy, so changes made by the caller
        // affect later requests.
        return queryParams;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        // Holds 10 or less once a permission response with a page block has been handled.
        return pageSize;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_honorary_awards_option_results;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A change of login or user level can change the permission limits, so the full path
        // through showPage(1) is run again.
        reloadList(true);
    }

    @Override
    public String getOrder() {
        // Starts as "desc" and is replaced by the order of the chosen sort option.
        return sortOrder;
    }

    @Override
    protected void getVerificationRefresh(int tag) {
        // As with a level change, verification can alter permissions, so the first page is
        // requested again through showPage(1).
        super.getVerificationRefresh(tag);
        // 验证后刷新
        reloadList(true);
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        // Each early return leaves queryParams as it was; when the bundle is present, the map is
        // cleared first, so a missing or empty queryMap leaves no parameters.
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getBundleExtra("actionBundleFlag");
        if (extras == null) {
            return;
        }
        //参数
        queryParams.clear();
        Serializable queryMap = extras.getSerializable("queryMap");
        if (queryMap == null) {
            return;
        }
        // The extra must be a SerializableMapList; any other Serializable throws
        // ClassCastException, which is not caught here.
        HashMap<String, Object> hashMap = ((SerializableMapList) queryMap).getHashMap();
        // An empty map is treated like a missing one and adds nothing.
        if (hashMap == null || hashMap.size() <= 0) {
            return;
        }
        // 设置参数
        queryParams.putAll(hashMap);
    }

    @Override
    protected void initData() {
        // Both callbacks point to this activity: pull-to-refresh reloads page 1, and load-more
        // fetches the next page.
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        // 设置加载背景
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.page_background);
        // 设置列表背景
        mBindView.recyclerLayout.setRecyclerViewBackgroundColor(R.color.list_background);
        // Rows are rendered by permissionType: 0 or less gives a normal award row, and positive
        // values go to bindPermissionState.
        listAdapter = new HeaderRecyclerAdapter<HonoraryAwardsOptionResultsInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isPlaceholder, HonoraryAwardsOptionResultsInfo.DataBean.ListBean bean, int position) {
                // 边距
                holder.setViewVisibility(R.id.view_top_space, position == 0 ? View.GONE : View.VISIBLE);
                // Only rows created by addPermissionItem have a positive type; server rows use the
                // normal binding.
                if (bean.getPermissionType() <= 0) {
                    // 正常数据
                    bindItem(holder, bean);
                } else {
                    // 权限数据
                    bindPermissionState(holder, bean);
                }
            }

            @Override
            public int getLayoutType(HonoraryAwardsOptionResultsInfo.DataBean.ListBean bean, int position) {
                // The layout must match convert. Type 1 uses the login layout, type 2 uses the VIP
                // layout, and any other value uses the award layout.
                if (bean.getPermissionType() == 1) {
                    return R.layout.item_permission_login;
                } else if (bean.getPermissionType() == 2) {
                    return R.layout.item_permission_vip;
                } else {
                    return R.layout.item_honorary_awards_result;
                }
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        // 自定义空布局
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_RESET_CONDITION, "暂无此类数据", this);
        // The adapter is set before the empty-view style is applied.
        mBindView.recyclerLayout.setAdapter(listAdapter);
        mBindView.recyclerLayout.applyEmptyViewStyle();
        // 设置错误页背景颜色
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.page_background);
        // 设置刷新层位置
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        // The first load goes through showPage(1), not straight to the list request.
        reloadList(true);
    }

    @Override
    protected void initView() {
        // Header views send clicks to onClick, where the handling branch is chosen by view id.
        mBindView.includedBinding.text.setText("查询结果");
        mBindView.includedBinding.iconA.setOnClickListener(this);
        mBindView.includedBinding.text.setOnClickListener(this);
        mBindView.includedBinding.iconB.setOnClickListener(this);
        mBindView.includedBinding.iconB.setVisibility(View.VISIBLE);
        mBindView.includedBinding.iconB.setImageResource(R.drawable.ic_sort_normal);
        // The link colour is set through inline HTML on the text.
        mBindView.textView.setText(Html.fromHtml("查看荣誉企业 去 <font color='#0081FF'>组合查</font>"));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Reloads page 1 with the current filters and sort, without requesting permissions again.
        refreshData();
    }

    @Override
    public void loadError(Object msg) {
        // The footer resets to 0 and the loading indicator stops before the error view is shown,
        // so a pending refresh spinner does not remain.
        super.loadError(msg);
        setTotalCountText(0);
        mBindView.recyclerLayout.finishLoad();
        // Retry runs onRetryClick, which checks the network and then repeats the full first-page
        // path.
        mBindView.recyclerLayout.showError(msg, this::onRetryClick);
    }

    /**
     * 返回导航栏颜色值
     */
    @Override
    protected int navigationBarColor() {
        return R.color.list_background;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Either of these two ids closes the screen.
        if (id == R.id.image_text_label || id == R.id.image_text_first_image) {
            finish();
        } else if (id == R.id.tv_combined_query) {
            // 跳转组合查
            Navigator.getInstance().startActivity(getContext(), CombinedQueryHomeActivity.class);
        } else if (id == R.id.image_text_second_image) {
            // 排序
            boolean available = NetworkUtils.isNetworkAvailable(getContext());
            // Sorting is blocked while offline, since a chosen option triggers a reload at once.
            if (!available) {
                showToast(ResourceUtils.getString2(R.string.network_unavailable));
                return;
            }
            // 不显示排序选择项
            if (sortList.size() == 0) {
                return;
            }
            showSortPopup();
        }
    }

    /**
     * 状态栏样式
     */
    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected void onDestroy() {
        // release runs inside try, so an error there still lets super.onDestroy run in finally.
        try {
            dismissSortPopup();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * 销毁排序框
     */
    private void dismissSortPopup() {
        if (sortPopup != null) {
            // Setting the field to null after release makes showSortPopup build a new popup next
            // time instead of reusing the released one.
            sortPopup.release();
        }
        sortPopup = null;
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // 清除页数
        pageIndex = 1;
        // Load state is reset before the request, so paging is enabled again even if a placeholder
        // turned it off.
        mBindView.recyclerLayout.resetLoadState(false, true);
        // Only the list is fetched here; the permission limits from the last response still apply.
        mPresenter.onRefresh();
    }

    private boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * 重新加载
     */
    private void onRetryClick(View v) {
        // Without a network the toast is shown and the error view stays.
        boolean available = NetworkUtils.isNetworkAvailable(getContext());
        if (!available) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        reloadList(true);
    }

    /**
     * 查看公司信息
     */
    private void onCompanyClick(HonoraryAwardsOptionResultsInfo.DataBean.ListBean data, View v) {
        // The company link opens only when the row has this id; bindItem uses the same check to
        // colour it as a link.
        if (TextUtils.isEmpty(data.getJskEid())) {
            return;
        }
        openCompanyDetails(data.getJskEid());
    }

    /**
     * 查看荣誉详情
     */
    private void onHonorDetailClick(HonoraryAwardsOptionResultsInfo.DataBean.ListBean data, View v) {
        // 无id时不可查看详情
        if (TextUtils.isEmpty(data.getId())) {
            // Rows without an id get a toast and no navigation.
            showToast("暂无荣誉奖项详情");
            return;
        }
        String id = data.getId();
        // The web screen gets the record id, page path and title in a fresh bundle.
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("id", id);
        bundle.putString("path", "https://app.example/pages/goodBehavior/honorAwards/detail");
        bundle.putString("title", "荣誉奖项详情");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    // ==========权限相关逻辑============================================================================================================================================================

    /**
     * 触发登录
     */
    private void onRegisterClick(View v) {
        // A logged-in user tapping the login placeholder causes nothing to happen.
        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
        }
    }

    /**
     * 触发VIP
     */
    private void onVipClick(View v) {
        openMemberCenter();
    }

    /**
     * 重置列表数据
     */
    private void reloadList(boolean needReloadFirstPage) {
        // Returns with no effect before the binding exists.
        if (mBindView == null) {
            return;
        }
        // 设置总数为0
        setTotalCountText(0);
        // Switches the list to its first-load state and resets the footer count before any
        // response comes back.
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        // 设置页数为1
        pageIndex = 1;
        if (needReloadFirstPage) {
            // true runs the full path through showPage(1); false, used after a permission
            // response, asks for list data directly.
            requestFirstPage();
        } else {
            mPresenter.onRefresh();
        }
    }

    /**
     * 请求第一页
     */
    private void requestFirstPage() {
        // Always asks for page 1, whatever pageIndex currently holds.
        mPresenter.showPage(1);
    }

    /**
     * 普通item
     */
    private void bindItem(RecyclerViewHolder holderViewDSK, HonoraryAwardsOptionResultsInfo.DataBean.ListBean data) {
        // Joins the non-empty parts with no separator. Example: year "2020", empty batch, name
        // "A", grade "B" gives "2020年AB"; if all four are empty, "-" is shown.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(data.getYear())) {
            // 年份
            stringBuilder.append(data.getYear()).append("年");
        }
        if (!TextUtils.isEmpty(data.getYearBatch())) {
            // 批次
            stringBuilder.append(data.getYearBatch());
        }
        if (!TextUtils.isEmpty(data.getName())) {
            // 奖项名称
            stringBuilder.append(data.getName());
        }
        if (!TextUtils.isEmpty(data.getGrade())) {
            // 奖项等级
            stringBuilder.append(data.getGrade());
        }
        // 奖项情况
        holderViewDSK.setHtmlContent(R.id.tv_award_info, TextUtils.isEmpty(stringBuilder) ? "-" : stringBuilder.toString());
        // 设置标签
        if (data.getLabelList() == null) {
            List<BaseMultipleChoiceInfo> labelList = new ArrayList<>();
            String level = data.getLevel();
            if (isNotEmpty(level)) {
                // id -1 marks the level label; setupLabelList gives it its own colours. Role uses
                // 1 and industry type uses 2.
                labelList.add(new BaseMultipleChoiceInfo(-1, level));
            }
            String companyRole = data.getCompanyRole();
            if (isNotEmpty(companyRole)) {
                labelList.add(new BaseMultipleChoiceInfo(1, companyRole));
            }
            String industryType = data.getIndustryType();
            if (!TextUtils.isEmpty(industryType)) {
                labelList.add(new BaseMultipleChoiceInfo(2, industryType));
            }
            // 设置标签
            data.setLabelList(labelList);
        }
        // 标签列表
        RecyclerView recyclerViewLabel = holderViewDSK.getView(R.id.rv_labels);
        List<BaseMultipleChoiceInfo> labelList = data.getLabelList();
        // An empty label list hides the tag row, so a recycled view does not show labels from an
        // earlier item.
        if (labelList == null || labelList.size() <= 0) {
            recyclerViewLabel.setVisibility(View.GONE);
        } else {
            // 显示标签
            recyclerViewLabel.setVisibility(View.VISIBLE);
            // 设置标签
            setupLabelList(recyclerViewLabel, labelList);
        }
        // 获奖单位
        holderViewDSK.setText3(R.id.tv_company_label, "获奖单位:");
        // setOptionalText receives both a container id and a text id for each field.
        holderViewDSK.setOptionalText(R.id.ll_company, R.id.tv_company, data.getEname());
        // The colour matches onCompanyClick: the link colour appears only when a company id is
        // present.
        holderViewDSK.setTextColor2(R.id.tv_company, TextUtils.isEmpty(data.getJskEid()) ? R.color.text_secondary : R.color.text_link);
        holderViewDSK.setOnClick(R.id.tv_company, v -> onCompanyClick(data, v));
        // 工程项目
        holderViewDSK.setText3(R.id.tv_project_label, "工程项目:");
        holderViewDSK.setOptionalText(R.id.ll_project, R.id.tv_project, data.getProjectName());
        // 参与人员
        holderViewDSK.setText3(R.id.tv_participant_label, "参与人员:");
        holderViewDSK.setOptionalText(R.id.ll_participant, R.id.tv_participant, data.getProjectJoinName());
        // 颁发单位:
        holderViewDSK.setText3(R.id.tv_organization_label, "颁发单位:");
        holderViewDSK.setOptionalText(R.id.ll_organization, R.id.tv_organization, data.getOrganization());
        // 发布日期
        holderViewDSK.setText3(R.id.tv_publish_date_label, "发布日期:");
        holderViewDSK.setOptionalText(R.id.ll_publish_date, R.id.tv_publish_date, data.getPublishDate());
        // 查看荣誉详情
        holderViewDSK.setOnClick(R.id.ll_item, v -> onHonorDetailClick(data, v));
    }

    /**
     * 处理权限相关设置
     */
    private void bindPermissionState(RecyclerViewHolder holderViewDSK, HonoraryAwardsOptionResultsInfo.DataBean.ListBean data) {
        // 登录
        if (data.getPermissionType() == 1) {
            // Type 1 gets the login button and type 2 gets the VIP button; other types bind
            // nothing.
            holderViewDSK.setText3(R.id.tv_permission_describe, data.getPermissionDescribe());
            holderViewDSK.setOnClick(R.id.tv_login, this::onRegisterClick);
        }
        // VIP
        if (data.getPermissionType() == 2) {
            // 更新描述
            holderViewDSK.setText3(R.id.tv_permission_describe, data.getPermissionDescribe());
            // 权限，点击充值会员
            holderViewDSK.setOnClick(R.id.tv_open_vip, this::onVipClick);
        }
    }

    /**
     * 设置标签列表
     */
    private void setupLabelList(RecyclerView tagRecyclerView, List<BaseMultipleChoiceInfo> labelList) {
        // Returns with no effect when the layout has no tag list view.
        if (tagRecyclerView == null) {
            return;
        }
        // 不允许滑动
        tagRecyclerView.setNestedScrollingEnabled(false);
        // 自动换行布局
        tagRecyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
        // 处理间隔
        if (tagRecyclerView.getItemDecorationCount() == 0) {
            // Rows are recycled, so the spacing decoration is added only the first time; adding it
            // on every bind would stack the gaps.
            tagRecyclerView.addItemDecoration(new SpaceItemDecoration(6.0F, 6.0F));
        }
        // 设置适配器
        tagRecyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), labelList) {
            @Override
            public void convert(RecyclerViewHolder viewHolderDSK, boolean isPlaceholder, BaseMultipleChoiceInfo infoData, int position) {
                TextShape textDSK = viewHolderDSK.getView(R.id.tv_label);
                // Label names are rendered as HTML, and an empty name gives empty text.
                textDSK.setText(TextUtils.isEmpty(infoData.getName()) ? "" : Html.fromHtml(infoData.getName()));
                // Colours are chosen by id: -1 (level) uses the level colours, and all other ids
                // use the default label colours.
                textDSK.setSolidColor(ResourceUtils.getColor(infoData.getId() == -1 ? R.color.label_level_background : R.color.label_background));
                textDSK.setTextColor(ResourceUtils.getColor(infoData.getId() == -1 ? R.color.label_level_text : R.color.label_text));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo infoData, int datePosition) {
                return R.layout.item_label_tag;
            }
        });
    }

    /**
     * 添加权限item
     */
    private void addPermissionItem(int index) {
        // Requires a non-empty result, a trigger, and a row count at or above the cap. Example:
        // cap 10, trigger "VIP", 10 rows gives a VIP placeholder.
        if (index > 0 && !TextUtils.isEmpty(permissionTrigger) && index >= maxDataSize) {
            HonoraryAwardsOptionResultsInfo.DataBean.ListBean addInfo = new HonoraryAwardsOptionResultsInfo.DataBean.ListBean();
            // 权限数据
            addInfo.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
            addInfo.setPermissionTrigger(permissionTrigger);
            addInfo.setPermissionDescribe(permissionDescribe);
            // The placeholder is appended to dataList, so it shows as the last row and is cleared
            // by the next first-page response.
            dataList.add(addInfo);
            mBindView.recyclerLayout.resetLoadState(false, false);
            // 关闭上拉加载
            mBindView.recyclerLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 设置总数
     */
    private void setTotalCountText(int size) {
        if (mBindView == null) {
            return;
        }
        // A count of 0 or less is shown in grey and a positive count in blue, e.g. 0 is grey and
        // 35 is blue.
        mBindView.footerView.setText(Html.fromHtml("共 <font color='" + (size <= 0 ? "#999999" : "#0081FF") + "'>" + size + "</font> 条数据"));
    }

    /**
     * 打开会员中心
     */
    private void openMemberCenter() {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        // 地址
        bundle.putString("path", "https://app.example/pages/memberCenter/vip");
        // 标题
        bundle.putString("title", "会员中心");
        // 触发类型
        bundle.putString("type", TextUtils.isEmpty(permissionTrigger) ? "VIP" : permissionTrigger);
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * 显示排序
     */
    private void showSortPopup() {
        KeyboardUtil.hideSoftInput(this);
        // The popup is created lazily and reused until onDestroy releases it.
        if (sortPopup == null) {
            sortPopup = new SortPopup() {
                @Override
                protected int computeScrollIndex(int gravity) {
                    // 返回选中项
                    return sortIndex;
                }

                @Override
                protected void onSortSelected(int totalCount, CommonSortSelectInfoV2 data, int position) {
                    // 更新选中项
                    sortIndex = position;
                    sortField = data.getField();
                    sortOrder = data.getOrder();
                    // 重新加载
                    refreshData();
                }

                @Override
                protected void onRequestTrigger(String trigger) {
                    // 跳转会员中心
                    openMemberCenterForSort(trigger);
                }

                @Override
                protected void setCategoryActive(int type, boolean active) {
                    // 选中状态
                    mBindView.includedBinding.iconB.setImageResource(active ? R.drawable.ic_sort_selected : R.drawable.ic_sort_normal);
                }
            };
        }
        // The current sortList is passed on every show, so it reflects the latest permission
        // response.
        sortPopup.show(1, getContext(), mBindView.includedBinding.container, sortList);
    }

    /**
     * 查看公司详情
     */
    private void openCompanyDetails(String companyId) {
        // Company details receive only the company id.
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", companyId);
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }

    /**
     * 跳转会员中心
     */
    private void openMemberCenterForSort(String trigger) {
        if (sortPopup != null) {
            // The popup is dismissed before the web screen opens, so it is not left open on
            // return.
            sortPopup.dismiss();
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        // 地址
        bundle.putString("path", "https://app.example/pages/memberCenter/vip");
        // 标题
        bundle.putString("title", "会员中心");
        // 触发类型
        bundle.putString("type", trigger);
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }
}
