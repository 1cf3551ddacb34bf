/*
 * Shows the results of a whole-network achievement query as a paged list. The query map comes from
 * the launching intent, and the presenter reads it back along with the page index, page size and
 * sort position through the getters below. Two callbacks drive the screen. onPermissionResult
 * stores the row limit, the prompt trigger and the details permission, and onAchievementSelected
 * fills or extends the list. When the loaded rows reach the limit, a login or VIP prompt row is
 * appended and load-more is switched off. The presenter getter is the one call that creates
 * BasicProjectQueryPresenter, and initData attaches the list before the first reload.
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
import com.zensavik.common.components.SortPopupController2;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonSortSelectInfo;
import com.zensavik.common.util.CodeUtil;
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
import com.zensavik.jsk.bean.WholeNetworkAchievementInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryLandResultListInfo;
import com.zensavik.jsk.databinding.RecyclerPanelBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.bid.BidWinningDetailsActivity;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyJiangxiZhujianyunDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.WaterConservancyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationDetailsActivityV2;
import com.zensavik.jsk.ui.home.query.presenter.BasicProjectQueryPresenter;
import com.zensavik.jsk.ui.home.sky.activity.SKYAchievementDetailsActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import contract2.WholeNetworkLandContract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import shape.meng.com.shape.TextShape;

/**
 * 查询全网业绩-查询结果
 */
