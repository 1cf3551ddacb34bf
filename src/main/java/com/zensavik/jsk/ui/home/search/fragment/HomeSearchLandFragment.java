/*
 * Runs the land tab of a home search screen. While the keyword is shorter than two characters it
 * shows a scroll view, and from two characters on it shows a paged list of land supply results.
 * Loading runs as a chain of presenter callbacks: reloadData asks for permission info,
 * showPermission may load the list and then asks for hot searches, and showHotSearch then asks for
 * the filter option lists. Three filter tabs open popups whose selections are kept in the id and
 * name lists that the presenter reads back through the getters, and closing a popup posts a
 * delayed handler message that clears that tab's click guard. Recent searches and browsed records
 * are kept through BrowseHistoryUtil under keys that include the user id.
 */
package com.zensavik.jsk.ui.home.search.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.AutoLineFeedLayoutManager2;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.components.DialogManager;
import com.zensavik.common.components.MultiLevelSelector;
import com.zensavik.common.components.ProfileHeaderBindingBase;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.view.GradualChangeRelativeLayout;
import com.zensavik.common.view.GradualChangeTextShape;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.jsk.bean.CacheBrowseInfo;
import com.zensavik.jsk.bean.HomeSearchQuickEntranceInfo;
import com.zensavik.jsk.bean.LandMarketHotSearchInfo;
import com.zensavik.jsk.bean.LandMarketSelectListInfo;
import com.zensavik.jsk.bean.LandSupplyInquiryInfo;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;
import com.zensavik.jsk.databinding.SwipeListBinding5;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.LandInfoDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.LandSupplyInquiryActivity;
import com.zensavik.jsk.ui.home.query.BiddingProjectOptionActivity;
import com.zensavik.jsk.ui.home.query.ProposedProjectOptionActivity;
import app.search.contract.LandSearchPresenter;
import com.zensavik.jsk.ui.mine.entity.UpdateEventMessage;
import com.zensavik.jsk.util.BrowseHistoryUtil;
import com.zensavik.jsk.util.ResponseCodeUtil;
import app.search.contract.LandSearchContract;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import callback.HomeSearchCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shape.meng.com.shape.TextShape;

