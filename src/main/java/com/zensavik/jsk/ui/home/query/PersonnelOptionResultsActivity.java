/*
 * Shows a paged list of personnel search results for a query map passed in through the launching
 * intent, and gates person details and the eligible-data screen behind permission flags.
 * initBundle fills queryMap and the query flags, then initData builds the adapter and calls
 * loadData, which either asks the presenter for page 1 or calls its setLoading. Permission data
 * arrives in onPermissionResult, which sets the page size, the row cap and the trigger. Result
 * pages arrive in onPersonnelSelected, which appends rows, updates the load-more and empty states
 * and may append a login or membership prompt row. Refresh and load-more only change pageIndex and
 * then hand off to the presenter.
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

import contract2.PersonnelSearchContract;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CommonSearchPersonnelInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import com.zensavik.jsk.databinding.RecyclerTextBinding4;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.query.presenter.PersonnelQueryPresenter2;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import shape.meng.com.shape.TextShape;

public class PersonnelOptionResultsActivity extends BaseActivity<RecyclerTextBinding4, PersonnelQueryPresenter2>
        implements OnRefreshListener, OnLoadMoreListener, PersonnelSearchContract.PersonnelSearchPresenter, View.OnClickListener {

    /**
     * Rows behind resultAdapter: real search results, possibly followed by a prompt row whose
     * permissionType is above zero. It is cleared only when a page-1 response arrives.
     */
    private final List<CommonSearchPersonnelInfo.DataBean.ListBean> resultList = new ArrayList<>();
    /**
     * Search conditions copied from the launching intent. getRows hands this map out unchanged,
     * and it is forwarded to the eligible-data screen.
     */
    private final HashMap<String, Object> queryMap = new HashMap<>();
    private HeaderRecyclerAdapter<CommonSearchPersonnelInfo.DataBean.ListBean> resultAdapter;
    /**
     * Set only in initBundle. When this flag or isQueryCertificate is true, each result row shows
     * and wires the eligible-data action.
     */
    private boolean isQueryAchievement = false;
    private boolean isQueryCertificate = false;
    private int queryAchievementType = -1;
    /**
     * Row count at which a prompt row is appended. It stays 0 until onPermissionResult sets it, so
     * with a trigger present and a cap of 0, any non-empty list gets the prompt.
     */
    private int maxDataSize;
    /**
     * Server trigger: "LOGIN" selects the login prompt row and any other non-empty value selects
     * the membership row. It is also sent as the web page type.
     */
    private String permissionTrigger;
    private String permissionDescribe;
    private boolean hasDetailsPermission = false;
    private boolean hasConformListPermission = false;

    /**
     * Used by loadData for a full reload. It goes through showPage with page 1 instead of
     * setLoading.
     */
    private void requestFirstPage() {
        mPresenter.showPage(1);
    }

    /**
     * Rewinds to page 1 so that onPersonnelSelected clears the list when the response comes. It
     * also reopens load-more, which a prompt row or a short page may have closed, before asking
     * the presenter to load.
     */
    private void refreshData() {
        pageIndex = 1;
        mBindView.recyclerList.setNoMoreData(false, true);
        mPresenter.setLoading(false);
    }

    /**
     * Retry from the error view. When offline it only shows a toast; otherwise it does a full
     * reload from page 1.
     */
    private void onRetryClick(View v) {
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        loadData(true);
    }

    private void onCompanyClick(CommonSearchPersonnelInfo.DataBean.ListBean item, View v) {
        // Rows without a positive company id have no company page, so a tap on a row with id 0
        // does nothing.
        if (item.getJskEid() <= 0) {
            return;
        }
        openCompanyDetails(String.valueOf(item.getJskEid()));
    }

    private void onPersonClick(CommonSearchPersonnelInfo.DataBean.ListBean item, View v) {
        // Without the details permission, the tap leads to the membership page instead of the
        // person page.
        if (!hasDetailsPermission) {
            openMemberCenter();
            return;
        }
        openPersonDetail(item.getId());
    }

    private void onEligibleDataClick(CommonSearchPersonnelInfo.DataBean.ListBean item, View v) {
        // The order of checks matters: permission comes first, so users without it reach the
        // membership page even when offline. Network comes second, and only then is the bundle
        // built.
        if (!hasConformListPermission) {
            openMemberCenter();
            return;
        }
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        HashMap<String, Object> queryMap = getRows();
        if (queryMap == null) {
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putSerializable("queryMap", new SerializableMapList(queryMap));
        bundle.putInt("bgColorId", item.getBgColorId());
        bundle.putString("staffName", item.getName());
        bundle.putString("staffId", item.getId());
        bundle.putString("companyName", item.getEname());
        // A non-positive company id is sent as an empty string rather than "0".
        bundle.putString("companyId", item.getJskEid() > 0 ? String.valueOf(item.getJskEid()) : "");
        bundle.putBoolean("isQueryAchievement", isQueryAchievement);
        bundle.putBoolean("isQueryCertificate", isQueryCertificate);
        bundle.putInt("queryAchievementType", queryAchievementType);
        Navigator.getInstance().startActivityWithExtra(mContext, PersonnelOptionResultsEligibleDataActivity.class, bundle);
    }

    private void onRegisterClick(View v) {
        // Does nothing for a user who is already logged in.
        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
        }
    }

    private void onMemberClick(View v) {
        openMemberCenter();
    }

    private void loadData(boolean isMore) {
        // Returns early if the binding is not yet set. Otherwise it resets the header count to 0,
        // shows the first-load state and rewinds pageIndex before requesting data.
        if (mBindView == null) {
            return;
        }
        setTotalCount(0);
        mBindView.recyclerList.setStateType(StateType.FIRST);
        pageIndex = 1;
        // true asks for page 1 through showPage; false goes through setLoading instead, which is
        // the path onPermissionResult uses for queryType 1.
        if (isMore) {
            requestFirstPage();
        } else {
            mPresenter.setLoading(false);
        }
    }

    private void bindResultItem(RecyclerViewHolder holder, CommonSearchPersonnelInfo.DataBean.ListBean bean) {
        TextShape textShape = holder.getView(R.id.tv_surname);
        textShape.setSolidColor(ResourceUtils.getColor(bean.getBgColorId()));

        // When the surname is missing, the first character of the name is stored back on the bean
        // so later rebinds skip this step. An empty name gives an empty badge.
        if (TextUtils.isEmpty(bean.getSurname())) {
            String surname = TextUtils.isEmpty(bean.getName()) ? "" : bean.getName().substring(0, 1);
            bean.setSurname(surname);
        }
        textShape.setText(bean.getSurname()); // 名字第一个字

        holder.setHtmlContent(R.id.tv_name, bean.getName()); // 姓名
        holder.setText3(R.id.tv_id_card, bean.getIdCardNo()); // 身份证
        holder.setText3(R.id.tv_domicile, bean.getDomicile()); // 籍贯
        // The divider needs both the ID card and the domicile, while the block hides only when
        // both are empty. For example, a row with only a domicile shows the block without the
        // divider.
        holder.setViewVisibility(R.id.view_info_divider,
                TextUtils.isEmpty(bean.getIdCardNo()) || TextUtils.isEmpty(bean.getDomicile()) ? View.GONE : View.VISIBLE);
        holder.setViewVisibility(R.id.ll_personal_info,
                TextUtils.isEmpty(bean.getIdCardNo()) && TextUtils.isEmpty(bean.getDomicile()) ? View.GONE : View.VISIBLE);

        // 注册类别label
        RecyclerView mRecyclerView = holder.getView(R.id.rv_labels);
        // 获取标签
        List<CommonSearchPersonnelInfo.DataBean.ListBean.RegisterLabelBean> dataList = bean.getShortCertLabel();
        // Labels are shown only for a non-empty list; a null or empty list hides the label strip.
        if (dataList != null && dataList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            setupLabels(mRecyclerView, dataList);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }

        // 证书总数
        holder.setHtmlContent(R.id.tv_cert_count, "<font color='#0081FF'>" + bean.getCertCount() + "</font>" + "本");
        // 中标项目数
        holder.setHtmlContent(R.id.tv_win_project_count, "<font color='#0081FF'>" + bean.getNumProjectZb() + "</font>" + "个");
        holder.setHtmlContent(R.id.tv_sky_project_count, "<font color='#0081FF'>" + bean.getNumSkyProject() + "</font>" + "个");
        // 获奖总数
        holder.setHtmlContent(R.id.tv_award_count, "<font color='#0081FF'>" + bean.getAwardCount() + "</font>" + "个");
        // 从业企业
        holder.setHtmlContent(R.id.tv_company_name,
                TextUtils.isEmpty(bean.getEname()) ? "<font color='#999999'>暂无</font>" : bean.getEname());

        holder.setOnClick(R.id.ll_company, v -> onCompanyClick(bean, v));
        holder.setOnClick(R.id.ll_person, v -> onPersonClick(bean, v));
        // Visibility is set on every bind, because recycled holders keep their last state. The
        // click handler is attached only when the action is visible.
        holder.setViewVisibility(R.id.tv_eligible_data, isQueryAchievement || isQueryCertificate ? View.VISIBLE : View.GONE);
        if (isQueryAchievement || isQueryCertificate) {
            holder.setOnClick(R.id.tv_eligible_data, v -> onEligibleDataClick(bean, v));
        }
    }

    private void bindPermissionItem(RecyclerViewHolder holder, CommonSearchPersonnelInfo.DataBean.ListBean bean) {
        // Type 1 wires the login button and type 2 wires the membership button. Any other type
        // binds nothing, since getLayoutType also picks layouts only for 1 and 2.
        if (bean.getPermissionType() == 1) { // 登录
            holder.setText3(R.id.tv_permission_describe, bean.getPermissionDescribe());
            holder.setOnClick(R.id.tv_login, v -> onRegisterClick(v));
        }
        if (bean.getPermissionType() == 2) { // 开通会员
            holder.setText3(R.id.tv_permission_describe, bean.getPermissionDescribe());
            holder.setOnClick(R.id.tv_open_vip, v -> onMemberClick(v));
        }
    }

    // 设置证书标签
    private void setupLabels(RecyclerView rv, List<CommonSearchPersonnelInfo.DataBean.ListBean.RegisterLabelBean> data) {
        if (rv == null) {
            return;
        }
        // Nested scrolling is switched off so the label list inside a row does not scroll on its
        // own. A new wrapping layout manager and adapter are set on every bind, so each recycled
        // row shows its own labels.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new AutoLineFeedLayoutManager());
        // A recycled row keeps its decorations, so spacing is added only the first time. Adding it
        // again would stack the gaps.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new SpaceItemDecoration(-1.0F, 6.0F, -1.0F, 6.0F, -1));
        }
        rv.setAdapter(new HeaderRecyclerAdapter<CommonSearchPersonnelInfo.DataBean.ListBean.RegisterLabelBean>(getContext(), data) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeaderItem,
                                CommonSearchPersonnelInfo.DataBean.ListBean.RegisterLabelBean result, int position) {
                TextShape textShape = holder.getView(R.id.tv_name);
                // Label text may contain HTML markup, so it is rendered through Html.fromHtml. An
                // empty label gives empty text.
                textShape.setText(TextUtils.isEmpty(result.getLabel()) ? "" : Html.fromHtml(result.getLabel()));
                textShape.setSolidColor(ResourceUtils.getColor(R.color.color_label_bg));
                textShape.setTextColor(ResourceUtils.getColor(R.color.color_label_text));
            }

            @Override
            public int getLayoutType(CommonSearchPersonnelInfo.DataBean.ListBean.RegisterLabelBean bean, int position) {
                return R.layout.item_person_label;
            }
        });
    }

    @Override
    protected PersonnelQueryPresenter2 getMPresenter() {
        return new PersonnelQueryPresenter2(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_personnel_option_results;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        loadData(true);
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        loadData(true);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundleFlag = intent.getBundleExtra("actionBundleFlag");
            if (actionBundleFlag != null) {
                // The map is cleared first so conditions from an earlier intent do not mix with
                // new ones. A null or empty incoming map leaves it empty.
                queryMap.clear();
                Object queryMapValue = actionBundleFlag.getSerializable("queryMap");
                if (queryMapValue != null) {
                    SerializableMapList serializableHashMap = (SerializableMapList) queryMapValue;
                    HashMap<String, Object> tempMap = serializableHashMap.getHashMap();
                    if (tempMap != null && tempMap.size() > 0) {
                        queryMap.putAll(tempMap);
                    }
                }
                isQueryAchievement = actionBundleFlag.getBoolean("isQueryAchievement", false);
                isQueryCertificate = actionBundleFlag.getBoolean("isQueryCertificate", false);
                queryAchievementType = actionBundleFlag.getInt("queryAchievementType", -1);
            }
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.color_list_bg;
    }

    @Override
    protected void initView() {
        // The title text and the first icon both use this activity as their listener, and onClick
        // closes the screen for them. The second icon is given an image but stays hidden.
        mBindView.includedBinding.text.setText("查询结果");
        mBindView.includedBinding.iconA.setOnClickListener(this);
        mBindView.includedBinding.text.setOnClickListener(this);
        mBindView.includedBinding.iconB.setVisibility(View.GONE);
        mBindView.includedBinding.iconB.setImageResource(R.drawable.ic_title_right);
    }

    @Override
    protected void initData() {
        mBindView.recyclerList.setOnRefreshListener(this);
        mBindView.recyclerList.setOnLoadMoreListener(this);
        mBindView.recyclerList.setEnableRefresh(true);
        mBindView.recyclerList.setEnableLoadMore(true);
        // With auto load-more on, the next page is requested as the list nears its end, which
        // calls onLoadMore.
        mBindView.recyclerList.setEnableAutoLoadMore(true);
        mBindView.recyclerList.setLoadingViewBackground(R.color.color_page_bg);
        mBindView.recyclerList.setRecyclerViewBackground(R.color.color_list_bg);
        resultAdapter = new HeaderRecyclerAdapter<CommonSearchPersonnelInfo.DataBean.ListBean>(mContext, resultList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeaderItem,
                                CommonSearchPersonnelInfo.DataBean.ListBean result, int position) {
                // The top spacer is hidden for the first row so the list starts flush under the
                // header.
                holder.setViewVisibility(R.id.view_top_space, position == 0 ? View.GONE : View.VISIBLE);
                // Any permissionType of 0 or less is a real result, so plain beans parsed from the
                // response bind as person rows.
                if (result.getPermissionType() <= 0) {
                    bindResultItem(holder, result);
                } else {
                    bindPermissionItem(holder, result);
                }
            }

            @Override
            public int getLayoutType(CommonSearchPersonnelInfo.DataBean.ListBean dataBean, int position) {
                // The layout chosen here must match the binder picked in convert, and type 1 or 2
                // both count as above 0 there.
                if (dataBean.getPermissionType() == 1) {
                    return R.layout.item_permission_login;
                }
                if (dataBean.getPermissionType() == 2) {
                    return R.layout.item_permission_vip;
                }
                return R.layout.item_personnel_result;
            }
        };
        mBindView.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passing this activity as the listener means the empty view's click reaches onClick.
        mBindView.recyclerList.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_RESET_CONDITION, "暂无此类数据", this);
        mBindView.recyclerList.setAdapter(resultAdapter);
        mBindView.recyclerList.initRecyclerView();
        mBindView.recyclerList.setErrorViewBackgroundColor(R.color.color_page_bg);
        mBindView.recyclerList.setControlRefreshPosition(true);

        // Kicks off the first request once the adapter and list are ready.
        loadData(true);
    }

    @Override
    public HashMap<String, Object> getRows() {
        return queryMap;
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
    public int getTotalCount() {
        return 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onPersonnelSelected(CommonSearchPersonnelInfo info) {
        try {
            mBindView.recyclerList.finishRefreshAndLoadMore();
            // Page 1 replaces the list and later pages append to it. This works because refresh
            // and loadData set pageIndex to 1 before requesting.
            if (getPageIndex() == 1) {
                resultList.clear();
            }
            // Counts only the rows from this response. A failed code, null data or a null list
            // leaves it at 0, which then ends paging.
            int rowCount = 0;
            if (info != null && ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                CommonSearchPersonnelInfo.DataBean data = info.getData();
                if (data != null) {
                    setTotalCount(data.getTotalCount());
                    List<CommonSearchPersonnelInfo.DataBean.ListBean> listDataSource = data.getList();
                    if (listDataSource != null) {
                        rowCount = listDataSource.size();
                        if (rowCount > 0) {
                            resultList.addAll(listDataSource);
                        }
                    }
                }
            }
            int totalResultCount = resultList.size();
            // A page shorter than pageSize marks no more data; with pageSize 10, a page of 7 rows
            // ends paging. The last argument is true once at least 4 rows are shown in total.
            mBindView.recyclerList.updateLoadMoreState(rowCount < getPageSize(), true, totalResultCount >= 4);
            mBindView.recyclerList.setStateType(totalResultCount == 0 ? StateType.EMPTY : StateType.NORMAL);
            // The prompt row is added after the empty or normal state is decided, so it never
            // counts toward that decision. It is also added before notify so it renders in the
            // same pass.
            addPermissionItem(totalResultCount);
            if (resultAdapter != null) {
                resultAdapter.notifyDataSetChanged();
            }
            // Only a fresh first page jumps back to the top, while appended pages keep the scroll
            // position.
            if (getPageIndex() == 1) {
                mBindView.recyclerList.scrollToPosition(0);
            }
        } catch (Exception e) {
            // Any failure while applying the response is reported under a fixed tag instead of
            // crashing the screen.
            CrashReporter.reportException("查询人员-结果列表-数据回调", e);
        }
    }

    // 达到权限允许的条数时，在列表末尾追加登录/开通会员提示条目
    private void addPermissionItem(int totalResultCount) {
        // Example: with maxDataSize 20 and trigger "LOGIN", 20 rows append a login row and switch
        // off load-more, while 19 rows append nothing.
        if (totalResultCount <= 0) return;
        if (TextUtils.isEmpty(permissionTrigger)) return;
        if (totalResultCount < maxDataSize) return;

        CommonSearchPersonnelInfo.DataBean.ListBean permissionBean = new CommonSearchPersonnelInfo.DataBean.ListBean();
        int permissionType = "LOGIN".equals(permissionTrigger) ? 1 : 2;
        permissionBean.setPermissionType(permissionType);
        permissionBean.setPermissionTrigger(permissionTrigger);
        permissionBean.setPermissionDescribe(permissionDescribe);
        resultList.add(permissionBean);
        mBindView.recyclerList.setNoMoreData(false, false);
        mBindView.recyclerList.setEnableLoadMore(false);
    }

    /**
     * 设置头部条目数
     */
    private void setTotalCount(int totalCount) {
        // Can be reached before the binding exists, from loadData or loadError, so it returns
        // quietly in that case.
        if (mBindView == null) {
            return;
        }
        // Shows a header such as "共 12 人", with the number in grey when it is 0 or less and in
        // blue otherwise.
        mBindView.emptyText.setText(Html.fromHtml("共 <font color='"
                + (totalCount <= 0 ? "#999999" : "#0081FF") + "'>"
                + totalCount + "</font> 人"));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Because pageIndex is no longer 1, onPersonnelSelected appends the next page instead of
        // clearing the list.
        pageIndex++; // 页码 + 1
        mPresenter.setLoading(false);
    }

    @Override
    public void onPermissionResult(PermissionQueryResultInfo info, int queryType) {
        try {
            mBindView.recyclerList.finishRefreshAndLoadMore();
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                PermissionQueryResultInfo.DataBean data = info.getData();
                if (data != null) {
                    PermissionQueryResultInfo.DataBean.PageBean page = data.getPage();
                    if (page != null) {
                        //会员权限
                        maxDataSize = page.getMaxDataSize();
                        permissionTrigger = page.getTrigger();
                        permissionDescribe = page.getDescribe();
                        // pageSize is the cap when it is positive and 10 otherwise, and it is
                        // never above 10. For example, a cap of 5 gives 5, a cap of 30 gives 10
                        // and a cap of 0 gives 10.
                        pageSize = page.getMaxDataSize() <= 0 ? 10 : page.getMaxDataSize();
                        pageSize = Math.min(pageSize, 10);
                        hasDetailsPermission = page.isDetailsPermission();
                        hasConformListPermission = page.isConformListPermission();
                    }
                }
                // Only queryType 1 triggers a reload; other types just store the permission
                // values.
                if (queryType == 1) {
                    loadData(false);
                }
            } else {
                // A failed code shows the server message and switches the list to the error view.
                showToast(info.getMsg());
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    public void loadError(Object error) {
        // Resets the header count and stops any refresh spinner before showing the error view,
        // whose retry goes through onRetryClick.
        super.loadError(error);
        setTotalCount(0);
        mBindView.recyclerList.finishRefreshAndLoadMore();
        mBindView.recyclerList.showErrorView(error, v -> onRetryClick(v));
    }

    @Override
    public void onClick(View v) {
        final int i = v.getId();
        // Closes the screen when the clicked view has either of these two ids; clicks on other
        // views are ignored.
        if (i == R.id.image_text_first_image || i == R.id.image_text_label) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 跳转到会员页面
     */
    private void openMemberCenter() {
        Bundle memberCenterBundle = Navigator.getInstance().getCleanBundle();
        String memberCenterUrl = "https://web.app.example/pages/memberCenter/vip";
        memberCenterBundle.putString("path", memberCenterUrl);
        memberCenterBundle.putString("title", "会员中心");
        // The trigger is passed as the page type, falling back to "VIP" when no trigger has been
        // received.
        memberCenterBundle.putString("type", TextUtils.isEmpty(permissionTrigger) ? "VIP" : permissionTrigger);
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, memberCenterBundle);
    }

    /**
     * 跳转到企业详情
     */
    private void openCompanyDetails(String companyId) {
        // When offline, it shows a toast and does not navigate.
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", companyId);
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }

    /**
     * 跳转到人员详情
     */
    private void openPersonDetail(String staffId) {
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        // A row with no staff id cannot open a detail page, so the user gets a toast instead.
        if (TextUtils.isEmpty(staffId)) {
            showToast("暂无该人员详情");
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("staffId", staffId);
        bundle.putString("path", "https://web.app.example/pages/personnel/components/detail");
        bundle.putString("title", "人员详情");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

}
