/*
 * Shows a paged, pull-to-refresh list of completion-filing records for the project whose pid and
 * name arrive in the intent's "actionBundleFlag" bundle. initData builds the adapter over the
 * shared dataList and starts the first load. The presenter reads pid, page number and page size
 * back through getKeyword, getPageNum and getPageSize, then calls showList or loadError. showList
 * clears dataList on page 1, appends rows, decides whether the no-more-data footer shows and
 * switches between empty and normal state. A scroll listener sums scroll distance so the top
 * container can swap between a default and a scrolled background.
 */
package com.zensavik.jsk.ui.home.sky.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.SKYCompletionFilingListInfo;
import com.zensavik.jsk.databinding.RecyclerBottomBinding;
import com.zensavik.jsk.ui.home.sky.presenter.CompletionFilingListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import project.CompletionFilingListContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 四库业绩详情-竣工备案-列表
 */

public class SKYCompletionFilingListActivity
  extends BaseActivity<RecyclerBottomBinding, CompletionFilingListPresenter>
  implements OnRefreshListener, OnLoadMoreListener, CompletionFilingListContract.CompletionFilingListPresenter, View.OnClickListener {

  /**
   * Bound to dataList; showList changes that list first and then calls notifyDataSetChanged, so
   * the adapter never holds a separate copy.
   */
  private HeaderRecyclerAdapter<SKYCompletionFilingListInfo.DataBean.ListBean> adapter;

  /**
   * Running total of -dy. It goes negative once the list moves down from the top: scrolling down
   * 30px gives -30 and the scrolled background, and scrolling back up 30px returns it to 0 and the
   * default one.
   */
  private int scrollOffset = 0;
  /**
   * 0 means the default top background is set and 1 means the scrolled one, so the drawable is
   * only replaced on a change of state, not on every scroll event.
   */
  private int backgroundState = 0;
  /**
   * Both stay null if the intent carries no "actionBundleFlag" bundle; pid is passed to the
   * presenter as the request keyword.
   */
  private String pid, projectName;

  /**
   * Final and shared by the adapter and showList; it is only cleared when a page-1 result arrives.
   */
  private final List<SKYCompletionFilingListInfo.DataBean.ListBean> dataList = new ArrayList<>();

  @Override
  protected int setStatusBar() {
    return 3;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.act_sky_completion_filing_list;
  }

  @Override
  protected void initBundle(Bundle bundle) {
    super.initBundle(bundle);
    Intent intent = getIntent();
    if (intent != null) {
      Bundle bundleInfo = intent.getBundleExtra("actionBundleFlag");
      if (bundleInfo != null) {
        pid = bundleInfo.getString("pid");
        projectName = bundleInfo.getString("projectName");
      }
    }
    // Must run after the bundle reads above, otherwise projectName is still unset.
    mBindView.textView.setText(TextFormatUtils.toColoredHtml(projectName, "#333333"));
  }

  @Override
  protected void initView() {
    mBindView.titleBar.titleText.setText("竣工备案");
    mBindView.titleBar.iconImage.setOnClickListener(this);
    mBindView.titleBar.titleText.setOnClickListener(this);
  }

  @Override
  protected void initData() {
    mBindView.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A positive dy means the content moved down the list, so subtracting makes the offset
        // negative away from the top.
        scrollOffset -= dy;
        updateTopBackground(false);
      }
    });
    mBindView.recyclerView.setOnRefreshListener(this);
    mBindView.recyclerView.setOnLoadMoreListener(this);
    mBindView.recyclerView.setEnableRefresh(true);
    mBindView.recyclerView.setEnableLoadMore(true);
    mBindView.recyclerView.setEnableAutoLoadMore(true);
    mBindView.recyclerView.setLoadingViewBackground(R.color.content_background);
    mBindView.recyclerView.setRecyclerViewBackgroundColor(R.color.page_background);
    adapter = new HeaderRecyclerAdapter<SKYCompletionFilingListInfo.DataBean.ListBean>(mContext, dataList) {
      @Override
      public void convert(RecyclerViewHolder holder, boolean hasHeader, SKYCompletionFilingListInfo.DataBean.ListBean item, int position) {
        // Every text field falls back to "-" when the value is empty, and numeric fields do the
        // same when the value is zero or negative.
        holder.setText3(R.id.completionNoText, TextUtils.isEmpty(item.getCompletionNo()) ? "竣工备案编号：-" : "竣工备案编号：" + item.getCompletionNo());
        holder.setText3(R.id.dataLevelText, TextUtils.isEmpty(item.getDataLevel()) ? "-" : item.getDataLevel() + "级");
        // An empty level hides the view entirely, so its "-" text is never actually visible.
        holder.setViewVisibility(R.id.dataLevelText, TextUtils.isEmpty(item.getDataLevel()) ? View.GONE : View.VISIBLE);

        holder.setText3(R.id.moneyText, item.getMoney() <= 0 ? "-" : NumberFormatUtil.formatTenThousand(item.getMoney()) + "万元");
        holder.setText3(R.id.areaText, item.getArea() <= 0 ? "-" : NumberFormatUtil.formatArea(item.getArea()) + "平方米");

        holder.setTextOrDash(R.id.startDateText, item.getStartDate());
        holder.setTextOrDash(R.id.endDateText, item.getEndDate());

        // Rows without an id keep their arrow space but hide it, get a plain background, and the
        // click handler below returns without navigating.
        holder.setViewVisibility(R.id.arrowView, TextUtils.isEmpty(item.getId()) ? View.INVISIBLE : View.VISIBLE);
        holder.setBackgroundRes(R.id.itemClickView, TextUtils.isEmpty(item.getId()) ? R.color.content_background : R.drawable.default_item_background);

        holder.setOnClick(R.id.itemClickView, view -> {
          if (TextUtils.isEmpty(item.getId())) {
            return;
          }
          // Opens the details screen with only the row id in a fresh bundle.
          Bundle bundle = Navigator.getInstance().getCleanBundle();
          bundle.putString("id", item.getId());
          Navigator.getInstance().startActivityWithExtra(SKYCompletionFilingListActivity.this.mContext, SKYCompletionFilingDetailsActivity.class, bundle);
        });
      }

      @Override
      public int getLayoutType(SKYCompletionFilingListInfo.DataBean.ListBean item, int position) {
        return R.layout.item_sky_completion_filing;
      }
    };
    mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(-1, -1, 8, -1, -1));
    mBindView.recyclerView.setEmptyTypeAndMessage(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
    mBindView.recyclerView.setAdapter(adapter);
    mBindView.recyclerView.setHeaderView(null);
    mBindView.recyclerView.setFooterShowNoDataView(false);
    mBindView.recyclerView.setErrorViewBackground(R.color.content_background);
    mBindView.recyclerView.setControlRefreshPosition(true);
    // Initial load; it runs after the adapter and listeners are attached so the first result has
    // somewhere to go.
    refreshFirstPage();
  }

  private void refreshFirstPage() {
    // Unlike reloadData, this also puts the list into its FIRST state. It is used for the initial
    // load, retry and the two external refresh triggers.
    mBindView.recyclerView.setStateType(StateType.FIRST);
    // pageIndex is inherited. Resetting it to 1 makes showList clear dataList when the response
    // comes back.
    pageIndex = 1;
    mPresenter.onRefreshed();
  }

  private void reloadData() {
    // Pull-to-refresh path: it resets the page but leaves the list's current state alone.
    pageIndex = 1;
    mPresenter.onRefreshed();
  }

  private void onRetryClick(View view) {
    refreshFirstPage();
  }

  @Override
  protected CompletionFilingListPresenter getMPresenter() {
    return new CompletionFilingListPresenter(this);
  }

  @Override
  public String getKeyword() {
    return pid;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    reloadData();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The page is advanced before the request, because the presenter reads it back through
    // getPageNum.
    pageIndex++;
    mPresenter.onRefreshed();
  }

  @Override
  public int getPageNum() {
    return pageIndex;
  }

  @Override
  public int getPageSize() {
    return pageSize;
  }

  @Override
  @SuppressLint("NotifyDataSetChanged")
  public void showList(SKYCompletionFilingListInfo info) {
    try {
      // Loading indicators are stopped before any checks, so a malformed response still ends the
      // spinner.
      mBindView.recyclerView.finishLoading();
      if (getPageNum() == 1) {
        dataList.clear();
      }
      // True when no further page is expected; it decides whether the no-more-data footer is
      // shown.
      boolean isLoadMore = false;
      if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
        List<SKYCompletionFilingListInfo.DataBean.ListBean> lists;
        if (info.getData() != null
          && (lists = info.getData().getList()) != null) {
          if (lists.size() > 0) {
            dataList.addAll(lists);
          }
          // With a page size of 20, a reply of 13 rows sets it to true (last page) and a reply of
          // exactly 20 sets it to false.
          isLoadMore = lists.size() < getPageSize();
        } else {
          // Missing data or a missing list, like a failing code below, is treated as the end of
          // paging.
          isLoadMore = true;
        }
      } else {
        isLoadMore = true;
      }
      mBindView.recyclerView.setFooterShowNoDataView(isLoadMore);
      // The top container is hidden whenever no rows are held, which includes the empty state.
      mBindView.container.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
      mBindView.recyclerView.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
      // A fresh first page starts at the top, so the accumulated scrollOffset is reset together
      // with the background.
      if (getPageNum() == 1) {
        mBindView.recyclerView.scrollToPosition(0);
        updateTopBackground(true);
      }
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
    } catch (Exception e) {
      // Any exception in binding is reported and swallowed, so a bad response leaves the previous
      // list on screen.
      CrashReporter.reportException(getClass().getSimpleName() + "四库业绩详情-竣工备案列表-数据回调", e);
    }
  }

  @Override
  public void loadError(Object error) {
    super.loadError(error);
    mBindView.container.setVisibility(View.GONE);
    // The error view's retry restarts from page 1 with the full first-load state.
    mBindView.recyclerView.showErrorView(error, view -> onRetryClick(view));
  }

  private void updateTopBackground(boolean isTop) {
    // Forced reset used after a first-page load: it zeroes both the offset and the state and sets
    // the default background.
    if (isTop) {
      scrollOffset = 0;
      backgroundState = 0;
      mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.default_top_background));
      return;
    }
    // Only the two transitions act: a negative offset while in state 0, and a zero offset while in
    // state 1. Any other combination leaves the background unchanged.
    if (scrollOffset < 0) {
      if (backgroundState == 0) {
        backgroundState = 1;
        mBindView.container.setBackground(ResourceUtils.getDrawable(R.drawable.scrolled_top_background));
      }
    }
    if (scrollOffset == 0) {
      if (backgroundState == 1) {
        backgroundState = 0;
        mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.default_top_background));
      }
    }
  }

  @Override
  public void onClick(View view) {
    int resId = view.getId();
    // Only a view with the backButton id closes the screen; other clicks do nothing.
    if (resId == R.id.backButton) {
      finish();
    }
  }

  @Override
  protected int navigationBarColor() {
    return R.color.page_background;
  }

  @Override
  protected void getLoginUserLevelChangeRefresh() {
    super.getLoginUserLevelChangeRefresh();
    // A change in the user's level or a verification result reloads the list from page 1.
    refreshFirstPage();
  }

  @Override
  protected void getVerificationRefresh(int code) {
    super.getVerificationRefresh(code);
    refreshFirstPage();
  }
}
