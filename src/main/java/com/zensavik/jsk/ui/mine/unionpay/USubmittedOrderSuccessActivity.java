/*
 * Shows the order-submitted confirmation. initBundle decodes the extData JSON for the order
 * number, order type and entrance type. Entrance types 3 and 6 post a RefreshEventMessage(6) on
 * EventBus when the screen starts, and return to UserNewOrderActivity when the user leaves through
 * iv_back or the hardware back key. The view-order action opens a detail screen chosen by order
 * type. The call action opens a bottom popup of customer-service numbers and dims the window. The
 * popup is built lazily, discarded in dismissPopup and rebuilt on the next call, while the
 * customer-service list is filled only once.
 */
package com.zensavik.jsk.ui.mine.unionpay;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.TopSpacingItemDecoration;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.PhoneUtils;
import com.app.resources.R;
import com.zensavik.jsk.bean.PayTypeInfo;
import com.zensavik.jsk.databinding.BaseTitleBarTwoBinding;
import com.zensavik.jsk.ui.mine.entity.CustomerServiceInfo;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.export.ExportDataOrderDetailsActivity;
import com.zensavik.jsk.ui.mine.order.EnterpriseVIPOrderDetailsActivity;
import com.zensavik.jsk.ui.mine.order.UserNewOrderActivity;
import com.zensavik.jsk.ui.mine.order.VIPOrderDetailsActivity;
import com.zensavik.jsk.ui.mine.order.ZhaoShangJiOrderDetailsActivity;
import com.zensavik.jsk.ui.mine.report.ReportOrderDetailsActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class USubmittedOrderSuccessActivity extends BaseActivity<BaseTitleBarTwoBinding, BusinessContainer<BaseView>> implements View.OnClickListener {
    /**
     * Selects the detail screen in openOrderDetails; it stays 0 when no extData arrived, and 0
     * matches no case.
     */
    private int orderType;
    private String orderSn;
    /**
     * Only the values 3 and 6 change behaviour, both for the refresh event and for back
     * navigation; it stays 0 when absent.
     */
    private int entranceType;
    /**
     * Null until showCallPopup builds it, and null again after dismissPopup. A popup closed by an
     * outside touch keeps the instance, and it is reused.
     */
    private PopupWindow popupWindow;

    private void resetWindowAlpha() {
        setWindowAlpha(1.0f);
    }

    /**
     * Sets the activity window's alpha and adds FLAG_DIM_BEHIND each time. A missing window or
     * attributes leave the window unchanged, and exceptions are reported rather than thrown.
     */
    private void setWindowAlpha(float alpha) {
        try {
            Window window = getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.alpha = alpha;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    private void showCallPopup() {
        // The window is dimmed before the popup is built or shown. Restoring it relies on the
        // popup's dismiss listener, which fires both for outside touches and for dismissPopup.
        setWindowAlpha(0.7f);
        if (popupWindow == null) {
            View popupView = View.inflate(getContext(), R.layout.popup_customer_service, null);
            TextView titleTextView = popupView.findViewById(R.id.tv_popup_title);
            // Cancel is routed to this activity's onClick, which ends in dismissPopup.
            popupView.findViewById(R.id.tv_popup_cancel).setOnClickListener(this);
            setupCustomerServiceList(popupView.findViewById(R.id.rv_customer_service));
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            titleTextView.setText("拨打电话");
            popupWindow.setOnDismissListener(this::resetWindowAlpha);
        }
        showPopup();
    }

    private void navigateBackToOrders() {
        // For entrance types 3 and 6 the order list is brought up with CLEAR_TOP before finishing.
        // Every other entrance just finishes back to whatever launched this screen.
        if (entranceType == 3 || entranceType == 6) {
            try {
                Intent intentNavgation = new Intent(this, UserNewOrderActivity.class);
                intentNavgation.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNavgation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    private void showPopup() {
        try {
            if (popupWindow != null) {
                popupWindow.setAnimationStyle(R.style.popup_bottom_anim);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Passes orderSn, type and entranceType in a clean bundle under actionBundleFlag. Types 1 and
     * 6 share VIPOrderDetailsActivity, 13 and 14 share EnterpriseVIPOrderDetailsActivity, and 2, 4
     * and 5 each have their own screen; for example, orderType 14 opens the enterprise VIP
     * details. Any other type starts nothing, yet the activity still finishes.
     */
    private void openOrderDetails() {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("orderSn", orderSn);
        bundle.putInt("type", orderType);
        bundle.putInt("entranceType", entranceType);
        switch (orderType) {
            case 6:
            case 1:
                try {
                    Intent orderIntent = new Intent(this, VIPOrderDetailsActivity.class);
                    orderIntent.putExtra("actionBundleFlag", bundle);
                    orderIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(orderIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    Intent orderIntent = new Intent(this, ZhaoShangJiOrderDetailsActivity.class);
                    orderIntent.putExtra("actionBundleFlag", bundle);
                    orderIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(orderIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 13:
            case 14:
                try {
                    Intent intentNavgation = new Intent(this, EnterpriseVIPOrderDetailsActivity.class);
                    intentNavgation.putExtra("actionBundleFlag", bundle);
                    intentNavgation.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intentNavgation);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    Intent orderIntent = new Intent(this, ExportDataOrderDetailsActivity.class);
                    orderIntent.putExtra("actionBundleFlag", bundle);
                    orderIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(orderIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    Intent orderIntent = new Intent(this, ReportOrderDetailsActivity.class);
                    orderIntent.putExtra("actionBundleFlag", bundle);
                    orderIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(orderIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        finish();
    }

    /**
     * Filled with a single entry. The list outlives popup rebuilds, so the size check keeps it
     * from gaining duplicates.
     */
    private final List<CustomerServiceInfo> customerServices = new ArrayList<>();

    /**
     * Called with each newly inflated popup list and gives it a fresh layout manager, decoration
     * and adapter, so rebuilding the popup never stacks decorations on one RecyclerView.
     */
    public void setupCustomerServiceList(RecyclerView recyclerView) {
        try {
            if (customerServices.size() == 0) {
                customerServices.add(new CustomerServiceInfo(0, "400-000-0000", "", 1));
            }
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.addItemDecoration(new TopSpacingItemDecoration(2, true));
                recyclerView.setAdapter(new HeaderRecyclerAdapter<CustomerServiceInfo>(getContext(), customerServices) {
                    @Override
                    public void convert(RecyclerViewHolder holder, boolean isFirstItem, CustomerServiceInfo item, int position) {
                        // Telephone and description are joined and rendered as HTML; with the
                        // empty description of the default entry, only the number shows.
                        holder.setHtmlContent(R.id.tv_customer_phone, item.getTelephone() + item.getDescribe());
                        holder.setTextColor2(R.id.tv_customer_phone, R.color.customer_phone_text);
                        holder.setOnClickListener(R.id.tv_customer_phone, (v) -> callCustomerService(item, v));
                    }

                    @Override
                    public int getLayoutType(CustomerServiceInfo item, int position) {
                        return R.layout.rv_customer_item_layout;
                    }

                    // The dialer opens only for a non-empty number, but the popup is dismissed
                    // either way.
                    private void callCustomerService(CustomerServiceInfo info, View view) {
                        if (!TextUtils.isEmpty(info.getTelephone())) {
                            PhoneUtils.openDialer(USubmittedOrderSuccessActivity.this, info.getTelephone());
                        }
                        dismissPopup();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.base_title_bar_two;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                String extData = actionBundle.getString("extData");
                if (!TextUtils.isEmpty(extData)) {
                    PayTypeInfo info = GsonUtil.fromJson2(extData, PayTypeInfo.class);
                    orderSn = info.getOrderSn();
                    orderType = info.getOrderType();
                    entranceType = info.getEntranceType();
                }
            }
        }
    }

    @Override
    protected void initView() {
        mBindView.includeActionBar.textLabel.setText("提交订单");
    }

    @Override
    protected void initData() {
        mBindView.actionButton.setOnClickListener(this);
        // Posted on every initData for entrance types 3 and 6, before any user action.
        if (entranceType == 3 || entranceType == 6) {
            EventBus.getDefault().post(new RefreshEventMessage(6));
        }
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        // No presenter is created, and nothing in this class reads mPresenter.
        return null;
    }

    @Override
    public void onClick(View view) {
        // iv_back leaves through navigateBackToOrders, tv_popup_title and tv_popup_cancel both
        // fall through to dismissPopup, tv_call_service opens the popup, tv_view_order opens the
        // order details, and any other id is ignored.
        int id = view.getId();
        if (id == R.id.iv_back) {
            navigateBackToOrders();
        } else {
            if (id != R.id.tv_popup_title) {
                if (id != R.id.tv_popup_cancel) {
                    if (id == R.id.tv_submit) {
                        if (!NetworkUtils.isNetworkAvailable(getContext())) {
                            showToast("网络开小差了");
                            return;
                        }
                        return;
                    } else if (id == R.id.tv_call_service) {
                        showCallPopup();
                        return;
                    } else {
                        if (id == R.id.tv_view_order) {
                            openOrderDetails();
                            return;
                        }
                        return;
                    }
                }
            }
            dismissPopup();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and follows the same route as iv_back, so the default
        // back handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBackToOrders();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Dismissing fires the dismiss listener, which restores full window alpha; the reference is
     * then cleared so showCallPopup builds a new popup next time.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
    }

}
