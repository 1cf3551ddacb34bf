/*
 * Shows a paged list of construction permits for one pid, with pull-to-refresh and automatic
 * load-more. Each request goes through the presenter and comes back in showPermitList. Page 1
 * replaces the items list and later pages append to it; items is given to the adapter and the
 * adapter is notified after every change. A scroll listener keeps a running offset that switches
 * the header container between two backgrounds. Tapping a row that has an id opens the tabbed
 * detail screen with that id and this screen's pid.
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
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.ProvincialIntegrationConstructionPermitListInfo;
import com.zensavik.jsk.databinding.RecyclerV2PageBinding2;
import com.zensavik.jsk.ui.home.provincial.presenter.ConstructionPermitListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import provincial.integration.contract.ProvincialConstructionPermitListContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 注释：（省级一体化）施工许可列表
 */
public class ProvincialIntegrationConstructionPermitListActivity extends BaseActivity<RecyclerV2PageBinding2, ConstructionPermitListPresenter>
        implements ProvincialConstructionPermitListContract.View2,View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    private String pid, projectName;
    /**
     * Builds up the negated vertical scroll distance, so it is 0 at the top and negative after
     * scrolling down.
     */
    private int scrollOffset = 0;
    /**
     * 0 means the plain header background is shown and 1 means the scrolled background is shown.
     * This lets the background change only when the state flips.
     */
    private int headerState;
    private HeaderRecyclerAdapter<ProvincialIntegrationConstructionPermitListInfo.DataBean.ListBean> adapter;
    private final List<ProvincialIntegrationConstructionPermitListInfo.DataBean.ListBean> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_provincial_integration_construction_permit_list;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        showLoadingAndReload();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        showLoadingAndReload();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle dataBundle = intent.getBundleExtra("actionBundleFlag");
            if (dataBundle != null) {
                pid = dataBundle.getString("pid");
                projectName = dataBundle.getString("projectName");
            }
        }
        // Shows the project name passed by the caller; it is null when the bundle lacks it.
        mBindView.title.setText(projectName);
    }

    @Override
    protected void initData() {
        mBindView.recycler.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, scrolling down 120 px gives dy = 120, so the offset becomes -120
                // and the header switches to the scrolled background. Scrolling back up 120 px
                // brings it to 0 and restores the plain background.
                scrollOffset -= dy;
                updateHeaderBackground(false);
            }
        });
        mBindView.recycler.setOnRefreshListener(this);
        mBindView.recycler.setOnLoadMoreListener(this);
        mBindView.recycler.setEnableRefresh(true);
        mBindView.recycler.setEnableLoadMore(true);
        mBindView.recycler.setEnableAutoLoadMore(true);
        mBindView.recycler.setLoadingViewBackground(R.color.bg_content);
        mBindView.recycler.getRecyclerView().setBackground(ResourceUtils.getDrawable(R.color.bg_page));
        adapter = new HeaderRecyclerAdapter<ProvincialIntegrationConstructionPermitListInfo.DataBean.ListBean>(mContext, items) {
            @Override
            public int getLayoutType(ProvincialIntegrationConstructionPermitListInfo.DataBean.ListBean item, int position) {
                return R.layout.item_construction_permit;
            }
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, ProvincialIntegrationConstructionPermitListInfo.DataBean.ListBean bean, int position) {
                // An empty licence number still shows the label prefix, followed by "-".
                holder.setText3(R.id.tv_licence_no,TextUtils.isEmpty(bean.getLicenceNo()) ? "施工许可编号：-" : "施工许可编号：" + bean.getLicenceNo());
                holder.setText3(R.id.tv_data_level,TextUtils.isEmpty(bean.getDataLevel()) ? "-" : bean.getDataLevel() + "级");
                // An empty data level hides the view completely, so the "-" text set just above is
                // never seen.
                holder.setViewVisibility(R.id.tv_data_level, TextUtils.isEmpty(bean.getDataLevel()) ? View.GONE : View.VISIBLE);
                String money = NumberFormatUtil.format(bean.getMoney());
                // The amount is formatted first and then given its unit suffix; an empty formatted
                // result shows "-".
                holder.setText3(R.id.tv_money,TextUtils.isEmpty(money) ? "-" : money + "万元");
                String area = NumberFormatUtil.format(bean.getArea());
                holder.setText3(R.id.tv_area,TextUtils.isEmpty(area)? "-" : area + "平方米");
                holder.setOptionalText(R.id.tv_release_date, bean.getReleaseDate());
                // Rows without an id hide the arrow but keep its space, use the plain background,
                // and do nothing on tap because openDetails returns early.
                holder.setViewVisibility(R.id.iv_more, TextUtils.isEmpty(bean.getId()) ? View.INVISIBLE : View.VISIBLE);
                holder.setBackgroundRes(R.id.ll_item, TextUtils.isEmpty(bean.getId())? R.color.bg_content : R.drawable.bg_item_selector);
                holder.setOnClick(R.id.ll_item, view -> openDetails(bean, view));
            }
            private void openDetails(ProvincialIntegrationConstructionPermitListInfo.DataBean.ListBean bean, View view) {
                if (TextUtils.isEmpty(bean.getId())) return;
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                // Uses the same "id" and "pid" keys that the detail activity reads in its
                // initBundle.
                bundle.putString("id", bean.getId());
                bundle.putString("pid", getKeyword());
                Navigator.getInstance().startActivityWithExtra(ProvincialIntegrationConstructionPermitListActivity.this.mContext, ProvincialIntegrationConstructionPermitDetailsTabActivity.class, bundle);
            }
        };
        mBindView.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recycler.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.recycler.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recycler.setAdapter(adapter);
        mBindView.recycler.setHeaderView(null);
        mBindView.recycler.setFooterShowNoDataView(false);
        mBindView.recycler.setErrorViewBackground(R.color.bg_content);
        mBindView.recycler.setControlRefreshPosition(true);
        showLoadingAndReload();
    }

    /**
     * With forceReset the offset and state go back to the top-of-list values. Otherwise the
     * background changes only on a 0→1 transition, when the offset goes below 0, or a 1→0
     * transition, when it returns to exactly 0.
     */
    private void updateHeaderBackground(boolean forceReset) {
        if (forceReset) {
            scrollOffset = 0;
            headerState = 0;
            mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.bg_header));
        } else {
            if (scrollOffset < 0 && headerState == 0) {
                headerState = 1;
                mBindView.container.setBackground(ResourceUtils.getDrawable(R.drawable.bg_header_scrolled));
            }
            if (scrollOffset == 0 && headerState == 1) {
                headerState = 0;
                mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.bg_header));
            }
        }
    }


    @Override
    protected void initView() {
        mBindView.header.titleText.setText("施工许可");
        mBindView.header.iconImage.setOnClickListener(this);
        mBindView.header.titleText.setOnClickListener(this);
    }

    /**
     * Used by pull-to-refresh, which shows its own indicator, so the full loading view is not set.
     */
    private void resetPageAndLoad() {
        pageIndex = 1;
        mPresenter.onRefresh();
    }

    /**
     * Used for the first load, retries and the user-level and verification hooks. It shows the
     * full loading state before requesting page 1.
     */
    private void showLoadingAndReload() {
        mBindView.recycler.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onRefresh();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Hides the header container together with the list so that only the error view remains,
        // and its retry does a full reload.
        mBindView.container.setVisibility(View.GONE);
        mBindView.recycler.showError(error, view -> onRetryClick(view));
    }

    private void onRetryClick(View view) {
        showLoadingAndReload();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showPermitList(ProvincialIntegrationConstructionPermitListInfo info) {
        try {
            // Called first so the refresh indicator stops on every path, including failures.
            mBindView.recycler.finishRefresh();
            if (getPageIndex() == 1) {
                // Cleared before the response code is checked, so a failed page 1 ends with an
                // empty list and the empty view.
                items.clear();
            }
            if(ResponseCodeUtil.isSuccessOrPending(info.getCode())){
                ProvincialIntegrationConstructionPermitListInfo.DataBean data = info.getData();
                if (data != null) {
                    List<ProvincialIntegrationConstructionPermitListInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            items.addAll(list);
                        }
                        // A short page means there is nothing more to load. For example, with a
                        // page size of 20, getting 13 rows shows the no-data footer, while getting
                        // 20 rows allows another load-more.
                        mBindView.recycler.setFooterShowNoDataView(list.size() < getPageSize());
                    } else {
                        mBindView.recycler.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recycler.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.recycler.setFooterShowNoDataView(true);
            }
            // The header container is shown only when at least one item exists.
            mBindView.container.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
            mBindView.recycler.setStateType(items.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (getPageIndex() == 1) {
                mBindView.recycler.scrollToPosition(0);
                // After jumping back to the top of a new first page, the offset and background are
                // reset to match.
                updateHeaderBackground(true);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception, such as a null info, is reported. The refresh indicator has already
            // been stopped.
            CrashReporter.reportException(getClass().getSimpleName() + "省级一体化详情-施工许可列表-数据回调", e);
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the icon id closes the screen; other clicks fall through and are ignored.
        if (id == R.id.itemIconImage) {
            finish();
        }
    }

    @Override
    protected int navigationBarColor() {
        return R.color.bg_page;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        resetPageAndLoad();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is incremented before the request, so the next request and
        // showPermitList read the new value through getPageIndex.
        pageIndex++;
        mPresenter.onRefresh();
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
    public String getKeyword() {
        // Returns the pid from the launching bundle; openDetails also passes it on to the detail
        // screen.
        return pid;
    }

    @Override
    protected ConstructionPermitListPresenter getMPresenter() {
        return new ConstructionPermitListPresenter(this);
    }
}
