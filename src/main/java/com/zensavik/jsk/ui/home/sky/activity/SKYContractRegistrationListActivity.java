/*
 * Shows one project's contract registrations as a paged list with pull-to-refresh and load-more.
 * refreshData, reloadData and onLoadMore set pageIndex and then call mPresenter.onEmpty(). The
 * presenter is built with this activity, and the activity exposes getPageNum, getPageSize and
 * getPid through the contract interface. Results come back through showList, which clears the
 * shared items list on page 1 and appends on later pages before notifying the adapter. A scroll
 * offset summed from RecyclerView scroll events drives updateBackground, which swaps the top
 * background between its resting and scrolled looks.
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
import com.zensavik.jsk.bean.SKYContractRegistrationListInfo;
import com.zensavik.jsk.databinding.RecyclerPageBinding6;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.sky.presenter.ContractListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import project.ContractRegistrationListContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 类  名：四库合同登记列表
 */
public class SKYContractRegistrationListActivity extends BaseActivity<RecyclerPageBinding6, ContractListPresenter> implements OnRefreshListener, OnLoadMoreListener, ContractRegistrationListContract.ContractRegistrationListPresenter, View.OnClickListener {
    /**
     * 变  量：pid
     */
    private String pid;
    /**
     * 变  量：项目名称
     */
    private String projectName;
    /**
     * 数  组：列表数据
     */
    private final List<SKYContractRegistrationListInfo.DataBean.ListBean> items = new ArrayList<>();
    /**
     * 适配器：列表适配器
     */
    private HeaderRecyclerAdapter<SKYContractRegistrationListInfo.DataBean.ListBean> adapter;
    /**
     * 变  量：滚动状态
     */
    private int scrollState;
    /**
     * 变  量：滚动偏移量
     */
    private int scrollOffset = 0;

    /**
     * 方法名：刷新数据
     */
    private void refreshData() {
        // Pull-to-refresh restarts at page 1 without switching to the first-load state, so the old
        // rows stay visible until showList clears them.
        pageIndex = 1;
        mPresenter.onEmpty();
    }

    /**
     * 方法名：重新加载
     */
    private void reloadData() {
        // Showing the first-load state before resetting to page 1 is what sets a full reload apart
        // from a pull-to-refresh. A full reload runs on first open, on a level or verification
        // change, and on retry after an error.
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onEmpty();
    }

    /**
     * 方法名：当前页码
     */
    @Override
    public int getPageNum() {
        // pageIndex and pageSize are not declared here, so they come from BaseActivity.
        return pageIndex;
    }

    /**
     * 方法名：每页要加载的数量
     */
    @Override
    public int getPageSize() {
        return pageSize;
    }

    /**
     * 方法名：pid
     */
    @Override
    public String getPid() {
        return pid;
    }

    /**
     * 方法名：加载布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.act_sky_contract_registration_list;
    }

    /**
     * 方法名：获取presenter
     */
    @Override
    protected ContractListPresenter getMPresenter() {
        return new ContractListPresenter(this);
    }

