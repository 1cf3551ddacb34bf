/*
 * Shows one data-export order loaded by its order number and lets the user act on it according to
 * its status and pay type. The order number comes from the launch or new intent, and
 * fetchOrderDetails shows a loading state and asks the presenter for the order, which
 * showOrderDetails later renders while caching the fields used for payment navigation. Clicks
 * route through onClick to paying, cancelling, editing the bank transfer number, resending with a
 * 60-second cooldown, or a customer-service call popup. Presenter results come back through the
 * on…Result callbacks, which toast the server message and on success refresh, start the cooldown
 * or leave edit mode.
 */
package com.zensavik.jsk.ui.mine.export;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.TopSpacingItemDecoration;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.ExportDataOrderDetailsInfo;
import com.zensavik.jsk.databinding.EditFormBinding15;
import com.zensavik.jsk.ui.mine.entity.CustomerServiceInfo;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.order.ChoosePayTypeDetailsActivity;
import com.zensavik.jsk.ui.mine.presenter.OrderDetailsPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.OrderDetailsContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExportDataOrderDetailsActivity extends BaseActivity<EditFormBinding15, OrderDetailsPresenter> implements OrderDetailsContract.OrderDetailsPresenter, View.OnClickListener {
    /**
     * Order number read from the intent's bundle; it is the value getOrderId hands back and the
     * one passed on to the payment screen.
     */
    private String orderSn;
    private int type;
    private int payType;
    private String pattern;
    /**
     * Raw amount cached from the last successful load, kept separate from the formatted text on
     * screen so it can be forwarded as a double.
     */
    private double money;
    private long createTime;
    private int entranceType;
    private String title;
    private String email;
    /**
     * Status code of the last loaded order; onClick reads it to decide what the resend-or-contact
     * button does.
     */
    private int orderStatus;
    /**
     * True while the transaction number field is in edit mode; toggled only through setEditMode.
     */
    private boolean editable;
    private ExportDataOrderDetailsInfo.DataBean orderData;
    private PopupWindow popupWindow;
    /**
     * Kept across popup rebuilds and filled only when empty, so rebuilding the popup never adds
     * duplicate entries.
     */
    private final List<CustomerServiceInfo> customerServices = new ArrayList<>();
    private CustomDialog.CustomDialogBuilder cancelDialog;
    private Disposable disposable;
    /**
     * Seconds left in the resend cooldown; 0 means idle and is the only value that lets a resend
     * go through.
     */
    private int countdown = 0;

    /**
     * Nulling the field after dismissing forces the next showCustomerServicePopup to inflate a
     * fresh view instead of reusing this one.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
    }

    private void showCustomerServicePopup() {
        // The window is dimmed before the popup appears; the dismiss listener set below restores
        // full alpha, and dismiss() fires that listener too.
        setWindowAlpha(0.7f);
        // A popup closed by an outside touch keeps this field set, so it is reused as is; only
        // dismissPopup clears it.
        if (popupWindow == null) {
            final View view = View.inflate(getContext(), ResourceIds.Colors.popupCustomerService, null);
            TextView title = view.findViewById(ResourceIds.Ids2.tvPopupTitle);
            view.findViewById(ResourceIds.Ids2.btnCancel).setOnClickListener(this);
            //设置填充数据
            RecyclerView rvDialog = view.findViewById(ResourceIds.Ids2.rvCustomerService);
            setupCustomerServiceList(rvDialog);

            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Outside-touchable plus focusable lets a tap outside or the back key close the popup,
            // which still runs the dismiss listener.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            title.setText("拨打电话");
            popupWindow.setOnDismissListener(() -> ExportDataOrderDetailsActivity.this.onPopupDismissed());
        }
        showPopup();
    }

    private void showPopup() {
        try {
            if (popupWindow != null) {
                popupWindow.setAnimationStyle(ResourceIds.Styles.popupBottomAnimation);
                // Anchored to the decor view at the bottom edge so it slides over the whole screen
                // using the bottom animation style.
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readIntentExtras() {
        final Intent intent = getIntent();
        if (intent != null) {
            // With no bundle the fields keep their previous values, so a new intent without extras
            // reloads the order already shown.
            final Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                orderSn = bundle.getString("orderSn");
                type = bundle.getInt("type");
                // getInt returns 3 when the key is absent, while type falls back to 0.
                entranceType = bundle.getInt("entranceType", 3);
            }
        }
        // Always reloads, whether called from initBundle on first launch or from onNewIntent.
        fetchOrderDetails();
    }

    private void cancelCountdown() {
        // Copying the field first means a disposal that calls back into this class cannot race the
        // null check.
        final Disposable currentDisposable = disposable;
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
        disposable = null;
    }

    private void showCancelOrderDialog() {
        try {
            // The dialog is built once and reused for later cancel taps.
            if (cancelDialog == null) {
                cancelDialog = new CustomDialog.CustomDialogBuilder(getContext());
                cancelDialog
                        .setLayoutId(ResourceIds.Colors.dialogCancelOrder)
                        .setCancelable(true)
                        .setImageResource(ResourceIds.Ids2.ivDialogIcon, ResourceIds.StringIds.dialogIcon)
                        .setText(ResourceIds.Ids2.tvDialogMessage, "确定取消订单吗？")
                        .setText(ResourceIds.Ids2.btnConfirm, "确定")
                        .setText(ResourceIds.Ids2.btnCancel, "取消")
                        .setOnClickListener(ResourceIds.Ids2.btnConfirm, v -> ExportDataOrderDetailsActivity.this.onCancelOrderConfirmed(v))
                        .setOnClickListener(ResourceIds.Ids2.btnCancel, v -> ExportDataOrderDetailsActivity.this.onCancelOrderDismissed(v))
                        .setPercentSize(0.75f, -1.0f);
            }
            if (cancelDialog != null) {
                cancelDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCountdown() {
        // Set before take(countdown) reads it, so the stream emits exactly 60 ticks.
        countdown = 60;
        // Disabling the button before cancelling the old stream means the old stream's callbacks
        // cannot re-enable it after this point.
        setSendButton(false, "重新发送（" + countdown + "s）");
        cancelCountdown();
        // interval(0, …) ticks at once and then every second; AutoDispose also ends the stream
        // when the activity reaches ON_DESTROY.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(countdown)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so cancelCountdown can stop this stream before a new one starts
                        // or on destroy.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long seconds) {
                        // Tick values run 0 to 59, so the label reads 59s, 58s … 0s; for example
                        // tick 9 shows 60 - 10 = 50s.
                        final String text = "重新发送（" + (countdown - (seconds + 1)) + "s）";
                        mBindView.textView1.setText(text);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Resetting to 0 re-enables the resend tap in onClick whether the stream
                        // ended normally or failed.
                        countdown = 0;
                        setSendButton(true, "重新发送");
                    }

                    @Override
                    public void onComplete() {
                        countdown = 0;
                        setSendButton(true, "重新发送");
                    }
                });
    }

    private void onRetryClick(View v) {
        fetchOrderDetails();
    }

    private void fetchOrderDetails() {
        // The state layout stays loading until showOrderDetails, updateStatusView or loadError
        // switches it.
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.onSwitchChanged(false);
    }

    @Override
    protected OrderDetailsPresenter getMPresenter() {
        return new OrderDetailsPresenter(this);
    }

    @Override
    public void onDeleteResult(BaseResponseModel responseModel) {
        showToast(responseModel.getMsg());
        // On success other screens are notified with event code 6 and this screen reloads to show
        // the new state.
        if (ResponseCodeUtil.isSuccessOrBound(responseModel.getCode())) {
            EventBus.getDefault().post(
                    new RefreshEventMessage(6)
            );
            fetchOrderDetails();
        }
    }

    @Override
    public void showOrderDetails(ExportDataOrderDetailsInfo info) {
        try {
            // A null data body (the order is gone, e.g. cancelled) shows the empty state and hides
            // the order's actions; it leaves the cached fields from the previous load.
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                orderData = info.getData();
                if (orderData == null) {
                    mBindView.secondLinearLayout.setVisibility(View.GONE);
                    mBindView.secondShadowLayout.setVisibility(View.GONE);
                    mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
                    return;
                }
                // Cached for navigateToChoosePayType, so the payment screen receives the values of
                // the last successful load.
                money = orderData.getMoney();
                title = orderData.getTitle();
                pattern = orderData.getPattern();
                createTime = orderData.getCreateTime();
                email = orderData.getEmail();
                mBindView.textView7.setText(orderData.getOrderSn());
                mBindView.textView3.setText(orderData.getEmail());
                //时间
                mBindView.textView2.setText(DateUtil.formatDate(orderData.getCreateTime(), DateUtil.DEFAULT_PATTERN));
                String str;
                // Unit suffix for count and price: none for an empty title, "/份" when the title
                // contains "资讯", else "/条"; a count of 5 with such a title shows "5/份".
                if (TextUtils.isEmpty(orderData.getTitle())) {
                    str = "";
                } else if (orderData.getTitle().contains("资讯")) {
                    str = "/份";
                } else {
                    str = "/条";
                }
                final String country = orderData.getNumber() + str;
                mBindView.textView6.setText(country);

                // The same suffix goes on the unit price so count and price read in the same unit.
                final String price = NumberFormatUtil.format(orderData.getCurrentPrice(), "0") + str;
                mBindView.textView9.setText(price);

                // This local string shadows the money field, which keeps the raw double set above.
                final String money = "¥" + NumberFormatUtil.format(orderData.getMoney(), "0");
                mBindView.textView4.setText(money);
                mBindView.textView5.setText(orderData.getTitle());

                mBindView.editText.setText(orderData.getTransactionNo());

                orderStatus = orderData.getOrderStatus();
                // Status 4 and any code beyond 5 fall into the default failure label.
                switch (orderStatus) {
                    case 1:
                        mBindView.textView8.setText("支付成功");
                        break;
                    case 2:
                        mBindView.textView8.setText("待支付");
                        break;
                    case 3:
                        mBindView.textView8.setText("待收款方确认中");
                        break;
                    case 5:
                        mBindView.textView8.setText("取消支付");
                        break;
                    default:
                        mBindView.textView8.setText("失败");
                        break;
                }
                // The shadow section and divider show only for succeeded, awaiting payment and
                // awaiting confirmation orders.
                mBindView.shadowLayout.setVisibility(orderStatus == 1 || orderStatus == 2 || orderStatus == 3 ? View.VISIBLE : View.GONE);
                mBindView.divider.setVisibility(orderStatus == 1 || orderStatus == 2 || orderStatus == 3 ? View.VISIBLE : View.GONE);

                payType = orderData.getPayType();

                // The transaction number section shows only for pay type 3 orders that succeeded
                // or await the payee's confirmation.
                mBindView.firstLinearLayout.setVisibility(payType == 3 && (orderStatus == 1 || orderStatus == 3) ? View.VISIBLE : View.GONE);

                if (payType == 3) {
                    // Only an order still awaiting confirmation lets the user focus the field;
                    // after success it becomes read-only.
                    if (orderStatus == 3) {
                        mBindView.editText.setFocusableInTouchMode(true);
                        mBindView.editText.setFocusable(true);
                        mBindView.editText.requestFocus();
                    } else {
                        mBindView.editText.setFocusable(false);
                        mBindView.editText.setFocusableInTouchMode(false);
                    }
                    // The modify button's visibility is set only for pay type 3, so other pay
                    // types keep whatever visibility it already had.
                    mBindView.textView11.setVisibility(orderStatus == 3 ? View.VISIBLE : View.GONE);
                }
                // Sets the action sections for the status and switches the state layout to normal,
                // ending the loading view.
                updateStatusView(orderStatus);
            } else {
                showToast(info.getMsg());
                mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            // A failure while binding is reported with a fixed tag and falls back to the empty
            // state instead of crashing.
            CrashReporter.reportException("=数据导出-订单详情=", e);
            mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
        }
    }

    @Override
    public String getOrderNo() {
        final Editable editable = mBindView.editText.getText();
        // Trimmed, and empty rather than null when the field has no text, so callers can test
        // length safely.
        return editable != null ? editable.toString().trim() : "";
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityExportDataOrderDetails;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The base class sets up first, then extras are read and the first load starts.
        readIntentExtras();
    }

    @Override
    protected void initData() {
        mBindView.textView10.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        mBindView.includedBinding.textLabel.setText("订单详情");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes readIntentExtras read the new extras instead of the ones the
        // activity was started with.
        setIntent(intent);
        readIntentExtras();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The retry button runs the same load as the first fetch.
        mBindView.ordinaryLayout.showError(error, v -> ExportDataOrderDetailsActivity.this.onRetryClick(v));
    }

    @Override
    public void onRefundResult(BaseResponseModel responseModel) {
        showToast(responseModel.getMsg());
        if (ResponseCodeUtil.isSuccessOrBound(responseModel.getCode())) {
            // Leaving edit mode relabels the button and hides the keyboard; the trimmed text is
            // copied into the cached order so it matches the field.
            setEditMode(false);
            if (orderData != null) {
                orderData.setTransactionNo(getOrderNo());
            }
        }
    }

    @Override
    public void onCancelResult(BaseResponseModel responseModel) {
        showToast(responseModel.getMsg());
        // A success or pending code starts the 60-second cooldown on the resend button.
        if (ResponseCodeUtil.isSuccessOrPending(responseModel.getCode())) {
            startCountdown();
        }
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        // Any verification refresh reloads the order regardless of its type.
        fetchOrderDetails();
    }

    @Override
    public String getOrderId() {
        return orderSn;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected void onDestroy() {
        try {
            // The countdown is cancelled first; super.onDestroy sits in finally so base teardown
            // still runs if disposing throws.
            cancelCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.Ids2.ivBack) {
            //返回
            finish();
        } else if (v.getId() == ResourceIds.Ids2.btnResendOrContact) {
            //联系客服、重新发送
            if (orderStatus == 1) {
                if (countdown == 0) {
                    mPresenter.onSubmitted();
                }
            } else if (orderStatus == 3) {
                showCustomerServicePopup();
            }
        } else if (v.getId() == ResourceIds.Ids2.btnCancelOrder) {
            showCancelOrderDialog();
        } else if (v.getId() == ResourceIds.Ids2.btnPay) {
            // Navigation is refused while offline so the payment screen is not opened without a
            // connection.
            if (!NetworkUtils.isConnected(getContext())) {
                showToast("网络开小差了");
                return;
            }
            navigateToChoosePayType();
        } else if (v.getId() != ResourceIds.Ids2.tvPopupTitle && v.getId() != ResourceIds.Ids2.btnCancel) {
            if (v.getId() == ResourceIds.Ids2.btnModify) {
                //修改
                if (editable) {
                    if (TextUtils.isEmpty(getOrderNo())) {
                        showToast("请输入银行转账流水号码");
                        return;
                    } else if (getOrderNo().length() > 50) {
                        showToast("流水号最多输入50字符");
                        return;
                    }
                    if (!NetworkUtils.isConnected(getContext())) {
                        showToast("网络开小差了");
                        return;
                    }
                    mPresenter.onCancelled();
                } else {
                    // Outside edit mode the first tap only unlocks the field.
                    setEditMode(true);
                }
            }
        } else {
            dismissPopup();
        }
    }

    private void onCancelOrderConfirmed(View view) {
        if (cancelDialog != null) {
            // The dialog closes before the presenter is called, so it is not left showing over the
            // result.
            cancelDialog.dismissIfShowing();
        }
        mPresenter.onEmpty();
    }

    private void onCancelOrderDismissed(View view) {
        if (cancelDialog != null) {
            cancelDialog.dismissIfShowing();
        }
    }

    private void navigateToChoosePayType() {
        // All values come from fields cached by the last successful load; before one exists they
        // hold their defaults.
        final Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("orderSn", orderSn);
        bundle.putInt("type", type);
        bundle.putDouble("money", money);
        bundle.putString("name", title);
        bundle.putInt("payType", payType);
        bundle.putString("pattern", pattern);
        bundle.putLong("createOrderTime", createTime);
        bundle.putString("email", email);
        bundle.putInt("entranceType", entranceType);
        Navigator.getInstance().startActivityWithExtra(mContext, ChoosePayTypeDetailsActivity.class, bundle);
    }

    private void onPopupDismissed() {
        setWindowAlpha(1.0f);
    }

    private void setSendButton(boolean enabled, String text) {
        // The background switches between the enabled and disabled drawables so the button's look
        // matches whether a tap is accepted.
        mBindView.textView1.setBackground(ResourceUtils.getDrawable(
                enabled ? ResourceIds.DrawableIds2.bgSendEnabled : ResourceIds.DrawableIds2.bgSendDisabled
        ));
        mBindView.textView1.setText(text);
    }

    private void updateStatusView(int status) {
        // Pay actions show only while awaiting payment; the resend-or-contact section shows for
        // succeeded or awaiting-confirmation orders.
        mBindView.secondLinearLayout.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        mBindView.secondShadowLayout.setVisibility(status == 3 || status == 1 ? View.VISIBLE : View.GONE);
        // Statuses other than 1 and 3 leave the button's previous label.
        switch (status) {
            case 1:
                mBindView.textView1.setText("重新发送");
                break;
            case 3:
                mBindView.textView1.setText("联系客服");
                break;
        }
        mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
    }

    private void setEditMode(boolean mode) {
        editable = mode;
        // Enabling the field follows the mode, so outside edit mode the transaction number cannot
        // be typed into.
        mBindView.editText.setEnabled(mode);
        mBindView.textView11.setText(editable ? "确定" : "修改");
        // Moves the cursor to the end of the existing text so the user appends rather than inserts
        // at the start.
        if (!TextUtils.isEmpty(getOrderNo())) {
            mBindView.editText.setSelection(getOrderNo().length());
        }
        if (editable) {
            KeyboardUtil.showKeyboard(mBindView.editText);
        } else {
            KeyboardUtil.hideKeyboard(mBindView.editText);
        }
    }

    private void setWindowAlpha(float alpha) {
        try {
            Window window = getWindow();
            if (window == null) {
                return;
            }
            // Alpha is applied to the whole window's attributes, which is how the popup dims the
            // screen behind it.
            final android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.alpha = alpha;
                // The dim flag is added on every call, including when restoring full alpha.
                window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupCustomerServiceList(RecyclerView rvCustom) {
        try {
            //加载数据
            if (customerServices.size() == 0) {
                customerServices.add(new CustomerServiceInfo(0, "400-000-0000", "", 1));
            }
            rvCustom.setLayoutManager(new LinearLayoutManager(getContext()));
            // The decoration is added to the RecyclerView of each freshly inflated popup view, so
            // each instance gets it once.
            rvCustom.addItemDecoration(new TopSpacingItemDecoration(2, true));

            HeaderRecyclerAdapter<CustomerServiceInfo> adapter = new HeaderRecyclerAdapter<CustomerServiceInfo>(getContext(),
                    customerServices) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean selected, CustomerServiceInfo data, int position) {
                    // The phone number and its description are joined and set as HTML content.
                    holder.setHtmlContent(ResourceIds.Ids2.tvPhone, data.getTelephone() + data.getDescribe());
                    holder.setTextColor2(ResourceIds.Ids2.tvPhone, ResourceIds.Ids.phoneTextColor);
                    // Tapping a row hands that row's entry to callService.
                    holder.setOnClick(ResourceIds.Ids2.tvPhone, v -> callService(data, v));
                }

                @Override
                public int getLayoutType(CustomerServiceInfo information, int position) {
                    return ResourceIds.Colors.itemCustomerService;
                }
            };

            rvCustom.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callService(CustomerServiceInfo customerServiceInfo, View view) {
        // The dialer opens only for a non-empty number, but the popup closes either way.
        if (!TextUtils.isEmpty(customerServiceInfo.getTelephone())) {
            PhoneUtils.openDialer(ExportDataOrderDetailsActivity.this, customerServiceInfo.getTelephone());
        }
        dismissPopup();
    }


}
