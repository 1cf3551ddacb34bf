/*
 * Drives the bidding-notice tab of the home search screen, switching between a history panel
 * (quick entries, recent searches, recent browses, hot searches) and a paged, filterable result
 * list depending on keyword length. Startup calls loadPage, which asks the presenter for
 * permission limits first; onPermissionLoaded then sets the page size and preview limit and, for a
 * keyword of two or more characters, starts the list request. The shown callbacks chain further
 * loads: quick entries request hot searches, and hot searches request the search dictionary. Three
 * filter popups (date, multi-level region, stage labels) write into fields that the presenter
 * reads back through the getters, and each filter change restarts at page 1. Each popup has a
 * guard flag that a delayed handler message clears after the popup is dismissed.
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

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.AutoLineFeedLayoutManager2;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.components.DialogManager;
import com.zensavik.common.components.MultiLevelSelector;
import com.zensavik.common.components.CommonDatePicker;
import com.zensavik.common.components.ProfileHeaderBindingBase;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonSelectDateInfo;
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
import com.zensavik.common.widgets.NoTouchScrollRecyclerView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.BiddingMarketHotSearchInfo;
import com.zensavik.jsk.bean.CacheBrowseInfo;
import com.zensavik.jsk.bean.CommonSearchBiddingInfo;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.HomeSearchQuickEntranceInfo;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;
import com.zensavik.jsk.databinding.FragmentRecyclerBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.LandSupplyInquiryActivity;
import com.zensavik.jsk.ui.home.query.BiddingProjectOptionActivity;
import com.zensavik.jsk.ui.home.query.ProposedProjectOptionActivity;
import app.search.contract.BiddingSearchPresenter;
import com.zensavik.jsk.ui.mine.entity.UpdateEventMessage;
import com.zensavik.jsk.util.BrowseHistoryUtil;
import com.zensavik.jsk.util.ResponseCodeUtil;

import app.search.contract.BiddingSearchContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import callback.HomeSearchCallback;

import shape.meng.com.shape.TextShape;

/**
 * 首页-标讯
 */