    /**
     * 方法名：用户升级
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Runs after the base class reacts to the level change, so the list is fetched again from
        // page 1 with the loading state shown.
        reloadData();
    }

    /**
     * 方法名：认证状态变化刷新
     */
    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        reloadData();
    }

    /**
     * 方法名：初始化Bundle
     */
    @Override
    protected void initBundle(Bundle extras) {
        super.initBundle(extras);
        // The extras parameter is not read; pid and projectName come from the nested bundle under
        // "actionBundleFlag". Both stay null if the intent or that bundle is missing.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                pid = bundle.getString("pid");
                projectName = bundle.getString("projectName");
            }
        }
        // Runs after the lookup, so a missing projectName reaches toColoredHtml as null.
        mBindView.emptyText.setText(TextFormatUtils.toColoredHtml(projectName, "#333333"));
    }

    /**
     * 方法名：初始化控制器
     */
    @Override
    protected void initView() {
        mBindView.titleBar.titleText.setText("合同登记");
        mBindView.titleBar.iconImage.setOnClickListener(this);
        mBindView.titleBar.titleText.setOnClickListener(this);
    }

    /**
     * 方法名：初始化数据
     */
    @Override
    protected void initData() {
        mBindView.recyclerLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down gives a positive dy, so the offset goes negative. For example, dy
                // of 30 from a fresh page leaves -30, which updateBackground treats as scrolled.
                scrollOffset -= dy;
                updateBackground(false);
            }
        });
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.content_background);
        mBindView.recyclerLayout.setRecyclerViewBackgroundColor(R.color.page_background);
        // The adapter is given the same items list that showList clears and fills, so
        // notifyDataSetChanged there is enough to redraw.
        adapter = new HeaderRecyclerAdapter<SKYContractRegistrationListInfo.DataBean.ListBean>(mContext, items) {
            @Override
            public int getLayoutType(SKYContractRegistrationListInfo.DataBean.ListBean itemBean, int position) {
                return R.layout.item_sky_contract_registration_list;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, SKYContractRegistrationListInfo.DataBean.ListBean itemBean, int position) {
                holder.setTextOrDash(R.id.tv_contractor_corp_name, itemBean.getContractorCorpName());
                // A company name gets the link color only when its id is present, which matches
                // openCompany ignoring empty ids.
                holder.setTextColorRes(R.id.tv_contractor_corp_name, TextUtils.isEmpty(itemBean.getContractorCorpId()) ? R.color.text_normal : R.color.text_link);
                // A dataLevel of "2" shows as "2级". An empty one hides the view, so its dash is
                // never seen.
                holder.setText(R.id.tv_data_level, TextUtils.isEmpty(itemBean.getDataLevel()) ? "-" : itemBean.getDataLevel() + "级");
                holder.setViewVisibility(R.id.tv_data_level, TextUtils.isEmpty(itemBean.getDataLevel()) ? View.GONE : View.VISIBLE);
                holder.setTextOrDash(R.id.tv_contract_type, itemBean.getContractType());
                // A zero or negative money value shows a dash; any other value is passed to
                // formatAmount and given the 万元 suffix.
                String moneyText = itemBean.getMoney() <= 0.0 ? "-" : NumberFormatUtil.formatAmount(itemBean.getMoney()) + "万元";
                holder.setText(R.id.tv_money, moneyText);
                holder.setTextOrDash(R.id.tv_contract_date, itemBean.getContractDate());
                holder.setTextOrDash(R.id.tv_propietor_corp_name, itemBean.getPropietorCorpName());
                holder.setTextColorRes(R.id.tv_propietor_corp_name, TextUtils.isEmpty(itemBean.getPropietorCorpId()) ? R.color.text_normal : R.color.text_link);
                holder.setOnClick(R.id.tv_contractor_corp_name, v -> onContractorClick(itemBean, v));
                holder.setOnClick(R.id.tv_propietor_corp_name, v -> onPropietorClick(itemBean, v));
                // A row without an id keeps its arrow's space but hides it and gets a plain
                // background, and onDetailClick returns early for it.
                holder.setViewVisibility(R.id.iv_arrow, TextUtils.isEmpty(itemBean.getId()) ? View.INVISIBLE : View.VISIBLE);
                holder.setBackgroundRes(R.id.item_layout, TextUtils.isEmpty(itemBean.getId()) ? R.color.content_background : R.drawable.bg_item_click);
                holder.setOnClick(R.id.item_layout, v -> onDetailClick(itemBean, v));
            }

            private void onContractorClick(SKYContractRegistrationListInfo.DataBean.ListBean itemBean, View v) {
                openCompany(itemBean.getContractorCorpId());
            }

            private void onPropietorClick(SKYContractRegistrationListInfo.DataBean.ListBean itemBean, View v) {
                openCompany(itemBean.getPropietorCorpId());
            }

            private void onDetailClick(SKYContractRegistrationListInfo.DataBean.ListBean itemBean, View v) {
                if (TextUtils.isEmpty(itemBean.getId())) return;
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("id", itemBean.getId());
                // Qualified with the activity so the activity's mContext starts the details
                // screen.
                Navigator.getInstance().startActivityWithExtra(SKYContractRegistrationListActivity.this.mContext, SKYContractRegistrationDetailsActivity.class, bundle);
            }
        };

        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(new SpaceItemDecoration(-1.0f, -1.0f, 8f, -1.0f, -1));
        mBindView.recyclerLayout.setEmptyState(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.setHeaderView(null);
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mBindView.recyclerLayout.setErrorViewBackground(R.color.content_background);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        // Runs last, after the adapter and listeners are attached, so the first showList has a
        // list to render into.
        reloadData();
    }

    /**
     * 方法名：刷新页面
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshData();
    }

    /**
     * 方法名：加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only the page number moves; showList appends instead of clearing because getPageNum is
        // then above 1.
        pageIndex++;
        mPresenter.onEmpty();
    }

    /**
     * 方法名：重新加载页面
     */
    private void retryLoad(View v) {
        // Has the click-callback shape so it can be handed to the error view as this::retryLoad.
        reloadData();
    }

    /**
     * 方法名：合同登记列表数据回调
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showList(SKYContractRegistrationListInfo info) {
        try {
            // Ends any refresh or load-more animation first, whatever the response holds.
            mBindView.recyclerLayout.finishRefreshing();
            if (getPageNum() == 1) items.clear();
            // A failing code, a null data or a null list adds nothing and turns on the no-data
            // footer. On page 1 that leaves items empty, so the empty state follows.
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                SKYContractRegistrationListInfo.DataBean dataBean = info.getData();
                if (dataBean != null) {
                    List<SKYContractRegistrationListInfo.DataBean.ListBean> list = dataBean.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            items.addAll(list);
                        }
                        // The footer marks the end when a page comes back short. With a page size
                        // of 20, a page of 12 shows it and a full page of 20 keeps load-more
                        // going.
                        mBindView.recyclerLayout.setFooterShowNoDataView(list.size() < getPageSize());
                    } else mBindView.recyclerLayout.setFooterShowNoDataView(true);
                } else mBindView.recyclerLayout.setFooterShowNoDataView(true);
            } else mBindView.recyclerLayout.setFooterShowNoDataView(true);
            mBindView.contentLayout.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
            // Judged on all loaded items, not this page alone, so an empty later page keeps
            // earlier rows shown.
            mBindView.recyclerLayout.setStateType(items.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (getPageNum() == 1) {
                mBindView.recyclerLayout.scrollToPosition(0);
                // The force path zeroes the summed offset, because jumping to the top does not
                // feed it a matching dy.
                updateBackground(true);
            }
            if (adapter != null) adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception here is reported and swallowed, so the list keeps whatever state it
            // had reached.
            CrashReporter.reportException(getClass().getSimpleName() + "四库业绩详情-合同登记列表-数据回调", e);
        }
    }

    /**
     * 方法名：加载数据失败打印错误信息
     */
    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Hides the content area and shows the error view, whose retry runs a full reload.
        mBindView.contentLayout.setVisibility(View.GONE);
        mBindView.recyclerLayout.showErrorView(error, this::retryLoad);
    }

    /**
     * 方法名：信息更新背景
     */
    private void updateBackground(boolean isForce) {
        // scrollState 0 means the resting background and 1 the scrolled one. Backgrounds change
        // only when that state flips, not on every scroll event.
        if (isForce) {
            scrollOffset = 0;
            scrollState = 0;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.color.page_top_background));
        } else {
            if (scrollOffset < 0 && scrollState == 0) {
                scrollState = 1;
                mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.drawable.bg_top_scrolled));
            }
            if (scrollOffset == 0 && scrollState == 1) {
                scrollState = 0;
                mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.color.page_top_background));
            }
        }
    }

    /**
     * 方法名：打开企业
     */
    private void openCompany(String companyId) {
        // An empty or null id does nothing; otherwise CompanyDetailsActivity opens with the id
        // under "companyId".
        if (TextUtils.isEmpty(companyId)) return;
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", companyId);
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }

    /**
     * 方法名：底部导航栏颜色
     */
    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    /**
     * 方法名：点击事件
     */
    @Override
    public void onClick(View view) {
        // Closes the screen only when the clicked view's id is itemIconImage.
        if (view.getId() == R.id.itemIconImage) finish();
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
