/*
 * Shows a paged, pull-to-refresh list of construction drawing reviews for the project id passed in
 * the fragment arguments. The first load runs on the first onResume. Retry, login-level and
 * verification refreshes restart at page 1 in the FIRST state; pull-to-refresh also restarts at
 * page 1 but keeps the current state. Load-more moves the page index forward before asking the
 * presenter. The presenter is built with this fragment and can read the page number, page size and
 * project id through the contract getters. showList merges each page into dataList, sets the
 * footer and empty state, and notifies the adapter, while a scroll listener tracks total scroll
 * distance to toggle the top divider.
 */
package com.zensavik.jsk.ui.home.sky.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.SKYConstructionDrawingReviewListInfo;
import com.zensavik.jsk.databinding.RecyclerDividerBinding2;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYConstructionDrawingReviewDetailsActivity;
import com.zensavik.jsk.ui.home.sky.presenter.DrawingReviewListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import project.ConstructionDrawingReviewListContract;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 首页-施工图审列表
 */
public class SKYConstructionDrawingReviewFragment extends BaseFragment<RecyclerDividerBinding2, DrawingReviewListPresenter> implements OnRefreshListener, OnLoadMoreListener, OnRefreshLoadMoreListener, ConstructionDrawingReviewListContract.ConstructionDrawingReviewListPresenter {

    /**
     * Backs the adapter. A page 1 response clears it and later pages append, so it holds every
     * page loaded since the last first-page load.
     */
    private final List<SKYConstructionDrawingReviewListInfo.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Project id from the "pid" argument, which getKeyword returns as the search key. It is null
     * when no arguments were given.
     */
    public String pid;//项目id
    //定义滚动阈值
    private int scrollThreshold;

    //是否滚动到阈值
    private int scrollState;

