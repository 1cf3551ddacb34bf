/*
 * Hosts the order screen: two order-list fragments in a ViewPager with titled tabs, an end-side
 * drawer listing filter types shared by both pages, and an invoice contact dialog. The public
 * updateFilterConditions fills the shared filter list, and openFilterDrawer marks in it the filter
 * already applied to the current page. Taps in the drawer set a pending id, and applyFilter stores
 * it in that page's own slot and passes it to the page's fragment. selectTab keeps
 * currentPageIndex, which decides which slot and fragment a filter goes to. A RefreshEventMessage
 * with value 6 reloads both lists.
 */
package com.zensavik.jsk.ui.mine.order;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.zensavik.common.adapter.GridSpacingItemDecoration;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.OrderFilterConditionInfo;
import com.zensavik.jsk.databinding.DrawerTabBinding;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.export.ExportDataOrderDetailsActivity;
import com.zensavik.jsk.ui.mine.order.fragment.OrderListFragment;
import com.zensavik.jsk.ui.mine.order.fragment.OrderListFragment2;
import com.zensavik.jsk.util.ResponseCodeUtil;
import ui.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的订单界面
 */
public class UserNewOrderActivity extends BaseActivity<DrawerTabBinding, BusinessContainer<BaseView>>
        implements View.OnClickListener {
    /**
     * Holds exactly the two pages, all orders first and pending payment second, in the order the
     * tab titles use.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final String[] tabTitles = {"全部订单", "待支付订单"};
    /**
     * One-based tab number; starting at -1 makes the first selectTab call always move the pager.
     */
    private int selectedTab = -1;

    //基本属性
    private HeaderRecyclerAdapter<OrderFilterConditionInfo.DataBean> filterAdapter;
    /**
     * One list serves both pages; only the selection flags and the per-page ids below tell the
     * pages apart.
     */
    private final List<OrderFilterConditionInfo.DataBean> filterConditions = new ArrayList<>();
    /**
     * Index in filterConditions of the item last highlighted, used to clear it when another item
     * is tapped.
     */
    private int selectedPosition;
    /**
     * Zero-based pager index, always equal to selectedTab minus one once selectTab has run.
     */
    private int currentPageIndex;
    //单个页面的条件ID
    private int selectedFilterId = -1;
    /**
     * Filter applied to each page, kept apart so switching tabs restores that page's choice; -1
     * means unfiltered.
     */
    private int allOrderFilterId = -1;
    private int pendingPayFilterId = -1;

    //弹出框
    private CustomDialog.CustomDialogBuilder invoiceDialog;
    private OrderListFragment allOrderFragment;
    private OrderListFragment2 pendingPayFragment;

    /**
     * Failures while closing are reported instead of thrown, so callers such as applyFilter keep
     * going.
     */
    @SuppressLint("WrongConstant")
    public void closeDrawer() {
        try {
            mBindView.drawerLayout.closeDrawer(GravityCompat.END);
        } catch (Exception e) {
            CrashReporter.reportException("我的订单=关闭侧边框=", e);
        }
    }

    /**
     * 刷新侧边栏筛选数据
     *
     * @param info 订单筛选实体
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateFilterConditions(OrderFilterConditionInfo info) {
        try {
            // A null response shows the empty state but returns before clearing the list, so
            // earlier conditions stay in memory.
            if (info == null) {
                mBindView.listLayout.setStateType(StateType.EMPTY);
                return;
            }
            // Cleared before the code check, so any non-null response that fails or has no data
            // leaves the list empty.
            filterConditions.clear();
            if (ResponseCodeUtil.isSuccessOrBound(info.getCode())) {
                List<OrderFilterConditionInfo.DataBean> data = info.getData();
                if (data != null) {
                    if (data.size() > 0) {
                        mBindView.listLayout.setStateType(StateType.NORMAL);
                        filterConditions.addAll(data);
                    } else {
                        mBindView.listLayout.setStateType(StateType.EMPTY);
                    }
                } else {
                    mBindView.listLayout.setStateType(StateType.EMPTY);
                }
            } else {
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            CrashReporter.reportException("我的订单=筛选条件数据", e);
            mBindView.listLayout.setStateType(StateType.EMPTY);
        }
        // Runs even after an exception; the adapter is null if tab setup in initData failed.
        if (filterAdapter != null) filterAdapter.notifyDataSetChanged();
    }

    /**
     * 打开订单筛选
     */
    @SuppressLint({"WrongConstant", "NotifyDataSetChanged"})
    public void openFilterDrawer() {
        try {
            mBindView.drawerLayout.openDrawer(GravityCompat.END);
            // Picks the stored id of the visible page, for example allOrderFilterId when the first
            // tab is shown.
            int condition = switch (currentPageIndex) {
                case 0 -> allOrderFilterId;
                case 1 -> pendingPayFilterId;
                default -> -1;
            };
            // Seeding the pending id with the applied one lets confirm succeed without a new tap
            // when a filter is already active.
            selectedFilterId = condition;
            // Clears every flag and re-marks the item whose id matches; if none matches,
            // selectedPosition keeps its old value.
            for (int i = 0; i < filterConditions.size(); i++) {
                OrderFilterConditionInfo.DataBean item = filterConditions.get(i);
                item.setSelection(false);
                if (item.getId() == condition) {
                    selectedPosition = i;
                    item.setSelection(true);
                }
            }
            if (filterAdapter != null) filterAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("我的订单=getOpenDrawer=", e);
        }
    }

    @Override
    protected void getCloseForcedDownlineTipsListener(int showForcedDownlineTipsStatus) {
        super.getCloseForcedDownlineTipsListener(showForcedDownlineTipsStatus);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.orderActivityLayout;
    }

    /**
     * No presenter is used by this screen.
     */
    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected void initBundle(Bundle b) {
        super.initBundle(b);
        // The title bar shares its right-hand text with an invoice action that reaches onClick.
        mBindView.drawerContent.leftText.setText("我的订单");
        //创建发票
        mBindView.drawerContent.rightText.setVisibility(View.VISIBLE);
        mBindView.drawerContent.rightText.setText("开发票");
        mBindView.drawerContent.rightLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.Ids.primaryColor));
        mBindView.drawerContent.rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mBindView.drawerContent.rightText.setOnClickListener(this);
        mBindView.drawerContent.leftLogo.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //初始化加载状态
        mBindView.listLayout.setLoadingState(null, true);
        // Locked closed so the drawer cannot be swiped open; it opens only through
        // openFilterDrawer.
        mBindView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //半透明背景
        mBindView.drawerLayout.setScrimColor(0x66000000);
        fragments.clear();
        // After the activity is recreated the fragment manager already holds the old page
        // fragments, so they are reused instead of adding duplicates. The exact class check keeps
        // one type from matching the other.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getClass() == OrderListFragment.class) allOrderFragment = (OrderListFragment) restored;
            if (restored.getClass() == OrderListFragment2.class) pendingPayFragment = (OrderListFragment2) restored;
        }
        if (allOrderFragment == null) allOrderFragment = new OrderListFragment();
        if (pendingPayFragment == null) pendingPayFragment = new OrderListFragment2();
        fragments.add(allOrderFragment);
        fragments.add(pendingPayFragment);
        try {
            mBindView.tabLayout.setViewPager(mBindView.viewPager, tabTitles, this, fragments);
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "Tab初始化", e);
            // Returning here skips the page listener and the filter adapter, so filterAdapter
            // stays null for the rest of the activity.
            return;
        }
        // 总Tabs选择PAGE变化
        mBindView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // An offset of zero means the pager has settled exactly on position, so the tab
                // style is synced even when onPageSelected does not fire, such as on first layout.
                if (positionOffset == 0 && positionOffsetPixels == 0) selectTab(position + 1);
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based while selectTab takes a one-based number.
                selectTab(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 默认选中第一个Tab
        selectTab(1);
        // 筛选控件初始化
        filterAdapter = new HeaderRecyclerAdapter<>(mContext, filterConditions) {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean isDarkMode, OrderFilterConditionInfo.DataBean dataBean, int position) {
                holder.setBackgroundColor2(ResourceIds.Ids2.itemBackground, dataBean.isSelection() ? ResourceIds.Ids.itemSelectedBackground : ResourceIds.Ids.itemNormalBackground);
                TextView itemText = holder.getView(ResourceIds.Ids2.itemText);
                itemText.setTextColor(ResourceUtils.getColor(dataBean.isSelection() ? ResourceIds.Ids.primaryColor : ResourceIds.Ids.itemNormalTextColor));
                itemText.setText(dataBean.getTypeName());
                holder.setViewVisibility(ResourceIds.Ids2.itemCheck, dataBean.isSelection() ? View.VISIBLE : View.INVISIBLE);
                // The click handler captures this binding's item and position, and a new one is
                // set on every rebind.
                holder.setOnClick(ResourceIds.Ids2.itemRoot, view -> onItemSelected(dataBean, position, view));

            }

            @Override
            public int getLayoutType(OrderFilterConditionInfo.DataBean dataBean, int position) {
                return ResourceIds.Colors.filterItemLayout;
            }

            /**
             * 订单分类选择
             */
            private void onItemSelected(OrderFilterConditionInfo.DataBean dataBean, int position, View view) {
                // Items with an id of zero or less cannot be selected.
                if (dataBean.getId() <= 0) return;
                try {
                    // Only one item stays selected. Example: item 2 (id 5) is selected and item 0
                    // (id 3) is tapped, so item 2 is cleared, item 0 set, and selectedFilterId
                    // becomes 3; tapping item 0 again clears it and sets -1.
                    if (position != selectedPosition) filterConditions.get(selectedPosition).setSelection(false);
                    selectedPosition = position;
                    dataBean.setSelection(!dataBean.isSelection());
                    selectedFilterId = dataBean.isSelection() ? dataBean.getId() : -1;
                    //刷新数据
                    notifyDataSetChanged();
                } catch (Exception e) {
                    // A failing lookup, such as a stale selectedPosition past the end of a
                    // reloaded list, is swallowed and the selection is left as it was.
                    e.printStackTrace();
                }
            }
        };
        mBindView.recyclerView.setAdapter(filterAdapter);
        // Two columns, with spacing of 14 from the item decoration.
        mBindView.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBindView.recyclerView.addItemDecoration(new GridSpacingItemDecoration(14, false));
    }

    /**
     * 选中对应的Tab
     * @param fragmentIndex 对应Fragment的选择
     */
    private void selectTab(int fragmentIndex) {
        try {
            // The pager is moved only when the tab changes, so a call made from the pager's own
            // callbacks does not set the same item again.
            if (selectedTab != fragmentIndex) {
                selectedTab = fragmentIndex;
                // 设置 ViewPager 当前项
                mBindView.viewPager.setCurrentItem(fragmentIndex - 1);
            }
            // Unstyles the previous page's title before currentPageIndex moves, then styles the
            // new one; the first call restyles page 0 twice, which is harmless.
            updateTabStyle(currentPageIndex, false);
            currentPageIndex = fragmentIndex - 1;
            updateTabStyle(currentPageIndex, true);
            // 切换背景
            mBindView.rightPanel.setBackground(ResourceUtils.getDrawable(currentPageIndex == 0 ? ResourceIds.Ids.allOrderTabBackground : ResourceIds.Ids.pendingPayTabBackground));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // Registration here is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == ResourceIds.Ids2.imageCardFirstImage) {
            finish();
        } else if (viewId == ResourceIds.Ids2.resetButton) {
            resetFilter();
        } else if (viewId == ResourceIds.Ids2.confirmButton) {
            // With no conditions loaded there is nothing to apply, so confirm just closes the
            // drawer.
            if (filterConditions.size() == 0) {
                closeDrawer();
                return;
            }
            // A pending id of -1 means no item is selected, so the user is told to pick one
            // instead of clearing the filter.
            if (hasSelectedFilter()) applyFilter();
            else showToast("请选择订单类型");
        } else if (viewId == ResourceIds.Ids2.noActionView) {
        } else if (viewId == ResourceIds.Ids2.invoiceButton) {
            showInvoiceDialog();
        }
    }

    /**
     * 清空当前的筛选选择
     */
    @SuppressLint("NotifyDataSetChanged")
    private void resetFilter() {
        boolean changed = false;
        // Tracks whether any item was selected, so an already empty selection does not reload a
        // page.
        for (OrderFilterConditionInfo.DataBean item : filterConditions) {
            if (item.isSelection()) {
                item.setSelection(false);
                changed = true;
            }
        }
        selectedFilterId = -1;
        // Resets to the first item so the next tap clears a valid index.
        selectedPosition = 0;
        if (filterAdapter != null) filterAdapter.notifyDataSetChanged();
        // Applying -1 removes the current page's filter from its fragment.
        if (changed) applyFilter();
    }

    /**
     * 应用订单过滤
     */
    private void applyFilter() {
        try {
            closeDrawer();
            // Page 0 filters through selectType and page 1 through filterByType; any other index
            // only closes the drawer.
            switch (currentPageIndex) {
                case 0:
                    allOrderFilterId = selectedFilterId;
                    if (allOrderFragment != null) allOrderFragment.selectType(allOrderFilterId);
                    break;
                case 1:
                    pendingPayFilterId = selectedFilterId;
                    if (pendingPayFragment != null) pendingPayFragment.filterByType(pendingPayFilterId);
                    break;
            }
        } catch (Exception e) {
            CrashReporter.reportException("我的订单-条件筛选", e);
        }
    }

    private boolean hasSelectedFilter() {
        return selectedFilterId != -1;
    }

    private void showInvoiceDialog() {
        // The builder is created once and reused, and each call reapplies its layout, texts and
        // click handlers before showing.
        if (invoiceDialog == null) invoiceDialog = new CustomDialog.CustomDialogBuilder(getContext());
        invoiceDialog
                .setLayoutId(ResourceIds.Colors.invoiceDialogLayout)
                .setCancelable(true)
                .setText(ResourceIds.Ids2.dialogTitle, "申请开票")
                .setText(ResourceIds.Ids2.dialogContent, "如您有开票需求，请联系客服")
                .setText(ResourceIds.Ids2.dialogPhone, "400-000-0000")
                .setText(ResourceIds.Ids2.dialogWorkTime, "（工作日9:00-18:00）")
                .setOnClickListener(ResourceIds.Ids2.dialogPhone, this::callService)
                .setOnClickListener(ResourceIds.Ids2.dialogClose, this::dismissInvoiceDialog)
                .setPercentSize(-1f, -1f)
                .show();
    }

    /**
     * Dials the same number the dialog shows.
     */
    private void callService(View ignoredView) {
        PhoneUtils.openDialer(this, "400-000-0000");
    }

    private void dismissInvoiceDialog(View ignoredView) {
        if (invoiceDialog != null) invoiceDialog.dismissIfShowing();
    }

    @Override
    public void onDestroy() {
        try {
            // Runs inside try so a failing unregister or dismiss still reaches super.onDestroy
            // through finally.
            EventBus.getDefault().unregister(this);
            if (invoiceDialog != null) invoiceDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    // 事件处理方法
    @Subscribe
    public void onEvent(RefreshEventMessage eventMessage) {
        // Only message value 6 reloads; other values are ignored.
        if (eventMessage.getMessage() == 6) {
            try {
                runOnUiThread(() -> refreshFragments());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateTabStyle(int position, boolean selected) {
        try {
            // The title view may be missing for an index, in which case nothing is restyled.
            TextView tabView = mBindView.tabLayout.getTitleView(position);
            if (tabView != null) {
                // Selected titles use 15sp bold, others 14sp normal.
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 15 : 14);
                tabView.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "=更新Tab选择效果=", e);
        }
    }

    private void refreshFragments() {
        // Both pages reload with false, not just the visible one.
        if (allOrderFragment != null) allOrderFragment.loadOrders(false);
        if (pendingPayFragment != null) pendingPayFragment.loadFirst(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back also closes the order detail pages left in the stack, and the key is still passed
        // on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) closeAllOrderPages();
        return super.onKeyDown(keyCode, event);
    }

    private void closeAllOrderPages() {
        try {
            // Finishes the two order detail activities if they are in the stack, then this screen.
            ActivityStack.getInstance().finishActivity(ExportDataOrderDetailsActivity.class);
            ActivityStack.getInstance().finishActivity(ChoosePayTypeDetailsActivity.class);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
