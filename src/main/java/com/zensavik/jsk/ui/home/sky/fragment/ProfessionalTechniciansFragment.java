/*
 * Shows one project's professional technicians as a paged list that loads more while scrolling.
 * The project id (pid) and the project name come from the fragment arguments. Every load sets
 * pageIndex and calls the presenter's onSubmitted. The presenter can read paging state back
 * through getPageNum, getPageSize and getKeyword, and it hands each page to showDetails.
 * showDetails clears or appends to the items list that the adapter renders, then sets the list's
 * state, the no-more-data footer and two overlay views. A scroll listener adds up the vertical
 * scroll distance so viewFirst shows only once the list is scrolled past a small threshold.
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
import com.zensavik.jsk.bean.SKYConstructionDrawingReviewInfo;
import com.zensavik.jsk.databinding.RecyclerLayoutV2Binding2;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYProfessionalTechniciansDetailsActivity;
import com.zensavik.jsk.ui.home.sky.presenter.CensorCorpListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import project.ConstructionDrawingReviewInfoContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 专业技术人员
 */
public class ProfessionalTechniciansFragment extends BaseFragment<RecyclerLayoutV2Binding2, CensorCorpListPresenter>
        implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, ConstructionDrawingReviewInfoContract.ConstructionDrawingReviewInfoPresenter {

    /**
     * Created in initView, so it is null before the view is built; showDetails checks for null
     * before notifying.
     */
    private HeaderRecyclerAdapter<SKYConstructionDrawingReviewInfo.DataBean.ListBean> adapter;

    /**
     * 数据项目ID
     */
    public String pid;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * Passed to the adapter, which renders it; showDetails changes this same list and then calls
     * notifyDataSetChanged.
     */
    private final List<SKYConstructionDrawingReviewInfo.DataBean.ListBean> items = new ArrayList<>();

    /**
     * 记录滑动状态
     */
    private int scrollState;

    /**
     * 记录滑动总偏移量
     */
    private int scrollOffset;

    /**
     * 判断滑动距离的临界值
     */
    private int scrollThreshold;

    /**
     * Returns the inherited pageIndex; showDetails also uses it to tell a first-page response from
     * a later page.
     */
    @Override
    public int getPageNum() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Supplies the project id from the arguments as the contract's keyword; it is null if no
     * arguments were given.
     */
    @Override
    public String getKeyword() {
        return pid;
    }

    /**
     * Called from onResume on the first load only, so data loads when the fragment first becomes
     * visible.
     */
    @Override
    public void fetchData() {
        loadFirstPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_sky_professional_technicians_list;
    }

    /**
     * After a change of the login user's level, the list reloads from page 1 and shows the
     * first-load state.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        loadFirstPage();
    }

    /**
     * Same reload as after a level change, done after a verification result whatever the code is.
     */
    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        loadFirstPage();
    }

    @Override
    protected void initView() {
        // The threshold is 7dp in pixels, so its pixel count depends on screen density (14 px at
        // density 2).
        scrollThreshold = ScreenUtil.dpToPx(7f);

        mBindView.recyclerLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scrolling down the list gives a positive dy, so the running offset goes
                // negative; abs below makes only the distance count. With a 14 px threshold, two
                // scrolls of dy 10 give -20, which shows viewFirst; scrolling back by 10 gives -10
                // and hides it.
                scrollOffset -= dy;

                int absOffset = Math.abs(scrollOffset);

                // scrollState acts as a latch, so visibility changes only when the offset crosses
                // the threshold, not on every scroll event.
                if (absOffset > scrollThreshold && scrollState == 0) {
                    mBindView.viewFirst.setVisibility(View.VISIBLE);
                    scrollState = 1;
                }

                if (absOffset <= scrollThreshold && scrollState == 1) {
                    scrollState = 0;
                    mBindView.viewFirst.setVisibility(View.GONE);
                }
            }
        });
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.list_background);
        // Binds each row from one list item; text fields fall back to a dash when empty.
        adapter = new HeaderRecyclerAdapter<SKYConstructionDrawingReviewInfo.DataBean.ListBean>(mContext, items) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, SKYConstructionDrawingReviewInfo.DataBean.ListBean info, int position) {
                // 姓名
                holder.setTextOrDash(R.id.tv_person_name, info.getPersonName());
                // 企业名称
                holder.setTextOrDash(R.id.tv_corp_name, info.getCorpName());
                // The company name gets the link colour only when a corpId exists, the same
                // condition openCompanyDetails checks before navigating.
                holder.setTextColor2(R.id.tv_corp_name,
                        TextUtils.isEmpty(info.getCorpId())
                                ? R.color.text_normal
                                : R.color.text_link
                );
                // 审查号
                holder.setTextOrDash(R.id.tv_censor_no, info.getCensorNo());
                // The click handler is attached on every bind but does nothing for rows without a
                // corpId.
                holder.setOnClick(R.id.tv_corp_name, view -> openCompanyDetails(info, view));
                /**
                 * 处理详情入口显示及点击
                 */
                holder.setViewVisibility(R.id.details_indicator,
                        TextUtils.isEmpty(info.getId()) ? View.INVISIBLE : View.VISIBLE
                );
                // Without an id, the details entry gets the page background and its indicator is
                // hidden, so it looks inert; openTechnicianDetails ignores such taps.
                holder.setBackgroundRes(R.id.details_entry,
                        TextUtils.isEmpty(info.getId())
                                ? R.color.page_background
                                : R.drawable.bg_details_button
                );

                holder.setOnClick(R.id.details_entry, view -> openTechnicianDetails(info, view));
            }

            @Override
            public int getLayoutType(SKYConstructionDrawingReviewInfo.DataBean.ListBean item, int position) {
                return R.layout.item_sky_professional_technician;
            }

            /**
             * 打开企业详情
             */
            private void openCompanyDetails(SKYConstructionDrawingReviewInfo.DataBean.ListBean item, View view) {
                // Rows without a company id do not navigate.
                if (TextUtils.isEmpty(item.getCorpId())) {
                    return;
                }
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                // The company detail screen gets the id under the key "companyId".
                bundle.putString("companyId", item.getCorpId());
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
            }

            /**
             * 专业技术人员详情
             */
            private void openTechnicianDetails(SKYConstructionDrawingReviewInfo.DataBean.ListBean item, View view){
                // Rows without an id do not open the technician detail screen.
                if (TextUtils.isEmpty(item.getId())) {
                    return;
                }
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("id", item.getId());
                // The project name from the fragment arguments is passed along; it may be null.
                bundle.putString("projectName", projectName);
                Navigator.getInstance().startActivityWithExtra(mContext, SKYProfessionalTechniciansDetailsActivity.class, bundle);
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 8f, -1f, -1));
        // The empty view with this message appears when showDetails sets the EMPTY state.
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.setHeaderView(null);
        // The no-more-data footer starts hidden; showDetails turns it on when a page comes back
        // short or fails.
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.page_background);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh goes through refreshFromFirstPage, not loadFirstPage, so the first-load
        // state view is not shown.
        refreshFromFirstPage();
    }

    /**
     * 从第一页重新加载
     */
    private void refreshFromFirstPage() {
        // Unlike loadFirstPage, this keeps the current state type and only resets the page and the
        // footer before requesting.
        pageIndex = 1;
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mPresenter.onSubmitted();
    }

    private void loadFirstPage() {
        // Sets the FIRST state before the request; showDetails later replaces it with EMPTY or
        // NORMAL.
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onSubmitted();
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page goes up before the request; showDetails moves it back down if the response has
        // a retryable code.
        pageIndex++;
        mPresenter.onSubmitted();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // viewSecond shows on an error, as it does for an empty list in showDetails.
        mBindView.viewSecond.setVisibility(View.VISIBLE);
        // Retry restarts from page 1, not from the page that failed.
        mBindView.recyclerLayout.showError(error, this::onRetryClicked);
    }

    /**
     * 重试
     */
    private void onRetryClicked(View view) {
        loadFirstPage();
    }

    @Override
    protected CensorCorpListPresenter getMPresenter() {
        // The fragment passes itself as the contract object the presenter works with.
        return new CensorCorpListPresenter(this);
    }

    @Override
    protected void onLifecycleStateCreated() {
        super.onLifecycleStateCreated();
        // Arguments are read here; pid and projectName stay null if none were given.
        Bundle bundle = getArguments();
        if (bundle != null) {
            pid = bundle.getString("pid");
            projectName = bundle.getString("projectName");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirstLoad makes only the first resume fetch; later resumes keep the loaded list.
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showDetails(SKYConstructionDrawingReviewInfo info) {
        try {
            // Loading stops first, so the refresh and load-more indicators end even on the early
            // return below.
            mBindView.recyclerLayout.finishLoading();
            // 此类状态码不进行任何UI更新
            if (ResponseCodeUtil.isRetryableError(info.getCode())) {
                // Rolls back the page bumped by onLoadMore: with pageIndex 3 and a retryable code
                // it returns to 2, so the next load-more asks for 3 again. Page 1 is never
                // lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                return;
            }
            // A page-1 response replaces the list instead of adding to it; this happens even when
            // the response then fails, which leaves the list empty.
            if (getPageNum() == 1) {
                items.clear();
            }
            // A code that is neither success nor pending shows the no-more-data footer and adds
            // nothing.
            if (!ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                mBindView.recyclerLayout.setFooterShowNoDataView(true);
            } else {
                SKYConstructionDrawingReviewInfo.DataBean data = info.getData();
                if (data == null) {
                    mBindView.recyclerLayout.setFooterShowNoDataView(true);
                } else {
                    List<SKYConstructionDrawingReviewInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            items.addAll(list);
                        }
                        // A short page marks the end: with pageSize 20, 12 rows show the footer
                        // and 20 rows leave load-more on.
                        mBindView.recyclerLayout.setFooterShowNoDataView(list.size() < getPageSize());
                    } else {
                        mBindView.recyclerLayout.setFooterShowNoDataView(true);
                    }
                }
            }

            // The state follows the total rows held, not only this page, so an empty later page
            // keeps the NORMAL state.
            int myAchievementCount = items.size();
            mBindView.recyclerLayout.setStateType(myAchievementCount == 0
                    ? StateType.EMPTY
                    : StateType.NORMAL
            );
            mBindView.viewSecond.setVisibility(myAchievementCount == 0 ? View.VISIBLE : View.GONE);
            // On page 1 the list scrolls to the top, so the scroll tracking resets to match and
            // viewFirst is hidden again.
            if (getPageNum() == 1) {
                mBindView.recyclerLayout.scrollToPosition(0);
                scrollOffset = 0;
                scrollState = 0;
                mBindView.viewFirst.setVisibility(View.GONE);
            }
            if (adapter != null) {
                // Notifies for the whole list because rows may have been cleared as well as added.
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception while applying the response is reported, tagged with the class name;
            // the UI keeps whatever was set before the failure.
            CrashReporter.reportException(getClass().getSimpleName() + "专业技术人员列表-数据回调", e);
        }
    }
}
