/*
 * Shows a paged, pull-to-refresh list of bidding records for one provincial integration project,
 * whose id and name arrive in the "actionBundleFlag" bundle of the starting intent. Every load
 * (first open, pull, load-more, error retry, and the login-level and verification refresh hooks)
 * sets pageIndex and then calls the presenter's onRefresh. getPageIndex, getPageSize and
 * getKeyword expose the page, the page size and pid through the contract, and results come back
 * through showBiddingList or loadError. showBiddingList clears dataList on page 1 and appends on
 * later pages, then drives the state view, the footer and the container. A scroll listener keeps a
 * running offset that updateTheme turns into a background switch.
 */
package com.zensavik.jsk.ui.home.provincial.activity;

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
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.jsk.bean.ProvincialIntegrationBiddingListInfo;
import com.zensavik.jsk.databinding.RecyclerPageBinding18;
import com.app.resources.R;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.presenter.ProvincialBiddingListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import provincial.integration.contract.ProvincialBiddingListContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 省级一体化详情-招投标列表
 */
public class ProvincialIntegrationBiddingListActivity extends BaseActivity<RecyclerPageBinding18, ProvincialBiddingListPresenter> implements
                                                   OnRefreshListener,
                                                   OnLoadMoreListener,
                                                   ProvincialBiddingListContract.View2,
                                                   View.OnClickListener
{

    /**
     * Passed to the adapter when it is built and afterwards only changed in place by clear and
     * addAll, never reassigned, so the adapter and this screen keep working on the same list
     * object.
     */
    private final List<ProvincialIntegrationBiddingListInfo.DataBean.ListBean> dataList = new ArrayList<>();
    private HeaderRecyclerAdapter<ProvincialIntegrationBiddingListInfo.DataBean.ListBean> adapter;

    /**
     * Returned by getKeyword as the query key; it stays null if the intent carried no nested
     * bundle.
     */
    private String pid;        //详情ID
    private String projectName;//项目名称

    /**
     * Running sum of negated scroll deltas, so scrolling down drives it below zero. It returns to
     * 0 only when the deltas cancel exactly: dy 30 then dy -30 gives -30, then 0.
     * updateTheme(true) resets it.
     */
    private int scrollY = 0;
    /**
     * 0 while the container has the grey background and 1 while it has the white one, so the
     * drawable is set only when the state flips, not on every scroll event.
     */
    private int barIndex = 0;

    @Override
    protected int getLayoutId()
    {
        return R.layout.act_provincial_integration_bidding_list;
    }

    @Override
    protected ProvincialBiddingListPresenter getMPresenter()
    {
        return new ProvincialBiddingListPresenter(this);
    }

    @Override
    protected int setStatusBar()
    {
        return 3;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh()
    {
        super.getLoginUserLevelChangeRefresh();

        // After the base class handles the change, reload from the first page with the full
        // first-load state view rather than the pull indicator.
        pageIndex = 1;
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        mPresenter.onRefresh();
    }

    @Override
    protected void getVerificationRefresh(int code)
    {
        super.getVerificationRefresh(code);

        // Same full reload as the login-level hook, whatever verification code arrived.
        pageIndex = 1;
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        mPresenter.onRefresh();
    }

    @Override
    protected void initBundle(Bundle bundle)
    {
        super.initBundle(bundle);

        Intent intent = getIntent();
        if (intent != null)
        {
            // Both values come from a bundle nested under "actionBundleFlag", not from top-level
            // extras. A missing intent or bundle leaves pid and projectName null.
            Bundle bundleParent = intent.getBundleExtra("actionBundleFlag");
            if (bundleParent != null)
            {
                pid = bundleParent.getString("pid");
                projectName = bundleParent.getString("projectName");
            }
        }

        // Runs after the extras are read, so the header shows the project name, which may be null
        // here.
        mBindView.emptyText.setText(projectName);
    }

    @Override
    protected void initView()
    {
        mBindView.includedEmpty.titleText.setText("招投标");
        mBindView.includedEmpty.iconImage.setOnClickListener(this);
        mBindView.includedEmpty.titleText.setOnClickListener(this);
    }

    @Override
    protected void initData()
    {
        // Each scroll delta is added to scrollY before updateTheme(false) decides whether the
        // background must flip.
        mBindView.recyclerLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                scrollY = scrollY - dy;

                updateTheme(false);
            }
        });

        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);

        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);

        mBindView.recyclerLayout.setLoadingViewBackground(R.color.bg_white_96_r12);
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.bg_g5_9);

        // Binds one record per row. Company and manager names get the primary color when their id
        // is present and plain black when it is not, and those rows stay clickable either way.
        adapter = new HeaderRecyclerAdapter<ProvincialIntegrationBiddingListInfo.DataBean.ListBean>(mContext, dataList)
        {
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, ProvincialIntegrationBiddingListInfo.DataBean.ListBean data, int position)
            {

                holder.setTextOrDash(R.id.tenderCorpName, data.getTenderCorpName());
                holder.setTextColor2(R.id.tenderCorpName, TextUtils.isEmpty(data.getJskEid())? R.color.text_black_1 : R.color.colorPrimary);

                // The level gets a 级 suffix, and the view is hidden when the level is empty, so
                // the "-" fallback is set but never seen.
                holder.setText3(R.id.dataLevel, TextUtils.isEmpty(data.getDataLevel())? "-" : data.getDataLevel() + "级");
                holder.setViewVisibility(R.id.dataLevel, TextUtils.isEmpty(data.getDataLevel())? View.GONE : View.VISIBLE);

                holder.setTextOrDash(R.id.tenderTypeDesc, data.getTenderType());

                // The money is formatted first, and the 万元 unit is appended only when the
                // formatted text is non-empty.
                String money = NumberFormatUtil.format(data.getMoney());
                holder.setText3(R.id.moneyText, TextUtils.isEmpty(money)? "-" : money + "万元");

                holder.setTextOrDash(R.id.tenderDate, data.getTenderDate());
                holder.setTextOrDash(R.id.projectManager, data.getPmName());
                holder.setTextColor2(R.id.projectManager, TextUtils.isEmpty(data.getPersonId())? R.color.text_black_1 : R.color.colorPrimary);

                // Each handler rechecks its id because the view is clickable even when the id is
                // empty; a click then does nothing.
                holder.setOnClick(R.id.tenderCorpName, v -> {

                    if (TextUtils.isEmpty(data.getJskEid()))return;

                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("companyId", data.getJskEid());
                    Navigator.getInstance().startActivityWithExtra(ProvincialIntegrationBiddingListActivity.this.mContext, CompanyDetailsActivity.class, bundle);
                });
                holder.setOnClick(R.id.projectManager, v -> {

                    if (TextUtils.isEmpty(data.getPersonId()))return;

                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("staffId", data.getPersonId());
                    // A fresh bundle from Navigator carries the staff id, page path and title to
                    // the shared web activity.
                    bundle.putString("path", "https://h5.example/pages/personnel/components/detail");
                    bundle.putString("title", "人员详情");
                    Navigator.getInstance().startActivityWithExtra(ProvincialIntegrationBiddingListActivity.this.mContext, CommonAgentWeb.class, bundle);
                });

                // Rows without an id keep the enter button in place but hide its icon with
                // INVISIBLE rather than GONE, so the row layout does not shift, and they switch to
                // the plain background.
                holder.setViewVisibility(R.id.enterIcon, TextUtils.isEmpty(data.getId())? View.INVISIBLE : View.VISIBLE);
                holder.setBackgroundRes(R.id.enterBtn, TextUtils.isEmpty(data.getId())? R.color.bg_white_96_r12 : R.drawable.bg_666_6_20);
                holder.setOnClick(R.id.enterBtn, v -> {

                    if (TextUtils.isEmpty(data.getId()))return;

                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("id", data.getId());
                    Navigator.getInstance().startActivityWithExtra(ProvincialIntegrationBiddingListActivity.this.mContext, ProvincialIntegrationBiddingDetailsActivity.class, bundle);
                });
            }

            @Override
            public int getLayoutType(ProvincialIntegrationBiddingListInfo.DataBean.ListBean data, int position)
            {
                // Every row uses one layout, so the data and position arguments are ignored.
                return R.layout.layout_bidding_item;
            }
        };


        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 8f, -1f, -1));
        mBindView.recyclerLayout.setEmptyTypeAndMessage(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.setEmptyClickListener(null);
        mBindView.recyclerLayout.setFooterShowNoDataView(false);

        mBindView.recyclerLayout.setErrorViewBackground(R.color.bg_white_96_r12);
        mBindView.recyclerLayout.setControlRefreshPosition(true);

        // First load: start at page 1 and show the first-load state view before asking the
        // presenter.
        pageIndex = 1;
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        mPresenter.onRefresh();
    }

    // 根据列表滚动位置切换容器背景
    private void updateTheme(boolean hardUpdate)
    {
        // A hard update discards the accumulated offset and forces the grey background.
        // showBiddingList calls it after a page 1 result has scrolled the list back to the top.
        if (hardUpdate)
        {
            barIndex = 0;
            scrollY = 0;
            mBindView.containerLayout.setBackground(ResourceUtils.getDrawable(R.color.bg_g5_9_r12));
            return;
        }

        // A negative offset means the list has moved away from the top, so the container turns
        // white once; an offset of exactly 0 turns it grey again.
        if (scrollY < 0 && barIndex == 0)
        {
            barIndex = 1;
            mBindView.containerLayout.setBackground(ResourceUtils.getDrawable(R.drawable.bg_white_900_r12));
        }

        if (scrollY == 0 && barIndex == 1)
        {
            barIndex = 0;
            mBindView.containerLayout.setBackground(ResourceUtils.getDrawable(R.color.bg_g5_9_r12));
        }
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.itemIconImage)
        {
            finish();
        }
    }

    @Override
    public int getPageIndex()
    {
        // Read back through the contract to choose which page to request.
        return pageIndex;
    }

    @Override
    public int getPageSize()
    {
        // Also compared with the size of each returned page in showBiddingList to detect the last
        // page.
        return pageSize;
    }

    @Override
    public String getKeyword()
    {
        // The project id serves as the keyword for the query.
        return pid;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout)
    {
        // This resets to page 1 without touching the state view, so the pull-to-refresh indicator
        // stays in control.
        pageIndex = 1;
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout)
    {
        // Advances the page before requesting it. Because getPageIndex is then above 1,
        // showBiddingList appends the result instead of clearing the list.
        pageIndex ++;

        mPresenter.onRefresh();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showBiddingList(ProvincialIntegrationBiddingListInfo resultDTO)
    {
        try
        {
            // Stops the loading indicator first, so it ends even when the response code is not a
            // success.
            mBindView.recyclerLayout.finishLoading();

            // The list is cleared before the code check, so an unsuccessful first page leaves the
            // list empty and the state view shows EMPTY.
            if (getPageIndex() == 1)dataList.clear();

            if (ResponseCodeUtil.isSuccessOrPending(resultDTO.getCode()))
            {
                if (resultDTO.getData() != null)
                {
                    List<ProvincialIntegrationBiddingListInfo.DataBean.ListBean> list = resultDTO.getData().getList();

                    if (list != null)
                    {
                        if (list.size() > 0)dataList.addAll(list);

                        // A short page marks the end. With a page size of 20, a page of 12 turns
                        // the no-data footer on, while a page of 20 keeps load-more going.
                        mBindView.recyclerLayout.setFooterShowNoDataView(list.size() < getPageSize());
                    }
                    else
                    {
                        mBindView.recyclerLayout.setFooterShowNoDataView(true);
                    }
                }
                else
                {
                    mBindView.recyclerLayout.setFooterShowNoDataView(true);
                }
            }
            else
            {
                // Any unsuccessful code also shows the no-data footer at the end of the list.
                mBindView.recyclerLayout.setFooterShowNoDataView(true);
            }

            // Visibility and state are decided from the merged list, not from this page alone, so
            // an empty later page keeps the rows already shown.
            mBindView.containerLayout.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
            mBindView.recyclerLayout.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);

            // After a page 1 load the list returns to the top, so the offset and the background
            // are reset to match.
            if (getPageIndex() == 1)
            {
                mBindView.recyclerLayout.scrollToPosition(0);
                updateTheme(true);
            }

            if (adapter != null)adapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {
            // Any exception while handling the result is reported with a tag naming this screen
            // and is not thrown back to the caller.
            CrashReporter.reportException(getClass().getSimpleName() + "省级一体化详情-招投标列表-数据回调", e);
        }
    }

    /**
     * 事件回调
     * @param view 事件源
     */
    private void onRetryClick(@NonNull final View view)
    {
        // Retry from the error view restarts at page 1 with the first-load state; the clicked view
        // is not used.
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onRefresh();
    }

    @Override
    public void loadError(Object error)
    {
        super.loadError(error);

        //提示
        mBindView.containerLayout.setVisibility(View.GONE);
        // Hides the container and shows the error view, whose retry action calls onRetryClick.
        mBindView.recyclerLayout.showError(error, this::onRetryClick);
    }

    @Override
    protected int navigationBarColor()
    {
        return R.color.bg_g5_9;
    }
}
