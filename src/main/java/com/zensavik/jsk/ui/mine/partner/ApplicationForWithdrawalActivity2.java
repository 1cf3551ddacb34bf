/*
 * Lets the user ask to withdraw part of an available balance to a WeChat account. The balance
 * comes in through the launching intent and bounds the amount field, whose listener restyles the
 * field and flags amounts above it. On start, after a retry and after a login-level refresh, the
 * screen shows loading and asks PartnerCashPresenter for withdrawal info. showWxOAuthResult then
 * updates the binding panel and the state layout. Tapping the WeChat option runs ShareSDK
 * authorization; its listener stores the account id in userId and posts to a handler that calls
 * the presenter again. Submitting validates the amount before calling the presenter, and an
 * accepted showApplyResult opens the record detail screen and closes this one.
 */
package com.zensavik.jsk.ui.mine.partner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import annotations.NeverNull;

import app.PartnerCashContract;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.jsk.bean.PartnerCashApply2Info;
import com.zensavik.jsk.bean.PartnerCashWxOAuthInfo;
import com.zensavik.jsk.databinding.MoneyFormBinding2;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.mine.presenter.PartnerCashPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.HashMap;

/**
 * 提现中心----->申请提现界面
 */
public class ApplicationForWithdrawalActivity2 extends BaseActivity<MoneyFormBinding2, PartnerCashPresenter>
        implements PartnerCashContract.PartnerCashPresenter, View.OnClickListener {

    /**
     * uuid(提现的账户号)
     */
    private String userId;
    /**
     * 可提现余额
     */
    private double balance;

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Ids.resIdRq;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.layoutApplicationForWithdrawal;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected PartnerCashPresenter getMPresenter() {
        return new PartnerCashPresenter(this);
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    /**
     * Runs the base refresh first, then reloads the withdrawal info through the same path as
     * initData.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        loadWithdrawalInfo();
    }

    /**
     * Reads the balance from the bundle stored under actionBundleFlag in the launching intent, not
     * from the bundle passed in. With no intent, no nested bundle or no balanceMoney key, balance
     * stays 0, so any positive amount fails the submit check. Example: balanceMoney 35.5 gives the
     * hint 可提现35.5元, while a whole value such as 100 shows as 100.0 because a double is
     * concatenated.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        try {
            Intent intent = getIntent();
            if (intent != null) {
                bundle = intent.getBundleExtra("actionBundleFlag");
                if (bundle != null) {
                    balance = bundle.getDouble("balanceMoney", 0);
                    mBindView.amountInput.setHint("可提现" + balance + "元");
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException("=提现申请传递参数=", e);
        }
    }

    @Override
    protected void initData() {
        loadWithdrawalInfo();
    }

    @Override
    protected void initView() {
        mBindView.titleBar.textLabel.setText("提现");
        mBindView.titleBar.relativeSecond.setBackgroundColor(ResourceUtils.getColor(ResourceIds.Ids.resIdRq));
        mBindView.titleBar.textLabel.setTextColor(ResourceUtils.getColor(ResourceIds.Ids.resIdY2));
        mBindView.titleBar.imageSecond.setColorFilter(ResourceUtils.getColor(ResourceIds.Ids.resIdX));

        mBindView.labelFour.setOnClickListener(this);

        mBindView.labelFive.setOnClickListener(this);

        mBindView.recyclerLayout.setErrorViewBackground(ResourceIds.Ids.resIdRq);
        mBindView.recyclerLayout.setLoadingViewBackground(ResourceIds.Ids.resIdRq);

        mBindView.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit. Size and divider depend only on emptiness: 24 sp with one
                // drawable when empty, 32 sp with the other once text exists. The warning shows
                // only for a parsed value above balance, e.g. input 13 against balance 12.5. Text
                // that does not parse, such as a lone dot, throws after size and divider are set,
                // so the warning keeps its previous visibility.
                try {
                    //更改金额字号
                    mBindView.amountInput.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                            (TextUtils.isEmpty(editable) ? 24 : 32));
                    //更新底部横线背景
                    mBindView.dividerBottom.setBackground(ResourceUtils.
                            getDrawable((TextUtils.isEmpty(editable) ? ResourceIds.Ids.resIdO6 : ResourceIds.Ids.resIdQ4)));
                    //是否显示警告提示
                    mBindView.labelThree.setVisibility((!TextUtils.isEmpty(editable) && (Double.parseDouble(editable.toString()) > balance)) ?
                            View.VISIBLE : View.INVISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载提现信息
     */
    private void loadWithdrawalInfo() {
        // The loading state is shown before the request. This call passes false; the WeChat
        // handler makes the same call with true after authorization.
        mBindView.recyclerLayout.showLoading(null, true);
        mPresenter.onApplyToggled(false);
    }

    @Override
    public void loadError(Object e) {
        super.loadError(e);
        // Replaces the loading view with the error view, and tapping it reruns loadWithdrawalInfo,
        // so retries can repeat any number of times.
        mBindView.recyclerLayout.showError(e, v -> retryLoad(v));
    }

    /**
     * 加载失败重新加载
     */
    private void retryLoad(View v) {
        loadWithdrawalInfo();
    }

    /**
     * 微信授权登录
     */
    private void authorizeWechat() {
        try {
            // Every authListener callback calls loadCompleted to dismiss this loading message.
            onLoadIng("正在加载...");
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            // Clears any stored authorization first, so the flow below asks the user again and the
            // id read in onComplete belongs to the account just chosen.
            if (wechat.isAuthValid()) wechat.removeAccount(true);
            wechat.SSOSetting(false);
            wechat.setPlatformActionListener(authListener);
            // Requesting user info with no target account starts authorization, and the outcome
            // arrives in authListener.
            wechat.showUser(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success stores the id and defers further work to the handler. Error and cancel both dismiss
     * the loading message and show the same failure toast.
     */
    private final PlatformActionListener authListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> map) {
            loadCompleted();
            Message msg = handler.obtainMessage();
            // Set before the message is sent, so getAccountNo already returns this id when the
            // handler calls the presenter.
            userId = platform.getDb().getUserId();
            if (platform.getName().equals(Wechat.NAME))
                msg.obj = Wechat.NAME;
            else if (platform.getName().equals(QQ.NAME))
                msg.obj = QQ.NAME;
            msg.sendToTarget();
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            loadCompleted();
            showToast("授权失败");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            loadCompleted();
            showToast("授权失败");
        }
    };

    /**
     * 主线程执行方法
     */
    private final Handler handler = new WechatAuthHandler(this);

    /**
     * Handles the messages posted by authListener; dispatchMessage is given the activity together
     * with each message.
     */
    private final static class WechatAuthHandler extends WeakReferenceHandler<ApplicationForWithdrawalActivity2> {
        public WechatAuthHandler(ApplicationForWithdrawalActivity2 reference) {
            super(reference);
        }

        @Override
        protected void dispatchMessage(ApplicationForWithdrawalActivity2 activity, Message msg) {
            // Only the WeChat name leads to the presenter call with true; a QQ result is posted
            // but triggers nothing here.
            if (((String) msg.obj).equals(Wechat.NAME))
                activity.mPresenter.onApplyToggled(true);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceIds.Ids2.resourceIdXb) {//回退
            finish();
        } else if (id == ResourceIds.Ids2.resourceIdYu) {//全部提现
            // Fills the field with the whole balance using the 0.0 pattern. setText also runs the
            // field listener, so the size, divider and warning update too.
            String balanceValue = NumberFormatUtil.formatNumber(balance, "0.0");
            mBindView.amountInput.setText(balanceValue);
            try {
                // Puts the cursor after the inserted text; a failure here only loses the cursor
                // placement.
                mBindView.amountInput.setSelection(balanceValue.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == ResourceIds.Ids2.resourceIdZu) {//提现到微信
            authorizeWechat();
        } else if (id == ResourceIds.Ids2.resIdJN) {//提交
            // Checks run in order: empty or not a number, then not greater than zero, then above
            // balance. The presenter is only called when all of them pass.
            if (TextUtils.isEmpty(getAccountName())) {
                showToast("请输入提现金额");
                return;
            }
            double amount;
            try {
                // A value that does not parse, such as 12a, gets the same prompt as an empty
                // field.
                amount = Double.parseDouble(getAccountName());
            } catch (NumberFormatException e) {
                showToast("请输入提现金额");
                return;
            }
            if (amount <= 0) {
                showToast("提现金额必须大于零！");
                return;
            }
            if (amount > balance) {
                showToast("提现金额大于可提现金额！");
                return;
            }
            // Reached only with a parsed amount above 0 and no more than balance, e.g. 10 against
            // 12.5. The amount and the authorized id are exposed through getAccountName and
            // getAccountNo.
            mPresenter.onWxAuthToggled(true);
        }
    }

    /**
     * 输入框金额获取
     */
    @Nullable
    @Override
    public String getAccountName() {
        // Returns the typed amount, trimmed, so " 12.5 " gives "12.5". With no editable text it
        // returns an empty string, which the submit check treats as missing.
        Editable text = mBindView.amountInput.getText();
        return text != null ? text.toString().trim() : "";
    }

    /**
     * 提现账户号获取
     */
    @NeverNull
    @Override
    public String getAccountNo() {
        // Returns the id stored by authListener.onComplete from the authorized WeChat account.
        return userId;
    }

    /**
     * 提现申请结果
     */
    @Override
    public void showApplyResult(@NeverNull PartnerCashApply2Info info) {
        try {
            // Success and pending codes are both treated as an accepted application. With no data
            // the screen stays open and nothing further happens.
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                PartnerCashApply2Info.DataBean mData = info.getData();
                if (mData != null) {
                    /*前往提现记录详情界面*/
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("status", mData.getStatus());
                    bundle.putString("withdrawalAmount", mData.getApplyAmount());
                    bundle.putString("withdrawalType", mData.getAccount());
                    bundle.putDouble("accountBalance", mData.getBalance());
                    // The detail screen gets status, amount, account and balance from the reply.
                    // Finishing here keeps back navigation from returning to the submitted form.
                    Navigator.getInstance().startActivityWithExtra(mContext, WithdrawalRecordDetailsActivity.class, bundle);
                    finish();
                }
            } else {//提现申请失败，显示错误信息
                showToast(info.getMsg());
            }
        } catch (Exception e) {
            CrashReporter.reportException("提交提现申请", e);
        }
    }

    /**
     * 授权结果
     */
    @Override
    public void showWxOAuthResult(@NeverNull PartnerCashWxOAuthInfo info) {
        try {
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                PartnerCashWxOAuthInfo.DataBean mData = info.getData();
                if (mData != null) {
                    mBindView.labelSix.setText(mData.getMsg());
                    // The panel is hidden when isBind is true and shown otherwise, and labelSix
                    // shows the reply's message.
                    mBindView.rootLayout.setVisibility((mData.isBind() ? View.GONE : View.VISIBLE));
                }
                // The state is set to NORMAL even when data is null; a failed code or an exception
                // switches it to EMPTY instead.
                mBindView.recyclerLayout.setStateType(StateType.NORMAL);
            } else {//获取授权信息失败，显示错误信息
                showToast(info.getMsg());
                mBindView.recyclerLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            CrashReporter.reportException("获取提现授权", e);
            mBindView.recyclerLayout.setStateType(StateType.EMPTY);
        }
    }
}
