/*
 * Shows the result screen after a payment. It fills its title, message, subtitle and image from a
 * JSON PayTypeInfo carried in the launching intent. On setup and on each new intent it reads that
 * info, posts EventBus refresh messages chosen by the entrance type, then asks the presenter for
 * the pay status while a loading state is shown. onResponse restyles the texts and swaps two
 * shapes depending on whether the response code is 11288, then returns the state layout to normal;
 * loadError shows an error view whose retry repeats the request. The dataReady flag, set at the
 * end of initData, gates what the back key does.
 */
package com.zensavik.jsk.ui.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.PayTypeInfo;
import com.zensavik.jsk.databinding.ImageListPageBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.MainActivity;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.presenter.RenewMsgPresenter;

import org.greenrobot.eventbus.EventBus;

import app.ResponseContract;

/**
 * VIP充值成功支付页
 */

public class BuyVIPSuccessPayActivity extends BaseActivity<ImageListPageBinding, RenewMsgPresenter> implements ResponseContract.ResponsePresenter, View.OnClickListener {

    /**
     * Order number copied from the intent and passed on to the order details screen.
     */
    private String orderSn;
    private int orderType; // 订单类型：1-VIP，2-招商机订单，6-SVIP
    /**
     * Entrance 2 posts refresh 8, entrances 3 and 6 post refresh 6 and make back return to the
     * order list, and any other value posts only refresh 1.
     */
    private int entranceType;
    /**
     * False from initBundle or onNewIntent until initData finishes; while false the back key is
     * consumed without leaving the page.
     */
    private boolean dataReady;

    @Override
    protected RenewMsgPresenter getMPresenter() {
        return new RenewMsgPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.layoutBuyVipSuccessPay;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // Reset before reading the intent so back stays inert until initData has run.
        dataReady = false;
        readPayInfoFromIntent();
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected void initView() {
        mBindView.includedLayout.titleText.setText("开通成功");
    }

    @Override
    protected void initData() {
        try {
            // Refresh 1 is posted on every entry whatever the entrance; failures are reported
            // instead of thrown so the status request below still runs.
            EventBus.getDefault().post(new RefreshEventMessage(1));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
        switch (entranceType) {
            case 2:
                try {
                    EventBus.getDefault().post(new RefreshEventMessage(8));
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(this.getClass().getName(), e);
                }
                break;
            case 3:
            case 6:
                try {
                    EventBus.getDefault().post(new RefreshEventMessage(6));
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(this.getClass().getName(), e);
                }
                break;
            default:
                break;
        }

        // Set before the request, so back already works while the status is loading.
        dataReady = true;
        requestPayStatus();
    }

    private void readPayInfoFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Payment info sits under the "actionBundleFlag" bundle as a JSON string "extData"; if
            // the intent, bundle or string is missing, the fields keep their previous values (zero
            // on first launch) and the views keep their layout defaults.
            Bundle extBundle = intent.getBundleExtra("actionBundleFlag");
            if (null != extBundle) {
                String extData = extBundle.getString("extData");
                if (!TextUtils.isEmpty(extData)) {
                    PayTypeInfo payTypeInfo = GsonUtil.fromJson2(extData, PayTypeInfo.class);
                    orderSn = payTypeInfo.getOrderSn();
                    orderType = payTypeInfo.getOrderType();
                    entranceType = payTypeInfo.getEntranceType();
                    // Example: orderType 6 gives the SVIP title, 1 the VIP title, and 2 or any
                    // other value the generic payment-success title.
                    mBindView.titleText.setText(orderType == 6 ? "开通SVIP成功！" : orderType == 1 ? "开通VIP成功！" : "支付成功！");
                    mBindView.countText.setText(orderType == 6 ? "您已成功开通示例平台SVIP" : orderType == 1 ? "您已成功开通示例平台VIP" : "可登录示例平台官网查看详情");
                    // Only VIP and SVIP orders show an expiry, parsing vipEndTime as a Long and
                    // formatting it with DateUtil.dateFormat; other orders show the site address
                    // text.
                    mBindView.subtitleText.setText(orderType == 1 || orderType == 6 ? ("到期时间为" + DateUtil.formatDate(Long.valueOf(payTypeInfo.getVipEndTime()), DateUtil.dateFormat)) : "www.sample-portal.example");
                    mBindView.imageView.setImageResource(orderType == 1 || orderType == 6 ? ResourceIds.StringIds.icVipSuccess : ResourceIds.StringIds.icPaySuccess);
                }
            }
        }
    }

