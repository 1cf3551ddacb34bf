/*
 * Shows a partner's commission summary in a pull-to-refresh screen and opens the withdrawal
 * screen. loadData puts the list into its loading state and asks CommissionPresenter for data. The
 * presenter hands the response to showCommission, which fills the text views and stores the
 * balance. That balance field drives both the withdraw button's background and the click handler,
 * so a withdrawal click only acts after a successful response has set a positive balance.
 * loadError stops the refresh and shows an error view whose retry runs loadData again. Login-level
 * and verification changes also reload the data.
 */
package com.zensavik.jsk.ui.mine.partner.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.CommissionInfo;
import com.zensavik.jsk.ui.mine.partner.ApplicationForWithdrawalActivity2;
import com.zensavik.jsk.ui.mine.presenter.CommissionPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.jsk.databinding.RefreshListBinding;

import app.CommissionContract;

public class CommissionFragment extends BaseFragment<RefreshListBinding, CommissionPresenter> implements View.OnClickListener, CommissionContract.CommissionPresenter, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    /**
     * Last balance from a successful response; it starts at 0, so withdrawal stays blocked until
     * showCommission stores a positive value.
     */
    private double balance;

    /**
     * Wraps the amount in large text followed by a small grey 元 and parses the HTML into a
     * Spanned. For "12.5" the digits and the unit render at different sizes.
     */
    private Spanned formatYuan(String amount) {
        String htmlString =
                "<font><big>" + amount + "</big><font color='#666666'><small>元</small>" + "</font></font>";
        return Html.fromHtml(htmlString);
    }

    /**
     * Retry action for the error view; the View argument is ignored and the first load is
     * repeated.
     */
    private void retryLoad(View view) {
        loadData(false);
    }

    /**
     * Switches the withdraw button background between two drawables: resIdX1 when withdrawal is
     * possible, resIdY1 otherwise.
     */
    private void updateWithdrawButton(boolean canWithdraw) {
        mBindView.textView6.setBackground(ResourceUtils.getDrawable(canWithdraw ?
                ResourceIds.DrawableIds2.resIdX1 :
                ResourceIds.DrawableIds2.resIdY1));
    }

    @Override
    public void showCommission(CommissionInfo info) {
        // The refresh and load-more indicators are stopped under their own guard, so a failure
        // here cannot keep the data from being shown.
        try {
            mBindView.refreshLayout.finishRefresh();
            mBindView.refreshLayout.finishLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (ResponseCodeUtil.isSuccessOrBound(info.getCode())) {
                // 成功
                CommissionInfo.DataBean data = info.getData();
                // A success code without a data body counts as empty rather than as an error.
                if (data == null) {
                    mBindView.ordinaryList.setStateType(StateType.EMPTY);
                    return;
                }
                balance = data.getBalance();
                // Example: a balance of 0 gives the resIdY1 background and a later click returns
                // early; a balance of 25.3 gives resIdX1.
                updateWithdrawButton(balance > 0);
                mBindView.textView1.setText(NumberFormatUtil.formatOrDefault(balance, "0"));
                mBindView.textView5.setText(NumberFormatUtil.formatOrDefault(data.getTotalAmount(), "0"));
                mBindView.textView4.setText(formatYuan(NumberFormatUtil.formatOrDefault(data.getLxmoney(), "0")));
                mBindView.textView3.setText(formatYuan(NumberFormatUtil.formatOrDefault(data.getFymoney(), "0")));
                // Expected money is already a string, so it is not number-formatted; null or empty
                // shows as 0元.
                mBindView.textView2.setText(formatYuan(TextUtils.isEmpty(data.getExpectMoney()) ? "0" : data.getExpectMoney()));
                mBindView.ordinaryList.setStateType(StateType.NORMAL);
            } else {
                // 失败
                showToast(info.getMsg());
                mBindView.ordinaryList.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            // Any exception while binding, including a null info, is reported and leaves the list
            // in the empty state.
            CrashReporter.reportException("我的佣金", e);
            mBindView.ordinaryList.setStateType(StateType.EMPTY);
        }
    }

    @Override
    public void fetchData() {
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.resIdF7;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        loadData(false);
    }

    @Override
    protected void getVerificationRefresh(int verificationStatus) {
        super.getVerificationRefresh(verificationStatus);
        loadData(false);
    }

    @Override
    protected void initView() {
        mBindView.ordinaryList.setErrorViewBackground(ResourceIds.Ids.resIdRq);
        mBindView.ordinaryList.setLoadingViewBackground(ResourceIds.Ids.resIdRq);
        mBindView.refreshLayout.setOnRefreshListener(this);
        mBindView.textView6.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh requests directly and does not switch the list to the FIRST loading
        // state that loadData sets.
        mPresenter.onToggled(false);
    }

    @Override
    public void loadError(Object throwable) {
        super.loadError(throwable);

        try {
            mBindView.refreshLayout.finishRefresh();
            mBindView.refreshLayout.finishLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // retryLoad is the retry action, so the error view reruns loadData(false).
        mBindView.ordinaryList.showError(throwable, this::retryLoad);
    }

    @Override
    protected CommissionPresenter getMPresenter() {
        return new CommissionPresenter(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Ids2.resIdMI) {

        } else if (id == ResourceIds.Ids2.resIdJN) {
            // Zero or negative balances never open the withdrawal screen; the stored balance is
            // passed to it as the double extra balanceMoney.
            if (balance <= 0) return;
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putDouble("balanceMoney", balance);
            Navigator.getInstance().startActivityWithExtra(mContext, ApplicationForWithdrawalActivity2.class, bundle);
        }
    }

    public void loadData(boolean isLoadMore) {
        // The loading state is set before the request, so the list shows progress until
        // showCommission or loadError replaces it.
        mBindView.ordinaryList.setStateType(StateType.FIRST);
        mPresenter.onToggled(isLoadMore);
    }
}
