/*
 * Shows a paged list of the user's withdrawal records with pull-to-refresh and auto load-more.
 * Refresh, load-more, the first load and a login-level change each set the inherited pageIndex,
 * then call the presenter's onToggled(false). getPageNum and getPageSize expose that paging state
 * through the contract. Results come back in showWithdrawalRecord, which rebuilds or extends the
 * shared records list that the adapter renders, then sets the no-more-data flag and the empty or
 * normal state.
 */
package com.zensavik.jsk.ui.mine.partner;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.WithdrawalRecordInfo;
import com.zensavik.jsk.databinding.ShadowRecyclerBinding;
import com.zensavik.jsk.ui.mine.presenter.WithdrawalRecordPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import annotations.NotNull;

import app.WithdrawalRecordContract;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 提现记录
 */
public class WithdrawalRecordActivity extends BaseActivity<ShadowRecyclerBinding, WithdrawalRecordPresenter>
        implements WithdrawalRecordContract.WithdrawalRecordPresenter, View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Adapter bound in initView over the records list below, so changes to records only show after
     * notifyDataSetChanged.
     */
    private HeaderRecyclerAdapter<WithdrawalRecordInfo.DataBean.PageBean.ListBean> adapter;
    /**
     * Backing list shared with the adapter; cleared on page 1 and appended to on later pages, so
     * it always holds every page loaded so far.
     */
    private final List<WithdrawalRecordInfo.DataBean.PageBean.ListBean> records = new ArrayList<>();


    /**
     * Pull-to-refresh path: goes back to page 1 and re-enables load-more before fetching, without
     * showing the full-screen loading view.
     */
    private void reloadData() {
        pageIndex = 1;
        mBindView.recyclerLayout.setNoMoreData(false);
        mPresenter.onToggled(false);
    }

    /**
     * Shows the full-screen loading view before fetching, but leaves pageIndex as it is; callers
     * that need page 1 reset it first.
     */
    private void loadFirstPage() {
        mBindView.listLayout.showLoading(null, true);
        mPresenter.onToggled(false);
    }

    private void onRetryClick(View view) {
        loadFirstPage();
    }

    /**
     * pageIndex is advanced before the request; if the response is a retryable error,
     * showWithdrawalRecord rolls it back so the same page is asked for again.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        mPresenter.onToggled(false);
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.page_background;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_withdrawal_record;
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
     * Resets paging and the no-more-data flag, then reloads with the loading view, so the list is
     * rebuilt from page 1.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        pageIndex = 1;
        mBindView.recyclerLayout.setNoMoreData(false);
        loadFirstPage();
    }

    @Override
    protected void initData() {
        loadFirstPage();
    }

    @Override
    protected void initView() {
      mBindView.footer.textLabel.setText("提现记录");
      mBindView.footer.relativeSecond.setBackgroundColor(ResourceUtils.getColor(R.color.page_background));
      mBindView.footer.textLabel.setTextColor(ResourceUtils.getColor(R.color.title_text));
      mBindView.footer.imageSecond.setColorFilter(ResourceUtils.getColor(R.color.title_icon));
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);

        mBindView.listLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.listLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.recyclerLayout.setBackground(ResourceUtils.getDrawable(R.color.page_background));
        adapter = new HeaderRecyclerAdapter<WithdrawalRecordInfo.DataBean.PageBean.ListBean>(getContext(), records) {


            @Override
            public void convert(RecyclerViewHolder holder, boolean isTitle, WithdrawalRecordInfo.DataBean.PageBean.ListBean bean, int position) {

                // cashType 0 is an Alipay withdrawal and 1 is a bank-card withdrawal; any other
                // value falls through to the WeChat label.
                holder.setText(R.id.tv_withdrawal_type, bean.getCashType() == 0 ? "支付宝提现" : bean.getCashType() == 1 ? "银行卡提现" : "微信提现");
                holder.setText(R.id.tv_withdrawal_time, DateUtil.formatDate(bean.getCreateTime(), DateUtil.DEFAULT_PATTERN));
                // The amount is formatted with the "0" pattern and a yuan suffix.
                String cashAmount = "" + NumberFormatUtil.format(bean.getCashAmount(), "0")+"元";
                holder.setText(R.id.tv_withdrawal_amount, cashAmount);
                // cashStatus 0 means under review and 1 means credited; any other value shows the
                // error label and colour on the next line.
                holder.setText(R.id.tv_withdrawal_status, bean.getCashStatus() == 0 ? "审核中" : bean.getCashStatus() == 1 ? "已到账" : "提现异常");
                holder.setTextColor(R.id.tv_withdrawal_status, bean.getCashStatus() == 0 ? R.color.status_pending : bean.getCashStatus() == 1 ? R.color.status_success :R.color.status_error);


            }


            @Override
            public int getLayoutType(WithdrawalRecordInfo.DataBean.PageBean.ListBean listBean, int position) {
                return R.layout.item_withdrawal_record;
            }


        };
        // Empty view shown when showWithdrawalRecord sets StateType.EMPTY after a load leaves
        // records empty.
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无提现记录~");
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.setAdapter(adapter);

        mBindView.recyclerLayout.setHeaderView(null);
        mBindView.recyclerLayout.setNoMoreData(false);
      mBindView.recyclerLayout.getFooterView().findViewById(R.id.bg).setBackgroundColor(ResourceUtils.getColor(R.color.page_background));
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        mBindView.recyclerLayout.setStateType(StateType.NORMAL);


    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadData();
    }

    @Override
    public void loadError(Object object) {
        super.loadError(object);
        mBindView.listLayout.showError(object, view -> {
            onRetryClick(view);
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showWithdrawalRecord(@NotNull WithdrawalRecordInfo info) {

        try {

            // Stops the refresh and load-more animations first, so the indicators end even when
            // the method returns early below.
            mBindView.recyclerLayout.finishRefreshAndLoad();
            // On a retryable code nothing is cleared or added; stepping back one page, but never
            // below 1, makes the next load-more repeat the page that failed.
            if (ResponseCodeUtil.isRetryableError(info.getCode())) {
                if (pageIndex > 1) pageIndex--;
                return;
            }

            int page = getPageNum();
            // A page-1 result replaces the list; later pages are appended.
            if (page == 1) records.clear();

            // amount stays "0" unless a successful response carries data.
            boolean isSuccess = ResponseCodeUtil.isSuccessOrPending(info.getCode());
            String amount = "0";

            if (isSuccess) {
                WithdrawalRecordInfo.DataBean data = info.getData();
                if (data != null) {
                    amount = NumberFormatUtil.format(data.getCashCount(), "0");
                    WithdrawalRecordInfo.DataBean.PageBean pageBean = data.getPage();
                    if (pageBean != null) {
                        List<WithdrawalRecordInfo.DataBean.PageBean.ListBean> list = pageBean.getList();
                        if (list != null && list.size() > 0) {
                            records.addAll(list);
                            // A page with fewer than 10 items is treated as the last one; for
                            // example, 7 items turns load-more off, while 10 items leaves it on
                            // for the next page.
                            mBindView.recyclerLayout.setNoMoreData(list.size() < 10);
                        } else {
                            // An empty list, a missing page or data object, or a non-success code
                            // each turn load-more off, so auto load-more does not keep firing.
                            mBindView.recyclerLayout.setNoMoreData(true);
                        }
                    } else {
                        mBindView.recyclerLayout.setNoMoreData(true);
                    }
                } else {
                    mBindView.recyclerLayout.setNoMoreData(true);
                }
            } else {
                mBindView.recyclerLayout.setNoMoreData(true);
            }

            mBindView.emptyText.setText(amount);
            // EMPTY is chosen from the accumulated list, so a failed later page still shows the
            // records already loaded.
            mBindView.recyclerLayout.setStateType(records.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (adapter != null) adapter.notifyDataSetChanged();
            mBindView.listLayout.setStateType(StateType.NORMAL);
        } catch (Exception e) {
            CrashReporter.reportException("查业绩-水利业绩-数据回调", e);
        }
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected WithdrawalRecordPresenter getMPresenter() {
        return new WithdrawalRecordPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }


}
