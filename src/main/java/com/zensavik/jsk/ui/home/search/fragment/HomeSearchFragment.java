/*
 * Drives a company search screen. With a short or empty keyword it shows an idle panel of quick
 * entrances, search history, browse history and a hot-company list; with a keyword of two or more
 * characters it shows a paged list of company results. initData2 wires every adapter and first
 * asks the presenter for permission limits through requestPage(-1). The presenter answers through
 * showPermission, which sets pageSize and the permission fields and can start a list reload.
 * Results come back through showCompanyResult, which may append one synthetic permission row that
 * ends paging. Browse and search history are stored per user through BrowseHistoryUtil and
 * mirrored in in-memory lists bound to their adapters.
 */
package com.zensavik.jsk.ui.home.search.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.AutoLineFeedLayoutManager2;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.components.DialogManager;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.view.GradualChangeRelativeLayout;
import com.zensavik.common.view.GradualChangeTextShape;
import com.zensavik.common.view.RadiuImageView;
import com.zensavik.common.widgets.NoTouchScrollRecyclerView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CacheBrowseInfo;
import com.zensavik.jsk.bean.HomeSearchCompanyInfo;
import com.zensavik.jsk.bean.HomeSearchQuickEntranceInfo;
import com.zensavik.jsk.bean.SearchEnterpriseHotInfo;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;
import com.zensavik.jsk.databinding.ScrollableListBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.query.QueryCompanyOptionActivity;
import app.search.contract.CompanySearchPresenter;
import com.zensavik.jsk.ui.mine.entity.UpdateEventMessage;
import com.zensavik.jsk.util.BrowseHistoryUtil;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import callback.HomeSearchCallback;

