/*
 * Shows a paged list of land transactions in a RecyclerView that loads more on scroll, with
 * pull-to-refresh turned off. LandMarketPresenter reads its query through this fragment's getters:
 * the region codes, page index, page size and params map. It hands results back to
 * showLandTransactions, which replaces the list on page 1, appends on later pages and sets the
 * no-more-data and empty states. RegionEventMessage events from EventBus can store new region
 * codes, reload from page 1 or scroll to the top. They arrive only between initView and onDestroy.
 * Each row builds a clickable address link and label chips, and caches them on the item; tapping
 * the link or the company name opens the register screen when no user is logged in.
 */
package com.zensavik.jsk.ui.niche.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.view.CustomClassicsFooter;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.ResourceIds;
import com.app.resources.ResourceIds.Colors;
import com.app.resources.ResourceIds.Ids;
import com.zensavik.jsk.bean.LandTransactionInfo;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding9;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.LandInfoDetailsActivity;
import com.zensavik.jsk.ui.mine.entity.RegionEventMessage;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.search.contract2.LandTransactionContract;

import shape.meng.com.shape.TextShape;

// 商机 - 土地交易
public class LandTradeFragment extends BaseFragment<RecyclerLayoutBinding9, com.zensavik.jsk.ui.niche.presenter.LandMarketPresenter>
        implements LandTransactionContract.LandTransactionPresenter, OnLoadMoreListener {
    /**
     * Backing list shared with the adapter, which is built over this same instance, so changing it
     * and calling notifyDataSetChanged updates the screen.
     */
    private final List<LandTransactionInfo.DataBean.ListBean> landList = new ArrayList<>();
    /**
     * The three region codes are null until a type-2 RegionEventMessage arrives; getSearchSource,
     * getSortOrder and getKeyword return them.
     */
    private String countyCode;
    private String cityCode;
    private String provinceCode;
    private HeaderRecyclerAdapter<LandTransactionInfo.DataBean.ListBean> adapter;
    /**
     * Handed to the presenter by getQueryParams; nothing in this class puts entries into it.
     */
    private final Map<String, Object> params = new HashMap<>();

    /**
     * Null or empty input returns before touching the view; convert hides the recycler in that
     * case. Otherwise each call installs a new line-wrapping layout manager and a new adapter.
     */
    private void showLabels(RecyclerView recyclerView, List<BaseMultipleChoiceInfo> multipleChoiceInfos) {
        if (multipleChoiceInfos == null) {
            return;
        }
        if (multipleChoiceInfos.size() == 0) {
            return;
        }
        AutoLineFeedLayoutManager autoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
        recyclerView.setLayoutManager(autoLineFeedLayoutManager);
        // Rows are recycled and rebound, so the spacing decoration is added only once per
        // recycler; adding it on every bind would stack the gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(6.0F, 6.0F);
            recyclerView.addItemDecoration(spaceItemDecoration);
        }
        HeaderRecyclerAdapter<BaseMultipleChoiceInfo> headerRecyclerAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), multipleChoiceInfos) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isFirst, BaseMultipleChoiceInfo item, int position) {
                TextShape view = holder.getView(ResourceIds.Ids2.tv_label);
                // Names are rendered as HTML; a null or empty name shows empty text.
                view.setText(TextUtils.isEmpty(item.getName()) ? "" :
                        Html.fromHtml(item.getName()));
                // Id -1 marks the location tag made by buildLabels and gets the location colours;
                // the land-use tag (id 1) gets the normal label colours.
                int colors = ResourceUtils.getColor(item.getId() == -1 ? Ids.location_label_bg : Ids.label_bg);
                view.setSolidColor(colors);
                int color = ResourceUtils.getColor(item.getId() == -1 ? Ids.location_label_text : Ids.label_text);
                view.setTextColor(color);
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo data, int position) {
                // One view type for every chip.
                return Colors.item_land_label;
            }
        };
        recyclerView.setAdapter(headerRecyclerAdapter);
    }

    // 设置链接颜色与点击事件
    private void applyLinkSpan(SpannableString spannableString, int start, int end, ClickableSpan clickableSpan) {
        // 设置#0081FF颜色
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#0081FF")),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // Both spans cover [start, end) and are exclusive at both ends, so text inserted at either
        // edge is not coloured or clickable.
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Yields zero, one or two labels, in a fixed order: land use (id 1) first, then location (id
     * -1).
     */
    private List<BaseMultipleChoiceInfo> buildLabels(LandTransactionInfo.DataBean.ListBean listBean) {
        // 标签处理
        List<BaseMultipleChoiceInfo> multipleChoiceInfos = new ArrayList<>();
        // Placeholder land-use values are not turned into a label.
        if (isValidLandUse(listBean.getLandUse())) {
            BaseMultipleChoiceInfo multipleChoiceInfo = new BaseMultipleChoiceInfo(1, listBean.getLandUse());
            multipleChoiceInfos.add(multipleChoiceInfo);
        }
        // The location tag joins the province, city and area through joinNonEmpty; when that gives
        // empty text, no location label is added.
        String locationTagFullText = TextFormatUtils.joinNonEmpty(listBean.getProvince(), listBean.getCity(), listBean.getArea());
        if (!TextUtils.isEmpty(locationTagFullText)) {
            BaseMultipleChoiceInfo multipleChoiceInfo = new BaseMultipleChoiceInfo(-1, locationTagFullText);
            multipleChoiceInfos.add(multipleChoiceInfo);
        }
        return multipleChoiceInfos;
    }

    /**
     * Resets the recycler state, shows the loading overlay and asks the presenter for page 1 with
     * false. Unlike refreshData it leaves the no-more-data flag alone; showLandTransactions sets
     * it again anyway.
     */
    private void reloadFirstPage() {
        mBindView.recycler.setStateType(StateType.NORMAL);
        mBindView.layout.showLoading(null, true);
        pageIndex = 1;
        mPresenter.setLandLoading(false);
    }

    private boolean isValidLandUse(String landUse) {
        if (TextUtils.isEmpty(landUse)) {
            return false;
        }
        // Returns false for the three placeholder strings, as well as for null or empty.
        return !"其他".equals(landUse) && !"空白".equals(landUse) && !"无".equals(landUse);
    }

    private void retry(View unusedView) {
        reloadFirstPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before calling the presenter, which reads the next page through getPageIndex.
        pageIndex++;
        mPresenter.setLandLoading(false);
    }

    @Override
    public String getKeyword() {
        return provinceCode;
    }

    @Override
    public String getSortOrder() {
        return cityCode;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showLandTransactions(LandTransactionInfo transactionInfo) {
        // Any exception here is reported to CrashReporter and not rethrown.
        try {
            // Called first so the footer stops its spinner whatever the response turns out to be.
            mBindView.recycler.finishLoad();
            // Page 1 replaces the contents; later pages append.
            if (getPageIndex() == 1) {
                landList.clear();
            }
            if (transactionInfo != null) {
                // A null response, a code that isSuccessOrPending rejects, null data or a null
                // list all end paging with no-more-data and add nothing.
                if (ResponseCodeUtil.isSuccessOrPending(transactionInfo.getCode())) {
                    LandTransactionInfo.DataBean data = transactionInfo.getData();
                    if (data != null) {
                        List<LandTransactionInfo.DataBean.ListBean> listBeans = data.getList();
                        if (listBeans != null) {
                            if (listBeans.size() > 0) {
                                landList.addAll(listBeans);
                            }
                            // A short page counts as the last one. With a page size of 20, a page
                            // of 13 items stops paging, while exactly 20 allows another load,
                            // which may come back empty.
                            mBindView.recycler.setNoMoreData(listBeans.size() < getPageSize());
                        } else {
                            mBindView.recycler.setNoMoreData(true);
                        }
                    } else {
                        mBindView.recycler.setNoMoreData(true);
                    }
                } else {
                    mBindView.recycler.setNoMoreData(true);
                }
            } else {
                mBindView.recycler.setNoMoreData(true);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (getPageIndex() == 1) {
                // Returns to the top on a fresh first page so a new query does not keep the old
                // scroll offset.
                mBindView.recycler.scrollToPosition(0);
            }
            mBindView.recycler.setStateType(StateType.NORMAL);
            // The empty overlay depends on the whole accumulated list, so an empty later page
            // still shows the earlier rows.
            mBindView.layout.setStateType(landList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "商机-土地交易-数据回调", e);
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

    @Override
    public Map<String, Object> getQueryParams() {
        return params;
    }

    @Override
    public void fetchData() {
        reloadFirstPage();
    }

    @Override
    protected int getLayoutId() {
        return Colors.fragment_land_transaction;
    }

    /**
     * After the user's level changes, the list restarts from page 1.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        reloadFirstPage();
    }

    /**
     * After a verification change, the list likewise restarts from page 1.
     */
    @Override
    protected void getVerificationRefresh(int types) {
        super.getVerificationRefresh(types);
        reloadFirstPage();
    }

    @Override
    protected void initData() {
        // Only load-more is active; auto load-more fires when the list is scrolled to its end.
        mBindView.recycler.setOnLoadMoreListener(this);
        mBindView.recycler.setEnableRefresh(false);
        mBindView.recycler.setEnableLoadMore(true);
        mBindView.recycler.getSrl().setEnableAutoLoadMore(true);
        adapter = new HeaderRecyclerAdapter<LandTransactionInfo.DataBean.ListBean>(mContext, landList) {
            // Without a login this opens the register screen. A companyId of zero or less is
            // ignored silently; otherwise the id goes to CompanyDetailsActivity as a string under
            // "companyId".
            private void openCompanyDetails(LandTransactionInfo.DataBean.ListBean item0, View unusedView) {
                if (!UserSession.isLoggedIn()) {
                    Navigator.getInstance().startActivity(LandTradeFragment.this.mContext, RegisterActivity.class);
                    return;
                }
                // 前往公司信息详情
                if (item0.getCompanyId() <= 0) {
                    return;
                }
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("companyId", String.valueOf(item0.getCompanyId()));
                Navigator.getInstance().startActivityWithExtra(LandTradeFragment.this.mContext, CompanyDetailsActivity.class, bundle);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isFirst, LandTransactionInfo.DataBean.ListBean item, int position) {
                {
                    // The first row hides its divider and shows the top spacer instead.
                    holder.setViewVisibility(ResourceIds.Ids2.view_divider, position == 0 ? View.INVISIBLE : View.VISIBLE);
                    holder.setViewVisibility(ResourceIds.Ids2.view_top_space, position == 0 ? View.VISIBLE : View.GONE);
                }
                // 补充发布日期
                if (TextUtils.isEmpty(item.getPublicDateText())) {
                    // The friendly date is stored on the item, so updateTime is parsed only once
                    // per item and later binds reuse the text.
                    item.setPublicDateText(DateUtil.toFriendlyText(DateUtil.parse(item.getUpdateTime(), DateUtil.DEFAULT_PATTERN)));
                }
                holder.setText3(ResourceIds.Ids2.tv_date, item.getPublicDateText());
                // 补充公司名称
                holder.setText3(ResourceIds.Ids2.tv_company_name, TextUtils.isEmpty(item.getCompanyName()) ? "" : item.getCompanyName());
                SpannableString spannableString;
                String value;
                TextView descView = holder.getView(ResourceIds.Ids2.tv_land_desc);
                // The description needs an address; without one the text view is cleared, so a
                // recycled row does not show stale text.
                if (!TextUtils.isEmpty(item.getLandAddr())) {
                    String landAddr = item.getLandAddr();
                    // 面积补充
                    String areaText = NumberFormatUtil.format(item.getAcreage());
                    // With address "X" and area text "500" the result is "受让位于X的土地，该土地共计500平方米";
                    // empty area text drops the clause after the comma.
                    value = "受让位于" + landAddr
                            + "的土地" +
                            (TextUtils.isEmpty(areaText) ? "" : ("，该土地共计" + areaText + "平方米"));
                    // 设置超链接
                    descView.setMovementMethod(LinkMovementMethod.getInstance());
                    spannableString = new SpannableString(value);
                    // The link covers exactly the address: the prefix is 4 characters, so a
                    // 6-character address gives the range 4 to 10.
                    int startIndex = "受让位于".length();
                    int endIndex = startIndex + landAddr.length();
                    applyLinkSpan(spannableString, startIndex, endIndex, new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // The same login gate as the company-name click.
                            if (!UserSession.isLoggedIn()) {
                                Navigator.getInstance().startActivity(LandTradeFragment.this.mContext, RegisterActivity.class);
                                return;
                            }
                            // 土地详情
                            if (item.getId() <= 0) {
                                showToast("暂无该土地信息详情");
                                return;
                            }
                            Bundle bundle = Navigator.getInstance().getCleanBundle();
                            bundle.putString("id", String.valueOf(item.getId()));
                            Navigator.getInstance().startActivityWithExtra(LandTradeFragment.this.mContext, LandInfoDetailsActivity.class, bundle);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // 不显示下横线
                            ds.setUnderlineText(false);
                        }
                    });
                    descView.setText(spannableString);
                } else {
                    descView.setText("");
                }
                {
                    // 标签处理
                    if (item.getLabelList() == null) {
                        List<BaseMultipleChoiceInfo> multipleChoiceInfos = buildLabels(item);
                        item.setLabelList(multipleChoiceInfos);
                    }
                    RecyclerView recyclerView = holder.getView(ResourceIds.Ids2.rv_labels);
                    List<BaseMultipleChoiceInfo> multipleChoiceInfos = item.getLabelList();
                    if (multipleChoiceInfos != null && multipleChoiceInfos.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        showLabels(recyclerView, multipleChoiceInfos);
                    } else {
                        // With no labels the chip row is hidden.
                        recyclerView.setVisibility(View.GONE);
                    }
                    // 前往公司信息详情
                    holder.setOnClick(ResourceIds.Ids2.tv_company_name, v -> openCompanyDetails(item, v));
                }
            }

            @Override
            public int getLayoutType(LandTransactionInfo.DataBean.ListBean data, int position) {
                return Colors.item_land_transaction;
            }
        };
        mBindView.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recycler.setAdapter(adapter);
        mBindView.recycler.setHeaderView(null);
        // Starts with load-more allowed; showLandTransactions or loadError may later turn it off.
        mBindView.recycler.setNoMoreData(false);
        // Footer and background styling is only cosmetic; a failure is reported and initialisation
        // continues.
        try {
            SmartRefreshLayout smartRefreshLayout = mBindView.recycler.getSrl();
            if (smartRefreshLayout != null) {
                // The footer is set only when the recycler exposes a refresh layout.
                smartRefreshLayout.setRefreshFooter(new CustomClassicsFooter(getContext()));
                smartRefreshLayout.setFooterHeight(52.0F);
            }
            mBindView.layout.setLoadingBackground(Ids.page_background, false);
            mBindView.layout.setEmptyBackground(Ids.page_background, false);
            mBindView.layout.setErrorBackground(Ids.page_background, false);
            mBindView.layout.setEmptyContent(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");

            mBindView.recycler.setLoadingViewBackground(Ids.page_background);
            mBindView.recycler.setFooterViewBackgroundColor(Ids.page_background);
            mBindView.recycler.setErrorViewBackgroundColor(Ids.page_background);
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "=", e);
        }
    }

    @Override
    public void initView() {
        // Registration is needed before onEvent can receive region messages; onDestroy balances
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    public String getSearchSource() {
        return countyCode;
    }

    @Override
    public void loadError(Object errMsg) {
        super.loadError(errMsg);
        mBindView.recycler.finishLoad();
        mBindView.recycler.setNoMoreData(true);
        mBindView.layout.showError(errMsg, v -> retry(v));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RegionEventMessage messageEvent) {
        switch (messageEvent.getMsgType()) {
            case 1:
                mBindView.recycler.finishLoad();
                refreshData(false);
                break;
            case 3:
                mBindView.recycler.finishLoad();
                mBindView.recycler.scrollToPosition(0);
                break;
            case 2:
                mBindView.recycler.finishLoad();
                // msgType = 2
                provinceCode = messageEvent.getProvinceCode();
                cityCode = messageEvent.getCityCode();
                countyCode = messageEvent.getCountyCode();
                refreshData(false);
                break;
        }
    }

    @Override
    protected com.zensavik.jsk.ui.niche.presenter.LandMarketPresenter getMPresenter() {
        return new com.zensavik.jsk.ui.niche.presenter.LandMarketPresenter(this);
    }

    /**
     * Resets to page 1 and re-enables load-more before passing the caller's loading flag to the
     * presenter; exceptions are printed and reported, not rethrown.
     */
    public void refreshData(boolean isLoading) {
        try {
            pageIndex = 1;
            mBindView.recycler.setNoMoreData(false);
            mPresenter.setLandLoading(isLoading);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "刷新首页土地交易", e);
        }
    }
}