    private void backToOrderList() {
        // Only entrances 3 and 6 reopen the order list; others just close this page.
        if (entranceType==3 || entranceType==6) {
            try {
                Intent intent = new Intent(this, UserNewOrderActivity.class);
                // CLEAR_TOP clears activities above an existing order list instead of stacking
                // a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs on every path, so this page leaves the stack even if starting the list failed.
        finish();
    }

    private void requestPayStatus() {
        // The loading state is cleared in onResponse or replaced by the error view in loadError.
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.onToggled(false);
    }

    @Override
    public void onResponse(BaseResponseModel response) {
        try {
            // Code 11288 switches the title and count text to the notice color, hides the
            // subtitle, enlarges the count text to 17sp, replaces it with the response message,
            // shows secondShape and hides footerShape; any other code keeps the intent text at
            // 12sp in the normal color.
            mBindView.titleText.setTextColor(ResourceUtils.getColor(response.getCode() == 11288 ? ResourceIds.Ids.colorNotice : ResourceIds.Ids.colorNormal));
            mBindView.subtitleText.setVisibility(response.getCode() == 11288 ? View.INVISIBLE : View.VISIBLE);
            mBindView.countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, response.getCode() == 11288 ? 17 : 12);
            mBindView.countText.setTextColor(ResourceUtils.getColor(response.getCode() == 11288 ? ResourceIds.Ids.colorNotice : ResourceIds.Ids.colorNormal));
            if (response.getCode() == 11288) {
                mBindView.countText.setText(response.getMsg());
            }
            mBindView.secondShape.setVisibility(response.getCode() == 11288 ? View.VISIBLE:View.GONE);
            mBindView.footerShape.setVisibility(response.getCode() == 11288 ? View.GONE:View.VISIBLE);
        } catch (Exception e) {
            // Styling errors are only reported, and the state reset below still runs so the
            // loading view does not stay up.
            CrashReporter.reportException(this.getClass().getSimpleName() + "=", e);
        }
        mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
    }

    @Override
    protected void getVerificationRefresh(int viewId) {
        super.getVerificationRefresh(viewId);
        // A verification refresh repeats the pay status request.
        requestPayStatus();
    }

    @Override
    public void loadError(Object tag) {
        super.loadError(tag);
        // The error view's retry action calls requestPayStatus again.
        mBindView.ordinaryLayout.showError(tag, v -> this.onRetryClick(v));
    }

    private void onRetryClick(View v) {
        requestPayStatus();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close only finishes, without the order list navigation that back performs.
        if (id == ResourceIds.Ids2.idClose) {
            finish();
        } else if (id == ResourceIds.Ids2.idOrderDetails) {
            openOrderDetails();
        } else if (id == ResourceIds.Ids2.idBackHome) {
            try {
                Intent intent = new Intent(getContext(), MainActivity.class);
                // With CLEAR_TOP, an existing MainActivity is brought forward and the screens
                // above it, this one included, are removed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(this.getClass().getName(), e);
            }
        } else if (id == ResourceIds.Ids2.idMemberCenter) {
            //跳转到会员中心
            Bundle mBundle = Navigator.getInstance().getCleanBundle();
            // The member center is opened as a web page through Navigator, with path and title
            // extras.
            mBundle.putString("path", "https://wrap.sample-portal.example/pages/memberCenter/vip");
            mBundle.putString("title", "会员中心");
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, mBundle);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here; it navigates only once dataReady is true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dataReady) backToOrderList();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes readPayInfoFromIntent read the new intent rather than the one that first
        // started the page.
        setIntent(intent);
        dataReady = false;
        readPayInfoFromIntent();
        // Reposts the refresh messages, sets dataReady again and requests the status for the new
        // order.
        initData();
    }

    private void openOrderDetails() {
        Bundle mBundle = Navigator.getInstance().getCleanBundle();
        // The details bundle is wrapped under "actionBundleFlag", the same key this page reads its
        // own input from.
        mBundle.putString("orderSn", orderSn);
        mBundle.putInt("type", orderType);
        mBundle.putInt("entranceType", entranceType);
        // Type 2 opens the ZhaoShangJi order details, 1 and 6 open the VIP order details, and any
        // other type opens nothing.
        switch (orderType) {
            case 2: {
                try {
                    Intent intent = new Intent(this, ZhaoShangJiOrderDetailsActivity.class);
                    intent.putExtra("actionBundleFlag", mBundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }

            case 1:
            case 6: {
                try {
                    Intent intent = new Intent(this, VIPOrderDetailsActivity.class);
                    intent.putExtra("actionBundleFlag", mBundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }

            default:
                break;
        }
        // Finishes after every branch, including when no details screen was started.
        finish();
    }
}
