/*
 * Shows a paged list of land-transaction results for a query passed in through the launching
 * intent, with sorting, per-user row limits and a subscription shortcut. Loading runs in two
 * stages. refreshList(true) asks the presenter for the permission page, and showLandResult stores
 * the row cap, trigger text and pageSize before calling refreshList(false), which requests the
 * prompt and the first page of rows. showInquiry merges each page into landList, the list the
 * adapter draws from, and adds one locked placeholder row once the cap is reached. The presenter
 * reads queryMap, sortType, pageIndex and pageSize back through the contract getters, so these
 * must be set before each load request.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.SortPopupController2;
import com.zensavik.common.components.TimedPopupBase;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonSortSelectInfo;
import com.zensavik.common.util.CrashReporter;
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
import com.zensavik.jsk.bean.LandSupplyInquiryInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.SubscribePopupBoxCardInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryLandResultListInfo;
import com.zensavik.jsk.databinding.TitleListBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.presenter.SubscribeLandPresenter;
import com.zensavik.jsk.ui.mine.subscribe.AddSubscriptionOptionActivity;
import com.zensavik.jsk.ui.mine.subscribe.UserSubscribeListActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import presenter.LandQueryContract;

import shape.meng.com.shape.TextShape;

public class LandQueryResultsActivity extends BaseActivity<TitleListBinding, SubscribeLandPresenter> implements OnRefreshListener, OnLoadMoreListener, LandQueryContract.Presenter, View.OnClickListener {

    /**
     * Created in initData over landList, so it is null until then; showInquiry checks for that
     * before notifying.
     */
    private HeaderRecyclerAdapter<LandSupplyInquiryInfo.DataBean.ListBean> listAdapter;
    /**
     * The same list instance is handed to listAdapter, so rows are changed here and then announced
     * with notifyDataSetChanged rather than passed to the adapter again.
     */
    private final List<LandSupplyInquiryInfo.DataBean.ListBean> landList = new ArrayList<>();
    /**
     * Filled only by initBundle; the presenter reads it through getQueryMap, and
     * buildSubscribeBundle reads its nested landMarketDto entry.
     */
    private final HashMap<String, Object> queryMap = new HashMap<>();
    private SortPopupController2 sortPopup;
    /**
     * Built on the first subscribe attempt and reused after that, so it reflects queryMap as it
     * was at that moment.
     */
    private Bundle queryBundle;
    private TimedPopupBase subscribePopup;
    /**
     * Holds the item id picked in the sort popup, 0 until a choice is made; the presenter reads it
     * through getSortType.
     */
    private int sortType = 0;
    private final List<CommonSortSelectInfo> sortOptions = new ArrayList<>();
    /**
     * Row cap from the permission page; once landList holds at least this many rows,
     * appendPermissionItem adds the locked placeholder.
     */
    private int maxDataSize;
    /**
     * Empty means no placeholder is ever added; "LOGIN" yields a login placeholder (type 1), and
     * any other value yields a VIP placeholder (type 2).
     */
    private String permissionTrigger;
    private String permissionDescribe;

    /**
     * Action code 1 tells showLandResult to go on into refreshList(false) once the limits are
     * stored.
     */
    private void requestPage() {
        mPresenter.loadPermissionList(1);
    }

    /**
     * Fields are nulled after release so the next show call builds a fresh popup instead of
     * reusing a released one.
     */
    private void releasePopups() {
        if (sortPopup != null) {
            sortPopup.release();
        }
        if (subscribePopup != null) {
            subscribePopup.release();
        }
        sortPopup = null;
        subscribePopup = null;
    }

    /**
     * Restarts from page 1 with the limits already stored, for pull-to-refresh and sort changes.
     * Unlike refreshList it leaves the result count text and the state view as they are, and it
     * clears the no-more-data flag so paging can continue after an earlier last page.
     */
    private void reloadData() {
        pageIndex = 1;
        mBindView.recyclerView.setNoMoreData(false, true);
        mPresenter.loadLandList(false);
    }

    /**
     * Turns the landMarketDto part of queryMap into the extras AddSubscriptionOptionActivity
     * reads: province, city and area become provinceId, cityId and countyId, and empty values are
     * left out. Returns null on any exception.
     */
    private Bundle buildSubscribeBundle() {
        try {
            if (queryBundle == null) {
                queryBundle = new Bundle();
                queryBundle.putInt("dataType", 2);
                // Wrapping the map in a fastjson object lets the nested landMarketDto entry be
                // read as an object with string getters.
                JSONObject jsonObject = new JSONObject(getQueryMap());
                JSONObject dto = jsonObject.getJSONObject("landMarketDto");
                if (dto != null) {
                    String keyword = dto.getString("keyword");
                    if (!TextUtils.isEmpty(keyword)) {
                        List<String> list = new ArrayList<>();
                        // Splits on single spaces and keeps tokens of at most five characters,
                        // stopping once ten are kept. For "abc defghij kl" the kept keyword is
                        // "abc kl". Empty tokens from doubled spaces are skipped.
                        String[] split = keyword.split(" ");
                        for (String s : split) {
                            if (!TextUtils.isEmpty(s)) {
                                if (s.length() <= 5) {
                                    list.add(s);
                                }
                                if (list.size() >= 10) {
                                    break;
                                }
                            }
                        }
                        // If every token was too long, no keyword extra is written at all.
                        if (list.size() > 0) {
                            queryBundle.putString("keyword", TextUtils.join(" ", list));
                        }

                    }
                    String landUse = dto.getString("landUse");
                    if (!TextUtils.isEmpty(landUse)) {
                        queryBundle.putString("landUse", landUse);
                    }
                    String province = dto.getString("province");
                    if (!TextUtils.isEmpty(province)) {
                        queryBundle.putString("provinceId", province);
                    }
                    String city = dto.getString("city");
                    if (!TextUtils.isEmpty(city)) {
                        queryBundle.putString("cityId", city);
                    }
                    String area = dto.getString("area");
                    if (!TextUtils.isEmpty(area)) {
                        queryBundle.putString("countyId", area);
                    }

                }

            }
            return queryBundle;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Retry goes back through the permission stage, since the error may have come from that
     * request.
     */
    private void onRetryClick(View view) {
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.networkError));
            return;
        }
        refreshList(true);
    }

    /**
     * Rows with no positive company id have no detail page; bindLandItem also draws those names in
     * the plain text colour rather than the link colour.
     */
    private void onCompanyClick(LandSupplyInquiryInfo.DataBean.ListBean item, View view) {
        if (item.getCompanyId() <= 0) {
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", String.valueOf(item.getCompanyId()));
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }

    /**
     * A non-positive id means there is no detail page to open, so a toast is shown instead.
     */
    private void onProjectClick(LandSupplyInquiryInfo.DataBean.ListBean item, View view) {
        if (item.getId() <= 0) {
            showToast("暂无该项目详情");
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("id", String.valueOf(item.getId()));
        Navigator.getInstance().startActivityWithExtra(mContext, LandInfoDetailsActivity.class, bundle);
    }

    /**
     * Bound to the button of the login placeholder row; if the user is already logged in, it only
     * shows a toast.
     */
    private void onLoginClick(View view) {
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    /**
     * The placeholder's trigger is passed as the type extra, so the member page receives the same
     * trigger the permission page sent.
     */
    private void onMemberClick(LandSupplyInquiryInfo.DataBean.ListBean item, View view) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://wrap.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        bundle.putString("type", item.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * With refreshPageMax true, only the permission page is requested, and showLandResult calls
     * back here with false. Both paths first reset the count text to 0, show the first-load state
     * and set pageIndex to 1. The mBindView check covers calls that arrive before binding or after
     * teardown.
     */
    private void refreshList(boolean refreshPageMax) {
        if (mBindView == null) {
            return;
        }
        setSearchClickable(true);
        setResultCount(0);
        mBindView.recyclerView.setStateType(StateType.FIRST);
        pageIndex = 1;
        if (refreshPageMax) {
            requestPage();
        } else {
            mPresenter.loadPrompt();
            mPresenter.loadLandList(false);
        }

    }

    private void bindLandItem(RecyclerViewHolder holder, LandSupplyInquiryInfo.DataBean.ListBean item) {

        // Empty project names show a dash. Otherwise the HTML text passes through
        // replaceInlineStyle before it is rendered.
        holder.setHtmlContent(ResourceIds.Ids2.tvHeader, TextUtils.isEmpty(item.getProjectName()) ? "-" : TextFormatUtils.replaceInlineStyle(item.getProjectName()));

        // Labels are built once per item and stored on it, so rebinding a recycled row reuses
        // them. The ids are 2 for industry, 1 for land use, 3 for supply way and -1 for location;
        // setupLabelList gives -1 the region colours.
        if (item.getLabelList() == null) {
            List<BaseMultipleChoiceInfo> labels = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getIndustry())) {
                labels.add(new BaseMultipleChoiceInfo(2, item.getIndustry(), false));
            }
            if (!TextUtils.isEmpty(item.getLandUse())) {
                labels.add(new BaseMultipleChoiceInfo(1, item.getLandUse(), false));
            }
            if (!TextUtils.isEmpty(item.getSupplyLandWay())) {
                labels.add(new BaseMultipleChoiceInfo(3, item.getSupplyLandWay(), false));
            }

            // Province, city and area are joined by joinNonEmpty, and the location label is
            // skipped when the result is empty.
            String locationLabel = TextFormatUtils.joinNonEmpty(item.getProvince(), item.getCity(), item.getArea());
            if (!TextUtils.isEmpty(locationLabel)) {
                labels.add(new BaseMultipleChoiceInfo(-1, locationLabel, false));
            }
            item.setLabelList(labels);
        }

        RecyclerView recyclerView = holder.getView(ResourceIds.Ids2.rvList);
        List<BaseMultipleChoiceInfo> list = item.getLabelList();
        if (null != list && list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            setupLabelList(recyclerView, list);
        } else {
            recyclerView.setVisibility(View.GONE);
        }


        holder.setHtmlContent(ResourceIds.Ids2.tvCompanyName, TextUtils.isEmpty(item.getCompanyName()) ? "-" : TextFormatUtils.replaceInlineStyle(item.getCompanyName()));
        holder.setTextColor2(ResourceIds.Ids2.tvCompanyName, item.getCompanyId() <= 0 ? ResourceIds.Ids.textPrimary : ResourceIds.Ids.textLink);
        // Prices of zero or below show a dash. Others are formatted by formatTenThousand and
        // followed by a unit suffix.
        holder.setText3(ResourceIds.Ids2.tvTransactionPrice, item.getTransactionPrice() <= 0 ? "-" : NumberFormatUtil.formatTenThousand(item.getTransactionPrice()) + "万元");
        holder.setTextOrDash(ResourceIds.Ids2.tvSignTime, item.getContractSignTime());
        holder.setHtmlContent(ResourceIds.Ids2.tvLandAddress, !TextUtils.isEmpty(item.getLandAddr()) ? TextFormatUtils.replaceInlineStyle(item.getLandAddr()) : "-");

        holder.setOnClick(ResourceIds.Ids2.tvCompanyName, v -> onCompanyClick(item, v));
        holder.setOnClick(ResourceIds.Ids2.llItemContent, v -> onProjectClick(item, v));

    }

    /**
     * Only placeholder rows reach here. Type 1 wires the login button and type 2 wires the VIP
     * button, each under the placeholder's description.
     */
    private void bindLockedActions(RecyclerViewHolder holder, LandSupplyInquiryInfo.DataBean.ListBean item) {
        if (item.getPermissionType() == 1) {
            holder.setText3(ResourceIds.Ids2.tvPermissionDescribe, item.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids2.tvLogin, this::onLoginClick);
        }
        if (item.getPermissionType() == 2) {
            holder.setText3(ResourceIds.Ids2.tvPermissionDescribe, item.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids2.tvOpenVip, v -> onMemberClick(item, v));
        }
    }

    /**
     * A missing network stops the action with a toast, and a logged-out user is sent to
     * registration. Type 1 opens the subscription list with dataType 4. Type 2 opens the
     * add-subscription screen with the bundle from buildSubscribeBundle.
     */
    private void onSubscribeAction(int type) {
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.networkError));
            return;
        }
        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
            return;
        }
        switch (type) {
            case 1: {
                Intent intent = new Intent(getContext(), UserSubscribeListActivity.class);
                intent.putExtra("dataType", 4);
                // NEW_TASK plus CLEAR_TOP makes an existing list activity come to the front, with
                // the activities above it cleared, instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            }
            case 2: {
                Bundle bundle = buildSubscribeBundle();
                if (bundle != null) {
                    Navigator.getInstance().startActivityWithExtra(getContext(), AddSubscriptionOptionActivity.class, bundle);
                }
                break;
            }
        }
    }

    /**
     * Runs on every bind, and each time it installs a new layout manager and a new adapter for the
     * label list. Nested scrolling is turned off so the inner list does not take scroll gestures
     * from the outer one.
     */
    private void setupLabelList(RecyclerView recyclerView, List<BaseMultipleChoiceInfo> list) {

        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(false);
            AutoLineFeedLayoutManager autoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
            recyclerView.setLayoutManager(autoLineFeedLayoutManager);
            // Recycled rows keep their decorations, so adding one on every bind would stack up the
            // 6-unit spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpaceItemDecoration(6.0F, 6.0F));
            }
            HeaderRecyclerAdapter<BaseMultipleChoiceInfo> adapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), list) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean isHeader, BaseMultipleChoiceInfo item, int position) {
                    TextShape textShape = holder.getView(ResourceIds.Ids2.tvLabel);
                    textShape.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
                    textShape.setSolidColor(ResourceUtils.getColor(item.getId() == -1 ? ResourceIds.Ids.labelRegionBackground : ResourceIds.Ids.labelBackground));
                    textShape.setTextColor(ResourceUtils.getColor(item.getId() == -1 ? ResourceIds.Ids.labelRegionText : ResourceIds.Ids.labelText));
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo baseMultipleChoiceInfo, int position) {
                    return ResourceIds.Colors.itemLabel;
                }
            };
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Adds the placeholder once itemCount, the real row count, reaches maxDataSize and a trigger
     * is set. With a cap of 20 and pages of 10, the second page brings the count to 20, so the
     * placeholder becomes row 21 and load-more is turned off. A cap of 0 or less lets any
     * non-empty list qualify.
     */
    private void appendPermissionItem(int itemCount) {
        if (itemCount > 0) {
            if (!TextUtils.isEmpty(permissionTrigger)) {
                if (itemCount >= maxDataSize) {
                    LandSupplyInquiryInfo.DataBean.ListBean listBean = new LandSupplyInquiryInfo.DataBean.ListBean();
                    listBean.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
                    listBean.setPermissionTrigger(permissionTrigger);
                    listBean.setPermissionDescribe(permissionDescribe);
                    landList.add(listBean);
                    // Load-more is turned off here, so no further pages are requested once the cap
                    // has been reached.
                    mBindView.recyclerView.setNoMoreData(false, false);
                    mBindView.recyclerView.setEnableLoadMore(false);
                }
            }
        }
    }

    private void setSearchIconState(boolean hasSearch) {
        mBindView.includeHeader.iconB.setImageResource(hasSearch ? ResourceIds.DrawableIds2.icSortSelected : ResourceIds.DrawableIds2.icSortNormal);
    }

    /**
     * Text is gray when count is zero or below and blue otherwise, rendered through Html.fromHtml.
     */
    private void setResultCount(int count) {
        if (mBindView == null) {
            return;
        }
        String color = count <= 0 ? "#999999" : "#0081FF";
        mBindView.textViewFirst.setText(Html.fromHtml("搜索到 <font color='" + color + "'>" + count + "</font> 条相关数据"));
    }

    /**
     * Turned off while the subscription count request is pending, so repeated taps do not start
     * several requests. showSelfCount turns it back on in its finally block, and refreshList does
     * the same.
     */
    private void setSearchClickable(boolean clickable) {
        mBindView.textViewSecond.setClickable(clickable);
    }

    /**
     * 显示排序弹窗
     */
    private void showSortPopup() {
        // The keyboard is hidden first so it does not cover the popup.
        KeyboardUtil.hideKeyboard(this);
        if (sortPopup == null) {
            sortPopup = new SortPopupController2() {
                @Override
                protected int resolvePosition(int position) {
                    // Always returns the stored sortType, whatever position is asked for, so the
                    // popup marks the current choice.
                    return sortType;
                }

                // A new choice stores the item id and reloads from page 1 under the new order.
                @Override
                protected void onItemSelected(int position, int itemId) {
                    sortType = itemId;
                    reloadData();
                }

                @Override
                protected void onTypeChanged(int position, boolean hasChange) {
                    setSearchIconState(hasChange);
                }

            };
            // Options are filled only when the popup is created: signing date from newest, deal
            // amount from largest, then area from largest.
            sortOptions.clear();
            sortOptions.add(new CommonSortSelectInfo("按签订日期从晚到早排序"));
            sortOptions.add(new CommonSortSelectInfo("按成交金额从大到小排序"));
            sortOptions.add(new CommonSortSelectInfo("按出让面积从大到小排序"));
        }
        sortPopup.showPopup(1, getContext(), mBindView.includeHeader.container, sortOptions);

    }

    /**
     * Created lazily and kept. Its action opens the subscription list and then dismisses the
     * popup.
     */
    private void showSubscribePopup() {
        if (subscribePopup == null) {
            subscribePopup = new TimedPopupBase() {
                @Override
                protected void onAction() {
                    onSubscribeAction(1);
                    dismiss();
                }
            };
        }
        subscribePopup.show(getContext(), mBindView.linearLayout);
    }

    @Override
    protected SubscribeLandPresenter getMPresenter() {
        return new SubscribeLandPresenter(this);
    }

    @Override
    public HashMap<String, Object> getQueryMap() {
        return queryMap;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showInquiry(LandSupplyInquiryInfo info) {
        try {
            mBindView.recyclerView.finishLoading();
            if (getPageIndex() == 1) {
                landList.clear();
            }
            int added=0;
            // On a failed code, added stays 0. For page 1 the list is already cleared, so the
            // empty state is shown.
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                LandSupplyInquiryInfo.DataBean data = info.getData();
                if (data != null) {
                    setResultCount(data.getTotalCount());
                    List<LandSupplyInquiryInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        added = list.size();
                        if (added > 0) {
                            landList.addAll(list);
                        }
                    }

                }

            }
            int total = landList.size();

            // The first flag is true when the page came back short. With a pageSize of 10 and a
            // second page of 4 rows, it passes true, true and true, since the total of 14 is at
            // least 10.
            mBindView.recyclerView.completeLoad(added < getPageSize(),true, total >= getPageSize());

            mBindView.recyclerView.setStateType(total == 0
                    ? StateType.EMPTY
                    : StateType.NORMAL);

            // Called after the state is chosen, so an empty result never shows only a placeholder,
            // and with the total taken before the placeholder is counted.
            appendPermissionItem(total);

            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }

            if (getPageIndex() == 1) {
                /*滚动到顶部*/
                mBindView.recyclerView.scrollToPosition(0);
            }
        } catch (Exception e) {
            CrashReporter.reportException("土地查询-结果列表-数据回调", e);
        }

    }

    /**
     * pageIndex is advanced before the request because the presenter reads it through
     * getPageIndex.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        pageIndex++;
        mPresenter.loadLandList(false);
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
    protected int getLayoutId() {
        return ResourceIds.Colors.activityLandQueryResults;
    }

    /**
     * A change of login or user level can change the row cap and trigger, so limits are fetched
     * again before any rows.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        refreshList(true);
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        refreshList(true);
    }

    /**
     * The subscribe popup appears only when the call succeeds and its data flag is true. A failed
     * call shows the server message instead.
     */
    @Override
    public void showPopupCard(SubscribePopupBoxCardInfo info) {
        if (ResponseCodeUtil.isSuccess(info.getCode())) {
            if (info.getData()) {
                showSubscribePopup();
            }
        } else {
            showToast(info.getMsg());
        }
    }

    /**
     * Clears queryMap and copies in the map carried under actionBundleFlag/queryMap. If those
     * extras are absent, queryMap is left as it was.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundleFlag = intent.getBundleExtra("actionBundleFlag");
            if (actionBundleFlag != null) {
                queryMap.clear();
                Serializable queryMapSerializable = actionBundleFlag.getSerializable("queryMap");
                if (queryMapSerializable != null) {
                    HashMap<String, Object> actionQueryHashMap = ((SerializableMapList) queryMapSerializable).getHashMap();
                    if (actionQueryHashMap != null) {
                        if (actionQueryHashMap.size() > 0) {
                            queryMap.putAll(actionQueryHashMap);
                        }
                    }

                }
            }
        }
    }

    /**
     * The adapter and the list widget are set up here, and refreshList(true) is the first load,
     * which must come after the adapter is attached.
     */
    @Override
    protected void initData() {
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(true);
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        listAdapter = new HeaderRecyclerAdapter<LandSupplyInquiryInfo.DataBean.ListBean>(mContext, landList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, LandSupplyInquiryInfo.DataBean.ListBean item, int position) {
                holder.setViewVisibility(ResourceIds.Ids2.viewTopDivider, position == 0 ? View.GONE : View.VISIBLE);
                // Rows with a permission type above 0 are placeholders made by
                // appendPermissionItem. Real rows from the server are bound as normal entries.
                if (item.getPermissionType() <= 0) {
                    bindLandItem(holder, item);
                } else {
                    bindLockedActions(holder, item);
                }
            }

            @Override
            public int getLayoutType(LandSupplyInquiryInfo.DataBean.ListBean listBean, int position) {
                if (listBean.getPermissionType() == 1) {
                    return ResourceIds.Colors.itemPermissionLogin;
                }
                if (listBean.getPermissionType() == 2) {
                    return ResourceIds.Colors.itemPermissionVip;
                }
                return ResourceIds.Colors.itemLandQueryResult;
            }
        };



        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_RESET_CONDITION, "暂无此类数据", this);
        mBindView.recyclerView.setAdapter(listAdapter);
        mBindView.recyclerView.init();
        mBindView.recyclerView.setRecyclerViewBackgroundColor(ResourceIds.Ids.pageBackground);
        mBindView.recyclerView.setLoadingViewBackground(ResourceIds.Ids.stateBackground);
        mBindView.recyclerView.setErrorViewBackgroundColor(ResourceIds.Ids.stateBackground);
        mBindView.recyclerView.setControlRefreshPosition(true);
        refreshList(true);
    }

    @Override
    protected void initView() {
        mBindView.includeHeader.text.setText("查询结果");
        mBindView.includeHeader.iconA.setOnClickListener(this);
        mBindView.includeHeader.text.setOnClickListener(this);

        mBindView.includeHeader.iconB.setVisibility(View.VISIBLE);
        mBindView.includeHeader.iconB.setImageResource(ResourceIds.DrawableIds2.icSortNormal);

    }

    @Override
    public int getSortType() {
        return sortType;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        reloadData();
    }

    /**
     * Resets the count text and ends any loading indicator, then shows the error view with a retry
     * that goes back through the permission stage.
     */
    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        setResultCount(0);
        mBindView.recyclerView.finishLoading();
        mBindView.recyclerView.showError(msg, this::onRetryClick);
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.pageBackground;
    }

    /**
     * The title or back control finishes the activity, and the right header control opens the sort
     * popup. The subscribe button starts a count request, and its result arrives in showSelfCount.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Ids2.tvTitleName || id == ResourceIds.Ids2.ivTitleBack) {
            finish();
        } else if (id == ResourceIds.Ids2.llTitleRight) {
            showSortPopup();
        } else if (id == ResourceIds.Ids2.tvSubscribe) {
            setSearchClickable(false);
            mPresenter.loadSelfCount();
        }
    }

    /**
     * Popups are released so they do not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePopups();
    }

    /**
     * Stores the row cap, trigger and description from the permission page. Action 1 then starts
     * the row load. A failed code shows the message and goes through loadError, so the rows are
     * not loaded.
     */
    @Override
    public void showLandResult(PermissionQueryLandResultListInfo info, int action) {
        try {
            mBindView.recyclerView.finishLoading();
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {

                PermissionQueryLandResultListInfo.DataBean data = info.getData();
                if (data != null) {
                    PermissionQueryLandResultListInfo.DataBean.PageBean page = data.getPage();
                    if (page != null) {
                        maxDataSize = page.getMaxDataSize();
                        permissionTrigger = page.getTrigger();
                        permissionDescribe = page.getDescribe();
                        // Caps pageSize at 10 and uses 10 when the cap is zero or below. A cap of
                        // 6 gives pages of 6, while a cap of 50 still gives pages of 10.
                        pageSize = Math.min(page.getMaxDataSize() <= 0 ? 10 : page.getMaxDataSize(), 10);
                    }
                }

                switch (action) {
                    case 1: {
                        refreshList(false);
                        break;
                    }
                }

            } else {
                showToast(info.getMsg());
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }


    }

    /**
     * A positive allowCount opens the add-subscription screen. With no count left, VIP users get
     * the server message and other users get the upgrade screen. A failed code shows the message.
     */
    @Override
    public void showSelfCount(SubscribeSelfCountInfo info) {
        try {
            if (ResponseCodeUtil.isSuccess(info.getCode())) {
                SubscribeSelfCountInfo.DataBean data = info.getData();
                if (data != null) {
                    if (data.getAllowCount() > 0) {
                        /*创建订阅*/
                        onSubscribeAction(2);
                    } else {
                        if (data.isVip()) {
                            /*不可订阅*/
                            showToast(data.getMsg());
                        } else {
                            /*升级VIP中心*/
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
            // Runs on every outcome, exceptions included, so the subscribe button always becomes
            // clickable again.
            setSearchClickable(true);
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
