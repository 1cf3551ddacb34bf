/*
 * Confirms a completed payment and sends the user on to either the order list or that order's
 * detail screen. readIntentExtras parses the JSON "extData" string from the "actionBundleFlag"
 * bundle into the order number, order type and entrance type. initData then posts refresh events
 * chosen by the entrance type and sets dataReady. The back key is always consumed and leaves
 * through backToOrderList only once dataReady is set. onNewIntent runs the read and post steps
 * again for a new payment.
 */
package com.zensavik.jsk.ui.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.ClipboardUtils;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.view.GradualChangeTextShape;
import com.app.resources.R;
import com.zensavik.jsk.bean.PayTypeInfo;
import com.zensavik.jsk.databinding.GradualTextBinding2;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EnterpriseVIPSuccessPayActivity
        extends BaseActivity<GradualTextBinding2, BusinessContainer<BaseView>>
        implements View.OnClickListener {
    /**
     * All three come from the parsed extData and keep their previous values, 0 at first, when
     * extData is empty.
     */
    private String orderSn;
    private int orderType;
    private int entranceType;

    private CustomDialog.CustomDialogBuilder contactDialog;
    private ExecutorService executor;
    /**
     * Stays false while the extras are read and the events posted; onKeyDown ignores back until it
     * is true.
     */
    private boolean dataReady;

    @Override
    protected int getLayoutId() {
        return R.layout.act_enterprise_buy_vip_success_pay;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        dataReady = false;
        readIntentExtras();
    }

    /**
     * No presenter is used on this screen.
     */
    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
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
    protected void initView() {
        mBindView.includeImage.textLabel.setText("开通成功");
    }

    /**
     * Every call posts event 1. Entrance 2 adds event 8, entrance 3 or 6 adds event 6, and other
     * entrances add nothing. Each post is caught on its own, so one failure does not block the
     * next or the dataReady flag.
     */
    @Override
    protected void initData() {
        try {
            EventBus.getDefault().post(new RefreshEventMessage(1));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        switch (entranceType) {
            case 2:
                try {
                    EventBus.getDefault().post(new RefreshEventMessage(8));
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(getClass().getName(), e);
                }
                break;
            case 3:
            case 6:
                try {
                    EventBus.getDefault().post(new RefreshEventMessage(6));
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(getClass().getName(), e);
                }
                break;
        }
        dataReady = true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backView) {
            finish();
        } else if (id == R.id.viewOrderButton) {
            openOrderDetail();
        } else if (id == R.id.contactServiceView) {
            ClipboardUtils.copyText("demo-wechat-id");
            showContactDialog();
        }
    }

    /**
     * Back returns true even before dataReady, so the key is swallowed rather than passed to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (dataReady) {
            backToOrderList();
        }
        return true;
    }

    /**
     * initData is called here so that the refresh events are posted for the new order as well.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        dataReady = false;
        readIntentExtras();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        super.onDestroy();
    }

    private void showContactDialog() {
        if (contactDialog == null) {
            View contactView = View.inflate(mContext, R.layout.dialog_contact_wechat, null);
            GradualChangeTextShape contactButton = contactView.findViewById(R.id.contactWechatButton);
            contactButton.setGradientColors(R.color.gradient_start, R.color.gradient_end);
            contactDialog = new CustomDialog.CustomDialogBuilder(getContext());
            contactDialog.setView(contactView)
                    .setCancelable(true)
                    .setOnClickListener(R.id.contactWechatButton, this::launchWeChatAsync)
                    .setPercentSize(-1.0f, -1.0f)
                    .show();
        } else {
            contactDialog.show();
        }
    }

    /**
     * Lazily creates one worker; each click queues a launchWeChat run on it.
     */
    private void launchWeChatAsync(View view) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(1);
        }
        executor.execute(() -> launchWeChat());
    }

    /**
     * The 500 ms wait runs on the executor thread. An interrupt or any other exception shows the
     * install prompt.
     */
    private void launchWeChat() {
        try {
            Thread.sleep(500);
            boolean isAppInstalled = TextFormatUtils.isAppInstalled(mContext, "com.tencent.mm");
            if (isAppInstalled) {
                if (contactDialog != null) {
                    contactDialog.dismissIfShowing();
                }
                showToast("正在唤起微信....");
                TextFormatUtils.launchApp(mContext, "com.tencent.mm");
            } else {
                showToast("请安装微信客户端");
            }
        } catch (Exception e) {
            showToast("请安装微信客户端");
        }
    }

    /**
     * An empty or missing extData leaves the order fields unchanged.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                String extendedData = bundle.getString("extData");
                if (!TextUtils.isEmpty(extendedData)) {
                    PayTypeInfo payTypeInfo = GsonUtil.fromJson2(extendedData, PayTypeInfo.class);
                    orderSn = payTypeInfo.getOrderSn();
                    orderType = payTypeInfo.getOrderType();
                    entranceType = payTypeInfo.getEntranceType();
                }
            }
        }
    }

    /**
     * Entrances 3 and 6 first reopen the order list with CLEAR_TOP; every entrance then finishes
     * this screen.
     */
    private void backToOrderList() {
        switch (entranceType) {
            case 3:
            case 6:
                try {
                    Intent intent = new Intent(this, UserNewOrderActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        finish();
    }

    /**
     * The bundle keys are the ones EnterpriseVIPOrderDetailsActivity reads (orderSn, type,
     * entranceType). Types 1 and 6, type 2, and types 13 and 14 each open a different detail
     * screen. Any other type simply finishes.
     */
    private void openOrderDetail() {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("orderSn", orderSn);
        bundle.putInt("type", orderType);
        bundle.putInt("entranceType", entranceType);

        switch (orderType) {
            case 1:
            case 6:
                try {
                    Intent intent = new Intent(this, VIPOrderDetailsActivity.class);
                    intent.putExtra("actionBundleFlag", bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    Intent intent = new Intent(this, ZhaoShangJiOrderDetailsActivity.class);
                    intent.putExtra("actionBundleFlag", bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 13:
            case 14:
                try {
                    Intent intent = new Intent(this, EnterpriseVIPOrderDetailsActivity.class);
                    intent.putExtra("actionBundleFlag", bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        finish();
    }
}
