/*
 * Shows one withdrawal's details, taken entirely from the bundle stored under "actionBundleFlag"
 * in the launching intent, with no network request. loadDetailsFromIntent fills the views and runs
 * from initBundle, and again from onNewIntent after the new intent is stored. Each run first posts
 * a RefreshEventMessage(7) on EventBus. The records button opens WithdrawalRecordActivity and
 * closes this screen.
 */
package com.zensavik.jsk.ui.mine.partner;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.jsk.databinding.ShadowCardFormBinding;
import com.app.resources.R;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现详情
 */
public class WithdrawalRecordDetailsActivity extends BaseActivity<ShadowCardFormBinding, BusinessContainer<BaseView>>
        implements View.OnClickListener {

    /**
     * 加载Intent携带的提现详情数据
     */
    private void loadDetailsFromIntent() {
        try {
            // The post is wrapped in try/catch so a failure while dispatching the event cannot
            // stop the details from loading.
            EventBus.getDefault().post(new RefreshEventMessage(7));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = getIntent();
        if (intent != null) {
            android.os.BaseBundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                String text = bundle.getString("status");
                String textValue = bundle.getString("withdrawalAmount");
                String textTitle = bundle.getString("withdrawalType");
                // The balance is read as a double that defaults to 0, unlike the other fields,
                // which are strings.
                double doubleTitle = bundle.getDouble("accountBalance", 0);

                // The icon is picked by substring: text containing the success word gets the
                // success icon, text containing the failure word gets the failed icon, and
                // anything else gets the pending icon. An empty status leaves the layout's default
                // image.
                if (!TextUtils.isEmpty(text)) mBindView.iconImage.setImageResource(text.contains("成功") ? R.drawable.ic_withdrawal_success :
                        text.contains("失败") ? R.drawable.ic_withdrawal_failed : R.drawable.ic_withdrawal_pending);


                String status = textValue + "元";
                mBindView.valueText.setText(status);
                mBindView.subtitleText.setText(textTitle);

                String bottomText = NumberFormatUtil.format(doubleTitle, "0") +"元";
                mBindView.titleText.setText(bottomText);
                try {
                    if (!TextUtils.isEmpty(text)) {
                        // a status with a line break is shown as two lines
                        if (text.contains("\n")) {
                            // "Line one\nLine two" puts "Line one" in hintText and "Line two" in
                            // labelText; any further lines are dropped.
                            String[] split = text.split("\n");
                            String hint = split.length >= 1 ? split[0] : "";
                            String label = split.length >= 2 ? split[1] : "";
                            mBindView.hintText.setText(hint);
                            mBindView.labelText.setText(label);
                        } else {
                            mBindView.hintText.setText(text);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // Reached even when the intent or bundle is missing, so the state layout always leaves its
        // loading or error view.
        showNormalState();
    }

    /**
     * 状态管理
     */
    private void showNormalState() {
        mBindView.listLayout.setStateType(StateType.NORMAL);
    }

    /**
     * Retry only restores the normal state, because the data comes from the intent rather than
     * from a request.
     */
    private void onRetryClick(View view) {
        showNormalState();
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.page_background;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_withdrawal_record_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getVerificationRefresh(int position) {
        super.getVerificationRefresh(position);
        showNormalState();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        loadDetailsFromIntent();
    }

    @Override
    protected void initView() {
        mBindView.includeHeader.textLabel.setText("提现详情");
        mBindView.includeHeader.relativeSecond.setBackgroundColor(ResourceUtils.getColor(R.color.page_background));
        mBindView.includeHeader.textLabel.setTextColor(ResourceUtils.getColor(R.color.title_text));
        mBindView.includeHeader.imageSecond.setColorFilter(ResourceUtils.getColor(R.color.title_icon));


    }

    @Override
    public void loadError(Object object) {
        super.loadError(object);
        mBindView.listLayout.showError(object, view -> {
            onRetryClick(view);
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back and finish both just close the screen.
        if (id == R.id.iv_back || id == R.id.tv_finish) {
            finish();
        } else if (id == R.id.tv_view_records) {
            // Without a connection the user gets a toast and stays on this screen.
            if (!NetworkUtils.isConnected(getContext())) {
                showToast("网络开小差了");
                return;
            }

            Bundle setSatisfactionBundle = Navigator.getInstance().getCleanBundle();
            Navigator.getInstance().startActivityWithExtra(mContext, WithdrawalRecordActivity.class, setSatisfactionBundle);
            // The details screen finishes after starting the list, so back from the list does not
            // return here.
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because loadDetailsFromIntent reads getIntent().
        setIntent(intent);
        loadDetailsFromIntent();
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        // No presenter is created; everything shown comes from the intent extras.
        return null;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

}
