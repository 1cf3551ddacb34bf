/*
 * Shows the result page after a credit report or data export order is submitted, and decides where
 * the user goes next. Order number, type and entrance type come from a JSON string under "extData"
 * in the intent bundle, read on creation and again on onNewIntent. Back presses are consumed and,
 * once initData has set ready, routed by entranceType either to the matching order details page or
 * to the new order list. The view-details click always routes by order type, then finishes this
 * page.
 */
package com.zensavik.jsk.ui.mine.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zensavik.common.R;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.app.resources.ResourceIds;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.jsk.bean.PayTypeInfo;
import com.zensavik.jsk.databinding.TextShapeBinding9;
import com.zensavik.jsk.ui.MainActivity;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.export.ExportDataOrderDetailsActivity;
import com.zensavik.jsk.ui.mine.order.UserNewOrderActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 信用报告 - 提交订单成功
 */
public class ReportSubmittedOrderSuccessActivity extends BaseActivity<TextShapeBinding9, BusinessContainer<BaseView>> implements View.OnClickListener {

    private String orderSn;
    private int orderType;

    /**
     * 进入订单详情的入口类型
     */
    private int entranceType;
    /**
     * False from the start of reading extras until initData finishes, so a back press during setup
     * is swallowed without navigating.
     */
    private boolean ready = false;

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activity_report_submitted_order_success;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // ready is cleared before the extras are read, so back presses are ignored until initData
        // completes.
        ready = false;
        readOrderExtras();
    }

    @Override
    protected void initView() {
        mBindView.imageGrid.textLabel.setText("提交订单");
    }

    @Override
    protected void initData() {
        // Entrance types 3 and 6 post a RefreshEventMessage with code 6 on the EventBus, the same
        // event the report details page posts after a delete.
        if (entranceType == 3 || entranceType == 6) {
            EventBus.getDefault().post(new RefreshEventMessage(6));
        }
        ready = true;
    }

    /**
     * Sets the title only when the message is non-empty and the view exists. It also binds the
     * back view to navigateAfterSuccess, so that view routes onward instead of simply finishing.
     */
    public void showExportMessage(String message) {
        try {
            TextView label = findViewById(R.id.title_text);
            if (!TextUtils.isEmpty(message) && label != null) label.setText(message);
            findViewById(ResourceIds.Ids2.back).setOnClickListener(this::onBackClicked);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceIds.Ids2.back) {
            //返回
            finish();
        } else if (id == ResourceIds.Ids2.pay_now) {
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                showToast("网络开小差了");
                return;
            }
        } else if (id == ResourceIds.Ids2.view_order_details) {
            openOrderDetails();
        } else if (id == ResourceIds.Ids2.back_home) {
            //返回首页
            try {
                // NEW_TASK with CLEAR_TOP brings MainActivity forward and clears the activities
                // above it; this page does not finish itself here.
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onBackClicked(View view) {
        navigateAfterSuccess();
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    /**
     * The back key is always consumed. Before ready it does nothing; after ready it goes through
     * navigateAfterSuccess instead of the default back behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ready) navigateAfterSuccess();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * 根据进入当前页面的类型，返回到正确的页面
     */
    private void navigateAfterSuccess() {
        // Entrance types 4 and 5 reopen details by order type: 4 opens the export details and 5
        // the report details. Types 3 and 6 open the new order list; any other type, or another
        // order type, just finishes. For example, entrance 5 with order type 5 opens
        // ReportOrderDetailsActivity with the order number in "actionBundleFlag".
        switch (entranceType) {
            case 5:
            case 4:
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("orderSn", orderSn);
                bundle.putInt("type", orderType);
                bundle.putInt("entranceType", entranceType);
                if (orderType == 4) {
                    try {
                        Intent intent = new Intent(ReportSubmittedOrderSuccessActivity.this, ExportDataOrderDetailsActivity.class);
                        // The key "actionBundleFlag" matches what
                        // ReportOrderDetailsActivity.readIntentExtras reads, and CLEAR_TOP lets an
                        // existing instance receive it through onNewIntent.
                        intent.putExtra("actionBundleFlag", bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (orderType == 5) {
                    try {
                        Intent intent = new Intent(ReportSubmittedOrderSuccessActivity.this, ReportOrderDetailsActivity.class);
                        intent.putExtra("actionBundleFlag", bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 6:
            case 3:
                try {
                    Intent intent = new Intent(this, UserNewOrderActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Runs after every branch, including unknown entrance types, so this page always closes
        // once routing starts.
        finish();
    }

    /**
     * 打开订单详情
     */
    private void openOrderDetails() {
        // Routes by order type only, ignoring entranceType: type 4 opens export details, type 5
        // opens report details, and any other type just finishes the page.
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("orderSn", orderSn);
        bundle.putInt("type", orderType);
        bundle.putInt("entranceType", entranceType);
        if (orderType == 4) {
            try {
                Intent intent = new Intent(ReportSubmittedOrderSuccessActivity.this, ExportDataOrderDetailsActivity.class);
                intent.putExtra("actionBundleFlag", bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (orderType == 5) {
            try {
                Intent intent = new Intent(ReportSubmittedOrderSuccessActivity.this, ReportOrderDetailsActivity.class);
                intent.putExtra("actionBundleFlag", bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    /**
     * 复用页面时重新读取订单参数
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Mirrors initBundle: clears ready, rereads the extras, then reruns initData, which may
        // post the refresh event again and sets ready back to true.
        ready = false;
        readOrderExtras();
        initData();
    }

    /** 读取提交订单成功所需的订单参数与导出邮箱提示 */
    private void readOrderExtras() {
        Intent bundleIntent = getIntent();
        if (bundleIntent == null) return;
        Bundle bundle = bundleIntent.getBundleExtra("actionBundleFlag");
        if (bundle == null) return;
        String extData = bundle.getString("extData");
        // Missing intent, bundle or extData returns early and keeps the previous order fields and
        // message text.
        if (TextUtils.isEmpty(extData)) return;
        // extData is parsed as a PayTypeInfo; its own extData value is the address text appended
        // to the mail notice.
        PayTypeInfo payTypeInfo = GsonUtil.fromJson2(extData, PayTypeInfo.class);
        orderSn = payTypeInfo.getOrderSn();
        orderType = payTypeInfo.getOrderType();
        entranceType = payTypeInfo.getEntranceType();
        mBindView.textView.setText("导出信息正在发往您的邮箱:\n" + payTypeInfo.getExtData());
    }
}
