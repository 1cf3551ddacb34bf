/*
 * Shows a membership-expiry reminder dialog whose text and action come from the launching intent's
 * "actionBundleFlag" bundle. initBundle copies the values into fields. initView then picks the
 * visible views and the action button's text from accountType, userRole and expired. initData asks
 * ReadMessagePresenter to mark the message read, using getMessageId and getDataType. The action
 * either opens the dialer or opens the member-centre web page with a membership type chosen from
 * userRole, and every close goes through exitPage for the fade-out animation.
 */
package com.zensavik.jsk.ui.vip;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.jsk.databinding.TextShapeBinding7;
import com.app.resources.R;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.vip.presenter.ReadMessagePresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import contract.ReadMessageContract;

public class MemberStatusReminderDialogActivity extends BaseActivity<TextShapeBinding7, ReadMessagePresenter> implements ReadMessageContract.View {
    /**
     * Picks the hint text, and for higher roles chooses between the restore and renew labels.
     */
    private boolean expired;
    /**
     * Values 0 to 3 label the button as opening membership. Values 0 to 6 each map to a web "type"
     * on click.
     */
    private int userRole;
    private String content;
    /**
     * Sent with memberId when marking the message read.
     */
    private int dataType;
    private int memberId;

    /**
     * A value of 0 is also handled: it shows only textShapeFirst. Any value other than 0, 1 or 2
     * hides all three views.
     */
    private int accountType = 2;// 1 联系客服，2 开通/续费会员


    /**
     * When the bundle is present this is overwritten with its "phone" entry, and kept as is if
     * that key is missing.
     */
    private String phone = "400-000-0000"; // 默认平台电话


    private void exitPage() {
        finish();
        overridePendingTransition(R.anim.fade_in_none, R.anim.fade_out);
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.color_dialog_bar;
    }

    @Override
    public int getMessageId() {
        return this.memberId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_member_status_reminder_dialog;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        exitPage();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (null != intent) {
            Bundle navigatorBundle = intent.getBundleExtra("actionBundleFlag");
            if (null != navigatorBundle) {
                // Missing keys fall back to these defaults. accountType defaults to 2 both here
                // and in its field initialiser.
                expired = navigatorBundle.getBoolean("isExpired", false);
                userRole = navigatorBundle.getInt("userRole", 0);
                content = navigatorBundle.getString("content");
                dataType = navigatorBundle.getInt("dataType", 0);
                memberId = navigatorBundle.getInt("id", 0);
                accountType = navigatorBundle.getInt("accountType", 2);
                phone = navigatorBundle.getString("phone", phone);
            }
        }
    }

    @Override
    protected void initData() {
        mPresenter.markMessageRead();
    }


    @Override
    protected void initView() {
        // For example, accountType 2 hides textShapeFirst and shows gradualDescription and
        // textShapeSecond, while accountType 3 hides all three.
        mBindView.textShapeFirst.setVisibility(accountType == 0 ? View.VISIBLE : View.GONE);
        mBindView.gradualDescription.setVisibility((accountType == 1 || accountType == 2) ? View.VISIBLE : View.GONE);
        mBindView.textShapeSecond.setVisibility((accountType == 1 || accountType == 2) ? View.VISIBLE : View.GONE);

        switch (accountType) {
            case 0:

                break;
            case 1:
                mBindView.gradualDescription.setText("联系客服");
                break;
            case 2:
                // For example, userRole 5 with expired true shows "恢复权益", and with expired false
                // shows "立即续费".
                if (userRole == 0 || userRole == 1 || userRole == 2 || userRole == 3) {
                    mBindView.gradualDescription.setText("开通会员");
                } else {
                    mBindView.gradualDescription.setText(expired ? "恢复权益" : "立即续费");
                }
                break;
        }

        mBindView.gradualDescription.setGradientColors(GradientDrawable.Orientation.TOP_BOTTOM, R.color.gradient_start, R.color.gradient_end);
        mBindView.textHint.setText(expired ? "会员到期" : "会员即将到期");
        // Null or empty content gives empty text instead of being parsed as HTML.
        mBindView.textLabel.setText(TextUtils.isEmpty(content) ? "" : Html.fromHtml(content));
    }

    @Override
    public void onMessageReadSuccess(BaseResponseModel response) {
        // Only codes outside success or pending toast the server message; a successful mark is
        // silent.
        if (!ResponseCodeUtil.isSuccessOrPending(response.getCode())) {
            showToast(response.getMsg());
        }
    }

    @Override
    public int getDataType() {
        return dataType;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.color_dialog_bar;
    }

    public void onClick(View v) {
        if (v.getId() == R.id.flUpgrade) {
            // The dialer path skips the network check and leaves the dialog open.
            if (accountType == 1) {//联系客服

                PhoneUtils.openDialer(this, phone);

                return;
            }
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                showToast("网络开小差了");
                return;
            }
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("path", "https://app.example/pages/memberCenter/vip");
            bundle.putString("title", "会员中心");
            // A userRole outside 0 to 6 adds no "type" entry, but the page still opens.
            switch (userRole) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    bundle.putString("type", "VIP");
                    break;
                case 5:
                    bundle.putString("type", "SVIP");
                    break;
                case 6:
                    bundle.putString("type", "SVIP_ZX");
                    break;
            }
            // The dialog closes right after launching the web page, so it does not stay behind it.
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
            exitPage();
        } else if (v.getId() == R.id.flCancel || v.getId() == R.id.conCancelParent) {
            exitPage();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected ReadMessagePresenter getMPresenter() {
        return new ReadMessagePresenter(this);
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }
}
