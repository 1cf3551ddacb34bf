/*
 * Shows a paged history of invoice requests. Each entry's name is drawn with a leading status
 * icon, and the list offers a VIP upgrade entry when the last response carried code 10203.
 * Refresh, load-more and reload hooks all adjust the inherited page counter and ask the presenter
 * to fetch again. The presenter answers through showInvoiceRecord or loadError. Rows bind directly
 * from invoiceRecords, and each item caches its styled name on the bean so the icon span is built
 * once.
 */
package com.zensavik.jsk.ui.mine.order.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.InvoiceRecordContract;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.view.CenterImageSpan;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.InvoiceRecordInfo;
import com.zensavik.jsk.databinding.CaptionListBinding;
import com.zensavik.jsk.ui.mine.presenter.InvoiceRecordPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class InvoiceRecordFragment extends BaseFragment<CaptionListBinding, InvoiceRecordPresenter>
        implements OnRefreshListener, OnLoadMoreListener,
        OnRefreshLoadMoreListener, View.OnClickListener, InvoiceRecordContract.InvoiceRecordPresenter {

    /**
     * Shared with the adapter. Page 1 replaces the contents and later pages are appended.
     */
    private final List<InvoiceRecordInfo.DataBean.ListBean> invoiceRecords = new ArrayList<>();
    private HeaderRecyclerAdapter<InvoiceRecordInfo.DataBean.ListBean> adapter;
    /**
     * Code of the last non-retryable response, -1 before any. It drives both the upgrade entry's
     * visibility and its click.
     */
    private int resultCode = -1;

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        loadData(false);
    }
    
    @Override
    protected void getVerificationRefresh(int pageType) {
        super.getVerificationRefresh(pageType);
        loadData(false);
    }

    /**
     * Retry handler for the load-error view; it reloads from page 1 with the first-load state.
     */
    private void onRetry(View v) {
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_invoice_record;
    }
    
    @Override
    protected void initView() {
        showTotalCount(0);
        mBindView.actionText.setOnClickListener(this);
        // The upgrade entry is clickable from the start, but onClick acts only while resultCode is
        // 10203.
        mBindView.getRoot().findViewById(R.id.tv_upgrade_vip).setOnClickListener(this);
        mBindView.itemList.setOnRefreshListener(this);
        mBindView.itemList.setOnLoadMoreListener(this);
        mBindView.itemList.setLoadingViewBackground(R.color.page_background);
        mBindView.itemList.setRecyclerViewBackground(R.color.page_background);

        // Rows are built from invoiceRecords itself, and every row uses the same record layout.
        adapter = new HeaderRecyclerAdapter<InvoiceRecordInfo.DataBean.ListBean>(mContext, invoiceRecords) {
            @Override
            public int getLayoutType(InvoiceRecordInfo.DataBean.ListBean itemData, int position) {
                return R.layout.item_invoice_record;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean flag, InvoiceRecordInfo.DataBean.ListBean dataBean, int position) {
                TextView view = holder.getView(R.id.tv_name);
                try {
                    // A cached span means the icon was already attached on an earlier bind, so it
                    // is reused instead of rebuilt.
                    SpannableString spannableString = dataBean.getSpannableString();
                    if (spannableString == null) {
                        // the leading placeholder character is replaced by the status icon
                        spannableString = new SpannableString(Html.fromHtml("<font>&emsp; </font>" + dataBean.getName()));
                        // Status 2 gets the done icon. Every other status gets the default icon.
                        Drawable image = ResourceUtils.getDrawable(dataBean.getStatus() == 2
                                ? R.mipmap.ic_invoice_status_done : R.mipmap.ic_invoice_status_default);
                        if (image != null) {
                            // A drawable needs bounds before an image span can draw it, so its
                            // minimum size is used.
                            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                        }
                        // The icon span covers only the first character, so the item name after it
                        // stays plain text.
                        spannableString.setSpan(new CenterImageSpan(image), 0, 1, 1);
                        view.setLineSpacing(10, 1f);
                        view.setText(spannableString);
                        // Stored on the bean so rebinding the same item while scrolling skips the
                        // HTML parse and drawable lookup.
                        dataBean.setSpannableString(spannableString);
                    } else {
                        view.setText(spannableString);
                    }
                    holder.setText3(R.id.tv_order_sn, dataBean.getOrderSn());
                    holder.setText3(R.id.tv_create_time, dataBean.getCreateTimeFormat());
                    holder.setText3(R.id.tv_money, "¥" + NumberFormatUtil.format(dataBean.getMoney(), "0"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        mBindView.itemList.setHeaderView(null);
        mBindView.itemList.setEmptyView(EmptyView.EmptyType.NO_INVOICE_RESULTS_ICON, "暂无发票记录");
        mBindView.itemList.setAdapter(adapter);
        mBindView.itemList.setLayoutManager(new LinearLayoutManager(mContext));
        mBindView.itemList.setFooterFindViewByIdBackgroundColor(R.color.page_background);
        mBindView.itemList.setControlRefreshPosition(true);
    }

    @Override
    public void fetchData() {
        loadData(false);
    }

    /**
     * The pull-refresh path keeps the current rows visible: it resets to page 1, stops any
     * indicator and re-enables load-more.
     */
    private void reloadData() {
        pageIndex = 1;
        mBindView.itemList.finishLoading();
        mBindView.itemList.setNoMoreData(false);
        mPresenter.onToggled(false);
    }
    
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the counter before requesting because the page number is read back through
        // getPageNum.
        pageIndex += 1;
        mPresenter.onToggled(false);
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
    @SuppressLint("NotifyDataSetChanged")
    public void showInvoiceRecord(InvoiceRecordInfo invoiceRecordInfo) {
        try {
            mBindView.itemList.finishLoading();
            // Example: a retryable code while loading page 2 sets the counter back to 1, so the
            // next load-more repeats page 2. The return skips the adapter notify below.
            if (ResponseCodeUtil.isRetryableError(invoiceRecordInfo.getCode())) {
                if (pageIndex > 1) pageIndex--;
                return;
            }

            // Old rows are dropped only once a non-retryable answer for page 1 arrives.
            if (getPageNum() == 1) {
                invoiceRecords.clear();
            }

            resultCode = invoiceRecordInfo.getCode();
            // 10203: the user's level does not allow this, so the VIP upgrade entry is shown
            mBindView.getRoot().findViewById(R.id.tv_upgrade_vip).setVisibility(resultCode == 10203 ? View.VISIBLE : View.GONE);
            // When data or its list is missing, the count row is left unchanged and the
            // no-more-data flag keeps its previous value.
            if (ResponseCodeUtil.isSuccessOrPending(invoiceRecordInfo.getCode())) {
                InvoiceRecordInfo.DataBean data = invoiceRecordInfo.getData();
                if (data != null) {
                    showTotalCount(data.getTotalCount());
                    List<InvoiceRecordInfo.DataBean.ListBean> dataBeanList = data.getList();
                    if (dataBeanList != null) {
                        if (dataBeanList.size() > 0) {
                            invoiceRecords.addAll(dataBeanList);
                        }
                        // A page shorter than ten entries is taken as the final page.
                        mBindView.itemList.setNoMoreData(dataBeanList.size() < 10);
                    }
                }
            } else {
                showToast(invoiceRecordInfo.getMsg());
            }
            // The empty view appears whenever no records are held, including after a failed code
            // that showed a toast.
            mBindView.itemList.setStateType(invoiceRecords.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
        } catch (Exception e) {
            CrashReporter.reportException("=发票记录=", e);
        }
        // A full refresh follows every non-retryable response and every caught exception, because
        // clearing or appending can touch any position.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void showTotalCount(int totalCount) {
        // The count row is hidden for a zero total, while the count text is still rewritten.
        mBindView.container.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
        mBindView.captionText.setText(Html.fromHtml("共有 <font color='#0081FF'>" + totalCount + "</font> 条订单"));
    }
    
    @Override
    public void loadError(Object o) {
        super.loadError(o);
        mBindView.itemList.finishLoading();
        // Ends refresh or load-more animation before showing the error view with a retry action.
        mBindView.itemList.showLoadError(o, this::onRetry);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_upgrade_vip) {
            // Without a 10203 code the click does nothing, even though the entry is clickable.
            if (resultCode == 10203) {
                Bundle openOtherBundle = Navigator.getInstance().getCleanBundle();
                openOtherBundle.putString("name", "发布记录信息");
                Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, openOtherBundle);
            }
        }
    }

    @Override
    protected InvoiceRecordPresenter getMPresenter() {
        return new InvoiceRecordPresenter(this);
    }

    @Override
    protected void initData() {
    }

    public void loadData(boolean showLoading) {
        // The full reload shows the first-load state before requesting page 1. Unlike reloadData,
        // it leaves the no-more-data flag for the response to set.
        pageIndex = 1;
        mBindView.itemList.setStateType(StateType.FIRST);
        mPresenter.onToggled(showLoading);
    }
}
