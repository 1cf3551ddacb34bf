/*
 * Shows a paged, pull-to-refresh list of business-opportunity items fetched through
 * UserSubscribeListPresenter. The presenter reads the page from getPageNum and getPageSize and
 * hands results back to showSubscribeList, which merges them into dataList. Each row's headline
 * HTML, label chips and field rows are built from the item's raw fields on first bind, chosen by
 * its business opportunity code 1 to 5, and stored back on the item so later binds reuse them.
 * Taps on a headline or a field value go through openDetail, which checks network and login before
 * picking a destination by type code.
 */
package com.zensavik.jsk.ui.mine.subscribe;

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
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.SubscribeListFieldsInfo;
import com.zensavik.jsk.bean.UserSubscribeListInfo;
import com.zensavik.jsk.databinding.RecyclerListBinding4;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.bid.ZhongBiaoNewsFlashDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.LandInfoDetailsActivity;
import com.zensavik.jsk.ui.mine.subscribe.presenter.UserSubscribeListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import subscribe.contract.UserSubscribeListContract;

import java.util.ArrayList;
import java.util.List;

import shape.meng.com.shape.TextShape;

/**
 * 推荐商机
 */
public class RecommendBusinessOpportunitiesActivity extends BaseActivity<RecyclerListBinding4, UserSubscribeListPresenter> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, UserSubscribeListContract.Presenter {
    /**
     * Adapter over dataList. It is created in initData, so it is null before then, which is why
     * showSubscribeList checks it before notifying.
     */
    private HeaderRecyclerAdapter<UserSubscribeListInfo.DataBean.ListBean> adapter;
    /**
     * The list given to the adapter. showSubscribeList clears it when page 1 arrives, appends
     * every later page to it and then calls notifyDataSetChanged.
     */
    private final List<UserSubscribeListInfo.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_recommend_business_opportunities;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    /**
     * 定义导航栏颜色
     */
    @Override
    protected int navigationBarColor() {
        return R.color.color_page_bg;
    }

    @Override
    protected UserSubscribeListPresenter getMPresenter() {
        return new UserSubscribeListPresenter(this);
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Reloads from page 1 and shows the first-load state, so rows fetched before the level
        // change are replaced.
        resetState();
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        // Same full reload as a level change: first-load state, then page 1.
        resetState();
    }

