/*
 * Drives the bid-winning results tab of the home search. It shows an idle panel with search
 * history, browse history and a hot list, and a paged result list that replaces the panel once the
 * keyword has at least two characters. Start-up is a chain of presenter callbacks: loadPage asks
 * for permissions, showPermission asks for the hot list on first load, showHotList asks for the
 * filter dictionary, and showDicResult marks the page loaded. The permission reply sets the page
 * size, the amount suffix, the gate on detail taps and the tip row appended to results. The
 * presenter reads the keyword, filters and page through the getters, and results return in
 * showAchievementResults.
 */
package com.zensavik.jsk.ui.home.search.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.AutoLineFeedLayoutManager2;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.components.BaseConfirmDialog;
import com.zensavik.common.components.LayoutPopup;
import com.zensavik.common.components.MultiSelectPopup;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CacheBrowseInfo;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.SearchBidHotListInfo;
import com.zensavik.jsk.bean.ZhongBiaoAchievementOptionResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionZhongBiaoSearchInfo;
import com.zensavik.jsk.databinding.MainPageBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.bid.BidWinningDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.query.ZhongBiaoAchievementOptionActivity;
import com.zensavik.jsk.ui.home.search.presenter.RecentBidSearchPresenter;
import com.zensavik.jsk.util.BrowseHistoryUtil;
import com.zensavik.jsk.util.ResponseCodeUtil;

import callback.HomeSearchCallback;
import app.search.contract.BidSearchContract;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import shape.meng.com.shape.TextShape;

/**
 * 首页搜索-中标业绩
 */
