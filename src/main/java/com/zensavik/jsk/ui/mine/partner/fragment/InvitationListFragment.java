/*
 * Shows invitation rows (invite phone, creation date, user level, expected money) in a refreshable
 * recycler. initView builds an adapter over the invitations list. Responses only refill that list
 * in place and then call notifyDataSetChanged. loadData and pull-to-refresh both reset the
 * inherited pageIndex to 1 and ask InvitationListPresenter for data. showInvitationList clears the
 * list on page 1 and then appends the returned rows. Load-more is turned off, so every request
 * made here starts at page 1.
 */
package com.zensavik.jsk.ui.mine.partner.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.InvitationListInfo;
import com.zensavik.jsk.ui.mine.presenter.InvitationListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.jsk.databinding.RecyclerListBinding3;

import app.InvitationListContract;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class InvitationListFragment extends BaseFragment<RecyclerListBinding3, InvitationListPresenter> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, OnRefreshLoadMoreListener, View.OnClickListener, InvitationListContract.InvitationListPresenter {


    private HeaderRecyclerAdapter<InvitationListInfo.DataBean> invitationAdapter;
    /**
     * The adapter is built over this list; showInvitationList clears and fills it in place before
     * notifying the adapter.
     */
    private final List<InvitationListInfo.DataBean> invitations = new ArrayList<>();

    /**
     * Pull-to-refresh path: resets to page 1, stops the refresh animation, keeps load-more off and
     * requests without the load-more flag. Unlike loadData, it leaves the list state as it is, so
     * no FIRST loading view appears.
     */
    private void reloadFirstPage() {
        pageIndex = 1;
        mBindView.recyclerLayout.finishRefresh();
        mBindView.recyclerLayout.setLoadMoreEnabled(false);
        mPresenter.onToggled(false);
    }

    private void retryLoad(View view) {
        loadData(false);
    }

    /**
     * Only stops the refresh indicator; no further page is requested here.
     */
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        mBindView.recyclerLayout.finishRefresh();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showInvitationList(InvitationListInfo info) {
        try {
            mBindView.recyclerLayout.finishRefresh();
            // For a retryable code the method returns at once, leaving the list, its state and the
            // adapter unchanged.
            if (ResponseCodeUtil.isRetryableError(info.getCode())) {
                return;
            } else {
                // Clearing only on page 1 lets a later page append rows. Every load path here sets
                // pageIndex to 1, so each response replaces the list.
                if (getPageIndex() == 1) {
                    invitations.clear();
                }
                // On any other code a toast is shown; on page 1 the list is already cleared, so
                // the state becomes EMPTY. Example: page 1 with three returned rows gives three
                // items and the NORMAL state.
                if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                    List<InvitationListInfo.DataBean> list = info.getData();
                    if (list != null && list.size() > 0) {
                        invitations.addAll(list);
                    }
                } else {
                    showToast(info.getMsg());
                }
                mBindView.recyclerLayout.setStateType(invitations.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            }
        } catch (Exception e) {
            // The exception is reported, but the adapter is still notified below, so rows already
            // changed get drawn.
            CrashReporter.reportException("=邀请列表=", e);
        }
        if (invitationAdapter != null) {
            invitationAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void fetchData() {
        loadData(false);
    }

    public int getPageIndex() {
        return pageIndex;
    }


    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.resIdX7;
    }


    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        loadData(false);
    }

    @Override
    protected void getVerificationRefresh(int verificationStatus) {
        super.getVerificationRefresh(verificationStatus);
        loadData(false);
    }

    @Override
    protected void initView() {
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableLoadMore(false);
        mBindView.recyclerLayout.setLoadingViewBackground(ResourceIds.Ids.resIdRq);
        mBindView.recyclerLayout.setRecyclerViewBackground(ResourceIds.Ids.resIdRq);
        // Every item uses one row layout. convert fills four text views, formatting the date with
        // DATE_PATTERN and the expected money with a 元 suffix, defaulting to 0.
        invitationAdapter = new HeaderRecyclerAdapter<InvitationListInfo.DataBean>(getContext(), invitations) {
            @Override
            public int getLayoutType(InvitationListInfo.DataBean data, int position) {
                return ResourceIds.Colors.resIdAb;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, InvitationListInfo.DataBean data, int position) {
                holder.setText3(ResourceIds.Ids2.resourceIdUB, data.getInvitePhone());
                holder.setText3(ResourceIds.Ids2.resourceIdNy, DateUtil.formatDate(data.getCreateTime(), DateUtil.DATE_PATTERN));
                holder.setText3(ResourceIds.Ids2.resIdOM, data.getUserLevel());
                holder.setText3(ResourceIds.Ids2.resourceIdZA, NumberFormatUtil.formatOrDefault(data.getExpectMoney(),"0") + "元");
            }
        };
        mBindView.recyclerLayout.setAdapter(invitationAdapter);
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.setErrorViewBackgroundColor(ResourceIds.Ids.resIdRq);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        reloadFirstPage();
    }

    @Override
    public void loadError(Object throwable) {
        super.loadError(throwable);
        // Stops the refresh animation and swaps in an error view whose retry reruns
        // loadData(false).
        mBindView.recyclerLayout.finishRefresh();
        mBindView.recyclerLayout.showError(throwable, this::retryLoad);
    }

    @Override
    protected InvitationListPresenter getMPresenter() {
        return new InvitationListPresenter(this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Resets to page 1 whatever isLoadMore is, and shows the FIRST loading state before
     * requesting.
     */
    public void loadData(boolean isLoadMore) {
        pageIndex = 1;
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        mPresenter.onToggled(isLoadMore);
    }

}
