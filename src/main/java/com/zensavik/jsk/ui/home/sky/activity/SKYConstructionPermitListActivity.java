/*
 * Shows a paged list of construction permits for one project, whose id and name arrive in the
 * "actionBundleFlag" bundle of the launching intent. Pull-to-refresh, load-more and reloads all
 * set pageIndex and call mPresenter.onEmpty(). The contract getters expose the page number, page
 * size and project id, and results come back through showList or loadError. showList clears items
 * on page 1 and appends on later pages, then sets the footer, the state view and the container's
 * visibility. A running scroll offset switches the header container between two backgrounds, and
 * each first page resets it.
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
import com.zensavik.jsk.bean.SKYConstructionPermitListInfo;
import com.zensavik.jsk.databinding.RecyclerViewLayoutBinding;
import com.zensavik.jsk.ui.home.sky.presenter.PermitListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import project.ConstructionPermitListContract.ConstructionPermitListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SKYConstructionPermitListActivity extends BaseActivity<RecyclerViewLayoutBinding, PermitListPresenter> implements OnRefreshListener, OnLoadMoreListener, ConstructionPermitListPresenter, View.OnClickListener {

    /**
     * projectId comes from bundle key "pid" and is what getKeyword returns; projectName feeds
     * emptyText. Both stay null when the intent has no bundle.
     */
    private String projectId, projectName;
    /**
     * Shared with the adapter: cleared when page 1 arrives, appended to for later pages, so the
     * adapter must be notified after each change.
     */
    private final List<SKYConstructionPermitListInfo.DataBean.ListBean> items = new ArrayList<>();

    private HeaderRecyclerAdapter<SKYConstructionPermitListInfo.DataBean.ListBean> adapter;

    /**
     * Running total of negated dy: 0 at the top of the list, negative once scrolled down.
     * Scrolling down by 30 px gives dy = 30 and scrollY = -30.
     */
    private int scrollY = 0;
    /**
     * 0 or 1 flag recording which background is set, so the background is only replaced when the
     * state actually flips.
     */
    private int headerTinted = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_sky_construction_permit_list;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    @Override
    protected PermitListPresenter getMPresenter() {
        return new PermitListPresenter(this);
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A login level change reloads from page 1, so the list is fetched again rather than kept.
        reloadData();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        reloadData();
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        //获取上级界面传递过来的数据
        Intent intent = getIntent();
        // If the intent or bundle is missing, projectId and projectName stay null, and the null
        // name still reaches toColoredHtml below.
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if(bundle != null) {
                projectId = bundle.getString("pid");
                projectName = bundle.getString("projectName");
            }
        }
        // 设置项目名称
        mBindView.emptyText.setText(TextFormatUtils.toColoredHtml(projectName, "#333333"));
    }

    @Override
    protected void initView() {
        // 设置标题
        mBindView.header.titleText.setText("施工许可");
        // 添加监听器
        mBindView.header.iconImage.setOnClickListener(this);
        // Both header views route to onClick, which finishes only for the R.id.itemIconImage id.
        mBindView.header.titleText.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // 添加滚动监听器
        mBindView.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Subtracting dy keeps the offset negative while content is scrolled away from the
                // top, and returns it to 0 at the top.
                scrollY -= dy;
                // false means only threshold crossings change the background, not every scroll
                // event.
                updateHeaderTint(false);
            }
        });
        // 设置各种属性
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(true);
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        mBindView.recyclerView.setLoadingViewBackground(R.color.content_background);
        mBindView.recyclerView.setRecyclerViewBackgroundColor(R.color.page_background);
        // Binds each bean in items. Money and area of 0 or less show "-"; otherwise they are
        // formatted and given a unit suffix. A bean without an id gets a plain background and a
        // hidden arrow, and its click does nothing.
        adapter = new HeaderRecyclerAdapter<SKYConstructionPermitListInfo.DataBean.ListBean>(mContext, items) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, SKYConstructionPermitListInfo.DataBean.ListBean bean, int layoutPosition) {
                // 设置许可证编号
                holder.setText(R.id.tv_licence_no, TextUtils.isEmpty(bean.getLicenceNo()) ? "施工许可编号：-" : "施工许可编号：" + bean.getLicenceNo());
                // 设置等级
                holder.setText(R.id.tv_data_level, TextUtils.isEmpty(bean.getDataLevel()) ? "-" : bean.getDataLevel() + "级");
                // The level view is hidden when empty, so its "-" text is never visible.
                holder.setViewVisibility(R.id.tv_data_level, TextUtils.isEmpty(bean.getDataLevel()) ? View.GONE : View.VISIBLE);
                // 设置金额
                holder.setText(R.id.tv_money, bean.getMoney() <= 0 ? "-" : NumberFormatUtil.formatNumber(bean.getMoney()) + "万元");
                // 设置面积
                holder.setText(R.id.tv_area, bean.getArea() <= 0 ? "-" : NumberFormatUtil.formatNumber(bean.getArea()) + "平方米");
                // 设置发布日期
                holder.setTextOrDash(R.id.tv_release_date, bean.getReleaseDate());
                // 无详情时隐藏
                holder.setViewVisibility(R.id.iv_arrow, TextUtils.isEmpty(bean.getId()) ? View.INVISIBLE : View.VISIBLE);
                // 设置背景
                holder.setBackgroundRes(R.id.item_layout, TextUtils.isEmpty(bean.getId()) ? R.color.content_background : R.drawable.item_click_background);
                // 设置点击事件
                holder.setOnClick(R.id.item_layout, view -> openDetail(bean, view));
            }

            @Override
            public int getLayoutType(SKYConstructionPermitListInfo.DataBean.ListBean bean, int position) {
                return R.layout.item_sky_construction_permit;
            }

            // Guards against beans without an id, whose rows are also styled as not clickable. The
            // id is passed under key "id", the key SKYContractRegistrationDetailsActivity reads.
            private void openDetail(SKYConstructionPermitListInfo.DataBean.ListBean bean, View view) {
                if (TextUtils.isEmpty(bean.getId())) {
                    return;
                }
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("id", bean.getId());
                Navigator.getInstance().startActivityWithExtra(SKYConstructionPermitListActivity.this.mContext, SKYConstructionPermitDetailsActivity.class, bundle);
            }
        };
        // 设置布局管理器
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 添加分隔符
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        // 设置空视图
        mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        // 设置适配器
        mBindView.recyclerView.setAdapter(adapter);
        // Passing null leaves the list with no header view.
        mBindView.recyclerView.setHeaderView(null);
        // 设置不显示无数据视图
        mBindView.recyclerView.setFooterShowNoDataView(false);
        // 设置错误视图背景
        mBindView.recyclerView.setErrorViewBackground(R.color.content_background);

        mBindView.recyclerView.setControlRefreshPosition(true);
        // First load runs once the adapter and listeners are in place.
        reloadData();
    }

    private void retryLoad(View view) {
        reloadData();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The container is hidden so only the error view with its retry action is shown.
        mBindView.container.setVisibility(View.GONE);
        // Retry goes through reloadData, so it restarts at page 1 with the FIRST state.
        mBindView.recyclerView.showError(error, view -> retryLoad(view));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showList(SKYConstructionPermitListInfo data) {
        // A null data object throws at data.getCode(); the catch reports it after the refresh and
        // load-more indicators have already been stopped.
        try {
            // 完成刷新和加载
            mBindView.recyclerView.finishRefreshAndLoadMore();
            // Clearing only on page 1 makes refresh replace the list and load-more extend it.
            if (getPageNum() == 1) {
                items.clear();
            }
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                SKYConstructionPermitListInfo.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    List<SKYConstructionPermitListInfo.DataBean.ListBean> list = dataBean.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            items.addAll(list);
                        }
                        // A short page marks the end. With a page size of 20, a page of 12 items
                        // shows the no-more-data footer, and a full page of 20 does not.
                        mBindView.recyclerView.setFooterShowNoDataView(list.size() < getPageSize());
                    } else {
                        // A missing list is treated as the end of the data.
                        mBindView.recyclerView.setFooterShowNoDataView(true);
                    }
                } else {
                    // The same applies when the data object itself is missing.
                    mBindView.recyclerView.setFooterShowNoDataView(true);
                }
            } else {
                // 请求错误，显示无数据
                mBindView.recyclerView.setFooterShowNoDataView(true);
            }

            // 更新视图状态
            mBindView.container.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
            // EMPTY depends on the accumulated items, so an empty later page keeps earlier rows on
            // screen.
            mBindView.recyclerView.setStateType(items.isEmpty() ? StateType.EMPTY : StateType.NORMAL);

            // On a first page the list jumps to the top, and the tint is reset so scrollY does not
            // keep a stale offset from the old list.
            if (getPageNum() == 1) {
                mBindView.recyclerView.scrollToPosition(0);
                updateHeaderTint(true);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch(Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "四库业绩详情-施工许可列表-数据回调", e);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts paging at 1; showList will then clear items.
        pageIndex = 1;
        mPresenter.onEmpty();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so the page number showList sees is not
        // 1 and it appends.
        pageIndex++;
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
        // The keyword is the project id, not user-entered text.
        return projectId;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.itemIconImage) {
            finish();
        }
    }

    private void reloadData() {
        pageIndex = 1;
        // FIRST is set before the request so the first-load state shows while it runs.
        mBindView.recyclerView.setStateType(StateType.FIRST);
        mPresenter.onEmpty();
    }

    /**
     * clean = true forces offset 0, flag 0 and the default background. Otherwise the scrolled
     * drawable is applied on the first negative offset, and the default colour returns only when
     * the offset is back to exactly 0.
     */
    private void updateHeaderTint(boolean clean) {
        if (clean) {
            scrollY = 0;
            headerTinted = 0;
            // 设置背景
            mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.header_background));
        } else {
            if (scrollY < 0 && headerTinted == 0) {
                headerTinted = 1;
                // 设置背景
                mBindView.container.setBackground(ResourceUtils.getDrawable(R.drawable.header_background_scrolled));
            }

            if (scrollY == 0 && headerTinted == 1) {
                headerTinted = 0;
                // 设置背景
                mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.header_background));
            }
        }
    }
}