import app.search.contract.CompanySearchContract;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public class HomeSearchFragment extends BaseFragment<ScrollableListBinding, CompanySearchPresenter> implements CompanySearchContract.CompanySearchPresenter, OnRefreshListener, OnLoadMoreListener {
    /**
     * Set when a non-empty keyword is accepted in onKeywordChanged; resumePendingSearch consumes
     * it to write that keyword into search history once.
     */
    private boolean pendingSearch = false;
    /**
     * Backing list of the result adapter: company rows from every loaded page, possibly followed
     * by one synthetic row whose permission type is 1 or 2.
     */
    private final List<HomeSearchCompanyInfo.DataBean.ListBean> companyList = new ArrayList<>();
    private HeaderRecyclerAdapter<HomeSearchCompanyInfo.DataBean.ListBean> companyAdapter;
    private String keyword;
    private final List<HomeSearchQuickEntranceInfo.DataBean> quickEntranceList = new ArrayList<>();
    private HeaderRecyclerAdapter<HomeSearchQuickEntranceInfo.DataBean> quickEntranceAdapter;
    private final List<CacheBrowseInfo> browseHistoryList = new ArrayList<>();
    private HeaderRecyclerAdapter<CacheBrowseInfo> browseHistoryAdapter;
    /**
     * Shared query map the presenter reads through getParams; it is emptied in onDestroyView.
     */
    private final Map<String, Object> params = new HashMap<>();

    /**
     * Permission values come from the page block of the last successful showPermission and decide
     * in addPermissionItem whether a login or VIP row closes the list.
     */
    private int permissionThreshold;
    private String permissionTrigger;
    private String permissionDescribe;


    private final List<SearchEnterpriseHotInfo.DataBean> hotList = new ArrayList<>();
    private HeaderRecyclerAdapter<SearchEnterpriseHotInfo.DataBean> hotAdapter;

    private final List<CacheBrowseInfo> searchHistoryList = new ArrayList<>();
    private HeaderRecyclerAdapter<CacheBrowseInfo> searchHistoryAdapter;
    /**
     * Allows onRowsLaid to act once per content change: it is cleared after one measurement and
     * set again only by applySearchHistory and clearSearchHistory.
     */
    private boolean ready = true;
    /**
     * Row and column counts last reported by the search-history layout manager; zeroed whenever
     * the history content changes so the next report is never skipped as a repeat.
     */
    private int lastRows;
    private int lastColumns;
    /**
     * Whether the search-history section shows every chip or only the count stored in lastColumns;
     * flipped by the linearLayout2 click and reset by clearSearchHistory.
     */
    private boolean historyExpanded;

    /**
     * Binds the two-column quick-entrance grid to quickEntranceList, then asks the presenter for
     * data, which returns through showQuickEntrance.
     */
    private void initQuickEntrance() {
        quickEntranceAdapter = new HeaderRecyclerAdapter<HomeSearchQuickEntranceInfo.DataBean>(mContext, quickEntranceList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, HomeSearchQuickEntranceInfo.DataBean item, int position) {
                GradualChangeRelativeLayout layout = holder.getView(R.id.rl_quick_entrance);
                layout.setGradientColors(R.color.quick_entrance_bg_start, R.color.quick_entrance_bg_end);


                GradualChangeTextShape gradualChangeTextShape = holder.getView(R.id.tv_quick_code);
                gradualChangeTextShape.setGradientColors(GradientDrawable.Orientation.TOP_BOTTOM, R.color.quick_code_bg_start, R.color.quick_code_bg_end);
                gradualChangeTextShape.setText(item.getCodeX());
                TextFormatUtils.setGradientText(gradualChangeTextShape, R.color.quick_code_text_start, R.color.quick_code_text_end, 1);
                holder.setTextOrDash(R.id.tv_title, item.getValue());
                holder.setTextOrDash(R.id.tv_content, item.getContent());

                holder.setOnClick(R.id.rl_quick_entrance, v -> onQuickClick(item, v));
            }

            @Override
            public int getLayoutType(HomeSearchQuickEntranceInfo.DataBean item, int position) {
                return R.layout.item_quick_entrance;
            }
        };

        mBindView.recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBindView.recyclerView2.addItemDecoration(new SpaceItemDecoration(5.0f, 5.0f, 5.0f, -1));
        mBindView.recyclerView2.setAdapter(quickEntranceAdapter);
        // The grid stays empty until showQuickEntrance fills quickEntranceList and notifies the
        // adapter.
        mPresenter.loadRecommendations(false);
    }

    /**
     * Routes a quick-entrance tap by item weight: 1 opens QueryCompanyOptionActivity, 2 opens
     * CombinedQueryHomeActivity, and any other weight does nothing. The keyboard is hidden only on
     * the two routed paths.
     */
    private void onQuickClick(HomeSearchQuickEntranceInfo.DataBean item, View v) {
        int weight = item.getWeight();

        if (weight == 1) {
            KeyboardUtil.hideKeyboard(getActivity());
            Navigator.getInstance().startActivity(mContext, QueryCompanyOptionActivity.class);
            return;
        }
        if (weight == 2) {
            KeyboardUtil.hideKeyboard(getActivity());
            Navigator.getInstance().startActivity(mContext, CombinedQueryHomeActivity.class);
            return;
        }

    }


    /**
     * Set from the host in onAttach and cleared in onDestroy; getType and search-history taps read
     * it, and each checks it for null first.
     */
    private HomeSearchCallback callback;


    /**
     * Shows the cached hot list from SharedPrefs at once, passing isCache true so the same JSON is
     * not written back, then requests fresh data, which replaces it through showHotSearch.
     */
    private void initHotSearch() {
        hotAdapter = new HeaderRecyclerAdapter<SearchEnterpriseHotInfo.DataBean>(mContext, hotList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, SearchEnterpriseHotInfo.DataBean item, int position) {
                // The first row's top line is INVISIBLE rather than GONE, so the row keeps the
                // same height as the others.
                holder.setViewVisibility(R.id.v_top_line, position == 0 ? View.INVISIBLE : View.VISIBLE);
                holder.setText3(R.id.tv_hot_company_name, item.getCompanyName());


                RelativeLayoutShape layoutShape = holder.getView(R.id.rl_logo);
                // The "empty" stroke color is used only when there is neither a logo URL nor a
                // short name.
                boolean isShowStroke = TextUtils.isEmpty(item.getLogoUrl()) && TextUtils.isEmpty(item.getNameSimple());
                layoutShape.setStrokeColor(ResourceUtils.getColor(isShowStroke ? R.color.logo_stroke_empty : R.color.logo_stroke));
                GlideUtil.loadCompanyLogo((RadiuImageView) holder.getView(R.id.iv_logo), item.getLogoUrl());

                TextShape textShape = holder.getView(R.id.tv_name_simple);
                textShape.setText(item.getNameSimpleLabel());
                textShape.setSolidColor(ResourceUtils.getColor(item.getBgColorId()));

                // The short-name badge appears only when there is no logo URL but a short name
                // exists, and in that case the logo image is hidden. With both empty, the image
                // view still shows and Glide receives the empty URL.
                boolean isShow = TextUtils.isEmpty(item.getLogoUrl()) && !TextUtils.isEmpty(item.getNameSimple());
                textShape.setVisibility(isShow ? View.VISIBLE : View.GONE);

                holder.setViewVisibility(R.id.iv_logo, isShow ? View.GONE : View.VISIBLE);


                // An amount of zero or less hides the amount block; the text is still set, to "-"
                // in that case.
                holder.setViewVisibility(R.id.ll_win_bid_amount, item.getWinBidAmount() <= 0 ? View.GONE : View.VISIBLE);

                holder.setText3(R.id.tv_win_bid_amount, item.getWinBidAmount() <= 0 ? "-" : NumberFormatUtil.formatAmount(item.getWinBidAmount()));
                holder.setText3(R.id.tv_win_bid_time, "最新中标 " + (!TextUtils.isEmpty(item.getWinBidTime()) ? item.getWinBidTime() : "-"));
                holder.setOnClick(R.id.ll_item, v -> openHotCompany(item, v));
            }

            @Override
            public int getLayoutType(SearchEnterpriseHotInfo.DataBean item, int position) {
                return R.layout.item_search_enterprise_hot;
            }

            // Checks run in order: login, then network, then a positive company id. Only a fully
            // valid tap opens details and is recorded in browse history.
            private void openHotCompany(SearchEnterpriseHotInfo.DataBean item, View v) {
                if (!UserSession.isLoggedIn()) {
                    Navigator.getInstance().startActivity(HomeSearchFragment.this.mContext, RegisterActivity.class);
                    return;
                }
                if (!NetworkUtils.isConnected(HomeSearchFragment.this.getContext())) {
                    HomeSearchFragment.this.showToast(ResourceUtils.getString2(R.string.network_unavailable));
                    return;
                }

                if (item.getCompanyId() <= 0) {
                    HomeSearchFragment.this.showToast("暂无该企业详情");
                    return;
                }

                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("companyId", String.valueOf(item.getCompanyId()));
                Navigator.getInstance().startActivityWithExtra(HomeSearchFragment.this.mContext, CompanyDetailsActivity.class, bundle);
                // The record is written after navigation starts, under the company's id and
                // display name.
                refreshBrowseHistory(String.valueOf(item.getCompanyId()), item.getCompanyName());

            }
        };

        mBindView.swipeRecyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.swipeRecyclerView1.setAdapter(hotAdapter);
        // Cached JSON from an earlier successful load; showHotSearch writes it and removes it when
        // a successful response has no data.
        String json = SharedPrefs.getInstance().getString("search_enterprise_hot");
        if (!TextUtils.isEmpty(json)) {
            showHotSearch(GsonUtil.fromJson2(json, SearchEnterpriseHotInfo.class), true);
        }
        mPresenter.loadHotEnterprises(false);
    }


    /**
     * Keys storage by user id so browse histories of different accounts stay apart.
     */
    private String browseStorageKey() {
        return "company_recent_browsing_" + UserSession.getUserId();
    }

    /**
     * Records one company visit through BrowseHistoryUtil with a limit of 3 and mirrors the
     * returned list in memory. A null or empty result leaves the in-memory list as it was; the
     * adapter is still notified and section visibility is recomputed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshBrowseHistory(String companyId, String companyName) {
        List<CacheBrowseInfo> json = BrowseHistoryUtil.addBrowseRecord(
                browseStorageKey(),
                companyId,
                companyName,
                3
        );
        if (json != null && json.size() > 0) {
            browseHistoryList.clear();
            browseHistoryList.addAll(json);
        }
        if (browseHistoryAdapter != null) {
            browseHistoryAdapter.notifyDataSetChanged();
        }
        mBindView.linearLayout4.setVisibility(browseHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Search history uses its own per-user key, separate from browse history.
     */
    private String searchStorageKey() {
        return "company_recent_search_" + UserSession.getUserId();
    }


    /**
     * Stores a search keyword with a limit of 10 and rebinds the chips. Clearing ready and the
     * stored row and column counts lets the next layout pass run onRowsLaid again and recompute
     * the collapsed chip count.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void applySearchHistory(String input) {
        ready = true;
        lastRows = 0;
        lastColumns = 0;
        List<CacheBrowseInfo> json = BrowseHistoryUtil.addBrowseRecord(
                searchStorageKey(),
                input,
                10
        );
        if (json != null && json.size() > 0) {
            searchHistoryList.clear();
            searchHistoryList.addAll(json);
        }

        if (searchHistoryAdapter != null) {
            // The same -1 used for the expanded state, so the next layout measures every chip
            // before onRowsLaid chooses the collapsed count.
            searchHistoryAdapter.setFixedItemCount(-1);
            searchHistoryAdapter.notifyDataSetChanged();
        }

        mBindView.linearLayout5.setVisibility(searchHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads up to 3 stored visits for the current user before building the adapter, so the
     * section's visibility is correct on first display.
     */
    private void initBrowseHistory() {
        browseHistoryList.clear();
        List<CacheBrowseInfo> json = BrowseHistoryUtil.getBrowseRecords(browseStorageKey(), 3);
        if (json != null && json.size() > 0) {
            browseHistoryList.addAll(json);
        }
        browseHistoryAdapter = new HeaderRecyclerAdapter<CacheBrowseInfo>(getContext(), browseHistoryList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, CacheBrowseInfo item, int position) {
                // Names are stored as display text that may hold HTML, so they go through
                // setHtmlContent rather than plain text.
                holder.setHtmlContent(R.id.tv_title, item.getName());
                holder.setTextOrDash(R.id.tv_time, DateUtil.formatTime(item.getTime()));
                holder.setOnClick(R.id.ll_item, v -> openBrowseCompany(item, v));
            }

            @Override
            public int getLayoutType(CacheBrowseInfo item, int position) {
                return R.layout.item_recent_browse;
            }

            // Same login, network and id checks as the other entry points. This path does not
            // touch browse history, so reopening a listed company leaves the order unchanged.
            private void openBrowseCompany(CacheBrowseInfo item, View v) {
                if (!UserSession.isLoggedIn()) {
                    Navigator.getInstance().startActivity(HomeSearchFragment.this.mContext, RegisterActivity.class);
                    return;
                }
                if (!NetworkUtils.isConnected(HomeSearchFragment.this.getContext())) {
                    HomeSearchFragment.this.showToast(ResourceUtils.getString2(R.string.network_unavailable));
                    return;
                }


                if (TextUtils.isEmpty(item.getStrId())) {
                    HomeSearchFragment.this.showToast("暂无该企业详情");
                    return;
                }

                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("companyId", item.getStrId());
                Navigator.getInstance().startActivityWithExtra(HomeSearchFragment.this.mContext, CompanyDetailsActivity.class, bundle);
            }
        };
        mBindView.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView1.setAdapter(browseHistoryAdapter);
        mBindView.linearLayout4.setVisibility(browseHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads up to 10 stored keywords and lays them out as wrapping chips. The layout manager
     * reports rows and columns after each layout, and updateHistoryToggle uses that report to
     * collapse the section.
     */
    private void initSearchHistory() {
        searchHistoryList.clear();
        List<CacheBrowseInfo> json = BrowseHistoryUtil.getBrowseRecords(searchStorageKey(), 10);
        if (json != null && json.size() > 0) {
            searchHistoryList.addAll(json);
        }

        // onRowsLaid returns early when the counts match the last report or when ready is already
        // false. Example: a first report of rows 3 and columns 4 stores both and collapses to 4
        // chips; later reports are ignored until history changes.
        mBindView.swipeRecyclerView2.setLayoutManager(new AutoLineFeedLayoutManager2(1) {
            @Override
            protected void onRowsLaid(int rows, int columns) {
                if (lastRows == rows && lastColumns == columns) return;

                if (!ready) return;
                ready = false;
                lastRows = rows;
                lastColumns = columns;

                updateHistoryToggle(false, historyExpanded);
            }
        });
        // initSearchHistory can run more than once on the same RecyclerView, so the decoration is
        // added only once to avoid stacking spacing.
        if (mBindView.swipeRecyclerView2.getItemDecorationCount() == 0) {
            mBindView.swipeRecyclerView2.addItemDecoration(new SpaceItemDecoration(-1.0f, -1.0f, 5.0f, 5.0f, -1));
        }
        searchHistoryAdapter = new HeaderRecyclerAdapter<CacheBrowseInfo>(getContext(), searchHistoryList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, CacheBrowseInfo item, int position) {
                TextShape textShape = holder.getView(R.id.tv_title);
                // Keywords may be stored as HTML, so they are parsed before display; an empty name
                // shows blank.
                textShape.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));


                textShape.setOnClickListener(v -> onSearchClick(item, v));
            }

            @Override
            public int getLayoutType(CacheBrowseInfo item, int position) {
                return R.layout.item_search_history;
            }

            // Sends the stored keyword back to the host through the callback. Nothing happens when
            // the fragment is detached or the name is empty.
            private void onSearchClick(CacheBrowseInfo item, View v) {
                if (callback != null && !TextUtils.isEmpty(item.getName())) {
                    callback.onHistoryKeywordClick(item.getName());
                }
            }
        };
        mBindView.swipeRecyclerView2.setAdapter(searchHistoryAdapter);
        mBindView.linearLayout5.setVisibility(searchHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Empties memory and storage, resets the measurement state as applySearchHistory does, hides
     * the section, and leaves the next non-empty history collapsed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void clearSearchHistory() {
        searchHistoryList.clear();
        BrowseHistoryUtil.clearBrowseRecords(searchStorageKey());
        ready = true;
        lastRows = 0;
        lastColumns = 0;
        if (searchHistoryAdapter != null) {
            searchHistoryAdapter.setFixedItemCount(-1);
            searchHistoryAdapter.notifyDataSetChanged();
        }
        mBindView.linearLayout5.setVisibility(searchHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
        historyExpanded = false;

    }

    /**
     * Applies a collapsed or expanded state. The toggle is INVISIBLE when the last layout had one
     * row, since nothing is hidden then. Collapsed limits the adapter to lastColumns chips, and
     * expanded uses -1. notifyChanged is false when called from inside a layout pass and true from
     * a click.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateHistoryToggle(boolean notifyChanged, boolean expanded) {
        mBindView.imageView4.setImageResource(expanded ? R.drawable.ic_collapse : R.drawable.ic_expand);
        mBindView.linearLayout2.setVisibility(lastRows == 1 ? View.INVISIBLE : View.VISIBLE);
        if (searchHistoryAdapter != null) {
            searchHistoryAdapter.setFixedItemCount(expanded ? -1 : lastColumns);
            if (notifyChanged) {
                searchHistoryAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Empties memory and storage for browse history and hides its section.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void clearBrowseHistory() {
        browseHistoryList.clear();
        BrowseHistoryUtil.clearBrowseRecords(browseStorageKey());
        if (browseHistoryAdapter != null) {
            browseHistoryAdapter.notifyDataSetChanged();
        }
        mBindView.linearLayout4.setVisibility(browseHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * Restarts results from page 1 and shows zero as the count until data arrives. With
     * showLoading it first reloads permission limits through requestPage(1); showPermission then
     * calls back here with false when the keyword has two or more characters. Without it, it
     * fetches page 1 directly.
     */
    private void reloadList(boolean showLoading) {
        if (mBindView == null) return;
        showResultCount(0);
        mBindView.recyclerViewLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        if (showLoading) {
            requestPage(1);
        } else {
            mPresenter.loadEnterprisePage(false);
        }


    }


    /**
     * Appends one synthetic row once the loaded count reaches permissionThreshold, and only when
     * something loaded and a trigger is set. Example: threshold 20 and trigger "LOGIN" with 20
     * rows adds a type-1 login row; any other non-empty trigger gives a type-2 VIP row. Load-more
     * is then turned off.
     */
    private void addPermissionItem(int loadedCount) {
        if (loadedCount > 0 && !TextUtils.isEmpty(permissionTrigger) && loadedCount >= permissionThreshold) {
            HomeSearchCompanyInfo.DataBean.ListBean permissionInfo = new HomeSearchCompanyInfo.DataBean.ListBean();
            int permissionType = "LOGIN".equals(permissionTrigger) ? 1 : 2;
            permissionInfo.setPermissionType(permissionType);
            permissionInfo.setPermissionTrigger(permissionTrigger);
            permissionInfo.setPermissionDescribe(permissionDescribe);
            companyList.add(permissionInfo);
            // Paging stops so no later page lands after the permission row.
            mBindView.recyclerViewLayout.setLoadMoreState(false, false);
            mBindView.recyclerViewLayout.setEnableLoadMore(false);

        }
    }


    /**
     * true shows the idle panel with its divider and hides the result list; false does the
     * reverse. Failures are reported instead of thrown.
     */
    private void setListVisible(boolean isEmpty) {
        try {
            if (mBindView == null) return;
            mBindView.nestedScrollView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            mBindView.recyclerViewLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            mBindView.divider.setVisibility(isEmpty ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception e) {
            CrashReporter.reportException("首页搜索企业列表", e);
        }

    }

    /**
     * Retry handler for the error view; offline shows a toast, otherwise it reloads with
     * permission limits first.
     */
    private void retryLoad(View v) {

        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        reloadList(true);
    }

    /**
     * Requires login, network and a positive enterprise id. The browse record uses companyText,
     * which bindCompanyItem fills with the plain-text name, so a row that was never bound records
     * no name text.
     */
    private void openCompanyDetail(HomeSearchCompanyInfo.DataBean.ListBean item, View v) {


        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
            return;
        }
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }

        if (item.getJskEid() <= 0) {
            showToast("暂无该企业详情");
            return;
        }


        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", String.valueOf(item.getJskEid()));
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        // Records the visit only after a successful navigation.
        refreshBrowseHistory(String.valueOf(item.getJskEid()), item.getCompanyText());
    }


    /**
     * The permission row's login button; an already logged-in user only gets a toast.
     */
    private void onLoginClick(View v) {

        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    /**
     * Opens the member center web page and passes the trigger as "type" so the page matches the
     * limit that was hit.
     */
    private void openMemberCenter(HomeSearchCompanyInfo.DataBean.ListBean item, View v) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://wrap.vendor.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        bundle.putString("type", item.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * Asks the presenter for permission limits; the argument comes back as the page in
     * showPermission, and only 1 there leads to a list reload.
     */
    private void requestPage(int resetType) {
        mPresenter.loadPermissionResults(resetType);
    }


    /**
     * Binds one company row. The label list and the former-name list are built lazily and stored
     * on the item, so rebinding a recycled row reuses them instead of rebuilding.
     */
    private void bindCompanyItem(RecyclerViewHolder holder, HomeSearchCompanyInfo.DataBean.ListBean item) {


        // When the item has no labels but has a business status, a single label with id -1 is made
        // from it; bindLabelList styles id -1 as a status label.
        if (item.getLabelList() == null && !TextUtils.isEmpty(item.getBusinessStatus())) {
            List<BaseMultipleChoiceInfo> labelList = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getBusinessStatus())) {
                labelList.add(new BaseMultipleChoiceInfo(-1, item.getBusinessStatus(), false));
            }
            item.setLabelList(labelList);
        }


        NoTouchScrollRecyclerView labelRecyclerView = holder.getView(R.id.rv_labels);
        List<BaseMultipleChoiceInfo> labelList = item.getLabelList();
        if (labelList != null && labelList.size() > 0) {
            labelRecyclerView.setVisibility(View.VISIBLE);
            bindLabelList(labelRecyclerView, labelList);
        } else {
            labelRecyclerView.setVisibility(View.GONE);
        }

        TextView name = holder.getView(R.id.tv_company_name);
        name.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));

        // Keeps the name as parsed text without HTML markup for openCompanyDetail's browse record.
        CharSequence text = name.getText();
        if (!TextUtils.isEmpty(text)) {
            item.setCompanyText(text.toString());
        }

        // Splits the comma-separated former names and drops empty parts. Example: "A,,B" becomes
        // ["A","B"]; only "A" is shown.
        if (!TextUtils.isEmpty(item.getFormerName()) && item.getFormerNameList() == null) {
            String[] arrays = item.getFormerName().split(",");
            List<String> formerNameList = new ArrayList<>();
            for (String array : arrays) {
                if (!TextUtils.isEmpty(array)) {
                    formerNameList.add(array);
                }
            }
            item.setFormerNameList(formerNameList);
        }

        // The former-name row and its line are hidden together when the list is null or empty.
        int visibility = item.getFormerNameList() == null
                || item.getFormerNameList().size() == 0 ? View.GONE : View.VISIBLE;
        holder.setViewVisibility(R.id.ll_former_name, visibility);
        holder.setViewVisibility(R.id.v_former_name_line, visibility);

        List<String> formerNameList = item.getFormerNameList();
        if (formerNameList != null && formerNameList.size() > 0) {
            String formerName = formerNameList.get(0);
            holder.setHtmlContent(R.id.tv_former_name, formerName);
        }


        RelativeLayoutShape layoutShape = holder.getView(R.id.rl_logo);
        // Same logo and short-name rules as the hot list: stroke color by absence of both, badge
        // only when there is no logo but a short name.
        boolean isShowStroke = TextUtils.isEmpty(item.getLogoUrl()) && TextUtils.isEmpty(item.getNameSimple());

        layoutShape.setStrokeColor(ResourceUtils.getColor(isShowStroke ? R.color.logo_stroke_empty : R.color.logo_stroke));
        GlideUtil.loadCompanyLogo((RadiuImageView) holder.getView(R.id.iv_logo), item.getLogoUrl());

        TextShape textShape = holder.getView(R.id.tv_name_simple);
        textShape.setText(item.getNameSimpleLabel());
        textShape.setSolidColor(ResourceUtils.getColor(item.getBgColorId()));

        boolean isShow = TextUtils.isEmpty(item.getLogoUrl()) && !TextUtils.isEmpty(item.getNameSimple());
        textShape.setVisibility(isShow ? View.VISIBLE : View.GONE);
        holder.setViewVisibility(R.id.iv_logo, isShow ? View.GONE : View.VISIBLE);


        // Counts are wrapped in a colored font tag and rendered as HTML; the "other" count is
        // always written as 0.
        holder.setHtmlContent(R.id.tv_aptitude_count, "<font color='#0081FF'>" + item.getAptitudeCountNew() + "</font>项");
        holder.setHtmlContent(R.id.tv_other_count, "<font color='#0081FF'>0</font>个");
        holder.setHtmlContent(R.id.tv_person_count, "<font color='#0081FF'>" + item.getPersionCount() + "</font>个");
        holder.setHtmlContent(R.id.tv_recent_count, "<font color='#0081FF'>" + item.getRecentlyCount() + "</font>个");
        holder.setOnClick(R.id.ll_item, v -> openCompanyDetail(item, v));

    }

    /**
     * Binds the synthetic row. Type 1 wires the login button and type 2 the member-center button;
     * both show the server's description.
     */
    private void bindPermissionItem(RecyclerViewHolder holder, HomeSearchCompanyInfo.DataBean.ListBean item) {
        if (item.getPermissionType() == 1) {
            holder.setText3(R.id.tv_permission_describe, item.getPermissionDescribe());
            holder.setOnClick(R.id.tv_login, this::onLoginClick);
        }
        if (item.getPermissionType() == 2) {
            holder.setText3(R.id.tv_permission_describe, item.getPermissionDescribe());
            holder.setOnClick(R.id.tv_open_vip, v -> openMemberCenter(item, v));
        }
    }

    /**
     * Rebuilds the label adapter on every bind. Id -1 marks a business-status label and id -2 a
     * highlighted one, each with its own colors; any other id uses the default label colors.
     */
    private void bindLabelList(NoTouchScrollRecyclerView labelRecyclerView, List<BaseMultipleChoiceInfo> labelList) {
        if (labelList == null) return;
        if (labelList.size() == 0) return;
        labelRecyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
        // Recycled rows already carry a decoration; adding another would double the spacing.
        if (labelRecyclerView.getItemDecorationCount() == 0)
            labelRecyclerView.addItemDecoration(new SpaceItemDecoration(6.0f, 6.0f));
        labelRecyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), labelList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, BaseMultipleChoiceInfo item, int position) {

                TextShape textShape = holder.getView(R.id.tv_title);
                textShape.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));

                int bgColorId = R.color.label_bg;
                int nameColorId = R.color.label_text;

                if (item.getId() == -1) {
                    bgColorId = R.color.label_status_bg;
                    nameColorId = R.color.label_status_text;

                }

                if (item.getId() == -2) {
                    bgColorId = R.color.label_highlight_bg;
                    nameColorId = R.color.label_highlight_text;
                }


                textShape.setSolidColor(ResourceUtils.getColor(bgColorId));
                textShape.setTextColor(ResourceUtils.getColor(nameColorId));

            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return R.layout.item_search_label;
            }
        });
    }

    /**
     * Sets up the refresh layout, the three idle sections and the result adapter, then clears the
     * keyword to show the idle panel and requests permission limits with -1, which never triggers
     * a list load.
     */
    private void initData2() {

        mBindView.recyclerViewLayout.setOnRefreshListener(this);
        mBindView.recyclerViewLayout.setOnLoadMoreListener(this);
        mBindView.recyclerViewLayout.setEnableRefresh(true);
        mBindView.recyclerViewLayout.setEnableLoadMore(true);
        mBindView.recyclerViewLayout.setEnableAutoLoadMore(true);


        initQuickEntrance();
        mBindView.linearLayout2.setOnClickListener(this::onClick);
        mBindView.imageView2.setOnClickListener(this::onClick);
        initSearchHistory();
        mBindView.imageView1.setOnClickListener(this::onClick);

        initBrowseHistory();

        initHotSearch();
        mBindView.textView1.setOnClickListener(this::onClick);
        // The clear-search-history control starts hidden here; its click handler is still
        // attached.
        mBindView.textView2.setVisibility(View.GONE);
        mBindView.textView2.setOnClickListener(this::onClick);


        mBindView.recyclerViewLayout.setLoadingViewBackground(R.color.search_page_bg);
        mBindView.recyclerViewLayout.setRecyclerViewBackground(R.color.search_list_bg);
        companyAdapter = new HeaderRecyclerAdapter<HomeSearchCompanyInfo.DataBean.ListBean>(mContext, companyList) {

            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, HomeSearchCompanyInfo.DataBean.ListBean item, int position) {
                // The divider is hidden on the first row only.
                holder.setViewVisibility(R.id.v_divider, position == 0 ? View.GONE : View.VISIBLE);

                // A permission type of zero or less means a real company; positive types are the
                // synthetic rows added by addPermissionItem.
                if (item.getPermissionType() <= 0) {
                    bindCompanyItem(holder, item);
                } else {
                    bindPermissionItem(holder, item);
                }
            }

            // Chooses the row layout: 1 the login prompt, 2 the VIP prompt, and any other value
            // the company row.
            @Override
            public int getLayoutType(HomeSearchCompanyInfo.DataBean.ListBean item, int position) {
                if (item.getPermissionType() == 1) {
                    return R.layout.item_search_permission_login;
                }
                if (item.getPermissionType() == 2) {
                    return R.layout.item_search_permission_vip;
                }
                return R.layout.item_home_search_company;
            }
        };


        mBindView.recyclerViewLayout.setLayoutManager(new LinearLayoutManager(getContext()));

        mBindView.recyclerViewLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");

        mBindView.recyclerViewLayout.setAdapter(companyAdapter);
        mBindView.recyclerViewLayout.initStateView();
        mBindView.recyclerViewLayout.setErrorViewBackgroundColor(R.color.search_page_bg);
        mBindView.recyclerViewLayout.setControlRefreshPosition(true);


        // The empty keyword shows the idle panel; requestPage(-1) fetches limits without loading
        // results, since showPermission reloads only for page 1.
        onKeywordChanged("");
        requestPage(-1);

    }


    /**
     * Event bus hook; message id 7 restarts results from page 1 without reloading permission
     * limits.
     */
    @Subscribe
    public void onEvent(UpdateEventMessage updateEventMessage) {
        if (updateEventMessage.getMsgId() == 7) refreshList(false);
    }


    /**
     * 搜索结果总数
     */
    private void showResultCount(int count) {
        if (mBindView == null) return;
        // Count zero or less uses one color and any positive count the other. Example: count 0
        // renders a 0 in the first color.
        mBindView.textView4.setText(Html.fromHtml("搜索到 <font color='" + (count <= 0 ? "#999999" : "#0081FF") + "'>" + count + "</font> 条相关数据"));
    }


    /**
     * A null response clears the grid; a failure code also shows the server message. The section
     * is hidden whenever the list ends up empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showQuickEntrance(HomeSearchQuickEntranceInfo info) {
        try {
            quickEntranceList.clear();
            if (info != null) {
                if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                    List<HomeSearchQuickEntranceInfo.DataBean> data = info.getData();
                    if (data != null && data.size() > 0) {
                        quickEntranceList.addAll(data);
                    }
                } else {
                    showToast(info.getMsg());
                }
            }

            mBindView.linearLayout3.setVisibility(quickEntranceList.size() > 0 ? View.VISIBLE : View.GONE);
            if (quickEntranceAdapter != null) {
                quickEntranceAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashReporter.reportException("企业搜索-功能推荐快捷入口", e);
        }

    }

    /**
     * Saves the threshold, trigger and description, and caps pageSize at 10. For page 1 it reloads
     * results when the keyword has two or more characters. A failure code shows the server message
     * and leaves earlier limits in place.
     */
    @Override
    public void showPermission(PermissionHomeSearchInfo info, int page) {
        try {
            mBindView.recyclerViewLayout.finishLoading();
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {

                PermissionHomeSearchInfo.DataBean data = info.getData();
                if (data != null) {
                    PermissionHomeSearchInfo.DataBean.PageBean page2 = data.getPage();
                    if (page2 != null) {

                        permissionThreshold = page2.getMaxDataSize();
                        permissionTrigger = page2.getTrigger();
                        permissionDescribe = page2.getDescribe();
                        // A max size of zero or less falls back to 10. Example: 30 gives pageSize
                        // 10, 5 gives 5, 0 gives 10.
                        int maxDataSize = page2.getMaxDataSize() > 0 ? page2.getMaxDataSize() : 10;
                        pageSize = Math.min(maxDataSize, 10);


                    }
                }


                if (page == 1) {
                    if (!TextUtils.isEmpty(getKeyword()) && getKeyword().length() >= 2)
                        reloadList(false);
                }

            } else {
                showToast(info.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }


    }

    /**
     * pageIndex is advanced before the request so the presenter reads the next page through
     * getPageIndex.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        mPresenter.loadEnterprisePage(false);
    }

    /**
     * Handles one page of results. Page 1 replaces the list and later pages append. A failed or
     * null response adds nothing but still updates the load state, so the footer and the empty
     * view stay consistent.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showCompanyResult(HomeSearchCompanyInfo info) {
        try {
            mBindView.recyclerViewLayout.finishLoading();
            // Only page 1 clears the list, so refresh and reload reset pageIndex before asking.
            if (this.getPageIndex() == 1) {
                companyList.clear();
            }
            int loadedCount = 0;
            if (info != null && ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                HomeSearchCompanyInfo.DataBean data = info.getData();
                if (data != null) {
                    int totalCount = data.getTotalCount();
                    showResultCount(totalCount);
                    List<HomeSearchCompanyInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {

                        loadedCount = list.size();
                        if (loadedCount > 0) {
                            companyList.addAll(list);
                        }
                    }
                }


            }


            int totalCount = companyList.size();
            // The first argument is true when this page returned fewer rows than pageSize.
            // Example: pageSize 10 with 7 rows gives true; the third argument is true once the
            // total is at least 10.
            mBindView.recyclerViewLayout.finishLoad(loadedCount < this.getPageSize(), true, totalCount >= this.getPageSize());
            mBindView.recyclerViewLayout.setStateType(totalCount == 0 ? StateType.EMPTY : StateType.NORMAL);
            // Runs after the state update so the synthetic row is not counted in the empty check.
            // It can only match once the total reaches permissionThreshold.
            addPermissionItem(totalCount);
            if (companyAdapter != null)
                companyAdapter.notifyDataSetChanged();
            // A new first page scrolls back to the top; appended pages keep the position.
            if (this.getPageIndex() == 1) {
                mBindView.recyclerViewLayout.scrollToPosition(0);
            }

        } catch (Exception e) {
            CrashReporter.reportException("首页搜索-企业列表-数据回调", e);
        }

    }

    @Override
    public void fetchData() {

    }

    /**
     * 将待保存的搜索关键词写入搜索记录
     */
    public void resumePendingSearch() {
        try {
            // The flag is cleared before writing, so a repeat call without a new keyword records
            // nothing.
            if (pendingSearch) {
                pendingSearch = false;
                applySearchHistory(keyword);

            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }


    }

    /***
     * 关键字变化立即执行搜索
     */
    public void onKeywordInput(String input) {
        onKeywordChanged(input);
    }

    @Override
    protected CompanySearchPresenter getMPresenter() {
        return new CompanySearchPresenter(this);
    }

    /**
     * Pull-to-refresh and event path: restarts from page 1, resets the load-more state, and
     * fetches results without reloading permission limits. isGuideQuery goes to the presenter
     * unchanged.
     */
    public void refreshList(boolean isGuideQuery) {
        pageIndex = 1;
        mBindView.recyclerViewLayout.setLoadMoreState(false, true);
        mPresenter.loadEnterprisePage(isGuideQuery);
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
     * Returns the live map, so presenter changes persist until onDestroyView clears it.
     */
    @Override
    public Map<String, Object> getParams() {
        return params;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_search_company;
    }

    /**
     * A change in the user's level can change the permission limits, so results reload with limits
     * first.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        reloadList(true);
    }

    /**
     * Verification can change the permission limits, so it also reloads through requestPage.
     */
    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        reloadList(true);
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    protected void initData() {
        initData2();
    }

    /**
     * Registers once for bus events; the isRegistered check keeps a second initView from failing.
     * onDestroy unregisters.
     */
    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * Search type comes from the host through the callback and is 0 when detached.
     */
    @Override
    public int getType() {
        return callback != null ? callback.getSearchType(1) : 0;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshList(false);
    }


    /**
     * Resets the count and shows the error view, whose retry runs retryLoad.
     */
    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        showResultCount(0);
        mBindView.recyclerViewLayout.finishLoading();
        mBindView.recyclerViewLayout.showError(msg, this::retryLoad);
    }

    /***
     * 搜索关键词变化，关键词长度不少于2时刷新企业列表
     */
    public void onKeywordChanged(String input) {
        try {
            // Visibility is updated before the duplicate check, so a repeated keyword still
            // switches the view. Example: "a" shows the idle panel with no load; "ab" shows the
            // list and reloads from page 1.
            setListVisible(TextUtils.isEmpty(input) || input.length() < 2);
            if (!TextUtils.isEmpty(input)) {
                // A non-empty keyword equal to the current one stops here with no reload; an empty
                // keyword always goes on.
                if (input.equals(this.keyword)) return;
            }
            this.keyword = input;
            // Any non-empty keyword, even one character, is queued for search history.
            pendingSearch = !TextUtils.isEmpty(keyword);

            if (!TextUtils.isEmpty(this.keyword) && this.keyword.length() >= 2)
                reloadList(false);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The host must implement HomeSearchCallback; any other host fails at attach time with a
     * RuntimeException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HomeSearchCallback) {
            callback = (HomeSearchCallback) context;
        } else {
            throw new RuntimeException(context + " must implement HomeSearchCallback");
        }
    }

    /**
     * Central click handler for the section controls: two clear dialogs, the history expand
     * toggle, and the advanced-query entry.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.textView1) {
            DialogManager.getInstance().showTextDialog(1, mContext, true,
                    "是否清空全部浏览记录？", "取消", "确定", new DialogManager.DialogListener() {
                        @Override
                        public void onError(int flag, Exception e) {

                        }

                        @Override
                        public void onConfirm(int flag) {

                        }

                        @Override
                        public void onCancel(int flag) {
                            // Clearing runs from the listener's onCancel callback; onConfirm,
                            // onError, onBind and the trailing acceptor do nothing.
                            clearBrowseHistory();
                        }

                        @Override
                        public void onBind(int flag, View contentView) {

                        }
                    }, HomeSearchFragment::acceptBrowseClear);
        } else if (id == R.id.textView2) {
            DialogManager.getInstance().showTextDialog(1, mContext, true,
                    "是否清空全部搜索记录？", "取消", "确定", new DialogManager.DialogListener() {
                        @Override
                        public void onError(int flag, Exception e) {

                        }

                        @Override
                        public void onConfirm(int flag) {

                        }

                        @Override
                        public void onCancel(int flag) {
                            clearSearchHistory();
                        }

                        @Override
                        public void onBind(int flag, View contentView) {

                        }
                    }, HomeSearchFragment::acceptSearchClear);
        } else if (id == R.id.linearLayout2) {
            // Flips historyExpanded and passes the new value, then notifies the adapter so the
            // chip count changes at once.
            updateHistoryToggle(true, historyExpanded ^= true);
        } else if (id == R.id.imageView2) {
            KeyboardUtil.hideKeyboard(getActivity());
            if (!NetworkUtils.isConnected(getContext())) {
                showToast(ResourceUtils.getString2(R.string.network_unavailable));
                return;
            }
            // Opens the query-option screen with the current keyword, which can be null before any
            // input.
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("keyword", getKeyword());

            Navigator.getInstance().startActivityWithExtra(mContext, QueryCompanyOptionActivity.class, bundle);
        }
    }

    /**
     * Empty callbacks passed as the last argument of the two clear dialogs.
     */
    private static void acceptBrowseClear(Object o) {
    }

    private static void acceptSearchClear(Object o) {
    }

    /**
     * Drops the host reference and the bus registration before the base teardown.
     */
    @Override
    public void onDestroy() {
        callback = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * The view is gone, so the shared query map is emptied; the next search fills it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        params.clear();
    }

    /**
     * Replaces the hot list. Fresh data with items is cached as JSON, while cached input is not
     * rewritten. A successful empty response deletes the cache. A failure code keeps the cache but
     * leaves the list empty, which hides the section.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showHotSearch(SearchEnterpriseHotInfo info, boolean isCache) {
        try {
            hotList.clear();
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                List<SearchEnterpriseHotInfo.DataBean> data = info.getData();
                if (data != null && data.size() > 0) {
                    hotList.addAll(data);
                    // Cached input came from this same JSON, so writing it back would gain
                    // nothing.
                    if (!isCache) {
                        String json = GsonUtil.getGson().toJson(info);
                        if (!TextUtils.isEmpty(json)) {
                            SharedPrefs.getInstance().putString2("search_enterprise_hot", json);
                        }
                    }
                } else {
                    // Removes the cache so an empty successful response is not replaced by an
                    // outdated list on the next start.
                    SharedPrefs.getInstance().remove2("search_enterprise_hot");
                }
            }
            mBindView.linearLayout1.setVisibility(hotList.size() > 0 ? View.VISIBLE : View.GONE);
            if (hotAdapter != null) hotAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            CrashReporter.reportException("企业热搜榜", e);
        }

    }
}