public class HomeBiddingSearchFragment extends BaseFragment<FragmentRecyclerBinding, BiddingSearchPresenter>
        implements BiddingSearchContract.BiddingSearchPresenter, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, View.OnClickListener {

    /**
     * Message codes posted 200 ms after the date, multi-level or stage popup is dismissed;
     * SearchMessageHandler maps each code back to the guard flag it clears, and onDestroy removes
     * all three so nothing is delivered after teardown.
     */
    private static final int MSG_DATE_FILTER_RESET = -1;
    private static final int MSG_AREA_FILTER_RESET = -2;
    private static final int MSG_STAGE_FILTER_RESET = -3;

    /**
     * Current search text; set only by applyKeyword and read by the presenter through getKeyword.
     * Results are fetched only when it has two or more characters.
     */
    private String keyword;
    /**
     * Whether the recent-search panel is expanded; flipped by the expand toggle and reset to false
     * when the search history is cleared.
     */
    private boolean expanded;
    /**
     * Two date-picker texts: onDateSelected stores them, the picker reads them back through
     * getEndDefaultText and getStartDefaultText, and the presenter reads them through
     * getAreaFilter and getProjectFilter.
     */
    private String areaFilterText;
    private String projectFilterText;
    /**
     * Row and column reported by the recent-search layout manager's onRowsLaid callback;
     * selectedRow 1 hides the expand toggle, and selectedColumn becomes the fixed item count while
     * the panel is collapsed.
     */
    private int selectedRow;
    private int selectedColumn;
    /**
     * Picker state from onDateSelected, returned as the initial selection and default mode the
     * next time the date picker opens.
     */
    private int selectedGroupId;
    private int selectedLevelId;

    private HeaderRecyclerAdapter<CommonSearchBiddingInfo.DataBean.ListBean> biddingAdapter;
    private final List<CommonSearchBiddingInfo.DataBean.ListBean> biddingItems = new ArrayList<>();
    /**
     * Preview limit, trigger and description from the permission response; appendPermissionRow
     * uses them to decide whether to add a login or membership prompt row after the results.
     */
    private int previewLimit;
    private String permissionTrigger;
    private String permissionDescribe;

    /**
     * Set in onAttach only when the host context implements HomeSearchCallback, so every use
     * checks it for null; cleared in onDestroy.
     */
    private HomeSearchCallback parentListener;
    private HeaderRecyclerAdapter<HomeSearchQuickEntranceInfo.DataBean> quickEntryAdapter;
    private final List<HomeSearchQuickEntranceInfo.DataBean> quickEntryItems = new ArrayList<>();
    private HeaderRecyclerAdapter<CacheBrowseInfo> recentSearchAdapter;
    private HeaderRecyclerAdapter<BiddingMarketHotSearchInfo.DataBean> hotSearchAdapter;
    private final List<CacheBrowseInfo> recentBrowseItems = new ArrayList<>();
    private HeaderRecyclerAdapter<CacheBrowseInfo> recentBrowseAdapter;
    /**
     * Request parameter map handed to the presenter by getParams; this fragment only clears it in
     * onDestroyView.
     */
    private final Map<String, Object> requestParams = new HashMap<>();

    /**
     * Stage options built from the dictionary response: a leading "不限" (no limit) entry with id
     * -1, then one entry per stage with ids from 1 upward.
     */
    private final List<BaseMultipleChoiceInfo> stageFilterOptions = new ArrayList<>();
    private final List<String> selectedLabels = new ArrayList<>();

    /**
     * Region tree filled by the local loader callback; passed to the multi-level popup as both the
     * option source and the first restore list. Not final because onDestroy sets it to null.
     */
    private List<CommonMultiSelectionMultiLevelInfo> regionOptions = new ArrayList<>();
    /**
     * Item lists last submitted by the multi-level popup (onSubmitItems), handed back through
     * restoreSelection before the popup is shown again.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> industryOptions = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> typeOptions = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> methodOptions = new ArrayList<>();
    /**
     * Id lists last submitted by the multi-level popup (onSubmitIds); the presenter reads them
     * through the getters, and a non-empty list colors the region tab blue.
     */
    private final List<Integer> regionIds = new ArrayList<>();
    private final List<Integer> industryIds = new ArrayList<>();
    private final List<Integer> methodIds = new ArrayList<>();

    private ProfileHeaderBindingBase labelSelectPanel;
    private CommonDatePicker dateSelectPanel;
    private final List<CommonSelectDateInfo> dateOptions = new ArrayList<>();
    private MultiLevelSelector multiSelectPanel;

    /**
     * Holds the fragment only through a weak reference, so a pending 200 ms reset message does not
     * keep a destroyed fragment alive.
     */
    private final SearchMessageHandler messageHandler = new SearchMessageHandler(this);
    /**
     * Guard flags, one per filter tab: set when its popup opens, cleared by the delayed message
     * after dismissal. A tap while a flag is set is ignored, which stops a second popup opening
     * over the first.
     */
    private boolean dateFilterLoading;
    private boolean areaFilterLoading;
    private boolean stageFilterLoading;
    private final List<BiddingMarketHotSearchInfo.DataBean> hotSearchItems = new ArrayList<>();
    private final List<CacheBrowseInfo> recentSearchItems = new ArrayList<>();
    /**
     * When false, onRowsLaid ignores later row and column reports. It is turned off after the
     * first report and turned back on when recent searches are reloaded or cleared.
     */
    private boolean scrollEnabled = true;
    /**
     * Set when a non-empty keyword is applied; resumePendingSearch consumes it to save that
     * keyword into recent searches exactly once.
     */
    private boolean pendingSearchRefresh;
    private RegionDataLoader localDataLoader;
    /**
     * Becomes true once the search dictionary has been handled; onPermissionLoaded uses it to
     * decide between showing content and calling loadRecommendations.
     */
    private boolean filterDataLoaded;

    @Override
    protected BiddingSearchPresenter getMPresenter() {
        return new BiddingSearchPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_search_bidding;
    }

    @Override
    public void fetchData() {
    }

    @Override
    protected void getVerificationRefresh(int delayMillis) {
        // Both refresh hooks call the superclass first and then refreshList(true), which
        // re-requests permission limits before the list is fetched again.
        super.getVerificationRefresh(delayMillis);
        refreshList(true);
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        refreshList(true);
    }

    @Override
    public void loadError(Object code) {
        // On a failed load the result counter drops to zero and the list layout is given the error
        // code plus retryLoad as its retry action.
        super.loadError(code);
        showResultCount(0);
        mBindView.recyclerLayout.z();
        mBindView.recyclerLayout.f(code, this::retryLoad);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HomeSearchCallback) {
            parentListener = (HomeSearchCallback) context;
        }
    }

    @Override
    protected void initData() {
        // Guarded so that calling initData again does not register this subscriber twice;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Creates the region loader before any popup can be opened, so regionOptions can be filled
        // before the multi-level filter is shown.
        initLocalData();

        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.ordinaryLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.ordinaryLayout.setErrorViewBackground(R.color.page_background);
        mBindView.ordinaryLayout.setEmptyViewBackground(R.color.page_background);

        initQuickEntry();
        mBindView.layoutThird.setOnClickListener(this);
        mBindView.iconSecond.setOnClickListener(this);
        initRecentSearch();
        mBindView.iconFirst.setOnClickListener(this);
        initRecentBrowse();
        initHotSearch();
        mBindView.textLabel.setOnClickListener(this);
        // The label view is hidden, and its click branch in onClick returns without doing
        // anything.
        mBindView.textLabel.setVisibility(View.GONE);

        mBindView.layoutSixth.setOnClickListener(this);
        mBindView.layoutFirst.setOnClickListener(this);
        mBindView.layoutEighth.setOnClickListener(this);
        mBindView.layoutFourth.setOnClickListener(this);

        mBindView.recyclerLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.list_background);
        initBiddingList();

        // An empty keyword shows the history panel and hides the result list; loadPage(-1) then
        // starts the permission request, whose callback starts the rest of the load chain.
        applyKeyword("");
        loadPage(-1);
    }

    @Override
    public void initView() {
        // Builds the fixed date-range choices. Ids 2 to 8 carry start and end dates ending today,
        // computed relative to today; -1 (no limit) and -3 (custom) carry no dates. If a date
        // helper returns -1, the start text is empty.
        dateOptions.clear();
        String today = DateUtil.getToday();
        dateOptions.add(new CommonSelectDateInfo(-1, "不限"));
        dateOptions.add(new CommonSelectDateInfo(2, "今日", today, today));
        dateOptions.add(new CommonSelectDateInfo(3, "近3天", formatDaysAgo(-3), today));
        dateOptions.add(new CommonSelectDateInfo(4, "近7天", formatDaysAgo(-7), today));
        dateOptions.add(new CommonSelectDateInfo(5, "近1个月", formatMonthsAgo(-1), today));
        dateOptions.add(new CommonSelectDateInfo(6, "近3个月", formatMonthsAgo(-3), today));
        dateOptions.add(new CommonSelectDateInfo(7, "近半年", formatMonthsAgo(-6), today));
        dateOptions.add(new CommonSelectDateInfo(8, "近1年", formatMonthsAgo(-12), today));
        dateOptions.add(new CommonSelectDateInfo(-3, "自定义"));
    }

    private void initQuickEntry() {
        quickEntryAdapter = new HeaderRecyclerAdapter<HomeSearchQuickEntranceInfo.DataBean>(mContext, quickEntryItems) {
            @Override
            public void convert(RecyclerViewHolder viewHolder, boolean checked, HomeSearchQuickEntranceInfo.DataBean data, int position) {
                GradualChangeRelativeLayout container = viewHolder.getView(R.id.rl_quick_entry);
                container.a(R.color.quick_entry_bg_start, R.color.quick_entry_bg_end);
                GradualChangeTextShape shape = viewHolder.getView(R.id.tv_code);
                shape.e(GradientDrawable.Orientation.TOP_BOTTOM, R.color.quick_entry_code_bg_start, R.color.quick_entry_code_bg_end);
                shape.setText(data.getCodeX());
                TextFormatUtils.setGradientText(shape, R.color.quick_entry_code_text_start, R.color.quick_entry_code_text_end, 1);

                viewHolder.setTextOrDash(R.id.tv_name, data.getValue());
                viewHolder.setTextOrDash(R.id.tv_content, data.getContent());
                viewHolder.setOnClick(R.id.rl_quick_entry, v -> onQuickEntryClick(data, v));
            }

            @Override
            public int getLayoutType(HomeSearchQuickEntranceInfo.DataBean data, int position) {
                return R.layout.item_quick_entrance;
            }

            // Dispatches on the entry's weight: 2 opens the proposed-project options screen and 1
            // opens the land-supply inquiry screen, each after hiding the keyboard; any other
            // weight does nothing.
            private void onQuickEntryClick(HomeSearchQuickEntranceInfo.DataBean data, View v) {
                switch (data.getWeight()) {
                    case 2:
                        KeyboardUtil.hideKeyboard(HomeBiddingSearchFragment.this.getActivity());
                        Navigator.getInstance().startActivity(HomeBiddingSearchFragment.this.mContext, ProposedProjectOptionActivity.class);
                        break;
                    case 1:
                        KeyboardUtil.hideKeyboard(HomeBiddingSearchFragment.this.getActivity());
                        Navigator.getInstance().startActivity(HomeBiddingSearchFragment.this.mContext, LandSupplyInquiryActivity.class);
                        break;
                }
            }
        };
        // Lays quick entries out in two columns with a 5 unit spacing decoration.
        mBindView.recyclerSecond.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBindView.recyclerSecond.addItemDecoration(new SpaceItemDecoration(5F, 5F, 5F, -1));
        mBindView.recyclerSecond.setAdapter(quickEntryAdapter);
    }

    private void initRecentSearch() {
        recentSearchItems.clear();
        // Reads up to 10 saved search terms for the current user's key; a null or empty result
        // leaves the list empty, and the section is then hidden at the end of this method.
        List<CacheBrowseInfo> searchItems = BrowseHistoryUtil.getBrowseRecords(recentSearchKey(), 10);
        if (searchItems != null && searchItems.size() > 0) {
            recentSearchItems.addAll(searchItems);
        }

        mBindView.recyclerMain.setLayoutManager(new AutoLineFeedLayoutManager2(1) {
            @Override
            protected void onRowsLaid(final int row, final int col) {
                // 更新布局状态
                if (selectedRow != row || selectedColumn != col) {
                    if (!scrollEnabled) {
                        return;
                    }
                    scrollEnabled = false;
                    selectedRow = row;
                    selectedColumn = col;
                    updateHistoryPanelState(false, expanded);
                }
            }
        });
        // Decorations stack when added again, so one is added only when the view has none, which
        // keeps repeated initialisation from doubling the spacing.
        if (mBindView.recyclerMain.getItemDecorationCount() == 0) {
            mBindView.recyclerMain.addItemDecoration(new SpaceItemDecoration(-1F, -1F, 5F, 5F, -1));
        }
        recentSearchAdapter = new HeaderRecyclerAdapter<CacheBrowseInfo>(getContext(), recentSearchItems) {
            @Override
            public void convert(RecyclerViewHolder viewHolder, boolean checked, CacheBrowseInfo data, int position) {
                TextShape text = viewHolder.getView(R.id.tv_name);
                text.setText(TextUtils.isEmpty(data.getName()) ? "" : Html.fromHtml(data.getName()));
                text.setOnClickListener(v -> onSearchTermClick(data, v));
            }

            @Override
            public int getLayoutType(CacheBrowseInfo data, int position) {
                return R.layout.item_search_history;
            }

            // Picking a saved term sends it to the host through parentListener; an empty name or a
            // missing host does nothing.
            private void onSearchTermClick(CacheBrowseInfo data, View v) {
                if (parentListener != null && !TextUtils.isEmpty(data.getName())) {
                    parentListener.onKeywordSelected(data.getName());
                }
            }
        };
        mBindView.recyclerMain.setAdapter(recentSearchAdapter);
        mBindView.layoutTenth.setVisibility(recentSearchItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void initRecentBrowse() {
        recentBrowseItems.clear();
        // Recent browses are capped at 3 records and stored under a per-user key, separate from
        // search terms.
        List<CacheBrowseInfo> browseItems = BrowseHistoryUtil.getBrowseRecords(recentBrowseKey(), 3);
        if (browseItems != null && browseItems.size() > 0) {
            recentBrowseItems.addAll(browseItems);
        }

        recentBrowseAdapter = new HeaderRecyclerAdapter<CacheBrowseInfo>(getContext(), recentBrowseItems) {
            @Override
            public void convert(RecyclerViewHolder viewHolder, boolean checked, CacheBrowseInfo data, int position) {
                viewHolder.setTextValue(R.id.tv_name, data.getName());
                viewHolder.setTextOrDash(R.id.tv_time, DateUtil.formatBrowseTime(data.getTime()));
                viewHolder.setOnClick(R.id.ll_item_root, v -> openBrowseRecord(data, v));
            }

            @Override
            public int getLayoutType(CacheBrowseInfo data, int position) {
                return R.layout.item_recent_browse;
            }

            // Records without a string id only show a toast; otherwise the bidding detail page
            // opens in the web container with the id and a title.
            private void openBrowseRecord(CacheBrowseInfo data, View v) {
                if (TextUtils.isEmpty(data.getStrId())) {
                    HomeBiddingSearchFragment.this.showToast("暂无该项目详情");
                    return;
                }

                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("id", String.valueOf(data.getStrId()));
                bundle.putString("path", "https://wrap.app.example/pages/business/detail");
                bundle.putString("title", "标讯详情");
                Navigator.getInstance().startActivityWithExtra(HomeBiddingSearchFragment.this.mContext, CommonAgentWeb.class, bundle);
            }
        };
        mBindView.swipeRecyclerFirst.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.swipeRecyclerFirst.setAdapter(recentBrowseAdapter);
        mBindView.layoutNinth.setVisibility(recentBrowseItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void initHotSearch() {
        hotSearchAdapter = new HeaderRecyclerAdapter<BiddingMarketHotSearchInfo.DataBean>(mContext, hotSearchItems) {
            @Override
            public void convert(RecyclerViewHolder viewHolder, boolean checked, BiddingMarketHotSearchInfo.DataBean data, int position) {
                TextShape text = viewHolder.getView(R.id.tv_name);
                text.setText(TextUtils.isEmpty(data.getValue()) ? "" : Html.fromHtml(data.getValue()));
                text.setOnClickListener(v -> onHotTermClick(data, v));
            }

            @Override
            public int getLayoutType(BiddingMarketHotSearchInfo.DataBean data, int position) {
                return R.layout.item_hot_search;
            }

            private void onHotTermClick(BiddingMarketHotSearchInfo.DataBean data, View v) {
                if (parentListener != null && !TextUtils.isEmpty(data.getValue())) {
                    parentListener.onKeywordSelected(data.getValue());
                }
            }
        };
        mBindView.swipeRecyclerSecond.setLayoutManager(new AutoLineFeedLayoutManager());
        if (mBindView.swipeRecyclerSecond.getItemDecorationCount() == 0) {
            mBindView.swipeRecyclerSecond.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 5f, 5));
        }
        mBindView.swipeRecyclerSecond.setAdapter(hotSearchAdapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateHistoryPanelState(boolean notify, boolean isExpand) {
        mBindView.iconThird.setImageResource(isExpand ? R.drawable.ic_history_collapse : R.drawable.ic_history_expand);
        mBindView.layoutThird.setVisibility(selectedRow == 1 ? View.INVISIBLE : View.VISIBLE);
        if (recentSearchAdapter != null) {
            recentSearchAdapter.setFixedItemCount(isExpand ? -1 : selectedColumn);
            if (notify) {
                recentSearchAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initBiddingList() {
        biddingAdapter = new HeaderRecyclerAdapter<CommonSearchBiddingInfo.DataBean.ListBean>(mContext, biddingItems) {
            @Override
            public void convert(RecyclerViewHolder viewHolder, boolean checked, CommonSearchBiddingInfo.DataBean.ListBean data, int position) {
                // The divider is hidden on the first row only. Items with a permission type above
                // zero are prompt rows that appendPermissionRow adds and are bound differently.
                viewHolder.setViewVisibility(R.id.view_divider, position == 0 ? View.GONE : View.VISIBLE);
                if (data.getPermissionType() <= 0) {
                    bindBiddingItem(viewHolder, data);
                } else {
                    bindPermissionItem(viewHolder, data);
                }
            }

            @Override
            public int getLayoutType(CommonSearchBiddingInfo.DataBean.ListBean data, int position) {
                // Permission type picks the layout: 1 the login prompt, 2 the membership prompt,
                // anything else a normal bidding row.
                if (data.getPermissionType() == 1) {
                    return R.layout.item_permission_login;
                } else if (data.getPermissionType() == 2) {
                    return R.layout.item_permission_vip;
                }
                return R.layout.item_bidding_search;
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.g(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(biddingAdapter);
        mBindView.recyclerLayout.q();
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.page_background);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
    }

    /**
     * Type 1 prompts link to the login check, and type 2 prompts open the member center carrying
     * the row's trigger value.
     */
    private void bindPermissionItem(RecyclerViewHolder viewHolder, CommonSearchBiddingInfo.DataBean.ListBean data) {
        if (data.getPermissionType() == 1) {
            viewHolder.setText3(R.id.tv_permission_describe, data.getPermissionDescribe());
            viewHolder.setOnClick(R.id.tv_login, this::onLoginPromptClick);
        }
        if (data.getPermissionType() == 2) {
            viewHolder.setText3(R.id.tv_permission_describe, data.getPermissionDescribe());
            viewHolder.setOnClick(R.id.tv_open_vip, v -> openMemberCenter(data, v));
        }
    }

    private void onLoginPromptClick(View v) {
        // A user who is already logged in only gets a toast; otherwise the register screen opens.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
        } else {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
        }
    }

    private void openMemberCenter(CommonSearchBiddingInfo.DataBean.ListBean data, View v) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://wrap.app.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        bundle.putString("type", data.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    private void bindBiddingItem(RecyclerViewHolder viewHolder, CommonSearchBiddingInfo.DataBean.ListBean data) {
        TextView title = viewHolder.getView(R.id.tv_project_name);
        title.setText(TextUtils.isEmpty(data.getProjectName()) ? "-" : Html.fromHtml(data.getProjectName()));
        // Labels are built once per item and stored on it with setLabelList, so later rebinds
        // reuse them. Ids tag the source so chips can be colored: 1 stage, 2 industry, -2
        // tendering manner, -1 location. Industry and manner values equal to "其他" (other) are
        // skipped.
        if (data.getLabelList() == null) {
            List<BaseMultipleChoiceInfo> labels = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getTenderStage())) {
                labels.add(new BaseMultipleChoiceInfo(1, data.getTenderStage(), false));
            }
            if (!TextUtils.isEmpty(data.getIndustry()) && !"其他".equals(data.getIndustry())) {
                labels.add(new BaseMultipleChoiceInfo(2, data.getIndustry(), false));
            }
            if (!TextUtils.isEmpty(data.getTenderingManner()) && !"其他".equals(data.getTenderingManner())) {
                labels.add(new BaseMultipleChoiceInfo(-2, data.getTenderingManner(), false));
            }
            // The location label joins the non-empty parts of province, city and county; with all
            // three empty no label is added.
            String location = TextFormatUtils.joinNonEmpty(data.getProvince(), data.getCity(), data.getCounty());
            if (!TextUtils.isEmpty(location)) {
                labels.add(new BaseMultipleChoiceInfo(-1, location, false));
            }
            data.setLabelList(labels);
        }

        NoTouchScrollRecyclerView labelsView = viewHolder.getView(R.id.rv_labels);
        List<BaseMultipleChoiceInfo> labels = data.getLabelList();
        if (labels != null && labels.size() > 0) {
            labelsView.setVisibility(View.VISIBLE);
            bindLabelChips(labelsView, labels);
        } else {
            labelsView.setVisibility(View.GONE);
        }

        viewHolder.setOptionalText(R.id.ll_punish_date, R.id.tv_punish_date, data.getPunishDate());
        viewHolder.setOptionalText(R.id.ll_company, R.id.tv_company_name, data.getCompanyName());
        viewHolder.setOptionalText(R.id.ll_agency, R.id.tv_agency, data.getAgency());
        // Amounts of zero or below become an empty string; for example 150 becomes the formatted
        // number followed by "万元".
        String bidMoney = data.getBidMoney() <= 0 ? "" : NumberFormatUtil.formatMoney(data.getBidMoney()) + "万元";
        viewHolder.setOptionalText(R.id.ll_bid_money, R.id.tv_bid_money, bidMoney);

        // Company and agency names are blue only when their id is above zero; the click handlers
        // check the same condition, so gray names do nothing when tapped.
        viewHolder.setTextColor2(R.id.tv_company_name, data.getJskEid() <= 0 ? R.color.text_gray : R.color.text_blue);
        viewHolder.setOnClick(R.id.tv_company_name, v -> openJskDetail(data, v));
        viewHolder.setTextColor2(R.id.tv_agency, data.getAgencyId() <= 0 ? R.color.text_gray : R.color.text_blue);
        viewHolder.setOnClick(R.id.tv_agency, v -> openAgencyDetail(data, v));
        // The title view is passed on so the browse record can save the title as shown, with any
        // HTML markup from the project name already removed.
        viewHolder.setOnClick(R.id.ll_item_root, v -> openBiddingDetail(data, title, v));
    }

    private void bindLabelChips(NoTouchScrollRecyclerView labelsView, List<BaseMultipleChoiceInfo> labels) {
        labelsView.setNestedScrollingEnabled(false);
        labelsView.setLayoutManager(new AutoLineFeedLayoutManager());
        // Item views are recycled, so this guard keeps a reused label view from gaining another
        // spacing decoration each time it is bound.
        if (labelsView.getItemDecorationCount() == 0) {
            labelsView.addItemDecoration(new SpaceItemDecoration(6f, 6f));
        }
        labelsView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), labels) {
            @Override
            public void convert(RecyclerViewHolder viewHolder, boolean checked, BaseMultipleChoiceInfo data, int position) {
                TextShape badge = viewHolder.getView(R.id.tv_name);
                badge.setText(TextUtils.isEmpty(data.getName()) ? "" : Html.fromHtml(data.getName()));
                int backgroundColor = R.color.label_bg_default;
                int textColor = R.color.label_text_default;
                // Location chips (id -1) and tendering-manner chips (id -2) get their own colors;
                // every other label keeps the default colors.
                if (data.getId() == -1) {
                    backgroundColor = R.color.label_bg_region;
                    textColor = R.color.label_text_region;
                }
                if (data.getId() == -2) {
                    backgroundColor = R.color.label_bg_manner;
                    textColor = R.color.label_text_manner;
                }
                badge.setSolidColor(ResourceUtils.getColor(backgroundColor));
                badge.setTextColor(ResourceUtils.getColor(textColor));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo data, int position) {
                return R.layout.item_search_label;
            }
        });
    }

    private void openJskDetail(CommonSearchBiddingInfo.DataBean.ListBean data, View v) {
        if (data.getJskEid() <= 0) {
            return;
        }
        // Enterprise and agency ids both open the same company detail screen, passed as a string
        // under "companyId".
        openCompanyDetails(String.valueOf(data.getJskEid()));
    }

    private void openAgencyDetail(CommonSearchBiddingInfo.DataBean.ListBean data, View v) {
        if (data.getAgencyId() <= 0) {
            return;
        }
        openCompanyDetails(String.valueOf(data.getAgencyId()));
    }

    private void openCompanyDetails(String companyId) {
        if (!TextUtils.isEmpty(companyId)) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("companyId", companyId);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        }
    }

    private void openBiddingDetail(CommonSearchBiddingInfo.DataBean.ListBean data, TextView titleView, View v) {
        if (TextUtils.isEmpty(data.getId())) {
            showToast("暂无该项目详情");
            return;
        }

        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("id", data.getId());
        bundle.putString("path", "https://wrap.app.example/pages/business/detail");
        bundle.putString("title", "标讯详情");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
        // The record is saved only after the detail screen has been started; recordBrowse skips it
        // when the title text is empty.
        recordBrowse(String.valueOf(data.getId()), titleView.getText().toString());
    }

    private void refreshList(boolean isCurrentView) {
        if (mBindView == null) {
            return;
        }
        // True re-runs the permission request through loadPage(1); false skips it, resetting to
        // page 1 and the first-load state before fetching the list directly.
        if (isCurrentView) {
            loadPage(1);
        } else {
            pageIndex = 1;
            showResultCount(0);
            mBindView.recyclerLayout.setStateType(StateType.FIRST);
            mPresenter.loadBiddingPage(false);
        }
    }

    private void showResultCount(int count) {
        if (mBindView == null) {
            return;
        }
        // The count is colored gray when it is zero or below and blue otherwise, for example "搜索到
        // 0 条相关数据" is shown in gray.
        mBindView.textHint.setText(Html.fromHtml("搜索到 <font color='" + (count <= 0 ? "#999999" : "#0081FF") + "'>" + count + "</font> 条相关数据"));
    }

    // region 筛选
    private void showDateDialog() {
        // The picker is created once and kept until onDestroy; its getters return the last
        // selection, so reopening it shows the previous choice.
        if (dateSelectPanel == null) {
            dateSelectPanel = new CommonDatePicker() {

                @Override
                protected void notifyDismissed(Object result) {
                    // Dismissal only schedules the guard reset; results are reloaded from
                    // onDateSelected.
                    scheduleFilterUpdate(1);
                }

                @Override
                protected void onDateSelected(int startTime, int endTime, String startText, int selection, String startDefaultText, String endDefaultText) {
                    // Picker values are stored in the fields the getters below return, then the
                    // list restarts at page 1.
                    selectedGroupId = endTime;
                    selectedLevelId = selection;
                    projectFilterText = startDefaultText;
                    areaFilterText = endDefaultText;
                    reloadResults();
                }

                @Override
                protected int getInitialSelection() {
                    return selectedGroupId;
                }

                @Override
                protected int getDefaultMode() {
                    return selectedLevelId;
                }

                @Override
                protected String getStartDefaultText() {
                    return projectFilterText;
                }

                @Override
                protected String getEndDefaultText() {
                    return areaFilterText;
                }

                @Override
                protected boolean isOutsideTouchable() {
                    return true;
                }

                @Override
                protected boolean isClippingEnabled() {
                    return false;
                }
            };
        }

        // Key 1 marks the date tab as active before the popup drops down below the filter bar.
        updateFilterTextColors(1);
        dateSelectPanel.showAsDropDown(1, getContext(), mBindView.layoutFifth, dateOptions);
    }

    private void showMultiSelectDialog() {
        if (multiSelectPanel == null) {
            multiSelectPanel = new MultiLevelSelector() {
                @Override
                protected void onDismissed() {
                    super.onDismissed();
                    scheduleFilterUpdate(2);
                }

                @Override
                protected void onSubmitIds(int type, List<Integer> provinceIds, List<Integer> cityIds, List<Integer> countyIds) {
                    // Each submit replaces the three id lists completely instead of merging, so an
                    // empty submission clears that filter.
                    regionIds.clear();
                    industryIds.clear();
                    methodIds.clear();
                    regionIds.addAll(provinceIds);
                    industryIds.addAll(cityIds);
                    methodIds.addAll(countyIds);
                }

                @Override
                protected void onSubmitNames(int type, List<String> selectedNames) {
                    // The reload is triggered from the names callback, after the id lists have
                    // been replaced.
                    reloadResults();
                }

                @Override
                protected void onSubmitItems(int type, List<CommonMultiSelectionMultiLevelInfo> provinces, List<CommonMultiSelectionMultiLevelInfo> cities, List<CommonMultiSelectionMultiLevelInfo> counties) {
                    industryOptions.clear();
                    typeOptions.clear();
                    methodOptions.clear();
                    industryOptions.addAll(provinces);
                    typeOptions.addAll(cities);
                    methodOptions.addAll(counties);
                }

                @Override
                protected void onError(int type, Exception e) {
                }

                @Override
                protected boolean isPopupAnimated() {
                    return false;
                }

                @Override
                protected boolean isOutsideTouchable() {
                    return true;
                }
            };
        }

        // The last submitted selections are restored before showing, so the popup opens with its
        // previous state.
        multiSelectPanel.restoreSelection(regionOptions, industryOptions, typeOptions, methodOptions);
        multiSelectPanel.showPopup(2, getContext(), mBindView.layoutFifth, regionOptions, true);
    }

    private synchronized void showLabelPicker(View anchor, List<BaseMultipleChoiceInfo> options) {
        // The stage list is never null here, but it can be empty if the dictionary returned no
        // stages, in which case the picker opens with no options.
        if (options == null) {
            return;
        }
        KeyboardUtil.hideKeyboard(getActivity());
        if (labelSelectPanel == null) {
            labelSelectPanel = new ProfileHeaderBindingBase() {
                @Override
                protected void onDismissed(Object result) {
                    super.onDismissed(result);
                    scheduleFilterUpdate(3);
                }

                @Override
                protected void onLabelSelected(int type, List<BaseMultipleChoiceInfo> selected) {
                    onLabelFilterChanged(type, selected);
                }

                @Override
                protected List<String> getLabelsForLevel(int type) {
                    // Only level 1 has stored labels; any other level gets a new empty list.
                    return buildSelectedLabels(type);
                }

                @Override
                protected boolean isSearchEnabled() {
                    return false;
                }

                @Override
                protected boolean isConfirmVisible() {
                    return true;
                }
            };
        }
        labelSelectPanel.showPopup(anchor, 1, getContext(), options, true);
    }

    private void onLabelFilterChanged(int type, List<BaseMultipleChoiceInfo> selected) {
        if (type == 1 && labelSelectPanel != null) {
            // For level 1 the panel receives the new selection together with selectedLabels before
            // the results are reloaded.
            labelSelectPanel.updateSelection(selected, selectedLabels);
        }
        reloadResults();
    }
    // endregion

    // region Data
    private void loadPage(int offset) {
        // Resets paging and the counter, then requests permission limits first. The offset is
        // passed through unchanged, and the callback's page argument decides whether the list is
        // fetched.
        pageIndex = 1;
        showResultCount(0);
        mBindView.ordinaryLayout.j(null, true);
        mPresenter.loadPermissionResults(offset);
    }

    private String formatDaysAgo(int days) {
        long timestamp = DateUtil.getDaysAgoTime(days);
        // -1 from the date helper turns into an empty string instead of a formatted date.
        return timestamp != -1 ? DateUtil.formatDate(timestamp) : "";
    }

    private String formatMonthsAgo(int months) {
        long timestamp = DateUtil.getMonthsAgoTime(months);
        return timestamp != -1 ? DateUtil.formatDate(timestamp) : "";
    }

    @SuppressLint("NotifyDataSetChanged")
    private void clearRecentBrowse() {
        recentBrowseItems.clear();
        // The in-memory list and the stored records are cleared together, and the section is then
        // hidden because the list is empty.
        BrowseHistoryUtil.clearBrowseRecords(recentBrowseKey());
        if (recentBrowseAdapter != null) {
            recentBrowseAdapter.notifyDataSetChanged();
        }
        mBindView.layoutNinth.setVisibility(recentBrowseItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void recordBrowse(String id, String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // The helper stores the id and name under the per-user key, capped at 3 entries, and
        // returns the updated records. A null or empty return keeps the current list.
        List<CacheBrowseInfo> records = BrowseHistoryUtil.addBrowseRecord(recentBrowseKey(), id, name, 3);
        if (records != null && records.size() > 0) {
            recentBrowseItems.clear();
            recentBrowseItems.addAll(records);
        }
        if (recentBrowseAdapter != null) {
            recentBrowseAdapter.notifyDataSetChanged();
        }
        mBindView.layoutNinth.setVisibility(recentBrowseItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private String recentBrowseKey() {
        // Keys include the user id, so each account keeps its own browse and search history.
        return "bidding_recent_browsing_" + UserSession.getUserId();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void clearRecentSearch() {
        recentSearchItems.clear();
        BrowseHistoryUtil.clearBrowseRecords(recentSearchKey());
        // Resets the layout latch and row and column so the next layout report is accepted,
        // removes the fixed item limit, and collapses the panel.
        scrollEnabled = true;
        selectedRow = 0;
        selectedColumn = 0;
        if (recentSearchAdapter != null) {
            recentSearchAdapter.setFixedItemCount(-1);
            recentSearchAdapter.notifyDataSetChanged();
        }
        mBindView.layoutTenth.setVisibility(recentSearchItems.size() > 0 ? View.VISIBLE : View.GONE);
        expanded = false;
    }

    private String recentSearchKey() {
        return "bidding_recent_search_" + UserSession.getUserId();
    }

    private void initLocalData() {
        if (localDataLoader == null) {
            localDataLoader = new RegionDataLoader() {
                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> items) {
                    // A null or empty load keeps the existing region options.
                    if (items != null && items.size() > 0) {
                        regionOptions.clear();
                        regionOptions.addAll(items);
                    }
                }
            };
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showHotSearch(BiddingMarketHotSearchInfo data) {
        // The list is cleared before the code check, so a failed response empties the section and
        // hides it. A null response throws inside the try and is reported instead of crashing.
        try {
            hotSearchItems.clear();
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                List<BiddingMarketHotSearchInfo.DataBean> items = data.getData();
                if (items != null && items.size() > 0) {
                    hotSearchItems.addAll(items);
                }
            } else {
                showToast(data.getMsg());
            }
            mBindView.layoutSecond.setVisibility(hotSearchItems.size() > 0 ? View.VISIBLE : View.GONE);
            if (hotSearchAdapter != null) {
                hotSearchAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashReporter.reportException("标讯-大家都在搜", e);
        }
        // Outside the try, so the dictionary request is made even when showing hot searches
        // failed.
        mPresenter.loadSearchDictionary(false);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showQuickEntrance(HomeSearchQuickEntranceInfo data) {
        try {
            quickEntryItems.clear();
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                List<HomeSearchQuickEntranceInfo.DataBean> items = data.getData();
                if (items != null && items.size() > 0) {
                    quickEntryItems.addAll(items);
                }
            } else {
                showToast(data.getMsg());
            }
            mBindView.recyclerSecond.setVisibility(quickEntryItems.size() > 0 ? View.VISIBLE : View.GONE);
            if (quickEntryAdapter != null) {
                quickEntryAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashReporter.reportException("标讯-功能推荐快捷入口", e);
        }
        // Requests hot searches after quick entries, even if handling the quick entries threw.
        mPresenter.loadHotSearches(false);
    }

    @Override
    public void onFilterDataLoaded(CommonSearchDicJsonInfo data) {
        try {
            stageFilterOptions.clear();
            List<String> stages = data.getTenderStage();
            if (stages != null) {
                int size = stages.size();
                // The "不限" entry is added only when at least one stage exists; stage i gets id i +
                // 1, for example the third stage gets id 3.
                if (size > 0) {
                    stageFilterOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                    for (int i = 0; i < size; i++) {
                        stageFilterOptions.add(new BaseMultipleChoiceInfo(i + 1, stages.get(i), false));
                    }
                }
            }
            // Marks the dictionary as loaded so later permission callbacks show content directly
            // instead of calling loadRecommendations again.
            filterDataLoaded = true;
            mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
        } catch (Exception e) {
            CrashReporter.reportException("标讯查询筛选条件-数据回调", e);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBiddingListLoaded(CommonSearchBiddingInfo data) {
        try {
            mBindView.recyclerLayout.z();
            // Page 1 replaces the list; later pages append. A failed or null response adds
            // nothing, so page 1 then shows the empty state.
            if (getPageIndex() == 1) {
                biddingItems.clear();
            }

            int size = 0;
            boolean success = data != null && ResponseCodeUtil.isSuccessOrPending(data.getCode());
            if (success) {
                CommonSearchBiddingInfo.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    // The counter is updated only from a successful response with data; on failure
                    // it keeps the zero set when the load started.
                    showResultCount(dataBean.getTotalCount());
                    List<CommonSearchBiddingInfo.DataBean.ListBean> list = dataBean.getList();
                    if (list != null) {
                        size = list.size();
                        if (size > 0) {
                            biddingItems.addAll(list);
                        }
                    }
                }
            }

            // size is what this page returned and realSize is the full list. For example, 4 items
            // on page 1 with a page size of 10 sets the first argument true, meaning a short page,
            // and the third false.
            int realSize = biddingItems.size();
            mBindView.recyclerLayout.y(size < getPageSize(), true, realSize >= getPageSize());
            mBindView.recyclerLayout.setStateType(realSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            // The prompt row is added after the empty/normal state is set, so the state is decided
            // by real results only.
            appendPermissionRow(realSize);
            if (biddingAdapter != null) {
                biddingAdapter.notifyDataSetChanged();
            }
            if (getPageIndex() == 1) {
                // 回到顶部
                mBindView.recyclerLayout.A(0);
            }
        } catch (Exception e) {
            CrashReporter.reportException("首页搜索-标讯-数据回调", e);
        }
    }

    private void appendPermissionRow(int realSize) {
        // A prompt row is added only when there are results, a trigger, and at least previewLimit
        // items. For example, with a limit of 10 and 10 items, trigger "LOGIN" adds a type 1 row
        // and any other trigger a type 2 row; loading more is then turned off.
        if (realSize > 0 && !TextUtils.isEmpty(permissionTrigger) && realSize >= previewLimit) {
            CommonSearchBiddingInfo.DataBean.ListBean permissionItem = new CommonSearchBiddingInfo.DataBean.ListBean();
            permissionItem.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
            permissionItem.setPermissionTrigger(permissionTrigger);
            permissionItem.setPermissionDescribe(permissionDescribe);

            biddingItems.add(permissionItem);
            mBindView.recyclerLayout.x(false, false);
            mBindView.recyclerLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onPermissionLoaded(PermissionHomeSearchInfo data, int pageIndex) {
        try {
            mBindView.recyclerLayout.z();
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                PermissionHomeSearchInfo.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    PermissionHomeSearchInfo.DataBean.PageBean page = dataBean.getPage();
                    if (page != null) {
                        previewLimit = page.getMaxDataSize();
                        permissionTrigger = page.getTrigger();
                        permissionDescribe = page.getDescribe();
                        // Page size is the server's maximum capped at 10, or 10 when the maximum
                        // is zero or below. For example, 25 becomes 10 and 6 becomes 6.
                        pageSize = Math.min(page.getMaxDataSize() <= 0 ? 10 : page.getMaxDataSize(), 10);
                    }
                }
                // The list is fetched only for page 1 and a keyword of at least two characters; it
                // goes through refreshList(false), so the permission request is not repeated.
                if (pageIndex == 1 && (!TextUtils.isEmpty(getKeyword()) && getKeyword().length() >= 2)) {
                    refreshList(false);
                }
            } else {
                showToast(data.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        // Runs even after a failure: with the dictionary loaded the content is shown, otherwise
        // loadRecommendations is called.
        if (filterDataLoaded) {
            mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
        } else {
            mPresenter.loadRecommendations(false);
        }
    }

    @Override
    public int getBadgeCount() {
        // Asks the host for its count with argument 2, or returns 0 when no host listener is
        // attached.
        return parentListener != null ? parentListener.getUnreadCount(2) : 0;
    }
    // endregion

    // region Actions
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current filters and only restarts paging at page 1.
        reloadResults();
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page number is raised before the request, so the callback sees a page above 1 and
        // appends instead of replacing.
        pageIndex++;
        mPresenter.loadBiddingPage(false);
    }

    private void retryLoad(View v) {
        // Retries only with a network connection, going through the permission request again;
        // without one it only shows a toast.
        if (NetworkUtils.isNetworkConnected(getContext())) {
            refreshList(true);
        } else {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
        }
    }

    private List<String> buildSelectedLabels(int type) {
        List<String> selected = new ArrayList<>();
        if (type == 1 && selectedLabels.size() > 0) {
            selected.addAll(selectedLabels);
        }
        return selected;
    }

    private void scheduleFilterUpdate(int key) {
        // Resets all three tab colors to the not-active state, then posts the reset message for
        // this popup with a 200 ms delay. An unknown key posts a message with code 0, which the
        // handler ignores.
        updateFilterTextColors(-1);
        Message message = Message.obtain();
        switch (key) {
            case 1:
                message.what = MSG_DATE_FILTER_RESET;
                break;
            case 2:
                message.what = MSG_AREA_FILTER_RESET;
                break;
            case 3:
                message.what = MSG_STAGE_FILTER_RESET;
                break;

        }
        messageHandler.sendMessageDelayed(message, 200);
    }
    // endregion

    // region Filter accessors
    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public Map<String, Object> getParams() {
        return requestParams;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public String getSelectedLabels() {
        // Joins the labels with commas. A result of exactly "不限" becomes null so it is treated as
        // no filter, while "不限" together with other labels is sent as is.
        String labels = TextUtils.join(",", selectedLabels);
        return "不限".equals(labels) ? null : labels;
    }

    @Override
    public String getAreaFilter() {
        return areaFilterText;
    }

    @Override
    public String getProjectFilter() {
        return projectFilterText;
    }

    @Override
    public List<Integer> getRegionIds() {
        return regionIds;
    }

    @Override
    public List<Integer> getIndustryIds() {
        return industryIds;
    }

    @Override
    public List<Integer> getMethodIds() {
        return methodIds;
    }
    // endregion

    public void onKeywordInput(String keyword) {
        applyKeyword(keyword);
    }

    public void resumePendingSearch() {
        // Consumes the flag set by applyKeyword so the keyword is saved into recent searches once.
        // Exceptions are printed and reported, not thrown.
        try {
            if (pendingSearchRefresh) {
                pendingSearchRefresh = false;
                reloadRecentSearch(keyword);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    public void applyKeyword(String keyword) {
        try {
            // The history panel shows for any keyword shorter than two characters, even when the
            // same keyword is applied again.
            toggleEmptyState(TextUtils.isEmpty(keyword) || keyword.length() < 2);
            // Applying the same non-empty keyword again changes nothing else. For example "ab"
            // then "ab" fetches once, while "a" is stored without fetching.
            if (!TextUtils.isEmpty(keyword) && keyword.equals(this.keyword)) {
                return;
            }
            this.keyword = keyword;
            pendingSearchRefresh = !TextUtils.isEmpty(keyword);
            if (!TextUtils.isEmpty(this.keyword) && this.keyword.length() >= 2) {
                refreshList(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleEmptyState(boolean empty) {
        try {
            if (mBindView == null) {
                return;
            }
            // The history scroll container and the result list are shown alternately, never both
            // at once.
            mBindView.scrollContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
            mBindView.recyclerLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            CrashReporter.reportException("首页搜索企业列表", e);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void reloadRecentSearch(String keyword) {
        // Resets the layout latch so the next layout report is accepted, saves the keyword into
        // the 10-entry per-user history, and removes the fixed item limit so all terms render
        // until the row and column are measured again.
        scrollEnabled = true;
        selectedRow = 0;
        selectedColumn = 0;
        List<CacheBrowseInfo> searchItems = BrowseHistoryUtil.addBrowseRecord(recentSearchKey(), keyword, 10);
        if (searchItems != null && searchItems.size() > 0) {
            recentSearchItems.clear();
            recentSearchItems.addAll(searchItems);
        }
        if (recentSearchAdapter != null) {
            recentSearchAdapter.setFixedItemCount(-1);
            recentSearchAdapter.notifyDataSetChanged();
        }
        mBindView.layoutTenth.setVisibility(recentSearchItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    // region UI interactions
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_clear_browse) {
            // Both confirmation dialogs clear their records from the listener's onCancel callback;
            // onConfirm, onError, onBind and the trailing method reference do nothing.
            DialogManager.getInstance().showTextDialog(1, mContext, true,
                    "是否清空全部浏览记录？", "取消", "确定", new DialogManager.DialogListener() {
                        @Override
                        public void onError(int code, Exception e) {
                        }

                        @Override
                        public void onCancel(int code) {
                            clearRecentBrowse();
                        }

                        @Override
                        public void onConfirm(int code) {
                        }

                        @Override
                        public void onBind(int code, View v) {
                        }
                    }, HomeBiddingSearchFragment::ignoreBrowseClear);
            return;
        }
        if (id == R.id.iv_clear_search) {
            DialogManager.getInstance().showTextDialog(1, mContext, true,
                    "是否清空全部搜索记录？", "取消", "确定", new DialogManager.DialogListener() {
                        @Override
                        public void onError(int code, Exception e) {
                        }

                        @Override
                        public void onCancel(int code) {
                            clearRecentSearch();
                        }

                        @Override
                        public void onConfirm(int code) {
                        }

                        @Override
                        public void onBind(int code, View v) {
                        }
                    }, HomeBiddingSearchFragment::ignoreSearchClear);
            return;
        }
        if (id == R.id.ll_expand_history) {
            // Flips the expanded state and refreshes the adapter so the item limit takes effect at
            // once.
            expanded = !expanded;
            updateHistoryPanelState(true, expanded);
            return;
        }
        if (id == R.id.tv_label) {
            return;
        }
        if (id == R.id.ll_filter_date) {
            // Each filter tab ignores taps while its guard flag is set, then sets it before
            // opening; the delayed message after dismissal clears it. The date tab is colored
            // inside showDateDialog, while the other two color their tab here.
            if (dateFilterLoading) {
                return;
            }
            dateFilterLoading = true;
            showDateDialog();
            return;
        }
        if (id == R.id.ll_filter_region) {
            if (areaFilterLoading) {
                return;
            }
            areaFilterLoading = true;
            updateFilterTextColors(2);
            showMultiSelectDialog();
            return;
        }
        if (id == R.id.ll_filter_stage) {
            if (stageFilterLoading) {
                return;
            }
            stageFilterLoading = true;
            updateFilterTextColors(3);
            showLabelPicker(mBindView.layoutFifth, stageFilterOptions);
            return;
        }
        if (id == R.id.ll_advanced_query) {
            // Advanced query opens the project options screen with the current keyword, after
            // hiding the keyboard.
            KeyboardUtil.hideKeyboard(getActivity());
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("keyword", getKeyword());
            Navigator.getInstance().startActivityWithExtra(mContext, BiddingProjectOptionActivity.class, bundle);
        }
    }

    /**
     * Colors the three filter tabs; activeKey 1/2/3 marks the tab whose popup is open, -1 none.
     */
    private void updateFilterTextColors(int activeKey) {
        // Region, industry and method ids together decide the region tab color. The date tab is
        // blue when either picker text is set, and the stage tab is blue when getSelectedLabels is
        // not empty; in each case the tab is also blue while its popup is active.
        boolean areaSelected = getRegionIds() != null && getRegionIds().size() > 0;
        boolean projectSelected = getIndustryIds() != null && getIndustryIds().size() > 0;
        boolean industrySelected = getMethodIds() != null && getMethodIds().size() > 0;

        mBindView.drawableTextSecond.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getProjectFilter()) && TextUtils.isEmpty(getAreaFilter()) && activeKey != 1 ? R.color.text_gray : R.color.text_blue));
        TextFormatUtils.setCompoundDrawable(mBindView.drawableTextSecond, activeKey == 1 ? R.drawable.ic_filter_arrow_selected : R.drawable.ic_filter_arrow_normal, 3);

        mBindView.drawableTextFirst.setTextColor(ResourceUtils.getColor(areaSelected || projectSelected || industrySelected || activeKey == 2 ? R.color.text_blue : R.color.text_gray));
        TextFormatUtils.setCompoundDrawable(mBindView.drawableTextFirst, activeKey == 2 ? R.drawable.ic_filter_arrow_selected : R.drawable.ic_filter_arrow_normal, 3);

        mBindView.drawableTextThird.setTextColor(ResourceUtils.getColor(!TextUtils.isEmpty(getSelectedLabels()) || activeKey == 3 ? R.color.text_blue : R.color.text_gray));
        TextFormatUtils.setCompoundDrawable(mBindView.drawableTextThird, activeKey == 3 ? R.drawable.ic_filter_arrow_selected : R.drawable.ic_filter_arrow_normal, 3);
    }

    private static void ignoreBrowseClear(Object result) {
    }

    private static void ignoreSearchClear(Object result) {
    }

    @Override
    public void onDestroy() {
        // Detaches the host, unregisters from the event bus, releases the popups and the loader,
        // and removes pending reset messages. super.onDestroy runs in finally, so the base
        // teardown happens even if a release throws.
        try {
            parentListener = null;
            EventBus.getDefault().unregister(this);
            if (dateSelectPanel != null) {
                dateSelectPanel.release();
                dateSelectPanel = null;
            }
            if (labelSelectPanel != null) {
                labelSelectPanel.release();
                labelSelectPanel = null;
            }
            regionOptions = null;
            if (multiSelectPanel != null) {
                multiSelectPanel.release();
                multiSelectPanel = null;
            }
            messageHandler.removeMessages(MSG_DATE_FILTER_RESET);
            messageHandler.removeMessages(MSG_AREA_FILTER_RESET);
            messageHandler.removeMessages(MSG_STAGE_FILTER_RESET);
            if (localDataLoader != null) {
                localDataLoader.release();
                localDataLoader = null;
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
        // Parameters are cleared with the view, so a recreated view starts from an empty request
        // map.
        requestParams.clear();
    }
    // endregion

    @Subscribe
    public void onEvent(UpdateEventMessage event) {
        // Only events with id 5 reload the results; all others are ignored.
        if (event.getMsgId() == 5) {
            reloadResults();
        }
    }

    public void reloadResults() {
        // Shared restart point for refresh, filter changes and events: resets to page 1 and
        // fetches the list directly, without a new permission request.
        pageIndex = 1;
        mBindView.recyclerLayout.x(false, true);
        mPresenter.loadBiddingPage(false);
    }

    /**
     * Releases the filter popup guard flags after the delayed reset messages.
     */
    private static class SearchMessageHandler extends WeakReferenceHandler<HomeBiddingSearchFragment> {

        public SearchMessageHandler(HomeBiddingSearchFragment reference) {
            super(reference);
        }

        @Override
        protected void dispatchMessage(HomeBiddingSearchFragment reference, Message msg) {
            // Each code clears only its own guard flag; unknown codes change nothing.
            if (msg.what == MSG_DATE_FILTER_RESET) {
                reference.dateFilterLoading = false;
            }
            if (msg.what == MSG_AREA_FILTER_RESET) {
                reference.areaFilterLoading = false;
            }
            if (msg.what == MSG_STAGE_FILTER_RESET) {
                reference.stageFilterLoading = false;
            }
        }
    }
}
