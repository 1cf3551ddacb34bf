/*
 * Shows a paged list of the companies taking part in one project and the person in charge for
 * each, with the project id and name taken from the "actionBundleFlag" bundle of the launching
 * intent. The first load, retry and account changes go through refreshWithState, which shows the
 * loading state; pull-to-refresh goes through reloadFromFirstPage. Both reset pageIndex to 1 and
 * ask the presenter to load, while onLoadMore moves pageIndex forward first. The presenter reads
 * the page and project id back through the getters and replies through showParticipants or
 * loadError. showParticipants replaces the list on page 1 and appends on later pages, and a scroll
 * listener switches the header background.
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
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.ProvincialParticipantsAndPrincipalsInfo;
import com.zensavik.jsk.databinding.RecyclerPageAltBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.presenter.ParticipantsPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import provincial.integration.contract.ProvincialParticipantsContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 省级一体化详情-参与单位及负责人 列表 Activity
 */
public class ProvincialParticipantsAndPrincipalsActivity extends BaseActivity<RecyclerPageAltBinding, ParticipantsPresenter>
        implements OnLoadMoreListener, OnRefreshListener, ProvincialParticipantsContract.View2, View.OnClickListener {

    // 项目ID
    private String projectId;
    // 项目名称
    private String projectName;

    // 数据列表
    private final List<ProvincialParticipantsAndPrincipalsInfo.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Built in initData over the final dataList, so showParticipants changes that same list in
     * place and then calls notifyDataSetChanged.
     */
    private HeaderRecyclerAdapter<ProvincialParticipantsAndPrincipalsInfo.DataBean.ListBean> adapter;

    // 滚动
    private int scrollDistance = 0;
    // 头部状态: 0=默认背景 1=滚动后背景
    private int headerState;

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        // If the intent or its "actionBundleFlag" bundle is missing, projectId and projectName
        // stay null, and getProjectId then hands null to the presenter.
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundleFlag = intent.getBundleExtra("actionBundleFlag");
            if (actionBundleFlag != null) {
                projectId = actionBundleFlag.getString("pid");
                projectName = actionBundleFlag.getString("projectName");
            }
        }
        // The name is shown before any request is made, so it does not wait on the network.
        mBindView.emptyText.setText(projectName);
    }

    @Override
    protected void initView() {
        mBindView.includedEmpty.titleText.setText("参与单位及负责人");

        // Both views share this listener, but onClick only calls finish when the clicked view's id
        // equals ResourceIds.Ids2.itemIconImage.
        mBindView.includedEmpty.iconImage.setOnClickListener(this);
        mBindView.includedEmpty.titleText.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // dy is positive when the content moves up, so subtracting it makes scrollDistance a
        // negative running total while the user moves down the list. Scrolling down 120px and then
        // back 120px brings it back to 0, which is the top state that dealHeaderImageView looks
        // for.
        mBindView.recyclerLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance = scrollDistance - dy;

                // 处理头部图片
                dealHeaderImageView(false);
            }
        });

        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh calls onRefresh and reaching the end calls onLoadMore; auto load-more
        // starts the next page without an extra pull.
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        // 启用自动加载更多功能
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(ResourceIds.Ids.stateBackground);
        mBindView.recyclerLayout.setRecyclerViewBackground(ResourceIds.Ids.pageBackground);

        adapter = new HeaderRecyclerAdapter<ProvincialParticipantsAndPrincipalsInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public int getLayoutType(ProvincialParticipantsAndPrincipalsInfo.DataBean.ListBean listBean, int position) {
                // Every row uses the same layout, so position is never used to choose one.
                return ResourceIds.Colors.participantItem;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, ProvincialParticipantsAndPrincipalsInfo.DataBean.ListBean dataListBean, int position) {
                holder.setTextOrDash(
                        ResourceIds.Ids2.corpNameText,
                        dataListBean.getCorpName()
                );
                // The company name is styled as a link only when jskEid is non-empty. The click
                // handler below returns early on the same test, so plain-styled names never
                // navigate.
                holder.setTextColor2(
                        ResourceIds.Ids2.corpNameText,
                        TextUtils.isEmpty(dataListBean.getJskEid())
                                ? ResourceIds.Ids.plainText
                                : ResourceIds.Ids.linkText
                );
                holder.setOnClick(ResourceIds.Ids2.corpNameText, view -> {
                    if (TextUtils.isEmpty(dataListBean.getJskEid())) {
                        return;
                    }
                    // 参与单位 跳转企业详情
                    Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
                    // The company's jskEid is passed to CompanyDetailsActivity under the key
                    // "companyId".
                    cleanBundle.putString("companyId", dataListBean.getJskEid());
                    Navigator.getInstance().startActivityWithExtra(ProvincialParticipantsAndPrincipalsActivity.this.mContext, CompanyDetailsActivity.class, cleanBundle);
                });

                holder.setTextOrDash(ResourceIds.Ids2.corpRoleText, dataListBean.getCorpRole());
                // setTextOrDash has already filled the role view, but an empty role hides the view
                // entirely instead of showing a placeholder.
                holder.setViewVisibility(ResourceIds.Ids2.corpRoleText, TextUtils.isEmpty(dataListBean.getCorpRole()) ? View.GONE : View.VISIBLE);
                holder.setTextOrDash(ResourceIds.Ids2.corpCodeText, dataListBean.getCorpCode());
                holder.setTextOrDash(ResourceIds.Ids2.personNameText, dataListBean.getPersonName());
                // The principal's name follows the same rule as the company name: link styling and
                // navigation only when staffId is non-empty.
                holder.setTextColor2(
                        ResourceIds.Ids2.personNameText,
                        TextUtils.isEmpty(dataListBean.getStaffId())
                                ? ResourceIds.Ids.plainText
                                : ResourceIds.Ids.linkText
                );
                holder.setOnClick(ResourceIds.Ids2.personNameText, view -> {
                    if (TextUtils.isEmpty(dataListBean.getStaffId())) {
                        return;
                    }
                    // 负责人 跳转人员详情网页
                    Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
                    cleanBundle.putString("staffId", dataListBean.getStaffId());
                    // The person-detail web page opens in CommonAgentWeb, which receives staffId,
                    // the page path and a fixed title in the same bundle.
                    cleanBundle.putString("path", "https://web.example/pages/personnel/components/detail");
                    cleanBundle.putString("title", "人员详情");
                    Navigator.getInstance().startActivityWithExtra(ProvincialParticipantsAndPrincipalsActivity.this.mContext, CommonAgentWeb.class, cleanBundle);
                });
            }
        };

        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        // The list has no header view; the header image lives in containerLayout, outside the
        // list.
        mBindView.recyclerLayout.setHeaderView(null);
        // 没有更多数据时，是否显示"没有更多数据"提示
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mBindView.recyclerLayout.setErrorViewBackground(ResourceIds.Ids.stateBackground);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        // 初次刷新数据
        refreshWithState();
    }

    @Override
    protected ParticipantsPresenter getMPresenter() {
        // The presenter keeps this view so it can read the getters below and call showParticipants
        // or loadError.
        return new ParticipantsPresenter(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 上拉加载更多
        pageIndex = pageIndex + 1;
        // pageIndex is raised before the request because the presenter reads it through
        // getPageIndex. Since the value is then no longer 1, showParticipants appends the result
        // instead of clearing the list.
        mPresenter.onRefresh();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ResourceIds.Ids2.itemIconImage) {
            finish();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 刷新
        reloadFromFirstPage();
    }

    @Override
    public int getPageIndex() {
        // Read by the presenter when it builds each request, so it must already hold the page
        // wanted before mPresenter.onRefresh is called.
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String getProjectId() {
        return projectId;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.participantsActivity;
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.pageBackground;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // Reloads from page 1 with the loading state so the list matches the new login level.
        super.getLoginUserLevelChangeRefresh();
        // 刷新数据
        refreshWithState();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // 刷新数据
        refreshWithState();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // 处理头部图片
        mBindView.containerLayout.setVisibility(View.GONE);
        // The error view's retry button runs onRetryClick, which restarts from page 1 with the
        // loading state.
        mBindView.recyclerLayout.showErrorView(error, this::onRetryClick);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showParticipants(ProvincialParticipantsAndPrincipalsInfo info) {
        try {
            // Ends the pull indicator before anything else, so it stops even when the response is
            // a failure or an exception follows.
            mBindView.recyclerLayout.finishRefresh();
            // Page 1 replaces the content; later pages add to it.
            if (getPageIndex() == 1) {
                // 清空数据
                dataList.clear();
            }

            // With a page size of 20, a page 1 reply of 20 rows leaves load-more open. A page 2
            // reply of 7 rows gives 7 < 20, so the no-more footer shows and the list holds 27. A
            // failure code, null data or a null list also shows the footer, and rows already
            // loaded stay in place.
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                ProvincialParticipantsAndPrincipalsInfo.DataBean data = info.getData();
                if (data != null) {
                    List<ProvincialParticipantsAndPrincipalsInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        // 设置数据
                        if (list.size() > 0) {
                            dataList.addAll(list);
                        }
                        // 判断是否需要 没有更多数据显示布局
                        mBindView.recyclerLayout.setFooterShowNoDataView(list.size() < getPageSize());
                    } else {
                        mBindView.recyclerLayout.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recyclerLayout.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.recyclerLayout.setFooterShowNoDataView(true);
            }

            // The header container is hidden whenever the list ends up empty, and shown again once
            // any row exists.
            mBindView.containerLayout.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
            // 设置布局类型
            mBindView.recyclerLayout.setStateType(dataList.size() == 0 ? com.zensavik.common.widgets.recycler.StateType.EMPTY : com.zensavik.common.widgets.recycler.StateType.NORMAL);
            // After a first-page load the list goes back to the top, and the header is reset so
            // scrollDistance 0 matches that position again.
            if (getPageIndex() == 1) {
                mBindView.recyclerLayout.scrollToPosition(0);
                // 处理头部图片
                dealHeaderImageView(true);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception while binding the reply is reported instead of crashing, and the list
            // may then be left part-updated.
            CrashReporter.reportException(getClass().getSimpleName() + "省级一体化详情-参与单位及负责人-数据回调", e);
        }
    }

    /**
     * 重新从第一页刷新一次数据
     */
    private void reloadFromFirstPage() {
        // 重新从第一页开始
        pageIndex = 1;

        // 请求数据
        mPresenter.onRefresh();
    }

    /**
     * 刷新时显示加载中、重新请求接口
     */
    private void refreshWithState() {
        // Unlike reloadFromFirstPage, which pull-to-refresh uses while the rows stay visible, this
        // puts the list into its first-load state before requesting page 1.
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        // 重新从第一页开始
        pageIndex = 1;

        // 请求数据
        mPresenter.onRefresh();
    }

    /**
     * 点击 重试 刷新数据
     */
    private void onRetryClick(View view) {
        // Restarts from page 1 with the loading state, the same path as the first load.
        refreshWithState();
    }

    /**
     * 处理Header
     *
     * @param isReset 是否重置为默认背景, true:请求回来的时候重置; false:按滚动距离切换
     */
    private void dealHeaderImageView(boolean isReset) {
        // Called with true from showParticipants on page 1 and with false on every scroll event.
        // headerState makes the drawable change only when the state flips: going from 0 to -50 and
        // then to -80 sets the scrolled background once. A positive total matches neither check
        // and leaves the background as it is.
        if (isReset) {
            // 重置图层样式
            scrollDistance = 0;
            headerState = 0;
            mBindView.containerLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.Ids.headerBackground));
        } else {
            // 设置头部背景样式
            if (scrollDistance < 0) {
                // 已离开顶部
                if (headerState == 0) {
                    // 切换成滚动后背景
                    headerState = 1;
                    // Runs only on the first scroll event after leaving the top, because
                    // headerState is now 1.
                    mBindView.containerLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.DrawableIds2.headerScrolledBackground));
                }
            }

            if (scrollDistance == 0) {
                // 滑动到头部了
                if (headerState == 1) {
                    // 切换回默认背景
                    headerState = 0;
                    // Restores the default background only when the running total comes back to
                    // exactly 0.
                    mBindView.containerLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.Ids.headerBackground));
                }
            }
        }
    }
}
