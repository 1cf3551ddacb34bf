/*
 * Shows a paged list of the people on one highway contract. contractId from the "id" argument
 * reaches RoadStaffPresenter through getDetailId, and getPageIndex and getPageSize tell it which
 * page to fetch. The first load, login-level or verification refresh, and retry use
 * resetToFirstPage; pull-to-refresh uses reloadFirstPage; load-more raises pageIndex. Answers
 * arrive in showPersonnel, which clears the shared personnelList on page 1, appends rows, sets the
 * no-more-data footer and picks the empty or normal state. A failed page request rolls pageIndex
 * back. Each row builds, on its first bind, a two-column grid of role and tenure, and tapping a
 * name that has a staff id opens a web detail page.
 */
package com.zensavik.jsk.ui.home.highway.fragment;

import android.annotation.SuppressLint;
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
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.entity.CommonDataInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.HighwayAchievementsPersonnelInfo;
import com.zensavik.jsk.databinding.RecyclerDividerBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.highway.presenter.RoadStaffPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import listener.OnRefreshStateListener;

import presenter.HighwayPersonnelContract;

public class HighwayPersonnelFragment extends BaseFragment<RecyclerDividerBinding, RoadStaffPresenter> implements OnLoadMoreListener, OnRefreshListener, OnRefreshStateListener,
        HighwayPersonnelContract.Presenter {

    /**
     * Stays null when no arguments were given; getDetailId returns it.
     */
    public String contractId;

    /**
     * Passed to the adapter when it is built. showPersonnel changes it in place and then calls
     * notifyDataSetChanged.
     */
    private final List<HighwayAchievementsPersonnelInfo.DataBean.ListBean> personnelList = new ArrayList<>();

    private HeaderRecyclerAdapter<HighwayAchievementsPersonnelInfo.DataBean.ListBean> personnelAdapter;


    //是否显示标题底部线条 0不显示 1显示
    private int scrollState = 0;

    private int remainderCount;
    private int listSize;
    /**
     * Running total of negated dy values, so its absolute value is the distance from the top. It
     * is reset to 0 whenever page 1 is shown, because the list then scrolls to position 0.
     */
    private int scrollOffset = 0;
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageIndex is raised before the request, so showPersonnel sees the page being
        // answered and only clears on page 1.
        pageIndex++;
        mPresenter.loadStaff();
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
        return contractId;
    }

    @Override
    public void fetchData() {
        // Same path as the login-level, verification and retry refreshes.
        resetToFirstPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_highway_achievements_personnel_info;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        resetToFirstPage();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        resetToFirstPage();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mBindView.recyclerList.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: two downward scrolls with dy 10 and 15 give an offset of -25 and a
                // distance of 25. That is above 18, so the top divider appears.
                scrollOffset = scrollOffset - dy;
                int distance = Math.abs(scrollOffset);
                if (distance > 18 && scrollState == 0) {
                    mBindView.topDivider.setVisibility(View.VISIBLE);
                    scrollState = 1;
                }

                // 返回顶部
                if (distance <= 18 && scrollState == 1) {
                    scrollState = 0;
                    mBindView.topDivider.setVisibility(View.GONE);
                }
            }
        });
        mBindView.recyclerList.setControlTouchEvent(true);
        mBindView.recyclerList.setOnRefreshListener(this);
        mBindView.recyclerList.setOnLoadMoreListener( this);
        mBindView.recyclerList.setEnableRefresh(true);
        mBindView.recyclerList.setEnableLoadMore(true);
        mBindView.recyclerList.setEnableAutoLoadMore(true);

        mBindView.recyclerList.setLoadingViewBackground(R.color.stateBackground);
        mBindView.recyclerList.setRecyclerViewBackground(R.color.resIdRecyclerBackground);
        personnelAdapter = new HeaderRecyclerAdapter<HighwayAchievementsPersonnelInfo.DataBean.ListBean>(mContext, personnelList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, HighwayAchievementsPersonnelInfo.DataBean.ListBean model, int position) {
                holder.setTextValue(R.id.resIdTitle, model.getStaffName());
                holder.setTextColorRes(R.id.resIdTitle, TextUtils.isEmpty(model.getStaffId())? R.color.resIdTextHint:R.color.linkTextColor);
                holder.setOnClick(R.id.resIdTitle, v -> openPersonnelDetail(model, v));
                // The info rows are built once per model and cached on it, so rebinding a recycled
                // row reuses them. A model with no role and no work time gets an empty list.
                if (model.getDataInfoList()==null) {
                    List<CommonDataInfo> infoList = new ArrayList<>();
                    if (!TextUtils.isEmpty(model.getRole())){//岗位
                        infoList.add(new CommonDataInfo(1, "人员岗位", model.getRole()));
                    }
                    if (!TextUtils.isEmpty(model.getWorkTime())){//时间
                        infoList.add(new CommonDataInfo(2, "任职时间", model.getWorkTime()));
                    }
                    model.setDataInfoList(infoList);
                }
                NoScrollRecyclerView recyclerView = holder.getView(R.id.resIdInfoList);
                List<CommonDataInfo>dataInfoList = model.getDataInfoList();
                // An empty info list hides the grid with INVISIBLE rather than GONE, so the row
                // keeps its space.
                if (dataInfoList != null && dataInfoList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    setupInfoGrid(recyclerView, model.getDataInfoList());
                } else {
                    recyclerView.setVisibility(View.INVISIBLE);
                }
            }

            /**
             * 进入人员详情
             * @param v
             */
            private void openPersonnelDetail(HighwayAchievementsPersonnelInfo.DataBean.ListBean model,View v) {
                // Rows without a staff id do nothing when tapped and are drawn in the hint colour.
                if (TextUtils.isEmpty(model.getStaffId())){
                    return;
                }
                // The bundle carries the staff id, the page path and the title that CommonAgentWeb
                // opens.
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("staffId", model.getStaffId());
                bundle.putString("path", "https://h5.example/pages/personnel/components/detail");
                bundle.putString("title", "人员详情");
                Navigator.getInstance().startActivityWithExtra(HighwayPersonnelFragment.this.mContext, CommonAgentWeb.class, bundle);
            }
            @Override
            public int getLayoutType(HighwayAchievementsPersonnelInfo.DataBean.ListBean model, int position) {
                return R.layout.layoutPersonnelItem;
            }
        };
        mBindView.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerList.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 8f, -1f, -1));
        mBindView.recyclerList.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerList.setAdapter(personnelAdapter);
        mBindView.recyclerList.setHeaderView(null);
        mBindView.recyclerList.setFooterShowNoDataView(false);
        mBindView.recyclerList.setErrorViewBackgroundColor(R.color.stateBackground);
        mBindView.recyclerList.setControlRefreshPosition(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadFirstPage();
    }

    /**
     * Used by pull-to-refresh: the current rows stay on screen while page 1 reloads, and the
     * no-more-data footer is hidden first.
     */
    private void reloadFirstPage() {
        pageIndex = 1;
        mBindView.recyclerList.setFooterShowNoDataView(false);
        mPresenter.loadStaff();
    }

    private void resetToFirstPage() {
        // Unlike reloadFirstPage, this switches the list to StateType.FIRST before requesting page
        // 1.
        mBindView.recyclerList.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.loadStaff();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Undoes the increment from onLoadMore. If loading page 3 fails, pageIndex goes back to 2,
        // so the next load-more asks for page 3 again; it never drops below 1.
        if (pageIndex > 1) pageIndex--;
        mBindView.bottomDivider.setVisibility(View.VISIBLE);
        mBindView.recyclerList.showError(error, v -> onRetryClicked(v));
    }

    @Override
    protected void onLifecycleStateCreated() {
        super.onLifecycleStateCreated();
        Bundle bundle = getArguments();
        if (bundle == null) return;
        contractId = bundle.getString("id");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad){
            fetchData();
            isFirstLoad =false;
        }
    }

    private void onRetryClicked(View view) {
        resetToFirstPage();
    }
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showPersonnel(HighwayAchievementsPersonnelInfo listInfo) {
        try{
            // The refresh and load-more indicators are stopped before any early return, so they
            // end for every response.
            mBindView.recyclerList.finishRefreshAndLoadMore();
            // A retryable code undoes the page increment and returns before the list is cleared,
            // so a failed refresh keeps the old rows.
            if (ResponseCodeUtil.isRetryableError(listInfo.getCode())){
                if (pageIndex > 1) pageIndex--;
                return;
            }
            if (getPageIndex() == 1) {
                personnelList.clear();
            }
            // Any answer that is not usable, such as a failed code, null data or a null list,
            // marks the end of the data with the footer.
            if (ResponseCodeUtil.isSuccessOrPending(listInfo.getCode())){
                HighwayAchievementsPersonnelInfo.DataBean data = listInfo.getData();
                if (data != null){
                    List<HighwayAchievementsPersonnelInfo.DataBean.ListBean> list = data.getList();
                    if (list!=null){
                        if (list.size()>0) {
                            personnelList.addAll(list);
                        }
                        // A page shorter than pageSize means there is nothing more to load. If
                        // pageSize were 10, a page of 7 rows would show the footer.
                        mBindView.recyclerList.setFooterShowNoDataView(list.size() < getPageSize());
                    }else {
                        mBindView.recyclerList.setFooterShowNoDataView(true);
                    }
                }else {
                    mBindView.recyclerList.setFooterShowNoDataView(true);
                }
            }else {
                mBindView.recyclerList.setFooterShowNoDataView(true);
            }

            // Empty or normal is decided from the accumulated list, not from the last page alone.
            mBindView.recyclerList.setStateType(personnelList != null && personnelList.size() == 0 ? StateType.EMPTY :StateType.NORMAL);
            mBindView.bottomDivider.setVisibility(personnelList.size() == 0 ? View.VISIBLE:View.GONE);
            // On page 1 the list jumps to the top, and scrollOffset is reset to match so the
            // divider distance counts from zero again.
            if (getPageIndex() == 1){
                mBindView.recyclerList.scrollToPosition(0);
                scrollOffset = 0;
            }
            if (personnelAdapter != null) {
                personnelAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            // Exceptions are reported with the class name and a label rather than crashing the
            // callback.
            CrashReporter.reportException(getClass().getSimpleName() + "人员履约信息-数据回调", e);
        }
    }

    /**
     * 人员信息
     *
     * @param view  列表控件
     * @param infoList 数据
     */
    private void setupInfoGrid(NoScrollRecyclerView view, List<CommonDataInfo> infoList) {
        // A new grid layout manager and adapter are installed on the nested list each time a row
        // is bound.
        listSize = infoList.size();
        int doubleSize = listSize / 2 * 2;
        remainderCount = listSize - doubleSize;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // 设置某个Item占用的格子数
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With an odd count the last cell spans both columns. For three items, positions 0
                // and 1 share a line and position 2 fills the next one; for one item, position 0
                // spans both.
                if (infoList.size() % 2 != 0 && infoList.size() == position + 1) {
                    return 2;
                }
                return 1;
            }
        });
        view.setLayoutManager(layoutManager);
        view.setAdapter(new HeaderRecyclerAdapter<CommonDataInfo>(getContext(), infoList) {
            @Override
            public void convert(RecyclerViewHolder helper, boolean hasHeader,
                                CommonDataInfo model, int position) {
                helper.setText(R.id.resIdTitle, model.getTitle());
                helper.setText(R.id.resIdContentText, model.getContent());
                // The divider shows on every second cell, at positions 1 and 3, which are the
                // right-hand column. With two items, position 0 hides it and position 1 shows it.
                helper.setViewVisibility(R.id.resIdDivider, (position + 1) % 2 == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public int getLayoutType(CommonDataInfo model, int position) {
                return R.layout.layoutPersonnelGridItem;
            }
        });
    }


    @Override
    protected RoadStaffPresenter getMPresenter() {
        return new RoadStaffPresenter(this);
    }
}
