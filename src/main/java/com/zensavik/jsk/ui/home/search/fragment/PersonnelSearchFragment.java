/*
 * Drives the personnel tab of a search screen. While the keyword is empty or shorter than two
 * characters it shows quick entrances, the per-user search history, recent browse records and a
 * hot list. Otherwise it shows a paged result list. Requests go through the presenter, and replies
 * come back in the show* callbacks. A permission reply sets the page size, the row limit and
 * whether details may be opened, so it is fetched before a forced search. When the results reach
 * the limit, the list ends with a login or VIP placeholder row and loading more stops. The host
 * activity must implement HomeSearchCallback, which gives the type count and receives keywords
 * tapped in the history.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.AutoLineFeedLayoutManager2;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.components.DialogManager;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.view.GradualChangeRelativeLayout;
import com.zensavik.common.view.GradualChangeTextShape;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.CacheBrowseInfo;
import com.zensavik.jsk.bean.CommonSearchPersonnelInfo;
import com.zensavik.jsk.bean.HomeSearchQuickEntranceInfo;
import com.zensavik.jsk.bean.SearchPersonnelHotInfo;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;
import com.zensavik.jsk.databinding.ScrollListBinding3;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.query.PersonnelOptionActivity;
import app.search.contract.PersonnelSearchPresenter;
import com.zensavik.jsk.ui.mine.entity.UpdateEventMessage;
import com.zensavik.jsk.util.BrowseHistoryUtil;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.search.contract.PersonnelSearchContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import callback.HomeSearchCallback;

import shape.meng.com.shape.TextShape;

public class PersonnelSearchFragment extends BaseFragment<ScrollListBinding3, PersonnelSearchPresenter> implements
    PersonnelSearchContract.PersonnelSearchPresenter, OnLoadMoreListener, OnRefreshListener {

  /**
   * Current search text, set by applyKeyword. A value under two characters never starts a search.
   */
  private String keyword;
  
  /**
   * Row limit from the permission reply. Once the list holds at least this many rows,
   * addPermissionItem may append a placeholder.
   */
  private int maxDataSize;
  /**
   * Trigger from the permission reply. "LOGIN" yields a login placeholder, and any other non-empty
   * value a VIP one. When it is empty, no placeholder is added.
   */
  private String permissionTrigger;
  private String permissionDescribe;
  private final List<CommonSearchPersonnelInfo.DataBean.ListBean> personnelList = new ArrayList<>();
  private HeaderRecyclerAdapter<CommonSearchPersonnelInfo.DataBean.ListBean> personnelAdapter;
  private final List<HomeSearchQuickEntranceInfo.DataBean> quickEntranceList = new ArrayList<>();
  private HeaderRecyclerAdapter<HomeSearchQuickEntranceInfo.DataBean> quickEntranceAdapter;
  private HomeSearchCallback callback;
  private final List<CacheBrowseInfo> browseList = new ArrayList<>();
  private HeaderRecyclerAdapter<CacheBrowseInfo> browseAdapter;
  /**
   * Returned by getParams for the presenter to fill and read. It is cleared in onDestroyView.
   */
  private final Map<String, Object> requestParams = new HashMap<>();
  
  private final List<SearchPersonnelHotInfo.DataBean> hotList = new ArrayList<>();
  private HeaderRecyclerAdapter<SearchPersonnelHotInfo.DataBean> hotAdapter;
  private final List<CacheBrowseInfo> historyList = new ArrayList<>();
  private HeaderRecyclerAdapter<CacheBrowseInfo> historyAdapter;
  
  /**
   * Row and column counts last reported by the history layout manager. The column count is the
   * item limit while the history is collapsed. Both are reset to 0 whenever the history content
   * changes.
   */
  private int historyRow, historyColumn;
  /**
   * autoLoadEnabled is a one-shot latch. It lets only the first layout pass after a reset record
   * rows and columns, so that collapsing the list does not feed back into a new measurement.
   */
  private boolean historyExpanded, autoLoadEnabled = true;
  /**
   * Set when a non-empty keyword is applied. applyPendingSearch later consumes it to save the
   * keyword into the search history once.
   */
  private boolean pendingSearch = false;
  /**
   * From the permission reply. When false, tapping a result's detail button opens the member
   * center instead of the detail page.
   */
  private boolean detailsPermission = false;
  
  public void setKeyword(String value) {
    applyKeyword(value);
  }
  
  @Override
  public int getType() {
    // Read into a local because onDestroy can null the field. After detach this returns 0.
    HomeSearchCallback callback = this.callback;
    if (callback != null) {
      return callback.getTypeCount(1);
    }
    return 0;
  }
  
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The host must implement the callback interface, so a wrong host fails at attach time rather
    // than at the first history tap.
    if (!(context instanceof HomeSearchCallback)) {
      throw new RuntimeException(context + " must implement HomeSearchCallback");
    }
    callback = (HomeSearchCallback) context;
  }
  
  @Override
  protected int getLayoutId() {
    return ResourceIds.Colors.layoutPersonnelSearch;
  }
  
  @Override
  protected PersonnelSearchPresenter getMPresenter() {
    return new PersonnelSearchPresenter(this);
  }
  
  @Override
  public void fetchData() {
  }
  
  @Override
  protected void getLoginUserLevelChangeRefresh() {
    super.getLoginUserLevelChangeRefresh();
    // A level change can alter the row limit and detail access, so permission is fetched again
    // (type 1) before searching.
    reloadPersonnel(true);
  }
  
  @Override
  protected void getVerificationRefresh(int verifyStatus) {
    super.getVerificationRefresh(verifyStatus);
    reloadPersonnel(true);
  }
  
  @Override
  public void initView() {
    // Guarded so that a repeated initView does not register the same subscriber twice. onDestroy
    // unregisters it.
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
  }
  
  @Override
  public String getKeyword() {
    return keyword;
  }
  
  @Override
  protected void initData() {
    //下拉刷新监听对象
    mBindView.middleList.setOnRefreshListener(this);
    //加载更多监听对象
    mBindView.middleList.setOnLoadMoreListener(this);
    //设置下拉刷新是否可以使用
    mBindView.middleList.setEnableRefresh(true);
    //设置上拉加载更多是否可以使用
    mBindView.middleList.setEnableLoadMore(true);
    // Refresh, load-more and auto load-more are all enabled here. addPermissionItem later turns
    // load-more off once the row limit is reached.
    mBindView.middleList.setEnableAutoLoadMore(true);
    initQuickEntrance();
    mBindView.blockTwo.setOnClickListener(this::onClick);
    mBindView.iconTwo.setOnClickListener(this::onClick);
    initSearchHistoryList();
    mBindView.iconOne.setOnClickListener(this::onClick);
    initBrowseList();
    initHotList();
    mBindView.labelOne.setOnClickListener(this::onClick);
    mBindView.labelTwo.setVisibility(View.GONE);
    mBindView.labelTwo.setOnClickListener(this::onClick);
    mBindView.middleList.setLoadingViewBackground(ResourceIds.Ids.colorPageBackground);
    mBindView.middleList.setRecyclerViewBackground(ResourceIds.Ids.colorListBackground);
    this.personnelAdapter = new HeaderRecyclerAdapter<CommonSearchPersonnelInfo.DataBean.ListBean>(this.mContext, personnelList) {
      @Override
      public void convert(RecyclerViewHolder holder, boolean
          isScrolling, CommonSearchPersonnelInfo.DataBean.ListBean item, int position) {
        // The divider is hidden on the first row only.
        holder.setViewVisibility(ResourceIds.Ids2.dividerView, position == 0 ? View.GONE : View.VISIBLE);
        // Rows with a permission type of 0 or below are real people. Positive types are
        // placeholders added by addPermissionItem.
        if (item.getPermissionType() <= 0) {
          bindPersonnelItem(holder, item);
        } else {
          bindPermissionItem(holder, item);
        }
      }
      
      @Override
      public int getLayoutType(CommonSearchPersonnelInfo.DataBean.ListBean item, int position) {
        if (item.getPermissionType() == 1) {
          return ResourceIds.Colors.viewTypePermissionLogin;
        } else if (item.getPermissionType() == 2) {
          return ResourceIds.Colors.viewTypePermissionVip;
        } else {
          return ResourceIds.Colors.viewTypePersonnel;
        }
      }
    };
    mBindView.middleList.setLayoutManager(new LinearLayoutManager(this.getContext()));
    mBindView.middleList.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT,
        "暂无相关数据");
    mBindView.middleList.setAdapter(this.personnelAdapter);
    mBindView.middleList.showLoadingView();
    mBindView.middleList.setErrorViewBackgroundColor(ResourceIds.Ids.colorPageBackground);
    mBindView.middleList.setControlRefreshPosition(true);
    // Starts in the empty-keyword state, which shows the history and hot sections and hides the
    // result list.
    applyKeyword("");
    // Type -1 only loads permission data. showPermission searches only for type 1, so nothing is
    // searched at startup.
    loadPersonnelPage(-1);
  }
  
  /**
   * The page type is handed back to showPermission and decides whether a search follows there.
   */
  private void loadPersonnelPage(int pValidatePageType) {
    mPresenter.loadPermissionResults(pValidatePageType);
  }
  
  //region 人员搜索功能推荐
  private void initQuickEntrance() {
    quickEntranceAdapter = new HeaderRecyclerAdapter<HomeSearchQuickEntranceInfo.DataBean>(mContext, quickEntranceList) {
      @Override
      public void convert(RecyclerViewHolder holder, boolean isScrolling, HomeSearchQuickEntranceInfo.DataBean item, int pos) {
        ((GradualChangeRelativeLayout)holder.getView(ResourceIds.Ids2.quickEntryRoot)).setGradientColors(ResourceIds.Ids.colorQuickEntryStart, ResourceIds.Ids.colorQuickEntryEnd);
        GradualChangeTextShape labelText = holder.getView(ResourceIds.Ids2.avatarText);
        labelText.setGradientColors(GradientDrawable.Orientation.TOP_BOTTOM, ResourceIds.Ids.colorBadgeStart, ResourceIds.Ids.colorBadgeEnd);
        labelText.setText(item.getCodeX());
        TextFormatUtils.setGradientText(labelText, ResourceIds.Ids.colorTitleStart, ResourceIds.Ids.colorTitleEnd, 1);
        holder.setTextOrDash(ResourceIds.Ids2.labelText, item.getValue());
        holder.setTextOrDash(ResourceIds.Ids2.contentText, item.getContent());
        holder.setOnClick(ResourceIds.Ids2.quickEntryRoot, v -> {
          // Only entries whose weight is 1 react to a tap. The keyboard is hidden before the
          // option screen opens.
          if (item.getWeight() == 1) {
            KeyboardUtil.hideKeyboard(getActivity());
            Navigator.getInstance().startActivity(mContext, PersonnelOptionActivity.class);
          }
        });
      }
      
      @Override
      public int getLayoutType(HomeSearchQuickEntranceInfo.DataBean item, int pos) {
        return ResourceIds.Colors.viewTypeQuick;
      }
    };
    mBindView.gridOne.setLayoutManager(new LinearLayoutManager(getContext()));
    mBindView.gridOne.setAdapter(quickEntranceAdapter);
    // 获取网络数据
    mPresenter.loadRecommendations(false);
  }
  
  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void showQuickEntrance(HomeSearchQuickEntranceInfo pValue) {
    try {
      // Cleared first, so a failed or empty reply hides the section instead of leaving stale
      // entries.
      quickEntranceList.clear();
      if (ResponseCodeUtil.isSuccessOrPending(pValue.getCode())) {
        List<HomeSearchQuickEntranceInfo.DataBean> data = pValue.getData();
        if (data != null && data.size() > 0) {
          quickEntranceList.addAll(data);
        }
      } else {
        showToast(pValue.getMsg());
      }
      // The whole block is hidden when there are no entries.
      mBindView.blockThree.setVisibility(quickEntranceList.size() > 0 ? View.VISIBLE : View.GONE);
      if (quickEntranceAdapter != null) {
        quickEntranceAdapter.notifyDataSetChanged();
      }
    } catch (Exception e) {
      CrashReporter.reportException("人员搜索-功能推荐快捷入口", e);
    }
  }
  //endregion
  
  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void showSearchResult(CommonSearchPersonnelInfo pValue) {
    try {
      mBindView.middleList.finishRefresh();
      // Page 1 means a new search or refresh, so old rows, including any placeholder row, are
      // dropped. Later pages append.
      if (getPageIndex() == 1) {
        personnelList.clear();
      }
      int itemCount = 0;
      if (pValue != null && ResponseCodeUtil.isSuccessOrPending(pValue.getCode())) {
        CommonSearchPersonnelInfo.DataBean data = pValue.getData();
        if (data != null) {
          // The count label shows the server's total, not the number of rows loaded.
          setHistoryColumnText(data.getTotalCount());
          List<CommonSearchPersonnelInfo.DataBean.ListBean> list = data.getList();
          if (list != null) {
            // itemCount is the size of this page only. It stays 0 when the reply is null, failed
            // or has no list.
            itemCount = list.size();
            if (itemCount > 0) {
              personnelList.addAll(list);
            }
          }
        }
      }
      int personnelCount = personnelList.size();
      // The first argument is true when this page came back short. For example, 7 rows against a
      // page size of 10 gives true. The last argument is true when the whole list holds at least
      // one full page.
      mBindView.middleList.finishLoadMore(itemCount < getPageSize(), true, personnelCount >= getPageSize());
      mBindView.middleList.setStateType(personnelCount == 0 ? StateType.EMPTY : StateType.NORMAL);
      // Runs after the state is chosen, so a placeholder row never counts toward the empty check.
      addPermissionItem(personnelCount);
      //刷新数据
      if (personnelAdapter != null) {
        personnelAdapter.notifyDataSetChanged();
      }
      // A new search scrolls back to the top. Later pages keep the scroll position.
      if (getPageIndex() == 1) {
        mBindView.middleList.scrollToPosition(0);
      }
    } catch (Exception e) {
      CrashReporter.reportException("首页搜索-人员列表-数据回调", e);
    }
  }
  
  @Override
  public void showPermission(PermissionHomeSearchInfo pValue, int pValidatePageType) {
    try {
      mBindView.middleList.finishRefresh();
      if (ResponseCodeUtil.isSuccessOrPending(pValue.getCode())) {
        PermissionHomeSearchInfo.DataBean data = pValue.getData();
        if (data != null) {
          PermissionHomeSearchInfo.DataBean.PageBean page = data.getPage();
          if (page != null) {
            maxDataSize = page.getMaxDataSize();
            permissionTrigger = page.getTrigger();
            permissionDescribe = page.getDescribe();
            // Page size is the row limit capped at 10, with 10 when the limit is missing. For
            // example, a limit of 0 gives 10, 25 gives 10, and 6 gives 6.
            pageSize = Math.min(page.getMaxDataSize() <= 0 ? 10 : page.getMaxDataSize(), 10);
            detailsPermission = page.isDetailsPermission();
          }
        }
        // Only type 1 continues into a search, and only with a keyword of two or more characters.
        // The search then uses the page size just set.
        if (pValidatePageType == 1 && !TextUtils.isEmpty(getKeyword()) && getKeyword().length() >= 2) {
          reloadPersonnel(false);
        }
      } else {
        showToast(pValue.getMsg());
      }
    } catch (Exception e) {
      e.printStackTrace();
      CrashReporter.reportException(this.getClass().getName(), e);
    }
  }
  
  private void addPermissionItem(int pCount) {
    // A placeholder is added only when rows exist, a trigger is set, and the row count has reached
    // maxDataSize. For example, with a limit of 6, six rows add a placeholder and five do not.
    if (pCount <= 0
        || TextUtils.isEmpty(permissionTrigger)
        || pCount < maxDataSize
    ) {
      return;
    }
    CommonSearchPersonnelInfo.DataBean.ListBean dataBean = new CommonSearchPersonnelInfo.DataBean.ListBean();
    // Any trigger other than "LOGIN" gives the VIP type, 2.
    dataBean.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
    dataBean.setPermissionTrigger(permissionTrigger);
    dataBean.setPermissionDescribe(permissionDescribe);
    personnelList.add(dataBean);
    // Load-more is finished and disabled so that the user cannot page past the placeholder.
    mBindView.middleList.finishLoadMoreState(false, false);
    mBindView.middleList.setEnableLoadMore(false);
  }
  
  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void showHotSearch(SearchPersonnelHotInfo info, boolean cacheData) {
    try {
      // Cleared first, so a failed reply empties the visible list while the cached copy stays
      // stored.
      hotList.clear();
      if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
        List<SearchPersonnelHotInfo.DataBean> data = info.getData();
        if (data != null && data.size() > 0) {
          hotList.addAll(data);
          // Cached data passed back in from initHotList is not written again. Only network replies
          // refresh the stored copy.
          if (!cacheData) {
            String infoJson = GsonUtil.getGson().toJson(info);
            if (!TextUtils.isEmpty(infoJson)) {
              SharedPrefs.getInstance().putString2("search_personnel_hot", infoJson);
            }
          }
        } else {
          // A successful but empty reply removes the stored copy, so the next start shows no stale
          // hot list.
          SharedPrefs.getInstance().remove2("search_personnel_hot");
        }
      }
      mBindView.blockOne.setVisibility(hotList.size() > 0 ? View.VISIBLE : View.GONE);
      if (hotAdapter != null) {
        hotAdapter.notifyDataSetChanged();
      }
    } catch (Exception e) {
      CrashReporter.reportException("人员热搜榜", e);
    }
  }
  
  @SuppressLint("NotifyDataSetChanged")
  public void reloadSearchHistory(String keyword) {
    // Resetting the latch and both counts makes the next layout pass measure the new history
    // again.
    autoLoadEnabled = true;
    historyRow = 0;
    historyColumn = 0;
    // Adds the keyword to this user's search records, keeping at most 10. The list is replaced
    // only when the call returns entries.
    List<CacheBrowseInfo> infoList = BrowseHistoryUtil.addBrowseRecord(searchCacheKey(), keyword, 10);
    if (infoList != null && infoList.size() > 0) {
      historyList.clear();
      historyList.addAll(infoList);
    }
    if (historyAdapter != null) {
      // The item limit is removed until the layout manager reports the new row and column counts.
      historyAdapter.setFixedItemCount(-1);
      historyAdapter.notifyDataSetChanged();
    }
    mBindView.blockFive.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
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
  public Map<String, Object> getParams() {
    return requestParams;
  }
  
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The page number goes up before the request. showSearchResult reads it to decide whether to
    // append or replace.
    pageIndex++;
    mPresenter.loadPersonnelPage(false);
  }
  
  @SuppressLint("NotifyDataSetChanged")
  private void applyBrowseFilter(String lastCompanyId, String lastCompanyName) {
    // Adds a browse record with an id and a name under this user's browse key, keeping at most 3.
    List<CacheBrowseInfo> infoList = BrowseHistoryUtil.addBrowseRecord(browseCacheKey(), lastCompanyId, lastCompanyName, 3);
    if (infoList != null && infoList.size() > 0) {
      browseList.clear();
      browseList.addAll(infoList);
    }
    if (browseAdapter != null) {
      browseAdapter.notifyDataSetChanged();
    }
    mBindView.blockFour.setVisibility(browseList.size() > 0 ? View.VISIBLE : View.GONE);
  }
  
  @SuppressLint("NotifyDataSetChanged")
  private void clearSearchRecords() {
    historyList.clear();
    // Clears the stored records as well as the visible list, so the next initSearchHistoryList
    // also starts empty.
    BrowseHistoryUtil.clearBrowseRecords(searchCacheKey());
    autoLoadEnabled = true;
    historyRow = 0;
    historyColumn = 0;
    if (historyAdapter != null) {
      historyAdapter.setFixedItemCount(-1);
      historyAdapter.notifyDataSetChanged();
    }
    mBindView.blockFive.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
    // The list is collapsed again after clearing.
    historyExpanded = false;
  }
  
  @SuppressLint("NotifyDataSetChanged")
  private void clearBrowseRecords() {
    browseList.clear();
    BrowseHistoryUtil.clearBrowseRecords(browseCacheKey());
    if (browseAdapter != null) {
      browseAdapter.notifyDataSetChanged();
    }
    mBindView.blockFour.setVisibility(browseList.size() > 0 ? View.VISIBLE : View.GONE);
  }
  
  @Override
  public void onDestroyView() {
    try {
      requestParams.clear();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      super.onDestroyView();
    }
  }
  
  @Override
  public void onDestroy() {
    try {
      // getType checks this field, so after destroy it returns 0 instead of calling a detached
      // host.
      callback = null;
      EventBus.getDefault().unregister(this);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      super.onDestroy();
    }
  }
  
  //region 事件
  public void onClick(View view) {
    int id = view.getId();
    if (id == ResourceIds.Ids2.btnClearBrowse) {
      //清空所有浏览记录？
      DialogManager.getInstance().showTextDialog(
          1,
          mContext,
          true,
          "是否清空全部浏览记录？",
          "取消",
          "确定",
          new DialogManager.DialogListener() {
            @Override
            public void onError(int requestCode, Exception e) {
            }
            
            @Override
            public void onCancel(int requestCode) {
              clearBrowseRecords();
            }
            
            @Override
            public void onConfirm(int requestCode) {
            }
            
            @Override
            public void onBind(int requestCode, View dialogView) {
            }
          },
          content -> {
          });
    } else if (id == ResourceIds.Ids2.btnClearSearch) {
      DialogManager.getInstance().showTextDialog(
          1,
          mContext,
          true,
          "是否清空全部搜索记录？",
          "取消",
          "确定",
          new DialogManager.DialogListener() {
            @Override
            public void onError(int requestCode, Exception e) {
            }
            
            @Override
            public void onCancel(int requestCode) {
              clearSearchRecords();
            }
            
            @Override
            public void onConfirm(int requestCode) {
            }
            
            @Override
            public void onBind(int requestCode, View dialogView) {
            }
          },
          content -> {
          });
    } else if (id == ResourceIds.Ids2.btnToggleHistory) {
      historyExpanded = !historyExpanded;
      // Flips between the full history and the item limit reported by the layout manager, and
      // redraws it.
      setHistoryVisibility(true, historyExpanded);
    } else if (id == ResourceIds.Ids2.btnViewAll) {
      KeyboardUtil.hideKeyboard(getActivity());
      // Without a network, only a toast is shown and nothing opens.
      if (!NetworkUtils.isNetworkAvailable(getContext())) {
        showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.noNetworkToast));
        return;
      }
      Bundle bundle = Navigator.getInstance().getCleanBundle();
      // Hands the current keyword to the option screen.
      bundle.putString("keyword", getKeyword());
      Navigator.getInstance().startActivityWithExtra(mContext, PersonnelOptionActivity.class, bundle);
    }
  }
  //endregion
  
  private String browseCacheKey() {
    // The user id is part of the key, so each account keeps its own browse records. searchCacheKey
    // does the same for searches.
    return "personnel_recent_browsing_" + UserSession.getUserId();
  }
  
  private String searchCacheKey() {
    return "personnel_recent_search_" + UserSession.getUserId();
  }
  
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // A pull-to-refresh reuses the known permission data. It starts again from page 1 without
    // fetching permission.
    refreshPersonnel(false);
  }
  
  public void refreshPersonnel(boolean pRefresh) {
    // The page is reset before the request so that showSearchResult replaces the list. Load-more
    // state is reset first.
    pageIndex = 1;
    mBindView.middleList.finishLoadMoreState(false, true);
    mPresenter.loadPersonnelPage(pRefresh);
  }
  
  /**
   * Saves the applied keyword into the search history once. A second call before a new keyword is
   * applied does nothing.
   */
  public void applyPendingSearch() {
    try {
      if (pendingSearch) {
        pendingSearch = false;
        reloadSearchHistory(this.keyword);
      }
    } catch (Exception e) {
      e.printStackTrace();
      CrashReporter.reportException(this.getClass().getName(), e);
    }
  }
  
  @Override
  public void loadError(Object value) {
    super.loadError(value);
    // On failure the count label falls back to 0. The error view's retry goes through
    // onRetryClick.
    setHistoryColumnText(0);
    mBindView.middleList.finishRefresh();
    mBindView.middleList.showErrorView(value,
        view -> onRetryClick(view)
    );
  }
  
  private void onRetryClick(View view) {
    if (!NetworkUtils.isNetworkAvailable(getContext())) {
      showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.noNetworkToast));
      return;
    }
    // Retry fetches permission again (type 1), and that reply starts the search.
    reloadPersonnel(true);
  }
  
  private void reloadPersonnel(boolean pRefresh) {
    // Callable before the view exists, for example from setKeyword or refresh hooks. It then does
    // nothing.
    if (mBindView == null) {
      return;
    }
    setHistoryColumnText(0);
    mBindView.middleList.setStateType(StateType.FIRST);
    pageIndex = 1;
    // When true, permission is fetched first and showPermission searches. When false, the search
    // starts at once with the current permission data.
    if (pRefresh) {
      loadPersonnelPage(1);
    } else {
      mPresenter.loadPersonnelPage(false);
    }
  }
  
  private void setHistoryColumnText(int count) {
    if (mBindView == null) {
      return;
    }
    // Renders the total count in gray when it is 0 or below and in blue otherwise. The number
    // itself comes from the caller.
    mBindView.labelFour.setText(Html.fromHtml("搜索到 <font color='" + (count <= 0 ? "#999999" : "#0081FF") + "'>" + count + "</font> 条相关数据"));
  }
  
  @SuppressLint("NotifyDataSetChanged")
  private void setHistoryVisibility(boolean pNeedNotify, boolean expanded) {
    mBindView.iconFour.setImageResource(expanded ? ResourceIds.DrawableIds2.drawableChecked : ResourceIds.DrawableIds2.drawableUnchecked);
    // With only one row of history, the expand/collapse block is made invisible but still holds
    // its space.
    mBindView.blockTwo.setVisibility(historyRow == 1 ? View.INVISIBLE : View.VISIBLE);
    if (historyAdapter != null) {
      // When expanded, the limit is -1. When collapsed, it is the column count recorded from the
      // last measured layout.
      historyAdapter.setFixedItemCount(expanded ? -1 : historyColumn);
      if (pNeedNotify) {
        historyAdapter.notifyDataSetChanged();
      }
    }
  }
  
  public void applyKeyword(String value) {
    try {
      // The empty state is chosen before the duplicate check, so even a repeated keyword resets
      // which section is visible. For example, "a" shows the history sections and "ab" shows the
      // result list.
      toggleEmptyState(TextUtils.isEmpty(value) || value.length() < 2);
      // A non-empty keyword equal to the current one returns here, so no second search runs and
      // pendingSearch stays as it was.
      if (!TextUtils.isEmpty(value) && value.equals(keyword)) {
        return;
      }
      keyword = value;
      pendingSearch = !TextUtils.isEmpty(value);
      // "ab" starts a search, while "a" only stores the keyword and marks it pending.
      if (!TextUtils.isEmpty(keyword) && keyword.length() >= 2) {
        reloadPersonnel(false);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  private void toggleEmptyState(boolean pEmpty) {
    try {
      if (mBindView == null) {
        return;
      }
      mBindView.scrollContainer.setVisibility(pEmpty ? View.VISIBLE : View.GONE);
      mBindView.middleList.setVisibility(pEmpty ? View.GONE : View.VISIBLE);
      mBindView.bottomDivider.setVisibility(pEmpty ? View.VISIBLE : View.INVISIBLE);
    } catch (Exception e) {
      CrashReporter.reportException("首页搜索人员列表", e);
    }
  }
  
  //region 人员用户搜索
  private void initSearchHistoryList() {
    historyList.clear();
    List<CacheBrowseInfo> infoList = BrowseHistoryUtil.getBrowseRecords(searchCacheKey(), 10);
    if (infoList != null && infoList.size() > 0) {
      historyList.addAll(infoList);
    }
    mBindView.gridTwo.setLayoutManager(new AutoLineFeedLayoutManager2(1) {
      @Override
      protected void onRowsLaid(int rows, int columns) {
        // Layout passes repeat, so identical counts are ignored.
        if (historyRow == rows && historyColumn == columns) {
          return;
        }
        if (!autoLoadEnabled) {
          return;
        }
        autoLoadEnabled = false;
        historyRow = rows;
        historyColumn = columns;
        // The adapter is not notified here, because this runs inside a layout pass. Only the item
        // limit changes.
        setHistoryVisibility(false, historyExpanded);
      }
    });
    // The spacing decoration is added only once, even if this setup runs again on the same list.
    if (mBindView.gridTwo.getItemDecorationCount() == 0) {
      mBindView.gridTwo.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 5.0F, 5.0F, -1));
    }
    historyAdapter = new HeaderRecyclerAdapter<CacheBrowseInfo>(getContext(), historyList) {
      @Override
      public void convert(RecyclerViewHolder holder, boolean isScrolling, CacheBrowseInfo item, int pos) {
        TextShape labelText = holder.getView(ResourceIds.Ids2.labelText);
        labelText.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
        labelText.setOnClickListener(v -> {
          // 通过接口调用搜索的内容
          if (callback != null && !TextUtils.isEmpty(item.getName())) {
            callback.onSearchKeyword(item.getName());
          }
        });
      }
      
      @Override
      public int getLayoutType(CacheBrowseInfo item, int position) {
        return ResourceIds.Colors.viewTypeSearch;
      }
    };
    mBindView.gridTwo.setAdapter(historyAdapter);
    mBindView.blockFive.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
  }
  //endregion
  
  //region 人员浏览记录
  private void initBrowseList() {
    browseList.clear();
    List<CacheBrowseInfo> infoList = BrowseHistoryUtil.getBrowseRecords(browseCacheKey(), 3);
    if (infoList != null && infoList.size() > 0) {
      browseList.addAll(infoList);
    }
    browseAdapter = new HeaderRecyclerAdapter<CacheBrowseInfo>(getContext(), browseList) {
      @Override
      public void convert(RecyclerViewHolder holder, boolean isScrolling, CacheBrowseInfo item, int pos) {
        holder.setHtmlContent(ResourceIds.Ids2.labelText, item.getName());
        holder.setTextOrDash(ResourceIds.Ids2.timeText, DateUtil.formatTime(item.getTime()));
        holder.setOnClick(ResourceIds.Ids2.detailButton, view -> {
          // Browse entries store the id as a string. An empty id produces a toast in
          // openPersonnelDetailPage.
          openPersonnelDetailPage(item.getStrId());
        });
      }
      
      @Override
      public int getLayoutType(CacheBrowseInfo item, int position) {
        return ResourceIds.Colors.viewTypeBrowse;
      }
    };
    mBindView.bottomList.setLayoutManager(new LinearLayoutManager(getContext()));
    mBindView.bottomList.setAdapter(browseAdapter);
    mBindView.blockFour.setVisibility(browseList.size() > 0 ? View.VISIBLE : View.GONE);
  }
  //endregion
  
  //region 人员热搜榜
  private void initHotList() {
    hotAdapter = new HeaderRecyclerAdapter<SearchPersonnelHotInfo.DataBean>(mContext, hotList) {
      @Override
      public void convert(RecyclerViewHolder holder, boolean isScrolling, SearchPersonnelHotInfo.DataBean item, int pos) {
        holder.setViewVisibility(ResourceIds.Ids2.dividerView, pos == 0 ? View.GONE : View.VISIBLE);
        TextShape labelText = holder.getView(ResourceIds.Ids2.avatarText);
        labelText.setSolidColor(ResourceUtils.getColor(item.getBgColorId()));
        // The avatar falls back to the first character of the name. The result is written back
        // into the item, so later binds reuse it.
        if (TextUtils.isEmpty(item.getSurname())) {
          item.setSurname(TextUtils.isEmpty(item.getStaffName()) ? "" : item.getStaffName().substring(0, 1));
        }
        labelText.setText(item.getSurname());
        holder.setText3(ResourceIds.Ids2.staffNameText, item.getStaffName());
        // Only the first comma-separated certificate is shown. For example, "A,B" shows "A".
        String certName = TextUtils.isEmpty(item.getCertName()) ? "" : item.getCertName().split(",").length > 0 ? item.getCertName().split(",")[0] : "";
        holder.setTextOrDash(ResourceIds.Ids2.certNameText, certName);
        holder.setTextOrDash(ResourceIds.Ids2.winBidTimeText, item.getWinBidTime());
        holder.setOnClick(ResourceIds.Ids2.detailButton, view -> {
          openPersonnelDetailPage(item.getStaffId());
          applyBrowseFilter(String.valueOf(item.getStaffId()), item.getStaffName());
        });
      }
      
      @Override
      public int getLayoutType(SearchPersonnelHotInfo.DataBean item, int position) {
        return ResourceIds.Colors.viewTypeHot;
      }
    };
    mBindView.firstList.setLayoutManager(new LinearLayoutManager(getContext()));
    mBindView.firstList.setAdapter(hotAdapter);
    //热搜榜缓存数据
    String hotCacheValue = SharedPrefs.getInstance().getString("search_personnel_hot");
    if (!TextUtils.isEmpty(hotCacheValue)) {
      SearchPersonnelHotInfo info = GsonUtil.fromJson2(hotCacheValue, SearchPersonnelHotInfo.class);
      showHotSearch(info, true);
    }
    //热搜榜网络数据
    mPresenter.loadHotSearches(false);
  }
  //endregion
  
  //region 跳转界面
  private void openMemberCenter() {
    Bundle localBundle = Navigator.getInstance().getCleanBundle();
    localBundle.putString("path", "https://wrap.portal.example/pages/memberCenter/vip");
    localBundle.putString("title", "会员中心");
    // The member page receives the trigger that caused it, or "VIP" when no trigger is known.
    localBundle.putString("type", TextUtils.isEmpty(permissionTrigger) ? "VIP" : permissionTrigger);
    Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, localBundle);
  }
  
  private void openCompanyDetailPage(String pCompanyId) {
    if (!NetworkUtils.isNetworkAvailable(getContext())) {
      showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.noNetworkToast));
      return;
    }
    Bundle localBundle = Navigator.getInstance().getCleanBundle();
    localBundle.putString("companyId", pCompanyId);
    Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, localBundle);
  }
  
  private void openPersonnelDetailPage(String pValue) {
    if (!NetworkUtils.isNetworkAvailable(getContext())) {
      showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.noNetworkToast));
      return;
    }
    // Checked after the network, so without a network only the network toast appears.
    if (TextUtils.isEmpty(pValue)) {
      showToast("暂无该人员详情");
      return;
    }
    Bundle localBundle = Navigator.getInstance().getCleanBundle();
    localBundle.putString("staffId", pValue);
    localBundle.putString("path", "https://wrap.portal.example/pages/personnel/components/detail");
    localBundle.putString("title", "人员详情");
    Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, localBundle);
  }
  //endregion
  
  @Subscribe
  public void onEvent(UpdateEventMessage eventMessage) {
    // Only message id 7 refreshes the list. It starts again from page 1 without fetching
    // permission.
    if (eventMessage.getMsgId() == 7) {
      refreshPersonnel(false);
    }
  }
  
  private void bindPersonnelItem(RecyclerViewHolder holder, CommonSearchPersonnelInfo.DataBean.ListBean item) {
    TextShape labelText = holder.getView(ResourceIds.Ids2.avatarText);
    labelText.setSolidColor(ResourceUtils.getColor(item.getBgColorId()));
    if (TextUtils.isEmpty(item.getSurname())) {
      item.setSurname(TextUtils.isEmpty(item.getName()) ? "" : item.getName().substring(0, 1));
    }
    labelText.setText(item.getSurname());
    TextView labelName = holder.getView(ResourceIds.Ids2.labelText);
    labelName.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
    holder.setText3(ResourceIds.Ids2.idCardText, item.getIdCardNo());
    holder.setText3(ResourceIds.Ids2.domicileText, item.getDomicile());
    // The id-card row appears only when both the id card and the domicile are present. The
    // domicile row hides only when both are empty.
    holder.setViewVisibility(ResourceIds.Ids2.idCardRow, TextUtils.isEmpty(item.getIdCardNo()) || TextUtils.isEmpty(item.getDomicile()) ? View.GONE : View.VISIBLE);
    holder.setViewVisibility(ResourceIds.Ids2.domicileRow, TextUtils.isEmpty(item.getIdCardNo()) && TextUtils.isEmpty(item.getDomicile()) ? View.GONE : View.VISIBLE);
    //简略证件
    RecyclerView rvList = holder.getView(ResourceIds.Ids2.certLabelList);
    List<CommonSearchPersonnelInfo.DataBean.ListBean.RegisterLabelBean> certList = item.getShortCertLabel();
    // The short certificate labels are hidden when the list is null or empty.
    if (certList != null && certList.size() > 0) {
      rvList.setVisibility(View.VISIBLE);
      bindShortCertLabels(rvList, certList);
    } else {
      rvList.setVisibility(View.GONE);
    }
    holder.setHtmlContent(ResourceIds.Ids2.certCountText, "<font color='#0081FF'>" + item.getCertCount() + "</font>" + "本");
    holder.setHtmlContent(ResourceIds.Ids2.projectCountText, "<font color='#0081FF'>" + item.getNumProjectZb() + "</font>" + "个");
    holder.setHtmlContent(ResourceIds.Ids2.skyProjectText, "<font color='#0081FF'>" + item.getNumSkyProject() + "</font>" + "个");
    holder.setHtmlContent(ResourceIds.Ids2.awardCountText, "<font color='#0081FF'>" + item.getAwardCount() + "</font>" + "个");
    // An empty company name shows a gray placeholder text.
    holder.setHtmlContent(ResourceIds.Ids2.companyNameText, TextUtils.isEmpty(item.getEname()) ? "<font color='#999999'>暂无</font>" : item.getEname());
    holder.setOnClick(ResourceIds.Ids2.detailCard, v -> {
      onCompanyClicked(item, v);
    });
    holder.setOnClick(ResourceIds.Ids2.detailButton, v -> {
      onDetailClicked(item, labelName, v);
    });
  }
  
  private void onDetailClicked(CommonSearchPersonnelInfo.DataBean.ListBean item, TextView labelName, View v) {
    // Without detail permission the member center is shown instead
    if (!detailsPermission) {
      openMemberCenter();
      return;
    }
    openPersonnelDetailPage(item.getId());
    // The browse record stores the rendered name text, which no longer contains the HTML markup of
    // the raw name.
    applyBrowseFilter(String.valueOf(item.getId()), labelName.getText().toString());
  }
  
  private void onCompanyClicked(CommonSearchPersonnelInfo.DataBean.ListBean item, View v) {
    // Ids of 0 or below mean no linked company, so the tap is ignored.
    if (item.getJskEid() <= 0) {
      return;
    }
    openCompanyDetailPage(String.valueOf(item.getJskEid()));
  }
  
  private void bindPermissionItem(RecyclerViewHolder holder, CommonSearchPersonnelInfo.DataBean.ListBean item) {
    // The two checks cover types 1 and 2 only. For other values nothing is bound here.
    if (item.getPermissionType() == 1) {
      holder.setText3(ResourceIds.Ids2.permissionText, item.getPermissionDescribe());
      holder.setOnClick(ResourceIds.Ids2.loginButton, v -> {
        onLoginClick(v);
      });
    }
    if (item.getPermissionType() == 2) {
      holder.setText3(ResourceIds.Ids2.permissionText, item.getPermissionDescribe());
      holder.setOnClick(ResourceIds.Ids2.vipButton, v -> {
        onVipClick(v);
      });
    }
  }
  
  private void onVipClick(View v) {
    openMemberCenter();
  }
  
  private void onLoginClick(View v) {
    // Opens registration only for logged-out users. Otherwise the tap does nothing.
    if (!UserSession.isLoggedIn()) {
      Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }
  }
  
  private void bindShortCertLabels(RecyclerView certList, List<CommonSearchPersonnelInfo.DataBean.ListBean.RegisterLabelBean> registerLabelList) {
    if (certList != null) {
      // Nested scrolling is off so that the label list does not scroll inside the outer list.
      certList.setNestedScrollingEnabled(false);
      certList.setLayoutManager(new AutoLineFeedLayoutManager());
      // Recycled rows keep their decorations, so the spacing is added only when none exists. A new
      // layout manager and adapter are set on every bind.
      if (certList.getItemDecorationCount() == 0) {
        certList.addItemDecoration(new SpaceItemDecoration(-1.0F, 6.0F, -1.0F, 6.0F, -1));
      }
      certList.setAdapter(new HeaderRecyclerAdapter<CommonSearchPersonnelInfo.DataBean.ListBean.RegisterLabelBean>(getContext(), registerLabelList) {
        @Override
        public void convert(RecyclerViewHolder holder, boolean isScrolling,
            CommonSearchPersonnelInfo.DataBean.ListBean.RegisterLabelBean item, int position) {
          TextShape labelText = holder.getView(ResourceIds.Ids2.labelText);
          // The label and value are joined and rendered as HTML.
          labelText.setText(Html.fromHtml(item.getLabel() + item.getValue()));
          labelText.setSolidColor(ResourceUtils.getColor(ResourceIds.Ids.colorLabelBackground));
          labelText.setTextColor(ResourceUtils.getColor(ResourceIds.Ids.colorLabelText));
        }
        
        @Override
        public int getLayoutType(CommonSearchPersonnelInfo.DataBean.ListBean.RegisterLabelBean item, int position) {
          return ResourceIds.Colors.viewTypeLabel;
        }
      });
    }
  }
}