    @Override
    protected void initData() {
        // The hint is parsed as HTML so the count can be coloured. The number is only display
        // text; the request size comes from getPageSize.
        mBindView.emptyText.setText(Html.fromHtml("推荐商机仅展示<font color='#0081FF'> 200 </font>条"));
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        // With auto load-more on, scrolling near the end calls onLoadMore without an explicit
        // pull.
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.color_page_bg);
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.color_page_bg);

        adapter = new HeaderRecyclerAdapter<UserSubscribeListInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, UserSubscribeListInfo.DataBean.ListBean info, int position) {
                // Binding is delegated so that item, label and field construction stays in one
                // method, bindItem.
                RecommendBusinessOpportunitiesActivity.this.bindItem(holder, info, position);
            }

            @Override
            public int getLayoutType(UserSubscribeListInfo.DataBean.ListBean info, int position) {
                // Only adapter position 0 gets the first-row layout. bindItem also hides the top
                // divider at position 0, so both rely on the same index.
                if (position == 0) {
                    return R.layout.item_recommend_business_opportunity_first;
                } else {
                    return R.layout.item_recommend_business_opportunity;
                }
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.setEmptyType(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.initStateView();
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.color_error_bg);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        // Triggers the first fetch once the list and its state views are configured.
        resetState();
    }

    @Override
    protected void initView() {
        mBindView.titleBar.titleText.setText("推荐商机");
        // onClick dispatches by view id, so a listener set here acts only when the clicked view's
        // id matches one of its branches.
        mBindView.titleBar.iconImage.setOnClickListener(this::onClick);
        mBindView.titleBar.titleText.setOnClickListener(this::onClick);
    }

    /**
     * Shows the first-load state and then fetches page 1. The initial load, retry and account
     * refreshes use this path. Pull-to-refresh calls requestFirstPage directly, so the current
     * rows stay visible while it reloads.
     */
    private void resetState() {
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        requestFirstPage();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        requestFirstPage();
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The counter is raised before the call because the presenter reads the page number
        // through getPageNum while it builds the request.
        pageIndex++;
        mPresenter.onLoaded();
    }

    private void requestFirstPage() {
        // Page 1 must be set before the presenter call for the same reason. resetNoMoreData
        // re-opens loading after an earlier request reached the last page.
        pageIndex = 1;
        mBindView.recyclerLayout.resetNoMoreData(false, true);
        mPresenter.onLoaded();
    }

    @Override
    public void loadError(Object tag) {
        super.loadError(tag);
        // The error view's retry runs resetState, so a failed load restarts from page 1 instead of
        // repeating the failed page.
        mBindView.recyclerLayout.showError(tag, this::onRetry);
    }

    private void onRetry(View view) {
        resetState();
    }

    private void onItemClick(UserSubscribeListInfo.DataBean.ListBean data, View view) {
        // The business opportunity code is passed straight through as the openDetail type, so
        // codes 1 to 5 map directly to detail screens.
        openDetail(data.getBusinessOpportunityCode(), data.getId());
    }

    /**
     * Fills one row. The headline text, label list and field list are each computed only when the
     * item lacks them, then written back to the item so rebinding a recycled row costs nothing.
     * The whole body is wrapped so that a malformed item is reported rather than crashing the
     * list. A throw partway through leaves that row only partly bound.
     */
    private void bindItem(RecyclerViewHolder item, UserSubscribeListInfo.DataBean.ListBean data, int position) {
        try {
            // INVISIBLE rather than GONE keeps the divider's space on the first row while hiding
            // the line.
            item.setViewVisibility(R.id.view_top_divider, position == 0 ? View.INVISIBLE : View.VISIBLE);
            item.setViewVisibility(R.id.view_divider, View.VISIBLE);
            item.setViewVisibility(R.id.view_bottom_divider, View.VISIBLE);
            // This is the default type text. Only code 1 replaces it; every other code shows the
            // opportunity type as is.
            String recruitmentTypeText = data.getBusinessOpportunityType();
            switch (data.getBusinessOpportunityCode()) {
                case 1:
                    String recruitmentType = data.getBusinessOpportunityType();
                    String recruitmentSubclassification = data.getRecruitmentLink();
                    // With both parts present they are joined by a hyphen: type A and link B give
                    // "A-B". With only one present that part is used. With neither, the default
                    // from the same type getter remains, which is empty.
                    if (!TextUtils.isEmpty(recruitmentType) && !TextUtils.isEmpty(recruitmentSubclassification)) {
                        recruitmentTypeText = recruitmentType + "-" + recruitmentSubclassification;
                    } else {
                        if (!TextUtils.isEmpty(recruitmentType)) {
                            recruitmentTypeText = recruitmentType;
                        }
                        if (!TextUtils.isEmpty(recruitmentSubclassification)) {
                            recruitmentTypeText = recruitmentSubclassification;
                        }
                    }
                    // The headline is built only when fontText is empty, so text already on the
                    // item, whether from the server or from an earlier bind, is kept.
                    if (TextUtils.isEmpty(data.getFontText())) {
                        data.setFontText("发布<font color='#0081FF'>" + data.getOriginalTitle() + "</font>");
                    }
                    break;
                case 2:
                    if (TextUtils.isEmpty(data.getFontText())) {
                        String acreage = "";
                        // A non-positive area drops the area clause. For example, acreage 0 yields
                        // only the address sentence, while acreage 1200 appends the formatted 1200
                        // with its unit.
                        if (data.getAcreage() <= 0) {
                            acreage = "";
                        } else {
                            acreage = NumberFormatUtil.formatNumber(data.getAcreage()) + "平方米";
                        }
                        data.setFontText("受让位于<font color='#0081FF'>" + data.getProjectAddr() + "</font>的土地" + (TextUtils.isEmpty(acreage) ? "" : "，该土地共计" + acreage));
                    }
                    break;
                case 3:
                    if (TextUtils.isEmpty(data.getFontText())) {
                        data.setFontText("完成<font color='#0081FF'>" + data.getOriginalTitle() + "</font>审批");
                    }
                    break;
                case 4:
                case 5:
                    if (TextUtils.isEmpty(data.getFontText())) {
                        String amount = "";
                        // A non-positive price leaves the sentence without an amount. A positive
                        // price is formatted, given its unit and prefixed to the sentence. Codes
                        // outside 1 to 5 match no case and leave fontText as it was.
                        if (data.getTransactionPrice() <= 0) {
                            amount = "";
                        } else {
                            amount = NumberFormatUtil.formatNumber(data.getTransactionPrice());
                            amount = amount + "万元";
                        }
                        String content = "中标<font color='#0081FF'>" + data.getOriginalTitle() + "</font>";
                        data.setFontText(TextUtils.isEmpty(amount) ? content : "以" + amount + content);
                    }
                    break;
            }
            item.setHtmlContent(R.id.tv_content, data.getFontText());
            String updateTime = "";
            // Update text appears only when createTime is non-empty, parses to a positive
            // timestamp and yields a non-empty relative string. Otherwise the update-time view is
            // hidden below.
            if (!TextUtils.isEmpty(data.getCreateTime())) {
                long timeStamp = DateUtil.parseToMillis(data.getCreateTime(), DateUtil.FORMAT_DATE_TIME);
                if (timeStamp > 0) {
                    String relativeTime = DateUtil.formatRelativeTime(timeStamp);
                    if (!TextUtils.isEmpty(relativeTime)) {
                        updateTime = relativeTime + "更新";
                    }
                }
            }
            item.setHtmlContent(R.id.tv_type, recruitmentTypeText);
            item.setText(R.id.tv_update_time, updateTime);
            item.setViewVisibility(R.id.tv_update_time, TextUtils.isEmpty(updateTime) ? View.GONE : View.VISIBLE);

            // A null label list means it has not been built yet. Codes 1, 4 and 5 share one chip
            // that joins the recruitment type and the first subclassification with a hyphen. Code
            // 3 uses the project type and code 2 uses the land use.
            List<BaseMultipleChoiceInfo> labelList = data.getLabelList();
            if (labelList == null) {
                labelList = new ArrayList<>();
                switch (data.getBusinessOpportunityCode()) {
                    case 4:
                    case 5:
                    case 1:
                        List<String> recruitmentLabel = new ArrayList<>();
                        if (!TextUtils.isEmpty(data.getRecruitmentType())) {
                            recruitmentLabel.add(data.getRecruitmentType());
                        }
                        List<String> recruitmentSubclassificationList = data.getRecruitmentSubclassification();
                        if (recruitmentSubclassificationList != null && recruitmentSubclassificationList.size() > 0) {
                            recruitmentLabel.add(recruitmentSubclassificationList.get(0));
                        }
                        if (recruitmentLabel.size() > 0) {
                            labelList.add(new BaseMultipleChoiceInfo(1, TextUtils.join("-", recruitmentLabel)));
                        }
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(data.getProjectType())) {
                            labelList.add(new BaseMultipleChoiceInfo(1, data.getProjectType()));
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(data.getLandUse())) {
                            labelList.add(new BaseMultipleChoiceInfo(1, data.getLandUse()));
                        }
                        break;
                }
                String district = TextFormatUtils.joinNonEmpty(data.getProvince(), data.getCity(), data.getCounty());
                // A region chip is always appended with id -1, falling back to the nationwide text
                // when province, city and county are all empty. Every list built here therefore
                // has at least one entry, and showLabelList colours this chip by its -1 id.
                labelList.add(new BaseMultipleChoiceInfo(-1, TextUtils.isEmpty(district) ? "全国" : district));
                data.setLabelList(labelList);
            }
            RecyclerView rvLabel = item.getView(R.id.rv_labels);
            // Turning off nested scrolling keeps this inner list from taking part in the outer
            // list's scrolling.
            rvLabel.setNestedScrollingEnabled(false);
            // A list supplied on the item itself may be empty, in which case the chip area is
            // hidden.
            if (labelList != null && labelList.size() > 0) {
                rvLabel.setVisibility(View.VISIBLE);
                showLabelList(rvLabel, labelList);
            } else {
                rvLabel.setVisibility(View.GONE);
            }

            List<SubscribeListFieldsInfo> fieldsList = data.getFieldsList();
            if (fieldsList == null) {
                fieldsList = new ArrayList<>();
                // Ids that are zero or negative become null. Tapping a field with a null id still
                // runs openDetail's network and login checks, then stops at its empty-id check.
                String employerId = data.getEmployerId() <= 0 ? null : String.valueOf(data.getEmployerId());
                String agencyId = data.getAgencyId() <= 0 ? null : String.valueOf(data.getAgencyId());
                String receivingId = data.getReceivingId() <= 0 ? null : String.valueOf(data.getReceivingId());
                String amount = "";
                if (data.getTransactionPrice() <= 0) {
                    amount = "";
                } else {
                    // One price value feeds the budget, deal amount or total investment row,
                    // depending on the code. Codes 4 and 5 show no amount row.
                    amount = NumberFormatUtil.formatDistance(data.getTransactionPrice());
                    amount = amount + "万元";
                }
                switch (data.getBusinessOpportunityCode()) {
                    case 1:
                        if (!TextUtils.isEmpty(data.getEmployer())) {
                            fieldsList.add(new SubscribeListFieldsInfo(employerId, "招采单位：", data.getEmployer()));
                        }
                        if (!TextUtils.isEmpty(data.getAgency())) {
                            fieldsList.add(new SubscribeListFieldsInfo(agencyId, "代理单位：", data.getAgency()));
                        }
                        if (!TextUtils.isEmpty(amount)) {
                            fieldsList.add(new SubscribeListFieldsInfo(null, "预算金额：", amount));
                        }
                        if (!TextUtils.isEmpty(data.getIssueTime())) {
                            fieldsList.add(new SubscribeListFieldsInfo(null, "发布日期：", data.getIssueTime()));
                        }
                        if (!TextUtils.isEmpty(data.getEndTime())) {
                            fieldsList.add(new SubscribeListFieldsInfo(null, "报名截至日期：", data.getEndTime()));
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(data.getReceiving())) {
                            fieldsList.add(new SubscribeListFieldsInfo(receivingId, "受让单位：", data.getReceiving()));
                        }
                        if (!TextUtils.isEmpty(amount)) {
                            fieldsList.add(new SubscribeListFieldsInfo(null, "成交金额：", amount));
                        }
                        if (!TextUtils.isEmpty(data.getIssueTime())) {
                            fieldsList.add(new SubscribeListFieldsInfo(null, "发布日期：", data.getIssueTime()));
                        }
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(data.getEmployer())) {
                            fieldsList.add(new SubscribeListFieldsInfo(employerId, "建设单位：", data.getEmployer()));
                        }
                        if (!TextUtils.isEmpty(amount)) {
                            fieldsList.add(new SubscribeListFieldsInfo(null, "总投资：", amount));
                        }
                        if (!TextUtils.isEmpty(data.getIssueTime())) {
                            fieldsList.add(new SubscribeListFieldsInfo(null, "发布日期：", data.getIssueTime()));
                        }
                        break;
                    case 4:
                        if (!TextUtils.isEmpty(data.getReceiving())) {
                            // Code 4 gives the first-place unit a null id, so tapping it opens
                            // nothing. Code 5 passes receivingId, so its winning unit links to a
                            // company page.
                            fieldsList.add(new SubscribeListFieldsInfo(null, "第一名单位：", data.getReceiving()));
                        }
                        if (!TextUtils.isEmpty(data.getIssueTime())) {
                            fieldsList.add(new SubscribeListFieldsInfo(null, "发布日期：", data.getIssueTime()));
                        }
                        break;
                    case 5:
                        if (!TextUtils.isEmpty(data.getReceiving())) {
                            fieldsList.add(new SubscribeListFieldsInfo(receivingId, "中标单位：", data.getReceiving()));
                        }
                        if (!TextUtils.isEmpty(data.getIssueTime())) {
                            fieldsList.add(new SubscribeListFieldsInfo(null, "发布日期：", data.getIssueTime()));
                        }
                        break;
                }
                // Stored on the item, like the labels, so later binds skip this construction.
                data.setFieldsList(fieldsList);
            }
            RecyclerView rvField = item.getView(R.id.rv_fields);
            rvField.setNestedScrollingEnabled(false);
            if (fieldsList != null && fieldsList.size() > 0) {
                rvField.setVisibility(View.VISIBLE);
                showFieldsList(rvField, fieldsList);
            } else {
                rvField.setVisibility(View.GONE);
            }

            // Only the headline text view is clickable, not the whole row.
            item.setOnClick(R.id.tv_content, view -> onItemClick(data, view));
        } catch (Exception tr) {
            // The exception is printed and reported; the list keeps running with this row as far
            // as it got.
            tr.printStackTrace();
            CrashReporter.reportException("=商机快讯=", tr);
        }
    }

    /**
     * Runs on every bind of a row. The layout manager and adapter are replaced each time so the
     * recycled view shows the current item's fields.
     */
    private void showFieldsList(
            RecyclerView rvFields,
            List<SubscribeListFieldsInfo> list
    ) {
        if (rvFields != null) {
            rvFields.setLayoutManager(new LinearLayoutManager(getContext()));
            // Decorations stay on a recycled RecyclerView and addItemDecoration adds one per call.
            // Without this count check the spacing would grow with each rebind.
            if (rvFields.getItemDecorationCount() == 0) {
                rvFields.addItemDecoration(new SpaceItemDecoration(4.0F));
            }
            rvFields.setAdapter(new HeaderRecyclerAdapter<SubscribeListFieldsInfo>(getContext(), list) {
                @Override
                public void convert(RecyclerViewHolder item, boolean isHeader, SubscribeListFieldsInfo data, int position) {
                    item.setHtmlContent(R.id.tv_field_title, data.getTitle());
                    item.setHtmlContent(R.id.tv_content, data.getContent());
                    // Every field value is tappable and opens a company detail (type 6) with the
                    // field's id. Fields without an id end at openDetail's empty-id check.
                    item.setOnClick(R.id.tv_content, view -> onFieldClick(data, view));
                }

                @Override
                public int getLayoutType(SubscribeListFieldsInfo info, int position) {
                    return R.layout.item_subscribe_fields;
                }

                private void onFieldClick(SubscribeListFieldsInfo data, View view) {
                    openDetail(6, data.getId());
                }
            });
        }
    }

    private void showLabelList(
            RecyclerView rvLabels,
            List<BaseMultipleChoiceInfo> labelList
    ) {
        if (rvLabels != null) {
            rvLabels.setLayoutManager(new AutoLineFeedLayoutManager());
            // The same guard keeps chip spacing from stacking when the row is rebound.
            if (rvLabels.getItemDecorationCount() == 0) {
                rvLabels.addItemDecoration(new SpaceItemDecoration(6.0F, 6.0F));
            }
            rvLabels.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), labelList) {
                @Override
                public void convert(RecyclerViewHolder item, boolean isHeader, BaseMultipleChoiceInfo info, int position) {
                    TextShape tvText = item.getView(R.id.tv_label);
                    // Chip names are rendered as HTML; an empty name shows blank text instead of
                    // parsing nothing.
                    tvText.setText(TextUtils.isEmpty(info.getName()) ? "" : Html.fromHtml(info.getName()));
                    // Id -1 marks the region chip, which gets its own background and text colours.
                    // All other ids share the standard label colours.
                    tvText.setSolidColor(ResourceUtils.getColor(info.getId() == -1 ? R.color.color_label_region_bg : R.color.color_label_bg));
                    tvText.setTextColor(ResourceUtils.getColor(info.getId() == -1 ? R.color.color_label_region_text : R.color.color_label_text));
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo info, int position) {
                    return R.layout.item_subscribe_label;
                }
            });
        }
    }

    @Override
    public int getPageNum() {
        // The value is set by requestFirstPage or onLoadMore just before each presenter call.
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        // The page size also drives end-of-list detection in showSubscribeList.
        return 30;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showSubscribeList(UserSubscribeListInfo data) {
        try {
            // The refresh indicator is stopped first, so it ends even if later steps throw.
            mBindView.recyclerLayout.finishRefresh();
            // On page 1 the old rows are cleared before appending, so a refresh replaces the list
            // rather than extending it.
            if (getPageNum() == 1) {
                dataList.clear();
            }
            int size = 0;
            // Rows are appended only for success or pending codes with a data body. Otherwise size
            // stays 0, which counts as fewer than a page.
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode()) && data.getData() != null) {
                UserSubscribeListInfo.DataBean dataBean = data.getData();
                List<UserSubscribeListInfo.DataBean.ListBean> dataList = dataBean.getList();
                if (dataList != null) {
                    size = dataList.size();
                    if (size > 0) {
                        this.dataList.addAll(dataList);
                    }
                }
            }
            int listSize = this.dataList.size();
            // The first flag is true when this page returned fewer than 30 rows, for example 12.
            // The last flag is true once the accumulated list holds at least 30 rows, for example
            // after one full page.
            mBindView.recyclerLayout.finishLoad(size < getPageSize(), true, listSize >= getPageSize());
            // The empty state depends on the merged list, so an empty later page still shows the
            // rows already loaded.
            mBindView.recyclerLayout.setStateType(listSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (getPageNum() == 1) { //默认滚动到第一个位置
                mBindView.recyclerLayout.scrollToPosition(0);
            }
        } catch (Exception tr) {
            CrashReporter.reportException(getClass().getSimpleName() + "首页推荐商机-数据回调", tr);
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        // Only the icon id closes the screen and only the subscription-manage id navigates; any
        // other id does nothing.
        if (id == R.id.itemIconImage) {
            finish();
        } else if (id == R.id.tv_subscription_manage) {
            Navigator.getInstance().startActivity(getContext(), SubscriptionManagementActivity.class);
        }
    }

    /**
     * Checks run in a fixed order: network, then login (which sends logged-out users to
     * registration), then a non-empty id. Types 7 and 8 skip the id check because they do not use
     * an id.
     */
    private void openDetail(int type, String id) {
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString(R.string.network_unavailable));
            return;
        }
        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
            return;
        }
        if (type != 7 && type != 8) {
            if (TextUtils.isEmpty(id)) {
                return;
            }
        }
        // Types 1 and 3 open the web container with an id, a path and a title. Type 2 opens land
        // details. Types 4 and 5 share one detail screen. Type 6 passes the id under companyId. An
        // unknown type falls through without navigating.
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        switch (type) {
            case 1:
                bundle.putString("id", id);
                bundle.putString("path", "https://wrap.app.example/pages/business/detail");
                bundle.putString("title", "标讯详情");
                Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
                break;
            case 2:
                bundle.putString("id", id);
                Navigator.getInstance().startActivityWithExtra(mContext, LandInfoDetailsActivity.class, bundle);
                break;
            case 3:
                bundle.putString("id", id);
                bundle.putString("path", "https://wrap.app.example/pages/nj/detail");
                bundle.putString("title", "拟建详情");
                Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
                break;
            case 4:
            case 5:
                bundle.putString("id", id);
                Navigator.getInstance().startActivityWithExtra(mContext, ZhongBiaoNewsFlashDetailsActivity.class, bundle);
                break;
            case 6:
                bundle.putString("companyId", id);
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
                break;
            case 7: {
                Intent in = new Intent(getContext(), UserSubscribeListActivity.class);
                in.putExtra("dataType", 4);
                // With CLEAR_TOP, an existing UserSubscribeListActivity in the task is brought
                // forward and the activities above it are finished, instead of a second copy being
                // stacked.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                break;
            }
            case 8:
                Navigator.getInstance().startActivity(getContext(), AddSubscriptionOptionActivity.class);
                break;
        }
    }
}