public class HomeSearchLandFragment extends BaseFragment<SwipeListBinding5, LandSearchPresenter>
        implements LandSearchContract.LandSearchPresenter, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, View.OnClickListener {
    /**
     * Click guards, one per filter tab. onClick sets a guard when the tab's popup opens, and
     * FragmentMessageHandler clears it after the popup closes, so extra taps in between open
     * nothing.
     */
    private boolean landOpening, projectOpening, industryOpening;
    private String keyword;
    /**
     * Expanded state of the recent search list. true makes refreshSortIconState pass -1 to
     * setFixedItemCount, and false passes spanColumn instead.
     */
    private boolean sortAscending;
    private RegionDataLoader localDataHelper;
    /**
     * Hosting activity, cast in onAttach and cleared in onDestroy. Taps on recent and hot search
     * items hand it a new keyword, and getType asks it for the tab type.
     */
    private HomeSearchCallback searchHost;
    /**
     * Shared popup for the land-use and industry filters. It is built on first use, reused for
     * both filter types, and released in onDestroy.
     */
    private ProfileHeaderBindingBase multiSelectHelper;
    /**
     * Multi-level area filter popup. It is built on first use in showLandFilter and released in
     * onDestroy.
     */
    private MultiLevelSelector landFilterHelper;
    private HeaderRecyclerAdapter<HomeSearchQuickEntranceInfo.DataBean> quickEntranceAdapter;
    private HeaderRecyclerAdapter<LandSupplyInquiryInfo.DataBean.ListBean> landSupplyAdapter;
    private HeaderRecyclerAdapter<LandMarketHotSearchInfo.DataBean> hotSearchAdapter;
    private HeaderRecyclerAdapter<CacheBrowseInfo> recentSearchAdapter;
    private HeaderRecyclerAdapter<CacheBrowseInfo> recentBrowseAdapter;

    /**
     * Backing list of the result adapter. Page 1 clears it, later pages append to it, and it may
     * end with one synthetic permission row added by appendPermissionItem.
     */
    private final List<LandSupplyInquiryInfo.DataBean.ListBean> landSupplyItems = new ArrayList<>();
    private final List<HomeSearchQuickEntranceInfo.DataBean> quickEntranceItems = new ArrayList<>();
    private final List<LandMarketHotSearchInfo.DataBean> hotSearchItems = new ArrayList<>();
    private final List<CacheBrowseInfo> recentSearchItems = new ArrayList<>();
    private final List<CacheBrowseInfo> recentBrowseItems = new ArrayList<>();

    /**
     * Map returned by getParams for the presenter to fill and read. It is cleared when the view is
     * destroyed.
     */
    private final Map<String, Object> requestParams = new HashMap<>();
    /**
     * Options for the land-use popup, filled in showSelectList. When the server list is non-empty,
     * an unrestricted entry with id -1 comes first.
     */
    private final List<BaseMultipleChoiceInfo> landUseOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> industryOptions = new ArrayList<>();
    /**
     * Option tree for the area popup, replaced by each non-empty result from the RegionDataLoader
     * callback. It is set to null in onDestroy.
     */
    private List<CommonMultiSelectionMultiLevelInfo> localFilterOptions = new ArrayList<>();
    /**
     * Last submitted items of the area popup, written by onSubmitItems and handed back to
     * restoreSelection so the popup reopens with the same choices.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> areaSelection = new ArrayList<>();
    /**
     * Area popup ids: this list receives the popup's region ids, selectedIndustryIds receives its
     * city ids and selectedAreaIds receives its third list. getCityIds, getRegionIds and
     * getIndustryIds return them to the presenter.
     */
    private final List<Integer> selectedLandUseIds = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> selectedAreaOptions = new ArrayList<>();
    private final List<Integer> selectedIndustryIds = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> areaSelectionItems = new ArrayList<>();
    private final List<Integer> selectedAreaIds = new ArrayList<>();
    /**
     * spanRow and spanColumn hold the row and column counts last reported by onRowsLaid for the
     * recent search list. maxDataSize is the cap from the permission info, and a list that reaches
     * it gets the permission row.
     */
    private int spanRow, spanColumn, maxDataSize;
    /**
     * Receives the delayed messages posted by sendFilterMessage, which clear the filter tab click
     * guards.
     */
    private final FragmentMessageHandler messageHandler = new FragmentMessageHandler(this);
    /**
     * Set once showSelectList succeeds. After that, showPermission only resets the loading view
     * and does not start the hot search and option chain again.
     */
    private boolean filterDataLoaded = false;
    /**
     * Permission trigger and text from the page info in showPermission. An empty trigger means
     * appendPermissionItem never adds a permission row.
     */
    private String permissionTrigger, permissionDescribe;
    /**
     * Type of the most recently opened multi-select popup. The shared popup's onDismiss reads it
     * to pick which click guard to release.
     */
    private int filterType;
    /**
     * allowRowChange lets onRowsLaid store exactly one new layout measurement until
     * clearRecentSearch or restoreRecentSearch sets it again. pendingSearchRefresh marks a typed
     * non-empty keyword that refreshPendingSearch has not yet saved to history.
     */
    private boolean allowRowChange = true, pendingSearchRefresh = false;
    /**
     * Names chosen in the land-use popup (type 1) and the industry popup (type 2). getEndDate and
     * getStartDate join them for the presenter.
     */
    private final List<String> selectedLandUses = new ArrayList<>();
    private final List<String> selectedIndustries = new ArrayList<>();

    /**
     * Sets the colour and arrow of the three tab labels. A label is highlighted when its filter
     * has a selection or when it is the tab being opened, and only the opened tab shows the up
     * arrow. Passing -1 shows every arrow pointing down and highlights labels by selection alone.
     * The area tab counts as selected if any of its three id lists is non-empty.
     */
    private void updateFilterTabs(int activeType) {
        List<Integer> cityIds = getCityIds();
        boolean hasLandUse = cityIds != null && cityIds.size() > 0;
        List<Integer> regionIds = getRegionIds();
        hasLandUse = hasLandUse || (regionIds != null && regionIds.size() > 0);
        List<Integer> industryIds = getIndustryIds();
        hasLandUse = hasLandUse || (industryIds != null && industryIds.size() > 0);

        mBindView.drawableTextView1.setTextColor(ResourceUtils.getColor((hasLandUse || activeType == 1) ? com.app.resources.R.color.color_highlight : com.app.resources.R.color.color_text_normal));
        TextFormatUtils.setCompoundDrawable(mBindView.drawableTextView1, activeType == 1 ? com.app.resources.R.drawable.ic_filter_arrow_up : com.app.resources.R.drawable.ic_filter_arrow_down, 3);
        // Tab 2 reads getEndDate, the joined land-use names. A null or empty result, which
        // includes the case where only the unrestricted option is chosen, leaves the label in the
        // normal colour.
        mBindView.drawableTextView3.setTextColor(ResourceUtils.getColor((!TextUtils.isEmpty(getEndDate()) || activeType == 2) ? com.app.resources.R.color.color_highlight : com.app.resources.R.color.color_text_normal));
        TextFormatUtils.setCompoundDrawable(mBindView.drawableTextView3, activeType == 2 ? com.app.resources.R.drawable.ic_filter_arrow_up : com.app.resources.R.drawable.ic_filter_arrow_down, 3);
        mBindView.drawableTextView2.setTextColor(ResourceUtils.getColor((!TextUtils.isEmpty(getStartDate()) || activeType == 3) ? com.app.resources.R.color.color_highlight : com.app.resources.R.color.color_text_normal));
        TextFormatUtils.setCompoundDrawable(mBindView.drawableTextView2, activeType == 3 ? com.app.resources.R.drawable.ic_filter_arrow_up : com.app.resources.R.drawable.ic_filter_arrow_down, 3);
    }

    /**
     * Adds a permission prompt row once the list has reached the permission cap, and stops paging.
     * With maxDataSize 30 and three pages of 10, totalCount 30 passes the check and the row is
     * added. With 25 rows the method returns. With maxDataSize 0 and a non-empty trigger, any
     * non-empty list gets the row.
     */
    private void appendPermissionItem(int totalCount) {
        if (totalCount <= 0 || TextUtils.isEmpty(permissionTrigger) || totalCount < maxDataSize) {
            return;
        }
        LandSupplyInquiryInfo.DataBean.ListBean permissionItem = new LandSupplyInquiryInfo.DataBean.ListBean();
        // Type 1 for the LOGIN trigger and 2 for any other trigger. The type picks the row layout
        // in initLandList and the buttons bound in bindPermissionItemView.
        permissionItem.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
        permissionItem.setPermissionTrigger(permissionTrigger);
        permissionItem.setPermissionDescribe(permissionDescribe);
        landSupplyItems.add(permissionItem);
        // Turns off load-more so no page is requested past the permission row.
        mBindView.recyclerList.setLoadMoreState(false, false);
        mBindView.recyclerList.setEnableLoadMore(false);
    }

    /**
     * Fills the browsed-records section from this user's cached records and binds it to a vertical
     * list. Each row shows the name as HTML and the formatted time. A tap opens the land details
     * screen by the record's string id.
     */
    private void initRecentBrowse() {
        recentBrowseItems.clear();
        List<CacheBrowseInfo> cachedRecentBrowses = BrowseHistoryUtil.getBrowseRecords(getRecentBrowseKey(), 3);
        if (cachedRecentBrowses != null && cachedRecentBrowses.size() > 0) {
            recentBrowseItems.addAll(cachedRecentBrowses);
        }
        recentBrowseAdapter = new HeaderRecyclerAdapter<CacheBrowseInfo>(getContext(), recentBrowseItems) {

            @Override
            public int getLayoutType(CacheBrowseInfo t, int position) {
                return com.app.resources.R.layout.item_home_search_recorder1;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, CacheBrowseInfo record, int position) {
                holder.setHtmlContent(com.app.resources.R.id.text, record.getName());
                holder.setTextOrDash(com.app.resources.R.id.text_Time, DateUtil.formatTime(record.getTime()));
                holder.setOnClick(com.app.resources.R.id.relativeLayout0, view -> {
                    // Records saved without an id cannot open a details screen, so the tap only
                    // shows a toast.
                    if (TextUtils.isEmpty(record.getStrId())) {
                        HomeSearchLandFragment.this.showToast("暂无该项目详情");
                        return;
                    }
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("id", String.valueOf(record.getStrId()));
                    Navigator.getInstance().startActivityWithExtra(HomeSearchLandFragment.this.mContext, LandInfoDetailsActivity.class, bundle);
                });
            }
        };
        mBindView.swipeRecyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.swipeRecyclerView1.setAdapter(recentBrowseAdapter);
        // The whole browse section is hidden when no records are cached.
        mBindView.linearLayout9.setVisibility(recentBrowseItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the recent search section from this user's cached keywords. It uses a wrapping layout
     * manager whose row callback lets the list fold down to spanColumn items when collapsed.
     */
    private void initRecentSearch() {
        recentSearchItems.clear();
        List<CacheBrowseInfo> cachedRecentSearches = BrowseHistoryUtil.getBrowseRecords(getRecentSearchKey(), 10);
        if (cachedRecentSearches != null && cachedRecentSearches.size() > 0) {
            recentSearchItems.addAll(cachedRecentSearches);
        }
        mBindView.recyclerView1.setLayoutManager(new AutoLineFeedLayoutManager2(RecyclerView.VERTICAL) {

            @Override
            protected void onRowsLaid(int rows, int columns) {
                // Returns when the layout did not change, or when a measurement has already been
                // taken since the last reset. Without this, the smaller layout that appears after
                // collapsing would replace the full-list measurement.
                if (spanRow == rows && spanColumn == columns) {
                    return;
                }
                if (!allowRowChange) {
                    return;
                }
                allowRowChange = false;
                spanRow = rows;
                spanColumn = columns;
                // Passes false so notifyDataSetChanged is not called from inside a layout pass,
                // which RecyclerView does not allow.
                refreshSortIconState(false, sortAscending);
            }
        });
        // Adds the spacing decoration only when none is present, so setting the list up again does
        // not stack the spacing.
        if (mBindView.recyclerView1.getItemDecorationCount() == 0) {
            mBindView.recyclerView1.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 5.0F, 5.0F, -1));
        }
        recentSearchAdapter = new HeaderRecyclerAdapter<CacheBrowseInfo>(getContext(), recentSearchItems) {


            @Override
            public int getLayoutType(CacheBrowseInfo t, int position) {
                return com.app.resources.R.layout.item_home_search_record1;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, CacheBrowseInfo searchItem, int position) {
                TextShape view = holder.getView(com.app.resources.R.id.text);
                view.setText(TextUtils.isEmpty(searchItem.getName()) ? "" : Html.fromHtml(searchItem.getName()));
                view.setOnClickListener(v -> {
                    // Re-runs a stored keyword through the host. Nothing happens once the host is
                    // detached or when the name is empty.
                    if (searchHost != null && !TextUtils.isEmpty(searchItem.getName())) {
                        searchHost.onSearchKeyword(searchItem.getName());
                    }
                });
            }
        };
        mBindView.recyclerView1.setAdapter(recentSearchAdapter);
        mBindView.linearLayout10.setVisibility(recentSearchItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds the quick entrance grid with two columns and gradient styling. A tap on weight 1 opens
     * the bidding project options and a tap on weight 2 opens the proposed project options. Any
     * other weight does nothing.
     */
    private void initQuickEntrance() {
        quickEntranceAdapter = new HeaderRecyclerAdapter<HomeSearchQuickEntranceInfo.DataBean>(mContext, quickEntranceItems) {

            @Override
            public int getLayoutType(HomeSearchQuickEntranceInfo.DataBean b, int position) {
                return com.app.resources.R.layout.item_home_search_quick_entrance3;
            }

            @Override
            public void convert(RecyclerViewHolder helper, boolean isScrolling, HomeSearchQuickEntranceInfo.DataBean data, int position) {
                GradualChangeRelativeLayout view = helper.getView(com.app.resources.R.id.relativeLayout1);
                view.setGradientColors(com.app.resources.R.color.quick_entrance_bg_start, com.app.resources.R.color.quick_entrance_bg_end);
                GradualChangeTextShape countView = helper.getView(com.app.resources.R.id.text2);
                countView.setGradient(GradientDrawable.Orientation.TOP_BOTTOM, com.app.resources.R.color.quick_entrance_code_start, com.app.resources.R.color.quick_entrance_code_end);
                countView.setText(data.getCodeX());
                TextFormatUtils.setGradientText(countView, com.app.resources.R.color.gradient_text_start, com.app.resources.R.color.gradient_text_end, 1);
                helper.setTextOrDash(com.app.resources.R.id.text, data.getValue());
                helper.setTextOrDash(com.app.resources.R.id.text1, data.getContent());
                helper.setOnClick(com.app.resources.R.id.relativeLayout1, v -> {
                    int weight = data.getWeight();
                    if (weight == 1) {
                        // Hides the soft keyboard before leaving so it does not stay open over the
                        // next screen.
                        KeyboardUtil.hideKeyboard(getActivity());
                        Navigator.getInstance().startActivity(HomeSearchLandFragment.this.mContext, BiddingProjectOptionActivity.class);
                    } else if (weight == 2) {
                        KeyboardUtil.hideKeyboard(getActivity());
                        Navigator.getInstance().startActivity(HomeSearchLandFragment.this.mContext, ProposedProjectOptionActivity.class);
                    }
                });
            }
        };
        mBindView.recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBindView.recyclerView2.addItemDecoration(new SpaceItemDecoration(5.0F, 5.0F, 5.0F, -1));
        mBindView.recyclerView2.setAdapter(quickEntranceAdapter);
    }

    /**
     * Binds the hot search tags in a wrapping layout. A tap on a tag passes its value to the host
     * as the new keyword, in the same way as recent searches.
     */
    private void initHotSearch() {
        hotSearchAdapter = new HeaderRecyclerAdapter<LandMarketHotSearchInfo.DataBean>(mContext, hotSearchItems) {


            @Override
            public int getLayoutType(LandMarketHotSearchInfo.DataBean b, int position) {
                return com.app.resources.R.layout.item_home_search_hot1;
            }

            @Override
            public void convert(RecyclerViewHolder helper, boolean isScrolling, LandMarketHotSearchInfo.DataBean item, int position) {
                TextShape view = helper.getView(com.app.resources.R.id.text);
                view.setText(TextUtils.isEmpty(item.getValue()) ? "" : Html.fromHtml(item.getValue()));
                view.setOnClickListener(v -> {
                    if (searchHost != null && !TextUtils.isEmpty(item.getValue())) {
                        searchHost.onSearchKeyword(item.getValue());
                    }
                });
            }
        };
        mBindView.swipeRecyclerView2.setLayoutManager(new AutoLineFeedLayoutManager());
        // Adds the spacing decoration only once, as in initRecentSearch.
        if (mBindView.swipeRecyclerView2.getItemDecorationCount() == 0) {
            mBindView.swipeRecyclerView2.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 5.0F, 5));
        }
        mBindView.swipeRecyclerView2.setAdapter(hotSearchAdapter);
    }

    /**
     * Resets every tab to its closed look, then clears one click guard after 200 ms. Trigger 1
     * maps to -1 (projectOpening), 2 to -2 (industryOpening) and 3 to -3 (landOpening). Any other
     * trigger leaves what at 0, which the handler ignores. Because of the delay, a tap on a tab
     * within 200 ms of its popup closing is still ignored.
     */
    private void sendFilterMessage(int triggerType) {
        updateFilterTabs(-1);
        Message message = Message.obtain();
        if (triggerType == 1) {
            message.what = -1;
        } else if (triggerType == 2) {
            message.what = -2;
        } else if (triggerType == 3) {
            message.what = -3;
        }
        messageHandler.sendMessageDelayed(message, 200L);
    }

    /**
     * Stores the names picked in the shared popup under the list that matches its type, then
     * reloads page 1 so the request uses the new names. Other types skip the store but still
     * reload.
     */
    private void applyFilterResult(int filterType, List<BaseMultipleChoiceInfo> checkedInfos) {
        if (filterType == 1) {
            if (multiSelectHelper != null) {
                multiSelectHelper.fillSelectedNames(checkedInfos, selectedLandUses);
            }
        } else if (filterType == 2) {
            if (multiSelectHelper != null) {
                multiSelectHelper.fillSelectedNames(checkedInfos, selectedIndustries);
            }
        }
        refreshList(false);
    }

    /**
     * Writes the result count inside an HTML snippet, grey when the count is 0 or less and blue
     * otherwise. It returns when the view binding is gone.
     */
    private void showSearchCount(int totalCount) {
        if (mBindView == null) {
            return;
        }
        mBindView.textView2.setText(Html.fromHtml("搜索到 <font color='" + (totalCount <= 0 ? "#999999" : "#0081FF") + "'>" + totalCount + "</font> 条相关数据"));
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshRecentSearch(String recordId, String recordName) {
        if (TextUtils.isEmpty(recordName)) {
            return;
        }
        List<CacheBrowseInfo> updatedBrowses = BrowseHistoryUtil.addBrowseRecord(getRecentBrowseKey(), recordId, recordName, 3);
        if (updatedBrowses != null && updatedBrowses.size() > 0) {
            recentBrowseItems.clear();
            recentBrowseItems.addAll(updatedBrowses);
        }
        if (recentBrowseAdapter != null) {
            recentBrowseAdapter.notifyDataSetChanged();
        }
        mBindView.linearLayout9.setVisibility(recentBrowseItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Full reload: it resets to page 1, zeroes the count, shows the loading state and asks for
     * permission info with the given tab. showPermission loads the list only when the tab is 1, so
     * initData passes -1 and the first load does not fetch results.
     */
    private void reloadData(int permissionTab) {
        pageIndex = 1;
        showSearchCount(0);
        mBindView.ordinaryList.showLoading(null, true);
        mPresenter.loadPermissionResults(permissionTab);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void clearRecentBrowse() {
        // Clears both the in-memory list and the stored history, then hides the empty section.
        recentBrowseItems.clear();
        BrowseHistoryUtil.clearBrowseRecords(getRecentBrowseKey());
        if (recentBrowseAdapter != null) {
            recentBrowseAdapter.notifyDataSetChanged();
        }
        mBindView.linearLayout9.setVisibility(recentBrowseItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Browse history is stored per user by adding the user id to a fixed prefix, so accounts on
     * one device do not share records.
     */
    private String getRecentBrowseKey() {
        return "land_recent_browsing_" + UserSession.getUserId();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void clearRecentSearch() {
        recentSearchItems.clear();
        BrowseHistoryUtil.clearBrowseRecords(getRecentSearchKey());
        allowRowChange = true;
        spanRow = 0;
        spanColumn = 0;
        if (recentSearchAdapter != null) {
            recentSearchAdapter.setFixedItemCount(-1);
            recentSearchAdapter.notifyDataSetChanged();
        }
        mBindView.linearLayout10.setVisibility(recentSearchItems.size() > 0 ? View.VISIBLE : View.GONE);
        sortAscending = false;
    }

    private String getRecentSearchKey() {
        // Recent search key, per user like getRecentBrowseKey but with its own prefix so the two
        // histories stay apart.
        return "land_recent_search_" + UserSession.getUserId();
    }

    /**
     * Creates the region loader once. Its callback replaces localFilterOptions only with a
     * non-empty result, so a null or empty load keeps the earlier tree for the area popup.
     */
    private void initLocalData() {
        if (localDataHelper == null) {
            localDataHelper = new RegionDataLoader() {
                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> result) {
                    if (result != null && result.size() > 0) {
                        localFilterOptions.clear();
                        localFilterOptions.addAll(result);
                    }
                }
            };
        }
    }

    /**
     * Opens the area popup under the area tab. It is built on first use, and each opening restores
     * the last submitted items so earlier choices show as checked.
     */
    private void showLandFilter() {
        if (landFilterHelper == null) {
            landFilterHelper = new MultiLevelSelector() {
                @Override
                protected boolean isPopupAnimated() {
                    return false;
                }

                @Override
                protected boolean isOutsideTouchable() {
                    return true;
                }

                @Override
                protected void onError(int errorCode, Exception cause) {
                }

                @Override
                protected void onSubmitIds(int filterType, List<Integer> regionIds, List<Integer> cityIds, List<Integer> legislatureIds) {
                    // Each submit replaces the stored ids rather than adding to them. The popup's
                    // region, city and third id lists go to the lists read by getCityIds,
                    // getRegionIds and getIndustryIds respectively.
                    selectedLandUseIds.clear();
                    selectedIndustryIds.clear();
                    selectedAreaIds.clear();
                    selectedLandUseIds.addAll(regionIds);
                    selectedIndustryIds.addAll(cityIds);
                    selectedAreaIds.addAll(legislatureIds);
                }

                @Override
                protected void onDismissed() {
                    super.onDismissed();
                    // Closing the popup by any route releases the area tab guard through trigger
                    // 3.
                    sendFilterMessage(3);
                }

                @Override
                protected void onSubmitItems(int filterType, List<CommonMultiSelectionMultiLevelInfo> regionItems, List<CommonMultiSelectionMultiLevelInfo> cityItems, List<CommonMultiSelectionMultiLevelInfo> legislatureItems) {
                    areaSelection.clear();
                    selectedAreaOptions.clear();
                    areaSelectionItems.clear();
                    areaSelection.addAll(regionItems);
                    selectedAreaOptions.addAll(cityItems);
                    areaSelectionItems.addAll(legislatureItems);
                }

                @Override
                protected void onSubmitNames(int filterType, List<String> selectedNames) {
                    // Submitting names reloads page 1 without reloading filters. The presenter
                    // then reads the stored ids through the getters.
                    refreshList(false);
                }
            };
        }
        landFilterHelper.restoreSelection(localFilterOptions, areaSelection, selectedAreaOptions, areaSelectionItems);
        landFilterHelper.showPopup(2, getContext(), mBindView.linearLayout1, localFilterOptions, true);
    }

    /**
     * Returns a new list holding the names saved for the given popup type, used to show earlier
     * picks as checked. Any type other than 1 or 2 gets an empty list.
     */
    private List<String> getSelectedAreaNames(int filterType) {
        List<String> selectedNames = new ArrayList<>();
        if (filterType == 1 && selectedLandUses.size() > 0) {
            selectedNames.addAll(selectedLandUses);
        }
        if (filterType == 2 && selectedIndustries.size() > 0) {
            selectedNames.addAll(selectedIndustries);
        }
        return selectedNames;
    }

    /**
     * Retry from the error view. When offline it only shows a toast. Otherwise it does a full
     * reload that first fetches permission info again.
     */
    private void onRetryClick(View retryView) {
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString2(com.app.resources.R.string.loadingMore));
            return;
        }
        reloadList(true);
    }

    /**
     * Empty callbacks passed as the last argument of the clear-history dialogs.
     */
    private static void consumeBrowseCleared(Object ignored) {
    }

    private static void consumeSearchCleared(Object ignored) {
    }

    /**
     * Rows without a positive company id open nothing. This matches the normal colour that
     * bindLandItemView gives such names.
     */
    private void openCompanyDetails(LandSupplyInquiryInfo.DataBean.ListBean data, View view) {
        if (data.getCompanyId() <= 0) {
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", String.valueOf(data.getCompanyId()));
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }

    /**
     * Opens the land details screen, then saves the title's displayed text to browse history. The
     * displayed text is taken after HTML rendering, so any markup is removed. An id of 0 or less
     * only shows a toast.
     */
    private void openLandDetails(LandSupplyInquiryInfo.DataBean.ListBean data, TextView nameView, View view) {
        if (data.getId() <= 0) {
            showToast("暂无该项目详情");
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("id", String.valueOf(data.getId()));
        Navigator.getInstance().startActivityWithExtra(mContext, LandInfoDetailsActivity.class, bundle);
        refreshRecentSearch(String.valueOf(data.getId()), nameView.getText().toString());
    }

    /**
     * Opens registration only for signed-out users. Signed-in users get a toast instead.
     */
    private void openRegister(View view) {
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    /**
     * Opens the membership web page and passes the row's permission trigger under the type key.
     */
    private void openMembership(LandSupplyInquiryInfo.DataBean.ListBean data, View view) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://wrap.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        bundle.putString("type", data.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * true does a full reload through reloadData(1), which fetches permission info again and then
     * the list if the keyword has at least two characters. false resets paging and the list state
     * and loads page 1 straight away. Both return when the binding is null.
     */
    private void reloadList(boolean clearFilters) {
        if (mBindView == null) {
            return;
        }
        if (clearFilters) {
            reloadData(1);
        } else {
            pageIndex = 1;
            showSearchCount(0);
            mBindView.recyclerList.setStateType(StateType.FIRST);
            mPresenter.loadLandPage(false);
        }
    }

    /**
     * Opens the shared popup for type 1 (land use) or type 2 (industry). filterType is recorded
     * first, so the popup's dismiss handler knows which guard to release. One popup instance
     * serves both types. A null option list opens nothing.
     */
    private synchronized void showMultiFilter(View anchorView, int filterType, List<BaseMultipleChoiceInfo> items) {
        if (items == null) {
            return;
        }
        this.filterType = filterType;
        KeyboardUtil.hideKeyboard(getActivity());
        if (multiSelectHelper == null) {
            multiSelectHelper = new ProfileHeaderBindingBase() {
                @Override
                protected List<String> getSelectedNames(int filterType) {
                    return HomeSearchLandFragment.this.getSelectedAreaNames(filterType);
                }

                @Override
                protected void onItemsSelected(int filterType, List<BaseMultipleChoiceInfo> checkedInfos) {
                    applyFilterResult(filterType, checkedInfos);
                }

                @Override
                protected void onDismiss(Object data) {
                    super.onDismiss(data);
                    // Uses the fragment's filterType field, which showMultiFilter set before the
                    // popup opened, to pick the trigger for the click guard.
                    sendFilterMessage(HomeSearchLandFragment.this.filterType);
                }

                @Override
                protected boolean isOutsideTouchable() {
                    return true;
                }

                @Override
                protected boolean isPopupAnimated() {
                    return false;
                }
            };
        }
        multiSelectHelper.showPopup(anchorView, filterType, getContext(), items, true);
    }

    /**
     * Binds one land result row. Its tag list is built on first binding and cached on the item
     * through setLabelList, so rebinding does not rebuild it. Tag ids are 2 for industry, 1 for
     * land use, 3 for supply method and -1 for the joined region, and bindLabels gives -1 its own
     * colours.
     */
    private void bindLandItemView(RecyclerViewHolder helper, LandSupplyInquiryInfo.DataBean.ListBean data) {
        TextView itemTitleView = helper.getView(com.app.resources.R.id.text7);
        // The project name passes through replaceRedInlineStyle and is then rendered as HTML. Its
        // displayed text is what openLandDetails later saves to history.
        itemTitleView.setText(TextUtils.isEmpty(data.getProjectName()) ? "-" : Html.fromHtml(TextFormatUtils.replaceRedInlineStyle(data.getProjectName())));
        if (data.getLabelList() == null) {
            List<BaseMultipleChoiceInfo> labelList = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getIndustry())) {
                labelList.add(new BaseMultipleChoiceInfo(2, data.getIndustry(), false));
            }
            if (!TextUtils.isEmpty(data.getLandUse())) {
                labelList.add(new BaseMultipleChoiceInfo(1, data.getLandUse(), false));
            }
            if (!TextUtils.isEmpty(data.getSupplyLandWay())) {
                labelList.add(new BaseMultipleChoiceInfo(3, data.getSupplyLandWay(), false));
            }
            String region = TextFormatUtils.joinNonEmpty(data.getProvince(), data.getCity(), data.getArea());
            if (!TextUtils.isEmpty(region)) {
                labelList.add(new BaseMultipleChoiceInfo(-1, region, false));
            }
            data.setLabelList(labelList);
        }
        RecyclerView labelListView = helper.getView(com.app.resources.R.id.recyclerView0);
        List<BaseMultipleChoiceInfo> labelList = data.getLabelList();
        if (labelList != null && labelList.size() > 0) {
            labelListView.setVisibility(View.VISIBLE);
            bindLabels(labelListView, labelList);
        } else {
            labelListView.setVisibility(View.GONE);
        }
        helper.setHtmlContent(com.app.resources.R.id.text16, TextUtils.isEmpty(data.getCompanyName()) ? "-" : TextFormatUtils.replaceRedInlineStyle(data.getCompanyName()));
        // Company names are highlighted only when a positive company id exists, the same condition
        // under which a tap opens company details.
        helper.setTextColor2(com.app.resources.R.id.text16, data.getCompanyId() <= 0 ? com.app.resources.R.color.color_text_normal : com.app.resources.R.color.color_highlight);
        // A price of 0 or less shows a dash. Otherwise the number is formatted and a unit suffix
        // is added.
        helper.setText3(com.app.resources.R.id.text_Deal, data.getTransactionPrice() <= 0 ? "-" : NumberFormatUtil.formatNumber(data.getTransactionPrice()) + "万元");
        helper.setTextOrDash(com.app.resources.R.id.text_Hours, data.getContractSignTime());
        helper.setHtmlContent(com.app.resources.R.id.text_Location, TextUtils.isEmpty(data.getLandAddr()) ? "-" : TextFormatUtils.replaceRedInlineStyle(data.getLandAddr()));
        helper.setOnClick(com.app.resources.R.id.text16, v -> openCompanyDetails(data, v));
        helper.setOnClick(com.app.resources.R.id.relativeLayout0, v -> openLandDetails(data, itemTitleView, v));
    }

    /**
     * Binds the synthetic permission row. Type 1 wires the register button and type 2 wires the
     * membership button, and both show the permission description.
     */
    private void bindPermissionItemView(RecyclerViewHolder helper, LandSupplyInquiryInfo.DataBean.ListBean data) {
        if (data.getPermissionType() == 1) {
            helper.setText3(com.app.resources.R.id.text_PermissionDesc, data.getPermissionDescribe());
            helper.setOnClick(com.app.resources.R.id.text_Register, v -> openRegister(v));
        }
        if (data.getPermissionType() == 2) {
            helper.setText3(com.app.resources.R.id.text_PermissionDesc, data.getPermissionDescribe());
            helper.setOnClick(com.app.resources.R.id.text_Membership, v -> openMembership(data, v));
        }
    }

    /**
     * Sets up a row's tag list without nested scrolling, using a wrapping layout. It attaches a
     * new adapter on every binding. The spacing decoration is added only once because recycled
     * rows keep their decorations.
     */
    private void bindLabels(RecyclerView labelsView, List<BaseMultipleChoiceInfo> data) {
        if (labelsView == null) {
            return;
        }
        labelsView.setNestedScrollingEnabled(false);
        labelsView.setLayoutManager(new AutoLineFeedLayoutManager());
        if (labelsView.getItemDecorationCount() == 0) {
            labelsView.addItemDecoration(new SpaceItemDecoration(6.0F, 6.0F));
        }
        labelsView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), data) {

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo t, int position) {
                return com.app.resources.R.layout.item_permission_record1;
            }

            @Override
            public void convert(RecyclerViewHolder helper, boolean isScrolling, BaseMultipleChoiceInfo label, int position) {
                TextShape textShape = helper.getView(com.app.resources.R.id.text);
                textShape.setText(TextUtils.isEmpty(label.getName()) ? "" : Html.fromHtml(label.getName()));
                // Region tags (id -1) get their own background and text colours, and all other
                // tags share the default pair.
                textShape.setSolidColor(ResourceUtils.getColor(label.getId() == -1 ? com.app.resources.R.color.label_region_bg : com.app.resources.R.color.label_default_bg));
                textShape.setTextColor(ResourceUtils.getColor(label.getId() == -1 ? com.app.resources.R.color.label_region_text : com.app.resources.R.color.label_default_text));
            }
        });
    }

    /**
     * Sets up the result list. Permission rows use the layout matching their type and real rows
     * use the land item layout. The state view is created after the adapter is set.
     */
    private void initLandList() {
        landSupplyAdapter = new HeaderRecyclerAdapter<LandSupplyInquiryInfo.DataBean.ListBean>(mContext, landSupplyItems) {

            @Override
            public int getLayoutType(LandSupplyInquiryInfo.DataBean.ListBean t, int position) {
                if (t.getPermissionType() == 1) {
                    return com.app.resources.R.layout.item_layout_home_permission_item1;
                } else if (t.getPermissionType() == 2) {
                    return com.app.resources.R.layout.item_home_permission_item3;
                }
                return com.app.resources.R.layout.item_home_search_land2;
            }

            @Override
            public void convert(RecyclerViewHolder helper, boolean isScrolling, LandSupplyInquiryInfo.DataBean.ListBean data, int position) {
                // Hides the top divider on the first row, so the list has no separator above its
                // first item.
                helper.setViewVisibility(com.app.resources.R.id.view15, position == 0 ? View.GONE : View.VISIBLE);
                // Real results have permission type 0 or less. Only rows added by
                // appendPermissionItem have 1 or 2.
                if (data.getPermissionType() <= 0) {
                    bindLandItemView(helper, data);
                } else {
                    bindPermissionItemView(helper, data);
                }
            }
        };
        mBindView.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerList.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerList.setAdapter(landSupplyAdapter);
        mBindView.recyclerList.initStateView();
        mBindView.recyclerList.setErrorViewBackgroundColor(com.app.resources.R.color.page_background);
        mBindView.recyclerList.setControlRefreshPosition(true);
    }

    /**
     * Shows the scroll view and hides the result list when isEmpty is true, and the reverse
     * otherwise. Errors are reported instead of thrown.
     */
    private void toggleEmptyView(boolean isEmpty) {
        try {
            if (mBindView == null) {
                return;
            }
            mBindView.scrollView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            mBindView.recyclerList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            CrashReporter.reportException("首页搜索企业列表", e);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshSortIconState(boolean force, boolean ascending) {
        mBindView.imageView3.setImageResource(ascending ? com.app.resources.R.drawable.ic_collapse : com.app.resources.R.drawable.ic_expand);
        mBindView.linearLayout3.setVisibility(spanRow == 1 ? View.INVISIBLE : View.VISIBLE);
        if (recentSearchAdapter != null) {
            recentSearchAdapter.setFixedItemCount(ascending ? -1 : spanColumn);
            if (force) {
                recentSearchAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showQuickEntrance(HomeSearchQuickEntranceInfo result) {
        try {
            quickEntranceItems.clear();
            if (result != null) {
                if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                    List<HomeSearchQuickEntranceInfo.DataBean> data = result.getData();
                    if (data != null && data.size() > 0) {
                        quickEntranceItems.addAll(data);
                    }
                } else {
                    showToast(result.getMsg());
                }
            }
            mBindView.recyclerView2.setVisibility(quickEntranceItems.size() > 0 ? View.VISIBLE : View.GONE);
            if (quickEntranceAdapter != null) {
                quickEntranceAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashReporter.reportException("土地-功能推荐快捷入口", e);
        }
        mPresenter.loadRecommendations(false);
    }

    @Override
    public List<Integer> getCityIds() {
        return selectedLandUseIds;
    }

    @Override
    public void showPermission(PermissionHomeSearchInfo result, int tab) {
        try {
            mBindView.recyclerList.finishLoading();
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                PermissionHomeSearchInfo.DataBean data = result.getData();
                if (data != null) {
                    PermissionHomeSearchInfo.DataBean.PageBean pageBean = data.getPage();
                    if (pageBean != null) {
                        maxDataSize = pageBean.getMaxDataSize();
                        permissionTrigger = pageBean.getTrigger();
                        permissionDescribe = pageBean.getDescribe();
                        pageSize = Math.min(pageBean.getMaxDataSize() <= 0 ? 10 : pageBean.getMaxDataSize(), 10);
                    }
                }
                if (tab == 1 && !TextUtils.isEmpty(getKeyword()) && getKeyword().length() >= 2) {
                    reloadList(false);
                }
            } else {
                showToast(result.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        if (filterDataLoaded) {
            mBindView.ordinaryList.setStateType(StateType.NORMAL);
        } else {
            mPresenter.loadHotSearches(false);
        }
    }

    /**
     * Switches views first, so clearing the keyword always brings back the scroll view. Returns
     * early for a repeated non-empty keyword to avoid a duplicate request. Stores the value and
     * marks a non-empty keyword for history. It loads results only from two characters: "a" is
     * stored with no request, then "ab" shows the list and loads page 1.
     */
    public void onKeywordChanged(String value) {
        try {
            toggleEmptyView(TextUtils.isEmpty(value) || value.length() < 2);
            if (!TextUtils.isEmpty(value) && value.equals(keyword)) {
                return;
            }
            keyword = value;
            pendingSearchRefresh = !TextUtils.isEmpty(value);
            if (!TextUtils.isEmpty(keyword) && keyword.length() >= 2) {
                reloadList(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<Integer> getRegionIds() {
        return selectedIndustryIds;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showSupplyResult(LandSupplyInquiryInfo result) {
        try {
            mBindView.recyclerList.finishLoading();
            if (getPageIndex() == 1) {
                landSupplyItems.clear();
            }
            int itemCount = 0;
            if (result != null && ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                LandSupplyInquiryInfo.DataBean data = result.getData();
                if (data != null) {
                    showSearchCount(data.getTotalCount());
                    List<LandSupplyInquiryInfo.DataBean.ListBean> items = data.getList();
                    if (items != null) {
                        itemCount = items.size();
                        if (itemCount > 0) {
                            landSupplyItems.addAll(items);
                        }
                    }
                }
            }
            int totalCount = landSupplyItems.size();
            mBindView.recyclerList.updateLoadState(itemCount < getPageSize(), true, totalCount >= getPageSize());
            mBindView.recyclerList.setStateType(totalCount == 0 ? StateType.EMPTY : StateType.NORMAL);
            appendPermissionItem(totalCount);
            if (landSupplyAdapter != null) {
                landSupplyAdapter.notifyDataSetChanged();
            }
            if (getPageIndex() == 1) {
                // Page 1 scrolls back to the top so a new search does not open partway down the
                // old list.
                mBindView.recyclerList.scrollToPosition(0);
            }
        } catch (Exception e) {
            CrashReporter.reportException("首页搜索-土地-数据回调", e);
        }
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageIndex++;
        mPresenter.loadLandPage(false);
    }

    @Override
    public List<Integer> getIndustryIds() {
        return selectedAreaIds;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showHotSearch(LandMarketHotSearchInfo result) {
        try {
            hotSearchItems.clear();
            if (result != null) {
                if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                    List<LandMarketHotSearchInfo.DataBean> data = result.getData();
                    if (data != null && data.size() > 0) {
                        hotSearchItems.addAll(data);
                    }
                } else {
                    showToast(result.getMsg());
                }
            }
            mBindView.linearLayout2.setVisibility(hotSearchItems.size() > 0 ? View.VISIBLE : View.GONE);
            if (hotSearchAdapter != null) {
                hotSearchAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashReporter.reportException("土地-大家都在搜", e);
        }
        mPresenter.loadLandSelectList(false);
    }

    @Override
    public String getStartDate() {
        String dateValue = TextUtils.join(",", selectedIndustries);
        if ("不限".equals(dateValue)) {
            return null;
        }
        return dateValue;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void restoreRecentSearch(String recordName) {
        allowRowChange = true;
        spanRow = 0;
        spanColumn = 0;
        List<CacheBrowseInfo> updatedRecentSearches = BrowseHistoryUtil.addBrowseRecord(getRecentSearchKey(), recordName, 10);
        if (updatedRecentSearches != null && updatedRecentSearches.size() > 0) {
            recentSearchItems.clear();
            recentSearchItems.addAll(updatedRecentSearches);
        }
        if (recentSearchAdapter != null) {
            recentSearchAdapter.setFixedItemCount(-1);
            recentSearchAdapter.notifyDataSetChanged();
        }
        mBindView.linearLayout10.setVisibility(recentSearchItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Saves the current keyword to history at most once per change. The flag is cleared first, so
     * repeated calls add no duplicates.
     */
    public void refreshPendingSearch() {
        try {
            if (pendingSearchRefresh) {
                pendingSearchRefresh = false;
                restoreRecentSearch(keyword);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Entry point for the host's search text, handled like any keyword change.
     */
    public void onSearchText(String value) {
        onKeywordChanged(value);
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public Map<String, Object> getParams() {
        return requestParams;
    }

    @Override
    public void showSelectList(LandMarketSelectListInfo result) {
        try {
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                LandMarketSelectListInfo.DataBean data = result.getData();
                if (data != null) {
                    landUseOptions.clear();
                    List<LandMarketSelectListInfo.DataBean.BaseBean> landUseItems = data.getLandUseList();
                    if (landUseItems != null && landUseItems.size() > 0) {
                        landUseOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                        for (LandMarketSelectListInfo.DataBean.BaseBean landUseItem : landUseItems) {
                            landUseOptions.add(new BaseMultipleChoiceInfo(landUseItem.getId(), landUseItem.getValue(), false));
                        }
                    }
                    industryOptions.clear();
                    List<LandMarketSelectListInfo.DataBean.BaseBean> industryItems = data.getIndustryList();
                    if (industryItems != null && industryItems.size() > 0) {
                        industryOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                        for (LandMarketSelectListInfo.DataBean.BaseBean industryItem : industryItems) {
                            industryOptions.add(new BaseMultipleChoiceInfo(industryItem.getId(), industryItem.getValue(), false));
                        }
                    }
                }
            } else {
                showToast(result.getMsg());
            }
            filterDataLoaded = true;
            mBindView.ordinaryList.setStateType(StateType.NORMAL);
        } catch (Exception e) {
            CrashReporter.reportException("土地查询筛选条件-数据回调", e);
        }
    }

    @Override
    protected LandSearchPresenter getMPresenter() {
        return new LandSearchPresenter(this);
    }

    @Override
    public String getEndDate() {
        String dateValue = TextUtils.join(",", selectedLandUses);
        if ("不限".equals(dateValue)) {
            return null;
        }
        return dateValue;
    }

    @Override
    protected int getLayoutId() {
        return com.app.resources.R.layout.frag_home_search_land;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        reloadList(true);
    }

    @Override
    protected void getVerificationRefresh(int verificationStatus) {
        super.getVerificationRefresh(verificationStatus);
        reloadList(true);
    }

    /**
     * Reloads page 1 and resets load-more before the request. reloadFilters is passed to the
     * presenter. Pull-to-refresh, filter submits and update events call this.
     */
    public void refreshList(boolean reloadFilters) {
        pageIndex = 1;
        mBindView.recyclerList.setLoadMoreState(false, true);
        mPresenter.loadLandPage(reloadFilters);
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initLocalData();
        mBindView.recyclerList.setOnRefreshListener(this);
        mBindView.recyclerList.setOnLoadMoreListener(this);
        mBindView.recyclerList.setEnableRefresh(true);
        mBindView.recyclerList.setEnableLoadMore(true);
        mBindView.recyclerList.setEnableAutoLoadMore(true);

        mBindView.ordinaryList.setLoadingViewBackground(com.app.resources.R.color.page_background);
        mBindView.ordinaryList.setErrorViewBackground(com.app.resources.R.color.page_background);
        mBindView.ordinaryList.setEmptyViewBackground(com.app.resources.R.color.page_background);

        initQuickEntrance();
        mBindView.linearLayout3.setOnClickListener(this);
        mBindView.imageView2.setOnClickListener(this);
        initRecentSearch();
        mBindView.imageView1.setOnClickListener(this);
        initRecentBrowse();
        initHotSearch();

        mBindView.textView1.setOnClickListener(this);
        mBindView.textView1.setVisibility(View.GONE);
        mBindView.linearLayout1.setOnClickListener(this);
        mBindView.linearLayout5.setOnClickListener(this);
        mBindView.linearLayout4.setOnClickListener(this);
        mBindView.linearLayout6.setOnClickListener(this);
        mBindView.getRoot().findViewById(com.app.resources.R.id.imageView1).setOnClickListener(this);
        mBindView.getRoot().findViewById(com.app.resources.R.id.imageView2).setOnClickListener(this);
        mBindView.getRoot().findViewById(com.app.resources.R.id.linearLayout3).setOnClickListener(this);
        mBindView.getRoot().findViewById(com.app.resources.R.id.linearLayout1).setOnClickListener(this);
        mBindView.getRoot().findViewById(com.app.resources.R.id.linearLayout5).setOnClickListener(this);
        mBindView.getRoot().findViewById(com.app.resources.R.id.linearLayout4).setOnClickListener(this);
        mBindView.getRoot().findViewById(com.app.resources.R.id.linearLayout6).setOnClickListener(this);

        mBindView.recyclerList.setLoadingViewBackground(com.app.resources.R.color.page_background);
        mBindView.recyclerList.setRecyclerViewBackground(com.app.resources.R.color.list_background);

        initLandList();
        onKeywordChanged("");
        reloadData(-1);
    }

    @Override
    public int getType() {
        return searchHost != null ? searchHost.getTabType(2) : 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public void loadError(Object errorObj) {
        super.loadError(errorObj);
        showSearchCount(0);
        mBindView.recyclerList.finishLoading();
        mBindView.recyclerList.showError(errorObj, view -> onRetryClick(view));
    }

    @Override
    public void fetchData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof HomeSearchCallback)) {
            throw new RuntimeException(context + " must implement HomeSearchLandFragment");
        }
        searchHost = (HomeSearchCallback) context;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == com.app.resources.R.id.imageView1) {
            // Shows a confirm dialog for clearing browse history. The records are cleared from the
            // listener's onCancel callback, and the other callbacks are empty.
            DialogManager.getInstance().showTextDialog(1, mContext, true, "是否清空全部浏览记录？",
                    "取消", "确定", new DialogManager.DialogListener() {
                        @Override
                        public void onError(int columnId, Exception e) {

                        }

                        @Override
                        public void onConfirm(int columnId) {

                        }

                        @Override
                        public void onCancel(int columnId) {
                            clearRecentBrowse();
                        }

                        @Override
                        public void onBind(int columnId, View view) {

                        }

                    }, object -> consumeBrowseCleared(object));
        } else if (viewId == com.app.resources.R.id.imageView2) {
            // Same dialog for search history, which is cleared from onCancel.
            DialogManager.getInstance().showTextDialog(1, mContext, true, "是否清空全部搜索记录？",
                    "取消", "确定", new DialogManager.DialogListener() {
                        @Override
                        public void onError(int columnId, Exception e) {

                        }

                        @Override
                        public void onConfirm(int columnId) {

                        }

                        @Override
                        public void onCancel(int columnId) {
                            clearRecentSearch();
                        }

                        @Override
                        public void onBind(int columnId, View view) {

                        }

                    }, object -> consumeSearchCleared(object));
        } else if (viewId == com.app.resources.R.id.linearLayout3) {
            // Flips the expanded state and forces a notify so the list grows or folds at once.
            sortAscending = !sortAscending;
            refreshSortIconState(true, sortAscending);
        } else if (viewId == com.app.resources.R.id.textView1) {
            // No action for this view.
        } else if (viewId == com.app.resources.R.id.linearLayout1) {
            // Ignores taps while the area popup's guard is set. Only the delayed handler message
            // clears it.
            if (landOpening) {
                return;
            }
            landOpening = true;
            updateFilterTabs(1);
            showLandFilter();
        } else if (viewId == com.app.resources.R.id.linearLayout5) {
            // The land-use tab uses guard projectOpening with popup type 1, and the handler clears
            // it on -1.
            if (projectOpening) {
                return;
            }
            projectOpening = true;
            updateFilterTabs(2);
            showMultiFilter(mBindView.linearLayout5, 1, landUseOptions);
        } else if (viewId == com.app.resources.R.id.linearLayout4) {
            // The industry tab uses guard industryOpening with popup type 2, and the handler
            // clears it on -2.
            if (industryOpening) {
                return;
            }
            industryOpening = true;
            updateFilterTabs(3);
            showMultiFilter(mBindView.linearLayout4, 2, industryOptions);
        } else if (viewId == com.app.resources.R.id.linearLayout6) {
            // Opens the full land supply inquiry screen with the current keyword, which may be
            // null.
            KeyboardUtil.hideKeyboard(getActivity());
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("keyword", getKeyword());
            Navigator.getInstance().startActivityWithExtra(mContext, LandSupplyInquiryActivity.class, bundle);
        }
    }

    @Override
    public void onDestroy() {
        try {
            searchHost = null;
            EventBus.getDefault().unregister(this);
            if (multiSelectHelper != null) {
                multiSelectHelper.release();
                multiSelectHelper = null;
            }
            localFilterOptions = null;
            if (landFilterHelper != null) {
                landFilterHelper.release();
                landFilterHelper = null;
            }
            messageHandler.removeMessages(-1);
            messageHandler.removeMessages(-2);
            messageHandler.removeMessages(-3);
            if (localDataHelper != null) {
                localDataHelper.release();
                localDataHelper = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requestParams.clear();
    }

    @Subscribe
    public void onEvent(UpdateEventMessage msg) {
        if (msg.getMsgId() == 6) {
            refreshList(false);
        }
    }

    /**
     * Handler that holds the fragment through WeakReferenceHandler and receives the delayed
     * guard-release messages from sendFilterMessage.
     */
    private static class FragmentMessageHandler extends WeakReferenceHandler<HomeSearchLandFragment> {

        public FragmentMessageHandler(HomeSearchLandFragment reference) {
            super(reference);
        }

        // Releases the click guard of the filter tab whose popup was closed.
        @Override
        protected void dispatchMessage(HomeSearchLandFragment reference, Message msg) {
            // -1 clears the land-use tab guard, -2 the industry tab guard and -3 the area tab
            // guard. Other values change nothing.
            if (msg.what == -1) {
                reference.projectOpening = false;
            }
            if (msg.what == -2) {
                reference.industryOpening = false;
            }
            if (msg.what == -3) {
                reference.landOpening = false;
            }
        }
    }
}
