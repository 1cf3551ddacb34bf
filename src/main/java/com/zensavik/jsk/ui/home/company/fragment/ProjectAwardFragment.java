/*
 * Shows a paged, pull-to-refresh list of project awards for the detail id taken from the "id"
 * argument. Each row has an award name and a nested two-column grid of the filled-in award fields.
 * CompanyProjectAwardPresenter is created with this fragment and asked to load through
 * loadAwardList. The fragment supplies the detail id, page index and page size through the
 * contract getters and takes results in showProjectAward and failures in loadError. The first
 * resume, error retry and both refresh callbacks go through loadFirstPage; load-more raises
 * pageIndex before requesting, so the handler appends instead of replacing. A running scroll
 * offset toggles a top line.
 */
package com.zensavik.jsk.ui.home.company.fragment;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.entity.CommonDataInfo;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.jsk.bean.WaterConservancyDetailsProjectAwardInfo;
import com.zensavik.jsk.databinding.RecyclerFooterBinding;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.home.company.presenter.CompanyProjectAwardPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.common.util.CrashReporter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import listener.OnViewStateListener;

import presenter.WaterConservancyProjectAwardContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ProjectAwardFragment extends BaseFragment<RecyclerFooterBinding, CompanyProjectAwardPresenter> implements OnLoadMoreListener,
        OnRefreshListener,
        OnViewStateListener,
        WaterConservancyProjectAwardContract.Presenter {

    /**
     * Set from the "id" argument on creation. It stays null without arguments, and getDetailId
     * returns it.
     */
    public String itemId;
    /**
     * Holds the rows of every loaded page. It is final and changed in place: it is cleared on a
     * page-1 response and extended for later pages. Its size picks the empty or normal state.
     */
    private final List<WaterConservancyDetailsProjectAwardInfo.DataBean.ListBean> dataList = new ArrayList<>();
    private HeaderRecyclerAdapter<WaterConservancyDetailsProjectAwardInfo.DataBean.ListBean> adapter;
    /**
     * 0 while footerTopLine is hidden and 1 while it is shown, so visibility changes only when the
     * threshold is crossed.
     */
    private int titleState;
    private int dataSize;
    private int spanRemainder;

    /**
     * Accumulates the negated vertical scroll deltas since the last page-1 load; only its
     * magnitude matters.
     */
    private int scrollOffset = 0;


    @Override
    protected void onLifecycleStateCreated() {
        super.onLifecycleStateCreated();
        // getString is declared on BaseBundle, so the arguments bundle can be held through that
        // supertype.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            itemId = bundle.getString("id");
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
    public String getDetailId() {
        return itemId;
    }

    @Override
    public void fetchData() {
        loadFirstPage();
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Layouts.fragmentProjectAward;
    }

    @Override
    protected void initView() {
        mBindView.footerLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //累计纵向滑动距离
                scrollOffset -= dy;
                // Example: scrolling down by 12 and then 12 again gives -24 and an offset of 24,
                // which is over 18, so the top line shows. Scrolling up 10 gives 14, so it hides.
                int offset = Math.abs(scrollOffset);

                if (offset > 18 && titleState == 0) {
                    mBindView.footerTopLine.setVisibility(View.VISIBLE);
                    titleState = 1;
                }
                if (offset <= 18 && titleState == 1) {
                    titleState = 0;
                    mBindView.footerTopLine.setVisibility(View.GONE);
                }
            }
        });
        mBindView.footerLayout.setControlTouchEvent(true);
        // Refresh and load-more gestures call back into onRefresh and onLoadMore on this fragment.
        mBindView.footerLayout.setOnRefreshListener(this);
        mBindView.footerLayout.setOnLoadMoreListener(this);
        mBindView.footerLayout.setEnableRefresh(true);
        mBindView.footerLayout.setEnableLoadMore(true);
        mBindView.footerLayout.setEnableAutoLoadMore(true);
        mBindView.footerLayout.setLoadingViewBackground(ResourceIds.Colors.pageBackground);
        mBindView.footerLayout.setRecyclerViewBackground(ResourceIds.Colors.listBackground);
        // Every row uses one layout; convert writes the award name and builds its detail grid on
        // each bind.
        adapter = new HeaderRecyclerAdapter<WaterConservancyDetailsProjectAwardInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public int getLayoutType(WaterConservancyDetailsProjectAwardInfo.DataBean.ListBean item, int position) {
                return ResourceIds.Layouts.itemProjectAward;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, WaterConservancyDetailsProjectAwardInfo.DataBean.ListBean item, int position) {
                holder.setTextOrDash(ResourceIds.Ids.awardsName, item.getAwardsName());
                // Detail entries are built on the first bind and cached on the item, keeping only
                // non-empty fields in the order 1 to 4. For example, an award with only a type and
                // an issue time gets entries 1 and 4. An award with none gets an empty list, which
                // is not null and so is not rebuilt.
                if (item.getDataInfoList() == null) {
                    List<CommonDataInfo> dataInfoList = new ArrayList<>();
                    if (!TextUtils.isEmpty(item.getAwardsType())) {
                        dataInfoList.add(new CommonDataInfo(1, "奖项类别", item.getAwardsType()));
                    }
                    if (!TextUtils.isEmpty(item.getAwardsGrade())) {
                        dataInfoList.add(new CommonDataInfo(2, "奖项等级", item.getAwardsGrade()));
                    }
                    if (!TextUtils.isEmpty(item.getIssueUnit())) {
                        dataInfoList.add(new CommonDataInfo(3, "颁发单位", item.getIssueUnit()));
                    }
                    if (!TextUtils.isEmpty(item.getIssueTime())) {
                        dataInfoList.add(new CommonDataInfo(4, "颁发时间", item.getIssueTime()));
                    }
                    item.setDataInfoList(dataInfoList);
                }

                RecyclerView recyclerView = holder.getView(ResourceIds.Ids.infoList);
                List<CommonDataInfo> dataInfoList = item.getDataInfoList();
                // With no details the grid is made INVISIBLE, which keeps its space in the row,
                // instead of GONE.
                if (dataInfoList != null && dataInfoList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // The nested grid is configured again on every bind, since the recycled holder
                    // may have held another award's details.
                    setupGrid(recyclerView, item.getDataInfoList());
                } else {
                    recyclerView.setVisibility(View.INVISIBLE);
                }
            }
        };
        // The outer list is laid out vertically, with SpaceItemDecoration adding the gap between
        // rows.
        mBindView.footerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.footerLayout.addItemDecoration(
                new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.footerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.footerLayout.setAdapter(adapter);
        mBindView.footerLayout.setHeaderView(null);
        // The no-more-data footer starts hidden until a short or failed page turns it on.
        mBindView.footerLayout.setFooterShowNoDataView(false);
        mBindView.footerLayout.setErrorViewBackgroundColor(ResourceIds.Colors.pageBackground);
        mBindView.footerLayout.setControlRefreshPosition(true);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showProjectAward(WaterConservancyDetailsProjectAwardInfo info) {
        try {
            mBindView.footerLayout.finishLoad();
            if (ResponseCodeUtil.isRetryableError(info.getCode())) {
                return;
            }

            //如果是第一页，直接把集合里面的数据清除
            if (getPageIndex() == 1) {
                // The list is cleared before the response code is checked, so a failed page-1
                // response that is not retryable empties the list and shows the empty state.
                dataList.clear();
            }
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                WaterConservancyDetailsProjectAwardInfo.DataBean data = info.getData();
                if (data != null) {
                    List<WaterConservancyDetailsProjectAwardInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            dataList.addAll(list);
                        }
                        // Fewer rows than pageSize marks the last page. With pageSize 20, 15 rows
                        // show the footer and 20 rows keep it hidden; a following page of 0 rows
                        // then shows it.
                        if (list.size() < getPageSize()) {
                            mBindView.footerLayout.setFooterShowNoDataView(true);
                        } else {
                            mBindView.footerLayout.setFooterShowNoDataView(false);
                        }
                    } else {
                        // A missing list, missing data and a code that is not success are each
                        // treated as the end of the data.
                        mBindView.footerLayout.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.footerLayout.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.footerLayout.setFooterShowNoDataView(true);
            }

            // The empty state and footerBottomLine appear only when no rows are held at all.
            mBindView.footerLayout.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            mBindView.footerBottomLine.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
            if (getPageIndex() == 1) {
                // After a page-1 load the list returns to the top and the offset restarts at zero,
                // so the top line's threshold is measured afresh.
                mBindView.footerLayout.scrollToPosition(0);
                scrollOffset = 0;
            }
            if (adapter != null) {
                // A full refresh is used because a page-1 load replaces every row.
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "工程获奖-数据回调", e);
        }
    }


    @Override
    protected void initData() {

    }

    /**
     * Pull-to-refresh path: the state type is left as is, so the current rows stay visible during
     * the reload. A footer left from an earlier short page is hidden first.
     */
    private void reloadWithoutFooter() {
        pageIndex = 1;
        mBindView.footerLayout.setFooterShowNoDataView(false);
        mPresenter.loadAwardList();
    }

    @Override
    public void loadError(Object message) {
        super.loadError(message);
        // After the base handling, footerBottomLine and the error view are shown; retry goes back
        // to page 1 through onErrorRetry.
        mBindView.footerBottomLine.setVisibility(View.VISIBLE);
        mBindView.footerLayout.showErrorView(message, this::onErrorRetry);
    }

    private void onErrorRetry(View v) {
        loadFirstPage();
    }

    /**
     * 两列网格展示详情，数量为奇数时最后一项占满一行
     */
    private void setupGrid(RecyclerView recyclerView, List<CommonDataInfo> infoList) {
        // dataSize and spanRemainder are overwritten on each call and reflect the item bound last.
        // spanRemainder is the count modulo 2; for example, 3 - (3 / 2) * 2 = 1.
        dataSize = infoList.size();
        spanRemainder = infoList.size() - (infoList.size() / 2) * 2;
        // A null view skips the grid setup, though the two counts above are still updated.
        if (recyclerView != null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // An odd count makes the last cell span both columns. With 3 entries,
                    // positions 0 and 1 share a row and position 2 fills the next one.
                    return infoList.size() % 2 != 0 && infoList.size() == position + 1 ? 2 : 1;
                }
            });
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new HeaderRecyclerAdapter<CommonDataInfo>(getContext(), infoList) {
                @Override
                public int getLayoutType(CommonDataInfo item, int position) {
                    return ResourceIds.Layouts.itemProjectAwardInfo;
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean isItem, CommonDataInfo item, int position) {
                    holder.setText3(ResourceIds.Ids.infoTitle, item.getTitle());
                    holder.setText3(ResourceIds.Ids.infoContent, item.getContent());
                    // Odd positions, the right cell of each pair, show the divider. The full-width
                    // last cell of an odd list sits at an even position and shows none.
                    holder.setViewVisibility(ResourceIds.Ids.infoDivider, (position + 1) % 2 == 0 ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts at page 1 without switching to the first-load state.
        reloadWithoutFooter();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raising pageIndex first makes getPageIndex report the next page, and showProjectAward,
        // seeing a value above 1, appends.
        pageIndex++;
        mPresenter.loadAwardList();
    }

    private void loadFirstPage() {
        // The FIRST state is set before page 1 is requested, in contrast to pull-to-refresh.
        mBindView.footerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.loadAwardList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume triggers the only automatic fetch; later resumes keep what is loaded.
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }

    @Override
    protected void getVerificationRefresh(int latestLevel) {
        super.getVerificationRefresh(latestLevel);
        // A verification level change reloads from page 1 after the base class has handled it.
        loadFirstPage();
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A change in the login user's level reloads from page 1 after the base handling.
        loadFirstPage();
    }

    @Override
    protected CompanyProjectAwardPresenter getMPresenter() {
        // The presenter is created with this fragment as the receiver of its results.
        return new CompanyProjectAwardPresenter(this);
    }

}