    //累计滚动距离
    private int scrollOffset = 0;

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        //重新加载数据
        loadFirstPage();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        //重新加载数据
        loadFirstPage();
    }

    private HeaderRecyclerAdapter<SKYConstructionDrawingReviewListInfo.DataBean.ListBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_sky_construction_drawing_review;
    }

    @Override
    protected void initView() {
        //滚动距离大于该阈值时显示分割线
        float distance = 7.0F;
        // The threshold is 7 dp converted to pixels, so the divider appears after the same
        // physical distance on any screen density.
        scrollThreshold = ScreenUtil.dpToPx(distance);

        mBindView.recyclerViewLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling toward the end of the list, so scrolling down
                // makes scrollOffset negative; only its absolute value is compared. With a 21 px
                // threshold, scrolling 30 px gives -30 and shows the divider, and scrolling back
                // 10 px gives -20 and hides it.
                scrollOffset -= dy;
                //当滑动距离大于设定像素时,分割线view设置为可见
                int abs = Math.abs(scrollOffset);
                // scrollState records whether the divider is showing, so visibility changes only
                // when the threshold is crossed, not on every scroll event.
                if (abs > scrollThreshold && scrollState == 0) {
                    mBindView.divider1.setVisibility(View.VISIBLE);
                    scrollState = 1;
                }
                if (abs <= scrollThreshold && scrollState == 1) {
                    scrollState = 0;
                    mBindView.divider1.setVisibility(View.GONE);
                }
            }
        });
        mBindView.recyclerViewLayout.setOnRefreshListener(this);
        mBindView.recyclerViewLayout.setOnLoadMoreListener(this);
        //支持下拉刷新
        mBindView.recyclerViewLayout.setEnableRefresh(true);
        //支持上拉加载
        mBindView.recyclerViewLayout.setEnableLoadMore(true);
        //开启自动加载更多
        mBindView.recyclerViewLayout.setEnableAutoLoadMore(true);
        //设置加载视图的背景颜色
        mBindView.recyclerViewLayout.setLoadingViewBackground(R.color.background);
        //列表背景色
        mBindView.recyclerViewLayout.setRecyclerViewBackgroundColor(R.color.list_background);
        //创建适配器
        adapter = new HeaderRecyclerAdapter<SKYConstructionDrawingReviewListInfo.DataBean.ListBean>(mContext, dataList) {

            //跳转公司详情
            private void openCompanyDetails(SKYConstructionDrawingReviewListInfo.DataBean.ListBean data,View v) {
                // Without an agency id there is no company to open, so the click does nothing.
                if(TextUtils.isEmpty(data.getCensorCorpId())){
                    return;
                }
                Bundle bundles = Navigator.getInstance().getCleanBundle();
                bundles.putString("companyId", data.getCensorCorpId());
                Navigator.getInstance().startActivityWithExtra(SKYConstructionDrawingReviewFragment.this.mContext, CompanyDetailsActivity.class, bundles);
            }

            //跳转到：审图详情
            private void openReviewDetails(SKYConstructionDrawingReviewListInfo.DataBean.ListBean data,View v){
                // Rows without an id do not open the review detail screen.
                if(TextUtils.isEmpty(data.getId())){
                    return;
                }
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("id", data.getId());
                Navigator.getInstance().startActivityWithExtra(SKYConstructionDrawingReviewFragment.this.mContext, SKYConstructionDrawingReviewDetailsActivity.class, bundle);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, SKYConstructionDrawingReviewListInfo.DataBean.ListBean data, int position) {
                //单位名称（审查机构名称）
                holder.setTextOrDash(R.id.censor_corp_name, data.getCensorCorpName());
                //等级（施工图审查机构等级）
                holder.setText(R.id.data_level, TextUtils.isEmpty(data.getDataLevel()) ? "-": data.getDataLevel() + "级");
                // The level view is hidden when there is no level; otherwise it shows the level
                // with a 级 suffix, e.g. "A" becomes "A级".
                holder.setViewVisibility(R.id.data_level, TextUtils.isEmpty(data.getDataLevel()) ? View.GONE : View.VISIBLE);
                //审图日期
                holder.setTextOrDash(R.id.censor_date, data.getCensorDate());
                //赋值审查第一次是否通过
                holder.setText(R.id.one_pass, TextUtils.isEmpty(data.getOnePass()) ? "-":  Integer.parseInt(data.getOnePass()) == 1 ? "通过" : "不通过");
                //赋值审查第一次违规数
                holder.setText(R.id.one_violation_count, !TextUtils.isEmpty(data.getOneViolationCount()) ? String.valueOf(data.getOneViolationCount()) : "-");
                //审查机构有id时使用链接颜色
                holder.setTextColorRes(R.id.censor_corp_name, TextUtils.isEmpty(data.getCensorCorpId()) ? R.color.text_normal : R.color.text_link);
                // The name is coloured as a link only when an agency id exists, which matches
                // openCompanyDetails ignoring clicks without one.
                holder.setOnClick(R.id.censor_corp_name, v -> openCompanyDetails(data, v));
                // Rows without an id hide the arrow with INVISIBLE, which keeps its space so the
                // row does not shift. They also get a plain background instead of the pressable
                // selector.
                holder.setViewVisibility(R.id.detail_arrow, TextUtils.isEmpty(data.getId()) ? View.INVISIBLE : View.VISIBLE);
                holder.setBackgroundRes(R.id.item_container, TextUtils.isEmpty(data.getId()) ? R.color.background: R.drawable.item_selector);
                holder.setOnClick(R.id.item_container, v -> openReviewDetails(data, v));
            }

            @Override
            public int getLayoutType(SKYConstructionDrawingReviewListInfo.DataBean.ListBean data, int position) {
                // Every row uses this one layout, so the adapter has a single view type.
                return R.layout.item_sky_construction_drawing_review;
            }
        };
        //设置布局管理器
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        mBindView.recyclerViewLayout.setLayoutManager(layout);
        //分割线
        mBindView.recyclerViewLayout.addItemDecoration(new SpaceItemDecoration(-1.0f, -1.0f, 8.0f, -1.0f, -1));
        //定义空类型
        mBindView.recyclerViewLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        //设置适配器
        mBindView.recyclerViewLayout.setAdapter(adapter);
        mBindView.recyclerViewLayout.setHeaderView(null);
        //隐藏底部无更多数据视图
        mBindView.recyclerViewLayout.setFooterShowNoDataView(false);
        //错误背景图
        mBindView.recyclerViewLayout.setErrorViewBackground(R.color.background);
        mBindView.recyclerViewLayout.setControlRefreshPosition(true);
    }

    //刷新
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        reload();
    }

    //重载
    private void reload() {
        //重置
        pageIndex = 1;
        // Unlike loadFirstPage, pull-to-refresh leaves the state type unchanged. It resets only
        // the page and the no-more-data footer before requesting.
        mBindView.recyclerViewLayout.setFooterShowNoDataView(false);
        mPresenter.onEmpty();
    }

    //加载更多
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page index moves forward before the request. showList steps it back on a retryable
        // code, so the next load-more asks for the same page again.
        ++pageIndex;
        mPresenter.onEmpty();
    }

    /**
     * Left empty because the first request is made from onResume, after the arguments have been
     * read.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void onLifecycleStateCreated() {
        super.onLifecycleStateCreated();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read at creation, so pid is set before the first request from onResume.
            this.pid = bundle.getString("pid");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirstLoad limits the automatic load to the first resume; later resumes keep the
        // current list.
        if(isFirstLoad){
            fetchData();
            isFirstLoad = false;
        }
    }

    @Override
    public void fetchData(){
        loadFirstPage();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showList(SKYConstructionDrawingReviewListInfo result) {
        try {
            //数据请求完成,加载完毕
            mBindView.recyclerViewLayout.finishLoading();
            // A retryable code leaves the list untouched and lowers the page index by one unless
            // it is 1. For example, a failed load of page 3 leaves pageIndex at 2.
            if(ResponseCodeUtil.isRetryableError(result.getCode())){
                if (pageIndex > 1) {
                    pageIndex--;
                }
                return;
            }
            //第一页时清除列表数据
            if (getPageNum() == 1) {
                // A page 1 response clears the list even when its code is an error, so a failed
                // first page ends in the empty state.
                dataList.clear();
            }
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                SKYConstructionDrawingReviewListInfo.DataBean dataBean = result.getData();
                if (dataBean != null){
                    List<SKYConstructionDrawingReviewListInfo.DataBean.ListBean> dataL = dataBean.getList();
                    // A page shorter than pageSize marks the end: with pageSize 10, a page of 7
                    // items shows the no-more-data footer. A null list, null data or a failure
                    // code also shows the footer.
                    if (dataL != null) {
                        //增加列表数据
                        if (dataL.size() > 0) dataList.addAll(dataL);
                        //不足一页时显示无更多数据
                        mBindView.recyclerViewLayout.setFooterShowNoDataView(dataL.size() < getPageSize());
                    } else {
                        mBindView.recyclerViewLayout.setFooterShowNoDataView(true);
                    }
                }else{
                    mBindView.recyclerViewLayout.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.recyclerViewLayout.setFooterShowNoDataView(true);
            }
            int size = dataList.size();
            // The empty and normal states follow the total list size, not the last page, so an
            // empty later page keeps the rows already loaded.
            mBindView.recyclerViewLayout.setStateType(size == 0 ? StateType.EMPTY : StateType.NORMAL);
            //分割线
            mBindView.divider2.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
            // On page 1 the list jumps to the top and scroll tracking resets. divider1 hides and
            // the threshold counts from zero again.
            if (getPageNum() == 1) { //列表归零位置
                mBindView.recyclerViewLayout.scrollToPosition(0);
                scrollOffset = 0;
                scrollState = 0;
                mBindView.divider1.setVisibility(View.GONE);
            }
            //通知数据更改
            if (adapter != null) adapter.notifyDataSetChanged();
        }catch (Exception e){
            // Any exception while applying the response is reported with the class name instead of
            // crashing.
            CrashReporter.reportException(getClass().getSimpleName() + "施工图审列表-数据回调",e);
        }
    }

    /**
     * 加载失败
     */
    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Shows the lower divider together with the error view, as for an empty list. The retry
        // handler reloads page 1.
        mBindView.divider2.setVisibility(View.VISIBLE);
        mBindView.recyclerViewLayout.showError(error, this::onRetryClick);
    }

    //错误点击事件
    private void onRetryClick(View v) {
        //获取第一页数据
        loadFirstPage();
    }

    //加载第一页数据
    private void loadFirstPage() {
        // The FIRST state is set before the page reset and the request. First load, retry and the
        // user-level and verification refreshes all use this path.
        mBindView.recyclerViewLayout.setStateType(StateType.FIRST);
        //重置
        pageIndex = 1;
        //请求数据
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

    /**
     * 获取关键字搜索内容（项目id）
     *
     * @return
     */
    @Override
    public String getKeyword() {
        // Returns the project id, not typed search text, as the keyword.
        return this.pid;
    }

    @Override
    protected DrawingReviewListPresenter getMPresenter() {
        return new DrawingReviewListPresenter(this);
    }


}
