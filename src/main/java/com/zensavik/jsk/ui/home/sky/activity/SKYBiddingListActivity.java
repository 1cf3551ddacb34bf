/*
 * Lists the bid records of one project, page by page, with pull-to-refresh and automatic
 * load-more. The project id is read from the launch bundle and handed to the presenter as the
 * keyword, along with the page index and page size. showList clears dataList on page 1 and appends
 * later pages; the adapter is built on that same list, so it is redrawn with notifyDataSetChanged.
 * A scroll offset, summed from RecyclerView deltas, switches the header background between top and
 * scrolled looks. Each row can open the company screen, a person web page or
 * SKYBiddingDetailsActivity when the matching id is present.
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
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.SKYBiddingListInfo;
import com.zensavik.jsk.databinding.RecyclerListFooterBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.sky.presenter.BiddingListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import project.BiddingListContract;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Description: 招投标列表
 */
public class SKYBiddingListActivity extends BaseActivity<RecyclerListFooterBinding, BiddingListPresenter> implements OnRefreshListener,
        OnLoadMoreListener, BiddingListContract.BiddingListPresenter, View.OnClickListener {
    /**
     * projectId is returned by getKeyword for the presenter; projectName only feeds the title.
     */
    private String projectId, projectName;
    /**
     * The adapter is built on this list, so it is cleared and appended in place and then followed
     * by notifyDataSetChanged.
     */
    private final List<SKYBiddingListInfo.DataBean.ListBean> dataList = new ArrayList<>();
    private HeaderRecyclerAdapter<SKYBiddingListInfo.DataBean.ListBean> adapter;//数据适配器
    /**
     * Sum of -dy over scroll events; it turns negative once the list has moved down and is reset
     * to 0 when page 1 loads.
     */
    private int scrollOffset = 0;//滚动距离，用于改变title背景色使用
    /**
     * 0 for the top background and 1 for the scrolled one; it lets the background be set only when
     * the state changes.
     */
    private int toolbarShown;//改变title背景色使用

    @Override
    protected BiddingListPresenter getMPresenter() {
        return new BiddingListPresenter(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestFirstPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request so getPageNum reports the new page, e.g. page 1
        // loaded, load more asks for page 2.
        pageIndex++;
        mPresenter.getBiddingList();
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
        return projectId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_sky_bidding_list;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showList(SKYBiddingListInfo info) {
        // Any exception while binding is sent to CrashReporter with a context label instead of
        // escaping the callback.
        try {
            mBindView.recyclerList.finishRefresh();
            // A page-1 reply replaces the list, so a refresh never appends to stale rows.
            if (getPageNum() == 1) {
                dataList.clear();
            }
            if (ResponseCodeUtil.isSuccess(info.getCode())) {
                SKYBiddingListInfo.DataBean dataBean = info.getData();
                if (dataBean != null) {
                    List<SKYBiddingListInfo.DataBean.ListBean> list = dataBean.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            dataList.addAll(list);
                        }
                        // A short page means no more data. Example: with a page size of 20, 7 rows
                        // turn the footer on, while 20 rows leave it off so load-more can
                        // continue.
                        mBindView.recyclerList.setFooterShowNoDataView(list.size() < getPageSize());
                    } else {
                        // A null list, missing data or a failure code also ends paging; a failed
                        // page 1 leaves the list empty.
                        mBindView.recyclerList.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recyclerList.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.recyclerList.setFooterShowNoDataView(true);
            }
            // The header container is hidden whenever no rows remain, and the empty state is shown
            // instead.
            mBindView.container.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
            mBindView.recyclerList.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            // After a page-1 load the list jumps to the top, so the summed offset no longer
            // matches and the header is reset to its top state.
            if (getPageNum() == 1) {
                mBindView.recyclerList.scrollToPosition(0);
                refreshToolbarState(true);//刷新title背景色
            }
            // The adapter is only created in initData, hence the null check.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "四库业绩详情-招投标列表-数据回调", e);
        }
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Hides the header container and offers a retry that reloads from page 1.
        mBindView.container.setVisibility(View.GONE);
        mBindView.recyclerList.showError(error, v -> reloadData());
    }

    @Override
    protected void initBundle(Bundle extras) {
        super.initBundle(extras);
        // Reads the nested "actionBundleFlag" bundle; without it, projectId and projectName stay
        // null.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                projectId = bundle.getString("pid");
                projectName = bundle.getString("projectName");
            }
        }
        mBindView.titleText.setText(TextFormatUtils.toColoredHtml(projectName, "#333333"));
    }

    @Override
    protected void initData() {
        // dy is positive when content moves up, so the offset goes negative. Example: down 50 then
        // back 50 gives 0, which restores the top background.
        mBindView.recyclerList.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {//设置滚动的监听
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset -= dy;
                refreshToolbarState(false);//刷新title背景色
            }
        });
        mBindView.recyclerList.setOnRefreshListener(this);
        mBindView.recyclerList.setOnLoadMoreListener(this);
        mBindView.recyclerList.setEnableRefresh(true);
        mBindView.recyclerList.setEnableLoadMore(true);
        mBindView.recyclerList.setEnableAutoLoadMore(true);
        mBindView.recyclerList.setLoadingViewBackground(R.color.bg_white);
        mBindView.recyclerList.setRecyclerViewBackgroundColor(R.color.color_F5F5F5);
        // Binds each row; every click handler returns early when its id is empty, so rows without
        // ids stay inert.
        adapter = new HeaderRecyclerAdapter<SKYBiddingListInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, SKYBiddingListInfo.DataBean.ListBean item, int position) {
                holder.setTextOrDash(R.id.biddingCompany, item.getTenderCorpName());
                holder.setTextColorRes(R.id.biddingCompany, TextUtils.isEmpty(item.getJskEid()) ? R.color.color_999999 : R.color.color_ff007e);
                // A grade such as "A" is shown as "A级"; the tag is hidden when the grade is empty.
                holder.setText(R.id.gradeTag, TextUtils.isEmpty(item.getDataLevel()) ? "-" : item.getDataLevel() + "级");
                holder.setViewVisibility(R.id.gradeTag, TextUtils.isEmpty(item.getDataLevel()) ? View.GONE : View.VISIBLE);
                holder.setTextOrDash(R.id.operationType, item.getTenderType());
                // Money uses formatAmount and shows "-" for zero or negative, otherwise the 万元
                // suffix.
                holder.setText(R.id.purchaseAmount, item.getMoney() <= 0D ? "-" : NumberFormatUtil.formatAmount(item.getMoney()) + "万元");
                holder.setTextOrDash(R.id.purchaseDate, item.getTenderDate());
                holder.setTextOrDash(R.id.purchasePeople, item.getPmName());
                holder.setTextColorRes(R.id.purchasePeople, TextUtils.isEmpty(item.getPersonId()) ? R.color.color_999999 : R.color.color_ff007e);
                holder.setOnClick(R.id.biddingCompany, v -> {
                    if (TextUtils.isEmpty(item.getJskEid())) {
                        return;
                    }
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("companyId", item.getJskEid());//公司id
                    Navigator.getInstance().startActivityWithExtra(SKYBiddingListActivity.this.mContext, CompanyDetailsActivity.class, bundle);
                });
                holder.setOnClick(R.id.purchasePeople, v -> {
                    if (TextUtils.isEmpty(item.getPersonId())) {
                        return;
                    }
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("staffId", item.getPersonId());//人员id
                    bundle.putString("path", "https://h5.app.example/pages/personnel/components/detail");//加载路径
                    bundle.putString("title", "人员详情");//标题
                    Navigator.getInstance().startActivityWithExtra(SKYBiddingListActivity.this.mContext, CommonAgentWeb.class, bundle);
                });
                // With no bid id, the icon becomes INVISIBLE (its space is kept) and the row gets
                // a plain white background instead of the pressable selector.
                holder.setViewVisibility(R.id.purchaseIcon, TextUtils.isEmpty(item.getId()) ? View.INVISIBLE : View.VISIBLE);
                holder.setBackgroundRes(R.id.purchaseDetails, TextUtils.isEmpty(item.getId()) ? R.color.bg_white : R.drawable.selector_white_bfd3ff);
                holder.setOnClick(R.id.purchaseDetails, v -> {
                    if (TextUtils.isEmpty(item.getId())) {
                        return;
                    }
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("id", item.getId());//招投标id
                    Navigator.getInstance().startActivityWithExtra(SKYBiddingListActivity.this.mContext, SKYBiddingDetailsActivity.class, bundle);
                });
            }

            @Override
            public int getLayoutType(SKYBiddingListInfo.DataBean.ListBean item, int viewType) {
                return R.layout.item_nested_bidding_list;
            }
        };
        mBindView.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置item之间的间隔
        mBindView.recyclerList.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        // Registers the empty view used when showList finds dataList empty.
        mBindView.recyclerList.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerList.setAdapter(adapter);//设置适配器
        mBindView.recyclerList.setHeaderView(null);
        // The footer starts without the no-more-data view until showList decides.
        mBindView.recyclerList.setFooterShowNoDataView(false);//如果设置了false,就不用显示已无更多数据了
        mBindView.recyclerList.setErrorViewBackground(R.color.bg_white);
        mBindView.recyclerList.setControlRefreshPosition(true);//需要控制刷新的位置
        // The first load runs only after the adapter, listeners and empty view are set up.
        reloadData();//请求数据
    }

    @Override
    protected void initView() {
        mBindView.header.titleText.setText("招投标");
        mBindView.header.iconImage.setOnClickListener(this);
        mBindView.header.titleText.setOnClickListener(this);
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // Reloads from page 1 after the base class handles the verification code.
        reloadData();//请求数据
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Reloads from page 1 when the logged-in user's level changes.
        reloadData();//请求数据
    }

    @Override
    protected int navigationBarColor() {
        return R.color.color_F5F5F5;
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled here.
        if (view.getId() == R.id.itemIconImage) {
            finish();
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    /**
     * Used by pull-to-refresh; unlike reloadData, it does not switch the list to StateType.FIRST.
     */
    private void requestFirstPage() {
        pageIndex = 1;//第一页
        mPresenter.getBiddingList();//请求数据
    }

    /**
     * Shared by the first load, the error retry, verification refresh and user-level change; it
     * shows the first-load state before asking for page 1.
     */
    private void reloadData() {
        mBindView.recyclerList.setStateType(StateType.FIRST);
        pageIndex = 1;//第一页
        mPresenter.getBiddingList();//请求数据
    }

    /**
     * reset=true forces the top background and zeroes both fields. Otherwise the background
     * changes only when crossing the top: a negative offset in state 0 switches to scrolled, and a
     * zero offset in state 1 switches back.
     */
    private void refreshToolbarState(boolean reset) {
        if (reset) {
            scrollOffset = 0;
            toolbarShown = 0;
            mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.title_bar_bg_top));
        } else {
            if (scrollOffset < 0 && toolbarShown == 0) {
                toolbarShown = 1;
                mBindView.container.setBackground(ResourceUtils.getDrawable(R.drawable.title_bar_bg_scrolled));
            }
            if (scrollOffset == 0 && toolbarShown == 1) {
                toolbarShown = 0;
                mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.title_bar_bg_top));
            }
        }
    }
}
