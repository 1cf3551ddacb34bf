/*
 * Shows a paged list of bidding announcements, filtered by a region that arrives as an EventBus
 * message. initData builds the row adapter. Each row shows a relative publish date, a project
 * title whose project name opens a web detail page, a company name that opens company details, and
 * colored labels that are built once and cached on the item. A load sets pageIndex, then calls the
 * presenter's setSearchLoading. The presenter reads the query through the getter overrides and
 * answers through showSearchBiddingResult or loadError. Page 1 replaces the rows, later pages
 * append to them, and a page shorter than pageSize ends load-more.
 */
package com.zensavik.jsk.ui.niche.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.view.CustomClassicsFooter;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CommonSearchBiddingInfo;
import com.zensavik.jsk.databinding.GridListBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.mine.entity.RegionEventMessage;
import com.zensavik.jsk.ui.niche.presenter.NicheBidPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.search.contract2.SearchBiddingContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shape.meng.com.shape.TextShape;

public class BiddingListFragment extends BaseFragment<GridListBinding, NicheBidPresenter> implements SearchBiddingContract.SearchBiddingPresenter, OnLoadMoreListener {
    private HeaderRecyclerAdapter<CommonSearchBiddingInfo.DataBean.ListBean> adapter;
    /**
     * Backing list that the row adapter reads directly. It is cleared only when a page-1 result
     * arrives and grows by one page per successful load-more, so it must be changed before
     * notifyDataSetChanged.
     */
    private final List<CommonSearchBiddingInfo.DataBean.ListBean> items = new ArrayList<>();
    /**
     * The three region codes stay null until a type-2 region event sets them, and they reach the
     * presenter only through the getter overrides below.
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    /**
     * Nothing here ever fills this map. The same instance is handed to the presenter on every
     * request as the extra query parameters.
     */
    private final Map<String, Object> params = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.frag_bidding_dynamics;
    }

    /**
     * A change in the user's level or verification status can change what the server returns, so
     * both hooks restart the list from page 1.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        refreshList();
    }

    @Override
    protected void getVerificationRefresh(int verificationStatus) {
        super.getVerificationRefresh(verificationStatus);
        refreshList();
    }

    @Override
    protected void initData() {
        // Pull-to-refresh is turned off. New pages come only from load-more, which auto-triggers
        // near the bottom and calls onLoadMore below.
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(false);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        adapter = new HeaderRecyclerAdapter<CommonSearchBiddingInfo.DataBean.ListBean>(mContext, items) {
            @Override
            public int getLayoutType(CommonSearchBiddingInfo.DataBean.ListBean match, int position) {
                return R.layout.item_bidding_dynamic;
            }

            // A guest is sent to registration first. A logged-in user with a non-positive jskEid
            // gets no response. Otherwise the company id is passed as a string extra.
            private void onItemClick(CommonSearchBiddingInfo.DataBean.ListBean bean, View view) {
                if (!UserSession.isLoggedIn()) {
                    Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
                    return;
                }
                if (bean.getJskEid() <= 0) {
                    return;
                }
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("companyId", String.valueOf(bean.getJskEid()));
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isShowEmpty, CommonSearchBiddingInfo.DataBean.ListBean bean, int position) {
                // Only the first row hides its top divider and shows the top spacer, so the list
                // starts with a gap rather than a line.
                holder.setViewVisibility(R.id.view_top_divider, position == 0 ? View.INVISIBLE : View.VISIBLE);
                holder.setViewVisibility(R.id.view_top_space, position == 0 ? View.VISIBLE : View.GONE);

                // The friendly date is computed from updateTime only when no text is stored yet.
                // It is then saved on the bean, so rebinding the same item reuses the first
                // result.
                if (TextUtils.isEmpty(bean.getPublicDateText())) {
                    bean.setPublicDateText(DateUtil.getFriendlyTime(DateUtil.parseTime(bean.getUpdateTime(), DateUtil.DEFAULT_PATTERN)));
                }
                holder.setText3(R.id.tv_publish_date, bean.getPublicDateText());
                holder.setText3(R.id.tv_company_name, TextUtils.isEmpty(bean.getCompanyName()) ? "" : bean.getCompanyName());

                TextView titleView = holder.getView(R.id.tv_project_title);
                if (!TextUtils.isEmpty(bean.getProjectName())) {
                    String projectName = bean.getProjectName();
                    // The sentence is the two-character prefix, then the project name, then a
                    // suffix. The span therefore starts at 2 and ends at 2 plus the name's length.
                    // For a five-character name, the span is [2, 7) of an 11-character string, and
                    // only the name is blue and clickable.
                    String publicNotice = "发布" + projectName + "招标公告";
                    // Without LinkMovementMethod the TextView does not pass taps to the
                    // ClickableSpan.
                    titleView.setMovementMethod(LinkMovementMethod.getInstance());
                    SpannableString sp = new SpannableString(publicNotice);
                    int start = 2;
                    int end = start + projectName.length();
                    setLinkSpan(sp, start, end, new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // As with the company click, a guest is sent to registration. An item
                            // with no id shows a toast instead of opening an empty detail page.
                            if (!UserSession.isLoggedIn()) {
                                Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
                                return;
                            }
                            if (TextUtils.isEmpty(bean.getId())) {
                                showToast("暂无该招标业绩详情");
                                return;
                            }
                            Bundle bundle = Navigator.getInstance().getCleanBundle();
                            bundle.putString("id", bean.getId());
                            bundle.putString("path", "https://app.example/pages/business/detail");
                            bundle.putString("title", "标讯详情");
                            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // The underline is turned off. The link color still comes from the
                            // ForegroundColorSpan added in setLinkSpan.
                            ds.setUnderlineText(false);
                        }
                    });
                    titleView.setText(sp);
                } else {
                    titleView.setText("");
                }

                // Labels are built only while the field is null. An item with no valid labels
                // stores an empty list, is not rebuilt, and hides the label row.
                if (bean.getLabelList() == null) {
                    bean.setLabelList(buildLabelItems(bean));
                }
                RecyclerView labelRecycler = holder.getView(R.id.rv_labels);
                List<BaseMultipleChoiceInfo> labelItems = bean.getLabelList();
                if (labelItems != null && labelItems.size() > 0) {
                    labelRecycler.setVisibility(View.VISIBLE);
                    setupLabelRecycler(labelRecycler, labelItems);
                } else {
                    labelRecycler.setVisibility(View.GONE);
                }

                // Only the company name view gets the item click; the title link is handled by its
                // span.
                holder.setOnClick(R.id.tv_company_name, view -> onItemClick(bean, view));
            }
        };
        // After the adapter is attached, the header is cleared and noMoreData is reset so the
        // first page can load more.
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.setHeaderView(null);
        mBindView.recyclerLayout.setNoMoreData(false);

        // Footer and background styling are guarded together. A failure here is reported but
        // leaves the list, which is already set up, usable.
        try {
            SmartRefreshLayout srl = mBindView.recyclerLayout.getSrl();
            if (srl != null) {
                srl.setRefreshFooter(new CustomClassicsFooter(getContext()));
                srl.setFooterHeight(52f);
            }
            mBindView.gridLayout.setLoadingBackgroundColor(R.color.page_background, false);
            mBindView.gridLayout.setErrorBackgroundColor(R.color.page_background, false);
            mBindView.gridLayout.setEmptyBackgroundColor(R.color.page_background, false);
            mBindView.gridLayout.setEmptyContent(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
            mBindView.recyclerLayout.setLoadingViewBackground(R.color.page_background);
            mBindView.recyclerLayout.setFooterViewBackgroundColor(R.color.page_background);
            mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.page_background);
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "=", e);
        }
    }

    /**
     * A new layout manager and adapter are set on every bind. The spacing decoration is added only
     * when none exists, because a recycled row keeps its decorations and repeated adds would stack
     * the spacing.
     */
    private void setupLabelRecycler(RecyclerView labelRecycler, List<BaseMultipleChoiceInfo> labelItems) {
        if (labelRecycler != null) {
            labelRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            if (labelRecycler.getItemDecorationCount() == 0) {
                labelRecycler.addItemDecoration(new SpaceItemDecoration(6f, 6f));
            }
            labelRecycler.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), labelItems) {
                @Override
                public int getLayoutType(BaseMultipleChoiceInfo baseMultipleChoiceInfo, int position) {
                    return R.layout.item_label_tag;
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean isShowEmpty, BaseMultipleChoiceInfo baseMultipleChoiceInfo, int position) {
                    TextShape textView = holder.getView(R.id.tv_label);
                    // Label names are parsed as HTML, so markup in a name is rendered rather than
                    // shown. An empty name becomes an empty string.
                    CharSequence name = TextUtils.isEmpty(baseMultipleChoiceInfo.getName()) ? "" : Html.fromHtml(baseMultipleChoiceInfo.getName());
                    textView.setText(name);
                    int colorId = R.color.label_default_bg;
                    int textColorId = R.color.label_default_text;
                    // The label id selects the color. -1 is the region label and -2 is the
                    // bidding-manner label; ids 1 and 2 from buildLabelItems keep the default
                    // colors.
                    if (baseMultipleChoiceInfo.getId() == -1) {
                        colorId = R.color.label_region_bg;
                        textColorId = R.color.label_region_text;
                    }
                    if (baseMultipleChoiceInfo.getId() == -2) {
                        colorId = R.color.label_manner_bg;
                        textColorId = R.color.label_manner_text;
                    }
                    textView.setSolidColor(ResourceUtils.getColor(colorId));
                    textView.setTextColor(ResourceUtils.getColor(textColorId));
                }
            });
        }
    }

    private void setLinkSpan(SpannableString sp, int start, int end, ClickableSpan span) {
        // Both spans use EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take on the
        // link color or the click.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#0081FF")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private List<BaseMultipleChoiceInfo> buildLabelItems(CommonSearchBiddingInfo.DataBean.ListBean item) {
        // Labels are added in a fixed order: tender stage (id 1), industry (2), bidding manner
        // (-2), then region (-1). Each is added only if it passes isValidLabel or, for the region,
        // is non-empty.
        List<BaseMultipleChoiceInfo> items = new ArrayList<>();
        if (isValidLabel(item.getTenderStage())) {
            items.add(new BaseMultipleChoiceInfo(1, item.getTenderStage()));
        }
        if (isValidLabel(item.getIndustry())) {
            items.add(new BaseMultipleChoiceInfo(2, item.getIndustry()));
        }
        //增加招标方式标签
        if (isValidLabel(item.getTenderingManner())) {
            items.add(new BaseMultipleChoiceInfo(-2, item.getTenderingManner()));
        }
        // Province, city and county are joined with joinNonEmpty, so an item with only a province
        // and city still gets a region label.
        String regionName = TextFormatUtils.joinNonEmpty(item.getProvince(), item.getCity(), item.getCounty());
        if (!TextUtils.isEmpty(regionName)) {
            items.add(new BaseMultipleChoiceInfo(-1, regionName));
        }
        return items;
    }

    /**
     * Shows the full-page loading state and restarts at page 1. It does not reset noMoreData,
     * unlike reload.
     */
    private void refreshList() {
        mBindView.recyclerLayout.setStateType(StateType.NORMAL);
        mBindView.gridLayout.showLoading(null, true);
        pageIndex = 1;
        mPresenter.setSearchLoading(false);
    }

    /**
     * Rejects empty values and three placeholder words meaning "other", "blank" and "none", so
     * these never become labels.
     */
    private boolean isValidLabel(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return !"其他".equals(value) && !"空白".equals(value) && !"无".equals(value);
    }

    @Override
    public void initView() {
        // Registering here pairs with the unregister in onDestroy. Region events are delivered
        // only between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public String getKeyword() {
        // The presenter receives the province code through getKeyword, the county code through
        // getSearchSource and the city code through getSortOrder.
        return provinceCode;
    }

    @Override
    public String getSearchSource() {
        return countyCode;
    }

    @Override
    public String getSortOrder() {
        return cityCode;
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
    public Map<String, Object> getQueryParams() {
        return params;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showSearchBiddingResult(CommonSearchBiddingInfo companiesResultInfo) {
        try {
            // Ending the footer animation first means the footer is not left spinning if a later
            // step throws.
            mBindView.recyclerLayout.finishLoadMore();
            // Clearing only on page 1 means a refresh replaces the rows while load-more appends.
            // This check must come before the rows are added.
            if (getPageIndex() == 1) {
                items.clear();
            }
            if (companiesResultInfo != null) {
                if (ResponseCodeUtil.isSuccessOrPending(companiesResultInfo.getCode())) {
                    CommonSearchBiddingInfo.DataBean dataBean = companiesResultInfo.getData();
                    if (dataBean != null) {
                        List<CommonSearchBiddingInfo.DataBean.ListBean> listBeans = dataBean.getList();
                        if (listBeans != null) {
                            if (listBeans.size() > 0) {
                                items.addAll(listBeans);
                            }
                            // A short page is treated as the last page. With pageSize 20, a page
                            // of 20 leaves load-more on, while a page of 7 turns it off. A missing
                            // list, missing data, a failure code or a null response also turn it
                            // off, and rows already loaded are kept.
                            mBindView.recyclerLayout.setNoMoreData(listBeans.size() < getPageSize());
                        } else {
                            mBindView.recyclerLayout.setNoMoreData(true);
                        }
                    } else {
                        mBindView.recyclerLayout.setNoMoreData(true);
                    }
                } else {
                    mBindView.recyclerLayout.setNoMoreData(true);
                }
            } else {
                mBindView.recyclerLayout.setNoMoreData(true);
            }
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (getPageIndex() == 1) {
                // Only a fresh first page scrolls back to the top; appended pages keep the scroll
                // position.
                mBindView.recyclerLayout.scrollToPosition(0);
            }
            mBindView.recyclerLayout.setStateType(StateType.NORMAL);
            // The empty view depends on the total row count, not on this page, so an empty later
            // page still shows the earlier rows.
            mBindView.gridLayout.setStateType(items.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "商机-标讯动态-数据回调", e);
        }
    }

    @Override
    protected NicheBidPresenter getMPresenter() {
        return new NicheBidPresenter(this);
    }

    /**
     * Unlike refreshList, this reload clears noMoreData so load-more works again after an earlier
     * end. It shows no loading view and passes isPauseTask on to the presenter.
     */
    public void reload(boolean isPauseTask) {
        try {
            pageIndex = 1;
            mBindView.recyclerLayout.setNoMoreData(false);
            mPresenter.setSearchLoading(isPauseTask);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "刷新首页标讯动态", e);
        }
    }

    /**
     * 地区筛选事件：1 重新加载，2 更新地区后重新加载，3 回到顶部
     *
     * @param messageEvent 事件消息
     */
    @Subscribe
    public void onEvent(RegionEventMessage messageEvent) {
        switch (messageEvent.getMsgType()) {
            case 1:
                mBindView.recyclerLayout.finishLoadMore();
                reload(false);
                break;
            case 2:
                mBindView.recyclerLayout.finishLoadMore();
                // The new codes are stored before reload so that the presenter's getter calls see
                // them. Message types other than 1, 2 and 3 are ignored.
                provinceCode = messageEvent.getProvinceCode();
                cityCode = messageEvent.getCityCode();
                countyCode = messageEvent.getCountyCode();
                reload(false);
                break;
            case 3:
                mBindView.recyclerLayout.finishLoadMore();
                mBindView.recyclerLayout.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request. A failed page is not rolled back;
        // loadError stops load-more instead.
        pageIndex++;
        mPresenter.setSearchLoading(false);
    }

    @Override
    public void loadError(Object o) {
        super.loadError(o);
        // After an error, load-more stays off until a retry or region event resets it. The retry
        // action restarts from page 1 through refreshList.
        mBindView.recyclerLayout.finishLoadMore();
        mBindView.recyclerLayout.setNoMoreData(true);
        mBindView.gridLayout.showError(o, this::onRetryClick);
    }

    private void onRetryClick(View view) {
        refreshList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void fetchData() {
        // The first load uses the same page-1 path as retry and user-level changes.
        refreshList();
    }
}
