/*
 * Shows a paged list of orders for which an invoice can be requested, lets the user tick orders or
 * select them all, and starts the invoice submission screen with the chosen order numbers and
 * their total. Pull-to-refresh, load-more and reloads on level or verification changes all reset
 * or advance the inherited page counter, then call the presenter. The presenter answers through
 * showNewInvoice or loadError. Each change to the list or to an item's select flag ends in
 * updateSelection, which rebuilds the selected order numbers and the total and redraws the bottom
 * bar. onClick reads those two fields and the last response code.
 */
package com.zensavik.jsk.ui.mine.order.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.NewInvoiceContract;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.NewInvoiceInfo;
import com.zensavik.jsk.databinding.ProfileCardBinding;
import com.zensavik.jsk.ui.mine.order.SubmitForInvoiceActivity;
import com.zensavik.jsk.ui.mine.presenter.NewInvoicePresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class InvoiceApplyFragment extends BaseFragment<ProfileCardBinding, NewInvoicePresenter>
        implements OnRefreshListener, OnLoadMoreListener,
        OnRefreshLoadMoreListener, View.OnClickListener, NewInvoiceContract.NewInvoicePresenter {

    /**
     * Shared directly with the adapter, so any change here needs an adapter notify to reach the
     * rows. Page 1 replaces the contents and later pages are appended.
     */
    private final List<NewInvoiceInfo.DataBean.ListBean> invoiceItems = new ArrayList<>();
    /**
     * Rebuilt from scratch by every updateSelection call. It holds the order numbers of the
     * selected items in list order.
     */
    private final List<String> selectedOrderSns = new ArrayList<>();
    private HeaderRecyclerAdapter<NewInvoiceInfo.DataBean.ListBean> adapter;
    /**
     * Code of the last response that was not retryable. It stays -1 until such a response arrives,
     * and onClick reads it to decide whether to open the VIP upgrade.
     */
    private int resultCode = -1;
    /**
     * Mirrors the select-all checkbox. A select-all click flips it first, then updateSummary
     * overwrites it with the computed state.
     */
    private boolean allSelected;
    private double totalMoney;

    // actionType: -1 recalculates from the current selection, 1 selects all, 2 deselects all
    private synchronized void updateSelection(int actionType, boolean notifyList) {
        // In recalculation mode any unselected item clears the flag, so an empty list leaves it
        // true. Mode 1 keeps it true and mode 2 starts it false.
        int itemCount = invoiceItems.size();
        boolean isAllSelected = actionType != 2;
        // Cleared before the loop so order numbers from an earlier selection never linger.
        selectedOrderSns.clear();
        double totalAmount = 0;
        for (int i = 0; i < itemCount; i++) {
            NewInvoiceInfo.DataBean.ListBean dataBean = invoiceItems.get(i);
            // Example: items worth 30 and 20 with only the first ticked give a total of 30, one
            // order number, and isAllSelected false.
            if (actionType == -1) {
                if (dataBean.isSelect()) {
                    totalAmount += dataBean.getMoney();
                    selectedOrderSns.add(dataBean.getOrderSn());
                } else {
                    isAllSelected = false;
                }
            } else if (actionType == 1) {
                // Once the flag is set the check below always passes, so every item's money and
                // order number are collected.
                dataBean.setSelect(true);
                if (dataBean.isSelect()) {
                    totalAmount += dataBean.getMoney();
                    selectedOrderSns.add(dataBean.getOrderSn());
                }
            } else if (actionType == 2) {
                // Deselecting adds nothing, so the total stays 0 and updateSummary disables the
                // apply button.
                dataBean.setSelect(false);
            }
        }
        updateSummary(totalAmount, isAllSelected, notifyList);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateSummary(double totalAmount, boolean isAllSelected, boolean notifyList) {
        this.totalMoney = totalAmount;
        this.allSelected = isAllSelected;
        // Formats the stored total with the "0" pattern and shows it next to the total label set
        // in initView.
        mBindView.priceText.setText(NumberFormatUtil.format(totalMoney, "0"));
        // The apply button looks enabled and is clickable only when the total is above zero. A
        // selection of zero-money items therefore stays disabled.
        mBindView.statusText.setBackground(ResourceUtils.getDrawable(totalAmount > 0
                ? R.drawable.bg_apply_button_enabled : R.drawable.bg_apply_button_disabled));
        mBindView.statusText.setClickable(totalAmount > 0);
        mBindView.avatarImage.setImageResource(isAllSelected ? R.mipmap.ic_checkbox_checked : R.mipmap.ic_checkbox_unchecked);
        // Row toggles pass false because toggleSelected has already refreshed its own row. The
        // select-all click passes true because every row's checkbox changed.
        if (notifyList && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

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
     * Retry handler given to the error view; it restarts from page 1 with the first-load state.
     */
    private void onRetry(View v) {
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_invoice_application;
    }

    @Override
    protected void initView() {
        mBindView.statusText.setOnClickListener(this);
        // The currency sign is coloured through inline HTML, and the amount is filled into
        // priceText separately.
        mBindView.addressText.setText(Html.fromHtml("合计：<font color='#0081FF'>¥</font> "));
        showTotalCount(0);
        mBindView.recyclerView.setLoadingViewBackground(R.color.page_background);
        mBindView.leftContainer.setOnClickListener(this);
        mBindView.getRoot().findViewById(R.id.layout_select_all).setOnClickListener(this);
        mBindView.getRoot().findViewById(R.id.tv_apply_invoice).setOnClickListener(this);
        mBindView.getRoot().findViewById(R.id.tv_upgrade_vip).setOnClickListener(this);
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.recyclerView.setRecyclerViewBackground(R.color.page_background);

        // Rows come from invoiceItems itself, and every row uses the same item layout.
        adapter = new HeaderRecyclerAdapter<NewInvoiceInfo.DataBean.ListBean>(mContext, invoiceItems) {
            @Override
            public int getLayoutType(NewInvoiceInfo.DataBean.ListBean itemData, int position) {
                return R.layout.item_invoice_apply;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean flag, NewInvoiceInfo.DataBean.ListBean dataBean, int position) {
                boolean isSelected = dataBean.isSelect();
                holder.setImageRes(R.id.iv_select, isSelected ? R.mipmap.ic_checkbox_checked : R.mipmap.ic_checkbox_unchecked);
                holder.setText3(R.id.tv_money, "¥" + dataBean.getMoneyName());
                // Payment types 1 and 2 each get their own label. Any other value falls through to
                // the third label.
                holder.setText3(R.id.tv_pay_type, dataBean.getPayType() == 1 ? "微信支付：" : (dataBean.getPayType() == 2 ? "支付宝：" : "线下支付："));
                holder.setOnClick(R.id.layout_select, view -> {
                    toggleSelected(dataBean, position, view);
                });
                holder.setText3(R.id.tv_name, dataBean.getName());
                holder.setText3(R.id.tv_order_sn, dataBean.getOrderSn());
                holder.setText3(R.id.tv_create_time, dataBean.getCreateTimeFormat());
            }

             private void toggleSelected(NewInvoiceInfo.DataBean.ListBean dataBean, int position, View view) {
                 // Flips the item's flag, redraws just this row, then recalculates totals without
                 // a full list refresh.
                 dataBean.setSelect(!dataBean.isSelect());
                 notifyItemChanged(position);
                 updateSelection(-1, false);
             }
        };

        mBindView.recyclerView.setHeaderView(null);
        mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_INVOICE_RESULTS_ICON, "暂无发票申请");
        mBindView.recyclerView.setAdapter(adapter);
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The footer background is matched to the page background so load-more rows blend with the
        // list.
        mBindView.recyclerView.getFooterView().findViewById(R.id.layout_footer).setBackgroundColor(ResourceUtils.getColor(R.color.page_background));
        mBindView.recyclerView.setControlRefreshPosition(true);
    }

    @Override
    public void fetchData() {
        // The apply button starts unclickable and is enabled only once updateSummary sees a
        // positive total.
        mBindView.statusText.setClickable(false);
        mBindView.phoneText.setOnClickListener(this);
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is advanced before the request because getPageNum returns it. showNewInvoice
        // steps it back on a retryable error.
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

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showNewInvoice(NewInvoiceInfo newInvoiceInfo) {
        try {
            mBindView.recyclerView.finishLoading();
            // Example: a retryable code for page 3 resets the counter to 2, so the next load-more
            // asks for page 3 again. Page 1 is never lowered. The return also skips the
            // recalculation and notify below.
            if (ResponseCodeUtil.isRetryableError(newInvoiceInfo.getCode())) {
                if (pageIndex > 1) pageIndex--;
                return;
            }

            // Clearing happens only after a non-retryable answer, so a failed first page keeps the
            // old rows.
            if (getPageNum() == 1) {
                invoiceItems.clear();
            }

            resultCode = newInvoiceInfo.getCode();
            if (ResponseCodeUtil.isSuccessOrBound(newInvoiceInfo.getCode())) {
                NewInvoiceInfo.DataBean data = newInvoiceInfo.getData();
                if (data != null) {
                    showTotalCount(data.getTotalCount());
                    List<NewInvoiceInfo.DataBean.ListBean> dataBeanList = data.getList();
                    if (dataBeanList != null) {
                        if (dataBeanList.size() > 0) {
                            invoiceItems.addAll(dataBeanList);
                        }
                        // A page with fewer than ten items is treated as the last one. A missing
                        // list or missing data also ends paging.
                        mBindView.recyclerView.setNoMoreData(dataBeanList.size() < 10);
                    } else {
                        mBindView.recyclerView.setNoMoreData(true);
                    }
                } else {
                    mBindView.recyclerView.setNoMoreData(true);
                }
            } else {
                showToast(newInvoiceInfo.getMsg());
            }
            // A failed code with no rows still shows the empty view after the toast.
            mBindView.recyclerView.setStateType(invoiceItems.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
        } catch (Exception e) {
            CrashReporter.reportException("=发票申请=", e);
        }
        // This runs after a successful response and also after a caught exception. Newly loaded
        // items count toward the total only if their select flag is already set.
        updateSelection(-1, false);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void showTotalCount(int totalCount) {
        // The count row, its shadow and the divider are shown only for a positive total count,
        // while the count text is always updated.
        mBindView.rightContainer.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
        mBindView.shadowLayout.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
        mBindView.nameText.setText(Html.fromHtml("共有 <font color='#0081FF'>" + totalCount + "</font> 条订单"));
        mBindView.divider.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadError(Object o) {
        super.loadError(o);
        mBindView.recyclerView.finishLoading();
        // Stops any refresh or load-more indicator before showing the error view with a retry
        // action.
        mBindView.recyclerView.showLoadError(o, this::onRetry);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_upgrade_vip) {
            // 10203: the user's level does not allow this, so the VIP upgrade is offered
            if (resultCode == 10203) {
                Bundle openOtherBundle = Navigator.getInstance().getCleanBundle();
                openOtherBundle.putString("name", "发票申请信息");
                Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, openOtherBundle);
            }
        } else if (viewId == R.id.tv_apply_invoice) {
            // Both a non-empty selection and a positive total are required, matching the enabled
            // state set in updateSummary.
            if (selectedOrderSns.size() > 0 && totalMoney > 0) {
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putDouble("totalMoney", totalMoney);
                // Order numbers are sent as one comma-separated string, for example "A1,B2".
                bundle.putString("orderSns", TextUtils.join(",", selectedOrderSns));
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Navigator.getInstance().startActivityForResultWithExtra(activity, SubmitForInvoiceActivity.class, bundle, 11111);
                }
            }
        } else if (viewId == R.id.layout_select_all) {
            // Flips allSelected and picks mode 1 when it becomes true and mode 2 otherwise, then
            // redraws the whole list.
            updateSelection((allSelected = !allSelected) ? 1 : 2, true);
        }
    }

    @Override
    protected NewInvoicePresenter getMPresenter() {
        return new NewInvoicePresenter(this);
    }

    @Override
    protected void initData() {
    }

    public void refreshData(boolean showLoading) {
        // The pull-refresh path leaves the list visible: it resets to page 1 and re-enables
        // load-more instead of switching to the first-load state.
        pageIndex = 1;
        mBindView.recyclerView.finishLoading();
        mBindView.recyclerView.setNoMoreData(false);
        mPresenter.onToggled(showLoading);
    }

    public void loadData(boolean showLoading) {
        // The full reload switches to the first-load state and hides the count row until the
        // response supplies a total.
        pageIndex = 1;
        mBindView.recyclerView.setStateType(StateType.FIRST);
        showTotalCount(0);
        mPresenter.onToggled(showLoading);
    }
}