public class WholeNetworkAchievementResultsActivity extends BaseActivity<RecyclerPanelBinding, BasicProjectQueryPresenter>
        implements OnLoadMoreListener, OnRefreshListener,
        WholeNetworkLandContract.WholeNetworkLandPresenter,
        View.OnClickListener {
    /**
     * Created in initData over dataList, so it stays null until then; onAchievementSelected checks
     * for null before notifying it.
     */
    private HeaderRecyclerAdapter<WholeNetworkAchievementInfo.DataBean.ListBean> adapter;
    /**
     * Backing list shared with the adapter. It holds real result rows and can also end with one
     * synthetic permission prompt row (permissionType 1 or 2).
     */
    private final List<WholeNetworkAchievementInfo.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Query parameters handed to the presenter through getRows(); filled only in initBundle.
     */
    private final HashMap<String, Object> queryMap = new HashMap<>();
    /**
     * Position chosen in the sort popup: 0 is the default order and 1 is project amount, high to
     * low. The presenter reads it through getTotalCount().
     */
    private int sortType = 0;
    /**
     * Row limit from the permission result. Once the loaded rows reach it, addPermissionItem
     * appends a prompt row.
     */
    private int maxDataSize;
    /**
     * Both come from the permission result. A trigger equal to "LOGIN" produces a login prompt,
     * and any other non-empty trigger produces a VIP prompt.
     */
    private String permissionTrigger, permissionDescribe;
    /**
     * When false, tapping a project opens the member center instead of details, and amounts are
     * shown without the "万元" suffix.
     */
    private boolean detailsPermission = false;
    /**
     * Filled once, when the popup is first created, so repeated opens reuse the same two entries.
     */
    private final List<CommonSortSelectInfo> sortItems = new ArrayList<>();
    /**
     * Created lazily by showSortPopup and released in onDestroy.
     */
    private SortPopupController2 sortPopup;

    /**
     * Used for every reload that must ask the presenter right away. reload(false) calls
     * setLoading(false) instead.
     */
    private void requestFirstPage() {
        mPresenter.showPage(1);
    }

    /**
     * Clears the reference after releasing, so a later showSortPopup builds a new controller
     * instead of reusing a released one.
     */
    private void dismissSortPopup() {
        if (sortPopup != null) {
            sortPopup.release();
        }
        sortPopup = null;
    }

    /**
     * Used by pull-to-refresh and by a new sort choice. Unlike reload, it leaves the shown count
     * and the list state as they are, and it only resets the paging and load-more state before
     * asking for data.
     */
    private void refreshFirstPage() {
        pageIndex = 1;
        mBindView.listLayout.resetLoadState(false, true);
        mPresenter.setLoading(false);
    }

    /**
     * Rejects empty values and the placeholder words "其他", "空白" and "无", so these never appear as
     * label chips.
     */
    private boolean isValidLabel(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return !"其他".equals(value) && !"空白".equals(value) && !"无".equals(value);
    }

    /**
     * Checks connectivity first, so a retry while offline only shows a toast and keeps the error
     * view.
     */
    private void onRetryClick(View v) {
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString(ResourceIds.DimenIds2.networkError));
            return;
        }
        reload(true);
    }

    /**
     * A non-positive company id means the row has no linked company. The tap is then ignored,
     * which matches the normal, non-link text color set in bindItem.
     */
    private void openCompanyDetails(WholeNetworkAchievementInfo.DataBean.ListBean data, View v) {
        if (data.getJskEid() <= 0) {
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", String.valueOf(data.getJskEid()));
        Navigator.getInstance().startActivityWithExtra(
                mContext,
                CompanyDetailsActivity.class,
                bundle
        );
    }

    /**
     * Checks run in this order: no details permission sends the user to the member center, and an
     * empty pid shows a toast. A missing source type is then derived from the source name and
     * written back to the bean, so later taps skip the lookup.
     */
    private void onProjectClick(WholeNetworkAchievementInfo.DataBean.ListBean data, View v) {
        if (!detailsPermission) {
            openMemberCenter();
            return;
        }
        if (TextUtils.isEmpty(data.getPid())) {
            showToast("暂无该项目详情");
            return;
        }
        if (data.getSourceType() <= 0) {
            data.setSourceType(CodeUtil.getSourceCode(data.getSourceName()));
        }
        openDetailsByType(data.getSourceType(), data.getPid());
    }

    /**
     * A logged-in user only gets a toast; otherwise the register screen is opened.
     */
    private void onLoginClick(View v) {
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    private void onMemberClick(View v) {
        openMemberCenter();
    }

    /**
     * Resets the count text to 0, sets the list to its first-load state and moves back to page
     * one. It does nothing before the binding exists. onPermissionResult calls this with false,
     * which skips showPage(1) and calls setLoading(false) directly.
     */
    private void reload(boolean requestNow) {
        if (mBindView == null) {
            return;
        }
        setResultCount(0);
        mBindView.listLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        if (requestNow) {
            requestFirstPage();
        } else {
            mPresenter.setLoading(false);
        }
    }

    /**
     * Binds a real result row. The label chips are built only once per bean and cached with
     * setLabelList, so rebinding a recycled row reuses them. Id 1 marks the achievement type, id 2
     * the source name and id -1 the joined region; setupLabelList colors id -1 differently.
     */
    private void bindItem(RecyclerViewHolder holder, WholeNetworkAchievementInfo.DataBean.ListBean data) {
        holder.setTextContent(ResourceIds.Ids2.tvProjectName, TextUtils.isEmpty(data.getProjectName()) ? "-" : data.getProjectName());
        if (data.getLabelList() == null) {
            List<BaseMultipleChoiceInfo> list = new ArrayList<>();
            String achievementType = data.getAchievementType();
            if (isValidLabel(achievementType)) {
                list.add(new BaseMultipleChoiceInfo(1, achievementType, false));
            }
            String sourceName = data.getSourceName();
            if (isValidLabel(sourceName)) {
                list.add(new BaseMultipleChoiceInfo(2, sourceName, false));
            }
            String area = TextFormatUtils.joinRegion(data.getProvince(), data.getCity(), data.getArea());
            if (!TextUtils.isEmpty(area)) {
                list.add(new BaseMultipleChoiceInfo(-1, area, false));
            }
            data.setLabelList(list);
        }
        RecyclerView labels = holder.getView(ResourceIds.Ids2.rvLabels);
        List<BaseMultipleChoiceInfo> labelList = data.getLabelList();
        // Hides the chip list when no label passed the checks, for example when the type is "无",
        // the source is empty and the region is blank.
        if (labelList == null || labelList.size() <= 0) {
            labels.setVisibility(View.GONE);
        } else {
            labels.setVisibility(View.VISIBLE);
            setupLabelList(labels, labelList);
        }
        //企业
        holder.setTextColorRes(ResourceIds.Ids2.tvCompanyName, data.getJskEid() <= 0 ? ResourceIds.Ids.textNormal : ResourceIds.Ids.textLink);
        holder.setTextWithContainer(ResourceIds.Ids2.llCompany, ResourceIds.Ids2.tvCompanyName, data.getEname());
        //金额
        String money = data.getMoneyStr();
        // An empty amount or the exact string "0" hides the whole amount row. Any other value,
        // such as "0.5", is shown.
        if (TextUtils.isEmpty(money) || "0".equals(money)) {
            holder.setVisibility(ResourceIds.Ids2.llMoney, View.GONE);
        } else {
            holder.setText(ResourceIds.Ids2.tvMoney, detailsPermission ? money + "万元" : money);
            holder.setVisibility(ResourceIds.Ids2.llMoney, View.VISIBLE);
        }
        //业主
        holder.setTextWithContainer(ResourceIds.Ids2.llBuildCorp, ResourceIds.Ids2.tvBuildCorp, data.getBuildCorpName());
        //事件监听
        holder.setOnClickListener(ResourceIds.Ids2.tvCompanyName, v -> openCompanyDetails(data, v));
        holder.setOnClickListener(ResourceIds.Ids2.llProject, v -> onProjectClick(data, v));
    }

    /**
     * Binds one of the synthetic prompt rows. Type 1 wires the login button and type 2 wires the
     * VIP button; both show the describe text from the permission result.
     */
    private void bindPermissionContent(RecyclerViewHolder holder, WholeNetworkAchievementInfo.DataBean.ListBean data) {
        if (data.getPermissionType() == 1) {
            holder.setText(ResourceIds.Ids2.tvPermissionDescribe, data.getPermissionDescribe());
            holder.setOnClickListener(ResourceIds.Ids2.tvLogin, v -> onLoginClick(v));
        }
        if (data.getPermissionType() == 2) {
            holder.setText(ResourceIds.Ids2.tvPermissionDescribe, data.getPermissionDescribe());
            holder.setOnClickListener(ResourceIds.Ids2.tvOpenVip, v -> onMemberClick(v));
        }

    }

    /**
     * Called on every bind of a result row. The decoration is added only when none exists, because
     * the chip RecyclerView is recycled with its row and each added decoration would widen the
     * spacing again. A new adapter is set each time so the chips match the current bean.
     */
    private void setupLabelList(RecyclerView list, List<BaseMultipleChoiceInfo> items) {
        if (list != null && items != null) {
            list.setNestedScrollingEnabled(false);
            list.setLayoutManager(new AutoLineFeedLayoutManager());
            if (list.getItemDecorationCount() == 0) {
                list.addItemDecoration(new SpaceItemDecoration(6.0F, 6.0F));
            }
            list.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), items) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean statusChanged, BaseMultipleChoiceInfo data, int position) {
                    TextShape shape = holder.getView(ResourceIds.Ids2.tvLabel);
                    // Label names are rendered as HTML, so markup inside a name is shown formatted
                    // rather than as raw text.
                    shape.setText(TextUtils.isEmpty(data.getName()) ? "" : Html.fromHtml(data.getName()));
                    shape.setSolidColor(ResourceUtils.getColor(data.getId() == -1 ? ResourceIds.Ids.labelAreaBackground : ResourceIds.Ids.labelBackground));
                    shape.setTextColor(ResourceUtils.getColor(data.getId() == -1 ? ResourceIds.Ids.labelAreaText : ResourceIds.Ids.labelText));
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo data, int position) {
                    return ResourceIds.Colors.itemLabel;
                }
            });
        }
    }

    /**
     * Runs after each page lands, with the count of rows already in dataList. Example: maxDataSize
     * 10 and 10 loaded rows with trigger "LOGIN" append one type 1 row and stop load-more. With 7
     * rows, or with an empty trigger, nothing is added.
     */
    private void addPermissionItem(int totalSize) {
        if (totalSize <= 0 || TextUtils.isEmpty(permissionTrigger)) {
            return;
        }
        if (totalSize >= maxDataSize) {
            WholeNetworkAchievementInfo.DataBean.ListBean model = new WholeNetworkAchievementInfo.DataBean.ListBean();
            model.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
            model.setPermissionTrigger(permissionTrigger);
            model.setPermissionDescribe(permissionDescribe);
            dataList.add(model);
            // Load-more is turned off here so no further page is requested past the limit. Only a
            // page-one reload clears the prompt row and starts paging again.
            mBindView.listLayout.resetLoadState(false, false);
            mBindView.listLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Shows the up icon for ascending and the down icon otherwise, driven by the popup's
     * onTypeChanged.
     */
    private void setFilterIconState(boolean flag) {
        mBindView.footerInclude.iconB.setImageResource(flag ? ResourceIds.DrawableIds2.icSortUp : ResourceIds.DrawableIds2.icSortDown);
    }

    /**
     * The number is grey when it is zero or negative and blue otherwise. Example: count 25 shows
     * "共 25 条业绩" with 25 in blue.
     */
    private void setResultCount(int count) {
        if (mBindView == null) {
            return;
        }
        mBindView.countText.setText(Html.fromHtml("共 <font color='" + (count <= 0 ? "#999999" : "#0081FF") + "'>" + count + "</font> 条业绩"));
    }

    /**
     * The type passed to the web page is the current permission trigger, or "VIP" when no trigger
     * has been received.
     */
    private void openMemberCenter() {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://wrap.member.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        bundle.putString("type", TextUtils.isEmpty(permissionTrigger) ? "VIP" : permissionTrigger);
        Navigator.getInstance().startActivityWithExtra(
                mContext,
                CommonAgentWeb.class,
                bundle
        );
    }

    /**
     * Hides the keyboard before showing the popup. resolvePosition returns sortType so the popup
     * marks the current choice. Choosing an item stores its position and refreshes from page one,
     * so the presenter reads the new order through getTotalCount().
     */
    private void showSortPopup() {
        KeyboardUtil.hideKeyboard(this);
        if (sortPopup == null) {
            sortPopup = new SortPopupController2() {
                @Override
                protected int resolvePosition(int tabId) {
                    return sortType;
                }

                @Override
                protected void onItemSelected(int tabId, int position) {
                    sortType = position;
                    refreshFirstPage();
                }

                @Override
                protected void onTypeChanged(int tabId, boolean isAsc) {
                    setFilterIconState(isAsc);
                }
            };
            sortItems.clear();
            sortItems.add(new CommonSortSelectInfo("默认排序"));
            sortItems.add(new CommonSortSelectInfo("项目金额从多到少排序"));
        }
        sortPopup.showPopup(1, getContext(), mBindView.footerInclude.container, sortItems);
    }

    /**
     * Types 1 to 4 each open their own details screen under their own extra key ("pid",
     * "projectId" or "id"). Any other value, including one CodeUtil could not map, falls through
     * to the provincial integration screen with "pid".
     */
    private void openDetailsByType(int type, String pid) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        switch (type) {
            case 1:
                bundle.putString("pid", pid);
                Navigator.getInstance().startActivityWithExtra(
                        mContext,
                        SKYAchievementDetailsActivity.class,
                        bundle
                );
                break;
            case 2:
                //招标详情
                bundle.putInt("entry_type", 2);
                bundle.putString("projectId", pid);
                Navigator.getInstance().startActivityWithExtra(
                        mContext,
                        BidWinningDetailsActivity.class,
                        bundle
                );
                break;
            case 3:
                //江西住建云详情
                bundle.putString("id", pid);
                Navigator.getInstance().startActivityWithExtra(
                        mContext,
                        CompanyJiangxiZhujianyunDetailsActivity.class,
                        bundle
                );
                break;
            case 4:
                //水利详情
                bundle.putString("id", pid);
                Navigator.getInstance().startActivityWithExtra(
                        mContext,
                        WaterConservancyDetailsActivity.class,
                        bundle
                );
                break;
            default:
                //省级一体化详情
                bundle.putString("pid", pid);
                Navigator.getInstance().startActivityWithExtra(
                        getContext(),
                        ProvincialIntegrationDetailsActivityV2.class,
                        bundle
                );
                break;
        }
    }

    @Override
    protected BasicProjectQueryPresenter getMPresenter() {
        return new BasicProjectQueryPresenter(this);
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
    public HashMap<String, Object> getRows() {
        return queryMap;
    }

    /**
     * Returns the sort position, not a row count; the presenter receives the selected order
     * through this getter.
     */
    @Override
    public int getTotalCount() {
        return sortType;
    }

    /**
     * Page one clears dataList before new rows are added, so a refresh or re-sort replaces the
     * list while later pages append. A failed or empty response still finishes loading, and with
     * an empty list it shows the empty state.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onAchievementSelected(WholeNetworkAchievementInfo info) {
        try {
            mBindView.listLayout.finishLoading();
            int total = 0;
            List<WholeNetworkAchievementInfo.DataBean.ListBean> data = null;
            // This local shadows the pageSize field. It counts the rows in this response, while
            // getPageSize() still returns the field set from the permission result.
            int pageSize = 0;
            if (getPageIndex() == 1) {
                dataList.clear();
            }

            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                WholeNetworkAchievementInfo.DataBean pageInfo = info.getData();
                if (pageInfo != null) {
                    total = pageInfo.getTotalCount();
                    setResultCount(total);
                    data = pageInfo.getList();
                    if (data != null) {
                        pageSize = data.size();
                        if (pageSize > 0) {
                            dataList.addAll(data);
                        }
                    }
                }
            }
            int currentSize = dataList.size();
            // The first flag is true when the response was shorter than a full page. Example: with
            // page size 10, a page of 7 rows passes true, and a page of 10 passes false.
            mBindView.listLayout.finishLoadPage(
                    pageSize < getPageSize(),
                    true,
                    currentSize >= getPageSize()
            );

            mBindView.listLayout.setStateType(currentSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            // Runs before the adapter is notified, so a prompt row appended here shows up in the
            // same refresh.
            addPermissionItem(currentSize);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Only a page-one load jumps back to the top; appended pages keep the scroll position.
            if (getPageIndex() == 1) {
                mBindView.listLayout.scrollToPosition(0);
            }
        } catch (Exception e) {
            CrashReporter.reportException("查询全网业绩-结果列表-数据回调", e);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.app.resources.R.layout.act_whole_network_achievement_results;
    }

    /**
     * A change in the user's level restarts the list from page one through the presenter.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        reload(true);
    }

    /**
     * Also restarts from page one, whatever the verification type.
     */
    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        reload(true);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The query map is replaced only when the action bundle is present, and it expects the
        // stored value to be a SerializableMapList.
        Bundle actionBundleFlag = intent.getBundleExtra("actionBundleFlag");
        if (actionBundleFlag != null) {
            queryMap.clear();
            Serializable serializable = actionBundleFlag.getSerializable("queryMap");
            if (serializable != null) {
                HashMap<String, Object> p = ((SerializableMapList) serializable).getHashMap();
                // An empty or null stored map leaves queryMap empty, because it was already
                // cleared above.
                if (p != null && p.size() > 0) {
                    queryMap.putAll(p);
                }
            }
        }
    }

    @Override
    protected void initData() {
        mBindView.listLayout.setOnRefreshListener(this);
        mBindView.listLayout.setOnLoadMoreListener(this);
        mBindView.listLayout.setEnableRefresh(true);
        mBindView.listLayout.setEnableLoadMore(true);
        mBindView.listLayout.setEnableAutoLoadMore(true);
        mBindView.titleText.setText(Html.fromHtml("更多筛选 试一试 <font color='#0081FF'>组合查询</font>"));
        mBindView.listLayout.setLoadingViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.listLayout.setRecyclerViewBackground(ResourceIds.Ids.contentBackground);

        // Picks the row layout from permissionType: 1 is the login prompt, 2 is the VIP prompt and
        // anything else is a normal result. convert uses the same test (<= 0) to choose the
        // binder, and the divider is hidden above the first row.
        adapter = new HeaderRecyclerAdapter<WholeNetworkAchievementInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean statusChanged, WholeNetworkAchievementInfo.DataBean.ListBean data, int position) {
                holder.setVisibility(ResourceIds.Ids2.viewDivider, position == 0 ? View.GONE : View.VISIBLE);
                if (data.getPermissionType() <= 0) {
                    //绑定项目数据
                    bindItem(holder, data);
                } else {
                    //权限提示数据
                    bindPermissionContent(holder, data);
                }
            }

            @Override
            public int getLayoutType(WholeNetworkAchievementInfo.DataBean.ListBean data, int position) {
                if (data.getPermissionType() == 1) {
                    return ResourceIds.Colors.itemPermissionLogin;
                }
                if (data.getPermissionType() == 2) {
                    return ResourceIds.Colors.itemPermissionVip;
                }
                return ResourceIds.Colors.itemWholeNetworkAchievement;
            }
        };
        mBindView.listLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passes this activity as the empty view's click listener, so taps there go through
        // onClick.
        mBindView.listLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_RESET_CONDITION, "暂无此类数据", this);
        mBindView.listLayout.setAdapter(adapter);
        mBindView.listLayout.initRecycler();
        mBindView.listLayout.setErrorViewBackgroundColor(ResourceIds.Ids.pageBackground);
        mBindView.listLayout.setControlRefreshPosition(true);
        // Starts the first page request once the list and adapter are in place.
        reload(true);
    }

    @Override
    protected void initView() {
        // The footer icons and text share onClick, and the sort icon starts pointing down to match
        // the default order.
        mBindView.footerInclude.text.setText("查询结果");
        mBindView.footerInclude.iconA.setOnClickListener(this);
        mBindView.footerInclude.text.setOnClickListener(this);
        mBindView.footerInclude.iconB.setOnClickListener(this);
        mBindView.footerInclude.iconB.setVisibility(View.VISIBLE);
        mBindView.footerInclude.iconB.setImageResource(ResourceIds.DrawableIds2.icSortDown);
    }

    /**
     * Moves to the next page before asking the presenter, which reads the new value through
     * getPageIndex().
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        mPresenter.setLoading(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshFirstPage();
    }

    /**
     * Stores the row limit, trigger, describe text and details permission. The page size is the
     * limit capped at 10, with 10 used when the limit is not positive. Examples: 5 gives 5, 0
     * gives 10 and 30 gives 10. A requestType of 1 then resets to page one and loads; a failed
     * code shows the message and the error view.
     */
    @Override
    public void onPermissionResult(PermissionQueryLandResultListInfo result, int requestType) {
        try {
            mBindView.listLayout.finishLoading();
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                PermissionQueryLandResultListInfo.DataBean pageInfo = result.getData();
                if (pageInfo != null) {
                    PermissionQueryLandResultListInfo.DataBean.PageBean pageBean = pageInfo.getPage();
                    if (pageBean != null) {
                        maxDataSize = pageBean.getMaxDataSize();
                        permissionTrigger = pageBean.getTrigger();
                        permissionDescribe = pageBean.getDescribe();
                        pageSize = Math.min(pageBean.getMaxDataSize() <= 0 ? 10 : pageBean.getMaxDataSize(), 10);
                        detailsPermission = pageBean.isDetailsPermission();
                    }
                }
                if (requestType == 1) {
                    reload(false);
                }
            } else {
                showToast(result.getMsg());
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Resets the count to 0 and shows the error view. Its retry goes through onRetryClick, so the
     * network is checked before reloading.
     */
    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        setResultCount(0);
        mBindView.listLayout.finishLoading();
        //加载失败界面
        mBindView.listLayout.showError(msg, v -> onRetryClick(v));
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.contentBackground;
    }

    /**
     * Back closes the screen, the combined query link opens the combined query home and the sort
     * area opens the sort popup. Any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Ids2.ivBack || id == ResourceIds.Ids2.llBack) {
            finish();
        } else if (id == ResourceIds.Ids2.tvCombinedQuery) {
            Navigator.getInstance().startActivity(getContext(), CombinedQueryHomeActivity.class);
        } else if (id == ResourceIds.Ids2.llSort) {
            showSortPopup();
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    /**
     * Releases the sort popup so its controller does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissSortPopup();
    }
}
