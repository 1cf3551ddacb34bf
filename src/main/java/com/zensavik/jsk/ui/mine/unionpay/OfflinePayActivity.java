/*
 * Runs the offline bank-transfer step of a payment. It decodes the payment JSON passed under
 * actionBundleFlag/extData to show the amount and order number, asks the presenter for the payee
 * account, and lets the user enter the transfer serial number. The submit button turns on as soon
 * as the input is non-empty, but the click handler re-checks the trimmed value and the network
 * before calling onPayeeRetry. A success code in showPayeeStatus forwards the same raw extData
 * string to USubmittedOrderSuccessActivity and closes this screen. payeeLoaded keeps the payee
 * request repeating until one non-null result has been shown.
 */
package com.zensavik.jsk.ui.mine.unionpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.PayTypeInfo;
import com.zensavik.jsk.bean.TradePayeeInfo;
import com.zensavik.jsk.databinding.EditTextFormBinding3;
import com.zensavik.jsk.ui.mine.user.presenter.OfflinePayPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.xw.repo.XEditText;

import app.ui.contract.PayeeContract;

public class OfflinePayActivity extends BaseActivity<EditTextFormBinding3, OfflinePayPresenter> implements PayeeContract.PayeeView, View.OnClickListener {

    /**
     * Raw JSON from the intent, kept unchanged so it can be forwarded on success; it is not the
     * same value as the extData local in initBundle.
     */
    private String extData;
    /**
     * Set only when showPayeeDetail receives non-null data. While it is false, initData, a
     * verification refresh and a retry each request the payee again.
     */
    private boolean payeeLoaded;
    private String orderSn;

    /**
     * Input is tested untrimmed, so whitespace-only text turns the button on; onClick then rejects
     * it because getSerialNumber trims it to empty.
     */
    private void updateSubmitButton(String text) {
        mBindView.submitText.setClickable(!TextUtils.isEmpty(text));
        mBindView.submitText.setBackground(ResourceUtils.getDrawable(TextUtils.isEmpty(text) ? R.drawable.bg_submit_disabled : R.drawable.bg_submit_enabled));
    }

    private String getSerialNumber() {
        Editable text = mBindView.inputField.getText();
        return text != null ? text.toString().trim() : "";
    }

    private void requestPayeeInfo() {
        if (!payeeLoaded) {
            mBindView.list.showLoading(null, true);
            mPresenter.onPayeeSaved();
        }
    }

    /**
     * Retry handler for the error state set in loadError; it goes through requestPayeeInfo, so it
     * does nothing once payee data has loaded.
     */
    private void onRetryClick(View view) {
        requestPayeeInfo();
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
    protected int getLayoutId() {
        return R.layout.act_offline_pay;
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // After the base class handles a verification result, the payee request is repeated unless
        // it has already succeeded.
        requestPayeeInfo();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                extData = actionBundle.getString("extData");
                if (!TextUtils.isEmpty(extData)) {
                    PayTypeInfo info = GsonUtil.fromJson2(extData, PayTypeInfo.class);
                    orderSn = info.getOrderSn();
                    // This local shadows the field: the field keeps the whole JSON for forwarding,
                    // while this inner extData value is only displayed in phoneText.
                    String extData = info.getExtData();
                    double payMoney = info.getPayMoney();
                    mBindView.phoneText.setText(extData);
                    // The amount is prefixed with the yuan sign and a space; the number format
                    // itself is left to NumberFormatUtil.
                    String formattedMoney = "¥ " + NumberFormatUtil.formatMoney(payMoney);
                    mBindView.nameText.setText(formattedMoney);
                    mBindView.addressText.setText(orderSn);
                }
            }
        }
    }

    @Override
    protected void initView() {
        mBindView.includeActionBar.textLabel.setText("输入流水号");
    }

    @Override
    protected void initData() {
        mBindView.inputField.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton(s.toString());
            }
        });
        requestPayeeInfo();
    }

    @Override
    protected OfflinePayPresenter getMPresenter() {
        return new OfflinePayPresenter(this);
    }

    @Override
    public void loadError(Object tag) {
        super.loadError(tag);
        mBindView.list.showError(tag, this::onRetryClick);
    }

    /**
     * A success-or-bound code opens the success screen with NEW_TASK and CLEAR_TOP and finishes
     * this activity, so back does not return to serial entry. Any other code only toasts the
     * server message and leaves the input for another try. A null response throws on getCode and
     * is reported by the outer catch.
     */
    @Override
    public void showPayeeStatus(BaseResponseModel baseResponseModel) {
        try {
            if (ResponseCodeUtil.isSuccessOrBound(baseResponseModel.getCode())) {
                try {
                    Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
                    cleanBundle.putString("extData", extData);
                    Intent intentNavgation = new Intent(OfflinePayActivity.this, USubmittedOrderSuccessActivity.class);
                    intentNavgation.putExtra("actionBundleFlag", cleanBundle);
                    intentNavgation.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intentNavgation);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToast(baseResponseModel.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("=线下支付-提交=", e);
        }
    }

    @Override
    public void showPayeeDetail(TradePayeeInfo tradePayeeInfo) {
        try {
            if (ResponseCodeUtil.isSuccessOrBound(tradePayeeInfo.getCode())) {
                TradePayeeInfo.DataBean data = tradePayeeInfo.getData();
                // A success code with no data is shown as empty, and payeeLoaded stays false so a
                // later refresh asks again.
                if (data == null) {
                    mBindView.list.setStateType(StateType.EMPTY);
                    return;
                }
                payeeLoaded = true;
                mBindView.hintText.setText(data.getCompanyName());
                mBindView.titleText.setText(data.getBank());

                // The account number is regrouped with spaces by formatSpacedId for display only.
                mBindView.emailText.setText(TextFormatUtils.formatSpacedId(data.getNumber()));
                mBindView.list.setStateType(StateType.NORMAL);
            } else {
                showToast(tradePayeeInfo.getMsg());
                mBindView.list.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            CrashReporter.reportException("=收款方账户信息=", e);
            mBindView.list.setStateType(StateType.EMPTY);
        }
    }

    /**
     * Contract accessor returning the same trimmed serial number as getSerialNumber; an empty
     * field yields "", never null.
     */
    @Override
    public String getPayeeNameText() {
        Editable text = mBindView.inputField.getText();
        return text != null ? text.toString().trim() : "";
    }

    /**
     * Contract accessor for the order number decoded in initBundle; it stays null if no extData
     * arrived.
     */
    @Override
    public String getPayeeTokenText() {
        return orderSn;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            // Checks run in this order: empty after trimming, longer than 50 characters, then no
            // network. Each failure shows a toast and stops. A 51-character serial is rejected,
            // and a 50-character one passes.
            if (TextUtils.isEmpty(getSerialNumber())) {
                showToast("请输入银行转账流水号码");
                return;
            }
            if (getSerialNumber().length() > 50) {
                showToast("流水号最多输入50字符");
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast("网络开小差了");
                return;
            }
            mPresenter.onPayeeRetry();
        }
    }

}