public class ZhongBiaoSearchFragment extends BaseFragment<MainPageBinding, RecentBidSearchPresenter> implements BidSearchContract.BidSearchPresenter, OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    /**
     * Set in onAttach only when the host context implements the callback. It stays null otherwise,
     * and then taps on history keywords do nothing.
     */
    private HomeSearchCallback hostListener;
    /**
     * Winning-bidder text typed in the drop-down. It is returned by getArea and put back into the
     * edit text each time the drop-down is bound.
     */
    private String searchText;


    /**
     * Handler holding the fragment weakly. Each message only resets a guard flag or shows the
     * keyboard, and onDestroy removes all four message codes so none fires later.
     */
    private static class SearchMessageHandler extends WeakReferenceHandler<ZhongBiaoSearchFragment> {
        public SearchMessageHandler(ZhongBiaoSearchFragment target) {
            super(target);
        }

        @Override
        protected void dispatchMessage(ZhongBiaoSearchFragment activity, Message msg) {
            // Codes -1, -2 and -3 are posted by postFilterMessage 200 ms after a filter closes.
            // They clear the guard that onClick set to stop the popup opening twice.
            if (msg.what == -1) {
                //允许再次打开标讯类别筛选
                activity.tenderTypeLoading = false;
            }
            if (msg.what == -2) {
                //允许再次打开项目类型筛选
                activity.projectTypeLoading = false;
            }
            if (msg.what == -3) {
                //允许再次打开下拉输入框
                activity.dropDownLoading = false;
            }
            // Code -4 is posted 300 ms after the drop-down binds, and only when the user may edit
            // it. The weak edit-text reference may already be gone, so either null ends quietly.
            if (msg.what == -4) {
                try {
                    //显示键盘
                    if (activity.editTextRef == null) return;
                    AppCompatEditText editText = activity.editTextRef.get();
                    if (editText == null) return;
                    KeyboardUtil.showKeyboard(activity.getContext(), editText, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HomeSearchCallback) {
            hostListener = (HomeSearchCallback) context;
        }
    }

    //搜索控制
    private final SearchMessageHandler messageHandler = new SearchMessageHandler(this);
    /**
     * True after the history changes, so that the next layout pass records its row and child
     * counts once and collapses the list to them. onRowsLaid sets it back to false.
     */
    private boolean needsReset = true;
    /**
     * Confirm dialog for clearing records. It is made once in showClearConfirm and reused for both
     * clear types.
     */
    private BaseConfirmDialog permissionPopup;
    /**
     * Set by showDicResult at the end of the start-up chain. When it is true, later showPermission
     * calls skip the hot-list and dictionary reload.
     */
    private boolean dataLoaded = false;
    private HeaderRecyclerAdapter<CacheBrowseInfo> browseHistoryAdapter;
    private final List<CacheBrowseInfo> browseHistoryList = new ArrayList<>();
    private HeaderRecyclerAdapter<SearchBidHotListInfo.DataBean> hotListAdapter;
    private final List<SearchBidHotListInfo.DataBean> hotList = new ArrayList<>();
    private HeaderRecyclerAdapter<CacheBrowseInfo> searchHistoryAdapter;
    private final List<CacheBrowseInfo> searchHistoryList = new ArrayList<>();
    private HeaderRecyclerAdapter<ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean> winBidAdapter;
    private final List<ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean> winBidList = new ArrayList<>();
    private LayoutPopup dropDownPopup;
    /**
     * Guard flags for the three filter tabs. onClick sets them and handler messages clear them
     * after the popup closes.
     */
    private boolean dropDownLoading;
    private MultiSelectPopup filterPopup;
    private boolean tenderTypeLoading;
    private boolean projectTypeLoading;
    //标讯类别选项
    private final List<BaseMultipleChoiceInfo> tenderTypeOptions = new ArrayList<>();
    //工程类型选项
    private final List<BaseMultipleChoiceInfo> projectTypeOptions = new ArrayList<>();
    //选中的标讯类别
    private final List<String> selectedTenderTypes = new ArrayList<>();
    //选中的项目类型
    private final List<String> selectedProjectTypes = new ArrayList<>();
    /**
     * Current keyword. It is null until initData first calls onSearchKeywordChanged, which sets it
     * to empty.
     */
    private String searchKeyword;
    /**
     * Sort toggle for the search history. False collapses the list to the recorded count and true
     * shows every entry; clearSearchHistory sets it back to false.
     */
    private boolean isSortAscending;
    //更多搜索记录，当前选中的TabIndex
    private int selectedTab;
    //更多搜索记录，当前选中的历史记录index
    private int selectedHistoryIndex;
    /**
     * True when a non-empty keyword was set but not yet written to search history.
     * resumePendingSearch consumes it.
     */
    private boolean pendingSearch = false;
    /**
     * Weak reference to the drop-down edit text, so the delayed keyboard message does not keep the
     * view alive.
     */
    private WeakReference<AppCompatEditText> editTextRef;

    //用户权限
    private PermissionZhongBiaoSearchInfo.DataBean.OptionBean permissionOption;
    /**
     * Detail permission from showPermission. It gates project taps and the amount suffix, and
     * stays false until the first permission reply.
     */
    private boolean detailsPermission = false;
    /**
     * Result count at which the permission tip row is appended, taken from the permission reply.
     */
    private int permissionMaxSize;
    /**
     * Trigger from the permission reply. Empty means no tip row; "LOGIN" selects the register tip
     * and any other value the VIP tip. It is also sent as the VIP page type.
     */
    private String permissionTrigger;
    private String permissionDescribe;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_search_zhong_biao;
    }

    @Override
    protected RecentBidSearchPresenter getMPresenter() {
        return new RecentBidSearchPresenter(this);
    }

    /**
     * Uses the option's describe text once permissions are loaded, and the default permission tip
     * string before that. It is shown in the drop-down's VIP tip.
     */
    protected String getPermissionDescribe() {
        if (permissionOption != null) {
            return permissionOption.getDescribe();
        }
        return ResourceUtils.getString(R.string.permission_tip);
    }

    /**
     * Wires pull-to-refresh and load-more on the result list to onRefresh and onLoadMore below.
     */
    @Override
    public void initView() {
        //下拉刷新监听
        mBindView.gridLayout.setOnRefreshListener(this);
        //上拉加载监听
        mBindView.gridLayout.setOnLoadMoreListener(this);
        //设置是否启用下拉刷新功能
        mBindView.gridLayout.setEnableRefresh(true);
        //设置是否启用上拉加载功能
        mBindView.gridLayout.setEnableLoadMore(true);
        //内容不满一页时是否还能上拉加载更多
        mBindView.gridLayout.setEnableAutoLoadMore(true);
    }

    @Override
    protected void initData() {
        // Page-level states use the page background. This page layout is the one the start-up
        // chain sets to NORMAL.
        mBindView.pageLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.pageLayout.setErrorViewBackground(R.color.page_background);
        mBindView.pageLayout.setEmptyViewBackground(R.color.page_background);
        mBindView.menuContainer.setOnClickListener(this);
        mBindView.shareIcon.setOnClickListener(this);

        //搜索历史记录
        initSearchHistory();

        mBindView.backIcon.setOnClickListener(this);

        //浏览记录
        initBrowseHistory();

        //热门搜索
        initHotList();

        mBindView.listContainer.setOnClickListener(this);
        mBindView.headerContainer.setOnClickListener(this);
        mBindView.footerContainer.setOnClickListener(this);
        mBindView.orderContainer.setOnClickListener(this);
        //中标业绩
        mBindView.gridLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.gridLayout.setBackground(ResourceUtils.getDrawable(R.color.list_background));
        initWinBidList();
        // An empty keyword shows the idle panel, hides the result list and sets searchKeyword to
        // empty without making a request.
        onSearchKeywordChanged("");
        // Type -1 is not 1, so showPermission only stores the permissions and continues the
        // start-up chain without loading results.
        loadPage(-1);
    }

    /**
     * Left empty; loading is driven from initData and the presenter callbacks.
     */
    @Override
    public void fetchData() {

    }

    /**
     * Rebuilds both filter option lists from the dictionary. Each non-empty list gets an
     * unrestricted "不限" entry with id -1 first, then its values with ids from 1. For ["A", "B"]
     * the options are -1 不限, 1 A, 2 B. A null or empty list leaves that option list empty, which
     * makes its filter tab ignore taps.
     */
    @Override
    public void showDicResult(CommonSearchDicJsonInfo queryDic) {
        if (queryDic != null) {
            //标讯类别
            tenderTypeOptions.clear();
            List<String> tenderTypeList = queryDic.getTenderType();
            if (tenderTypeList != null) {
                int tenderTypeSize = tenderTypeList.size();
                if (tenderTypeSize > 0) {
                    tenderTypeOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                    for (int i = 0; i < tenderTypeSize; i++) {
                        BaseMultipleChoiceInfo item = new BaseMultipleChoiceInfo(i + 1, tenderTypeList.get(i), false);
                        tenderTypeOptions.add(item);
                    }
                }
            }
            //项目类型
            projectTypeOptions.clear();
            List<String> projectTypeList = queryDic.getProjectType();
            if (projectTypeList != null) {
                int projectTypeSize = projectTypeList.size();
                if (projectTypeSize > 0) {
                    projectTypeOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                    for (int i = 0; i < projectTypeSize; i++) {
                        BaseMultipleChoiceInfo item = new BaseMultipleChoiceInfo(i + 1, projectTypeList.get(i), false);
                        projectTypeOptions.add(item);
                    }
                }
            }
        }
        // Set even for a null dictionary, so later permission replies do not repeat the start-up
        // chain.
        dataLoaded = true;
        mBindView.pageLayout.setStateType(StateType.NORMAL);
    }

    //初始浏览记录列表
    private void initBrowseHistory() {
        // Loads at most three browse records under the per-user browse key. The middle section is
        // shown only when records exist, and tapping a row opens its project detail by the stored
        // id.
        browseHistoryList.clear();
        List<CacheBrowseInfo> cacheData = BrowseHistoryUtil.getBrowseRecords(getBrowseKey(), 3);
        if (cacheData != null && cacheData.size() > 0) {
            browseHistoryList.addAll(cacheData);
        }

        browseHistoryAdapter = new HeaderRecyclerAdapter<CacheBrowseInfo>(getContext(), browseHistoryList) {
            @Override
            public int getLayoutType(CacheBrowseInfo item, int position) {
                return R.layout.main_search_article_item_layout;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isScrolling, CacheBrowseInfo item, int position) {
                holder.setHtmlContent(R.id.tvArticleTitle, item.getName());
                holder.setTextOrDash(R.id.tvPublishDate, DateUtil.formatDate(item.getTime()));
                //轻按文字
                holder.setOnClick(R.id.containerView, v -> openBrowseItem(item, v));
            }

            private void openBrowseItem(CacheBrowseInfo item, View view) {
                // openProjectDetail shows a toast instead of navigating when the stored id is
                // empty.
                openProjectDetail(item.getStrId());
            }
        };
        mBindView.bottomRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.bottomRecyclerView.setAdapter(browseHistoryAdapter);
        mBindView.middleContainer.setVisibility(browseHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    //初始热门排行
    private void initHotList() {
        // showHotList fills this list. Its rows hide the first divider, show amounts in 万元 units
        // and link to company and project pages.
        hotListAdapter = new HeaderRecyclerAdapter<SearchBidHotListInfo.DataBean>(getContext(), hotList) {
            @Override
            public int getLayoutType(SearchBidHotListInfo.DataBean item, int position) {
                return R.layout.main_search_article_item_layout3;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isScrolling, SearchBidHotListInfo.DataBean item, int position) {
                //第一项隐藏分割线
                holder.setViewVisibility(R.id.splitLine, position == 0 ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tvProjectName, item.getProjectAllName());
                //中标金额
                double winBidAmount = item.getWinBidAmount();
                // Zero or negative amounts show a dash. For 1234.5 the text is the formatted
                // number followed by 万元.
                if (winBidAmount <= 0) {
                    holder.setText(R.id.tvAmount, "-");
                } else {
                    holder.setText(R.id.tvAmount, NumberFormatUtil.formatAmount(winBidAmount) + "万元");
                }
                //中标单位
                TextView tvBidUnit = holder.getView(R.id.tvBidUnit);
                tvBidUnit.setText(item.getCompanyName());
                // Items without a company id pass -1 instead of 3 to the drawable call, and
                // openHotCompany ignores taps on them.
                TextFormatUtils.setCompoundDrawable(tvBidUnit, R.drawable.ic_right_arrow_10_10, item.getCompanyId() <= 0 ? -1 : 3);
                tvBidUnit.setOnClickListener(v -> openHotCompany(item, v));
                //轻按条目
                holder.setOnClick(R.id.hotItemView, v -> openHotProject(item, v));
            }

            private void openHotCompany(SearchBidHotListInfo.DataBean item, View view) {
                if (item.getCompanyId() <= 0) return;
                openCompanyDetails(String.valueOf(item.getCompanyId()));
            }

            private void openHotProject(SearchBidHotListInfo.DataBean item, View view) {
                // Items with no positive id cannot be opened. Opened items are also added to
                // browse history under their full name.
                if (item.getId() <= 0) return;
                Bundle mBundle = Navigator.getInstance().getCleanBundle();
                mBundle.putString("projectId", String.valueOf(item.getId()));
                Navigator.getInstance().startActivityWithExtra(ZhongBiaoSearchFragment.this.mContext, BidWinningDetailsActivity.class, mBundle);
                //记录打开过的项目
                recordProjectBrowse(String.valueOf(item.getId()), item.getProjectAllName());
            }
        };
        mBindView.topRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.topRecyclerView.setAdapter(hotListAdapter);
    }

    /**
     * Writes a keyword to the per-user search history, capped at ten entries, and redraws the
     * list. The tab index and collapse count are zeroed and needsReset is set, so the next layout
     * pass records fresh counts. A fixed count of -1 first shows every entry. An empty reply keeps
     * the old list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void loadSearchHistory(String text) {
        //重置标签状态
        needsReset = true;
        selectedTab = 0;
        selectedHistoryIndex = 0;

        List<CacheBrowseInfo> cacheData = BrowseHistoryUtil.addBrowseRecord(getSearchHistoryKey(), text, 10);
        if (cacheData != null && cacheData.size() > 0) {
            searchHistoryList.clear();
            searchHistoryList.addAll(cacheData);
        }
        if (searchHistoryAdapter != null) {
            //解除收起限制
            searchHistoryAdapter.setFixedItemCount(-1);
            searchHistoryAdapter.notifyDataSetChanged();
        }
        mBindView.bottomContainer.setVisibility(searchHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Keyed by user id, so each account keeps its own search history.
     */
    private String getSearchHistoryKey() {
        return "zhong_biao_recent_search_" + UserSession.getUserId();
    }

    //初始搜索历史
    private void initSearchHistory() {
        // Reads up to ten stored search keywords, then sets a wrapping layout manager, spacing and
        // an adapter. The bottom section shows only when records exist.
        searchHistoryList.clear();
        List<CacheBrowseInfo> cacheData = BrowseHistoryUtil.getBrowseRecords(getSearchHistoryKey(), 10);
        if (cacheData != null && cacheData.size() > 0) {
            searchHistoryList.addAll(cacheData);
        }

        // onRowsLaid reports the laid-out row and child counts. After a reset, the first pass
        // whose counts differ from the stored ones saves them into selectedTab and
        // selectedHistoryIndex and reapplies the collapse without redrawing. Later passes return
        // early until needsReset is set again.
        mBindView.listRecyclerView.setLayoutManager(new AutoLineFeedLayoutManager2(1) {
            @Override
            protected void onRowsLaid(int rows, int childCount) {
                //获取上次选中项的行列索引
                if (selectedTab != rows || selectedHistoryIndex != childCount) {
                    // 只在重置后触发一次
                    if (!needsReset)
                        return;
                    //重置标记
                    needsReset = false;
                    selectedTab = rows;
                    selectedHistoryIndex = childCount;
                    updateHistoryView(false, isSortAscending);
                }
            }
        });
        // Checked so that repeated calls do not stack spacing decorations.
        if (mBindView.listRecyclerView.getItemDecorationCount() == 0) {
            mBindView.listRecyclerView.addItemDecoration(new SpaceItemDecoration(-1, -1, 5, 5, -1));
        }

        searchHistoryAdapter = new HeaderRecyclerAdapter<CacheBrowseInfo>(getContext(), searchHistoryList) {
            @Override
            public int getLayoutType(CacheBrowseInfo item, int position) {
                return R.layout.main_search_article_item_layout2;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isScrolling, CacheBrowseInfo item, int position) {
                TextShape textView = holder.getView(R.id.tvArticleTitle);
                // An empty name shows empty text instead of being parsed as HTML.
                textView.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
                //轻按文字
                textView.setOnClickListener(v -> onKeywordItemClick(item, v));
            }

            //切换搜索关键字
            private void onKeywordItemClick(CacheBrowseInfo item, View view) {
                // Selecting a keyword goes through the host activity rather than changing the
                // keyword here.
                if (hostListener != null && !TextUtils.isEmpty(item.getName())) {
                    hostListener.onSearchKeywordSelected(item.getName());
                }
            }
        };
        mBindView.listRecyclerView.setAdapter(searchHistoryAdapter);
        mBindView.bottomContainer.setVisibility(searchHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
    }


    //初始中标业绩列表
    private void initWinBidList() {
        // Result rows choose a layout by permission type: 1 is the register tip, 2 the VIP tip,
        // and any other value the normal result row. convert sends types of zero or less to
        // bindWinBidItem and the rest to bindPermissionItem.
        winBidAdapter = new HeaderRecyclerAdapter<ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean>(mContext, winBidList) {
            @Override
            public int getLayoutType(ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item, int position) {
                return item.getPermissionType() == 1 ? R.layout.main_search_permission_item_layout :
                        item.getPermissionType() == 2 ? R.layout.main_search_permission_item_layout2 : R.layout.main_search_article_item_layout4;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isScrolling, ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item, int position) {
                //第一项隐藏分割线
                holder.setViewVisibility(R.id.splitLine, position == 0 ? View.GONE : View.VISIBLE);
                if (item.getPermissionType() <= 0) {
                    bindWinBidItem(holder, item);
                } else {
                    bindPermissionItem(holder, item);
                }
            }
        };
        mBindView.gridLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.gridLayout.setEmptyType(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.gridLayout.setAdapter(winBidAdapter);
        //设置页面加载进度条
        mBindView.gridLayout.showLoadingView();
        //设置背景色
        mBindView.gridLayout.setErrorViewBackgroundColor(R.color.page_background);
        //重新配置刷新控件显示位置
        mBindView.gridLayout.setControlRefreshPosition(true);
    }

    //绑定中标业绩列表项
    private void bindWinBidItem(RecyclerViewHolder holder, ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item) {
        //预解析标题样式
        item.setTitle(TextUtils.isEmpty(item.getProjectName()) ? null : Html.fromHtml(item.getProjectName()));
        // The title is parsed from HTML again on each bind and kept on the item; onProjectClick
        // later reads it for browse history.
        holder.setSpannedText(R.id.tvTitle, item.getTitle());
        // 标签列表
        if (item.getLabelList() == null) {
            // Labels are built once per item and cached on it. Achievement type gets id 1 and
            // project type id 2 when isValidLabel accepts them, and division gets id -1 whenever
            // it is non-empty. In bindLabels, id -1 selects the division colours.
            List<BaseMultipleChoiceInfo> list = new ArrayList<>();
            String achievementType = item.getAchievementType();
            if (isValidLabel(achievementType)) {
                BaseMultipleChoiceInfo labelItem = new BaseMultipleChoiceInfo(1, achievementType);
                list.add(labelItem);
            }
            String projectType = item.getProjectType();
            if (isValidLabel(projectType)) {
                BaseMultipleChoiceInfo labelItem = new BaseMultipleChoiceInfo(2, projectType);
                list.add(labelItem);
            }
            String division = item.getDivision();
            if (!TextUtils.isEmpty(division)) {
                BaseMultipleChoiceInfo labelItem = new BaseMultipleChoiceInfo(-1, division);
                list.add(labelItem);
            }
            item.setLabelList(list);
        }

        //标签集合
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        List<BaseMultipleChoiceInfo> labelList = item.getLabelList();
        // An item with no labels hides the nested list.
        if (labelList != null && labelList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            bindLabels(recyclerView, labelList);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        //标题下方
        //中标单位
        holder.setText(R.id.tvWinningTitle, "中标单位:");
        holder.setOptionalText(R.id.tvWinning, R.id.status, item.getEname());
        //中标金额
        holder.setText(R.id.tvAmtTitle, "中标金额:");
        String winBidAmount = item.getWinBidAmount();
        // The 万元 suffix is added only for a non-empty amount with detail permission. Without
        // permission the raw string is shown: "120" stays "120", and with permission it becomes
        // "120万元".
        String amount = (TextUtils.isEmpty(winBidAmount) || !detailsPermission ? winBidAmount : winBidAmount + "万元");
        holder.setOptionalText(R.id.tvAmt, R.id.value, amount);
        //下浮率
        holder.setText(R.id.tvLowerRateTitle, "下浮率:");
        // A non-empty rate such as "3.5" shows as "3.5%"; an empty one passes an empty string.
        holder.setOptionalText(R.id.tvLowerRate, R.id.time, TextUtils.isEmpty(item.getLowerRateStr()) ? "" : item.getLowerRateStr() + "%");
        //中标时间
        holder.setText(R.id.tvWinningTimeTitle, "中标时间:");
        holder.setOptionalText(R.id.tvWinningTime, R.id.tvDate, item.getWinBidTime());
        //项目负责人
        holder.setText(R.id.tvPersonCountTitle, "项目负责人:");
        holder.setOptionalText(R.id.tvPersonCount, R.id.consult, item.getStaffName());

        //底部
        //招标单位
        holder.setText(R.id.tvBiddingUnitTitle, "招标单位:");
        holder.setOptionalText(R.id.tvBiddingUnit, R.id.tvCategory, item.getBuildCorpName());

        //轻按公司
        holder.setTextColorRes(R.id.status, item.getJskEid() <= 0 ? R.color.text_default : R.color.text_highlight);
        // Each link is highlighted only when its target id exists. Its click handler uses the same
        // test to ignore taps, so default-coloured text never navigates.
        holder.setOnClick(R.id.status, v -> onCompanyClick(item, v));
        //轻按人员
        holder.setTextColorRes(R.id.consult, TextUtils.isEmpty(item.getStaffId()) ? R.color.text_default : R.color.text_highlight);
        holder.setOnClick(R.id.consult, v -> onStaffClick(item, v));
        //轻按招标单位
        holder.setTextColorRes(R.id.tvCategory, item.getProjectUnitId() <= 0 ? R.color.text_default : R.color.text_highlight);
        holder.setOnClick(R.id.tvCategory, v -> onProjectUnitClick(item, v));
        //轻按穿透视图
        holder.setOnClick(R.id.containerView, v -> onProjectClick(item, v));
    }

    //轻按中标单位
    private void onCompanyClick(ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item, View view) {
        if (item.getJskEid() <= 0) {
            return;
        }
        openCompanyDetails(String.valueOf(item.getJskEid()));
    }

    //轻按项目负责人
    private void onStaffClick(ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item, View view) {
        if (TextUtils.isEmpty(item.getStaffId())) {
            return;
        }
        // Staff details open as a web page in CommonAgentWeb, with the staff id and title passed
        // in the bundle.
        Bundle mBundle = Navigator.getInstance().getCleanBundle();
        mBundle.putString("staffId", item.getStaffId());
        mBundle.putString("path", "https://web.app.example/pages/personnel/components/detail");
        mBundle.putString("title", "人员详情");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, mBundle);
    }

    //轻按招标单位
    private void onProjectUnitClick(ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item, View view) {
        if (item.getProjectUnitId() <= 0) {
            return;
        }
        openCompanyDetails(String.valueOf(item.getProjectUnitId()));
    }

    //轻按项目，无详情权限时打开会员中心
    private void onProjectClick(ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item, View view) {
        // Without detail permission, every row tap opens the VIP centre before the project id is
        // checked.
        if (!detailsPermission) {
            openVipCenter();
            return;
        }
        if (item.getPid() <= 0) {
            showToast("暂无该项目详情");
            return;
        }
        openProjectDetail(String.valueOf(item.getPid()));
        Spanned title = item.getTitle();
        // Rows with no title are opened but not recorded, because recordProjectBrowse needs a
        // name.
        if (title != null) {
            recordProjectBrowse(String.valueOf(item.getPid()), title.toString());
        }
    }

    //注册
    private void onRegisterClick(View view) {
        // Tapping register does nothing for a logged-in user.
        if (!UserSession.isLogin()) {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
        }
    }

    //开通VIP
    private void onVipClick(View view) {
        openVipCenter();
    }

    //绑定权限项
    private void bindPermissionItem(RecyclerViewHolder holder, ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item) {
        //绑定权限项
        if (item.getPermissionType() == 1) {
            // Both tip types show the describe text copied from the permission reply. Type 1 wires
            // the register button and type 2 the VIP button.
            holder.setText(R.id.tipTv, item.getPermissionDescribe());
            //注册
            holder.setOnClick(R.id.registerButton, this::onRegisterClick);
        }
        if (item.getPermissionType() == 2) {
            holder.setText(R.id.tipTv, item.getPermissionDescribe());
            //开通VIP
            holder.setOnClick(R.id.vipButton, this::onVipClick);
        }
    }

    //是否为有效标签
    private boolean isValidLabel(String label) {
        // Rejects empty values and the placeholder strings "其他" and "空", so such achievement or
        // project types get no label.
        return !TextUtils.isEmpty(label) && !"其他".equals(label) && !"空".equals(label);
    }

    //标签列表
    private void bindLabels(RecyclerView recyclerView, List<BaseMultipleChoiceInfo> list) {
        // A null view is ignored. The adapter is replaced on every bind with the item's cached
        // label list.
        if (recyclerView != null) {
            //解决滑动卡顿
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
            // Recycled rows keep their decoration, so one is added only the first time.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpaceItemDecoration(6, 6));
            }
            recyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), list) {
                @Override
                public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                    return R.layout.main_search_article_item_layout5;
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean isScrolling, BaseMultipleChoiceInfo item, int position) {
                    TextShape btn = holder.getView(R.id.tvArticleTitle);
                    btn.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
                    //分部标签使用单独配色
                    int bgColor = item.getId() == -1 ? R.color.label_division_bg : R.color.label_bg;
                    btn.setSolidColor(ResourceUtils.getColor(bgColor));
                    int textColor = item.getId() == -1 ? R.color.label_division_text : R.color.label_text;
                    btn.setTextColor(ResourceUtils.getColor(textColor));
                }
            });
        }
    }

    @Override
    protected void getVerificationRefresh(int verificationStatus) {
        // A verification change reloads from the permission request, since permissions set the
        // page size and the gates.
        super.getVerificationRefresh(verificationStatus);
        reloadData(true);
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A member level change also reloads from the permission request.
        reloadData(true);
    }

    //加载中标业绩权限
    private void loadPage(int type) {
        // Starts from page 1 with a zero count and the page loading view. The type goes to the
        // permission request and comes back to showPermission, where type 1 also reloads results
        // for a keyword of two or more characters.
        pageIndex = 1;
        updateResultCount(0);
        mBindView.pageLayout.showLoading(null, true);
        mPresenter.loadZhongBiaoPermissionPage(type);
    }

    //上拉加载更多
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page index rises before the request. showAchievementResults then appends, because
        // only page 1 clears the list.
        pageIndex++;
        //中标业绩
        mPresenter.loadRecentProjectPage();
    }

    //当前页码
    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    //每页项目数量
    @Override
    public int getPageSize() {
        return pageSize;
    }

    //下拉刷新
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        reloadList();
    }

    public void reloadList() {
        // Used by pull-to-refresh and by filter confirms. It resets to page 1 and the load state
        // and keeps the current permissions.
        this.pageIndex = 1;
        this.mBindView.gridLayout.resetLoadState(false, true);
        //中标业绩
        this.mPresenter.loadRecentProjectPage();
    }

    //隐藏Popup
    private void dismissPopups() {
        // Either popup may never have been created.
        if (this.filterPopup != null) {
            this.filterPopup.dismissPopup();
        }
        if (this.dropDownPopup != null) {
            this.dropDownPopup.dismiss();
        }
    }

    @Override
    public void showAchievementResults(ZhongBiaoAchievementOptionResultsInfo info) {
        try {
            // Any reply ends the pull-to-refresh animation. Page 1 replaces the list and later
            // pages append to it.
            this.mBindView.gridLayout.finishRefresh();
            int itemSize = 0;
            if (this.getPageIndex() == 1) {
                this.winBidList.clear();
            }
            // A failing code or missing data still runs the state updates below with itemSize 0.
            // That leaves page 1 empty, or keeps the earlier pages on a later page.
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                ZhongBiaoAchievementOptionResultsInfo.DataBean data = info.getData();
                if (data != null) {
                    updateResultCount(data.getTotalCount());
                    List<ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean> itemList = data.getList();
                    if (itemList != null) {
                        itemSize = itemList.size();
                        if (itemSize > 0) {
                            winBidList.addAll(itemList);
                        }
                    }
                }
            }
            // With page size 10, a page of 7 sets no-more-data. The third argument is true once
            // the list holds a full page or more.
            int listSize = winBidList.size();
            //itemSize < getPageSize() -> 本页不足一页,说明没有更多了
            mBindView.gridLayout.finishLoadState(itemSize < getPageSize(), true, listSize >= getPageSize());
            //NORMAL-显示RecyclerView EMPTY-显示空数据页
            mBindView.gridLayout.setStateType(listSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            //添加权限项
            addPermissionItem(listSize);
            // The tip row is appended after listSize was taken, so the empty state and load flags
            // count only real results.
            if (this.winBidAdapter != null) {
                this.winBidAdapter.notifyDataSetChanged();
            }
            if (this.getPageIndex() == 1) {
                this.mBindView.gridLayout.scrollToPosition(0);
            }
        } catch (Exception e) {
            // Exceptions, including a null reply, are reported rather than thrown.
            CrashReporter.reportException("首页搜索-中标业绩-数据回调", e);
        }
    }

    //添加权限项
    private void addPermissionItem(int listSize) {
        //权限提示项
        if (listSize > 0 && !TextUtils.isEmpty(permissionTrigger) && listSize >= permissionMaxSize) {
            // A tip is appended on each reply where results exist, a trigger is set and the list
            // reaches the permission maximum. With maximum 5 and five results, the tip becomes row
            // six. A maximum of zero or less lets any non-empty result get the tip. Load-more is
            // then switched off, so no page follows the tip.
            ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean item = new ZhongBiaoAchievementOptionResultsInfo.DataBean.ListBean();
            // "LOGIN" yields type 1, the register tip; any other trigger yields type 2, the VIP
            // tip.
            item.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
            item.setPermissionTrigger(permissionTrigger);
            item.setPermissionDescribe(permissionDescribe);
            winBidList.add(item);
            //绑定到列表视图
            mBindView.gridLayout.resetLoadState(false, false);
            mBindView.gridLayout.setEnableLoadMore(false);
        }
    }

    private void updateResultCount(int resultCount) {
        // A count of zero is shown in grey and any positive count in blue, inside an HTML
        // sentence.
        String hexText = resultCount <= 0 ? "#999999" : "#0081FF";
        mBindView.noticeText.setText(Html.fromHtml("搜索到 <font color='" + hexText + "'>" + resultCount + "</font> 条相关数据"));
    }

    @Override
    public void showPermission(PermissionZhongBiaoSearchInfo info, int loadType) {
        try {
            this.mBindView.gridLayout.finishRefresh();
            // A failed code only shows the message as a toast; the stored permission fields keep
            // their previous values.
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                PermissionZhongBiaoSearchInfo.DataBean data = info.getData();
                if (data != null) {
                    PermissionZhongBiaoSearchInfo.DataBean.PageBean page = data.getPage();
                    if (page != null) {
                        this.permissionMaxSize = page.getMaxDataSize();
                        this.permissionTrigger = page.getTrigger();
                        this.permissionDescribe = page.getDescribe();
                        // Page size is the permission maximum capped at 10, using 10 when the
                        // maximum is zero or less: 5 gives 5, 0 gives 10 and 30 gives 10.
                        this.pageSize = Math.min(page.getMaxDataSize() <= 0 ? 10 : page.getMaxDataSize(), 10);
                        this.detailsPermission = page.isDetailsPermission();
                    }
                    //选项权限
                    this.permissionOption = data.getOption();
                }
                // Only type 1 reloads results, and only for a keyword of at least two characters,
                // the same threshold onSearchKeywordChanged uses.
                if (loadType == 1 && !TextUtils.isEmpty(getKeyword()) && getKeyword().length() >= 2) {
                    reloadData(false);
                }
            } else {
                showToast(info.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        //首次触发数据请求
        if (dataLoaded) {
            // Runs even after a failure or exception. Before the dictionary arrives it starts the
            // hot-list step of the chain; afterwards it only shows the page.
            this.mBindView.pageLayout.setStateType(StateType.NORMAL);
        } else {
            this.mPresenter.loadBidHotList();
        }
    }

    //显示热门排行
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showHotList(SearchBidHotListInfo result) {
        try {
            // The list is cleared first, so a failed reply hides the hot section.
            hotList.clear();
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                List<SearchBidHotListInfo.DataBean> data = result.getData();
                if (data != null && data.size() > 0) {
                    hotList.addAll(data);
                }
            } else {
                showToast(result.getMsg());
            }
            mBindView.tabContainer.setVisibility(hotList.size() > 0 ? View.VISIBLE : View.GONE);
            //刷新列表
            if (hotListAdapter != null)
                hotListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("中标业绩推荐", e);
        }
        // The dictionary request follows every hot-list reply, successful or not, and the chain
        // finishes in showDicResult.
        this.mPresenter.loadSearchDicJson();
    }

    //加载失败
    @Override
    public void loadError(Object msg) {
        // Resets the count and shows the error view with a retry that runs the whole permission
        // load again.
        super.loadError(msg);
        updateResultCount(0);
        mBindView.gridLayout.finishRefresh();
        mBindView.gridLayout.showError(msg, this::onRetryClick);
    }

    private void onRetryClick(View v) {
        // Without a network, the retry only shows a toast.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString(R.string.network_error));
            return;
        }
        //权限接口
        reloadData(true);
    }

    /**
     * True restarts from the permission request through loadPage(1). False keeps the permissions
     * and reloads page 1 of results, clearing the count at once and putting the list in its
     * first-load state.
     */
    private void reloadData(boolean property) {
        // Guards against calls that arrive before the view binding exists.
        if (mBindView == null) return;
        if (property) {
            loadPage(1);
        } else {
            this.pageIndex = 1;
            //立即清空数量
            updateResultCount(0);
            this.mBindView.gridLayout.setStateType(StateType.FIRST);
            this.mPresenter.loadRecentProjectPage();
        }
    }

    public void setSearchKeyword(String text) {
        onSearchKeywordChanged(text);
    }

    /**
     * The host calls this as the keyword changes. Visibility is set first, so every call shows
     * results only for two or more characters. A repeat of the same non-empty keyword stops there.
     * Otherwise the keyword is stored and marked pending for history, and a request is made only
     * from two characters: "a" is stored without a request, while "ab" reloads page 1.
     */
    public void onSearchKeywordChanged(String keyword) {
        try {
            toggleResultsVisibility(TextUtils.isEmpty(keyword) || keyword.length() < 2);
            if (!TextUtils.isEmpty(keyword) && keyword.equals(searchKeyword)) return;

            this.searchKeyword = keyword;
            // Empty keywords are not marked pending, so resumePendingSearch never records them.
            this.pendingSearch = !TextUtils.isEmpty(keyword);// 是否重新加载 搜索历史数据
            if (TextUtils.isEmpty(searchKeyword) || searchKeyword.length() < 2) {
                return;//输入2个字符才请求搜索
            }
            reloadData(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A true flag shows the idle panel and hides the results; false does the reverse.
     */
    private void toggleResultsVisibility(boolean resultVisible) {
        try {
            if (this.mBindView == null) return;
            this.mBindView.scrollView.setVisibility(resultVisible ? View.VISIBLE : View.GONE);
            this.mBindView.gridLayout.setVisibility(resultVisible ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            CrashReporter.reportException("首页搜索企业列表", e);
        }
    }

    /**
     * Records the pending keyword in search history once, then clears the flag. Later calls do
     * nothing until the keyword changes again.
     */
    public void resumePendingSearch() {
        try {
            if (pendingSearch) {
                pendingSearch = false;
                //重新填充搜索记录
                this.loadSearchHistory(this.searchKeyword);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    public void onClick(View v) {
        // Each tap matches at most one id below. The filter branches return early when their
        // options are empty or their popup is still guarded.
        if (v.getId() == R.id.clearText) {
            showClearConfirm(1, "是否清空全部浏览记录？");
        }
        if (v.getId() == R.id.tvClear) {
            showClearConfirm(2, "是否清空全部搜索记录？");
        }
        // The guard is set before the popup opens and cleared 200 ms after the popup reports a
        // selection, so a fast double tap opens it only once.
        if (v.getId() == R.id.tvBidCategory) {
            if (tenderTypeOptions.size() == 0) return;
            if (tenderTypeLoading) return;
            tenderTypeLoading = true;
            updateFilterTabs(1);
            showFilterPopup(1, tenderTypeOptions);
        }
        if (v.getId() == R.id.tvProjectType) {
            if (projectTypeOptions.size() == 0) return;
            if (projectTypeLoading) return;
            projectTypeLoading = true;
            updateFilterTabs(2);
            showFilterPopup(2, projectTypeOptions);
        }
        // The winning-bidder drop-down needs no options; its guard is cleared after it is
        // dismissed.
        if (v.getId() == R.id.tvArea) {
            if (dropDownLoading) return;
            dropDownLoading = true;
            updateFilterTabs(3);
            showDropDown();
        }
        // Toggling the sort switches the history between collapsed and fully shown, and redraws
        // it.
        if (v.getId() == R.id.orderContainer) {
            //点击排序
            isSortAscending = !isSortAscending;
            //更新历史记录布局
            updateHistoryView(true, isSortAscending);
        }
        if (v.getId() == R.id.menuContainer) {
            //点击更多
            openMoreSearch();
        }
    }

    /**
     * Passes the keyword and any non-empty filters to the advanced query screen under that
     * screen's own keys. The winning-bidder text goes under winningBidder.
     */
    private void openMoreSearch() {
        KeyboardUtil.hideKeyboard(getActivity());
        Bundle mBundle = Navigator.getInstance().getCleanBundle();
        mBundle.putString("keyword", getKeyword());
        String buyerType = getBuyerType();
        if (!TextUtils.isEmpty(buyerType)) {
            mBundle.putString("tenderType", buyerType);
        }
        String searchType = getSearchType();
        if (!TextUtils.isEmpty(searchType)) {
            mBundle.putString("engineeringType", searchType);
        }
        String area = getArea();
        if (!TextUtils.isEmpty(area)) {
            mBundle.putString("winningBidder", area);
        }
        Navigator.getInstance().startActivityWithExtra(mContext, ZhongBiaoAchievementOptionActivity.class, mBundle);
    }

    /**
     * Applies the sort state: descending collapses the history to selectedHistoryIndex entries,
     * and ascending uses -1 to show all. The menu is hidden, keeping its space, when selectedTab
     * is 1. With doReload false, only the count is set and the adapter is not notified.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateHistoryView(boolean doReload, boolean isAsc) {
        //修改排序图标
        mBindView.moreIcon.setImageResource(isAsc ? R.drawable.ic_search_history_top_more_desc : R.drawable.ic_search_history_top_more_asc);
        mBindView.menuContainer.setVisibility(selectedTab == 1 ? View.INVISIBLE : View.VISIBLE);
        if (searchHistoryAdapter != null) {
            searchHistoryAdapter.setFixedItemCount(isAsc ? -1 : selectedHistoryIndex);
            if (doReload)
                searchHistoryAdapter.notifyDataSetChanged();
        }
    }

    //记录打开过的项目
    @SuppressLint("NotifyDataSetChanged")
    private void recordProjectBrowse(String projectId, String projectName) {
        // A record needs a name. The reply of up to three records replaces the list only when it
        // is non-empty.
        if (TextUtils.isEmpty(projectName)) return;
        List<CacheBrowseInfo> cacheData = BrowseHistoryUtil.addBrowseRecord(getBrowseKey(), projectId, projectName, 3);
        if (cacheData != null && cacheData.size() > 0) {
            browseHistoryList.clear();
            browseHistoryList.addAll(cacheData);
        }
        if (browseHistoryAdapter != null) {
            browseHistoryAdapter.notifyDataSetChanged();
        }
        mBindView.middleContainer.setVisibility(browseHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * One popup serves both filters. It is built on first use and reused, and its callbacks read
     * the type it is shown with. On confirm, the live selection list and the chosen options go to
     * joinSelectedNames, then reloadList fetches page 1.
     */
    private synchronized void showFilterPopup(int type, List<BaseMultipleChoiceInfo> options) {
        if (options == null)
            return;
        KeyboardUtil.hideKeyboard(getActivity());
        if (filterPopup == null) {
            filterPopup = new MultiSelectPopup() {

                @Override
                protected List<String> getPreselectedNames(int type) {
                    if (type == 1) {
                        return selectedTenderTypes;
                    }
                    if (type == 2) {
                        return selectedProjectTypes;
                    }
                    // Type 3 and any other type have no selection list.
                    return null;
                }

                @Override
                protected void onConfirm(int type, List<BaseMultipleChoiceInfo> options) {
                    List<String> preselectedList = getPreselectedNames(type);
                    // 刷新标签选中状态
                    joinSelectedNames(options, preselectedList);
                    // 加载列表项
                    reloadList();
                }

                @Override
                protected void onItemsSelected(int type) {
                    // A selection only releases the guard here; the filtering happens in
                    // onConfirm.
                    postFilterMessage(type);
                }

                @Override
                protected void showError() {
                    //打开权限中心
                    dismissPopupsAndOpenVip();
                }

                @Override
                protected String getTitle() {
                    // Falls back to a fixed members-only title before permissions load.
                    return permissionOption != null ? permissionOption.getDescribe() : "下列筛选均需会员";
                }

                @Override
                protected Boolean validate(int type) {
                    // Each filter is allowed only by its own permission flag; without permission
                    // data, both are denied.
                    if (permissionOption != null) {
                        if (type == 1)
                            return permissionOption.isTenderType();
                        if (type == 2)
                            return permissionOption.isEngineeringType();
                    }
                    return Boolean.FALSE;
                }

                @Override
                protected boolean isTitleVisible() {
                    // Title visibility follows the same show-icon permission as the drop-down tip.
                    return isPermissionShowIcon();
                }
            };
        }
        filterPopup.showDropDown(mBindView.cardContainer, type, getContext(), options, true);
    }

    //重置筛选Tab，并延迟允许再次打开对应筛选
    private void postFilterMessage(int type) {
        // Resets all tab highlights to their filter values, then clears the guard for the given
        // type after 200 ms. Types 1, 2 and 3 map to messages -1, -2 and -3.
        updateFilterTabs(-1);
        Message msg = Message.obtain();
        if (type == 1) {
            msg.what = -1;
        } else if (type == 2) {
            msg.what = -2;
        } else if (type == 3) {
            msg.what = -3;
        }
        messageHandler.sendMessageDelayed(msg, 200);
    }

    //打开会员中心
    private void openVipCenter() {
        // The page type is the permission trigger, or "VIP" when no trigger was received.
        Bundle mBundle = Navigator.getInstance().getCleanBundle();
        mBundle.putString("path", "https://web.app.example/pages/memberCenter/vip");
        mBundle.putString("title", "会员中心");
        mBundle.putString("type", TextUtils.isEmpty(permissionTrigger) ? "VIP" : permissionTrigger);
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, mBundle);
    }

    //隐藏Popup 且 打开VIP页面
    private void dismissPopupsAndOpenVip() {
        //隐藏Popup
        dismissPopups();
        //打开VIP提示
        Bundle mBundle = Navigator.getInstance().getCleanBundle();
        mBundle.putString("path", "https://web.app.example/pages/memberCenter/vip");
        mBundle.putString("title", "会员中心");
        // Here the type comes from the option permissions, and it is left out when they have not
        // loaded.
        if (permissionOption != null) {
            mBundle.putString("type", permissionOption.getTrigger());
        }
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, mBundle);
    }

    private void clearSearchHistory() {
        // Clears memory and storage, resets the collapse state the same way loadSearchHistory
        // does, and returns the sort to descending.
        searchHistoryList.clear();
        BrowseHistoryUtil.clearBrowseRecords(getSearchHistoryKey());
        //重置标签状态
        needsReset = true;
        selectedTab = 0;
        selectedHistoryIndex = 0;
        //查询历史适配器
        if (searchHistoryAdapter != null) {
            //解除收起限制
            searchHistoryAdapter.setFixedItemCount(-1);
            searchHistoryAdapter.notifyDataSetChanged();
        }
        mBindView.bottomContainer.setVisibility(searchHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
        //恢复降序排列
        isSortAscending = false;
    }

    private void clearBrowseHistory() {
        // Browse history is cleared in memory and storage, and its section is hidden.
        browseHistoryList.clear();
        BrowseHistoryUtil.clearBrowseRecords(getBrowseKey());
        if (browseHistoryAdapter != null) {
            browseHistoryAdapter.notifyDataSetChanged();
        }
        mBindView.middleContainer.setVisibility(browseHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Per-user key, separate from the search history key.
     */
    private String getBrowseKey() {
        return "zhong_biao_recent_browsing_" + UserSession.getUserId();
    }

    private void showClearConfirm(int type, String content) {
        // The dialog is built once. The type given to show comes back in onConfirmed: 1 clears
        // browse history and 2 clears search history.
        if (this.permissionPopup == null) {
            this.permissionPopup = new BaseConfirmDialog() {
                @Override
                protected void onConfirmed(int type) {
                    super.onConfirmed(type);
                    if (type == 1) {
                        clearBrowseHistory();
                    }
                    if (type == 2) {
                        clearSearchHistory();
                    }
                }
            };
        }
        this.permissionPopup.show(type, getContext(), true, content, "取消", "确认");
    }

    //打开项目详情
    private void openProjectDetail(String projectId) {
        // An empty id shows a toast instead of opening a blank detail page.
        if (TextUtils.isEmpty(projectId)) {
            showToast("暂无该项目详情");
            return;
        }
        Bundle mBundle = Navigator.getInstance().getCleanBundle();
        mBundle.putString("projectId", projectId);
        Navigator.getInstance().startActivityWithExtra(mContext, BidWinningDetailsActivity.class, mBundle);
    }

    //打开公司详情
    private void openCompanyDetails(String companyId) {
        // An empty id is ignored without a message.
        if (TextUtils.isEmpty(companyId)) return;
        Bundle mBundle = Navigator.getInstance().getCleanBundle();
        mBundle.putString("companyId", companyId);
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, mBundle);
    }

    //更新选中Tab状态
    private void updateFilterTabs(int index) {
        //更新标讯类别Tab
        mBindView.cancelButton.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getBuyerType()) && index != 1 ? R.color.text_default : R.color.text_highlight));
        // A tab is highlighted when it has a filter value or is the one being opened, and only the
        // opened tab gets the selected arrow. With index 2 and no tender types, the first tab is
        // default and the second highlighted. Index -1 leaves only tabs with values highlighted.
        TextFormatUtils.setCompoundDrawable(mBindView.cancelButton, index == 1 ? R.drawable.ic_bid_filter_selected_arrow : R.drawable.ic_bid_filter_arrow_7_9, 3);
        //更新项目类型Tab
        mBindView.confirmButton.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getSearchType()) && index != 2 ? R.color.text_default : R.color.text_highlight));
        TextFormatUtils.setCompoundDrawable(mBindView.confirmButton, index == 2 ? R.drawable.ic_bid_filter_selected_arrow : R.drawable.ic_bid_filter_arrow_7_9, 3);
        //更新中标单位Tab
        mBindView.helpButton.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getArea()) && index != 3 ? R.color.text_default : R.color.text_highlight));
        TextFormatUtils.setCompoundDrawable(mBindView.helpButton, index == 3 ? R.drawable.ic_bid_filter_selected_arrow : R.drawable.ic_bid_filter_arrow_7_9, 3);
    }

    private void showDropDown() {
        // Built once and reused. bindContent receives the inflated layout and wires the text
        // field, the VIP tip and the confirm button.
        if (dropDownPopup == null) {
            dropDownPopup = new LayoutPopup() {

                @Override
                public void bindContent(View view) {
                    try {
                        // 关闭按钮
                        view.findViewById(R.id.ivCancel).setOnClickListener(this::onCloseClick);
                        // 触摸空白区域关闭
                        view.findViewById(R.id.dismissLayout).setOnClickListener(this::onDismissClick);
                        // VIP提示
                        TextView tipTv = view.findViewById(R.id.tipTv);
                        // Tip visibility follows the show-icon permission, which defaults to shown
                        // before permissions load.
                        tipTv.setVisibility(isPermissionShowIcon() ? View.VISIBLE : View.GONE);
                        tipTv.setText(getPermissionDescribe());
                        tipTv.setOnClickListener(this::onDropDownClick);
                        //文本输入区
                        AppCompatEditText editText = view.findViewById(R.id.editText);
                        // Replaced on each bind, so the delayed keyboard message targets the
                        // current field.
                        editTextRef = new WeakReference<>(editText);
                        TextView titleView = view.findViewById(R.id.tvArticleTitle);
                        titleView.setText(ResourceUtils.getString(R.string.winning_bidder_title));
                        editText.setHint(ResourceUtils.getString(R.string.winning_bidder_hint));
                        editText.setText(searchText);
                        if (!TextUtils.isEmpty(searchText))
                            editText.setSelection(searchText.length());
                        //开通VIP提示-VIP不显示
                        editText.setEnabled(isWinningBidderPermission());
                        View vipLayout = view.findViewById(R.id.vipLayout);
                        // Without winning-bidder permission the field is disabled and the VIP
                        // layout is shown; tapping it opens the VIP centre.
                        vipLayout.setVisibility(isWinningBidderPermission() ? View.GONE : View.VISIBLE);
                        vipLayout.setOnClickListener(this::onVipTipClick);
                        //确定
                        view.findViewById(R.id.confirm).setOnClickListener(v -> onInputConfirmClick(editText, v));
                        //显示键盘
                        if (isWinningBidderPermission()) {
                            // The keyboard is requested 300 ms later through the handler, and only
                            // for users who can type.
                            Message msg = Message.obtain();
                            msg.what = -4;
                            messageHandler.sendMessageDelayed(msg, 300);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException("中标业绩输入下拉框", e);
                    }
                }

                // On close, the pending keyboard request is dropped and the tab guard is cleared
                // after 200 ms.
                @Override
                protected void onDismissed() {
                    //取消弹出键盘
                    messageHandler.removeMessages(-4);
                    //重置按钮指向
                    postFilterMessage(3);
                }

                // Checks permission again, then saves the trimmed text as the winning-bidder
                // filter; a null Editable keeps the old value. It then closes the drop-down and
                // reloads page 1.
                private void onInputConfirmClick(AppCompatEditText editText, View v) {
                    //开通VIP提示
                    if (!isWinningBidderPermission()) {
                        dismissPopupsAndOpenVip();
                        return;
                    }
                    //确定
                    Editable area = editText.getText();
                    if (area != null) {
                        searchText = area.toString().trim();
                    }
                    dismiss();
                    reloadList();
                }

                private void onVipTipClick(View v) {
                    //开通VIP提示
                    if (!isWinningBidderPermission()) {
                        dismissPopupsAndOpenVip();
                    }
                }

                private void onDropDownClick(View v) {
                    if (!isWinningBidderPermission()) {
                        dismissPopupsAndOpenVip();
                    }
                }

                private void onDismissClick(View v) {
                    dismiss();
                }

                private void onCloseClick(View v) {
                    dismiss();
                }
            };
        }
        // Anchored to the card container and inflated from its own layout.
        dropDownPopup.showAt(mBindView.cardContainer, getContext(), R.layout.main_menu_item_layout4);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Drops the host, releases both popups and removes all pending handler messages.
     * super.onDestroy runs in finally, so a cleanup failure cannot skip it.
     */
    @Override
    public void onDestroy() {
        try {
            hostListener = null;
            //解绑PopupWindow资源
            if (filterPopup != null) {
                filterPopup.release();
                filterPopup = null;
            }
            //解绑PopupWindow资源
            if (dropDownPopup != null) {
                dropDownPopup.release();
                dropDownPopup = null;
            }
            //解绑消息队列
            messageHandler.removeMessages(-1);
            messageHandler.removeMessages(-2);
            messageHandler.removeMessages(-3);
            messageHandler.removeMessages(-4);
            editTextRef = null;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    //隐藏/显示权限图标
    protected boolean isPermissionShowIcon() {
        // Defaults to showing the icon before permission data arrives.
        return permissionOption != null ? permissionOption.isShowIcon() : true;
    }

    protected boolean isWinningBidderPermission() {
        // Defaults to no permission, so the drop-down stays locked until permissions load.
        return permissionOption != null ? permissionOption.isWinningBidder() : false;
    }

    @Override
    public String getKeyword() {
        return searchKeyword;
    }

    @Override
    public String getBuyerType() {
        // Selections are joined with commas. A selection of only "不限" means no filter and returns
        // empty, so ["不限"] gives "" and ["A", "B"] gives "A,B".
        String joinedNames = TextUtils.join(",", selectedTenderTypes);
        return "不限".equals(joinedNames) ? "" : joinedNames;
    }

    @Override
    public String getSearchType() {
        // Project types follow the same rule as tender types.
        String joinedNames = TextUtils.join(",", selectedProjectTypes);
        return "不限".equals(joinedNames) ? "" : joinedNames;
    }

    @Override
    public String getArea() {
        // The winning-bidder text from the drop-down; it is null until first confirmed.
        return searchText;
    }

    /**
     * These fixed values go to the presenter unchanged: no region, always "desc" order and no
     * category.
     */
    @Override
    public String getRegion() {
        return "";
    }

    @Override
    public String getOrder() {
        return "desc";
    }

    @Override
    public String getCategory() {
        return null;
    }

}
