/*
 * Lists one project's contract registrations page by page. The project id and name come from the
 * launching intent, and on every onRefresh call the presenter reads the id, page index and page
 * size back through getKeyword, getPageIndex and getPageSize. First loads and pull-to-refresh
 * reset the page to 1 and load-more moves it forward. showRegistrationList clears the shared list
 * only for page 1, appends the returned rows, and decides whether the footer shows its
 * no-more-data view. Rows link to the contractor's company page or to the details screen when the
 * matching id is present, and an accumulated scroll offset drives the header background.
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
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.ProvincialIntegrationContractRegistrationListInfo;
import com.zensavik.jsk.databinding.RecyclerSectionV2Binding;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.presenter.ContractRegistrationListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import provincial.integration.contract.ProvincialContractRegistrationListContract;

public class ProvincialIntegrationContractRegistrationListActivity extends BaseActivity<RecyclerSectionV2Binding, ContractRegistrationListPresenter> implements OnLoadMoreListener, OnRefreshListener, ProvincialContractRegistrationListContract.View2, View.OnClickListener {
    /**
     * Both are read from the intent's action bundle; projectId is the keyword sent to the
     * presenter.
     */
    private String projectId, projectName;
    /**
     * 0 while the header is transparent and 1 once it is white, so the background is swapped only
     * on those transitions.
     */
    private int toolbarState;//工具栏状态

    private HeaderRecyclerAdapter<ProvincialIntegrationContractRegistrationListInfo.DataBean.ListBean> adapter;
    /**
     * The adapter renders this list directly, so it is changed in place rather than replaced, and
     * notifyDataSetChanged follows each response.
     */
    private final List<ProvincialIntegrationContractRegistrationListInfo.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Running sum of negated dy values: it goes below zero once the list scrolls down and is 0
     * again only after scrolling back the same distance; page-1 responses reset it to 0.
     */
    private int scrollY = 0;

    @Override
    protected ContractRegistrationListPresenter getMPresenter() {
        return new ContractRegistrationListPresenter(this);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                projectId = actionBundle.getString("pid");
                projectName = actionBundle.getString("projectName");
            }
        }

        mBindView.titleText.setText(projectName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_provincial_integration_contract_registration_list;
    }

    @Override
    protected void initData() {
        mBindView.recyclerLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, scrolling down by 30 and then 20 pixels gives -50, and scrolling
                // back up by 50 returns it to 0, which makes the header transparent again.
                scrollY = scrollY - dy;
                updateToolbarBackground(false);
            }
        });

        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.white_fillet_all12);
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.fff4f3fa);

        adapter = new HeaderRecyclerAdapter<ProvincialIntegrationContractRegistrationListInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public int getLayoutType(ProvincialIntegrationContractRegistrationListInfo.DataBean.ListBean itemData, int position) {
                return R.layout.item_integration_contract_section_recycler2;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, ProvincialIntegrationContractRegistrationListInfo.DataBean.ListBean itemData, int position) {
                holder.setTextOrDash(R.id.dateText, itemData.getContractorCorpName());
                // Red marks a contractor without a company id and blue one whose company page can
                // be opened.
                holder.setTextColor2(R.id.dateText, TextUtils.isEmpty(itemData.getJskEid()) ? R.color.ffff2127 : R.color.ff4b75ff);
                // The level gets a "级" suffix, and the label is hidden completely when the level
                // is empty.
                holder.setText3(R.id.noteText, TextUtils.isEmpty(itemData.getDataLevel()) ? "-" : itemData.getDataLevel() + "级");
                holder.setViewVisibility(R.id.noteText, TextUtils.isEmpty(itemData.getDataLevel()) ? View.GONE : View.VISIBLE);
                holder.setTextOrDash(R.id.totalText, itemData.getContractType());

                String money = NumberFormatUtil.format(itemData.getMoney());
                holder.setText3(R.id.moneyText, TextUtils.isEmpty(money) ? "-" : money + "万元");
                holder.setTextOrDash(R.id.titleText, itemData.getContractDate());
                holder.setTextOrDash(R.id.addressText, itemData.getPropietorCorpName());

                // A tap on the contractor name opens its company page only when a company id
                // exists; otherwise it is ignored.
                holder.setOnClick(R.id.dateText, v -> {
                    String jskEid = itemData.getJskEid();
                    if (TextUtils.isEmpty(jskEid)) {
                        return;
                    }
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("companyId", jskEid);
                    Navigator.getInstance().startActivityWithExtra(ProvincialIntegrationContractRegistrationListActivity.this.mContext, CompanyDetailsActivity.class, bundle);
                });

                // Rows without a record id get no arrow, a plain background and a tap that does
                // nothing, so only rows with an id look and act clickable.
                holder.setViewVisibility(R.id.arrowImage, TextUtils.isEmpty(itemData.getId()) ? View.INVISIBLE : View.VISIBLE);//箭头
                holder.setBackgroundRes(R.id.detailsLayout, TextUtils.isEmpty(itemData.getId()) ? R.color.white_fillet_all12 : R.drawable.selected_ripple2);//背景
                holder.setOnClick(R.id.detailsLayout, v -> {
                    if (TextUtils.isEmpty(itemData.getId())) {
                        return;
                    }
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("id", itemData.getId());
                    Navigator.getInstance().startActivityWithExtra(ProvincialIntegrationContractRegistrationListActivity.this.mContext, ProvincialIntegrationContractRegistrationDetailsActivity.class, bundle);
                });
            }
        };

        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.recyclerLayout.setEmptyTypeAndMessage(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.setHeaderView(null);
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mBindView.recyclerLayout.setErrorViewBackground(R.color.white_fillet_all12);
        mBindView.recyclerLayout.setControlRefreshPosition(true);

        // The first page is requested only after the adapter and layout are attached.
        reloadFirstPage();
    }

    /**
     * The FIRST state shows the layout's first-load view, and resetting pageIndex to 1 makes the
     * response replace the list instead of appending to it.
     */
    private void reloadFirstPage() {
        mBindView.recyclerLayout.setStateType(StateType.FIRST);

        pageIndex = 1;
        mPresenter.onRefresh();
    }

    @Override
    protected void initView() {
        mBindView.toolbar.titleText.setText("合同登记");
        mBindView.toolbar.iconImage.setOnClickListener(this);
        mBindView.toolbar.titleText.setOnClickListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes showRegistrationList clear the list before it adds the fresh
        // rows.
        pageIndex = 1;
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The index is raised before the request, so getPageIndex reports the page being fetched;
        // after page 1 the presenter asks for page 2 and those rows are appended.
        pageIndex++;
        mPresenter.onRefresh();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The header content is hidden along with the list while the error view is shown.
        mBindView.contentLayout.setVisibility(View.GONE);
        mBindView.recyclerLayout.showError(error, v -> {
            reloadFirstPage();
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showRegistrationList(ProvincialIntegrationContractRegistrationListInfo bean) {
        try {
            mBindView.recyclerLayout.finishLoading();

            // The list is cleared before the response code is checked, so a failed page-1 reply
            // leaves an empty list and the empty state.
            if (getPageIndex() == 1) {
                dataList.clear();
            }

            if (ResponseCodeUtil.isSuccessOrPending(bean.getCode())) {
                ProvincialIntegrationContractRegistrationListInfo.DataBean data = bean.getData();
                if (data != null) {
                    List<ProvincialIntegrationContractRegistrationListInfo.DataBean.ListBean> newList = data.getList();
                    if (newList != null) {
                        if (newList.size() > 0) {
                            dataList.addAll(newList);
                        }
                        // A page shorter than the page size means nothing more is left to load.
                        // For example, with 20 per page, 13 rows turn on the no-more-data footer,
                        // while exactly 20 rows keep load-more going.
                        mBindView.recyclerLayout.setFooterShowNoDataView(newList.size() < getPageSize());
                    } else {
                        mBindView.recyclerLayout.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recyclerLayout.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.recyclerLayout.setFooterShowNoDataView(true);
            }

            // Header visibility and the state follow the size of the whole accumulated list, not
            // only the latest page.
            mBindView.contentLayout.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
            mBindView.recyclerLayout.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);

            // On page 1 the list jumps to the top and the tracked offset is reset; without this,
            // scrollY would keep the offset from the old list.
            if (getPageIndex() == 1) {
                mBindView.recyclerLayout.scrollToPosition(0);
                updateToolbarBackground(true);
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception while handling the reply is caught and reported with a label for this
            // screen instead of being passed on.
            CrashReporter.reportException(getClass().getSimpleName() + "省级一体化详情-合同登记列表-数据回调", e);
        }
    }

    /**
     * 更新工具栏背景
     */
    private void updateToolbarBackground(boolean isHide) {
        // When isHide is true, the offset and state are reset and the background is forced to
        // transparent; otherwise the background changes only when the offset crosses between zero
        // and negative values.
        if (isHide) {
            scrollY = 0;
            toolbarState = 0;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.color.transparent0));
        } else {
            if (scrollY < 0 && toolbarState == 0) {
                toolbarState = 1;
                mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.drawable.white_fillet_top12));
            }

            if (scrollY == 0 && toolbarState == 1) {
                toolbarState = 0;
                mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.color.transparent0));
            }
        }
    }

    @Override
    protected int navigationBarColor() {
        return R.color.fff4f3fa;
    }


    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        reloadFirstPage();
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // A change in the signed-in user's level also reloads the list from page 1.
        super.getLoginUserLevelChangeRefresh();
        reloadFirstPage();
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
        return projectId;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled, and it closes the screen.
        if (v.getId() == R.id.itemIconImage) {
            finish();
        }
    }
}
