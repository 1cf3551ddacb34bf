/*
 * Shows the structures of one highway project as a paged list with pull-to-refresh and load-more.
 * The project id and name come from the "actionBundleFlag" bundle in the launching intent. Each
 * request goes through the presenter's onOpenDetail, which reads the page index, page size and
 * project id back through the view getters. The reply arrives in onBodyStructureLoaded, which
 * merges it into dataList and sets the empty or normal state. Each row lists its non-empty fields
 * in a nested two-column grid. Scroll tracking in initData and refreshTitleBackground shades the
 * title bar once the list has moved away from the top.
 */
package com.zensavik.jsk.ui.home.highway.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.CommonDataInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.HighwayProjectBodyStructureListInfo;
import com.zensavik.jsk.databinding.RecyclerPageBinding11;
import com.zensavik.jsk.ui.home.highway.presenter.HighwayStructurePresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.highway.mvp.BodyStructureContract;

/**
 * 结构物列表
 */

public class HighwayProjectBodyStructureListActivity extends BaseActivity<RecyclerPageBinding11, HighwayStructurePresenter> implements OnRefreshListener, OnLoadMoreListener, BodyStructureContract.BodyStructureView, View.OnClickListener {

    private String projectId;
    private String projectName;
    /**
     * Backing list shared with listAdapter; it is cleared only when a page-1 reply arrives and is
     * appended to for later pages.
     */
    private final List<HighwayProjectBodyStructureListInfo.DataBean.ListBean> dataList = new ArrayList<>();
    private HeaderRecyclerAdapter<HighwayProjectBodyStructureListInfo.DataBean.ListBean> listAdapter;
    /**
     * Keeps refreshTitleBackground from setting the same background again on every scroll event.
     */
    private int titleShaded; //1-有阴影，0-没有
    /**
     * Running sum of negated vertical scroll deltas, so it goes negative as the content scrolls up
     * and returns to 0 at the top; it is reset to 0 after each first-page load.
     */
    private int scrollOffset = 0;
    /**
     * Equals itemCount % 2. These two fields are overwritten each time a row is bound, and each
     * span lookup keeps a copy of the values for its own row.
     */
    private int lastRowCount;
    private int itemCount;

