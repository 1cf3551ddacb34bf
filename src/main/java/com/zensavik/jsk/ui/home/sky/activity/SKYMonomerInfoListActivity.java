/*
 * Shows a paged list of a project's units with pull-to-refresh and automatic load-more. The
 * project id and name come from the launching intent's "actionBundleFlag" bundle. The id reaches
 * the presenter through getKeyword, and the name is shown on screen and passed on to the detail
 * screen. Every load sets pageIndex and then calls the presenter's onEmpty; the answer comes back
 * into showList, which fills dataList and sets the footer, the empty state and the adapter. A
 * scroll listener keeps scrollOffset and toolbarState in step so the header background changes
 * when the list leaves or returns to the top.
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
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.ResourceIds;
import com.app.resources.ResourceIds.Colors;
import com.app.resources.ResourceIds.DrawableIds2;
import com.app.resources.ResourceIds.Ids2;
import com.zensavik.jsk.bean.SKYMonomerInfoListInfo;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.jsk.databinding.RecyclerFooterBinding2;
import com.zensavik.jsk.ui.home.sky.presenter.UnitListPresenter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import project.MonomerInfoListContract;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SKYMonomerInfoListActivity extends BaseActivity<RecyclerFooterBinding2,
        UnitListPresenter> implements OnLoadMoreListener, OnRefreshListener, MonomerInfoListContract.MonomerInfoListPresenter, View.OnClickListener {
    private String projectId;
    private String projectName;
    private HeaderRecyclerAdapter<SKYMonomerInfoListInfo.DataBean.ListBean> adapter;
    /**
     * Shared with the adapter by reference, so showList clears and appends in place instead of
     * assigning a new list.
     */
    private final List<SKYMonomerInfoListInfo.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected UnitListPresenter getMPresenter() {
        return new UnitListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activitySkyMonomerInfoList;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Restarts from page 1 and shows the full loading state, so rows fetched before the change
        // are dropped when the answer arrives.
        reloadFirstPage();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        reloadFirstPage();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        // If the intent or its bundle is missing, projectId and projectName stay null, so
        // getKeyword returns null and the empty text shows nothing.
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                projectId = actionBundle.getString("pid");
                projectName = actionBundle.getString("projectName");
            }
        }
        mBindView.emptyText.setText(projectName);
    }

    @Override
    protected void initData() {
        //滚动控制标题栏背景
        mBindView.recyclerLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //暂存滚动条的偏移量
                scrollOffset -= dy;
                updateToolbarBackground(false);
            }
        });
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        // With auto load-more on, reaching the end of the list calls onLoadMore without a separate
        // pull gesture.
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(ResourceIds.Ids.plainBackground);
        mBindView.recyclerLayout.setRecyclerViewBackgroundColor(ResourceIds.Ids.pageBackground);

        // The adapter is built over dataList itself, so every change showList makes appears after
        // notifyDataSetChanged.
        adapter = new HeaderRecyclerAdapter<SKYMonomerInfoListInfo.DataBean.ListBean>(mContext, dataList) {

            @Override
            public int getLayoutType(SKYMonomerInfoListInfo.DataBean.ListBean bean, int position) {
                return Colors.itemSkyMonomerInfo;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, SKYMonomerInfoListInfo.DataBean.ListBean bean, final int position) {
                //子项目名称
                holder.setTextOrDash(Ids2.subProjectName, bean.getSubProjectName());

                //投资（万元）
                holder.setText3(Ids2.invest, bean.getInvest() <= 0 ? "-" : NumberFormatUtil.formatAmount(bean.getInvest()) + "万元");
                holder.setViewVisibility(Ids2.investLayout, bean.getInvest() > 0 ? View.VISIBLE : View.GONE);

                //建筑面积
                holder.setTextOrDash(Ids2.buildArea, bean.getBuildArea() <= 0 ? "-" : NumberFormatUtil.formatAmount(bean.getBuildArea()) + "平方米");
                holder.setViewVisibility(Ids2.buildAreaLayout, bean.getBuildArea() > 0 ? View.VISIBLE : View.GONE);

                //建筑物高度
                holder.setTextOrDash(Ids2.buildHeight, NumberFormatUtil.formatNumber(bean.getSubBuildHeight()) + "米");
                holder.setViewVisibility(Ids2.buildHeightLayout, bean.getSubBuildHeight() > 0 ? View.VISIBLE : View.GONE);

                //规模等级
                holder.setTextOrDash(Ids2.projectLevel, bean.getProjectLevel());
                // The row shows only when the level text is non-empty, so the dash from
                // setTextOrDash stays hidden.
                holder.setViewVisibility(Ids2.projectLevelLayout, !TextUtils.isEmpty(bean.getProjectLevel()) ? View.VISIBLE : View.GONE);

                //仅当有单体详情数据的时候，才显示箭头
                holder.setViewVisibility(Ids2.detailArrow, TextUtils.isEmpty(bean.getId()) ? View.INVISIBLE : View.VISIBLE);
                //仅当有单体详情数据的时候，内容部分才可点击跳转
                holder.setBackgroundRes(Ids2.contentLayout, TextUtils.isEmpty(bean.getId()) ? ResourceIds.Ids.plainBackground : DrawableIds2.clickableItemBackground);
                // The listener is set on every row; openDetail returns early for an empty id,
                // which matches the plain background chosen above.
                holder.setOnClick(Ids2.contentLayout, v -> openDetail(bean, v));
            }

            private void openDetail(SKYMonomerInfoListInfo.DataBean.ListBean bean, View view) {
                if (TextUtils.isEmpty(bean.getId())) {
                    return;
                }
                // Sends the unit id and the project name to SKYMonomerInfoDetailsActivity in a
                // cleared bundle from Navigator.
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("id", bean.getId());
                bundle.putString("projectName", projectName);
                Navigator.getInstance().startActivityWithExtra(SKYMonomerInfoListActivity.this.mContext, SKYMonomerInfoDetailsActivity.class, bundle);
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(new SpaceItemDecoration(-1, -1, 8, -1, -1));
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        // No footer and no no-data footer at first; showList decides after each response whether
        // more pages remain.
        mBindView.recyclerLayout.setFooterView(null);
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mBindView.recyclerLayout.setErrorViewBackground(ResourceIds.Ids.plainBackground);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        // Runs after the adapter and listeners are attached, so the first answer has a list to
        // fill.
        reloadFirstPage();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Unlike reloadFirstPage, it does not set StateType.FIRST. Setting pageIndex to 1 before
        // the call makes showList clear the old rows when the answer arrives.
        pageIndex = 1;
        mPresenter.onEmpty();
    }

    /**
     * 重新加载第一页数据
     */
    private void reloadFirstPage() {
        // Switches to the first-load state, then resets to page 1 so showList replaces the rows
        // instead of appending to them.
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onEmpty();
    }

    /*错误的点击事件*/
    private void retryLoad(View v) {
        reloadFirstPage();
    }

    @Override
    protected void initView() {
        mBindView.titleBar.titleText.setText("单体信息");
        mBindView.titleBar.iconImage.setOnClickListener(this);
        mBindView.titleBar.titleText.setOnClickListener(this);
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.pageBackground;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before the request. showList then appends instead of clearing,
        // because getPageNum is no longer 1.
        ++pageIndex;
        mPresenter.onEmpty();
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
    public String getKeyword() {
        // The project id is exposed through the contract's keyword getter.
        return projectId;
    }

    //滚动条的偏移量
    private int scrollOffset = 0;
    //当期标题栏状态
    private int toolbarState;

    /**
     * 更新工具栏的背景颜色
     */
    private void updateToolbarBackground(boolean isRequest) {
        if (isRequest) {
            // Called from showList on page 1 right after scrolling to position 0, so the offset
            // and state reset to match the top of the list.
            scrollOffset = 0;
            toolbarState = 0;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.Ids.titleBarBackground));
            return;
        }

        //上滚
        if (scrollOffset < 0) {
            // Only the first move away from the top swaps the drawable; later events find state 1
            // and do nothing. A positive offset matches neither branch and leaves the background
            // as it is.
            if (toolbarState == 0) {
                toolbarState = 1;
                mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(DrawableIds2.titleBarScrolledBackground));
            }
        }
        //下滚
        if (scrollOffset == 0) {
            if (toolbarState == 1) {
                toolbarState = 0;
                mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.Ids.titleBarBackground));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == Ids2.itemIconImage) {
            // Finishes only for a view with this id; other clicks are ignored.
            finish();
        }
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Hides the header content so the error view from showError takes the screen, with
        // reloadFirstPage as the retry action.
        mBindView.contentLayout.setVisibility(View.GONE);
        mBindView.recyclerLayout.showError(error, this::retryLoad);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showList(SKYMonomerInfoListInfo entity) {
        try {
            // Ends the loading indicator before the result is checked, so it stops even when the
            // response is a failure.
            mBindView.recyclerLayout.finishLoading();
            //第一页清除数据
            if (getPageNum() == 1) {
                // Page 1 replaces the old rows; any later page is appended after them.
                dataList.clear();
            }
            // Rows are taken from the response only when its code counts as success or pending;
            // any other code ends paging.
            if (ResponseCodeUtil.isSuccessOrPending(entity.getCode())) {
                SKYMonomerInfoListInfo.DataBean data = entity.getData();
                if (data != null) {
                    List<SKYMonomerInfoListInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            dataList.addAll(list);
                        }
                        // A short page means the last page. For example, with a page size of 10, 7
                        // rows turn the no-data footer on and 10 rows leave it off.
                        mBindView.recyclerLayout.setFooterShowNoDataView(list.size() < getPageSize());
                    } else {
                        // A missing list, missing data or a failing code all count as having no
                        // further pages.
                        mBindView.recyclerLayout.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recyclerLayout.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.recyclerLayout.setFooterShowNoDataView(true);
            }
            //如果没有数据就隐藏标题栏
            mBindView.contentLayout.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
            mBindView.recyclerLayout.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            // On page 1, the list returns to the top and the header background resets, because the
            // scroll listener's offset no longer matches.
            if (getPageNum() == 1) {
                mBindView.recyclerLayout.scrollToPosition(0);
                updateToolbarBackground(true);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception exception) {
            // Any exception is reported with the class name and a label and then swallowed,
            // including the one a null entity causes at getCode. The list stays as it was when the
            // exception was thrown.
            CrashReporter.reportException(getClass().getSimpleName() + "四库业绩详情-单体信息-数据回调", exception);
        }
    }


}