    @Override
    protected HighwayStructurePresenter getMPresenter() {
        return new HighwayStructurePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_highway_project_body_structure_list;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Reloads from page 1 with the first-load state so the list matches the changed user
        // level.
        refreshList();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        refreshList();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // Without this bundle projectId and projectName stay null, and the request is made
            // with a null project id.
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                projectId = actionBundle.getString("id");
                projectName = actionBundle.getString("projectName");
            }
        }
        // The project name is shown in emptyText; a null name gives an empty text.
        mBindView.emptyText.setText(projectName);
    }

    @Override
    protected void initData() {
        mBindView.recyclerList.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when content scrolls up, so the offset becomes negative. For
                // example, scrolls of 30 then -30 bring it back to 0, which clears the shadow.
                scrollOffset -= dy;
                refreshTitleBackground(false);
            }
        });
        mBindView.recyclerList.setOnRefreshListener(this);
        mBindView.recyclerList.setOnLoadMoreListener(this);
        mBindView.recyclerList.setEnableRefresh(true);
        mBindView.recyclerList.setEnableLoadMore(true);
        mBindView.recyclerList.setEnableAutoLoadMore(true);
        mBindView.recyclerList.setLoadingViewBackground(R.color.page_background);
        mBindView.recyclerList.setRecyclerViewBackground(R.color.content_background);
        listAdapter = new HeaderRecyclerAdapter<HighwayProjectBodyStructureListInfo.DataBean.ListBean>(this.mContext, dataList) {
            @Override
            public int getLayoutType(HighwayProjectBodyStructureListInfo.DataBean.ListBean item, int position) {
                return R.layout.item_highway_project_body_structure;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, HighwayProjectBodyStructureListInfo.DataBean.ListBean item, int position) {

                //结构物
                holder.setTextOrDash(R.id.tv_title, item.getStructureName());

                //列表
                if (item.getDataInfoList() == null) {
                    List<CommonDataInfo> dataInfoList = new ArrayList<>();
                    //结构形式
                    if (!TextUtils.isEmpty(item.getStructureForm())) {
                        dataInfoList.add(new CommonDataInfo(1, "结构形式", item.getStructureForm()));
                    }
                    //长度
                    if (!TextUtils.isEmpty(item.getLengthStr())) {
                        // The unit 米 is appended to the raw length string. For example, "120" is
                        // shown as "120米".
                        dataInfoList.add(new CommonDataInfo(2, "长度", item.getLengthStr() + "米"));
                    }
                    //起止桩号
                    if (!TextUtils.isEmpty(item.getPileNo())) {
                        dataInfoList.add(new CommonDataInfo(3, "起止桩号", item.getPileNo()));
                    }
                    //备注
                    if (!TextUtils.isEmpty(item.getMark())) {
                        dataInfoList.add(new CommonDataInfo(4, "备注", item.getMark()));
                    }

                    item.setDataInfoList(dataInfoList);
                }

                NoScrollRecyclerView nestedRecyclerView = holder.getView(R.id.rv_data_info);
                List<CommonDataInfo> list = item.getDataInfoList();
                if (list != null && list.size() > 0) {
                    nestedRecyclerView.setVisibility(View.VISIBLE);
                    setupNestedList(nestedRecyclerView, item.getDataInfoList());
                } else {
                    // INVISIBLE rather than GONE keeps the grid's space in the row when the
                    // structure has no extra fields.
                    nestedRecyclerView.setVisibility(View.INVISIBLE);
                }
            }
        };

        mBindView.recyclerList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mBindView.recyclerList.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.recyclerList.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerList.setAdapter(listAdapter);

        // No header view, so the adapter only holds the data rows.
        mBindView.recyclerList.setHeaderView(null);
        mBindView.recyclerList.setFooterShowNoDataView(false);

        mBindView.recyclerList.setErrorViewBackgroundColor(R.color.page_background);
        mBindView.recyclerList.setControlRefreshPosition(true);

        // First load; it runs after the adapter is attached so the reply has a list to fill.
        refreshList();
    }

    @Override
    protected void initView() {
        mBindView.includeTop.titleText.setText("结构物");
        mBindView.includeTop.iconImage.setOnClickListener(this);
        mBindView.includeTop.titleText.setOnClickListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Unlike refreshList, this does not switch the state to FIRST, so the current list stays
        // shown while the pull indicator runs.
        reloadFirstPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The index is raised before the request, so getPageIndex already returns the next page
        // when the presenter asks for it.
        pageIndex++;
        mPresenter.onOpenDetail();
    }

    @Override
    public int getPageIndex() {
        return this.pageIndex;
    }

    @Override
    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public String getToken() {
        // The project id from the intent, given out as the token; it is null if the bundle was
        // missing.
        return projectId;
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Hides the title container so the error view is not covered by the list's title state.
        mBindView.container.setVisibility(View.GONE);
        mBindView.recyclerList.showErrorView(error, view -> onRetryClick(view));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBodyStructureLoaded(HighwayProjectBodyStructureListInfo structureListInfo) {
        try {
            mBindView.recyclerList.finishRefreshAndLoadMore();
            // Only a first-page reply replaces the data. Later pages are appended, so a failed
            // later page keeps the rows already loaded.
            if (getPageIndex() == 1) {
                dataList.clear();
            }
            if (ResponseCodeUtil.isSuccessOrPending(structureListInfo.getCode())) {
                HighwayProjectBodyStructureListInfo.DataBean dataBean = structureListInfo.getData();
                if (dataBean != null) {
                    List<HighwayProjectBodyStructureListInfo.DataBean.ListBean> list = dataBean.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            dataList.addAll(list);
                        }
                        // A short page ends paging. For example, with a page size of 10, a reply
                        // of 7 items shows the no-more-data footer, while 10 items lets load-more
                        // fire again.
                        mBindView.recyclerList.setFooterShowNoDataView(list.size() < getPageSize());
                    } else {
                        mBindView.recyclerList.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recyclerList.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.recyclerList.setFooterShowNoDataView(true);
            }
            // Both the container and the state follow the merged list size, not the size of the
            // latest page.
            mBindView.container.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
            mBindView.recyclerList.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);

            if (getPageIndex() == 1) {
                mBindView.recyclerList.scrollToPosition(0);
                // Forcing the update resets scrollOffset to match the jump back to position 0.
                refreshTitleBackground(true);
            }
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // A malformed reply, such as a null response object, is reported here instead of
            // crashing the activity, and any refresh animation has already been stopped above.
            CrashReporter.reportException(this.getClass().getSimpleName() + "四库业绩详情-结构物列表-数据回调", e);
        }
    }

    private void setupNestedList(NoScrollRecyclerView nestedRecyclerView, List<CommonDataInfo> list) {
        itemCount = list.size();
        // Equivalent to itemCount % 2. For example, 3 fields give 1 and 4 fields give 0.
        lastRowCount = itemCount - ((itemCount / 2) * 2);
        if (nestedRecyclerView != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);//第二个参数为spanCount，表示每行显示的item数
            //自定义Span大小
            final int rowItemCount = itemCount;
            final int rowLastRowCount = lastRowCount;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (rowLastRowCount != 0) {
                        // With an odd count, the last field spans both columns. For example, with
                        // 3 fields, position 2 returns 2 and fills a row of its own.
                        return (rowItemCount == position + 1 ? 2 : 1);
                    } else {
                        return 1;
                    }
                }
            });

            nestedRecyclerView.setLayoutManager(gridLayoutManager);
            nestedRecyclerView.setAdapter(new HeaderRecyclerAdapter<CommonDataInfo>(this.getContext(), list) {

                @Override
                public int getLayoutType(CommonDataInfo item, int position) {
                    return R.layout.item_common_data_info;
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean hasHeader, CommonDataInfo item, int position) {
                    holder.setText3(R.id.tv_title, item.getTitle());
                    holder.setText3(R.id.tv_content, item.getContent());
                    // The divider shows only at odd positions (1, 3, …), which are the right-hand
                    // column when no field spans both. For a lone last field at an even position,
                    // it stays hidden.
                    holder.setViewVisibility(R.id.view_divider, ((position + 1) % 2 == 0) ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    private void refreshList() {
        // FIRST shows the initial-loading state; it is used for the first load, for retries and
        // for user-level and verification refreshes.
        mBindView.recyclerList.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onOpenDetail();
    }

    private void reloadFirstPage() {
        pageIndex = 1;
        mPresenter.onOpenDetail();
    }

    private void onRetryClick(View view) {
        refreshList();
    }

    private void refreshTitleBackground(boolean isForceUpdate) {
        if (isForceUpdate) {
            scrollOffset = 0;
            titleShaded = 0;
            // Clears the shadow whatever titleShaded held, because the list was just scrolled back
            // to the top.
            mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.title_bar_background));
        } else {
            //纵向滚动：持续向上滑动，顶部标题出现阴影效果
            if (scrollOffset < 0 && titleShaded == 0) {
                titleShaded = 1;
                mBindView.container.setBackground(ResourceUtils.getDrawable(R.drawable.title_bar_shadow));
            }

            //纵向滚动：持续向下滑动，顶部阴影效果消失
            if (scrollOffset == 0 && titleShaded == 1) {
                titleShaded = 0;
                mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.title_bar_background));
            }
        }
    }

    @Override
    protected int navigationBarColor() {
        return R.color.content_background;
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        // Closes the screen only when the clicked view's id is itemIconImage; clicks on other
        // views do nothing.
        if (resId == R.id.itemIconImage) {
            finish();
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
